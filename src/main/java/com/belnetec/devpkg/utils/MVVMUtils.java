/*
 * Gets a ViewModel scoped to an owner such as an Activity or Fragment. Repeated calls with the
 * same owner and class return the same cached instance until the owner's store is cleared.
 */
package com.belnetec.devpkg.utils;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * 在 owner 的作用域中获取（没有则创建）ViewModel；AndroidViewModel 用 application 构造
 */
public class MVVMUtils {

    public static <T extends ViewModel> T createViewModel(ViewModelStoreOwner owner, Class<T> cls) {
        // Uses the Application from AppUtils.getApp().
        return createViewModel(owner, cls, AppUtils.getApp());
    }

    public static <T extends ViewModel> T createViewModel(ViewModelStoreOwner owner, Class<T> cls, Application application) {
        // AndroidViewModelFactory builds AndroidViewModel subclasses with the Application and
        // builds other ViewModels with their no-argument constructor.
        return new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(cls);
    }
}
