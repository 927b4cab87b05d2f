package com.belnetec.db.util;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.ExchangeGoods;
import com.belnetec.baselibrary.entity.Goods;
import com.belnetec.baselibrary.entity.response.UserResourceResponse;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns what the server sends into the rows of the database. The server's beans carry the same
 * field names as the columns, so each conversion goes through the JSON tree of the bean.
 */
public class DbCovertUtil {

    private static final Gson GSON = new Gson();

    private DbCovertUtil() {
    }

    private static JsonObject tree(Object bean) {
        JsonElement element = GSON.toJsonTree(bean);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /**
     * The user the account describes. With old, the fields of the local login (row id, tokens,
     * login method and time) are kept from old.
     */
    public static UserDetailInfo newUserDetail(AppAccount account, UserDetailInfo old) {
        if (account == null) {
            return null;
        }
        UserDetailInfo user = GSON.fromJson(tree(account), UserDetailInfo.class);
        if (old != null) {
            user.setId(old.getId());
            user.setToken(old.getToken());
            user.setImToken(old.getImToken());
            user.setWechatToken(old.getWechatToken());
            user.setLoginMethod(old.getLoginMethod());
            user.setLoginTime(old.getLoginTime());
        }
        return user;
    }

    /**
     * A user as ownerId keeps it, with no relation data (the own profile shown as a UserInfoData).
     */
    public static UserInfoData covertUserInfoData(String ownerId, UserDetailInfo user) {
        UserInfoData userInfoData = new UserInfoData(ownerId, user != null ? user.getUserId() : null);
        userInfoData.setUser(user);
        return userInfoData;
    }

    /**
     * What ownerId keeps of the account: the relation fields the server sent and the account's user.
     * beUserId is given for the lists of users who acted on beUserId (looked at, unlocked or liked
     * it): the time they looked is then the time beUserId was looked at (beCheckTime).
     */
    public static UserInfoData covertUserInfoData(String ownerId, String beUserId, AppAccount account) {
        if (account == null) {
            return null;
        }
        JsonObject json = tree(account);
        UserInfoData relation = GSON.fromJson(json, UserInfoData.class);
        UserDetailInfo user = newUserDetail(account, null);
        UserInfoData userInfoData = covertUserInfoData(ownerId, user);
        userInfoData.setCheckTime(relation.getCheckTime());
        userInfoData.setBeCheckTime(relation.getBeCheckTime());
        if (beUserId != null && relation.getBeCheckTime() == 0) {
            userInfoData.setBeCheckTime(relation.getCheckTime());
        }
        userInfoData.setUnlockStatus(relation.getUnlockStatus());
        userInfoData.setUnlockTime(relation.getUnlockTime());
        userInfoData.setBlockStatus(relation.getBlockStatus());
        userInfoData.setLikeStatus(relation.getLikeStatus());
        userInfoData.setLikeMeStatus(relation.getLikeMeStatus());
        userInfoData.setViewText(relation.getViewText());
        userInfoData.setViewCount(relation.getViewCount());
        userInfoData.setPhotoUnlockStatus(relation.getPhotoUnlockStatus());
        userInfoData.setPhotoEncryptStatus(relation.getPhotoEncryptStatus());
        userInfoData.setDistance(relation.getDistance());
        userInfoData.setUpdateTime(relation.getUpdateTime());
        return userInfoData;
    }

    /**
     * An empty list for null.
     */
    public static List<UserInfoData> covertUserInfoDataList(String ownerId, String beUserId, List<AppAccount> accounts) {
        List<UserInfoData> list = new ArrayList<>();
        if (accounts != null) {
            for (AppAccount account : accounts) {
                UserInfoData userInfoData = covertUserInfoData(ownerId, beUserId, account);
                if (userInfoData != null) {
                    list.add(userInfoData);
                }
            }
        }
        return list;
    }

    /**
     * The resource row of userId for what the server sent.
     */
    public static UserResource newUserResource(String userId, UserResourceResponse response) {
        UserResource userResource = response != null ? GSON.fromJson(tree(response), UserResource.class) : new UserResource();
        userResource.setId(0);
        userResource.setUserId(userId);
        return userResource;
    }

    /**
     * An empty list for null.
     */
    public static List<UserResource> covertUserResourceList(String userId, List<UserResourceResponse> responses) {
        List<UserResource> list = new ArrayList<>();
        if (responses != null) {
            for (UserResourceResponse response : responses) {
                list.add(newUserResource(userId, response));
            }
        }
        return list;
    }

    public static BasicGoods covertGoods(Goods goods, String goodsChannel, String sort) {
        return newBasicGoods(goods, goodsChannel, sort);
    }

    public static BasicGoods covertGoods(ExchangeGoods goods, String goodsChannel, String sort) {
        return newBasicGoods(goods, goodsChannel, sort);
    }

    /**
     * The goods row for the channel, at place sort of its list. The server's goods name their
     * price money and their gift giftNum.
     */
    private static BasicGoods newBasicGoods(Goods goods, String goodsChannel, String sort) {
        JsonObject json = tree(goods);
        json.remove("id");
        BasicGoods basicGoods = GSON.fromJson(json, BasicGoods.class);
        basicGoods.setPresentPrice(goods.getMoney());
        basicGoods.setGift(String.valueOf(goods.getGiftNum()));
        basicGoods.setGoodsChannel(goodsChannel);
        basicGoods.setSort(sort);
        return basicGoods;
    }
}
