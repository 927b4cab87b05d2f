/*
 * Gives ActivityResultCallback an empty default so anonymous subclasses override only
 * onActivityResult.
 */
package com.belnetec.devpkg.base.contract;

import androidx.activity.result.ActivityResultCallback;

/**
 * 页面结果回调基类，子类覆盖 onActivityResult
 */
public class SmartActivityResultCallback<O> implements ActivityResultCallback<O> {

    @Override
    public void onActivityResult(O result) {
    }
}
