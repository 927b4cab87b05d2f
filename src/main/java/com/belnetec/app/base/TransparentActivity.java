/*
 * Activity with transparent bars that binds no layout here and does the one action chosen by the
 * TYPE intent extra. initDataBeforeView reads the extra, and initMvvmData dispatches on it.
 */
package com.belnetec.app.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnetec.app.logic.wechat.viewmodel.WechatViewModel;
import com.gyf.immersionbar.ImmersionBar;

public class TransparentActivity extends BaseWeek8Activity<ViewDataBinding, WechatViewModel> {

    private String type;
    public static final String TYPE = "type";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MVVM steps are called here with a null root view. initMvvmData depends on
        // initDataBeforeView having already stored type.
        initMvvmView(null);
        initMvvmData();
        initViewObservable();
        initImmersionBar();
    }


    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        // Makes the status and navigation bars transparent with dark status-bar text.
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).init();
    }


    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Null when the intent carries no TYPE extra.
        type = getIntent().getStringExtra(TYPE);
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // A missing or unrecognised type leaves the activity doing nothing.
        if (type != null) {
            switch (type) {
                case "START_CUSTOM":
                    startCustomerService();
                    break;
                default:
            }
        }
    }
}
