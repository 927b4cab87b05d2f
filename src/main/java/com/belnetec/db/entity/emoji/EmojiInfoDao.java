/*
 * Room DAO for the EmojiInfo table: it returns every row, or the rows whose groupId matches, and
 * names the table for the shared base DAO.
 */
package com.belnetec.db.entity.emoji;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.BaseDao;

import java.util.List;

@Dao
public interface EmojiInfoDao extends BaseDao<EmojiInfo> {

    @Override
    default String getTableName() {
        return "EmojiInfo";
    }

    @Query("SELECT * FROM EmojiInfo")
    List<EmojiInfo> getEmojiList();

    @Query("SELECT * FROM EmojiInfo where groupId = :groupId")
    List<EmojiInfo> getEmojiListByGroupId(int groupId);

}
