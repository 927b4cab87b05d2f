/*
 * Member centre view model that declares nothing of its own and inherits every request and
 * LiveData from VipViewModel.
 */
package com.belnetec.app.logic.vip.membercentre.viewmodel;

import android.app.Application;

import com.belnetec.app.logic.vip.viewmodel.VipViewModel;

public class MemberCentreViewModel extends VipViewModel {


    public MemberCentreViewModel(Application application) {
        super(application);
    }
}
