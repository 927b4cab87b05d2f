// Stand-in for update_app's HttpManager (com.vector.update_app, not served): the app's own HTTP client for the version check.
package com.vector.update_app;

import java.util.Map;

/** Implemented by the app; the manager asks through it for the version JSON. */
public interface HttpManager {

    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    /** The answer of a request. */
    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }
}
