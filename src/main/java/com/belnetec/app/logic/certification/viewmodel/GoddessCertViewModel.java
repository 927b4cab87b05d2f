package com.belnetec.app.logic.certification.viewmodel;

import android.app.Application;

/**
 * The goddess camera's view model: the certification steps of CertificationViewModel.
 */
public class GoddessCertViewModel extends CertificationViewModel {

    public GoddessCertViewModel(Application application) {
        super(application);
    }
}
