/*
 * Loads a bundled JSON list of VIP privileges from a raw resource, adjusts each item for the
 * current user, and hands the result to an observer. The public read methods only choose which raw
 * resource to use. They all lead to the resource-id overload, which reads the file and flatMaps
 * its text into getVipPrivileges. That method waits for the app config container, parses the list,
 * drops or rewrites items by type, and records where the selected type ended up.
 * getVipActivateBannerLayoutId and isSVipPrivilege map privilege type numbers to banner layouts
 * and to the SVIP range.
 */
package com.belnetec.app.logic.vip;

import android.content.Context;
import android.content.res.Resources;

import com.belnetec.app.R;
import com.belnetec.app.utils.ChannelSwitchUtils;
import com.belnetec.baselibrary.entity.AppConfigItem;
import com.belnetec.baselibrary.entity.vip.VipPrivilege;
import com.belnetec.baselibrary.entity.vip.VipPrivilegeContainer;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.manager.ConfigManager;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.appconfig.AppConfig;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.IOUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Holds no state and every member is static, so any screen can call it without an instance.
 */
public class VipPrivilegeUtil {

    /**
     * 读取将开通或未开通vip的特权
     */
    public static void readPreVipPrivileges(Context context, int vipType, int selectType, boolean cache, UserDetailInfo userDetailInfo, LifecycleModel<?> lifecycleModel, Observer<VipPrivilegeContainer> observer) {
        // Gender defaults to 1 when no user is given, so a null user takes the non-2 branches
        // below.
        int gender = 1;
        if (userDetailInfo != null) {
            gender = userDetailInfo.getGender();
        }

        int resourceId;

        // Gender 2 wins over vipType: a gender-2 user gets the female-named list even when vipType
        // is 2. Otherwise vipType 2 picks the svip list, and any other value picks the male-named
        // VIP list.
        if (gender == 2) {
            resourceId = R.raw.vip_privilege_female_2;
        } else if (vipType == 2){
            resourceId = R.raw.svip_privilege_male;
        }else{
            resourceId = R.raw.vip_privilege_male_2;
        }
        // selectType, cache and the user pass through unchanged; only the resource id is chosen
        // here.
        readVipPrivileges(context, resourceId, selectType, cache, userDetailInfo, lifecycleModel, observer);
    }

    /**
     * 读取VIP特权
     *
     * @param selectType 传值为选中的特权id
     */
    public static void readVipPrivileges(Context context, int selectType, boolean cache, UserDetailInfo userDetailInfo, LifecycleModel<?> lifecycleModel, Observer<VipPrivilegeContainer> observer) {
        int resourceId ;
        // Unlike readPreVipPrivileges, vipType plays no part here, and a null user falls back to
        // the same male-named resource as a non-2 gender.
        if (userDetailInfo!=null){
            if (userDetailInfo.getGender() == 2) {
                resourceId = R.raw.vip_privilege_female_2;
            } else {
                resourceId = R.raw.vip_privilege_male_2;
            }
        }else{
            resourceId = R.raw.vip_privilege_male_2;
        }

        readVipPrivileges(context, resourceId, selectType, cache, userDetailInfo, lifecycleModel, observer);
    }


    /**
     * 读取SVIP特权
     *
     * @param selectType 传值为选中的特权id
     */
    public static void readSVipPrivileges(Context context, int selectType, boolean cache, UserDetailInfo userDetailInfo, LifecycleModel<?> lifecycleModel, Observer<VipPrivilegeContainer> observer) {
        // Every user gets the same SVIP resource; gender is applied to each item later in
        // getVipPrivileges.
        int resourceId = R.raw.svip_privilege_male;
        readVipPrivileges(context, resourceId, selectType, cache, userDetailInfo, lifecycleModel, observer);
    }

    public static void readVipPrivileges(Context context, boolean svip, int selectType, boolean cache, UserDetailInfo userDetailInfo, LifecycleModel<?> lifecycleModel, Observer<VipPrivilegeContainer> observer){
        // Dispatches on the flag only; both helpers end in the resource-id overload.
        if (svip){
            readSVipPrivileges(context, selectType, cache, userDetailInfo, lifecycleModel, observer);
        }else{
            readVipPrivileges(context, selectType, cache, userDetailInfo, lifecycleModel, observer);
        }
    }

    /**
     * 读取VIP特权
     *
     * @param selectType 传值为选中的特权id
     */
    public static void readVipPrivileges(Context context, int resourceId, int selectType, boolean cache, UserDetailInfo userDetailInfo, LifecycleModel<?> lifecycleModel, Observer<VipPrivilegeContainer> observer) {
        // Reading starts only when the chain is subscribed at the end of this method, and the
        // emitter yields either one string or one error.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                StringBuilder sb = null;
                InputStream is = null;
                BufferedReader br = null;
                try {
                    Resources res = ResourceWrap.getResources(context);
                    is = res.openRawResource(resourceId);
                    // InputStreamReader without a charset argument decodes with the platform
                    // default charset.
                    br = new BufferedReader(new InputStreamReader(is));
                    sb = new StringBuilder();
                    String line;
                    // readLine strips line terminators and lines are joined with no separator, so
                    // the file arrives as one string without its line breaks.
                    while ((line = br.readLine()) != null) {
                        sb.append(line);
                    }


                } catch (Exception e) {
                    // A read failure is only logged here; whether the observer sees an error
                    // depends on whether sb had been assigned before the failure.
                    e.printStackTrace();
                } finally {
                    // Reader and stream are closed in finally, whichever way the read ended.
                    IOUtils.closeQuietly(br);
                    IOUtils.closeQuietly(is);
                }
                // sb is null only when the failure came before its assignment, such as during
                // resource lookup or opening; then the observer gets an ApiException instead of
                // data.
                if (sb != null) {
                    emitter.onNext(sb.toString());
                    emitter.onComplete();
                } else {
                    emitter.onError(new ApiException(12345, "解析本地资源错误"));
                }
            }
        }).flatMap(new Function<String, ObservableSource<VipPrivilegeContainer>>() {
            @Override
            public ObservableSource<VipPrivilegeContainer> apply(String vipPrivilegeData) throws Throwable {
                // The string becomes the config-backed stream from getVipPrivileges, so its result
                // or error reaches the observer.
                return getVipPrivileges(vipPrivilegeData, selectType, cache, userDetailInfo);
            }
        }).compose(RxHelper.lifecycle(lifecycleModel))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(observer == null ? new HttpRxObserver<VipPrivilegeContainer>() {
                    @Override
                    public void onSuccess(VipPrivilegeContainer vipPrivilegeContainer) {

                    }
                } : observer);
    }

    public static Observable<VipPrivilegeContainer> getVipPrivileges(String vipPrivilegeData, int selectType, boolean cache, UserDetailInfo userDetailInfo) {
        // The JSON is parsed inside map, so a fresh container is built for each config emission.
        return ConfigManager.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST)
                .map(new Function<AppConfigContainer, VipPrivilegeContainer>() {
                    @Override
                    public VipPrivilegeContainer apply(AppConfigContainer appConfigContainer) throws Throwable {
                        ArrayList<VipPrivilege> vipPrivileges;
                        Type type = new TypeToken<ArrayList<VipPrivilege>>() {
                        }.getType();
                        // TypeToken keeps the ArrayList<VipPrivilege> generic type so Gson builds
                        // VipPrivilege items.
                        vipPrivileges = GsonUtils.gsonToBean(vipPrivilegeData, type);

                        // Stays -1 when no kept item matches selectType or the JSON parsed to
                        // null; a null list still yields a container.
                        int selectPosition = -1;
                        if (vipPrivileges != null) {
                            // An explicit user wins; otherwise the profile manager's current user
                            // model supplies gender and VIP status.
                            UserDetailInfo userDetailInfo1 = userDetailInfo == null ? ProfileManager.getInstance().getUserModel() : userDetailInfo;
                            int gender = userDetailInfo1.getGender();
                            //自己判断性别做处理
                            for (int i = 0; i < vipPrivileges.size(); i++) {
                                VipPrivilege item = vipPrivileges.get(i);
                                item.setGender(gender);
                                int privilegeType = item.getType();
                                switch (privilegeType) {
                                    // Types 1 and 101 stay only when the channel switch check
                                    // approves this user, and kept items get their unlock count
                                    // filled in.
                                    case 1:
                                    case 101:
                                        if (ChannelSwitchUtils.isShowWechat(userDetailInfo1, true)) {
                                            AppConfig.UnlockDTO unlock = appConfigContainer.getAppConfig().getUnlock();
                                            setUnlockPrivilegeTimes(privilegeType, cache, item, unlock, userDetailInfo1);
                                        } else {
                                            vipPrivileges.remove(item);
                                            i--;
                                            continue;
                                        }
                                        break;
                                    // Types 9 and 110 are removed when the flavor check returns
                                    // true; otherwise the literal 10 is formatted into the
                                    // description.
                                    case 9:
                                    case 110:
                                        if (FlavorUtil.isXiaomiOpen("huawei")) {
                                            vipPrivileges.remove(item);
                                            i--;
                                            continue;
                                        }
                                        String quickDescription = item.getQuickDescription();

                                        // A null description or a bad format specifier throws, the
                                        // exception is logged, and the unformatted text is kept;
                                        // text with no specifier comes back unchanged.
                                        try {
                                            quickDescription = String.format(quickDescription, "10");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        item.setQuickDescription(quickDescription);
                                        break;
                                    // Types 2 and 102 always get unlock counts, with no channel
                                    // check.
                                    case 2:
                                    case 102:
                                        AppConfig.UnlockDTO unlock = appConfigContainer.getAppConfig().getUnlock();
                                        setUnlockPrivilegeTimes(privilegeType, cache, item, unlock, userDetailInfo1);
                                        break;
                                }

                                // Compared after any removal, so the index refers to the shrunk
                                // list; if several items share the type, the last one wins.
                                if (selectType == privilegeType) {
                                    selectPosition = i;
                                }
                            }
                        }

                        // selectType is stored even when selectPosition is -1, so the container
                        // still carries the requested type.
                        VipPrivilegeContainer vipPrivilegeContainer = new VipPrivilegeContainer(vipPrivileges);
                        vipPrivilegeContainer.setSelectPosition(selectPosition);
                        vipPrivilegeContainer.setSelectType(selectType);
                        return vipPrivilegeContainer;
                    }
                });
    }

    /**
     * Picks one unlock config entry by type, gender and VIP level and formats its value into the
     * description. A true cache flag counts as being VIP, so it always selects the VIP entry.
     */
    private static void setUnlockPrivilegeTimes(int privilegeType, boolean cache, VipPrivilege item, AppConfig.UnlockDTO unlock, UserDetailInfo userDetailInfo1) {
        String quickDescription = item.getQuickDescription();
        int gender = userDetailInfo1.getGender();
        AppConfigItem appConfigItem = null;
        switch (privilegeType) {
            case 1:
            case 2:
                // For types 1 and 2, gender 2 reads the woman entries and any other gender reads
                // the man entries; VIP users, or cache true, get the VIP variant.
                if (gender == 2) {
                    if (cache || UserUtil.isVip(userDetailInfo1, false)) {
                        appConfigItem = unlock.getWomanVipUnlock();
                    } else {
                        appConfigItem = unlock.getWomanUnlock();
                    }
                } else {
                    if (cache || UserUtil.isVip(userDetailInfo1, false)) {
                        appConfigItem = unlock.getManVipUnlock();
                    } else {
                        appConfigItem = unlock.getManUnlock();
                    }
                }
                break;
            case 101:
            case 102:
                // For 101 and 102, only gender 1 with SVIP status or cache true gets a value;
                // every other case leaves appConfigItem null.
                if (gender == 1) {
                    if (cache || UserUtil.isSVip(userDetailInfo1, false)) {
                        appConfigItem = unlock.getManSvipUnlock();
                    }
                }
                break;
        }

        if (quickDescription != null) {
            try {
                // With no matching entry a single space is formatted in, so the slot shows blank
                // instead of a value; format errors are logged and the unformatted text is kept.
                quickDescription = String.format(quickDescription, appConfigItem != null ? appConfigItem.getValue() : " ");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        item.setQuickDescription(quickDescription);
    }

    /**
     * Chooses gender-2 variants only for types 4, 6 and 7; types 107 and 108 reuse the VIP
     * common-image layout even though isSVipPrivilege counts them as SVIP.
     */
    public static int getVipActivateBannerLayoutId(int gender, int privilege) {
        switch (privilege) {
            case 1:
                return R.layout.item_vip_activate_banner_unlock_wx;
            case 2:
            case 3:
            case 5:
            case 10:
            case 11:
            case 12:
                return R.layout.item_vip_activate_banner_common_image;
            case 4:
                return gender == 2 ? R.layout.item_vip_activate_banner_f_recommend : R.layout.item_vip_activate_banner_m_recommend;
            case 6:
                return gender == 2 ? R.layout.item_vip_activate_banner_f_more_dynamic : R.layout.item_vip_activate_banner_m_more_dynamic;
            case 7:
                return gender == 2 ? R.layout.item_vip_activate_banner_f_who_see_me : R.layout.item_vip_activate_banner_m_who_see_me;
            case 8:
                return R.layout.item_vip_activate_banner_invisibility;
            case 9:
            case 110:
                return R.layout.item_vip_activate_banner_m_burn_after_read;
            case 101:
            case 102:
            case 103:
            case 111:
            case 112:
                return R.layout.item_svip_activate_banner_common_image;
            case 104:
                return R.layout.item_svip_activate_banner_m_recommend;
            case 105:
                return R.layout.item_svip_activate_banner_m_more_dynamic;
            case 106:
                return R.layout.item_svip_activate_banner_m_who_see_me;
            case 107:
            case 108:
                return R.layout.item_vip_activate_banner_common_image;
            case 109:
                return R.layout.item_svip_activate_banner_invisibility;
        }
        // Any unlisted type, such as 0 or 113, yields -1, which is not a generated resource id.
        return -1;
    }

    public static boolean isSVipPrivilege(int type){
        // The range is inclusive, so 101 and 112 count as SVIP and 113 does not.
        return type >= 101 && type <= 112;
    }
}
