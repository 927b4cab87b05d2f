/*
 * Registers module classes by name. Each class is loaded by reflection, the result of its static
 * getInstance is initialised with the Application, and its name is remembered so the same name is
 * skipped on later calls.
 */
package com.belnetec.common.componentization;

import android.app.Application;
import android.text.TextUtils;

import java.util.ArrayList;

public class RouteServiceManager {

    /**
     * Names of modules whose init has run; a name is added only after init returns, so a failed
     * attempt can be retried.
     */
    private final ArrayList<String> MODULE_NAMES;

    private static class RouteServiceManagerHolder {
        private final static RouteServiceManager ROUTE_SERVICE_MANAGER = new RouteServiceManager();
    }

    public static RouteServiceManager getInstance() {
        return RouteServiceManagerHolder.ROUTE_SERVICE_MANAGER;
    }

    private RouteServiceManager() {
        MODULE_NAMES = new ArrayList<>();
    }

    /**
     *
     * @param className 需要注册的模块的全套包名，包路径+类名
     * @param application Module对应的Application
     * @return 本次是否注册成功
     */
    public boolean register(String className, Application application) {
        boolean res = false;
        if (!TextUtils.isEmpty(className) && !MODULE_NAMES.contains(className)) {
            try {
                Class<? extends IProvider> clazz = (Class<? extends IProvider>) Class.forName(className);
                // getInstance must be a public static no-argument method. If it is not, an
                // exception is thrown, printed, and register returns false.
                Object obj = clazz.getMethod("getInstance").invoke(null);
                boolean succ = false;
                if (obj instanceof IProvider) {
                    ((IProvider) obj).init(application);
                    succ = true;
                }
                if (succ) {
                    MODULE_NAMES.add(className);
                }
                res = succ;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return res;
    }
}
