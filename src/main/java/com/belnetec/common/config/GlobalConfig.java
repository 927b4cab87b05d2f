/*
 * Holds process-wide static values: two string constants, plus a list (initially null) and two
 * counts (initially zero) that any code can read or overwrite.
 */
package com.belnetec.common.config;

import com.belnetec.db.entity.user.UserInfoData;

import java.util.List;

/**
 * @desc :存储全局变量
 */
public class GlobalConfig {

    public static final String GET_MAIN_ACTIVITY_TIME = "GET_MAIN_ACTIVITY_TIME";

    public static final String MAIN_ACTIVITY_SP_NAME = "main_activity";

    /**
     * 推荐数据
     */
    public static List<UserInfoData> recommendList;

    /**
     * 同城通过认证的女性用户人数
     */
    public static int cityCertWomanCount;

    /**
     * 全国通过认证的女性用户人数
     */
    public static int allCertWomanCount;

}
