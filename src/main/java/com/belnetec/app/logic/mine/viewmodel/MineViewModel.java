/*
 * A view model that adds nothing to ResourceViewModel and passes the Application straight to its
 * constructor.
 */
package com.belnetec.app.logic.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.app.logic.resource.ResourceViewModel;

public class MineViewModel extends ResourceViewModel {
    public MineViewModel(@NonNull Application application) {
        super(application);
    }
}
