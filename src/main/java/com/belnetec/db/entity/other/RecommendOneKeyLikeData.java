/*
 * Defines the Room row that caches one user's list of recommended users. Each row ties a userId to
 * a list of UserInfoData, which the DAO stores as a single text column through a converter.
 */
package com.belnetec.db.entity.other;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;

import java.io.Serializable;
import java.util.List;

/**
 * The unique userId index keeps one row per user. The cascade removes that row when the
 * UserDetailInfo row with the same userId is deleted.
 */
@Entity(tableName = "RecommendOneKeyLikeData",
        indices = {@Index(value = {"userId"}, unique = true)},
        foreignKeys = @ForeignKey(entity = UserDetailInfo.class, parentColumns = "userId", childColumns = "userId", onDelete = ForeignKey.CASCADE))
public class RecommendOneKeyLikeData implements Serializable {
    private static final long serialVersionUID = 1L;

    @PrimaryKey
    private int id;

    private String userId;

    private List<UserInfoData> recommendOneKeyList;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<UserInfoData> getRecommendOneKeyList() {
        return recommendOneKeyList;
    }

    public void setRecommendOneKeyList(List<UserInfoData> recommendOneKeyList) {
        this.recommendOneKeyList = recommendOneKeyList;
    }
}
