package com.belnetec.common.manager;

import com.belnetec.common.componentization.AccountUserService;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.imlib.IMManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * 账户服务的实现（由 ServiceFactory 按类名注册）：当前用户取自 UserManager，IM 经 IMManager，
 * 退出登录先请求服务端登出（ApiManager.appLogout 会清掉登录 token 与本地登录用户），不论结果再退出 IM。
 */
public class UserAccountService implements AccountUserService {

    @Override
    public UserDetailInfo getUser() {
        return UserManager.getInstance().getLoginUser();
    }

    @Override
    public void loginIm(String userId, String userSign, ValueCallback<String> callback) {
        IMManager.getInstance().login(userId, userSign, callback);
    }

    @Override
    public void logout(ValueCallback<String> logoutCallback, ObservableTransformer<BaseResponse<Void>, BaseResponse<Void>> transformer) {
        Observable<BaseResponse<Void>> observable = ApiManager.appLogout().map(BaseResponse::<Void>newData);
        if (transformer != null) {
            observable = observable.compose(transformer);
        }
        observable.compose(RxHelper.flowableIO2Main())
                .subscribe(response -> { }, throwable -> IMManager.getInstance().logout(logoutCallback),
                        () -> IMManager.getInstance().logout(logoutCallback));
    }
}
