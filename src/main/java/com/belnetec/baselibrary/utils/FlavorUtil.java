package com.belnetec.baselibrary.utils;

import android.text.TextUtils;

import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.SpUtils;

import java.util.Map;

/**
 * 渠道包（flavor）与渠道开关。
 * The switches come with the update check (CheckUpdateBean.extra) and are kept as "mall_config". A store's
 * switch ("1" open) counts only in that store's package: isXiaomiOpen is false in any other flavor.
 */
public class FlavorUtil {

    /**
     * The store this package is built for.
     */
    private static final String BUILD_FLAVOR = "huawei";
    private static final String CONFIG_KEY = "mall_config";

    public static String getBuildFlavor() {
        return BUILD_FLAVOR;
    }

    /**
     * Keeps the update answer (as JSON) whose extra holds the switches.
     */
    public static void saveFlavorConfig(String config) {
        SpUtils.getPreferences().putString(CONFIG_KEY, config);
    }

    /**
     * The switch of that name in the kept config, or null.
     */
    private static String getSwitch(String name) {
        String config = SpUtils.getPreferences().getString(CONFIG_KEY, null);
        if (TextUtils.isEmpty(config)) {
            return null;
        }
        CheckUpdateBean checkUpdateBean = GsonUtils.gsonToBean(config, CheckUpdateBean.class);
        Map<String, String> extra = checkUpdateBean != null ? checkUpdateBean.getExtra() : null;
        return extra != null ? extra.get(name) : null;
    }

    private static boolean isOpen(String flavor, String store) {
        return TextUtils.equals(flavor, store) && ConvertUtil.stringToBoolean(getSwitch(store + "Open"));
    }

    public static boolean isHuaweiOpen(String flavor) {
        return isOpen(flavor, "huawei");
    }

    public static boolean isXiaomiOpen(String flavor) {
        return isOpen(flavor, "xiaomi");
    }

    public static boolean isOppoOpen(String flavor) {
        return isOpen(flavor, "oppo");
    }

    public static boolean isMeizuOpen(String flavor) {
        return isOpen(flavor, "meizu");
    }

    /**
     * How the OPPO package shows WeChat ("0" shown, "1" to VIPs, "2" hidden); "" in other packages or when unset.
     */
    public static String getOppoWechatStatus() {
        String status = TextUtils.equals(getBuildFlavor(), "oppo") ? getSwitch("oppoWechatStatus") : null;
        return status == null ? "" : status;
    }

    /**
     * The filter_user value the user lists are requested with: the "filterUser" switch, "0" when unset.
     */
    public static String getFilterUser() {
        String filterUser = getSwitch("filterUser");
        return TextUtils.isEmpty(filterUser) ? "0" : filterUser;
    }
}
