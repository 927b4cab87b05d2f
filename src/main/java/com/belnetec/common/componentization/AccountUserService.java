package com.belnetec.common.componentization;

import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * 账户服务
 *
 */
public interface AccountUserService extends IService {

    /**
     * 获取当前新用户信息
     * @return 新用户信息
     */
    UserDetailInfo getUser();

    /**
     * 登录IM
     * @param userId 用户id
     * @param userSign im签名
     * @param callback 登录IM的结果回调
     */
    void loginIm(String userId, String userSign, ValueCallback<String> callback);


    /**
     * 退出登录
     *
     * @param logoutCallback 退出IM回调
     * @param transformer RX转化器
     */
    void logout(ValueCallback<String> logoutCallback, ObservableTransformer<BaseResponse<Void>, BaseResponse<Void>> transformer);
}
