/*
 * Adds common headers to every OkHttp request passing through: location state, a device id, an
 * install channel and a sanitised User-Agent. intercept calls buildHeaders, which turns a
 * BodyHeaderBean into header pairs by a JSON round trip and appends them to the request's existing
 * headers. It then replaces any User-Agent. The device id is attached only after the privacy
 * agreement and is skipped for the paths listed in urls.
 */
package com.belnetec.app.utils;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.belnetec.baselibrary.entity.BodyHeaderBean;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DeviceManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.location.LocationManager;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.thirdpartylibrary.bugly.BuglyManager;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description:App Header拦截器
 */
public class AppHeaderInterceptor implements Interceptor {

    /**
     * Public and mutable, and read on each request, so a value assigned later applies to later
     * requests; an empty value sends no channel.
     */
    public static String OPEN_INSTALL_CHANNEL = "";

    private String[] urls = {
            "api/getAppPackageUpgradeData",
            "api/getAppConfig",
    };

    /**
     * Compared against the path without its leading slash, e.g. /api/getAppConfig becomes
     * api/getAppConfig.
     */
    private List<String> noAuthorizationUrls = Arrays.asList(urls);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Headers headers = buildHeaders(request); // 构建公共请求头
        String userAgent = getUserAgent(AppUtils.getApp());
        // The built headers replace the request's set; the old User-Agent is then removed so only
        // the sanitised one is sent.
        Request newRequest = request.newBuilder()
                .headers(headers) // 设置自定义请求头
                .removeHeader("User-Agent")
                .addHeader("User-Agent", userAgent)
                .build();

        return chain.proceed(newRequest);
    }

    /**
     * 构造请求头信息
     * @param request request
     * @return Headers
     */
    public Headers buildHeaders (Request request) {
        String encodedPath = request.url().encodedPath();
        String url = new StringBuilder(encodedPath).substring(1);
        Headers.Builder headerBuilder = request.headers().newBuilder();
        BodyHeaderBean headerBeanInfo = new BodyHeaderBean();
        boolean permission = PermissionChecker.isCheckSelfPermission(AppUtils.getApp(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // location is "1" only when GPS is on and the location permission check passes, otherwise
        // "0".
        headerBeanInfo.location = LocationManager.isGpsEnabled(AppUtils.getApp()) && permission ? "1" : "0";
        if (AppConfigure.USER_AGREE_PRIVACY && TextUtils.isEmpty(headerBeanInfo.uuid)){
            //用户隐私协议同意情况下才获取Android id
            if (!noAuthorizationUrls.contains(url)) {
                headerBeanInfo.uuid = DeviceManager.getInstance().getDeviceId();
                BuglyManager.setDeviceId(headerBeanInfo.uuid);
            }
        }
        if (!TextUtils.isEmpty(OPEN_INSTALL_CHANNEL)){
            headerBeanInfo.channel = OPEN_INSTALL_CHANNEL;
        }
        // Gson omits null fields by default, so unset fields produce no header. add appends, so a
        // header already on the request with the same name is kept alongside the new one.
        Map<String, String> tempParams = GsonUtils.changeGsonToMap(GsonUtils.toJson(headerBeanInfo));
        for (Map.Entry<String, String> entry : tempParams.entrySet()) {
            headerBuilder.add(entry.getKey(), entry.getValue());
        }
        return headerBuilder.build();
    }


    /**
     * 获取User-Agent
     * @param context context
     * @return User-Agent
     */
    private static String getUserAgent(Context context) {
        String userAgent;
        try {
            // WebSettings can throw, e.g. when WebView is unavailable; the JVM http.agent property
            // is the fallback.
            userAgent = WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            e.printStackTrace();
            userAgent = System.getProperty("http.agent");
        }
        StringBuilder sb = new StringBuilder();
        if (userAgent != null) {
            for (int i = 0, length = userAgent.length(); i < length; i++) {
                char c = userAgent.charAt(i);
                if (c > '\u001f' && c < '\u007f') {
                    sb.append(c);
                } else {
                    sb.append(String.format("\\u%04x", (int) c));
                }
            }
        }
        return sb.toString();
    }

}
