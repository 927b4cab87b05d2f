/*
 * Room migration from version 3 to 4 that creates the user_settings table. It holds one row per
 * user keyed by userId, with most settings stored as integers and a few as text.
 */
package com.belnetec.db.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class MyRoomDatabase_AutoMigration_3_4_Impl extends Migration {
  public MyRoomDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // The foreign key ties each settings row to the UserDetailInfo row with the same userId, so
    // deleting that user row deletes its settings. IF NOT EXISTS lets the step run on a database
    // that already has the table.
    db.execSQL("CREATE TABLE IF NOT EXISTS `user_settings` (`userId` TEXT NOT NULL, `isSmallPlay` INTEGER NOT NULL, `isBackgroundPlay` INTEGER NOT NULL, `isOnlyWifiPlay` INTEGER NOT NULL, `systemNotifyState` INTEGER NOT NULL, `closeSystemNotifyTime` INTEGER NOT NULL, `closeNotificationTime` INTEGER NOT NULL, `closePromptTime` INTEGER NOT NULL, `directUnlockState` INTEGER NOT NULL, `insbStatus` INTEGER NOT NULL, `hidWechat` INTEGER NOT NULL, `outDistance` INTEGER NOT NULL, `bindWechatStatus` INTEGER NOT NULL, `bindWechatName` TEXT, `personalizedRecommendation` INTEGER NOT NULL, `autoReplyWhenOffline` INTEGER NOT NULL, `autoReplyApprovalStatus` TEXT, `replyContent` TEXT, `replySendWeChatCard` INTEGER NOT NULL, `newMessagePopup` INTEGER NOT NULL, `noticeVoice` INTEGER NOT NULL, `noticeVibration` INTEGER NOT NULL, `doNotDisturb` INTEGER NOT NULL, `doNotDisturbTime` TEXT, `showMessageDetail` INTEGER NOT NULL, `attePushNotify` INTEGER NOT NULL, `beLikeNotify` INTEGER NOT NULL, `beUnlockedNotify` INTEGER NOT NULL, `viewMeNotify` INTEGER NOT NULL, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Adds a named unique index on userId alongside the primary key; IF NOT EXISTS makes repeating
    // the step harmless.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_settings_userId` ON `user_settings` (`userId`)");
  }
}
