/*
 * Resolves server addresses and reads image size hints from image URLs. init stores a fallback
 * host in a static field. getHost prefers a host saved in shared preferences once the app object
 * exists, and getWholeUrl prefixes relative paths with that host. getWidthAndHeight does not
 * depend on the host.
 */
package com.belnetec.common.utils;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.SpUtils;

public class UrlUtil {

    private static String mHost;
    public static void init(String host){
        mHost = host;
    }

    /**
     * 获取图片的宽高
     *
     * @param url 图片地址，如https://pic.example/0a1b2c3d4e5f__100x100.jpg
     * @return 返回宽高
     */
    public static Pair<Integer, Integer> getWidthAndHeight(String url) {
        // Two layouts are read. The first is the text after the last "__", up to the first dot.
        // Without "__", the second "_"-separated piece before any "?" is used. For example,
        // abc__100x100.jpg gives "100x100" and name_300x200.png?v=1 gives "300x200".
        String w_h_str = null;
        if (!TextUtils.isEmpty(url)) {
            int lastIndex = url.lastIndexOf(PIC_WH);

            if (lastIndex > 0) {
                //2是因为__占了两个字符
                String w_h_str2 = url.substring(lastIndex + 2);
                int jpgIndex = w_h_str2.indexOf(".");
                if (jpgIndex > 0) {
                    w_h_str2 = w_h_str2.substring(0, jpgIndex);
                }
                w_h_str = w_h_str2;
            } else {
                String[] dontDealWithUrl = url.split("\\?");
                if (dontDealWithUrl.length > 0) {
                    String[] whs = dontDealWithUrl[0].split("_");
                    if (whs.length > 1) {
                        String w_h_str2 = whs[1];
                        int jpgIndex = w_h_str2.indexOf(".");
                        if (jpgIndex > 0) {
                            w_h_str2 = w_h_str2.substring(0, jpgIndex);
                        }
                        w_h_str = w_h_str2;
                    }
                }
            }
        }

        String[] widthHeight;
        Pair<Integer, Integer> pair = null;
        if (!TextUtils.isEmpty(w_h_str)) {
            if (w_h_str.indexOf(PIC_WH_CON) > 0) {
                widthHeight = w_h_str.split(PIC_WH_CON);
                int width = NumberUtil.parseInt(widthHeight[0]);
                int height = NumberUtil.parseInt(widthHeight[1]);
                // Null is returned unless both parsed numbers are positive.
                if (width > 0 && height > 0) {
                    pair = Pair.create(width, height);
                }
            }
        }

        return pair;
    }

    public static final String PIC_WH = "__";//图片宽高分隔符
    public static final String PIC_WH_CON = "x";//图片宽高分隔符

    public static String getHost() {
        // When AppUtils.getApp() is null, preferences are not consulted and the host from init is
        // returned, so init must run first. After that, a stored "host" preference takes priority.
        return AppUtils.getApp() == null ? mHost : SpUtils.getPreferences().getString("host", mHost);
    }

    /**
     * The setting week8.wsUrl points it at this machine's backend.
     */
    public static String getWebSocketWss(){
        return System.getProperty("week8.wsUrl", "wss://api.example/app_wss");
    }

    public static String getWholeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Anything already starting with http, including https, is kept. Otherwise a slash is
        // inserted only when the path lacks a leading one, so img/a.png becomes host +
        // "/img/a.png".
        if (!url.startsWith("http")) {
            if (url.startsWith("/")) {
                url = String.format("%s%s", UrlUtil.getHost(), url);
            } else {
                url = String.format("%s/%s", UrlUtil.getHost(), url);
            }
        }
        return url;
    }

}
