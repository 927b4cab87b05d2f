package com.belnetec.common.componentization;

import android.app.Application;

/**
 * 模块入口：RouteServiceManager 按类名取到实现类的 public static getInstance()，再调用 init
 */
public interface IProvider {

    /**
     * 模块初始化
     *
     * @param application 应用
     */
    void init(Application application);
}
