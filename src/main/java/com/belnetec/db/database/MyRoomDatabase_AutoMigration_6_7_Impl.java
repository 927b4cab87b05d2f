/*
 * Room migration from version 6 to 7 that creates the CacheInfo2 table. It has an auto-increment
 * id, text key and user fields, and content in the head and data blobs.
 */
package com.belnetec.db.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class MyRoomDatabase_AutoMigration_6_7_Impl extends Migration {
  public MyRoomDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `CacheInfo2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `userId` TEXT, `cacheTime` TEXT, `localExpire` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, `versionName` TEXT, `head` BLOB, `data` BLOB)");
    // The unique index allows one row per key and userId pair. SQLite treats NULLs as distinct, so
    // rows with a null userId may repeat a key.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CacheInfo2_key_userId` ON `CacheInfo2` (`key`, `userId`)");
  }
}
