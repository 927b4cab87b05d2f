/*
 * Gives an Activity or Fragment one result launcher, registered once, whose results go to a
 * per-launch callback or else to onActivityResult. launch stores the callback on the
 * SmartStartActivityForResult contract just before launching. The registered callback takes and
 * clears it when the result arrives, so each callback serves one launch.
 */
package com.belnetec.devpkg.base;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;

import com.belnetec.devpkg.base.contract.SmartActivityResultCallback;
import com.belnetec.devpkg.base.contract.SmartStartActivityForResult;

/**
 * 可启动页面并接收结果的页面（Activity 或 Fragment）
 */
public interface ILauncher {

    /**
     * 在页面创建时注册的启动器
     */
    ActivityResultLauncher<Intent> getActivityResultLauncher();

    /**
     * 没有单独回调的启动结果
     */
    void onActivityResult(ActivityResult result);

    default ActivityResultLauncher<Intent> registerForActivityResult(ActivityResultCaller caller, SmartStartActivityForResult<Intent, ActivityResult> contract, SmartActivityResultCallback<ActivityResult> activityResultCallback) {
        return caller.registerForActivityResult(contract, activityResultCallback);
    }

    /**
     * 注册本页面的启动器：结果交给本次启动设置的回调，没有时交给 onActivityResult
     */
    default ActivityResultLauncher<Intent> registerActivityResultLauncher(ActivityResultCaller caller) {
        SmartStartActivityForResult<Intent, ActivityResult> contract = new SmartStartActivityForResult<>();
        return registerForActivityResult(caller, contract, new SmartActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Cleared before dispatch, so a callback that launches again can set a new
                // callback without it being wiped afterwards.
                ActivityResultCallback<ActivityResult> callback = contract.getCallback();
                contract.removeCallback();
                if (callback != null) {
                    callback.onActivityResult(result);
                } else {
                    ILauncher.this.onActivityResult(result);
                }
            }
        });
    }

    /**
     * 启动 intent；callback 不为空时这一次的结果交给它，否则交给 onActivityResult
     */
    @SuppressWarnings("unchecked")
    default void launch(Intent intent, ActivityOptionsCompat options, ActivityResultCallback<ActivityResult> callback) {
        ActivityResultLauncher<Intent> launcher = getActivityResultLauncher();
        // Without a registered launcher nothing starts; LaunchManager checks this first and falls
        // back to a plain start.
        if (launcher == null) {
            return;
        }
        // A null callback is stored too, replacing any leftover one, so that result goes to
        // onActivityResult; only one callback is held, and a second launch before the first result
        // replaces it.
        if (launcher.getContract() instanceof SmartStartActivityForResult) {
            ((SmartStartActivityForResult<Intent, ActivityResult>) launcher.getContract()).setCallback(callback);
        }
        launcher.launch(intent, options);
    }
}
