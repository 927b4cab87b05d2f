/*
 * Room migration from version 4 to 5 that adds nullable text columns: blurAvatar to UserDetailInfo
 * and blurImgUrl to UserResource. Rows already present hold NULL in both.
 */
package com.belnetec.db.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class MyRoomDatabase_AutoMigration_4_5_Impl extends Migration {
  public MyRoomDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `blurAvatar` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `UserResource` ADD COLUMN `blurImgUrl` TEXT DEFAULT NULL");
  }
}
