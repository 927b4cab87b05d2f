// Stand-in for AgentWeb's AgentWebUtils (com.just.agentweb, not served): runs work on the main thread.
package com.just.agentweb;

import android.os.Handler;
import android.os.Looper;

public final class AgentWebUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AgentWebUtils() {
    }

    public static void runInUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
