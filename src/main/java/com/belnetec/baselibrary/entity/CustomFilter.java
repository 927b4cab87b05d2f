/*
 * Holds the user's search filter settings, stored through Gson under snake_case keys and through
 * Java serialization, with a getter and setter per filter. Several filters are comma-separated
 * strings. The array getters split them, and the city filter packs the current city first with any
 * roaming cities after it. The static distance helper turns a single value or a "low,high" range
 * into a clamped progress number. Setting the city to the literal nearby label clears it to null.
 */
package com.belnetec.baselibrary.entity;

import android.text.TextUtils;

import com.belnetec.devpkg.utils.NumberUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomFilter implements Serializable {
    private static final long serialVersionUID = -220983519671141518L;

    public static final String CERT_ALL = "";
    public static final String CERT_ONLY = "2";
    /**
     * These are the lower bound and the default upper bound that getDistanceProgress uses to clamp
     * distances.
     */
    public static final int MIN_DISTANCE = 0;
    public static final int MAX_DISTANCE = 100;
    @SerializedName("age_filter")
    private String ageFilter;
    /**
     * 是否只查看高认证会员：是的话传 2 否的话传空
     */
    @SerializedName("cert_filter")
    private String certFilter;
    /**
     * 城市
     */
    @SerializedName("city_filter")
    private String cityFilter;
    /**
     * 匹配条件
     */
    @SerializedName("match_filter")
    private String matchFilter;
    /**
     * 是否过滤有封面照的用户 1 是 0 否
     */
    @SerializedName("photos_check")
    private int photosCheck;
    @SerializedName("distance_filter")
    private String distanceFilter;
    /**
     * 主页活动（最新，收藏）
     */
    @SerializedName("first_look_filter")
    private String firstLookFilter;
    /**
     * 主页活动排序（升正序、降倒序）
     */
    @SerializedName("first_look_order")
    private String firstLookOrder;
    /**
     * 在线筛选 1 附近 2在线 3 来电随聊
     */
    @SerializedName("online_filter")
    private String onlineFilter;
    /**
     * 标记打开设置界面的来源
     */
    public String from;

    public String getAgeFilter() {
        return ageFilter;
    }

    public void setAgeFilter(String ageFilter) {
        this.ageFilter = ageFilter;
    }

    public String getCertFilter() {
        return certFilter;
    }

    public void setCertFilter(String certFilter) {
        this.certFilter = certFilter;
    }

    public String getCityFilter() {
        return cityFilter;
    }

    public void setCityFilter(String cityFilter) {
        // The nearby label is stored as null, so getCurrentCity, getRoamingCities and isRoaming
        // then treat the city as unset.
        if(TextUtils.equals(cityFilter, "附近")){
            this.cityFilter = null;
        }else{
            this.cityFilter = cityFilter;
        }
    }

    public String getMatchFilter() {
        return matchFilter;
    }

    public void setMatchFilter(String matchFilter) {
        this.matchFilter = matchFilter;
    }

    public int getPhotosCheck() {
        return photosCheck;
    }

    public void setPhotosCheck(int photosCheck) {
        this.photosCheck = photosCheck;
    }

    public String getDistanceFilter() {
        return distanceFilter;
    }

    /**
     * Returns the distance as a float clamped to the range from MIN_DISTANCE to the max. A
     * two-part range uses the part after the comma, and empty input or any other part count gives
     * 0. For example, "10,50" with newMaxDistance 30 takes 50 and clamps it to 30. A trailing
     * comma, as in "10,", splits into one part and so also gives 0.
     */
    public static float getDistanceProgress(String distance, int newMaxDistance) {
        if (!TextUtils.isEmpty(distance)){
            if (distance.contains(",")){
                String[] strings = distance.split(",");
                // 区间格式取上限，格式不对时取 0
                if (strings.length == 2){
                    distance = strings[1];
                }else{
                    distance = "0";
                }
            }
        }else{
            distance = "0";
        }
        //可配置
        int maxDistance = newMaxDistance >= 0? newMaxDistance:MAX_DISTANCE;
        return Math.max(Math.min(NumberUtil.parseFloat(distance), maxDistance), MIN_DISTANCE);
    }

    public void setDistanceFilter(String distanceFilter) {
        this.distanceFilter = distanceFilter;
    }

    public String getFirstLookFilter() {
        return firstLookFilter;
    }

    public void setFirstLookFilter(String firstLookFilter) {
        this.firstLookFilter = firstLookFilter;
    }

    public String getFirstLookOrder() {
        return firstLookOrder;
    }

    public void setFirstLookOrder(String firstLookOrder) {
        this.firstLookOrder = firstLookOrder;
    }

    public String[] getFirstLookArray() {
        // Returns null when the filter is unset. An empty string is not null, so it comes back as
        // one empty element, and "a,b" gives two elements.
        if(!TextUtils.isEmpty(firstLookFilter) && firstLookFilter.contains(",")){
            return firstLookFilter.split(",");
        }else if (firstLookFilter != null){
            return new String[]{firstLookFilter};
        }
        return null;
    }

    public String[] getLookOrderArray() {
        // Follows the same splitting rules as getFirstLookArray.
        if(!TextUtils.isEmpty(firstLookOrder) && firstLookOrder.contains(",")){
            return firstLookOrder.split(",");
        }else if (firstLookOrder != null){
            return new String[]{firstLookOrder};
        }
        return null;
    }

    public String getOnlineFilter() {
        return onlineFilter;
    }

    public String[] getOnlineArray() {
        // Follows the same splitting rules as getFirstLookArray.
        if(!TextUtils.isEmpty(onlineFilter) && onlineFilter.contains(",")){
            return onlineFilter.split(",");
        }else if(onlineFilter != null){
            return new String[]{onlineFilter};
        }
        return null;
    }

    public void setOnlineFilter(String onlineFilter) {
        this.onlineFilter = onlineFilter;
    }

    /**
     * 获取当前所在城市
     * @return 当前城市
     */
    public String getCurrentCity() {
        // A single city is returned as it is. For a roaming value such as "A,B,C", the first entry
        // "A" is the current city, and null or empty gives null.
        if (!TextUtils.isEmpty(cityFilter) && !cityFilter.contains(",")){
            return cityFilter;
        }
        if (isRoaming()){
            return cityFilter.split(",")[0];
        }
        return null;
    }

    /**
     * 获取漫游城市列表
     * @return 漫游城市
     */
    public List<String> getRoamingCities() {
        // Always a new list, empty when the filter is not roaming; for "A,B,C" it holds B and C.
        // addAll copies the subList view, so changing the result leaves cityFilter untouched.
        List<String> cities = new ArrayList<>();
        if (isRoaming()){
            String[] split = cityFilter.split(",");
            if (split.length > 1){
                cities.addAll(Arrays.asList(split).subList(1, split.length));
            }
        }
        return cities;
    }

    /**
     * 是否是漫游城市
     * @return true-是，false-否
     */
    public boolean isRoaming() {
        // Any comma counts as roaming, even when only one city stands before it.
        return !TextUtils.isEmpty(cityFilter) && cityFilter.contains(",");
    }


}
