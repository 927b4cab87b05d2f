/*
 * Wraps one home-feed item as a type code, a title and a payload whose class depends on the type.
 * covert rewrites a loosely typed payload in place: activity data becomes HomepageActivities, and
 * user data goes from AppAccount to UserInfoData through DbCovertUtil. getRealEntity reads the
 * payload back as the class its type implies. Codes without a case, such as 0 and 4, pass through
 * both methods unchanged.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.baselibrary.entity.response.home.HomepageActivities;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.db.util.DbCovertUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页推荐归类
 */

public class HomeRecommend<T> {

    private int type;
    private String title;
    private T data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Casts the payload to the caller's T without a check, so a wrong T fails only where the
     * result is used, with a ClassCastException. Activity and user payloads that already have the
     * right class are returned as they are. Same-city payloads always go through
     * GsonUtils.gsonToBean as a List of UserInfoData.
     */
    public static <T> T getRealEntity(HomeRecommend<?> homeRecommend){
        int type = homeRecommend.getType();
        Object data = homeRecommend.getData();
        switch (type){
            case HomeRecommend.HomeItemType.TYPE_ACTIVITY:
                if(!(data instanceof HomepageActivities)){
                    data = GsonUtils.gsonToBean(data, new TypeToken<HomepageActivities>(){}.getType());
                }
                break;
            case HomeRecommend.HomeItemType.TYPE_USER:
                if (!(data instanceof UserInfoData)){
                    data = GsonUtils.gsonToBean(data, new TypeToken<UserInfoData>(){}.getType());
                }
                break;
            case HomeRecommend.HomeItemType.TYPE_SAME_CITY:
                data = GsonUtils.gsonToBean(data, new TypeToken<List<UserInfoData>>(){}.getType());
                break;
        }
        return (T)data;
    }

    /**
     * Source retention drops the annotation at compile time, so only its int constants are used at
     * run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HomeItemType {
        int TYPE_USER = 1;
        int TYPE_ACTIVITY = 2;
        int TYPE_SAME_CITY = 3;
        int TYPE_USER_NEW_COMERS = 4;
        int TYPE_USER_SAME_CITY = 0;
    }

    /**
     * Changes and returns the same instance. The payload is replaced only when a conversion
     * produced a result, so a user payload that is already an AppAccount, or one that parses to
     * null, stays as it was.
     */
    public static HomeRecommend<?> covert(HomeRecommend<Object> homeRecommend){
        Object result = null;
        int type = homeRecommend.getType();
        Object data = homeRecommend.getData();
        switch (type){
            case HomeRecommend.HomeItemType.TYPE_ACTIVITY:
                if(!(data instanceof HomepageActivities)){
                    result = GsonUtils.gsonToBean(data, new TypeToken<HomepageActivities>(){}.getType());
                }
                break;
            case HomeRecommend.HomeItemType.TYPE_USER:
                if(!(data instanceof AppAccount)){
                    AppAccount userInfoData = GsonUtils.gsonToBean(data, new TypeToken<AppAccount>(){}.getType());
                    if(userInfoData != null){
                        result = DbCovertUtil.covertUserInfoData("", null, userInfoData);
                    }
                }
                break;
            case HomeRecommend.HomeItemType.TYPE_SAME_CITY:
                List<AppAccount> users = GsonUtils.gsonToBean(data, new TypeToken<List<AppAccount>>(){}.getType());
                if(users != null){
                    List<UserInfoData> userInfoDataList = new ArrayList<>();
                    for (AppAccount user : users) {
                        // Accounts are converted one by one in list order, so the new list keeps
                        // the order of the parsed list.
                        userInfoDataList.add(DbCovertUtil.covertUserInfoData("", null, user));
                    }
                    result = userInfoDataList;
                }
                break;
        }
        if(result != null){
            homeRecommend.setData(result);
        }
        return homeRecommend;
    }




}
