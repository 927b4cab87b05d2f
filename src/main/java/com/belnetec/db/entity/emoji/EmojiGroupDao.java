/*
 * Room DAO for EmojiGroup rows that names its table for the shared base DAO and joins each group
 * to its EmojiInfo rows by typeId.
 */
package com.belnetec.db.entity.emoji;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.BaseDao;

import java.util.List;
import java.util.Map;

@Dao
public interface EmojiGroupDao extends BaseDao<EmojiGroup> {

    @Override
    default String getTableName() {
        return "EmojiGroup";
    }

    @Query("SELECT * FROM EmojiGroup JOIN EmojiInfo ON EmojiGroup.typeId = EmojiInfo.groupId")
    Map<EmojiGroup, List<EmojiInfo>> getEmojiGroupMap();
}
