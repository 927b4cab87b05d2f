package com.belnetec.app.logic;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.common.viewmodel.Week8ViewModel;

/**
 * View model of the launch screen; the update check, event report, self info and city
 * recommendation it uses are Week8ViewModel's.
 */
public class SplashViewModel extends Week8ViewModel {

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }
}
