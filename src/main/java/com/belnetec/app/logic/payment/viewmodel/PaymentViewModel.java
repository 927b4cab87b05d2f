package com.belnetec.app.logic.payment.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.app.logic.wallet.viewmodel.WalletViewModel;

/**
 * The view model of PaymentActivity: the wallet's pay requests and their pay-state LiveData.
 */
public class PaymentViewModel extends WalletViewModel {

    public PaymentViewModel(@NonNull Application application) {
        super(application);
    }
}
