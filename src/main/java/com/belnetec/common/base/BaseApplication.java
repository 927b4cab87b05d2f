/*
 * When the application is created, registers the IM module's provider by its class name with
 * RouteServiceManager.
 */
package com.belnetec.common.base;

import android.app.Application;

import com.belnetec.common.componentization.RouteServiceManager;

/**
 * 模块初始化入口
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        //按类名注册IM模块的ImProvider
        RouteServiceManager.getInstance().register("com.belnetec.imui.module.ImProvider", this);
    }

}
