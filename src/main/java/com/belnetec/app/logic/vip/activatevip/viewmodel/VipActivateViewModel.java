/*
 * Adds no behaviour of its own: it passes the Application straight to VipViewModel.
 */
package com.belnetec.app.logic.vip.activatevip.viewmodel;

import android.app.Application;

import com.belnetec.app.logic.vip.viewmodel.VipViewModel;

public class VipActivateViewModel extends VipViewModel {
    public VipActivateViewModel(Application application) {
        super(application);
    }
}
