/*
 * View model for the mobile-number login or register screen. Unlike its siblings it extends
 * BaseViewModel directly and adds only the constructor.
 */
package com.belnetec.app.logic.login_or_register.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.devpkg.lifecycle.BaseViewModel;

public class MobilePhoneNumberLoginOrRegisterViewModel extends BaseViewModel {

    public MobilePhoneNumberLoginOrRegisterViewModel(@NonNull Application application) {
        super(application);
    }

}
