/*
 * Builds one instance per registered service class name by reflection and hands the account
 * service to callers. register must run before getAccountUserService for a registered
 * implementation to be returned; otherwise an empty implementation comes back whose getUser gives
 * null and whose other methods do nothing.
 */
package com.belnetec.common.componentization;

import android.text.TextUtils;

import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.ObservableTransformer;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class ServiceFactory {

    /**
     * Instances in registration order; registering the same name twice adds a second instance.
     */
    private final List<IService> services;

    /**
     * 静态内部类
     */
    private static class ServiceFactoryHolder {
        private final static ServiceFactory SERVICE_FACTORY = new ServiceFactory();
    }

    public static ServiceFactory getInstance() {
        return ServiceFactoryHolder.SERVICE_FACTORY;
    }

    private ServiceFactory() {
        services = new ArrayList<>();
    }

    /**
     * 注册服务
     *
     * @param className 需要注册的 Service 实现类的全包名，包路径+类名
     * @return 是否注册成功
     */
    public boolean register(String className) {
        boolean registered = false;
        if (!TextUtils.isEmpty(className)) {
            try {
                Class<? extends IService> clazz = (Class<? extends IService>) Class.forName(className);
                Constructor<?> declaredConstructor = clazz.getDeclaredConstructor();
                // Lets a private no-argument constructor be used. A class without a no-argument
                // constructor throws, the exception is printed, and register returns false.
                declaredConstructor.setAccessible(true);
                Object newInstance = declaredConstructor.newInstance();
                boolean succ = false;
                if (newInstance instanceof IService) {
                    services.add((IService) newInstance);
                    succ = true;
                }
                registered = succ;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return registered;
    }

    public AccountUserService getAccountUserService() {
        AccountUserService accountUserService = null;
        // The loop does not stop at the first match, so if several registered services implement
        // AccountUserService, the last one registered wins.
        for (IService service : services) {
            if (service instanceof AccountUserService) {
                accountUserService = (AccountUserService) service;
            }
        }
        if(accountUserService == null){
            // A new empty implementation is built on each call when none is registered, so the
            // result is never null, though getUser may return null.
            accountUserService = new AccountUserService() {
                @Override
                public UserDetailInfo getUser() {
                    return null;
                }

                @Override
                public void loginIm(String userId, String userSign, ValueCallback<String> callback) {

                }

                @Override
                public void logout(ValueCallback<String> logoutCallback, ObservableTransformer<BaseResponse<Void>, BaseResponse<Void>> transformer) {

                }
            };
        }
        return accountUserService;
    }
}
