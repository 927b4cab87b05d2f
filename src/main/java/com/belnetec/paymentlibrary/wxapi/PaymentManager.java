/*
 * Keeps a single static, process-wide list of payment listeners; the getter hands out that live
 * list rather than a copy.
 */
package com.belnetec.paymentlibrary.wxapi;

import com.belnetec.paymentlibrary.IPayListener;

import java.util.ArrayList;

public class PaymentManager {

    private static final ArrayList<IPayListener> payListeners = new ArrayList<>();

    public static ArrayList<IPayListener> getPayListeners() {
        return payListeners;
    }

    public static void addPayListener(IPayListener payListener) {
        // Duplicates are allowed; removal drops only the first equal entry.
        payListeners.add(payListener);
    }

    public static void removePayListener(IPayListener payListener) {
        payListeners.remove(payListener);
    }
}
