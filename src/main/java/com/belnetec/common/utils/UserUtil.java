/*
 * Collects static helpers that decide how another user's profile is shown relative to the
 * signed-in user, and that format profile fields for display. The signed-in user is read from
 * ProfileManager on each call. Where it is absent, several checks substitute an empty
 * UserDetailInfo so comparisons still run. VIP and super-VIP checks, which the display rules build
 * on, accept expiry values in seconds or milliseconds and compare them with the server clock from
 * DateTimeManager. Unlock checks query local storage through UserUnlockManager and return
 * Observables rather than plain values.
 */
package com.belnetec.common.utils;

import android.text.TextUtils;

import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.UserUnlockManager;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.BaseUser;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.LogUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.text.DecimalFormat;
import java.util.List;

public class UserUtil {

    private static final boolean UPFRONT_PAYMENT = false;
    /**
     * Shown in place of a missing or invalid age, city or distance.
     */
    public static final String UNKNOWN = "未知";

    /**
     * True only when three things hold: the signed-in user has gender 1; that user has no VIP or
     * super-VIP still valid by the server clock; and the other user has new-user status 1 and user
     * type 2 or lower. Users that are neither BaseUser nor UserInfoData count as not new, so they
     * are never blurred here.
     */
    public static boolean isMaleNewComerVague(IUser user) {
        if (user == null) {
            return false;
        }
        UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
        if (userDetailInfo == null) {
            userDetailInfo = new UserDetailInfo("");
        }
        //判断是否为本人
        if (TextUtils.equals(userDetailInfo.getUserId(), user.getUserId())) {
            return false;
        }
        final int newUserStatus;
        final int userType;
        if (user instanceof BaseUser) {
            newUserStatus = ((BaseUser) user).getNewUserStatus();
            userType = ((BaseUser) user).getUserType();
        } else if (user instanceof UserInfoData) {
            newUserStatus = ((UserInfoData) user).getNewUserStatus();
            userType = ((UserInfoData) user).getUserType();
        } else {
            newUserStatus = 0;
            userType = 1;
        }
        if (userDetailInfo.getGender() == 1) {
            if (userType > 2) {
                return false;
            }
            return newUserStatus == 1 && !hasVipPrivate(userDetailInfo, true);
        }
        return false;
    }

    /**
     * 是否需要雾化显示
     */
    public static boolean isVague(IUser user, int needVipType) {
        // Order matters here. The viewer's own profile is never blurred, and neither is any
        // profile when the viewer has valid VIP or super-VIP; both checks come before needVipType
        // is read. With needVipType -1, the answer is whether the other user holds valid VIP.
        // Otherwise a gender-2 viewer blurs users with valid VIP, and a gender-1 viewer blurs new
        // users or users with a VIP flag, expired or not. Any other gender gives false.
        if (user == null) {
            return false;
        }
        UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
        if (userDetailInfo == null) {
            userDetailInfo = new UserDetailInfo("");
        }
        //判断是否为本人
        if (TextUtils.equals(userDetailInfo.getUserId(), user.getUserId())) {
            return false;
        }
        //当前本人普通Vip则不显示雾化
        if (hasVipPrivate(userDetailInfo, true)) {
            return false;
        }
        if (needVipType == -1) {
            return hasVipPrivate(user, true);
        }
        if (userDetailInfo.getGender() == 2) {
            //如果另一个用户vip，则显示为雾化
            if (hasVipPrivate(user, true)) {
                return true;
            }
        } else if (userDetailInfo.getGender() == 1) {//当前用户是男
            final int newUserStatus;
            if (user instanceof BaseUser) {
                newUserStatus = ((BaseUser) user).getNewUserStatus();
            } else if (user instanceof UserInfoData) {
                newUserStatus = ((UserInfoData) user).getNewUserStatus();
            } else {
                newUserStatus = 0;
            }
            //如果另一个用户是新人或者另一个用户Vip，则显示为雾化
            return hasVipPrivate(user, false) || newUserStatus == 1;
        }
        return false;
    }

    public static String getDistance(String distanceStr, String prefix) {
        try {
            if (!TextUtils.isEmpty(distanceStr)) {
                // Values of 1000 or more are shown in km with one decimal, so "1500" becomes
                // prefix + "1.5km". Smaller non-negative values stay in m. Negative or empty input
                // gives UNKNOWN, and non-numeric text is returned unchanged.
                int distance = Integer.parseInt(distanceStr);
                if (distance >= 1000) {
                    return String.format("%s%skm", prefix, new DecimalFormat("#.0").format(distance * 1.0f / 1000));
                } else if (distance >= 0) {
                    return String.format("%s%sm", prefix, distance);
                } else {
                    return UNKNOWN;
                }
            } else {
                return UNKNOWN;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return distanceStr;
        }
    }

    public static String getDistance(String distanceStr) {
        return getDistance(distanceStr, "");
    }

    /**
     * 获取年龄
     *
     * @param age 年龄
     * @return 年龄+岁
     */
    public static String getAge(String age) {
        if (TextUtils.isEmpty(age)) {
            return UNKNOWN;
        } else {
            return String.format("%s岁", age);
        }
    }

    public static String getCity(String city) {
        if (TextUtils.isEmpty(city)) {
            city = UNKNOWN;
        } else {
            if (!city.endsWith("市")) {
                city = city + "市";
            }
        }
        return city;
    }

    public static String getHeight(String height) {
        if (TextUtils.isEmpty(height)) {
            // Unlike getAge and getCity, empty input yields an empty string rather than UNKNOWN;
            // getWeight behaves the same.
            return "";
        } else {
            return String.format("%scm", height);
        }
    }

    public static String getWeight(String weight) {
        if (TextUtils.isEmpty(weight)) {
            return "";
        } else {
            return String.format("%skg", weight);
        }
    }

    public static String getPrivilegeTimes() {
        UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
        if (userDetailInfo != null) {
            return String.format("今日免费解锁次数剩余: %s", userDetailInfo.getRemainingUnlocks());
        }
        // Without a loaded profile, the remaining count is shown as 0.
        return String.format("今日免费解锁次数剩余: %s", 0);
    }



    /**
     * 是否为同性恋
     *
     * @param baseUser    自己
     * @param user  另一个用户
     * @param noSame 是否过滤自己
     * @return true -是，false-否
     */
    public static boolean isHomosexual(BaseUser baseUser, IUser user, boolean noSame) {
        if (user == null) {
            return false;
        }
        BaseUser selfUser;
        // An explicit baseUser wins; otherwise the signed-in profile is used. With neither, the
        // result is false. The result depends only on whether the two gender values are equal.
        if (baseUser != null) {
            selfUser = baseUser;
        } else {
            selfUser = ProfileManager.getInstance().getUserModel();
        }
        if (selfUser == null) {
            return false;
        }
        //检查不同用户
        if (noSame) {
            if (TextUtils.equals(selfUser.getUserId(), user.getUserId())) {
                return false;
            }
        }
        return selfUser.getGender() == user.getGender();
    }

    public static UserDetailInfo getSelfAccount(){
        UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
        // Never returns null: without a loaded profile, a new UserDetailInfo built from an empty
        // string is returned, so callers can read fields without null checks.
        if (userDetailInfo == null) {
            userDetailInfo = new UserDetailInfo("");
        }
        return userDetailInfo;
    }

    public static boolean isSelf(IUser user){
        return isSelf(user == null ? null : user.getUserId());
    }

    public static boolean isSelf(String userId){
        // An empty or null id is never treated as self; this is decided before any comparison with
        // the profile.
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        return TextUtils.equals(userId, getSelfAccount().getUserId());
    }

    /**
     * 资料是否完善
     * @param baseUser baseUser
     */
    public static boolean isCompleteInfo(BaseUser baseUser){
        if (baseUser == null){
            return false;
        }
        // Only a UserDetailInfo carries the registration-complete flag; any other BaseUser counts
        // as incomplete.
        return baseUser instanceof UserDetailInfo && ((UserDetailInfo) baseUser).getRegCompleteStatus() == 1;
    }

    /**
     * 是否启动匹配页面
     * @param userDetailInfo 用户
     */
    public static boolean isStartMatchActivity(UserDetailInfo userDetailInfo){
        if (userDetailInfo == null){
            return false;
        }
        // For example, a channel id of "12" with join status "0" starts matching. A channel id of
        // "0" or empty, or any other join status, does not.
        boolean isFromChannel = isFromChannel(userDetailInfo);
        String matchStatus = userDetailInfo.getJoinStatus();
        //如果是从渠道过来的，并且用户没有参与匹配
        return isFromChannel && TextUtils.equals(matchStatus, "0");
    }

    /**
     * 是否是公会的渠道用户
     * @param userDetailInfo 用户
     */
    public static boolean isFromChannel(UserDetailInfo userDetailInfo){
        if (userDetailInfo == null){
            return false;
        }
        String channelId = userDetailInfo.getChannelId();
        return !TextUtils.isEmpty(channelId) && !TextUtils.equals("0", channelId);
    }

    /**
     * 女性端进行认证,用于条件拦截
     * @param user 用户
     */
    public static boolean femaleCertification(IUser user){
        if (user == null){
            return true;
        }
        // A null user passes. The check fails only for a gender-2 user whose user type is below 2.
        return user.getGender() != 2 || user.getUserType() >= 2;
    }

    /**
     * 女神认证
     * @param user 用户
     */
    public static boolean isCertifiedFemale(IUser user){
        if (user == null){
            return false;
        }
        // Stricter than femaleCertification: the user type must equal 2 exactly, so a gender-2
        // user of type 3 passes that check but not this one.
        return user.getGender() == 2 && user.getUserType() == 2;
    }

    /**
     * 是否是加密用户
     * @param user 用户
     * @return 目前始终为 false
     */
    public static boolean isPhotoEncrypt(IUser user){
        if (user == null){
            return false;
        }
        boolean isEncrypt = false;
        boolean isUnlock = false;
        if (user instanceof UserInfoData){
            isEncrypt = TextUtils.equals(((UserInfoData) user).getPhotoEncryptStatus(), "1");
            isUnlock = TextUtils.equals(((UserInfoData) user).getPhotoUnlockStatus(), "1");
        } else if (user instanceof UserDetailInfo){
            isEncrypt = TextUtils.equals(((UserDetailInfo) user).getPhotoEncryptStatus(), "1");
            isUnlock = TextUtils.equals(((UserDetailInfo) user).getPhotoUnlockStatus(), "1");
        }
        // 加密状态不参与结果
        return false;
    }

    /**
     * 是否是女神认证
     * @param user 用户
     * @return 是否女神认证
     */
    public static boolean isGoddessCertified(IUser user){
        if (user == null){
            return false;
        }
        // Only UserInfoData, through its nested user, and UserDetailInfo supply the status; any
        // other type converts 0.
        int womenCertStatus = 0;
        if (user instanceof UserInfoData){
            womenCertStatus = ((UserInfoData) user).getUser().getWomenCertStatus();
        } else if (user instanceof UserDetailInfo){
            womenCertStatus = ((UserDetailInfo) user).getWomenCertStatus();
        }
        return ConvertUtil.intToBoolean(womenCertStatus);
    }

    /**
     * 当前用户是否是已解锁状态，并且没有过期
     * @param userId userId
     * @return 是否解锁
     */
    public static Observable<Boolean> isLocalUnlockNotExpired(String userId){
        // Only the first row of the local query counts. It must have unlock status 1 and an expiry
        // later than the server time; the expiry is stored in seconds and scaled by 1000L into
        // long milliseconds. An empty result maps to false.
        return UserUnlockManager.getUnlockRelatedFromDb(null, userId).map(new Function<List<UnlockRelated>, Boolean>() {

            @Override
            public Boolean apply(List<UnlockRelated> unlockRelateds) throws Throwable {
                int size = unlockRelateds.size();
                if (size == 0) {
                    return false;
                }
                UnlockRelated unlockRelated = unlockRelateds.get(0);
                if (unlockRelated.getUnlockStatus() != 1) {
                    return false;
                }
                return unlockRelated.getUnlockUserExpirationTime() * 1000L > DateTimeManager.getInstance().getServerTime();
            }
        });
    }

    /**
     * 微信解锁是否没有过期
     * @param userId userId
     */
    public static  Observable<Boolean> isLocalUnlockWechatNotExpired(String userId){
        // Same rule as isLocalUnlockNotExpired, applied to getUnlockWechatStatus and
        // getUnlockWechatExpirationTime of the first row.
        return UserUnlockManager.getUnlockRelatedFromDb(null, userId).map(new Function<List<UnlockRelated>, Boolean>() {
            @Override
            public Boolean apply(List<UnlockRelated> unlockRelateds) throws Throwable {
                int size = unlockRelateds.size();
                if (size == 0) {
                    return false;
                }
                UnlockRelated unlockRelated = unlockRelateds.get(0);
                if (unlockRelated.getUnlockWechatStatus() != 1) {
                    return false;
                }
                return unlockRelated.getUnlockWechatExpirationTime() * 1000L > DateTimeManager.getInstance().getServerTime();
            }
        });
    }

    public static  Observable<Long> getUnlockWechatExpirationTime(String userId){
        return UserUnlockManager.getUnlockRelatedFromDb(null, userId).map(new Function<List<UnlockRelated>, Long>() {
            @Override
            public Long apply(List<UnlockRelated> unlockRelateds) throws Throwable {
                // Returns the first row's expiry in milliseconds without checking its status, or 0
                // when no row exists. A result of 0 therefore means no record, not an expired one.
                if (unlockRelateds.size() > 0){
                    return unlockRelateds.get(0).getUnlockWechatExpirationTime() * 1000L;
                }
                return 0L;
            }
        });
    }

    /**
     * 今天是否查看过该用户
     * @param iUser iUser
     */
    public static boolean isViewedToday(IUser iUser){
        if (iUser == null){
            return false;
        }
        // Only UserInfoData carries a check time. A 10-digit value is taken as seconds and scaled
        // to milliseconds. The day strings that DateUtils.formatDate produces for the server time
        // and the check time must then match.
        long checkTime = 0;
        if (iUser instanceof UserInfoData){
            checkTime = ((UserInfoData) iUser).getCheckTime();
        }
        if (String.valueOf(checkTime).length() == 10){
            checkTime = checkTime * 1000;
        }
        return TextUtils.equals(DateUtils.formatDate(DateTimeManager.getInstance().getServerTime()), DateUtils.formatDate(checkTime));
    }

    /**
     * 是否vip，SVIP
     *
     * 会员的有效时间，通过DateTimeManager.getInstance().getServerTime() 与这个时间作对比
     *
     * @param needCheckTime 是否校验过期时间，秒级时间会转成毫秒级来验证
     * @return boolean
     */
    public static boolean hasVipPrivate(IUser iUser, boolean needCheckTime) {
        return isVip(iUser, needCheckTime) || isSVip(iUser, needCheckTime);
    }

    public static boolean hasSVipPrivate(IUser iUser, boolean needCheckTime) {
        if (iUser == null){
            return false;
        }
        // Gender-2 users count through ordinary VIP; all others count only through super VIP.
        if (iUser.getGender() == 2){
            return isVip(iUser, needCheckTime);
        } else {
            return isSVip(iUser, needCheckTime);
        }
    }

    public static boolean isSVip(IUser iUser, boolean needCheckTime) {
        if (iUser == null){
            return false;
        }
        //是不是vip
        boolean isIUser = false;
        //有效时间
        long svipExpireTime = 0;

        // BaseUser is tested first, so a UserDetailInfo, which is assignable to BaseUser, takes
        // this branch. A UserInfoData with no nested user, or any other IUser type, counts as not
        // super VIP.
        if (iUser instanceof BaseUser){
            isIUser = ((BaseUser) iUser).getSupVipStatus() == 1;
            svipExpireTime = ((BaseUser) iUser).getSupVipExpireTime();
        } else if (iUser instanceof UserInfoData){
            UserDetailInfo userDetailInfo = ((UserInfoData) iUser).getUser();
            isIUser = userDetailInfo != null && userDetailInfo.getSupVipStatus() == 1;
            svipExpireTime = userDetailInfo != null ? userDetailInfo.getSupVipExpireTime() : 0;
        }

        if (!needCheckTime){
            return isIUser;
        }

        // A 10-digit expiry is treated as seconds and multiplied by 1000, while 13-digit
        // milliseconds and 0 stay unchanged. The expiry must be strictly later than the server
        // time.
        if (String.valueOf(svipExpireTime).length() == 10){
            svipExpireTime = svipExpireTime * 1000;
        }
        return isIUser && !(svipExpireTime <= DateTimeManager.getInstance().getServerTime());
    }

    public static boolean isVip(IUser iUser, boolean needCheckTime) {
        if (iUser == null){
            return false;
        }
        //是不是vip
        boolean isIUser = false;
        //有效时间
        long vipExpireTime = 0;

        // Mirrors isSVip field for field, using the ordinary VIP status and expiry.
        if (iUser instanceof BaseUser){
            isIUser = ((BaseUser) iUser).getVipStatus() == 1;
            vipExpireTime = ((BaseUser) iUser).getVipExpireTime();
        } else if (iUser instanceof UserInfoData){
            UserDetailInfo userDetailInfo = ((UserInfoData) iUser).getUser();
            isIUser = userDetailInfo != null && userDetailInfo.getVipStatus() == 1;
            vipExpireTime = userDetailInfo != null ? userDetailInfo.getVipExpireTime() : 0;
        }

        if (!needCheckTime){
            return isIUser;
        }

        if (String.valueOf(vipExpireTime).length() == 10){
            vipExpireTime = vipExpireTime * 1000;
        }
        return isIUser && !(vipExpireTime <= DateTimeManager.getInstance().getServerTime());
    }

    /**
     * 是否是包年vip
     * @param iUser iUser
     * @return true 是包年vip
     */
    public static boolean isYearVip(IUser iUser) {
        // A null user matches neither instanceof test and yields false. No expiry is consulted.
        if (iUser instanceof BaseUser) {
            return ((BaseUser) iUser).getVipYearStatus() == 1;
        } else if (iUser instanceof UserInfoData) {
            UserDetailInfo userDetailInfo = ((UserInfoData) iUser).getUser();
            return userDetailInfo != null && userDetailInfo.getVipYearStatus() == 1;
        }
        return false;
    }

    /**
     * 获取Vip离过期有多少天
     *
     * @return Vip离过期有多少天
     */
    public static int getExpireTimeDays(long expireTime) {
        //10位的秒级时间戳，需要乘以1000
        if (String.valueOf(expireTime).length() == 10) {
            expireTime = expireTime * 1000;
        }
        // 将毫秒转换为天数（一天的毫秒数为 1000 * 60 * 60 * 24）
        int days = (int) Math.ceil((expireTime - DateTimeManager.getInstance().getServerTime()) / (1000f * 60 * 60 * 24));
        LogUtil.d("expireTimeDays is " + days);
        if (days < 0) {
            days = 0;
        }
        return days;
    }
}
