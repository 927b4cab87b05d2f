/*
 * Room migration from version 5 to 6 that adds a nullable text skipPrePayment column to
 * UserDetailInfo, left NULL for rows already present.
 */
package com.belnetec.db.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class MyRoomDatabase_AutoMigration_5_6_Impl extends Migration {
  public MyRoomDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `skipPrePayment` TEXT DEFAULT NULL");
  }
}
