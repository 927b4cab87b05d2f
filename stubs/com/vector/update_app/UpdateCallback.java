// Stand-in for update_app's UpdateCallback (com.vector.update_app, not served): the steps of a version check.
package com.vector.update_app;

public abstract class UpdateCallback {

    /** Turns the server's answer into the bean. */
    protected abstract UpdateAppBean parseJson(String json);

    /** A newer version is there; by default the update dialog shows. */
    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialogFragment();
    }

    protected void onBefore() {
    }

    protected void onAfter() {
    }

    protected void noNewApp() {
    }

    /** The user chose to skip version. */
    protected void ignoreVersion(String version) {
    }

    protected void onError(String error) {
    }
}
