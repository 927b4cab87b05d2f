/*
 * Gathers the header values sent with a request, with Gson names that match header names such as
 * Device-Code and Access-Token. The constructor fills each field from device, package, login and
 * clock helpers. It then derives a fresh request id, the server-clock time and a signature from
 * those values, so each instance carries its own id and sign. The static helpers build random
 * strings, bounded random ints and lowercase MD5 hex digests. FLAVOR is a static value that is
 * copied into each new instance, so it has to be set before the beans that need it are built.
 */
package com.belnetec.baselibrary.entity;

import android.app.Application;
import android.text.TextUtils;

import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DeviceManager;
import com.belnetec.devpkg.utils.PackageUtils;
import com.belnetec.devpkg.utils.UIBuild;
import com.belnetec.devpkg.utils.language.LocaleTransform;
import com.belnetec.thirdpartylibrary.umeng.UMengManager;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

public class BodyHeaderBean {
    /**
     * Shared by all instances and read only in the constructor, so changing it later leaves beans
     * that were already built untouched.
     */
    public static String FLAVOR;
    //设备UUID
    @SerializedName("Device-Code")
    public String uuid;
    //设备型号
    @SerializedName("Device-Name")
    public String deviceModel;
    //平台类型，1-Android
    @SerializedName("Device-Type")
    public String deviceType;
    //平台系统版本号
    @SerializedName("Os-Version")
    public String systemVersion;
    //APP版本号
    @SerializedName("App-Version")
    public String appVersion;
    // app的版本号
    @Expose(deserialize = false, serialize = false)
    @SerializedName("Version-Code")
    public String versionCode;
    //App ID
    @SerializedName("App-Id")
    public String appId;
    //渠道
    @Expose(deserialize = false, serialize = false)
    @SerializedName("channel")
    public String channel;
    //渠道包
    @SerializedName("App-Channel")
    public String appChannel;

    //多语言
    @Expose(deserialize = false, serialize = false)
    public String lang;
    //经纬度
    @Expose(deserialize = false, serialize = false)
    @SerializedName("Location")
    public String location;
    //签名字符串
    @SerializedName("Request-Sign")
    public String requestSign;
    //請求時間
    @SerializedName("Request-Time")
    public String requestTime;
    //token
    @SerializedName("Access-Token")
    public String accessToken;

    //设备网络信息
    @SerializedName("Network")
    public String network;


    @SerializedName("Flavor")
    public String flavor;

    //设备指纹码
    @SerializedName("Shumei-Code")
    public String shumeiCode;

    @Expose(deserialize = false, serialize = false)
    public String userId;

    @SerializedName("Request-Id")
    public String requestId;


    public BodyHeaderBean() {
        //安卓
        deviceType = "1";
        //系统版本
        systemVersion = UIBuild.getVersion();
        //App ID
        appId = "2";
        //设备型号
        deviceModel = UIBuild.getBrand();
        //设备网络信息
        network = UMengManager.getNetworkType(AppUtils.getApp());
        //APP版本
        appVersion = String.valueOf(PackageUtils.getAppVersionCode(AppUtils.getApp()));

        // Holds the same version code as appVersion; it is read a second time from PackageUtils.
        versionCode = String.valueOf(PackageUtils.getAppVersionCode(AppUtils.getApp()));

        flavor = FLAVOR;

        // If this is null, the signature below hashes the text "null" in its place, because Java
        // string concatenation does that.
        accessToken = AppConfigure.getLoginToken();

        //uuid
        if (!TextUtils.isEmpty(DeviceManager.getInstance().mDeviceId)) {
            // Set only when DeviceManager already has a non-empty mDeviceId; otherwise uuid stays
            // null.
            uuid = DeviceManager.getInstance().getDeviceId();
            //指纹码长度不能超过200
            if (shumeiCode != null && shumeiCode.length() > 200) {
                shumeiCode = "";
            }
        }
        lang = LocaleTransform.getLanguage(AppUtils.getApp());

        // The order matters: the sign hashes the id, then the time, then the token, joined with no
        // separator. All three must exist before requestSign is computed.
        requestId = getRandomString(16);
        requestTime = String.valueOf(DateTimeManager.getInstance().getServerTime());
        String deviceId = requestId + requestTime + accessToken;
        requestSign = stringToMD5(deviceId);
    }

    /**
     * Each of the length characters is picked from the 62 letters and digits in str through
     * SecureRandom, and nextInt(62) yields exactly the valid indexes 0 to 61. A length of 0 or
     * less gives an empty string, and 16 gives a 16-character id like requestId.
     */
    public static String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        SecureRandom random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(62);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    /**
     * 产生 [min, max) 范围内的随机数
     *
     * @return min 到 max-1 之间的一个数，max 不大于 min 时返回 0
     */
    public static int getNum(int min, int max) {
        // Example: min 3 and max 7 give nextInt(4) + 3, so a result from 3 to 6. The difference
        // max - min must fit in an int, because nextInt needs a positive bound.
        if (max > min) {
            Random random = new Random();
            return random.nextInt(max - min) + min;
        }
        return 0;
    }


    /**
     * Returns the 32-character lowercase hex MD5 of the string's UTF-8 bytes, or null if the
     * platform has no MD5 provider. A null argument throws NullPointerException at getBytes.
     */
    public static String stringToMD5(String string) {
        byte[] hash;

        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }

        StringBuilder hex = new StringBuilder(hash.length * 2);

        for (byte b : hash) {
            // Integer.toHexString drops leading zeros, so bytes below 0x10 get a "0" pad. For
            // example, byte 0x0A becomes "0a", which keeps two digits per byte.
            if ((b & 0xFF) < 0x10) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(b & 0xFF));
        }

        return hex.toString();

    }


}
