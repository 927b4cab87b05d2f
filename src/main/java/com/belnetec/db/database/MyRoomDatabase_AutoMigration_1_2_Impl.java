/*
 * Room migration from schema version 1 to 2 that adds a non-null integer vipYearStatus column to
 * UserDetailInfo. Existing rows get 0 through the default.
 */
package com.belnetec.db.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class MyRoomDatabase_AutoMigration_1_2_Impl extends Migration {
  public MyRoomDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `vipYearStatus` INTEGER NOT NULL DEFAULT 0");
  }
}
