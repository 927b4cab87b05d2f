/*
 * Room migration from version 2 to 3 that adds a non-null integer beCheckTime column to
 * UserInfoData, filled with 0 for rows already present.
 */
package com.belnetec.db.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class MyRoomDatabase_AutoMigration_2_3_Impl extends Migration {
  public MyRoomDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `UserInfoData` ADD COLUMN `beCheckTime` INTEGER NOT NULL DEFAULT 0");
  }
}
