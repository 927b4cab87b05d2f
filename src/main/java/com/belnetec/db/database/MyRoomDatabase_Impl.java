/*
 * Sets up and checks the SQLite schema behind a Room database at version 7, and hands out one
 * cached DAO per data area. Room calls createOpenHelper once. Its delegate creates all tables and
 * indices on a new file, drops them on a destructive migration, turns on foreign keys and change
 * tracking each time the file opens, and compares every live table with the expected layout after
 * migrations. createInvalidationTracker names the tables observers can watch. clearAllTables
 * empties them in one transaction. The converter map and auto-migration list tell Room what the
 * DAOs need and how older files step forward.
 */
package com.belnetec.db.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.belnetec.db.entity.appconfig.AppConfigContainerDao;
import com.belnetec.db.entity.appconfig.AppConfigContainerDao_Impl;
import com.belnetec.db.entity.cache.CacheInfoDao;
import com.belnetec.db.entity.cache.CacheInfoDao_Impl;
import com.belnetec.db.entity.certification.CertificationDao;
import com.belnetec.db.entity.certification.CertificationDao_Impl;
import com.belnetec.db.entity.certification.GoddessCertificationDao;
import com.belnetec.db.entity.certification.GoddessCertificationDao_Impl;
import com.belnetec.db.entity.certification.ScanFaceResultDao;
import com.belnetec.db.entity.certification.ScanFaceResultDao_Impl;
import com.belnetec.db.entity.city.AreaDao;
import com.belnetec.db.entity.city.AreaDao_Impl;
import com.belnetec.db.entity.city.CityTableDao;
import com.belnetec.db.entity.city.CityTableDao_Impl;
import com.belnetec.db.entity.city.HotCityDao;
import com.belnetec.db.entity.city.HotCityDao_Impl;
import com.belnetec.db.entity.city.ProvinceDao;
import com.belnetec.db.entity.city.ProvinceDao_Impl;
import com.belnetec.db.entity.emoji.EmojiGroupDao;
import com.belnetec.db.entity.emoji.EmojiGroupDao_Impl;
import com.belnetec.db.entity.emoji.EmojiInfoDao;
import com.belnetec.db.entity.emoji.EmojiInfoDao_Impl;
import com.belnetec.db.entity.goods.BasicGoodsDao;
import com.belnetec.db.entity.goods.BasicGoodsDao_Impl;
import com.belnetec.db.entity.goods.SpecialGoodsDao;
import com.belnetec.db.entity.goods.SpecialGoodsDao_Impl;
import com.belnetec.db.entity.im.GiftDao;
import com.belnetec.db.entity.im.GiftDao_Impl;
import com.belnetec.db.entity.other.RecommendOneKeyLikeDataDao;
import com.belnetec.db.entity.other.RecommendOneKeyLikeDataDao_Impl;
import com.belnetec.db.entity.source.UserResourceDao;
import com.belnetec.db.entity.source.UserResourceDao_Impl;
import com.belnetec.db.entity.unlock.UnlockRelatedDao;
import com.belnetec.db.entity.unlock.UnlockRelatedDao_Impl;
import com.belnetec.db.entity.unread.UnReadDao;
import com.belnetec.db.entity.unread.UnReadDao_Impl;
import com.belnetec.db.entity.user.UserDetailInfoDao;
import com.belnetec.db.entity.user.UserDetailInfoDao_Impl;
import com.belnetec.db.entity.user.UserInfoDataDao;
import com.belnetec.db.entity.user.UserInfoDataDao_Impl;
import com.belnetec.db.entity.user.UserSettingsDao;
import com.belnetec.db.entity.user.UserSettingsDao_Impl;
import com.belnetec.db.entity.wallet.UserWalletDao;
import com.belnetec.db.entity.wallet.UserWalletDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass Room instantiates for MyRoomDatabase. Every DAO getter passes this instance
 * into its DAO, so all DAOs share one open helper, one transaction state and one invalidation
 * tracker. Schema creation and validation live in the anonymous delegate inside createOpenHelper.
 * The DAO getters are independent of each other and may be called in any order once Room has
 * initialised the database.
 */
@SuppressWarnings("unchecked")
public final class MyRoomDatabase_Impl extends MyRoomDatabase {
  /**
   * Each DAO field starts null and is filled on the first call of its getter, then reused for the
   * life of this database object. volatile lets a thread on the unsynchronized fast path of a
   * getter see a fully built DAO once another thread has stored it inside the synchronized block.
   * This field backs getCacheInfoDao().
   */
  private volatile CacheInfoDao _cacheInfoDao;

  /**
   * Backs provinceTableDao(); the getter name and field name differ, so search by type when
   * tracing uses.
   */
  private volatile ProvinceDao _provinceDao;

  /**
   * Backs cityTableDao(); created on the first call and never replaced afterwards.
   */
  private volatile CityTableDao _cityTableDao;

  /**
   * Backs areaTableDao(), whose name says "table" although the type is AreaDao.
   */
  private volatile AreaDao _areaDao;

  /**
   * Backs hotCityDao(); null until that getter runs for the first time.
   */
  private volatile HotCityDao _hotCityDao;

  /**
   * Backs getUserDao(), which returns the UserDetailInfoDao rather than a type named UserDao.
   */
  private volatile UserDetailInfoDao _userDetailInfoDao;

  /**
   * Backs getUserInfoDataDao(); set once under the shared lock.
   */
  private volatile UserInfoDataDao _userInfoDataDao;

  /**
   * Backs getUserSettingsDao(); set once under the shared lock.
   */
  private volatile UserSettingsDao _userSettingsDao;

  /**
   * Backs walletDao(), whose name does not follow the get prefix used by most getters here.
   */
  private volatile UserWalletDao _userWalletDao;

  /**
   * Backs specialGoodsDao(); created on the first call.
   */
  private volatile SpecialGoodsDao _specialGoodsDao;

  /**
   * Backs getBasicGoodsDao(); created on the first call.
   */
  private volatile BasicGoodsDao _basicGoodsDao;

  /**
   * Backs getEmojiGroupDao(); created on the first call.
   */
  private volatile EmojiGroupDao _emojiGroupDao;

  /**
   * Backs getEmojiDao(), which returns the EmojiInfoDao.
   */
  private volatile EmojiInfoDao _emojiInfoDao;

  /**
   * Backs getGiftDao(); created on the first call.
   */
  private volatile GiftDao _giftDao;

  /**
   * Backs getUnReadDao(); created on the first call.
   */
  private volatile UnReadDao _unReadDao;

  /**
   * Backs getUserResourceDao(); created on the first call.
   */
  private volatile UserResourceDao _userResourceDao;

  /**
   * Backs getUnlockRelatedDao(); created on the first call.
   */
  private volatile UnlockRelatedDao _unlockRelatedDao;

  /**
   * Backs getAppConfigContainerDao(); created on the first call.
   */
  private volatile AppConfigContainerDao _appConfigContainerDao;

  /**
   * Backs getCertificationDao(); created on the first call.
   */
  private volatile CertificationDao _certificationDao;

  /**
   * Backs getGoddessCertificationDao(); created on the first call.
   */
  private volatile GoddessCertificationDao _goddessCertificationDao;

  /**
   * Backs getScanFaceResultDao(); created on the first call.
   */
  private volatile ScanFaceResultDao _scanFaceResultDao;

  /**
   * Backs getRecommendOneKeyLikeDataDao(), the last of the twenty-two lazily built DAOs.
   */
  private volatile RecommendOneKeyLikeDataDao _recommendOneKeyLikeDataDao;

  /**
   * Room calls this while initialising the database, before any DAO can query. It wraps the schema
   * delegate in a RoomOpenHelper and returns the helper built by the factory from the builder
   * configuration. No file is opened here. The first getWritableDatabase or getReadableDatabase
   * call on the returned helper creates or migrates the file. That call then runs validation after
   * migrations and the identity check plus onOpen, so every callback below fires lazily on that
   * first access.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 given to the Delegate is the schema version stored in the file. A file at a lower
    // version is moved up through the migrations Room holds, and when no path exists the fallback
    // settings on the builder decide what happens. The first of the two strings after the delegate
    // must equal the hash that createAllTables writes into room_master_table. RoomOpenHelper
    // compares the stored value with these strings on open and refuses a file whose value matches
    // neither.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Cache rows keyed by key plus an optional userId. head and data are BLOB columns, and
        // localExpire and versionCode are NOT NULL with no default, so every insert must supply
        // them. AUTOINCREMENT makes SQLite track the highest id in sqlite_sequence and never hand
        // out the id of a deleted row again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheInfo2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `userId` TEXT, `cacheTime` TEXT, `localExpire` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, `versionName` TEXT, `head` BLOB, `data` BLOB)");
        // Unique over (key, userId). SQLite treats NULLs as distinct in a unique index, so rows
        // ("k1", NULL) and ("k1", NULL) can both exist. Rows ("k1", "u1") and ("k1", "u1") cannot.
        // An insert using REPLACE conflict handling would delete the older of the two.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CacheInfo2_key_userId` ON `CacheInfo2` (`key`, `userId`)");
        // Central user table. user_wallet, UserResource, user_settings, UnlockRelated, UnRead,
        // CertificationInfo, GoddessCertInfo, ScanFaceResult and RecommendOneKeyLikeData all
        // reference its userId. NOT NULL columns declared with DEFAULT 0 take 0 when an INSERT
        // leaves them out. NOT NULL columns without a default, such as registerTime or gender,
        // make that INSERT fail instead.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserDetailInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trueNickName` TEXT, `blurAvatar` TEXT, `waterAvatar` TEXT, `mobile` TEXT, `password` TEXT, `token` TEXT, `registerTime` INTEGER NOT NULL, `inviteCode` TEXT, `status` INTEGER NOT NULL, `regCompleteStatus` INTEGER NOT NULL, `invisibilityState` INTEGER NOT NULL, `outDistance` TEXT, `riskTxt` TEXT, `onlineStatus` INTEGER NOT NULL, `onlineStatusTxt` TEXT, `logoutStatus` INTEGER NOT NULL, `messageStatus` INTEGER NOT NULL, `lon` TEXT, `lat` TEXT, `height` TEXT, `weight` TEXT, `professional` TEXT, `matchScore` INTEGER NOT NULL DEFAULT 0, `matchLevel` INTEGER NOT NULL DEFAULT 0, `ltgtScore` INTEGER NOT NULL DEFAULT 0, `photoEncryptStatus` TEXT, `photoUnlockStatus` TEXT, `remainingUnlocks` INTEGER NOT NULL, `viewsRemaining` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL, `deviceType` INTEGER NOT NULL, `deviceName` TEXT, `channelId` TEXT, `joinStatus` TEXT, `joinGoodsType` TEXT, `labelName` TEXT, `skipPrePayment` TEXT, `userResourceList` TEXT, `selfPhotoCount` INTEGER NOT NULL DEFAULT 0, `visitorsCount` TEXT, `historyUnlockingTimes` TEXT, `followCount` TEXT, `fansCount` TEXT, `likePhotoCount` TEXT, `wechatToken` TEXT, `hidWechat` INTEGER NOT NULL, `wechat` TEXT, `hideWechat` TEXT, `muteTimeZone` TEXT, `muteStatus` INTEGER NOT NULL DEFAULT 0, `onekeyGreetNum` INTEGER NOT NULL DEFAULT 0, `imUserId` TEXT, `loginMethod` INTEGER NOT NULL DEFAULT 0, `loginStatus` INTEGER NOT NULL DEFAULT 0, `loginRiskStatus` TEXT, `cancelStatus` TEXT, `imToken` TEXT, `loginTime` INTEGER NOT NULL DEFAULT 0, `updateTime` INTEGER NOT NULL DEFAULT 0, `womenCertStatus` INTEGER NOT NULL DEFAULT 0, `userId` TEXT, `nickName` TEXT, `avatar` TEXT, `userType` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `age` TEXT, `vipExpireTime` INTEGER NOT NULL, `supVipExpireTime` INTEGER NOT NULL, `vipStatus` INTEGER NOT NULL, `supVipStatus` INTEGER NOT NULL, `vipYearStatus` INTEGER NOT NULL DEFAULT 0, `newUserStatus` INTEGER NOT NULL, `sign` TEXT, `currentCity` TEXT, `rsdCity` TEXT)");
        // userId is nullable in this table. This unique index is still what lets other tables use
        // it as a foreign-key parent key, because SQLite requires the referenced column to be a
        // primary key or to carry a unique index. Without it, each insert into a child table fails
        // with a foreign key mismatch error.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UserDetailInfo_userId` ON `UserDetailInfo` (`userId`)");
        // Keyed by a TEXT id the caller supplies; nothing here generates it. The table has no
        // foreign key, so its rows are not touched when the matching UserDetailInfo row is deleted
        // and must be cleared separately.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfoData` (`id` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `userId` TEXT NOT NULL, `checkTime` INTEGER NOT NULL, `beCheckTime` INTEGER NOT NULL DEFAULT 0, `unlockStatus` INTEGER NOT NULL, `unlockTime` INTEGER NOT NULL, `blockStatus` INTEGER NOT NULL, `likeStatus` INTEGER NOT NULL, `viewText` TEXT, `viewCount` INTEGER NOT NULL, `photoUnlockStatus` TEXT, `photoEncryptStatus` TEXT, `distance` TEXT, `user` TEXT, `likeMeStatus` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // Non-unique composite index, so several rows may share one (ownerId, userId) pair and
        // only id keeps rows apart. A filter on ownerId, or on ownerId and userId, can use it. A
        // filter on userId alone cannot, because userId is not the leading column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_UserInfoData_ownerId_userId` ON `UserInfoData` (`ownerId`, `userId`)");
        // At most one wallet per user: userId is NOT NULL here, and the unique index below allows
        // each value once. Amounts are TEXT, so SQL ordering compares them as strings; "9" sorts
        // after "10". With foreign keys on, deleting user "u1" from UserDetailInfo also deletes
        // the wallet row whose userId is "u1".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_wallet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `ebNum` TEXT NOT NULL, `addEbNum` TEXT NOT NULL, `minusEbNum` TEXT NOT NULL, `auditEarnNum` TEXT NOT NULL, `earnNum` TEXT NOT NULL, `addEarnMoney` TEXT NOT NULL, `minusEarnMoney` TEXT NOT NULL, `superExposureRemainingTimes` INTEGER NOT NULL, `oneClickRemainingTimes` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique index on userId. It enforces the one-wallet-per-user rule and gives the cascade
        // an index to find the child row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_wallet_userId` ON `user_wallet` (`userId`)");
        // userId is nullable here. SQLite skips the foreign key check when a child key column is
        // NULL, so a row with NULL userId is accepted and is never reached by the cascade. The
        // size and dimension columns are NOT NULL integers without defaults and must always be
        // supplied.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserResource` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resId` INTEGER NOT NULL, `userId` TEXT, `time` INTEGER NOT NULL, `resourceType` INTEGER NOT NULL, `previewUrl` TEXT, `blurImgUrl` TEXT, `largeUrl` TEXT, `selfStatus` INTEGER NOT NULL, `matchScore` TEXT, `highMatchStatus` TEXT, `auditStatus` INTEGER NOT NULL, `burnStatus` INTEGER NOT NULL, `burnLookStatus` INTEGER NOT NULL, `likePhotoCount` INTEGER NOT NULL, `likePhotoStatus` INTEGER NOT NULL, `mimeType` TEXT, `resPreWidth` INTEGER NOT NULL, `resPreHeight` INTEGER NOT NULL, `resLarWidth` INTEGER NOT NULL, `resLarHeight` INTEGER NOT NULL, `resSize` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique over (resId, userId). The same resId may appear once per user: resId 5 for "u1"
        // and resId 5 for "u2" are both allowed. Two rows with resId 5 and NULL userId are also
        // allowed, because NULLs count as distinct.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UserResource_resId_userId` ON `UserResource` (`resId`, `userId`)");
        // Non-unique index on resId alone. onValidateSchema lists it as well, so removing it here
        // without removing it there makes validation fail on open.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_UserResource_resId` ON `UserResource` (`resId`)");
        // Index on the foreign-key column, which lets the cascade from UserDetailInfo find this
        // user's rows without scanning the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_UserResource_userId` ON `UserResource` (`userId`)");
        // userId is both the primary key and the foreign key, so each user has at most one
        // settings row and that row goes when the user is deleted. Most flags are NOT NULL with no
        // default. An insert must carry all of them, or it fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_settings` (`userId` TEXT NOT NULL, `isSmallPlay` INTEGER NOT NULL, `isBackgroundPlay` INTEGER NOT NULL, `isOnlyWifiPlay` INTEGER NOT NULL, `systemNotifyState` INTEGER NOT NULL, `closeSystemNotifyTime` INTEGER NOT NULL, `closeNotificationTime` INTEGER NOT NULL, `closePromptTime` INTEGER NOT NULL, `directUnlockState` INTEGER NOT NULL, `insbStatus` INTEGER NOT NULL, `hidWechat` INTEGER NOT NULL, `outDistance` INTEGER NOT NULL, `bindWechatStatus` INTEGER NOT NULL, `bindWechatName` TEXT, `personalizedRecommendation` INTEGER NOT NULL, `autoReplyWhenOffline` INTEGER NOT NULL, `autoReplyApprovalStatus` TEXT, `replyContent` TEXT, `replySendWeChatCard` INTEGER NOT NULL, `newMessagePopup` INTEGER NOT NULL, `noticeVoice` INTEGER NOT NULL, `noticeVibration` INTEGER NOT NULL, `doNotDisturb` INTEGER NOT NULL, `doNotDisturbTime` TEXT, `showMessageDetail` INTEGER NOT NULL, `attePushNotify` INTEGER NOT NULL, `beLikeNotify` INTEGER NOT NULL, `beUnlockedNotify` INTEGER NOT NULL, `viewMeNotify` INTEGER NOT NULL, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique index on a column that is already the primary key. onValidateSchema expects it
        // too, so the two statements must change together.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_settings_userId` ON `user_settings` (`userId`)");
        // One row per unlock record, linking userId and targetId. Only userId has a foreign key,
        // so deleting the user named by targetId leaves the row in place. The counters and
        // expiration times are NOT NULL without defaults.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnlockRelated` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unlockId` TEXT, `userId` TEXT, `targetId` TEXT, `unlockUserExpirationTime` INTEGER NOT NULL, `unlockStatus` INTEGER NOT NULL, `remainingUnlockTimes` INTEGER NOT NULL, `unlockWechatExpirationTime` INTEGER NOT NULL, `unlockWechatStatus` INTEGER NOT NULL, `remainingWeChatUnlockTimes` INTEGER NOT NULL, `wechat` TEXT, `sameCityStatus` INTEGER NOT NULL, `unlockUerConsumptionTimes` INTEGER NOT NULL, `unlockUerWxConsumptionTimes` INTEGER NOT NULL, `unlockUerConsumptionYC` INTEGER NOT NULL, `unlockWxYCNum` INTEGER NOT NULL, `styleLabelStatus` INTEGER NOT NULL, `unlockText` TEXT, `updateTime` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique over unlockId. Because unlockId is nullable and NULLs are distinct, any number of
        // rows may have no unlockId. A second row with a non-null unlockId that is already stored
        // is rejected.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UnlockRelated_unlockId` ON `UnlockRelated` (`unlockId`)");
        // Non-unique index on the foreign-key column, used by the cascade and by lookups per user.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_UnlockRelated_userId` ON `UnlockRelated` (`userId`)");
        // goodsId and goodsName are NOT NULL, while prices and discount are TEXT. goodsChannel and
        // goodsInventory default to the text '0', not the integer 0, so a row that omits them
        // stores the one-character string. Validation expects that quoted form exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BasicGoods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodsId` TEXT NOT NULL, `goodsName` TEXT NOT NULL, `originalPrice` TEXT, `presentPrice` TEXT, `discount` TEXT, `goodsType` TEXT, `goodsChannel` TEXT DEFAULT '0', `goodsNum` INTEGER NOT NULL, `goodsInventory` TEXT DEFAULT '0', `gift` TEXT, `selected` INTEGER NOT NULL, `goodsLabel` TEXT, `buttonLabel` TEXT, `goodBottomLabel` TEXT, `sort` TEXT, `exchangeDesc` TEXT)");
        // Unique goodsId. A second insert with the same goodsId fails or replaces, depending on
        // the conflict strategy the DAO uses.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BasicGoods_goodsId` ON `BasicGoods` (`goodsId`)");
        // Keyed by the TEXT goodsId, which the caller must supply. goodsNum is TEXT here, unlike
        // the INTEGER goodsNum in BasicGoods, so the two tables cannot be compared numerically
        // without a cast.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `special_goods` (`goodsId` TEXT NOT NULL, `goodsName` TEXT, `goodsType` TEXT, `goodsPrice` TEXT, `goodsNum` TEXT, `isUse` TEXT, `sort` TEXT, PRIMARY KEY(`goodsId`))");
        // Unique index on the primary-key column. onValidateSchema lists it, so it has to stay in
        // step with this statement.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_special_goods_goodsId` ON `special_goods` (`goodsId`)");
        // Counters of new events per user. They are NOT NULL without defaults, so an insert must
        // give all five.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnRead` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `newFansCount` INTEGER NOT NULL, `newUnlockCount` INTEGER NOT NULL, `newDynamicLikeCount` INTEGER NOT NULL, `newUserCount` INTEGER NOT NULL, `newBeviewCount` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique userId, giving at most one counter row per non-null user. Rows with NULL userId
        // are not limited by it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UnRead_userId` ON `UnRead` (`userId`)");
        // Province rows keyed by an id the caller supplies; there is no AUTOINCREMENT. pid here is
        // nullable and carries no foreign key, unlike pid in cityLocation and area.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `province` (`id` INTEGER NOT NULL, `sortId` INTEGER NOT NULL, `name` TEXT, `zipCode` TEXT, `pinyin` TEXT, `pid` INTEGER, `shortname` TEXT, `first` TEXT, PRIMARY KEY(`id`))");
        // Unique index on the primary-key column, matched by the index entry onValidateSchema
        // expects for province.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_province_id` ON `province` (`id`)");
        // Cities point at a province through pid. With foreign keys on, deleting province 11
        // removes each city whose pid is 11. It then removes each area whose pid is one of those
        // city ids, so one delete clears two levels. A city with NULL pid belongs to no province
        // and is never cascaded.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cityLocation` (`id` INTEGER NOT NULL, `sortId` INTEGER NOT NULL, `cityName` TEXT, `provinceName` TEXT, `cityCode` TEXT, `pinyin` TEXT, `pid` INTEGER, `shortname` TEXT, `first` TEXT, `areas` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`pid`) REFERENCES `province`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique index on the primary-key id, kept in step with the validation entry for
        // cityLocation.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cityLocation_id` ON `cityLocation` (`id`)");
        // Index on pid, used when the cascade from province looks for child cities.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cityLocation_pid` ON `cityLocation` (`pid`)");
        // Areas point at a city through pid, the second level of the province-to-city-to-area
        // chain described above.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `area` (`id` INTEGER NOT NULL, `sortId` INTEGER NOT NULL, `name` TEXT, `pinyin` TEXT, `pid` INTEGER, `shortname` TEXT, `first` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`pid`) REFERENCES `cityLocation`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique index on the area primary key, matching the validation entry.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_area_id` ON `area` (`id`)");
        // Index on pid, used by the cascade from cityLocation and by lookups of a city's areas.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_area_pid` ON `area` (`pid`)");
        // code is NOT NULL, but city, the column the unique index uses, is nullable. Several rows
        // with NULL city can therefore exist side by side.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hotCity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `city` TEXT, `province` TEXT, `pinyin` TEXT, `first` TEXT)");
        // Unique over city. A second row for the same city name is rejected or replaces the first,
        // depending on the conflict strategy used on insert.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_hotCity_city` ON `hotCity` (`city`)");
        // Emoji groups keyed by the caller-supplied typeId, which EmojiInfo.groupId references.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EmojiGroup` (`typeId` INTEGER NOT NULL, `typeName` TEXT, `typeUrl` TEXT, `grade` INTEGER NOT NULL, PRIMARY KEY(`typeId`))");
        // Unique index on the primary key typeId, matching the validation entry.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_EmojiGroup_typeId` ON `EmojiGroup` (`typeId`)");
        // groupId is NOT NULL, so with foreign keys on every emoji must name an existing
        // EmojiGroup typeId. Deleting group 3 removes every emoji whose groupId is 3.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EmojiInfo` (`id` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `name` TEXT, `alias` TEXT, `url` TEXT, `grade` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`groupId`) REFERENCES `EmojiGroup`(`typeId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique index on the emoji primary key, matching the validation entry.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_EmojiInfo_id` ON `EmojiInfo` (`id`)");
        // Index on groupId, used by the cascade from EmojiGroup and by per-group lookups.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EmojiInfo_groupId` ON `EmojiInfo` (`groupId`)");
        // The id column omits NOT NULL. An insert with a null id still receives a generated rowid,
        // and validation expects this column as nullable. The text columns carry dates and amounts
        // as strings. The last seven INTEGER columns are NOT NULL without defaults.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Gift` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `giftId` TEXT, `createBy` TEXT, `createTime` TEXT, `updateBy` TEXT, `updateTime` TEXT, `remark` TEXT, `lang` TEXT, `expirationTime` TEXT, `giftCount` TEXT, `name` TEXT, `alias` TEXT, `nameEn` TEXT, `nameVie` TEXT, `amount` TEXT, `giftLevel` INTEGER NOT NULL, `url` TEXT, `status` INTEGER NOT NULL, `buyType` INTEGER NOT NULL, `specialUrl` TEXT, `specialVersion` TEXT, `delFlag` TEXT, `experience` INTEGER NOT NULL, `maxShowTime` INTEGER NOT NULL, `giftNum` INTEGER NOT NULL, `source` INTEGER NOT NULL, `anchorPopularity` INTEGER NOT NULL)");
        // Unique giftId. Rows with NULL giftId are not limited, because NULLs are distinct in a
        // unique index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Gift_giftId` ON `Gift` (`giftId`)");
        // Holds the app configuration and rule text as TEXT under a caller-supplied id. It has no
        // index and no foreign key, so validation expects an empty index set for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppConfigContainer` (`id` INTEGER NOT NULL, `appConfig` TEXT, `ruleTxt` TEXT, PRIMARY KEY(`id`))");
        // Per-user certification data. The unique userId index below limits each user to one row,
        // and the cascade removes it with the user. realCertType, womanCertType and
        // womanCertQualTime are NOT NULL without defaults.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CertificationInfo` (`id` INTEGER NOT NULL, `userId` TEXT, `realCertType` INTEGER NOT NULL, `realCertData` TEXT, `womanCertType` INTEGER NOT NULL, `womanCertQualStatus` TEXT, `womanCertQualTime` INTEGER NOT NULL, `goddessCertInfo` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique userId for CertificationInfo. A second row for the same non-null user is
        // rejected.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CertificationInfo_userId` ON `CertificationInfo` (`userId`)");
        // Per-user certification progress with step and auditStatus as integers. It is limited to
        // one row per user and is removed with the user through the cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoddessCertInfo` (`id` INTEGER NOT NULL, `userId` TEXT, `step` INTEGER NOT NULL, `womanImgUrl` TEXT, `photosList` TEXT, `auditStatus` INTEGER NOT NULL, `time` INTEGER NOT NULL, `certId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique userId for GoddessCertInfo, enforcing the one-row-per-user rule.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GoddessCertInfo_userId` ON `GoddessCertInfo` (`userId`)");
        // Per-user face scan result. It is linked to UserDetailInfo like the other per-user tables
        // and limited to one row per user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScanFaceResult` (`id` INTEGER NOT NULL, `userId` TEXT, `auditData` TEXT, `selfStatus` INTEGER NOT NULL, `faceScore` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique userId for ScanFaceResult.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ScanFaceResult_userId` ON `ScanFaceResult` (`userId`)");
        // Per-user list stored as a single TEXT column. One row per user, removed with the user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecommendOneKeyLikeData` (`id` INTEGER NOT NULL, `userId` TEXT, `recommendOneKeyList` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique userId for RecommendOneKeyLikeData.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RecommendOneKeyLikeData_userId` ON `RecommendOneKeyLikeData` (`userId`)");
        // Room's own bookkeeping table, not an entity. It is absent from dropAllTables,
        // clearAllTables and the invalidation tracker, so it survives a destructive migration and
        // a full clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed primary key 42 with INSERT OR REPLACE keeps exactly one row, overwritten each
        // time the schema is created. The stored hash must equal the first hash string passed to
        // RoomOpenHelper, or the file is refused on the next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '507f8b5b75fd5ce5eebae3c226e3f22f')");
      }

      // Used when Room falls back to a destructive migration. It drops the 22 entity tables and
      // then lets the callbacks react, and Room then runs createAllTables to rebuild them.
      // room_master_table is not dropped; createAllTables later overwrites its single row. Any
      // table added to createAllTables has to be added here too, or it survives the rebuild with
      // its old layout and can fail validation.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CacheInfo2`");
        _db.execSQL("DROP TABLE IF EXISTS `UserDetailInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `UserInfoData`");
        _db.execSQL("DROP TABLE IF EXISTS `user_wallet`");
        _db.execSQL("DROP TABLE IF EXISTS `UserResource`");
        _db.execSQL("DROP TABLE IF EXISTS `user_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `UnlockRelated`");
        _db.execSQL("DROP TABLE IF EXISTS `BasicGoods`");
        _db.execSQL("DROP TABLE IF EXISTS `special_goods`");
        _db.execSQL("DROP TABLE IF EXISTS `UnRead`");
        _db.execSQL("DROP TABLE IF EXISTS `province`");
        _db.execSQL("DROP TABLE IF EXISTS `cityLocation`");
        _db.execSQL("DROP TABLE IF EXISTS `area`");
        _db.execSQL("DROP TABLE IF EXISTS `hotCity`");
        _db.execSQL("DROP TABLE IF EXISTS `EmojiGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `EmojiInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Gift`");
        _db.execSQL("DROP TABLE IF EXISTS `AppConfigContainer`");
        _db.execSQL("DROP TABLE IF EXISTS `CertificationInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `GoddessCertInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `ScanFaceResult`");
        _db.execSQL("DROP TABLE IF EXISTS `RecommendOneKeyLikeData`");
        // mCallbacks holds the callbacks registered on the builder and may be null when none were
        // added, hence the guard. Each callback's onDestructiveMigration runs after every drop, in
        // list order, so all old data is already gone when it runs.
        if (mCallbacks != null) {
          // The size is read once before the loop starts, so it stays fixed while the callbacks
          // run.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once on a new file after createAllTables has built the schema. It forwards to each
      // builder callback's onCreate, so code that seeds rows there finds all tables and indices
      // already in place.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the helper opens the file, after creation or migration and after the
      // identity hash has been checked. The order of the steps matters: the handle is stored
      // first, foreign keys are turned on, tracking is set up, and only then do builder callbacks
      // see the database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open handle in the RoomDatabase field the base class consults, for example
        // when it reports whether the database is open.
        mDatabase = _db;
        // SQLite leaves foreign keys off for each new connection. Without this line the CASCADE
        // clauses do nothing, and rows with a userId or pid missing from the parent table are
        // accepted. It must run before any DAO write on this connection.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection before any builder callback runs,
        // so observers registered through createInvalidationTracker's table list can be told of
        // later writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migration steps are applied to an older file. It removes any triggers Room
      // created to keep full-text-search tables in sync, so a migration that changes those tables
      // is not blocked by stale triggers. The schema created here declares no full-text-search
      // table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Called after migrations to prove the file matches what the entities expect. For each of
      // the 22 tables it builds the expected columns, foreign keys and indices, reads the live
      // table, and compares the two. It returns at the first mismatch, so later tables are not
      // checked. A table added to createAllTables needs a matching block here, or its changes go
      // unverified.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity is only a sizing hint; the map still grows when more columns are
        // added. Each Column takes its name, declared type, NOT NULL flag, primary-key position (1
        // for the single key column, 0 otherwise), the default as SQLite reports it, and an origin
        // marker.
        final HashMap<String, TableInfo.Column> _columnsCacheInfo2 = new HashMap<String, TableInfo.Column>(9);
        _columnsCacheInfo2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheInfo2.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheInfo2.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheInfo2.put("cacheTime", new TableInfo.Column("cacheTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheInfo2.put("localExpire", new TableInfo.Column("localExpire", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheInfo2.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheInfo2.put("versionName", new TableInfo.Column("versionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheInfo2.put("head", new TableInfo.Column("head", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheInfo2.put("data", new TableInfo.Column("data", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set means CacheInfo2 is expected to have no foreign keys; a key added to the
        // file alone makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheInfo2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheInfo2 = new HashSet<TableInfo.Index>(1);
        // The unique flag, the column order and the ASC orders must all match the live index. An
        // index on (userId, key) would not count as equal.
        _indicesCacheInfo2.add(new TableInfo.Index("index_CacheInfo2_key_userId", true, Arrays.asList("key","userId"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoCacheInfo2 = new TableInfo("CacheInfo2", _columnsCacheInfo2, _foreignKeysCacheInfo2, _indicesCacheInfo2);
        final TableInfo _existingCacheInfo2 = TableInfo.read(_db, "CacheInfo2");
        // TableInfo.equals compares the table name, the columns by SQLite type affinity, NOT NULL,
        // primary-key position and default, then the foreign keys and the indices. Any difference
        // returns false.
        if (! _infoCacheInfo2.equals(_existingCacheInfo2)) {
          // The message names the table and the entity class and prints both descriptions.
          // RoomOpenHelper turns a false result into an IllegalStateException, so opening the
          // database fails and no DAO call proceeds.
          return new RoomOpenHelper.ValidationResult(false, "CacheInfo2(com.belnetec.db.entity.cache.CacheInfo).\n"
                  + " Expected:\n" + _infoCacheInfo2 + "\n"
                  + " Found:\n" + _existingCacheInfo2);
        }
        // Default values must match the dflt_value text SQLite reports. matchScore expects "0"
        // because the column was created with DEFAULT 0. A column created with DEFAULT '0' would
        // report the quoted form and fail this check.
        final HashMap<String, TableInfo.Column> _columnsUserDetailInfo = new HashMap<String, TableInfo.Column>(76);
        _columnsUserDetailInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("trueNickName", new TableInfo.Column("trueNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("blurAvatar", new TableInfo.Column("blurAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("waterAvatar", new TableInfo.Column("waterAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("registerTime", new TableInfo.Column("registerTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("inviteCode", new TableInfo.Column("inviteCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("regCompleteStatus", new TableInfo.Column("regCompleteStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("invisibilityState", new TableInfo.Column("invisibilityState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("outDistance", new TableInfo.Column("outDistance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("riskTxt", new TableInfo.Column("riskTxt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("onlineStatus", new TableInfo.Column("onlineStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("onlineStatusTxt", new TableInfo.Column("onlineStatusTxt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("logoutStatus", new TableInfo.Column("logoutStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("messageStatus", new TableInfo.Column("messageStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("lon", new TableInfo.Column("lon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("professional", new TableInfo.Column("professional", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("matchScore", new TableInfo.Column("matchScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("matchLevel", new TableInfo.Column("matchLevel", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("ltgtScore", new TableInfo.Column("ltgtScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("photoEncryptStatus", new TableInfo.Column("photoEncryptStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("photoUnlockStatus", new TableInfo.Column("photoUnlockStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("remainingUnlocks", new TableInfo.Column("remainingUnlocks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("viewsRemaining", new TableInfo.Column("viewsRemaining", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("viewCount", new TableInfo.Column("viewCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("joinStatus", new TableInfo.Column("joinStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("joinGoodsType", new TableInfo.Column("joinGoodsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("labelName", new TableInfo.Column("labelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("skipPrePayment", new TableInfo.Column("skipPrePayment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("userResourceList", new TableInfo.Column("userResourceList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("selfPhotoCount", new TableInfo.Column("selfPhotoCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("visitorsCount", new TableInfo.Column("visitorsCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("historyUnlockingTimes", new TableInfo.Column("historyUnlockingTimes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("followCount", new TableInfo.Column("followCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("fansCount", new TableInfo.Column("fansCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("likePhotoCount", new TableInfo.Column("likePhotoCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("wechatToken", new TableInfo.Column("wechatToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("hidWechat", new TableInfo.Column("hidWechat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("wechat", new TableInfo.Column("wechat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("hideWechat", new TableInfo.Column("hideWechat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("muteTimeZone", new TableInfo.Column("muteTimeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("muteStatus", new TableInfo.Column("muteStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("onekeyGreetNum", new TableInfo.Column("onekeyGreetNum", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("imUserId", new TableInfo.Column("imUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("loginMethod", new TableInfo.Column("loginMethod", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("loginStatus", new TableInfo.Column("loginStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("loginRiskStatus", new TableInfo.Column("loginRiskStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("cancelStatus", new TableInfo.Column("cancelStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("imToken", new TableInfo.Column("imToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("loginTime", new TableInfo.Column("loginTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("womenCertStatus", new TableInfo.Column("womenCertStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("userType", new TableInfo.Column("userType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("vipExpireTime", new TableInfo.Column("vipExpireTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("supVipExpireTime", new TableInfo.Column("supVipExpireTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("vipStatus", new TableInfo.Column("vipStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("supVipStatus", new TableInfo.Column("supVipStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("vipYearStatus", new TableInfo.Column("vipYearStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("newUserStatus", new TableInfo.Column("newUserStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("sign", new TableInfo.Column("sign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("currentCity", new TableInfo.Column("currentCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("rsdCity", new TableInfo.Column("rsdCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // UserDetailInfo references no other table, so its expected foreign-key set is empty; the
        // tables that point at it list those keys instead.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDetailInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDetailInfo = new HashSet<TableInfo.Index>(1);
        // Expected unique index on userId. The foreign keys of nine tables depend on it, so it
        // must stay unique here and in createAllTables.
        _indicesUserDetailInfo.add(new TableInfo.Index("index_UserDetailInfo_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoUserDetailInfo = new TableInfo("UserDetailInfo", _columnsUserDetailInfo, _foreignKeysUserDetailInfo, _indicesUserDetailInfo);
        final TableInfo _existingUserDetailInfo = TableInfo.read(_db, "UserDetailInfo");
        if (! _infoUserDetailInfo.equals(_existingUserDetailInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "UserDetailInfo(com.belnetec.db.entity.user.UserDetailInfo).\n"
                  + " Expected:\n" + _infoUserDetailInfo + "\n"
                  + " Found:\n" + _existingUserDetailInfo);
        }
        // id is declared TEXT with primary-key position 1, matching the caller-supplied string key
        // in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsUserInfoData = new HashMap<String, TableInfo.Column>(17);
        _columnsUserInfoData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("checkTime", new TableInfo.Column("checkTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("beCheckTime", new TableInfo.Column("beCheckTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("unlockStatus", new TableInfo.Column("unlockStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("unlockTime", new TableInfo.Column("unlockTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("blockStatus", new TableInfo.Column("blockStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("likeStatus", new TableInfo.Column("likeStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("viewText", new TableInfo.Column("viewText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("viewCount", new TableInfo.Column("viewCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("photoUnlockStatus", new TableInfo.Column("photoUnlockStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("photoEncryptStatus", new TableInfo.Column("photoEncryptStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("likeMeStatus", new TableInfo.Column("likeMeStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoData = new HashSet<TableInfo.Index>(1);
        // Expected as non-unique. Changing the flag here without changing the CREATE INDEX
        // statement makes every open fail validation.
        _indicesUserInfoData.add(new TableInfo.Index("index_UserInfoData_ownerId_userId", false, Arrays.asList("ownerId","userId"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoUserInfoData = new TableInfo("UserInfoData", _columnsUserInfoData, _foreignKeysUserInfoData, _indicesUserInfoData);
        final TableInfo _existingUserInfoData = TableInfo.read(_db, "UserInfoData");
        if (! _infoUserInfoData.equals(_existingUserInfoData)) {
          return new RoomOpenHelper.ValidationResult(false, "UserInfoData(com.belnetec.db.entity.user.UserInfoData).\n"
                  + " Expected:\n" + _infoUserInfoData + "\n"
                  + " Found:\n" + _existingUserInfoData);
        }
        // Expected layout of user_wallet. All eleven columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUserWallet = new HashMap<String, TableInfo.Column>(11);
        _columnsUserWallet.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallet.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallet.put("ebNum", new TableInfo.Column("ebNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallet.put("addEbNum", new TableInfo.Column("addEbNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallet.put("minusEbNum", new TableInfo.Column("minusEbNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallet.put("auditEarnNum", new TableInfo.Column("auditEarnNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallet.put("earnNum", new TableInfo.Column("earnNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallet.put("addEarnMoney", new TableInfo.Column("addEarnMoney", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallet.put("minusEarnMoney", new TableInfo.Column("minusEarnMoney", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallet.put("superExposureRemainingTimes", new TableInfo.Column("superExposureRemainingTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallet.put("oneClickRemainingTimes", new TableInfo.Column("oneClickRemainingTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserWallet = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey takes the parent table, the ON DELETE action, the ON UPDATE action, the child
        // columns and the parent columns, in that order. Swapping CASCADE and NO ACTION would make
        // the check fail against the file.
        _foreignKeysUserWallet.add(new TableInfo.ForeignKey("UserDetailInfo", "CASCADE", "NO ACTION",Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesUserWallet = new HashSet<TableInfo.Index>(1);
        _indicesUserWallet.add(new TableInfo.Index("index_user_wallet_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoUserWallet = new TableInfo("user_wallet", _columnsUserWallet, _foreignKeysUserWallet, _indicesUserWallet);
        final TableInfo _existingUserWallet = TableInfo.read(_db, "user_wallet");
        if (! _infoUserWallet.equals(_existingUserWallet)) {
          return new RoomOpenHelper.ValidationResult(false, "user_wallet(com.belnetec.db.entity.wallet.UserWallet).\n"
                  + " Expected:\n" + _infoUserWallet + "\n"
                  + " Found:\n" + _existingUserWallet);
        }
        // Expected layout of UserResource. userId is the only nullable foreign-key column checked
        // here.
        final HashMap<String, TableInfo.Column> _columnsUserResource = new HashMap<String, TableInfo.Column>(22);
        _columnsUserResource.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("resId", new TableInfo.Column("resId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("resourceType", new TableInfo.Column("resourceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("previewUrl", new TableInfo.Column("previewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("blurImgUrl", new TableInfo.Column("blurImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("largeUrl", new TableInfo.Column("largeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("selfStatus", new TableInfo.Column("selfStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("matchScore", new TableInfo.Column("matchScore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("highMatchStatus", new TableInfo.Column("highMatchStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("auditStatus", new TableInfo.Column("auditStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("burnStatus", new TableInfo.Column("burnStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("burnLookStatus", new TableInfo.Column("burnLookStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("likePhotoCount", new TableInfo.Column("likePhotoCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("likePhotoStatus", new TableInfo.Column("likePhotoStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("resPreWidth", new TableInfo.Column("resPreWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("resPreHeight", new TableInfo.Column("resPreHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("resLarWidth", new TableInfo.Column("resLarWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("resLarHeight", new TableInfo.Column("resLarHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("resSize", new TableInfo.Column("resSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserResource = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserResource.add(new TableInfo.ForeignKey("UserDetailInfo", "CASCADE", "NO ACTION",Arrays.asList("userId"), Arrays.asList("userId")));
        // Three expected indices. The live file must have all three with matching names and unique
        // flags; a missing or extra index fails the comparison.
        final HashSet<TableInfo.Index> _indicesUserResource = new HashSet<TableInfo.Index>(3);
        _indicesUserResource.add(new TableInfo.Index("index_UserResource_resId_userId", true, Arrays.asList("resId","userId"), Arrays.asList("ASC","ASC")));
        _indicesUserResource.add(new TableInfo.Index("index_UserResource_resId", false, Arrays.asList("resId"), Arrays.asList("ASC")));
        _indicesUserResource.add(new TableInfo.Index("index_UserResource_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoUserResource = new TableInfo("UserResource", _columnsUserResource, _foreignKeysUserResource, _indicesUserResource);
        final TableInfo _existingUserResource = TableInfo.read(_db, "UserResource");
        if (! _infoUserResource.equals(_existingUserResource)) {
          return new RoomOpenHelper.ValidationResult(false, "UserResource(com.belnetec.db.entity.source.UserResource).\n"
                  + " Expected:\n" + _infoUserResource + "\n"
                  + " Found:\n" + _existingUserResource);
        }
        // userId is checked as NOT NULL with primary-key position 1, the only table here keyed
        // directly by userId.
        final HashMap<String, TableInfo.Column> _columnsUserSettings = new HashMap<String, TableInfo.Column>(29);
        _columnsUserSettings.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("isSmallPlay", new TableInfo.Column("isSmallPlay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("isBackgroundPlay", new TableInfo.Column("isBackgroundPlay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("isOnlyWifiPlay", new TableInfo.Column("isOnlyWifiPlay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("systemNotifyState", new TableInfo.Column("systemNotifyState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("closeSystemNotifyTime", new TableInfo.Column("closeSystemNotifyTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("closeNotificationTime", new TableInfo.Column("closeNotificationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("closePromptTime", new TableInfo.Column("closePromptTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("directUnlockState", new TableInfo.Column("directUnlockState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("insbStatus", new TableInfo.Column("insbStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("hidWechat", new TableInfo.Column("hidWechat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("outDistance", new TableInfo.Column("outDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("bindWechatStatus", new TableInfo.Column("bindWechatStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("bindWechatName", new TableInfo.Column("bindWechatName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("personalizedRecommendation", new TableInfo.Column("personalizedRecommendation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("autoReplyWhenOffline", new TableInfo.Column("autoReplyWhenOffline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("autoReplyApprovalStatus", new TableInfo.Column("autoReplyApprovalStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("replyContent", new TableInfo.Column("replyContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("replySendWeChatCard", new TableInfo.Column("replySendWeChatCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("newMessagePopup", new TableInfo.Column("newMessagePopup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("noticeVoice", new TableInfo.Column("noticeVoice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("noticeVibration", new TableInfo.Column("noticeVibration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("doNotDisturb", new TableInfo.Column("doNotDisturb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("doNotDisturbTime", new TableInfo.Column("doNotDisturbTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("showMessageDetail", new TableInfo.Column("showMessageDetail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("attePushNotify", new TableInfo.Column("attePushNotify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("beLikeNotify", new TableInfo.Column("beLikeNotify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("beUnlockedNotify", new TableInfo.Column("beUnlockedNotify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("viewMeNotify", new TableInfo.Column("viewMeNotify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSettings = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserSettings.add(new TableInfo.ForeignKey("UserDetailInfo", "CASCADE", "NO ACTION",Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesUserSettings = new HashSet<TableInfo.Index>(1);
        _indicesUserSettings.add(new TableInfo.Index("index_user_settings_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoUserSettings = new TableInfo("user_settings", _columnsUserSettings, _foreignKeysUserSettings, _indicesUserSettings);
        final TableInfo _existingUserSettings = TableInfo.read(_db, "user_settings");
        if (! _infoUserSettings.equals(_existingUserSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "user_settings(com.belnetec.db.entity.user.UserSettings).\n"
                  + " Expected:\n" + _infoUserSettings + "\n"
                  + " Found:\n" + _existingUserSettings);
        }
        // Expected layout of UnlockRelated. Both unlockId and userId are expected to be nullable.
        final HashMap<String, TableInfo.Column> _columnsUnlockRelated = new HashMap<String, TableInfo.Column>(19);
        _columnsUnlockRelated.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("unlockId", new TableInfo.Column("unlockId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("targetId", new TableInfo.Column("targetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("unlockUserExpirationTime", new TableInfo.Column("unlockUserExpirationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("unlockStatus", new TableInfo.Column("unlockStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("remainingUnlockTimes", new TableInfo.Column("remainingUnlockTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("unlockWechatExpirationTime", new TableInfo.Column("unlockWechatExpirationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("unlockWechatStatus", new TableInfo.Column("unlockWechatStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("remainingWeChatUnlockTimes", new TableInfo.Column("remainingWeChatUnlockTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("wechat", new TableInfo.Column("wechat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("sameCityStatus", new TableInfo.Column("sameCityStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("unlockUerConsumptionTimes", new TableInfo.Column("unlockUerConsumptionTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("unlockUerWxConsumptionTimes", new TableInfo.Column("unlockUerWxConsumptionTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("unlockUerConsumptionYC", new TableInfo.Column("unlockUerConsumptionYC", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("unlockWxYCNum", new TableInfo.Column("unlockWxYCNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("styleLabelStatus", new TableInfo.Column("styleLabelStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("unlockText", new TableInfo.Column("unlockText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnlockRelated = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUnlockRelated.add(new TableInfo.ForeignKey("UserDetailInfo", "CASCADE", "NO ACTION",Arrays.asList("userId"), Arrays.asList("userId")));
        // Two expected indices: unique on unlockId and non-unique on userId.
        final HashSet<TableInfo.Index> _indicesUnlockRelated = new HashSet<TableInfo.Index>(2);
        _indicesUnlockRelated.add(new TableInfo.Index("index_UnlockRelated_unlockId", true, Arrays.asList("unlockId"), Arrays.asList("ASC")));
        _indicesUnlockRelated.add(new TableInfo.Index("index_UnlockRelated_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoUnlockRelated = new TableInfo("UnlockRelated", _columnsUnlockRelated, _foreignKeysUnlockRelated, _indicesUnlockRelated);
        final TableInfo _existingUnlockRelated = TableInfo.read(_db, "UnlockRelated");
        if (! _infoUnlockRelated.equals(_existingUnlockRelated)) {
          return new RoomOpenHelper.ValidationResult(false, "UnlockRelated(com.belnetec.db.entity.unlock.UnlockRelated).\n"
                  + " Expected:\n" + _infoUnlockRelated + "\n"
                  + " Found:\n" + _existingUnlockRelated);
        }
        // goodsChannel and goodsInventory expect the default written as '0' with quotes, the text
        // form SQLite reports for a TEXT default. The INTEGER defaults elsewhere appear as a bare
        // "0".
        final HashMap<String, TableInfo.Column> _columnsBasicGoods = new HashMap<String, TableInfo.Column>(17);
        _columnsBasicGoods.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("goodsId", new TableInfo.Column("goodsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("goodsName", new TableInfo.Column("goodsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("originalPrice", new TableInfo.Column("originalPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("presentPrice", new TableInfo.Column("presentPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("discount", new TableInfo.Column("discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("goodsType", new TableInfo.Column("goodsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("goodsChannel", new TableInfo.Column("goodsChannel", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("goodsNum", new TableInfo.Column("goodsNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("goodsInventory", new TableInfo.Column("goodsInventory", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("gift", new TableInfo.Column("gift", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("goodsLabel", new TableInfo.Column("goodsLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("buttonLabel", new TableInfo.Column("buttonLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("goodBottomLabel", new TableInfo.Column("goodBottomLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("exchangeDesc", new TableInfo.Column("exchangeDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBasicGoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBasicGoods = new HashSet<TableInfo.Index>(1);
        _indicesBasicGoods.add(new TableInfo.Index("index_BasicGoods_goodsId", true, Arrays.asList("goodsId"), Arrays.asList("ASC")));
        final TableInfo _infoBasicGoods = new TableInfo("BasicGoods", _columnsBasicGoods, _foreignKeysBasicGoods, _indicesBasicGoods);
        final TableInfo _existingBasicGoods = TableInfo.read(_db, "BasicGoods");
        if (! _infoBasicGoods.equals(_existingBasicGoods)) {
          return new RoomOpenHelper.ValidationResult(false, "BasicGoods(com.belnetec.db.entity.goods.BasicGoods).\n"
                  + " Expected:\n" + _infoBasicGoods + "\n"
                  + " Found:\n" + _existingBasicGoods);
        }
        // goodsId is the TEXT primary key at position 1. The other six columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsSpecialGoods = new HashMap<String, TableInfo.Column>(7);
        _columnsSpecialGoods.put("goodsId", new TableInfo.Column("goodsId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialGoods.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialGoods.put("goodsType", new TableInfo.Column("goodsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialGoods.put("goodsPrice", new TableInfo.Column("goodsPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialGoods.put("goodsNum", new TableInfo.Column("goodsNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialGoods.put("isUse", new TableInfo.Column("isUse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialGoods.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecialGoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecialGoods = new HashSet<TableInfo.Index>(1);
        _indicesSpecialGoods.add(new TableInfo.Index("index_special_goods_goodsId", true, Arrays.asList("goodsId"), Arrays.asList("ASC")));
        final TableInfo _infoSpecialGoods = new TableInfo("special_goods", _columnsSpecialGoods, _foreignKeysSpecialGoods, _indicesSpecialGoods);
        final TableInfo _existingSpecialGoods = TableInfo.read(_db, "special_goods");
        if (! _infoSpecialGoods.equals(_existingSpecialGoods)) {
          return new RoomOpenHelper.ValidationResult(false, "special_goods(com.belnetec.db.entity.goods.SpecialGoods).\n"
                  + " Expected:\n" + _infoSpecialGoods + "\n"
                  + " Found:\n" + _existingSpecialGoods);
        }
        // Expected layout of UnRead, with five NOT NULL counters and a nullable userId.
        final HashMap<String, TableInfo.Column> _columnsUnRead = new HashMap<String, TableInfo.Column>(7);
        _columnsUnRead.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnRead.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnRead.put("newFansCount", new TableInfo.Column("newFansCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnRead.put("newUnlockCount", new TableInfo.Column("newUnlockCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnRead.put("newDynamicLikeCount", new TableInfo.Column("newDynamicLikeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnRead.put("newUserCount", new TableInfo.Column("newUserCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnRead.put("newBeviewCount", new TableInfo.Column("newBeviewCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnRead = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUnRead.add(new TableInfo.ForeignKey("UserDetailInfo", "CASCADE", "NO ACTION",Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesUnRead = new HashSet<TableInfo.Index>(1);
        _indicesUnRead.add(new TableInfo.Index("index_UnRead_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoUnRead = new TableInfo("UnRead", _columnsUnRead, _foreignKeysUnRead, _indicesUnRead);
        final TableInfo _existingUnRead = TableInfo.read(_db, "UnRead");
        if (! _infoUnRead.equals(_existingUnRead)) {
          return new RoomOpenHelper.ValidationResult(false, "UnRead(com.belnetec.db.entity.unread.UnRead).\n"
                  + " Expected:\n" + _infoUnRead + "\n"
                  + " Found:\n" + _existingUnRead);
        }
        // province expects no foreign keys; its pid column is a plain nullable integer.
        final HashMap<String, TableInfo.Column> _columnsProvince = new HashMap<String, TableInfo.Column>(8);
        _columnsProvince.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvince.put("sortId", new TableInfo.Column("sortId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvince.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvince.put("zipCode", new TableInfo.Column("zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvince.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvince.put("pid", new TableInfo.Column("pid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvince.put("shortname", new TableInfo.Column("shortname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvince.put("first", new TableInfo.Column("first", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProvince = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProvince = new HashSet<TableInfo.Index>(1);
        _indicesProvince.add(new TableInfo.Index("index_province_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoProvince = new TableInfo("province", _columnsProvince, _foreignKeysProvince, _indicesProvince);
        final TableInfo _existingProvince = TableInfo.read(_db, "province");
        if (! _infoProvince.equals(_existingProvince)) {
          return new RoomOpenHelper.ValidationResult(false, "province(com.belnetec.db.entity.city.ProvinceTable).\n"
                  + " Expected:\n" + _infoProvince + "\n"
                  + " Found:\n" + _existingProvince);
        }
        // Expected layout of cityLocation. id is the caller-supplied primary key and pid is
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsCityLocation = new HashMap<String, TableInfo.Column>(10);
        _columnsCityLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityLocation.put("sortId", new TableInfo.Column("sortId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityLocation.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityLocation.put("provinceName", new TableInfo.Column("provinceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityLocation.put("cityCode", new TableInfo.Column("cityCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityLocation.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityLocation.put("pid", new TableInfo.Column("pid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityLocation.put("shortname", new TableInfo.Column("shortname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityLocation.put("first", new TableInfo.Column("first", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityLocation.put("areas", new TableInfo.Column("areas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityLocation = new HashSet<TableInfo.ForeignKey>(1);
        // Here the child column is pid and the parent column is province.id, unlike the
        // userId-to-userId keys elsewhere.
        _foreignKeysCityLocation.add(new TableInfo.ForeignKey("province", "CASCADE", "NO ACTION",Arrays.asList("pid"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCityLocation = new HashSet<TableInfo.Index>(2);
        _indicesCityLocation.add(new TableInfo.Index("index_cityLocation_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesCityLocation.add(new TableInfo.Index("index_cityLocation_pid", false, Arrays.asList("pid"), Arrays.asList("ASC")));
        final TableInfo _infoCityLocation = new TableInfo("cityLocation", _columnsCityLocation, _foreignKeysCityLocation, _indicesCityLocation);
        final TableInfo _existingCityLocation = TableInfo.read(_db, "cityLocation");
        if (! _infoCityLocation.equals(_existingCityLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "cityLocation(com.belnetec.db.entity.city.CityTable).\n"
                  + " Expected:\n" + _infoCityLocation + "\n"
                  + " Found:\n" + _existingCityLocation);
        }
        // Expected layout of area, the third level under province and cityLocation.
        final HashMap<String, TableInfo.Column> _columnsArea = new HashMap<String, TableInfo.Column>(7);
        _columnsArea.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("sortId", new TableInfo.Column("sortId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("pid", new TableInfo.Column("pid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("shortname", new TableInfo.Column("shortname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("first", new TableInfo.Column("first", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArea = new HashSet<TableInfo.ForeignKey>(1);
        // area.pid points at cityLocation.id. This, with the key above, forms the two-step cascade
        // chain.
        _foreignKeysArea.add(new TableInfo.ForeignKey("cityLocation", "CASCADE", "NO ACTION",Arrays.asList("pid"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesArea = new HashSet<TableInfo.Index>(2);
        _indicesArea.add(new TableInfo.Index("index_area_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesArea.add(new TableInfo.Index("index_area_pid", false, Arrays.asList("pid"), Arrays.asList("ASC")));
        final TableInfo _infoArea = new TableInfo("area", _columnsArea, _foreignKeysArea, _indicesArea);
        final TableInfo _existingArea = TableInfo.read(_db, "area");
        if (! _infoArea.equals(_existingArea)) {
          return new RoomOpenHelper.ValidationResult(false, "area(com.belnetec.db.entity.city.AreaTable).\n"
                  + " Expected:\n" + _infoArea + "\n"
                  + " Found:\n" + _existingArea);
        }
        // Only code is checked as NOT NULL; city, the column of the unique index, is nullable.
        final HashMap<String, TableInfo.Column> _columnsHotCity = new HashMap<String, TableInfo.Column>(6);
        _columnsHotCity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotCity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotCity.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotCity.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotCity.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotCity.put("first", new TableInfo.Column("first", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHotCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHotCity = new HashSet<TableInfo.Index>(1);
        _indicesHotCity.add(new TableInfo.Index("index_hotCity_city", true, Arrays.asList("city"), Arrays.asList("ASC")));
        final TableInfo _infoHotCity = new TableInfo("hotCity", _columnsHotCity, _foreignKeysHotCity, _indicesHotCity);
        final TableInfo _existingHotCity = TableInfo.read(_db, "hotCity");
        if (! _infoHotCity.equals(_existingHotCity)) {
          return new RoomOpenHelper.ValidationResult(false, "hotCity(com.belnetec.db.entity.city.HotCity).\n"
                  + " Expected:\n" + _infoHotCity + "\n"
                  + " Found:\n" + _existingHotCity);
        }
        // Expected layout of EmojiGroup, keyed by typeId.
        final HashMap<String, TableInfo.Column> _columnsEmojiGroup = new HashMap<String, TableInfo.Column>(4);
        _columnsEmojiGroup.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojiGroup.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojiGroup.put("typeUrl", new TableInfo.Column("typeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojiGroup.put("grade", new TableInfo.Column("grade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmojiGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmojiGroup = new HashSet<TableInfo.Index>(1);
        _indicesEmojiGroup.add(new TableInfo.Index("index_EmojiGroup_typeId", true, Arrays.asList("typeId"), Arrays.asList("ASC")));
        final TableInfo _infoEmojiGroup = new TableInfo("EmojiGroup", _columnsEmojiGroup, _foreignKeysEmojiGroup, _indicesEmojiGroup);
        final TableInfo _existingEmojiGroup = TableInfo.read(_db, "EmojiGroup");
        if (! _infoEmojiGroup.equals(_existingEmojiGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "EmojiGroup(com.belnetec.db.entity.emoji.EmojiGroup).\n"
                  + " Expected:\n" + _infoEmojiGroup + "\n"
                  + " Found:\n" + _existingEmojiGroup);
        }
        // groupId is checked as NOT NULL, so every emoji must belong to a group.
        final HashMap<String, TableInfo.Column> _columnsEmojiInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsEmojiInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojiInfo.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojiInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojiInfo.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojiInfo.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojiInfo.put("grade", new TableInfo.Column("grade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmojiInfo = new HashSet<TableInfo.ForeignKey>(1);
        // Child column groupId maps to parent column typeId, which is the primary key of
        // EmojiGroup.
        _foreignKeysEmojiInfo.add(new TableInfo.ForeignKey("EmojiGroup", "CASCADE", "NO ACTION",Arrays.asList("groupId"), Arrays.asList("typeId")));
        final HashSet<TableInfo.Index> _indicesEmojiInfo = new HashSet<TableInfo.Index>(2);
        _indicesEmojiInfo.add(new TableInfo.Index("index_EmojiInfo_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesEmojiInfo.add(new TableInfo.Index("index_EmojiInfo_groupId", false, Arrays.asList("groupId"), Arrays.asList("ASC")));
        final TableInfo _infoEmojiInfo = new TableInfo("EmojiInfo", _columnsEmojiInfo, _foreignKeysEmojiInfo, _indicesEmojiInfo);
        final TableInfo _existingEmojiInfo = TableInfo.read(_db, "EmojiInfo");
        if (! _infoEmojiInfo.equals(_existingEmojiInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "EmojiInfo(com.belnetec.db.entity.emoji.EmojiInfo).\n"
                  + " Expected:\n" + _infoEmojiInfo + "\n"
                  + " Found:\n" + _existingEmojiInfo);
        }
        // Expected layout of Gift: twenty-seven columns, with one unique index on giftId.
        final HashMap<String, TableInfo.Column> _columnsGift = new HashMap<String, TableInfo.Column>(27);
        // id is checked as nullable with primary-key position 1, matching the CREATE statement
        // that leaves out NOT NULL for this column.
        _columnsGift.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("giftId", new TableInfo.Column("giftId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("updateBy", new TableInfo.Column("updateBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("expirationTime", new TableInfo.Column("expirationTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("giftCount", new TableInfo.Column("giftCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("nameVie", new TableInfo.Column("nameVie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("giftLevel", new TableInfo.Column("giftLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("buyType", new TableInfo.Column("buyType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("specialUrl", new TableInfo.Column("specialUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("specialVersion", new TableInfo.Column("specialVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("delFlag", new TableInfo.Column("delFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("experience", new TableInfo.Column("experience", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("maxShowTime", new TableInfo.Column("maxShowTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("giftNum", new TableInfo.Column("giftNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("anchorPopularity", new TableInfo.Column("anchorPopularity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGift = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGift = new HashSet<TableInfo.Index>(1);
        _indicesGift.add(new TableInfo.Index("index_Gift_giftId", true, Arrays.asList("giftId"), Arrays.asList("ASC")));
        final TableInfo _infoGift = new TableInfo("Gift", _columnsGift, _foreignKeysGift, _indicesGift);
        final TableInfo _existingGift = TableInfo.read(_db, "Gift");
        if (! _infoGift.equals(_existingGift)) {
          return new RoomOpenHelper.ValidationResult(false, "Gift(com.belnetec.db.entity.im.Gift).\n"
                  + " Expected:\n" + _infoGift + "\n"
                  + " Found:\n" + _existingGift);
        }
        // Expected layout of AppConfigContainer, with no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsAppConfigContainer = new HashMap<String, TableInfo.Column>(3);
        _columnsAppConfigContainer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigContainer.put("appConfig", new TableInfo.Column("appConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigContainer.put("ruleTxt", new TableInfo.Column("ruleTxt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfigContainer = new HashSet<TableInfo.ForeignKey>(0);
        // An empty expected index set means an index added to this table in the file alone makes
        // the comparison fail.
        final HashSet<TableInfo.Index> _indicesAppConfigContainer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppConfigContainer = new TableInfo("AppConfigContainer", _columnsAppConfigContainer, _foreignKeysAppConfigContainer, _indicesAppConfigContainer);
        final TableInfo _existingAppConfigContainer = TableInfo.read(_db, "AppConfigContainer");
        if (! _infoAppConfigContainer.equals(_existingAppConfigContainer)) {
          return new RoomOpenHelper.ValidationResult(false, "AppConfigContainer(com.belnetec.db.entity.appconfig.AppConfigContainer).\n"
                  + " Expected:\n" + _infoAppConfigContainer + "\n"
                  + " Found:\n" + _existingAppConfigContainer);
        }
        // Expected layout of CertificationInfo, a per-user table with a unique userId.
        final HashMap<String, TableInfo.Column> _columnsCertificationInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsCertificationInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificationInfo.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificationInfo.put("realCertType", new TableInfo.Column("realCertType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificationInfo.put("realCertData", new TableInfo.Column("realCertData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificationInfo.put("womanCertType", new TableInfo.Column("womanCertType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificationInfo.put("womanCertQualStatus", new TableInfo.Column("womanCertQualStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificationInfo.put("womanCertQualTime", new TableInfo.Column("womanCertQualTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificationInfo.put("goddessCertInfo", new TableInfo.Column("goddessCertInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCertificationInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCertificationInfo.add(new TableInfo.ForeignKey("UserDetailInfo", "CASCADE", "NO ACTION",Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesCertificationInfo = new HashSet<TableInfo.Index>(1);
        _indicesCertificationInfo.add(new TableInfo.Index("index_CertificationInfo_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoCertificationInfo = new TableInfo("CertificationInfo", _columnsCertificationInfo, _foreignKeysCertificationInfo, _indicesCertificationInfo);
        final TableInfo _existingCertificationInfo = TableInfo.read(_db, "CertificationInfo");
        if (! _infoCertificationInfo.equals(_existingCertificationInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "CertificationInfo(com.belnetec.db.entity.certification.CertificationInfo).\n"
                  + " Expected:\n" + _infoCertificationInfo + "\n"
                  + " Found:\n" + _existingCertificationInfo);
        }
        // Expected layout of GoddessCertInfo, a per-user table with a unique userId.
        final HashMap<String, TableInfo.Column> _columnsGoddessCertInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsGoddessCertInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoddessCertInfo.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoddessCertInfo.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoddessCertInfo.put("womanImgUrl", new TableInfo.Column("womanImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoddessCertInfo.put("photosList", new TableInfo.Column("photosList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoddessCertInfo.put("auditStatus", new TableInfo.Column("auditStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoddessCertInfo.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoddessCertInfo.put("certId", new TableInfo.Column("certId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoddessCertInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGoddessCertInfo.add(new TableInfo.ForeignKey("UserDetailInfo", "CASCADE", "NO ACTION",Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesGoddessCertInfo = new HashSet<TableInfo.Index>(1);
        _indicesGoddessCertInfo.add(new TableInfo.Index("index_GoddessCertInfo_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoGoddessCertInfo = new TableInfo("GoddessCertInfo", _columnsGoddessCertInfo, _foreignKeysGoddessCertInfo, _indicesGoddessCertInfo);
        final TableInfo _existingGoddessCertInfo = TableInfo.read(_db, "GoddessCertInfo");
        if (! _infoGoddessCertInfo.equals(_existingGoddessCertInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "GoddessCertInfo(com.belnetec.db.entity.certification.GoddessCertInfo).\n"
                  + " Expected:\n" + _infoGoddessCertInfo + "\n"
                  + " Found:\n" + _existingGoddessCertInfo);
        }
        // Expected layout of ScanFaceResult, a per-user table with a unique userId.
        final HashMap<String, TableInfo.Column> _columnsScanFaceResult = new HashMap<String, TableInfo.Column>(5);
        _columnsScanFaceResult.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanFaceResult.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanFaceResult.put("auditData", new TableInfo.Column("auditData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanFaceResult.put("selfStatus", new TableInfo.Column("selfStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanFaceResult.put("faceScore", new TableInfo.Column("faceScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanFaceResult = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScanFaceResult.add(new TableInfo.ForeignKey("UserDetailInfo", "CASCADE", "NO ACTION",Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesScanFaceResult = new HashSet<TableInfo.Index>(1);
        _indicesScanFaceResult.add(new TableInfo.Index("index_ScanFaceResult_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoScanFaceResult = new TableInfo("ScanFaceResult", _columnsScanFaceResult, _foreignKeysScanFaceResult, _indicesScanFaceResult);
        final TableInfo _existingScanFaceResult = TableInfo.read(_db, "ScanFaceResult");
        if (! _infoScanFaceResult.equals(_existingScanFaceResult)) {
          return new RoomOpenHelper.ValidationResult(false, "ScanFaceResult(com.belnetec.db.entity.certification.ScanFaceResult).\n"
                  + " Expected:\n" + _infoScanFaceResult + "\n"
                  + " Found:\n" + _existingScanFaceResult);
        }
        // Expected layout of RecommendOneKeyLikeData, the last table checked.
        final HashMap<String, TableInfo.Column> _columnsRecommendOneKeyLikeData = new HashMap<String, TableInfo.Column>(3);
        _columnsRecommendOneKeyLikeData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendOneKeyLikeData.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendOneKeyLikeData.put("recommendOneKeyList", new TableInfo.Column("recommendOneKeyList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendOneKeyLikeData = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRecommendOneKeyLikeData.add(new TableInfo.ForeignKey("UserDetailInfo", "CASCADE", "NO ACTION",Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesRecommendOneKeyLikeData = new HashSet<TableInfo.Index>(1);
        _indicesRecommendOneKeyLikeData.add(new TableInfo.Index("index_RecommendOneKeyLikeData_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoRecommendOneKeyLikeData = new TableInfo("RecommendOneKeyLikeData", _columnsRecommendOneKeyLikeData, _foreignKeysRecommendOneKeyLikeData, _indicesRecommendOneKeyLikeData);
        final TableInfo _existingRecommendOneKeyLikeData = TableInfo.read(_db, "RecommendOneKeyLikeData");
        if (! _infoRecommendOneKeyLikeData.equals(_existingRecommendOneKeyLikeData)) {
          return new RoomOpenHelper.ValidationResult(false, "RecommendOneKeyLikeData(com.belnetec.db.entity.other.RecommendOneKeyLikeData).\n"
                  + " Expected:\n" + _infoRecommendOneKeyLikeData + "\n"
                  + " Found:\n" + _existingRecommendOneKeyLikeData);
        }
        // Reached only when all 22 tables matched. The null message is unused on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Runs after a migration has been applied and validated. It is left empty because nothing
      // here needs follow-up work.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "507f8b5b75fd5ce5eebae3c226e3f22f", "2aea5ed7c2213bb744f95e4bf59933a5");
    // A null name from the configuration gives an in-memory database, as Room's in-memory builder
    // supplies; a non-null name is the file name in the app's database directory. The open
    // callback attached here is the RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is the one chosen on the builder, and the platform SQLite helper factory when
    // none was set. Creating the helper does not open the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists every table observers may watch. A LiveData or Flow query built on a DAO registers
   * interest in table names from this list and is notified after a commit that wrote to one of
   * them.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text-search shadow tables are mapped, since none of the tables created here is one.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views exist in this schema, so no view names need mapping to their underlying
    // tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE TABLE names. Registering an observer for a name missing
    // from this list throws IllegalArgumentException, so a table added to createAllTables belongs
    // here as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CacheInfo2","UserDetailInfo","UserInfoData","user_wallet","UserResource","user_settings","UnlockRelated","BasicGoods","special_goods","UnRead","province","cityLocation","area","hotCity","EmojiGroup","EmojiInfo","Gift","AppConfigContainer","CertificationInfo","GoddessCertInfo","ScanFaceResult","RecommendOneKeyLikeData");
  }

  /**
   * Deletes every row from all 22 entity tables in one transaction, then compacts the file. It
   * keeps the schema and room_master_table as they are. A failure in any DELETE rolls back all of
   * them, so the tables are either all cleared or all unchanged.
   */
  @Override
  public void clearAllTables() {
    // Throws IllegalStateException when called on the main thread, unless main-thread queries were
    // allowed on the builder. The VACUUM below can take a long time on a large file.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, running creation or migration and
    // validation first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Begins the transaction through RoomDatabase rather than on the raw handle, so the
      // invalidation tracker is part of it and observers are notified of the cleared tables after
      // the commit.
      super.beginTransaction();
      // Postpones foreign-key checks until commit. Deleting UserDetailInfo before user_wallet, or
      // province before cityLocation, then cannot fail partway through; by commit time all rows
      // are gone.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `CacheInfo2`");
      // With foreign keys on, deleting user "u1" here also deletes that user's rows in the nine
      // child tables through the cascade. The later DELETE statements for those tables then remove
      // only rows with NULL or unmatched userId.
      _db.execSQL("DELETE FROM `UserDetailInfo`");
      _db.execSQL("DELETE FROM `UserInfoData`");
      _db.execSQL("DELETE FROM `user_wallet`");
      _db.execSQL("DELETE FROM `UserResource`");
      _db.execSQL("DELETE FROM `user_settings`");
      _db.execSQL("DELETE FROM `UnlockRelated`");
      _db.execSQL("DELETE FROM `BasicGoods`");
      _db.execSQL("DELETE FROM `special_goods`");
      _db.execSQL("DELETE FROM `UnRead`");
      // Deleting provinces here cascades to cities and their areas, so the two DELETEs that follow
      // mostly find rows whose pid was NULL.
      _db.execSQL("DELETE FROM `province`");
      _db.execSQL("DELETE FROM `cityLocation`");
      _db.execSQL("DELETE FROM `area`");
      _db.execSQL("DELETE FROM `hotCity`");
      _db.execSQL("DELETE FROM `EmojiGroup`");
      _db.execSQL("DELETE FROM `EmojiInfo`");
      _db.execSQL("DELETE FROM `Gift`");
      _db.execSQL("DELETE FROM `AppConfigContainer`");
      _db.execSQL("DELETE FROM `CertificationInfo`");
      _db.execSQL("DELETE FROM `GoddessCertInfo`");
      _db.execSQL("DELETE FROM `ScanFaceResult`");
      _db.execSQL("DELETE FROM `RecommendOneKeyLikeData`");
      // Marks the transaction successful only after every DELETE ran without throwing. An
      // exception skips this line, and endTransaction then rolls back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. When a caller's outer transaction is open, this ends only the inner
      // level, and the outer transaction still decides the outcome.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When a caller's outer transaction is still open,
      // the file is left uncompacted rather than raising an error.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares it needs. Room
   * uses this to match converter instances given to the builder with the DAOs that require them.
   * Each list comes from a static method on the DAO implementation.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CacheInfoDao.class, CacheInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProvinceDao.class, ProvinceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CityTableDao.class, CityTableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AreaDao.class, AreaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HotCityDao.class, HotCityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDetailInfoDao.class, UserDetailInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDataDao.class, UserInfoDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSettingsDao.class, UserSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserWalletDao.class, UserWalletDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpecialGoodsDao.class, SpecialGoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BasicGoodsDao.class, BasicGoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmojiGroupDao.class, EmojiGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmojiInfoDao.class, EmojiInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GiftDao.class, GiftDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnReadDao.class, UnReadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserResourceDao.class, UserResourceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnlockRelatedDao.class, UnlockRelatedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppConfigContainerDao.class, AppConfigContainerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CertificationDao.class, CertificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoddessCertificationDao.class, GoddessCertificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScanFaceResultDao.class, ScanFaceResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecommendOneKeyLikeDataDao.class, RecommendOneKeyLikeDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration here needs a spec class, so the set is empty and Room has no spec instances
   * to create or require from the builder.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returned empty and never filled.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Supplies Room with the schema steps for files below version 7. The class names mark the steps
   * from 1 to 2 through 6 to 7. The spec map is not read, because the spec set above is empty.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Six migration objects are built on each call. Room picks from this list and from any
    // migrations added on the builder to find a path from the file's stored version up to 7.
    return Arrays.asList(new MyRoomDatabase_AutoMigration_1_2_Impl(),new MyRoomDatabase_AutoMigration_2_3_Impl(),new MyRoomDatabase_AutoMigration_3_4_Impl(),new MyRoomDatabase_AutoMigration_4_5_Impl(),new MyRoomDatabase_AutoMigration_5_6_Impl(),new MyRoomDatabase_AutoMigration_6_7_Impl());
  }

  /**
   * Double-checked lazy creation. The unsynchronized read returns the cached DAO on every call
   * after the first. When two threads arrive while the field is null, both pass the outer check,
   * one builds the DAO inside the lock, and the other finds it already set and returns the same
   * object.
   */
  @Override
  public CacheInfoDao getCacheInfoDao() {
    if (_cacheInfoDao != null) {
      return _cacheInfoDao;
    } else {
      // Every getter locks on this database instance, so concurrent first calls for different DAOs
      // also wait on one another, but only until their field is set.
      synchronized(this) {
        if(_cacheInfoDao == null) {
          _cacheInfoDao = new CacheInfoDao_Impl(this);
        }
        return _cacheInfoDao;
      }
    }
  }

  /**
   * Same pattern for provinceTableDao(); the ProvinceDao_Impl receives this database and so shares
   * its connection and transactions.
   */
  @Override
  public ProvinceDao provinceTableDao() {
    if (_provinceDao != null) {
      return _provinceDao;
    } else {
      synchronized(this) {
        if(_provinceDao == null) {
          _provinceDao = new ProvinceDao_Impl(this);
        }
        return _provinceDao;
      }
    }
  }

  /**
   * Same pattern for cityTableDao(). After the first call the lock is never taken again for this
   * DAO.
   */
  @Override
  public CityTableDao cityTableDao() {
    if (_cityTableDao != null) {
      return _cityTableDao;
    } else {
      synchronized(this) {
        if(_cityTableDao == null) {
          _cityTableDao = new CityTableDao_Impl(this);
        }
        return _cityTableDao;
      }
    }
  }

  /**
   * Same pattern for areaTableDao(), returning the object cached in _areaDao.
   */
  @Override
  public AreaDao areaTableDao() {
    if (_areaDao != null) {
      return _areaDao;
    } else {
      synchronized(this) {
        if(_areaDao == null) {
          _areaDao = new AreaDao_Impl(this);
        }
        return _areaDao;
      }
    }
  }

  /**
   * Same pattern for hotCityDao(); the inner null check keeps a second thread from replacing an
   * already built DAO.
   */
  @Override
  public HotCityDao hotCityDao() {
    if (_hotCityDao != null) {
      return _hotCityDao;
    } else {
      synchronized(this) {
        if(_hotCityDao == null) {
          _hotCityDao = new HotCityDao_Impl(this);
        }
        return _hotCityDao;
      }
    }
  }

  /**
   * getUserDao() returns the UserDetailInfoDao kept in _userDetailInfoDao, built once with this
   * database.
   */
  @Override
  public UserDetailInfoDao getUserDao() {
    if (_userDetailInfoDao != null) {
      return _userDetailInfoDao;
    } else {
      synchronized(this) {
        if(_userDetailInfoDao == null) {
          _userDetailInfoDao = new UserDetailInfoDao_Impl(this);
        }
        return _userDetailInfoDao;
      }
    }
  }

  /**
   * Same pattern for getUserInfoDataDao(). The returned object is the same for the life of this
   * database instance.
   */
  @Override
  public UserInfoDataDao getUserInfoDataDao() {
    if (_userInfoDataDao != null) {
      return _userInfoDataDao;
    } else {
      synchronized(this) {
        if(_userInfoDataDao == null) {
          _userInfoDataDao = new UserInfoDataDao_Impl(this);
        }
        return _userInfoDataDao;
      }
    }
  }

  /**
   * Same pattern for getUserSettingsDao(); the first caller pays the construction cost, and later
   * callers take the fast path.
   */
  @Override
  public UserSettingsDao getUserSettingsDao() {
    if (_userSettingsDao != null) {
      return _userSettingsDao;
    } else {
      synchronized(this) {
        if(_userSettingsDao == null) {
          _userSettingsDao = new UserSettingsDao_Impl(this);
        }
        return _userSettingsDao;
      }
    }
  }

  /**
   * walletDao() follows the same double-checked pattern and returns the UserWalletDao_Impl cached
   * in _userWalletDao.
   */
  @Override
  public UserWalletDao walletDao() {
    if (_userWalletDao != null) {
      return _userWalletDao;
    } else {
      synchronized(this) {
        if(_userWalletDao == null) {
          _userWalletDao = new UserWalletDao_Impl(this);
        }
        return _userWalletDao;
      }
    }
  }

  /**
   * Same pattern for specialGoodsDao(); the field is written only inside the lock.
   */
  @Override
  public SpecialGoodsDao specialGoodsDao() {
    if (_specialGoodsDao != null) {
      return _specialGoodsDao;
    } else {
      synchronized(this) {
        if(_specialGoodsDao == null) {
          _specialGoodsDao = new SpecialGoodsDao_Impl(this);
        }
        return _specialGoodsDao;
      }
    }
  }

  /**
   * Same pattern for getBasicGoodsDao(). The volatile read outside the lock is what makes the
   * early return see a complete object.
   */
  @Override
  public BasicGoodsDao getBasicGoodsDao() {
    if (_basicGoodsDao != null) {
      return _basicGoodsDao;
    } else {
      synchronized(this) {
        if(_basicGoodsDao == null) {
          _basicGoodsDao = new BasicGoodsDao_Impl(this);
        }
        return _basicGoodsDao;
      }
    }
  }

  /**
   * Same pattern for getEmojiGroupDao(), built with this database as its only argument.
   */
  @Override
  public EmojiGroupDao getEmojiGroupDao() {
    if (_emojiGroupDao != null) {
      return _emojiGroupDao;
    } else {
      synchronized(this) {
        if(_emojiGroupDao == null) {
          _emojiGroupDao = new EmojiGroupDao_Impl(this);
        }
        return _emojiGroupDao;
      }
    }
  }

  /**
   * getEmojiDao() returns the EmojiInfoDao cached in _emojiInfoDao, created on the first call.
   */
  @Override
  public EmojiInfoDao getEmojiDao() {
    if (_emojiInfoDao != null) {
      return _emojiInfoDao;
    } else {
      synchronized(this) {
        if(_emojiInfoDao == null) {
          _emojiInfoDao = new EmojiInfoDao_Impl(this);
        }
        return _emojiInfoDao;
      }
    }
  }

  /**
   * Same pattern for getGiftDao(); repeated calls return one shared instance.
   */
  @Override
  public GiftDao getGiftDao() {
    if (_giftDao != null) {
      return _giftDao;
    } else {
      synchronized(this) {
        if(_giftDao == null) {
          _giftDao = new GiftDao_Impl(this);
        }
        return _giftDao;
      }
    }
  }

  /**
   * Same pattern for getUnReadDao(); the inner check makes construction happen at most once.
   */
  @Override
  public UnReadDao getUnReadDao() {
    if (_unReadDao != null) {
      return _unReadDao;
    } else {
      synchronized(this) {
        if(_unReadDao == null) {
          _unReadDao = new UnReadDao_Impl(this);
        }
        return _unReadDao;
      }
    }
  }

  /**
   * Same pattern for getUserResourceDao(); the DAO shares this database's transactions with every
   * other DAO.
   */
  @Override
  public UserResourceDao getUserResourceDao() {
    if (_userResourceDao != null) {
      return _userResourceDao;
    } else {
      synchronized(this) {
        if(_userResourceDao == null) {
          _userResourceDao = new UserResourceDao_Impl(this);
        }
        return _userResourceDao;
      }
    }
  }

  /**
   * Same pattern for getUnlockRelatedDao(), cached in _unlockRelatedDao after the first call.
   */
  @Override
  public UnlockRelatedDao getUnlockRelatedDao() {
    if (_unlockRelatedDao != null) {
      return _unlockRelatedDao;
    } else {
      synchronized(this) {
        if(_unlockRelatedDao == null) {
          _unlockRelatedDao = new UnlockRelatedDao_Impl(this);
        }
        return _unlockRelatedDao;
      }
    }
  }

  /**
   * Same pattern for getAppConfigContainerDao(); only the first caller takes the lock for
   * construction.
   */
  @Override
  public AppConfigContainerDao getAppConfigContainerDao() {
    if (_appConfigContainerDao != null) {
      return _appConfigContainerDao;
    } else {
      synchronized(this) {
        if(_appConfigContainerDao == null) {
          _appConfigContainerDao = new AppConfigContainerDao_Impl(this);
        }
        return _appConfigContainerDao;
      }
    }
  }

  /**
   * Same pattern for getCertificationDao(), returning the object held in _certificationDao.
   */
  @Override
  public CertificationDao getCertificationDao() {
    if (_certificationDao != null) {
      return _certificationDao;
    } else {
      synchronized(this) {
        if(_certificationDao == null) {
          _certificationDao = new CertificationDao_Impl(this);
        }
        return _certificationDao;
      }
    }
  }

  /**
   * Same pattern for getGoddessCertificationDao(); the instance is built once and reused.
   */
  @Override
  public GoddessCertificationDao getGoddessCertificationDao() {
    if (_goddessCertificationDao != null) {
      return _goddessCertificationDao;
    } else {
      synchronized(this) {
        if(_goddessCertificationDao == null) {
          _goddessCertificationDao = new GoddessCertificationDao_Impl(this);
        }
        return _goddessCertificationDao;
      }
    }
  }

  /**
   * Same pattern for getScanFaceResultDao(), cached in _scanFaceResultDao.
   */
  @Override
  public ScanFaceResultDao getScanFaceResultDao() {
    if (_scanFaceResultDao != null) {
      return _scanFaceResultDao;
    } else {
      synchronized(this) {
        if(_scanFaceResultDao == null) {
          _scanFaceResultDao = new ScanFaceResultDao_Impl(this);
        }
        return _scanFaceResultDao;
      }
    }
  }

  /**
   * Same pattern for getRecommendOneKeyLikeDataDao(), the last getter. Like the others, it builds
   * its DAO at most once per database instance and then reuses it on every call.
   */
  @Override
  public RecommendOneKeyLikeDataDao getRecommendOneKeyLikeDataDao() {
    if (_recommendOneKeyLikeDataDao != null) {
      return _recommendOneKeyLikeDataDao;
    } else {
      synchronized(this) {
        if(_recommendOneKeyLikeDataDao == null) {
          _recommendOneKeyLikeDataDao = new RecommendOneKeyLikeDataDao_Impl(this);
        }
        return _recommendOneKeyLikeDataDao;
      }
    }
  }
}
