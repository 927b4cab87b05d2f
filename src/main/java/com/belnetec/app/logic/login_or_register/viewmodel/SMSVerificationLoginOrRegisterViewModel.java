/*
 * View model for the SMS verification login or register screen. It passes the Application to
 * Week8ViewModel and adds no members.
 */
package com.belnetec.app.logic.login_or_register.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.common.viewmodel.Week8ViewModel;

public class SMSVerificationLoginOrRegisterViewModel extends Week8ViewModel {

    public SMSVerificationLoginOrRegisterViewModel(@NonNull Application application) {
        super(application);
    }

}
