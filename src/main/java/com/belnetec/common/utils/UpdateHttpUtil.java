/*
 * Serves the update component's HTTP requests with the app's own check-update call. Whatever URL,
 * parameters or verb the component asks for, one request is made. Its data, turned into JSON, or
 * an error message goes back through the component's Callback. The lifecycle model given at
 * construction is bound into that request chain.
 */
package com.belnetec.common.utils;

import com.belnetec.common.repository.ApiManager;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.httputil.exception.ExceptionEngine;
import com.vector.update_app.HttpManager;

import java.util.Map;

/**
 * 版本检查的网络请求：向服务端取升级信息（ApiManager.appCheckUpdate），把其中的数据以 JSON 交给更新组件；
 * 请求随页面生命周期结束
 */
public class UpdateHttpUtil implements HttpManager {

    private final LifecycleModel<?> lifecycleModel;

    public UpdateHttpUtil(LifecycleModel<?> lifecycleModel) {
        this.lifecycleModel = lifecycleModel;
    }

    /**
     * url and params are ignored here and in asyncPost.
     */
    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callBack) {
        checkUpdate(callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, Callback callBack) {
        checkUpdate(callBack);
    }

    private void checkUpdate(Callback callBack) {
        ApiManager.appCheckUpdate()
                .compose(RxHelper.lifecycle(lifecycleModel))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(response -> callBack.onResponse(GsonUtils.toJson(response.getData())),
                        throwable -> callBack.onError(ExceptionEngine.handleException(throwable).getMessage()));
    }
}
