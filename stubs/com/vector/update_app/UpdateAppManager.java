// Stand-in for update_app's UpdateAppManager (com.vector.update_app, not served): asks for the version JSON and shows the dialog.
package com.vector.update_app;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

public class UpdateAppManager {

    static final String PREFS = "update_app";
    static final String IGNORED_VERSION = "ignored_version";

    private final Builder builder;
    private UpdateAppBean bean;
    private UpdateCallback callback;

    private UpdateAppManager(Builder builder) {
        this.builder = builder;
    }

    /** Requests the update URL through the app's HttpManager and reports through callback. */
    public void checkNewApp(UpdateCallback callback) {
        this.callback = callback;
        // A null activity, HttpManager or URL is reported here through onError at check time. The
        // library's Builder.build() throws a NullPointerException for these instead, and it also
        // rejects an empty URL, which this null-only check lets through.
        if (builder.activity == null || builder.httpManager == null || builder.updateUrl == null) {
            callback.onError("update check is not configured");
            return;
        }
        callback.onBefore();
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                UpdateAppBean parsed;
                try {
                    parsed = callback.parseJson(result);
                } catch (RuntimeException e) {
                    callback.onError(String.valueOf(e.getMessage()));
                    return;
                }
                if (parsed == null || !parsed.isUpdate() || isIgnored(parsed)) {
                    callback.noNewApp();
                    return;
                }
                bean = parsed;
                callback.hasNewApp(parsed, UpdateAppManager.this);
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.onError(error);
            }
        };
        Map<String, String> params = builder.params != null ? builder.params : new HashMap<>();
        if (builder.post) {
            builder.httpManager.asyncPost(builder.updateUrl, params, answer);
        } else {
            builder.httpManager.asyncGet(builder.updateUrl, params, answer);
        }
    }

    private boolean isIgnored(UpdateAppBean parsed) {
        if (parsed.isConstraint() || parsed.isPromptEveryTime() || parsed.getNewVersion() == null) {
            return false;
        }
        String ignored = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(IGNORED_VERSION, null);
        return parsed.getNewVersion().equals(ignored);
    }

    /** Shows the update dialog for the version found by checkNewApp. */
    public void showDialogFragment() {
        Activity activity = builder.activity;
        if (bean == null || !(activity instanceof FragmentActivity) || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        UpdateDialogFragment dialog = UpdateDialogFragment.newInstance(bean, builder.themeColor, builder.hideDialogOnDownloading);
        dialog.setCallback(callback);
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "update_app_dialog");
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private boolean post;
        private Map<String, String> params;
        private boolean hideDialogOnDownloading = true;
        private int themeColor = 0xFFE94339;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        /** When false, the dialog stays open after the user starts the update. */
        public Builder hideDialogOnDownloading(boolean hide) {
            this.hideDialogOnDownloading = hide;
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
