/*
 * Stores, reads and removes UserDetailInfo rows in a Room database through a DAO whose methods all
 * run on one shared RoomDatabase. Writes go through three statement adapters built once in the
 * constructor: an insert-or-replace adapter, a delete-by-id adapter and an update-by-id adapter.
 * Each write runs inside its own transaction. Reads come in two forms. The fixed SELECT * queries
 * map every column with strict column lookup, while caller-supplied SupportSQLiteQuery objects are
 * mapped row by row through a lenient cursor converter that skips absent columns. One
 * ResourceConverter instance turns the resource list to text on the way in and back on the way
 * out, and several interface methods are forwarded to UserDetailInfoDao.DefaultImpls with this
 * instance.
 */
package com.belnetec.db.entity.user;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belnetec.baselibrary.entity.converter.ResourceConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements UserDetailInfoDao against the 76-column UserDetailInfo table. The warnings suppressed
 * here cover the unchecked generic adapters, the deprecated Room helpers and adapter fields that
 * could otherwise be locals. The class is final and holds no mutable state of its own beyond the
 * adapters and converter created in the constructor, so one instance can serve every call made on
 * the database passed in.
 */
@SuppressWarnings({"unchecked", "deprecation", "FieldCanBeLocal"})
public final class UserDetailInfoDao_Impl implements UserDetailInfoDao {
  // Database that every method works against. It opens transactions for writes, executes the
  // pooled and caller-supplied read queries, and guards each blocking call with
  // assertNotSuspendingTransaction. The three adapters below are bound to this same object, so
  // their statements run on its connection and inside the transactions it starts.
  private final RoomDatabase __db;

  // Adapter for every insert overload. Its SQL text comes from createQuery and its 76 parameters
  // are filled by bind, one per column in the listed order. The insert methods only wrap its
  // insertAndReturnId family of calls in a transaction.
  private final EntityInsertionAdapter<UserDetailInfo> __insertionAdapterOfUserDetailInfo;

  // Adapter used by all three delete overloads. Only the id of each entity reaches its statement,
  // so rows are matched solely by id whatever the other fields hold.
  private final EntityDeletionOrUpdateAdapter<UserDetailInfo> __deletionAdapterOfUserDetailInfo;

  // Adapter behind update, whose statement rewrites all 76 columns of the row whose id matches the
  // entity's id.
  private final EntityDeletionOrUpdateAdapter<UserDetailInfo> __updateAdapterOfUserDetailInfo;

  // Single converter shared by the insert and update binders and by all three read paths, which
  // means it handles both conversion directions. It is created here rather than supplied from
  // outside, which is why getRequiredConverters can return an empty list.
  private final ResourceConverter __resourceConverter = new ResourceConverter();

  // Builds the three adapters once from the given database. Each adapter keeps its SQL text and
  // bind logic, and every later write reuses them instead of rebuilding statements per call.
  public UserDetailInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter: createQuery supplies the column list and bind fills the placeholders in
    // the same order. Adding, removing or reordering a column means changing both places together,
    // or values land in the wrong columns.
    this.__insertionAdapterOfUserDetailInfo = new EntityInsertionAdapter<UserDetailInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a key, for example an existing row with the same
        // id, is removed and the new one written in its place. nullif(?, 0) turns an id of 0 into
        // NULL. If id is the integer primary key, SQLite then assigns a fresh rowid. Example: an
        // entity with id 0 gets a new row id, while one with id 5 overwrites row 5. The statement
        // has 76 placeholders, matching the 76 named columns.
        return "INSERT OR REPLACE INTO `UserDetailInfo` (`id`,`trueNickName`,`blurAvatar`,`waterAvatar`,`mobile`,`password`,`token`,`registerTime`,`inviteCode`,`status`,`regCompleteStatus`,`invisibilityState`,`outDistance`,`riskTxt`,`onlineStatus`,`onlineStatusTxt`,`logoutStatus`,`messageStatus`,`lon`,`lat`,`height`,`weight`,`professional`,`matchScore`,`matchLevel`,`ltgtScore`,`photoEncryptStatus`,`photoUnlockStatus`,`remainingUnlocks`,`viewsRemaining`,`viewCount`,`deviceType`,`deviceName`,`channelId`,`joinStatus`,`joinGoodsType`,`labelName`,`skipPrePayment`,`userResourceList`,`selfPhotoCount`,`visitorsCount`,`historyUnlockingTimes`,`followCount`,`fansCount`,`likePhotoCount`,`wechatToken`,`hidWechat`,`wechat`,`hideWechat`,`muteTimeZone`,`muteStatus`,`onekeyGreetNum`,`imUserId`,`loginMethod`,`loginStatus`,`loginRiskStatus`,`cancelStatus`,`imToken`,`loginTime`,`updateTime`,`womenCertStatus`,`userId`,`nickName`,`avatar`,`userType`,`gender`,`age`,`vipExpireTime`,`supVipExpireTime`,`vipStatus`,`supVipStatus`,`vipYearStatus`,`newUserStatus`,`sign`,`currentCity`,`rsdCity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetailInfo value) {
        // Placeholder 1 feeds nullif, so this is the value compared with 0 to decide between a new
        // id and an explicit one.
        stmt.bindLong(1, value.getId());
        // Nullable text columns all follow this shape: a null property is bound as SQL NULL
        // through bindNull, because bindString does not take null. Any other value is bound as
        // text. The same shape repeats for every String property below.
        if (value.getTrueNickName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTrueNickName());
        }
        if (value.getBlurredAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBlurredAvatar());
        }
        if (value.getWaterAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWaterAvatar());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobile());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassword());
        }
        if (value.getToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToken());
        }
        // Numeric properties such as registerTime are bound directly with bindLong, with no null
        // check. The column therefore always receives a number, which is 0 when the entity's value
        // is 0.
        stmt.bindLong(8, value.getRegisterTime());
        if (value.getInviteCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInviteCode());
        }
        // The status fields are bound through bindLong. Their Java int values are widened to long
        // without any change in value, and they are read back later with getInt.
        stmt.bindLong(10, value.getStatus());
        stmt.bindLong(11, value.getRegCompleteStatus());
        stmt.bindLong(12, value.getInvisibilityState());
        if (value.getOutDistance() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOutDistance());
        }
        if (value.getRiskTxt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRiskTxt());
        }
        stmt.bindLong(15, value.getOnlineStatus());
        if (value.getOnlineStatusTxt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOnlineStatusTxt());
        }
        stmt.bindLong(17, value.getLogoutStatus());
        stmt.bindLong(18, value.getMessageStatus());
        // Longitude and latitude are kept as text columns. Whatever string the entity holds is
        // written as is, and nothing here checks whether it parses as a number.
        if (value.getLon() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLon());
        }
        if (value.getLat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLat());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHeight());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWeight());
        }
        if (value.getProfessional() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getProfessional());
        }
        // matchScore, matchLevel and ltgtScore are numeric in the table, whereas
        // photoEncryptStatus and photoUnlockStatus just below are text. The reader methods must
        // use getInt and getString to match.
        stmt.bindLong(24, value.getMatchScore());
        stmt.bindLong(25, value.getMatchLevel());
        stmt.bindLong(26, value.getLtgtScore());
        if (value.getPhotoEncryptStatus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPhotoEncryptStatus());
        }
        if (value.getPhotoUnlockStatus() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPhotoUnlockStatus());
        }
        stmt.bindLong(29, value.getRemainingUnlocks());
        stmt.bindLong(30, value.getViewsRemaining());
        stmt.bindLong(31, value.getViewCount());
        stmt.bindLong(32, value.getDeviceType());
        if (value.getDeviceName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDeviceName());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getChannelId());
        }
        if (value.getJoinStatus() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getJoinStatus());
        }
        if (value.getJoinGoodsType() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getJoinGoodsType());
        }
        if (value.getLabelName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getLabelName());
        }
        if (value.getSkipPrePayment() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSkipPrePayment());
        }
        // The resource list has no column type of its own, so the shared converter turns it into
        // one string. A null result from the converter is stored as SQL NULL in column 39, and a
        // non-null result is stored as its text.
        final String _tmp = __resourceConverter.convertToDatabaseValue(value.getUserResourceList());
        if (_tmp == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp);
        }
        // selfPhotoCount is numeric while the other count-like fields that follow, such as
        // visitorsCount and followCount, are bound as nullable text. Changing either kind means
        // changing both the binders and the cursor readers.
        stmt.bindLong(40, value.getSelfPhotoCount());
        if (value.getVisitorsCount() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getVisitorsCount());
        }
        if (value.getHistoryUnlockingTimes() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getHistoryUnlockingTimes());
        }
        if (value.getFollowCount() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getFollowCount());
        }
        if (value.getFansCount() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getFansCount());
        }
        if (value.getLikePhotoCount() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getLikePhotoCount());
        }
        if (value.getWechatToken() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getWechatToken());
        }
        // hidWechat, bound with bindLong here, and hideWechat, bound as text at placeholder 49,
        // are two separate columns with different types. They must not be merged when editing.
        stmt.bindLong(47, value.getHidWechat());
        if (value.getWechat() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getWechat());
        }
        if (value.getHideWechat() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getHideWechat());
        }
        if (value.getMuteTimeZone() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getMuteTimeZone());
        }
        stmt.bindLong(51, value.getMuteStatus());
        stmt.bindLong(52, value.getOnekeyGreetNum());
        if (value.getImUserId() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getImUserId());
        }
        stmt.bindLong(54, value.getLoginMethod());
        stmt.bindLong(55, value.getLoginStatus());
        if (value.getLoginRiskStatus() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getLoginRiskStatus());
        }
        if (value.getCancelStatus() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getCancelStatus());
        }
        if (value.getImToken() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getImToken());
        }
        // loginTime is written as a number. getUserDetailList filters on loginTime > 0 and sorts
        // by it, so an entity saved with 0 here is left out of that list.
        stmt.bindLong(59, value.getLoginTime());
        stmt.bindLong(60, value.getUpdateTime());
        stmt.bindLong(61, value.getWomenCertStatus());
        // userId at placeholder 62 is the column that getUserDetailInfo searches on. A null userId
        // is stored as NULL, and that lookup cannot find such a row, because comparing with =
        // never matches NULL.
        if (value.getUserId() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getUserId());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getNickName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getAvatar());
        }
        stmt.bindLong(65, value.getUserType());
        stmt.bindLong(66, value.getGender());
        if (value.getAge() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getAge());
        }
        // The two expiry times, vipExpireTime and supVipExpireTime, are numeric like the other
        // time columns. The four status flags after them are ints widened to long.
        stmt.bindLong(68, value.getVipExpireTime());
        stmt.bindLong(69, value.getSupVipExpireTime());
        stmt.bindLong(70, value.getVipStatus());
        stmt.bindLong(71, value.getSupVipStatus());
        stmt.bindLong(72, value.getVipYearStatus());
        stmt.bindLong(73, value.getNewUserStatus());
        if (value.getSign() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getSign());
        }
        if (value.getCurrentCity() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getCurrentCity());
        }
        // rsdCity fills the 76th and last placeholder. The count of bind calls must stay equal to
        // the number of placeholders in createQuery, or a placeholder left unbound is treated as
        // NULL.
        if (value.getRsdCity() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getRsdCity());
        }
      }
    };
    // Deletion adapter. Each entity passed to handle or handleMultiple produces one execution of
    // the statement below, which has a single parameter.
    this.__deletionAdapterOfUserDetailInfo = new EntityDeletionOrUpdateAdapter<UserDetailInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are found only by id. An entity whose id matches no row deletes nothing, and the
        // call still succeeds.
        return "DELETE FROM `UserDetailInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetailInfo value) {
        // The same id that the insert binder writes at placeholder 1. An unsaved entity with id 0
        // therefore only matches a row whose id is actually 0.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter. handleMultiple runs the statement below once per entity and adds up the row
    // counts the statements report.
    this.__updateAdapterOfUserDetailInfo = new EntityDeletionOrUpdateAdapter<UserDetailInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the update overwrite another row that would clash on a unique key
        // instead of failing. The SET list repeats the insert column order, and a 77th placeholder
        // in the WHERE clause selects the row by id.
        return "UPDATE OR REPLACE `UserDetailInfo` SET `id` = ?,`trueNickName` = ?,`blurAvatar` = ?,`waterAvatar` = ?,`mobile` = ?,`password` = ?,`token` = ?,`registerTime` = ?,`inviteCode` = ?,`status` = ?,`regCompleteStatus` = ?,`invisibilityState` = ?,`outDistance` = ?,`riskTxt` = ?,`onlineStatus` = ?,`onlineStatusTxt` = ?,`logoutStatus` = ?,`messageStatus` = ?,`lon` = ?,`lat` = ?,`height` = ?,`weight` = ?,`professional` = ?,`matchScore` = ?,`matchLevel` = ?,`ltgtScore` = ?,`photoEncryptStatus` = ?,`photoUnlockStatus` = ?,`remainingUnlocks` = ?,`viewsRemaining` = ?,`viewCount` = ?,`deviceType` = ?,`deviceName` = ?,`channelId` = ?,`joinStatus` = ?,`joinGoodsType` = ?,`labelName` = ?,`skipPrePayment` = ?,`userResourceList` = ?,`selfPhotoCount` = ?,`visitorsCount` = ?,`historyUnlockingTimes` = ?,`followCount` = ?,`fansCount` = ?,`likePhotoCount` = ?,`wechatToken` = ?,`hidWechat` = ?,`wechat` = ?,`hideWechat` = ?,`muteTimeZone` = ?,`muteStatus` = ?,`onekeyGreetNum` = ?,`imUserId` = ?,`loginMethod` = ?,`loginStatus` = ?,`loginRiskStatus` = ?,`cancelStatus` = ?,`imToken` = ?,`loginTime` = ?,`updateTime` = ?,`womenCertStatus` = ?,`userId` = ?,`nickName` = ?,`avatar` = ?,`userType` = ?,`gender` = ?,`age` = ?,`vipExpireTime` = ?,`supVipExpireTime` = ?,`vipStatus` = ?,`supVipStatus` = ?,`vipYearStatus` = ?,`newUserStatus` = ?,`sign` = ?,`currentCity` = ?,`rsdCity` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetailInfo value) {
        // The id is written both as the new value here and as the WHERE key at placeholder 77.
        // Since both come from the same getId call, an update never moves a row to a different id.
        stmt.bindLong(1, value.getId());
        if (value.getTrueNickName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTrueNickName());
        }
        if (value.getBlurredAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBlurredAvatar());
        }
        if (value.getWaterAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWaterAvatar());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobile());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassword());
        }
        if (value.getToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToken());
        }
        stmt.bindLong(8, value.getRegisterTime());
        if (value.getInviteCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInviteCode());
        }
        stmt.bindLong(10, value.getStatus());
        stmt.bindLong(11, value.getRegCompleteStatus());
        stmt.bindLong(12, value.getInvisibilityState());
        if (value.getOutDistance() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOutDistance());
        }
        if (value.getRiskTxt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRiskTxt());
        }
        stmt.bindLong(15, value.getOnlineStatus());
        if (value.getOnlineStatusTxt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOnlineStatusTxt());
        }
        stmt.bindLong(17, value.getLogoutStatus());
        stmt.bindLong(18, value.getMessageStatus());
        if (value.getLon() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLon());
        }
        if (value.getLat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLat());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHeight());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWeight());
        }
        if (value.getProfessional() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getProfessional());
        }
        stmt.bindLong(24, value.getMatchScore());
        stmt.bindLong(25, value.getMatchLevel());
        stmt.bindLong(26, value.getLtgtScore());
        if (value.getPhotoEncryptStatus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPhotoEncryptStatus());
        }
        if (value.getPhotoUnlockStatus() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPhotoUnlockStatus());
        }
        stmt.bindLong(29, value.getRemainingUnlocks());
        stmt.bindLong(30, value.getViewsRemaining());
        stmt.bindLong(31, value.getViewCount());
        stmt.bindLong(32, value.getDeviceType());
        if (value.getDeviceName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDeviceName());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getChannelId());
        }
        if (value.getJoinStatus() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getJoinStatus());
        }
        if (value.getJoinGoodsType() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getJoinGoodsType());
        }
        if (value.getLabelName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getLabelName());
        }
        if (value.getSkipPrePayment() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSkipPrePayment());
        }
        // Same conversion as in the insert binder, so the text stored for column 39 is identical
        // whichever adapter writes the row.
        final String _tmp = __resourceConverter.convertToDatabaseValue(value.getUserResourceList());
        if (_tmp == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp);
        }
        stmt.bindLong(40, value.getSelfPhotoCount());
        if (value.getVisitorsCount() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getVisitorsCount());
        }
        if (value.getHistoryUnlockingTimes() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getHistoryUnlockingTimes());
        }
        if (value.getFollowCount() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getFollowCount());
        }
        if (value.getFansCount() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getFansCount());
        }
        if (value.getLikePhotoCount() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getLikePhotoCount());
        }
        if (value.getWechatToken() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getWechatToken());
        }
        stmt.bindLong(47, value.getHidWechat());
        if (value.getWechat() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getWechat());
        }
        if (value.getHideWechat() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getHideWechat());
        }
        if (value.getMuteTimeZone() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getMuteTimeZone());
        }
        stmt.bindLong(51, value.getMuteStatus());
        stmt.bindLong(52, value.getOnekeyGreetNum());
        if (value.getImUserId() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getImUserId());
        }
        stmt.bindLong(54, value.getLoginMethod());
        stmt.bindLong(55, value.getLoginStatus());
        if (value.getLoginRiskStatus() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getLoginRiskStatus());
        }
        if (value.getCancelStatus() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getCancelStatus());
        }
        if (value.getImToken() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getImToken());
        }
        stmt.bindLong(59, value.getLoginTime());
        stmt.bindLong(60, value.getUpdateTime());
        stmt.bindLong(61, value.getWomenCertStatus());
        if (value.getUserId() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getUserId());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getNickName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getAvatar());
        }
        stmt.bindLong(65, value.getUserType());
        stmt.bindLong(66, value.getGender());
        if (value.getAge() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getAge());
        }
        stmt.bindLong(68, value.getVipExpireTime());
        stmt.bindLong(69, value.getSupVipExpireTime());
        stmt.bindLong(70, value.getVipStatus());
        stmt.bindLong(71, value.getSupVipStatus());
        stmt.bindLong(72, value.getVipYearStatus());
        stmt.bindLong(73, value.getNewUserStatus());
        if (value.getSign() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getSign());
        }
        if (value.getCurrentCity() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getCurrentCity());
        }
        if (value.getRsdCity() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getRsdCity());
        }
        // Placeholder 77 is the WHERE key. If no row has this id the statement changes nothing,
        // and that entity adds 0 to the total returned by update.
        stmt.bindLong(77, value.getId());
      }
    };
  }

  // Inserts one entity and returns the row id that the insert statement reports. With the nullif
  // rule, an entity with id 0 gets a newly assigned row id back, while one with a set id returns
  // that id after replacing any existing row.
  @Override
  public long insert(final UserDetailInfo t) {
    // Room's check that this blocking call is not running inside a suspending transaction. It
    // throws if that condition is broken, before any transaction is started.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps even a single statement, so the write either commits fully or is
    // rolled back when the adapter throws.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserDetailInfo.insertAndReturnId(t);
      // Marking the transaction successful must come after the insert and before endTransaction in
      // the finally block. Without this call, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs insert. All entities are written in one transaction, and the returned array holds
  // their row ids in argument order. For example, three entities give three ids, and any failure
  // rolls back all three.
  @Override
  public long[] insert(final UserDetailInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfUserDetailInfo.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the batch insert. It returns a List of row ids in the list's order and also
  // commits or rolls back as a whole.
  @Override
  public List<Long> insert(final List<? extends UserDetailInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfUserDetailInfo.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the entity's id. The affected-row count from handle is dropped, so
  // callers cannot tell whether a row was actually removed.
  @Override
  public void delete(final UserDetailInfo t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserDetailInfo.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each given entity by id in one transaction. If one delete throws, the earlier deletes
  // in the same call are rolled back too.
  @Override
  public void delete(final UserDetailInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserDetailInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the batch delete, with the same all-or-nothing transaction and no count returned.
  @Override
  public void delete(final List<? extends UserDetailInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserDetailInfo.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity by id and returns how many rows changed in total. For example, three
  // entities of which two exist in the table return 2. An empty argument returns 0 and still opens
  // and commits a transaction.
  @Override
  public int update(final UserDetailInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total starts at zero and is incremented only once, from the summed row count that
      // handleMultiple returns for all entities.
      int _total = 0;
      _total += __updateAdapterOfUserDetailInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one stored user by userId. It returns the first matching row fully mapped, or null
  // when nothing matches.
  @Override
  public UserDetailInfo getUserDetailInfo(final String userId) {
    // A null userId is bound as NULL below. Since userId = NULL is never true in SQL, a null
    // argument always yields a null result.
    final String _sql = "SELECT * FROM UserDetailInfo WHERE userId = ?";
    // Takes a pooled query object sized for one argument. It must be released in the finally block
    // so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Argument positions are one-based, and this query has only one.
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the shared database without requesting a copied cursor or a cancellation
    // signal. The cursor must be closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Strict lookups: a column missing from the result throws here, before any row is read.
      // SELECT * on the entity table returns all of them as long as the table matches the entity.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrueNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "trueNickName");
      // The column is named blurAvatar while the entity property is BlurredAvatar, so renaming
      // either one needs this string and the one in the write statements kept in step.
      final int _cursorIndexOfBlurredAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "blurAvatar");
      final int _cursorIndexOfWaterAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "waterAvatar");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registerTime");
      final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteCode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRegCompleteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "regCompleteStatus");
      final int _cursorIndexOfInvisibilityState = CursorUtil.getColumnIndexOrThrow(_cursor, "invisibilityState");
      final int _cursorIndexOfOutDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "outDistance");
      final int _cursorIndexOfRiskTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "riskTxt");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfOnlineStatusTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatusTxt");
      final int _cursorIndexOfLogoutStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "logoutStatus");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfProfessional = CursorUtil.getColumnIndexOrThrow(_cursor, "professional");
      final int _cursorIndexOfMatchScore = CursorUtil.getColumnIndexOrThrow(_cursor, "matchScore");
      final int _cursorIndexOfMatchLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "matchLevel");
      final int _cursorIndexOfLtgtScore = CursorUtil.getColumnIndexOrThrow(_cursor, "ltgtScore");
      final int _cursorIndexOfPhotoEncryptStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoEncryptStatus");
      final int _cursorIndexOfPhotoUnlockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUnlockStatus");
      final int _cursorIndexOfRemainingUnlocks = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingUnlocks");
      final int _cursorIndexOfViewsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "viewsRemaining");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfJoinStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "joinStatus");
      final int _cursorIndexOfJoinGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinGoodsType");
      final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "labelName");
      final int _cursorIndexOfSkipPrePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "skipPrePayment");
      final int _cursorIndexOfUserResourceList = CursorUtil.getColumnIndexOrThrow(_cursor, "userResourceList");
      final int _cursorIndexOfSelfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "selfPhotoCount");
      final int _cursorIndexOfVisitorsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorsCount");
      final int _cursorIndexOfHistoryUnlockingTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "historyUnlockingTimes");
      final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
      final int _cursorIndexOfFansCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fansCount");
      final int _cursorIndexOfLikePhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likePhotoCount");
      final int _cursorIndexOfWechatToken = CursorUtil.getColumnIndexOrThrow(_cursor, "wechatToken");
      final int _cursorIndexOfHidWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "hidWechat");
      final int _cursorIndexOfWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "wechat");
      final int _cursorIndexOfHideWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "hideWechat");
      final int _cursorIndexOfMuteTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "muteTimeZone");
      final int _cursorIndexOfMuteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "muteStatus");
      final int _cursorIndexOfOnekeyGreetNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onekeyGreetNum");
      final int _cursorIndexOfImUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "imUserId");
      final int _cursorIndexOfLoginMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "loginMethod");
      final int _cursorIndexOfLoginStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loginStatus");
      final int _cursorIndexOfLoginRiskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loginRiskStatus");
      final int _cursorIndexOfCancelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelStatus");
      final int _cursorIndexOfImToken = CursorUtil.getColumnIndexOrThrow(_cursor, "imToken");
      final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfWomenCertStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "womenCertStatus");
      // The index of userId is needed before any setter runs, because the entity constructor takes
      // userId as its argument.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfVipExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vipExpireTime");
      final int _cursorIndexOfSupVipExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "supVipExpireTime");
      final int _cursorIndexOfVipStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vipStatus");
      final int _cursorIndexOfSupVipStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "supVipStatus");
      final int _cursorIndexOfVipYearStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vipYearStatus");
      final int _cursorIndexOfNewUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "newUserStatus");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfCurrentCity = CursorUtil.getColumnIndexOrThrow(_cursor, "currentCity");
      final int _cursorIndexOfRsdCity = CursorUtil.getColumnIndexOrThrow(_cursor, "rsdCity");
      // Declared final and assigned in exactly one branch below, so every path either returns a
      // mapped entity or null.
      final UserDetailInfo _result;
      // Only the first row is used. If several rows share the same userId, the others are ignored,
      // and which one comes first depends on the query having no ORDER BY.
      if(_cursor.moveToFirst()) {
        // userId is read first and passed to the constructor. Every other column is then applied
        // through setters.
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result = new UserDetailInfo(_tmpUserId);
        // id is read with getInt, so the row id must fit in an int when it comes back through this
        // method.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpTrueNickName;
        // Each nullable text column is checked with isNull before getString, so a SQL NULL becomes
        // a Java null.
        if (_cursor.isNull(_cursorIndexOfTrueNickName)) {
          _tmpTrueNickName = null;
        } else {
          _tmpTrueNickName = _cursor.getString(_cursorIndexOfTrueNickName);
        }
        _result.setTrueNickName(_tmpTrueNickName);
        final String _tmpBlurredAvatar;
        if (_cursor.isNull(_cursorIndexOfBlurredAvatar)) {
          _tmpBlurredAvatar = null;
        } else {
          _tmpBlurredAvatar = _cursor.getString(_cursorIndexOfBlurredAvatar);
        }
        _result.setBlurredAvatar(_tmpBlurredAvatar);
        final String _tmpWaterAvatar;
        if (_cursor.isNull(_cursorIndexOfWaterAvatar)) {
          _tmpWaterAvatar = null;
        } else {
          _tmpWaterAvatar = _cursor.getString(_cursorIndexOfWaterAvatar);
        }
        _result.setWaterAvatar(_tmpWaterAvatar);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _result.setMobile(_tmpMobile);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.setToken(_tmpToken);
        // Time columns use getLong, matching the bindLong used when they were written.
        _result.setRegisterTime(_cursor.getLong(_cursorIndexOfRegisterTime));
        final String _tmpInviteCode;
        if (_cursor.isNull(_cursorIndexOfInviteCode)) {
          _tmpInviteCode = null;
        } else {
          _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
        }
        _result.setInviteCode(_tmpInviteCode);
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setRegCompleteStatus(_cursor.getInt(_cursorIndexOfRegCompleteStatus));
        _result.setInvisibilityState(_cursor.getInt(_cursorIndexOfInvisibilityState));
        final String _tmpOutDistance;
        if (_cursor.isNull(_cursorIndexOfOutDistance)) {
          _tmpOutDistance = null;
        } else {
          _tmpOutDistance = _cursor.getString(_cursorIndexOfOutDistance);
        }
        _result.setOutDistance(_tmpOutDistance);
        final String _tmpRiskTxt;
        if (_cursor.isNull(_cursorIndexOfRiskTxt)) {
          _tmpRiskTxt = null;
        } else {
          _tmpRiskTxt = _cursor.getString(_cursorIndexOfRiskTxt);
        }
        _result.setRiskTxt(_tmpRiskTxt);
        _result.setOnlineStatus(_cursor.getInt(_cursorIndexOfOnlineStatus));
        final String _tmpOnlineStatusTxt;
        if (_cursor.isNull(_cursorIndexOfOnlineStatusTxt)) {
          _tmpOnlineStatusTxt = null;
        } else {
          _tmpOnlineStatusTxt = _cursor.getString(_cursorIndexOfOnlineStatusTxt);
        }
        _result.setOnlineStatusTxt(_tmpOnlineStatusTxt);
        _result.setLogoutStatus(_cursor.getInt(_cursorIndexOfLogoutStatus));
        _result.setMessageStatus(_cursor.getInt(_cursorIndexOfMessageStatus));
        final String _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getString(_cursorIndexOfLon);
        }
        _result.setLon(_tmpLon);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _result.setLat(_tmpLat);
        final String _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        }
        _result.setHeight(_tmpHeight);
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _result.setWeight(_tmpWeight);
        final String _tmpProfessional;
        if (_cursor.isNull(_cursorIndexOfProfessional)) {
          _tmpProfessional = null;
        } else {
          _tmpProfessional = _cursor.getString(_cursorIndexOfProfessional);
        }
        _result.setProfessional(_tmpProfessional);
        _result.setMatchScore(_cursor.getInt(_cursorIndexOfMatchScore));
        _result.setMatchLevel(_cursor.getInt(_cursorIndexOfMatchLevel));
        _result.setLtgtScore(_cursor.getInt(_cursorIndexOfLtgtScore));
        final String _tmpPhotoEncryptStatus;
        if (_cursor.isNull(_cursorIndexOfPhotoEncryptStatus)) {
          _tmpPhotoEncryptStatus = null;
        } else {
          _tmpPhotoEncryptStatus = _cursor.getString(_cursorIndexOfPhotoEncryptStatus);
        }
        _result.setPhotoEncryptStatus(_tmpPhotoEncryptStatus);
        final String _tmpPhotoUnlockStatus;
        if (_cursor.isNull(_cursorIndexOfPhotoUnlockStatus)) {
          _tmpPhotoUnlockStatus = null;
        } else {
          _tmpPhotoUnlockStatus = _cursor.getString(_cursorIndexOfPhotoUnlockStatus);
        }
        _result.setPhotoUnlockStatus(_tmpPhotoUnlockStatus);
        _result.setRemainingUnlocks(_cursor.getInt(_cursorIndexOfRemainingUnlocks));
        _result.setViewsRemaining(_cursor.getInt(_cursorIndexOfViewsRemaining));
        _result.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
        _result.setDeviceType(_cursor.getInt(_cursorIndexOfDeviceType));
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.setDeviceName(_tmpDeviceName);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final String _tmpJoinStatus;
        if (_cursor.isNull(_cursorIndexOfJoinStatus)) {
          _tmpJoinStatus = null;
        } else {
          _tmpJoinStatus = _cursor.getString(_cursorIndexOfJoinStatus);
        }
        _result.setJoinStatus(_tmpJoinStatus);
        final String _tmpJoinGoodsType;
        if (_cursor.isNull(_cursorIndexOfJoinGoodsType)) {
          _tmpJoinGoodsType = null;
        } else {
          _tmpJoinGoodsType = _cursor.getString(_cursorIndexOfJoinGoodsType);
        }
        _result.setJoinGoodsType(_tmpJoinGoodsType);
        final String _tmpLabelName;
        if (_cursor.isNull(_cursorIndexOfLabelName)) {
          _tmpLabelName = null;
        } else {
          _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
        }
        _result.setLabelName(_tmpLabelName);
        final String _tmpSkipPrePayment;
        if (_cursor.isNull(_cursorIndexOfSkipPrePayment)) {
          _tmpSkipPrePayment = null;
        } else {
          _tmpSkipPrePayment = _cursor.getString(_cursorIndexOfSkipPrePayment);
        }
        _result.setSkipPrePayment(_tmpSkipPrePayment);
        // The resource list column is read into a raw string first, null when the column is NULL,
        // and then handed to the converter.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUserResourceList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUserResourceList);
        }
        // The converter rebuilds the resource list from the stored text. What it returns for null
        // text is up to ResourceConverter.
        _result.setUserResourceList(__resourceConverter.convertToEntityProperty(_tmp));
        _result.setSelfPhotoCount(_cursor.getInt(_cursorIndexOfSelfPhotoCount));
        final String _tmpVisitorsCount;
        if (_cursor.isNull(_cursorIndexOfVisitorsCount)) {
          _tmpVisitorsCount = null;
        } else {
          _tmpVisitorsCount = _cursor.getString(_cursorIndexOfVisitorsCount);
        }
        _result.setVisitorsCount(_tmpVisitorsCount);
        final String _tmpHistoryUnlockingTimes;
        if (_cursor.isNull(_cursorIndexOfHistoryUnlockingTimes)) {
          _tmpHistoryUnlockingTimes = null;
        } else {
          _tmpHistoryUnlockingTimes = _cursor.getString(_cursorIndexOfHistoryUnlockingTimes);
        }
        _result.setHistoryUnlockingTimes(_tmpHistoryUnlockingTimes);
        final String _tmpFollowCount;
        if (_cursor.isNull(_cursorIndexOfFollowCount)) {
          _tmpFollowCount = null;
        } else {
          _tmpFollowCount = _cursor.getString(_cursorIndexOfFollowCount);
        }
        _result.setFollowCount(_tmpFollowCount);
        final String _tmpFansCount;
        if (_cursor.isNull(_cursorIndexOfFansCount)) {
          _tmpFansCount = null;
        } else {
          _tmpFansCount = _cursor.getString(_cursorIndexOfFansCount);
        }
        _result.setFansCount(_tmpFansCount);
        final String _tmpLikePhotoCount;
        if (_cursor.isNull(_cursorIndexOfLikePhotoCount)) {
          _tmpLikePhotoCount = null;
        } else {
          _tmpLikePhotoCount = _cursor.getString(_cursorIndexOfLikePhotoCount);
        }
        _result.setLikePhotoCount(_tmpLikePhotoCount);
        final String _tmpWechatToken;
        if (_cursor.isNull(_cursorIndexOfWechatToken)) {
          _tmpWechatToken = null;
        } else {
          _tmpWechatToken = _cursor.getString(_cursorIndexOfWechatToken);
        }
        _result.setWechatToken(_tmpWechatToken);
        _result.setHidWechat(_cursor.getInt(_cursorIndexOfHidWechat));
        final String _tmpWechat;
        if (_cursor.isNull(_cursorIndexOfWechat)) {
          _tmpWechat = null;
        } else {
          _tmpWechat = _cursor.getString(_cursorIndexOfWechat);
        }
        _result.setWechat(_tmpWechat);
        final String _tmpHideWechat;
        if (_cursor.isNull(_cursorIndexOfHideWechat)) {
          _tmpHideWechat = null;
        } else {
          _tmpHideWechat = _cursor.getString(_cursorIndexOfHideWechat);
        }
        _result.setHideWechat(_tmpHideWechat);
        final String _tmpMuteTimeZone;
        if (_cursor.isNull(_cursorIndexOfMuteTimeZone)) {
          _tmpMuteTimeZone = null;
        } else {
          _tmpMuteTimeZone = _cursor.getString(_cursorIndexOfMuteTimeZone);
        }
        _result.setMuteTimeZone(_tmpMuteTimeZone);
        _result.setMuteStatus(_cursor.getInt(_cursorIndexOfMuteStatus));
        _result.setOnekeyGreetNum(_cursor.getInt(_cursorIndexOfOnekeyGreetNum));
        final String _tmpImUserId;
        if (_cursor.isNull(_cursorIndexOfImUserId)) {
          _tmpImUserId = null;
        } else {
          _tmpImUserId = _cursor.getString(_cursorIndexOfImUserId);
        }
        _result.setImUserId(_tmpImUserId);
        _result.setLoginMethod(_cursor.getInt(_cursorIndexOfLoginMethod));
        _result.setLoginStatus(_cursor.getInt(_cursorIndexOfLoginStatus));
        final String _tmpLoginRiskStatus;
        if (_cursor.isNull(_cursorIndexOfLoginRiskStatus)) {
          _tmpLoginRiskStatus = null;
        } else {
          _tmpLoginRiskStatus = _cursor.getString(_cursorIndexOfLoginRiskStatus);
        }
        _result.setLoginRiskStatus(_tmpLoginRiskStatus);
        final String _tmpCancelStatus;
        if (_cursor.isNull(_cursorIndexOfCancelStatus)) {
          _tmpCancelStatus = null;
        } else {
          _tmpCancelStatus = _cursor.getString(_cursorIndexOfCancelStatus);
        }
        _result.setCancelStatus(_tmpCancelStatus);
        final String _tmpImToken;
        if (_cursor.isNull(_cursorIndexOfImToken)) {
          _tmpImToken = null;
        } else {
          _tmpImToken = _cursor.getString(_cursorIndexOfImToken);
        }
        _result.setImToken(_tmpImToken);
        _result.setLoginTime(_cursor.getLong(_cursorIndexOfLoginTime));
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.setWomenCertStatus(_cursor.getInt(_cursorIndexOfWomenCertStatus));
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _result.setNickName(_tmpNickName);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.setAvatar(_tmpAvatar);
        _result.setUserType(_cursor.getInt(_cursorIndexOfUserType));
        _result.setGender(_cursor.getInt(_cursorIndexOfGender));
        final String _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getString(_cursorIndexOfAge);
        }
        _result.setAge(_tmpAge);
        _result.setVipExpireTime(_cursor.getLong(_cursorIndexOfVipExpireTime));
        _result.setSupVipExpireTime(_cursor.getLong(_cursorIndexOfSupVipExpireTime));
        _result.setVipStatus(_cursor.getInt(_cursorIndexOfVipStatus));
        _result.setSupVipStatus(_cursor.getInt(_cursorIndexOfSupVipStatus));
        _result.setVipYearStatus(_cursor.getInt(_cursorIndexOfVipYearStatus));
        _result.setNewUserStatus(_cursor.getInt(_cursorIndexOfNewUserStatus));
        final String _tmpSign;
        if (_cursor.isNull(_cursorIndexOfSign)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(_cursorIndexOfSign);
        }
        _result.setSign(_tmpSign);
        final String _tmpCurrentCity;
        if (_cursor.isNull(_cursorIndexOfCurrentCity)) {
          _tmpCurrentCity = null;
        } else {
          _tmpCurrentCity = _cursor.getString(_cursorIndexOfCurrentCity);
        }
        _result.setCurrentCity(_tmpCurrentCity);
        final String _tmpRsdCity;
        if (_cursor.isNull(_cursorIndexOfRsdCity)) {
          _tmpRsdCity = null;
        } else {
          _tmpRsdCity = _cursor.getString(_cursorIndexOfRsdCity);
        }
        _result.setRsdCity(_tmpRsdCity);
      } else {
        // No matching row: the method returns null rather than an empty entity, so callers must
        // check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if mapping throws. Releasing
      // returns it to RoomSQLiteQuery's pool, so _statement must not be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists stored users that have a token and a positive login time, newest login first. It returns
  // an empty list when none qualify.
  @Override
  public List<UserDetailInfo> getUserDetailList() {
    // Both conditions must hold. For example, rows with loginTime 300, 100 and 0, all with tokens,
    // return 300 then 100. A row with loginTime 500 but a NULL token is left out.
    final String _sql = "select * from UserDetailInfo where token IS NOT NULL AND loginTime >0 ORDER BY loginTime desc";
    // Zero arguments: the query text is complete, and the object is still pooled and must be
    // released afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same cursor options as the single-row lookup. The finally block below closes the cursor and
    // releases the statement.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Strict column lookups, as in getUserDetailInfo. They are done once before the loop, so
      // each row reuses the same indexes.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrueNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "trueNickName");
      final int _cursorIndexOfBlurredAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "blurAvatar");
      final int _cursorIndexOfWaterAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "waterAvatar");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registerTime");
      final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteCode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRegCompleteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "regCompleteStatus");
      final int _cursorIndexOfInvisibilityState = CursorUtil.getColumnIndexOrThrow(_cursor, "invisibilityState");
      final int _cursorIndexOfOutDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "outDistance");
      final int _cursorIndexOfRiskTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "riskTxt");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfOnlineStatusTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatusTxt");
      final int _cursorIndexOfLogoutStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "logoutStatus");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfProfessional = CursorUtil.getColumnIndexOrThrow(_cursor, "professional");
      final int _cursorIndexOfMatchScore = CursorUtil.getColumnIndexOrThrow(_cursor, "matchScore");
      final int _cursorIndexOfMatchLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "matchLevel");
      final int _cursorIndexOfLtgtScore = CursorUtil.getColumnIndexOrThrow(_cursor, "ltgtScore");
      final int _cursorIndexOfPhotoEncryptStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoEncryptStatus");
      final int _cursorIndexOfPhotoUnlockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUnlockStatus");
      final int _cursorIndexOfRemainingUnlocks = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingUnlocks");
      final int _cursorIndexOfViewsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "viewsRemaining");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfJoinStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "joinStatus");
      final int _cursorIndexOfJoinGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinGoodsType");
      final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "labelName");
      final int _cursorIndexOfSkipPrePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "skipPrePayment");
      final int _cursorIndexOfUserResourceList = CursorUtil.getColumnIndexOrThrow(_cursor, "userResourceList");
      final int _cursorIndexOfSelfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "selfPhotoCount");
      final int _cursorIndexOfVisitorsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorsCount");
      final int _cursorIndexOfHistoryUnlockingTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "historyUnlockingTimes");
      final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
      final int _cursorIndexOfFansCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fansCount");
      final int _cursorIndexOfLikePhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likePhotoCount");
      final int _cursorIndexOfWechatToken = CursorUtil.getColumnIndexOrThrow(_cursor, "wechatToken");
      final int _cursorIndexOfHidWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "hidWechat");
      final int _cursorIndexOfWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "wechat");
      final int _cursorIndexOfHideWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "hideWechat");
      final int _cursorIndexOfMuteTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "muteTimeZone");
      final int _cursorIndexOfMuteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "muteStatus");
      final int _cursorIndexOfOnekeyGreetNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onekeyGreetNum");
      final int _cursorIndexOfImUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "imUserId");
      final int _cursorIndexOfLoginMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "loginMethod");
      final int _cursorIndexOfLoginStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loginStatus");
      final int _cursorIndexOfLoginRiskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loginRiskStatus");
      final int _cursorIndexOfCancelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelStatus");
      final int _cursorIndexOfImToken = CursorUtil.getColumnIndexOrThrow(_cursor, "imToken");
      final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfWomenCertStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "womenCertStatus");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfVipExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vipExpireTime");
      final int _cursorIndexOfSupVipExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "supVipExpireTime");
      final int _cursorIndexOfVipStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vipStatus");
      final int _cursorIndexOfSupVipStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "supVipStatus");
      final int _cursorIndexOfVipYearStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vipYearStatus");
      final int _cursorIndexOfNewUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "newUserStatus");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfCurrentCity = CursorUtil.getColumnIndexOrThrow(_cursor, "currentCity");
      final int _cursorIndexOfRsdCity = CursorUtil.getColumnIndexOrThrow(_cursor, "rsdCity");
      // The list is pre-sized to the row count. An empty result gives an empty list, not null.
      final List<UserDetailInfo> _result = new ArrayList<UserDetailInfo>(_cursor.getCount());
      // moveToNext starts before the first row, so every row including the first is mapped, in the
      // ORDER BY order.
      while(_cursor.moveToNext()) {
        final UserDetailInfo _item;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        // Each row gets a new entity built from its userId, so no row's values carry over to the
        // next.
        _item = new UserDetailInfo(_tmpUserId);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpTrueNickName;
        if (_cursor.isNull(_cursorIndexOfTrueNickName)) {
          _tmpTrueNickName = null;
        } else {
          _tmpTrueNickName = _cursor.getString(_cursorIndexOfTrueNickName);
        }
        _item.setTrueNickName(_tmpTrueNickName);
        final String _tmpBlurredAvatar;
        if (_cursor.isNull(_cursorIndexOfBlurredAvatar)) {
          _tmpBlurredAvatar = null;
        } else {
          _tmpBlurredAvatar = _cursor.getString(_cursorIndexOfBlurredAvatar);
        }
        _item.setBlurredAvatar(_tmpBlurredAvatar);
        final String _tmpWaterAvatar;
        if (_cursor.isNull(_cursorIndexOfWaterAvatar)) {
          _tmpWaterAvatar = null;
        } else {
          _tmpWaterAvatar = _cursor.getString(_cursorIndexOfWaterAvatar);
        }
        _item.setWaterAvatar(_tmpWaterAvatar);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item.setPassword(_tmpPassword);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        _item.setRegisterTime(_cursor.getLong(_cursorIndexOfRegisterTime));
        final String _tmpInviteCode;
        if (_cursor.isNull(_cursorIndexOfInviteCode)) {
          _tmpInviteCode = null;
        } else {
          _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
        }
        _item.setInviteCode(_tmpInviteCode);
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setRegCompleteStatus(_cursor.getInt(_cursorIndexOfRegCompleteStatus));
        _item.setInvisibilityState(_cursor.getInt(_cursorIndexOfInvisibilityState));
        final String _tmpOutDistance;
        if (_cursor.isNull(_cursorIndexOfOutDistance)) {
          _tmpOutDistance = null;
        } else {
          _tmpOutDistance = _cursor.getString(_cursorIndexOfOutDistance);
        }
        _item.setOutDistance(_tmpOutDistance);
        final String _tmpRiskTxt;
        if (_cursor.isNull(_cursorIndexOfRiskTxt)) {
          _tmpRiskTxt = null;
        } else {
          _tmpRiskTxt = _cursor.getString(_cursorIndexOfRiskTxt);
        }
        _item.setRiskTxt(_tmpRiskTxt);
        _item.setOnlineStatus(_cursor.getInt(_cursorIndexOfOnlineStatus));
        final String _tmpOnlineStatusTxt;
        if (_cursor.isNull(_cursorIndexOfOnlineStatusTxt)) {
          _tmpOnlineStatusTxt = null;
        } else {
          _tmpOnlineStatusTxt = _cursor.getString(_cursorIndexOfOnlineStatusTxt);
        }
        _item.setOnlineStatusTxt(_tmpOnlineStatusTxt);
        _item.setLogoutStatus(_cursor.getInt(_cursorIndexOfLogoutStatus));
        _item.setMessageStatus(_cursor.getInt(_cursorIndexOfMessageStatus));
        final String _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getString(_cursorIndexOfLon);
        }
        _item.setLon(_tmpLon);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final String _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        }
        _item.setHeight(_tmpHeight);
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final String _tmpProfessional;
        if (_cursor.isNull(_cursorIndexOfProfessional)) {
          _tmpProfessional = null;
        } else {
          _tmpProfessional = _cursor.getString(_cursorIndexOfProfessional);
        }
        _item.setProfessional(_tmpProfessional);
        _item.setMatchScore(_cursor.getInt(_cursorIndexOfMatchScore));
        _item.setMatchLevel(_cursor.getInt(_cursorIndexOfMatchLevel));
        _item.setLtgtScore(_cursor.getInt(_cursorIndexOfLtgtScore));
        final String _tmpPhotoEncryptStatus;
        if (_cursor.isNull(_cursorIndexOfPhotoEncryptStatus)) {
          _tmpPhotoEncryptStatus = null;
        } else {
          _tmpPhotoEncryptStatus = _cursor.getString(_cursorIndexOfPhotoEncryptStatus);
        }
        _item.setPhotoEncryptStatus(_tmpPhotoEncryptStatus);
        final String _tmpPhotoUnlockStatus;
        if (_cursor.isNull(_cursorIndexOfPhotoUnlockStatus)) {
          _tmpPhotoUnlockStatus = null;
        } else {
          _tmpPhotoUnlockStatus = _cursor.getString(_cursorIndexOfPhotoUnlockStatus);
        }
        _item.setPhotoUnlockStatus(_tmpPhotoUnlockStatus);
        _item.setRemainingUnlocks(_cursor.getInt(_cursorIndexOfRemainingUnlocks));
        _item.setViewsRemaining(_cursor.getInt(_cursorIndexOfViewsRemaining));
        _item.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
        _item.setDeviceType(_cursor.getInt(_cursorIndexOfDeviceType));
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _item.setChannelId(_tmpChannelId);
        final String _tmpJoinStatus;
        if (_cursor.isNull(_cursorIndexOfJoinStatus)) {
          _tmpJoinStatus = null;
        } else {
          _tmpJoinStatus = _cursor.getString(_cursorIndexOfJoinStatus);
        }
        _item.setJoinStatus(_tmpJoinStatus);
        final String _tmpJoinGoodsType;
        if (_cursor.isNull(_cursorIndexOfJoinGoodsType)) {
          _tmpJoinGoodsType = null;
        } else {
          _tmpJoinGoodsType = _cursor.getString(_cursorIndexOfJoinGoodsType);
        }
        _item.setJoinGoodsType(_tmpJoinGoodsType);
        final String _tmpLabelName;
        if (_cursor.isNull(_cursorIndexOfLabelName)) {
          _tmpLabelName = null;
        } else {
          _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
        }
        _item.setLabelName(_tmpLabelName);
        final String _tmpSkipPrePayment;
        if (_cursor.isNull(_cursorIndexOfSkipPrePayment)) {
          _tmpSkipPrePayment = null;
        } else {
          _tmpSkipPrePayment = _cursor.getString(_cursorIndexOfSkipPrePayment);
        }
        _item.setSkipPrePayment(_tmpSkipPrePayment);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUserResourceList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUserResourceList);
        }
        // Each row's resource text is converted separately through the shared converter.
        _item.setUserResourceList(__resourceConverter.convertToEntityProperty(_tmp));
        _item.setSelfPhotoCount(_cursor.getInt(_cursorIndexOfSelfPhotoCount));
        final String _tmpVisitorsCount;
        if (_cursor.isNull(_cursorIndexOfVisitorsCount)) {
          _tmpVisitorsCount = null;
        } else {
          _tmpVisitorsCount = _cursor.getString(_cursorIndexOfVisitorsCount);
        }
        _item.setVisitorsCount(_tmpVisitorsCount);
        final String _tmpHistoryUnlockingTimes;
        if (_cursor.isNull(_cursorIndexOfHistoryUnlockingTimes)) {
          _tmpHistoryUnlockingTimes = null;
        } else {
          _tmpHistoryUnlockingTimes = _cursor.getString(_cursorIndexOfHistoryUnlockingTimes);
        }
        _item.setHistoryUnlockingTimes(_tmpHistoryUnlockingTimes);
        final String _tmpFollowCount;
        if (_cursor.isNull(_cursorIndexOfFollowCount)) {
          _tmpFollowCount = null;
        } else {
          _tmpFollowCount = _cursor.getString(_cursorIndexOfFollowCount);
        }
        _item.setFollowCount(_tmpFollowCount);
        final String _tmpFansCount;
        if (_cursor.isNull(_cursorIndexOfFansCount)) {
          _tmpFansCount = null;
        } else {
          _tmpFansCount = _cursor.getString(_cursorIndexOfFansCount);
        }
        _item.setFansCount(_tmpFansCount);
        final String _tmpLikePhotoCount;
        if (_cursor.isNull(_cursorIndexOfLikePhotoCount)) {
          _tmpLikePhotoCount = null;
        } else {
          _tmpLikePhotoCount = _cursor.getString(_cursorIndexOfLikePhotoCount);
        }
        _item.setLikePhotoCount(_tmpLikePhotoCount);
        final String _tmpWechatToken;
        if (_cursor.isNull(_cursorIndexOfWechatToken)) {
          _tmpWechatToken = null;
        } else {
          _tmpWechatToken = _cursor.getString(_cursorIndexOfWechatToken);
        }
        _item.setWechatToken(_tmpWechatToken);
        _item.setHidWechat(_cursor.getInt(_cursorIndexOfHidWechat));
        final String _tmpWechat;
        if (_cursor.isNull(_cursorIndexOfWechat)) {
          _tmpWechat = null;
        } else {
          _tmpWechat = _cursor.getString(_cursorIndexOfWechat);
        }
        _item.setWechat(_tmpWechat);
        final String _tmpHideWechat;
        if (_cursor.isNull(_cursorIndexOfHideWechat)) {
          _tmpHideWechat = null;
        } else {
          _tmpHideWechat = _cursor.getString(_cursorIndexOfHideWechat);
        }
        _item.setHideWechat(_tmpHideWechat);
        final String _tmpMuteTimeZone;
        if (_cursor.isNull(_cursorIndexOfMuteTimeZone)) {
          _tmpMuteTimeZone = null;
        } else {
          _tmpMuteTimeZone = _cursor.getString(_cursorIndexOfMuteTimeZone);
        }
        _item.setMuteTimeZone(_tmpMuteTimeZone);
        _item.setMuteStatus(_cursor.getInt(_cursorIndexOfMuteStatus));
        _item.setOnekeyGreetNum(_cursor.getInt(_cursorIndexOfOnekeyGreetNum));
        final String _tmpImUserId;
        if (_cursor.isNull(_cursorIndexOfImUserId)) {
          _tmpImUserId = null;
        } else {
          _tmpImUserId = _cursor.getString(_cursorIndexOfImUserId);
        }
        _item.setImUserId(_tmpImUserId);
        _item.setLoginMethod(_cursor.getInt(_cursorIndexOfLoginMethod));
        _item.setLoginStatus(_cursor.getInt(_cursorIndexOfLoginStatus));
        final String _tmpLoginRiskStatus;
        if (_cursor.isNull(_cursorIndexOfLoginRiskStatus)) {
          _tmpLoginRiskStatus = null;
        } else {
          _tmpLoginRiskStatus = _cursor.getString(_cursorIndexOfLoginRiskStatus);
        }
        _item.setLoginRiskStatus(_tmpLoginRiskStatus);
        final String _tmpCancelStatus;
        if (_cursor.isNull(_cursorIndexOfCancelStatus)) {
          _tmpCancelStatus = null;
        } else {
          _tmpCancelStatus = _cursor.getString(_cursorIndexOfCancelStatus);
        }
        _item.setCancelStatus(_tmpCancelStatus);
        final String _tmpImToken;
        if (_cursor.isNull(_cursorIndexOfImToken)) {
          _tmpImToken = null;
        } else {
          _tmpImToken = _cursor.getString(_cursorIndexOfImToken);
        }
        _item.setImToken(_tmpImToken);
        _item.setLoginTime(_cursor.getLong(_cursorIndexOfLoginTime));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _item.setWomenCertStatus(_cursor.getInt(_cursorIndexOfWomenCertStatus));
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _item.setNickName(_tmpNickName);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        _item.setUserType(_cursor.getInt(_cursorIndexOfUserType));
        _item.setGender(_cursor.getInt(_cursorIndexOfGender));
        final String _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getString(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        _item.setVipExpireTime(_cursor.getLong(_cursorIndexOfVipExpireTime));
        _item.setSupVipExpireTime(_cursor.getLong(_cursorIndexOfSupVipExpireTime));
        _item.setVipStatus(_cursor.getInt(_cursorIndexOfVipStatus));
        _item.setSupVipStatus(_cursor.getInt(_cursorIndexOfSupVipStatus));
        _item.setVipYearStatus(_cursor.getInt(_cursorIndexOfVipYearStatus));
        _item.setNewUserStatus(_cursor.getInt(_cursorIndexOfNewUserStatus));
        final String _tmpSign;
        if (_cursor.isNull(_cursorIndexOfSign)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(_cursorIndexOfSign);
        }
        _item.setSign(_tmpSign);
        final String _tmpCurrentCity;
        if (_cursor.isNull(_cursorIndexOfCurrentCity)) {
          _tmpCurrentCity = null;
        } else {
          _tmpCurrentCity = _cursor.getString(_cursorIndexOfCurrentCity);
        }
        _item.setCurrentCity(_tmpCurrentCity);
        final String _tmpRsdCity;
        if (_cursor.isNull(_cursorIndexOfRsdCity)) {
          _tmpRsdCity = null;
        } else {
          _tmpRsdCity = _cursor.getString(_cursorIndexOfRsdCity);
        }
        _item.setRsdCity(_tmpRsdCity);
        // Rows are appended in cursor order, which keeps the most-recent-login-first ordering.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a caller-built query and maps each row leniently. Columns the query does not select are
  // skipped rather than causing a failure.
  @Override
  public List<UserDetailInfo> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query object belongs to the caller. Only the cursor is closed here, in the finally
    // block.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is pre-sized to the cursor's row count and is empty when the query matches
      // nothing.
      final List<UserDetailInfo> _result = new ArrayList<UserDetailInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserDetailInfo _item;
        // The converter looks up every column index again on each call, so column positions are
        // resolved per row rather than once per query.
        _item = __entityCursorConverter_comBelnetecDbEntityUserUserDetailInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same row mapping as doQueryByLimit. Whatever ordering the caller's SQL specifies is preserved
  // in the returned list.
  @Override
  public List<UserDetailInfo> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserDetailInfo> _result = new ArrayList<UserDetailInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserDetailInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityUserUserDetailInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns every row the caller's query yields, mapped leniently, in cursor order.
  @Override
  public List<UserDetailInfo> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserDetailInfo> _result = new ArrayList<UserDetailInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserDetailInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityUserUserDetailInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs a caller-built query and maps only its first row. It returns null when there is none, and
  // any further rows are ignored.
  @Override
  public UserDetailInfo doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final UserDetailInfo _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityUserUserDetailInfo(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the caller's query as a cursor read and returns the integer in the first column of the
  // first row, or 0 when no row comes back. The count reflects whatever that first value is, not a
  // count taken here.
  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is read by position, not by name, so the caller's query must put the wanted
        // number first.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same read-first-integer behaviour as doDeleteAll: the first column of the first row, or 0 for
  // an empty result.
  @Override
  public int doDeleteByParams(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Forwards to the interface's DefaultImpls with this instance, so the shared implementation
  // works through this DAO.
  @Override
  public int deleteAll() {
    return UserDetailInfoDao.DefaultImpls.deleteAll(this);
  }

  // Forwards to DefaultImpls.findAll with this instance.
  @Override
  public List<UserDetailInfo> findAll() {
    return UserDetailInfoDao.DefaultImpls.findAll(this);
  }

  // Forwards the lookup by id to DefaultImpls.find along with this instance.
  @Override
  public UserDetailInfo find(final long id) {
    return UserDetailInfoDao.DefaultImpls.find(this, id);
  }

  // Passes the column-name and value strings unchanged to DefaultImpls.deleteByParams.
  @Override
  public int deleteByParams(final String params, final String value) {
    return UserDetailInfoDao.DefaultImpls.deleteByParams(this, params, value);
  }

  // This overload takes strings plus limit and offset. It differs from the SupportSQLiteQuery
  // overload above and forwards everything to DefaultImpls.
  @Override
  public List<UserDetailInfo> doQueryByLimit(final String[] string, final int limit,
      final int offset) {
    return UserDetailInfoDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  // Forwards the string, limit and offset arguments to DefaultImpls.doQueryByOrder unchanged.
  @Override
  public List<UserDetailInfo> doQueryByOrder(final String[] string, final int limit,
      final int offset) {
    return UserDetailInfoDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // The table name comes from DefaultImpls, not from a constant in this class.
  @Override
  public String getTableName() {
    return UserDetailInfoDao.DefaultImpls.getTableName(this);
  }

  // Empty because the ResourceConverter this DAO needs is created directly in the field
  // initializer rather than provided by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the row the cursor currently points at into a new UserDetailInfo. The caller positions
  // the cursor, and this method does not move or close it.
  private UserDetailInfo __entityCursorConverter_comBelnetecDbEntityUserUserDetailInfo(
      final Cursor cursor) {
    // Lenient lookups: getColumnIndex returns -1 for a column the query did not select, and every
    // step below checks for -1 before reading.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfTrueNickName = CursorUtil.getColumnIndex(cursor, "trueNickName");
    final int _cursorIndexOfBlurredAvatar = CursorUtil.getColumnIndex(cursor, "blurAvatar");
    final int _cursorIndexOfWaterAvatar = CursorUtil.getColumnIndex(cursor, "waterAvatar");
    final int _cursorIndexOfMobile = CursorUtil.getColumnIndex(cursor, "mobile");
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(cursor, "password");
    final int _cursorIndexOfToken = CursorUtil.getColumnIndex(cursor, "token");
    final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndex(cursor, "registerTime");
    final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndex(cursor, "inviteCode");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfRegCompleteStatus = CursorUtil.getColumnIndex(cursor, "regCompleteStatus");
    final int _cursorIndexOfInvisibilityState = CursorUtil.getColumnIndex(cursor, "invisibilityState");
    final int _cursorIndexOfOutDistance = CursorUtil.getColumnIndex(cursor, "outDistance");
    final int _cursorIndexOfRiskTxt = CursorUtil.getColumnIndex(cursor, "riskTxt");
    final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndex(cursor, "onlineStatus");
    final int _cursorIndexOfOnlineStatusTxt = CursorUtil.getColumnIndex(cursor, "onlineStatusTxt");
    final int _cursorIndexOfLogoutStatus = CursorUtil.getColumnIndex(cursor, "logoutStatus");
    final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndex(cursor, "messageStatus");
    final int _cursorIndexOfLon = CursorUtil.getColumnIndex(cursor, "lon");
    final int _cursorIndexOfLat = CursorUtil.getColumnIndex(cursor, "lat");
    final int _cursorIndexOfHeight = CursorUtil.getColumnIndex(cursor, "height");
    final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(cursor, "weight");
    final int _cursorIndexOfProfessional = CursorUtil.getColumnIndex(cursor, "professional");
    final int _cursorIndexOfMatchScore = CursorUtil.getColumnIndex(cursor, "matchScore");
    final int _cursorIndexOfMatchLevel = CursorUtil.getColumnIndex(cursor, "matchLevel");
    final int _cursorIndexOfLtgtScore = CursorUtil.getColumnIndex(cursor, "ltgtScore");
    final int _cursorIndexOfPhotoEncryptStatus = CursorUtil.getColumnIndex(cursor, "photoEncryptStatus");
    final int _cursorIndexOfPhotoUnlockStatus = CursorUtil.getColumnIndex(cursor, "photoUnlockStatus");
    final int _cursorIndexOfRemainingUnlocks = CursorUtil.getColumnIndex(cursor, "remainingUnlocks");
    final int _cursorIndexOfViewsRemaining = CursorUtil.getColumnIndex(cursor, "viewsRemaining");
    final int _cursorIndexOfViewCount = CursorUtil.getColumnIndex(cursor, "viewCount");
    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndex(cursor, "deviceType");
    final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndex(cursor, "deviceName");
    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndex(cursor, "channelId");
    final int _cursorIndexOfJoinStatus = CursorUtil.getColumnIndex(cursor, "joinStatus");
    final int _cursorIndexOfJoinGoodsType = CursorUtil.getColumnIndex(cursor, "joinGoodsType");
    final int _cursorIndexOfLabelName = CursorUtil.getColumnIndex(cursor, "labelName");
    final int _cursorIndexOfSkipPrePayment = CursorUtil.getColumnIndex(cursor, "skipPrePayment");
    final int _cursorIndexOfUserResourceList = CursorUtil.getColumnIndex(cursor, "userResourceList");
    final int _cursorIndexOfSelfPhotoCount = CursorUtil.getColumnIndex(cursor, "selfPhotoCount");
    final int _cursorIndexOfVisitorsCount = CursorUtil.getColumnIndex(cursor, "visitorsCount");
    final int _cursorIndexOfHistoryUnlockingTimes = CursorUtil.getColumnIndex(cursor, "historyUnlockingTimes");
    final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndex(cursor, "followCount");
    final int _cursorIndexOfFansCount = CursorUtil.getColumnIndex(cursor, "fansCount");
    final int _cursorIndexOfLikePhotoCount = CursorUtil.getColumnIndex(cursor, "likePhotoCount");
    final int _cursorIndexOfWechatToken = CursorUtil.getColumnIndex(cursor, "wechatToken");
    final int _cursorIndexOfHidWechat = CursorUtil.getColumnIndex(cursor, "hidWechat");
    final int _cursorIndexOfWechat = CursorUtil.getColumnIndex(cursor, "wechat");
    final int _cursorIndexOfHideWechat = CursorUtil.getColumnIndex(cursor, "hideWechat");
    final int _cursorIndexOfMuteTimeZone = CursorUtil.getColumnIndex(cursor, "muteTimeZone");
    final int _cursorIndexOfMuteStatus = CursorUtil.getColumnIndex(cursor, "muteStatus");
    final int _cursorIndexOfOnekeyGreetNum = CursorUtil.getColumnIndex(cursor, "onekeyGreetNum");
    final int _cursorIndexOfImUserId = CursorUtil.getColumnIndex(cursor, "imUserId");
    final int _cursorIndexOfLoginMethod = CursorUtil.getColumnIndex(cursor, "loginMethod");
    final int _cursorIndexOfLoginStatus = CursorUtil.getColumnIndex(cursor, "loginStatus");
    final int _cursorIndexOfLoginRiskStatus = CursorUtil.getColumnIndex(cursor, "loginRiskStatus");
    final int _cursorIndexOfCancelStatus = CursorUtil.getColumnIndex(cursor, "cancelStatus");
    final int _cursorIndexOfImToken = CursorUtil.getColumnIndex(cursor, "imToken");
    final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndex(cursor, "loginTime");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "updateTime");
    final int _cursorIndexOfWomenCertStatus = CursorUtil.getColumnIndex(cursor, "womenCertStatus");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfNickName = CursorUtil.getColumnIndex(cursor, "nickName");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(cursor, "avatar");
    final int _cursorIndexOfUserType = CursorUtil.getColumnIndex(cursor, "userType");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndex(cursor, "gender");
    final int _cursorIndexOfAge = CursorUtil.getColumnIndex(cursor, "age");
    final int _cursorIndexOfVipExpireTime = CursorUtil.getColumnIndex(cursor, "vipExpireTime");
    final int _cursorIndexOfSupVipExpireTime = CursorUtil.getColumnIndex(cursor, "supVipExpireTime");
    final int _cursorIndexOfVipStatus = CursorUtil.getColumnIndex(cursor, "vipStatus");
    final int _cursorIndexOfSupVipStatus = CursorUtil.getColumnIndex(cursor, "supVipStatus");
    final int _cursorIndexOfVipYearStatus = CursorUtil.getColumnIndex(cursor, "vipYearStatus");
    final int _cursorIndexOfNewUserStatus = CursorUtil.getColumnIndex(cursor, "newUserStatus");
    final int _cursorIndexOfSign = CursorUtil.getColumnIndex(cursor, "sign");
    final int _cursorIndexOfCurrentCity = CursorUtil.getColumnIndex(cursor, "currentCity");
    final int _cursorIndexOfRsdCity = CursorUtil.getColumnIndex(cursor, "rsdCity");
    final String _tmpUserId;
    // userId becomes null both when the column is absent and when it holds NULL. The constructor
    // therefore always receives a value, even for a query that selected only a few columns.
    if (_cursorIndexOfUserId == -1 || cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = cursor.getString(_cursorIndexOfUserId);
    }
    // Fields whose columns are missing keep whatever values the UserDetailInfo constructor gives
    // them.
    final UserDetailInfo _item = new UserDetailInfo(_tmpUserId);
    // Without an id column the entity keeps its constructed id, so writing it back later with a
    // default of 0 would insert it as a new row.
    if (_cursorIndexOfId != -1) {
      _item.setId(cursor.getInt(_cursorIndexOfId));
    }
    // Inside each present-column branch a NULL value still maps to null, the same as in the strict
    // readers.
    if (_cursorIndexOfTrueNickName != -1) {
      final String _tmpTrueNickName;
      if (cursor.isNull(_cursorIndexOfTrueNickName)) {
        _tmpTrueNickName = null;
      } else {
        _tmpTrueNickName = cursor.getString(_cursorIndexOfTrueNickName);
      }
      _item.setTrueNickName(_tmpTrueNickName);
    }
    if (_cursorIndexOfBlurredAvatar != -1) {
      final String _tmpBlurredAvatar;
      if (cursor.isNull(_cursorIndexOfBlurredAvatar)) {
        _tmpBlurredAvatar = null;
      } else {
        _tmpBlurredAvatar = cursor.getString(_cursorIndexOfBlurredAvatar);
      }
      _item.setBlurredAvatar(_tmpBlurredAvatar);
    }
    if (_cursorIndexOfWaterAvatar != -1) {
      final String _tmpWaterAvatar;
      if (cursor.isNull(_cursorIndexOfWaterAvatar)) {
        _tmpWaterAvatar = null;
      } else {
        _tmpWaterAvatar = cursor.getString(_cursorIndexOfWaterAvatar);
      }
      _item.setWaterAvatar(_tmpWaterAvatar);
    }
    if (_cursorIndexOfMobile != -1) {
      final String _tmpMobile;
      if (cursor.isNull(_cursorIndexOfMobile)) {
        _tmpMobile = null;
      } else {
        _tmpMobile = cursor.getString(_cursorIndexOfMobile);
      }
      _item.setMobile(_tmpMobile);
    }
    if (_cursorIndexOfPassword != -1) {
      final String _tmpPassword;
      if (cursor.isNull(_cursorIndexOfPassword)) {
        _tmpPassword = null;
      } else {
        _tmpPassword = cursor.getString(_cursorIndexOfPassword);
      }
      _item.setPassword(_tmpPassword);
    }
    if (_cursorIndexOfToken != -1) {
      final String _tmpToken;
      if (cursor.isNull(_cursorIndexOfToken)) {
        _tmpToken = null;
      } else {
        _tmpToken = cursor.getString(_cursorIndexOfToken);
      }
      _item.setToken(_tmpToken);
    }
    if (_cursorIndexOfRegisterTime != -1) {
      _item.setRegisterTime(cursor.getLong(_cursorIndexOfRegisterTime));
    }
    if (_cursorIndexOfInviteCode != -1) {
      final String _tmpInviteCode;
      if (cursor.isNull(_cursorIndexOfInviteCode)) {
        _tmpInviteCode = null;
      } else {
        _tmpInviteCode = cursor.getString(_cursorIndexOfInviteCode);
      }
      _item.setInviteCode(_tmpInviteCode);
    }
    if (_cursorIndexOfStatus != -1) {
      _item.setStatus(cursor.getInt(_cursorIndexOfStatus));
    }
    if (_cursorIndexOfRegCompleteStatus != -1) {
      _item.setRegCompleteStatus(cursor.getInt(_cursorIndexOfRegCompleteStatus));
    }
    if (_cursorIndexOfInvisibilityState != -1) {
      _item.setInvisibilityState(cursor.getInt(_cursorIndexOfInvisibilityState));
    }
    if (_cursorIndexOfOutDistance != -1) {
      final String _tmpOutDistance;
      if (cursor.isNull(_cursorIndexOfOutDistance)) {
        _tmpOutDistance = null;
      } else {
        _tmpOutDistance = cursor.getString(_cursorIndexOfOutDistance);
      }
      _item.setOutDistance(_tmpOutDistance);
    }
    if (_cursorIndexOfRiskTxt != -1) {
      final String _tmpRiskTxt;
      if (cursor.isNull(_cursorIndexOfRiskTxt)) {
        _tmpRiskTxt = null;
      } else {
        _tmpRiskTxt = cursor.getString(_cursorIndexOfRiskTxt);
      }
      _item.setRiskTxt(_tmpRiskTxt);
    }
    if (_cursorIndexOfOnlineStatus != -1) {
      _item.setOnlineStatus(cursor.getInt(_cursorIndexOfOnlineStatus));
    }
    if (_cursorIndexOfOnlineStatusTxt != -1) {
      final String _tmpOnlineStatusTxt;
      if (cursor.isNull(_cursorIndexOfOnlineStatusTxt)) {
        _tmpOnlineStatusTxt = null;
      } else {
        _tmpOnlineStatusTxt = cursor.getString(_cursorIndexOfOnlineStatusTxt);
      }
      _item.setOnlineStatusTxt(_tmpOnlineStatusTxt);
    }
    if (_cursorIndexOfLogoutStatus != -1) {
      _item.setLogoutStatus(cursor.getInt(_cursorIndexOfLogoutStatus));
    }
    if (_cursorIndexOfMessageStatus != -1) {
      _item.setMessageStatus(cursor.getInt(_cursorIndexOfMessageStatus));
    }
    if (_cursorIndexOfLon != -1) {
      final String _tmpLon;
      if (cursor.isNull(_cursorIndexOfLon)) {
        _tmpLon = null;
      } else {
        _tmpLon = cursor.getString(_cursorIndexOfLon);
      }
      _item.setLon(_tmpLon);
    }
    if (_cursorIndexOfLat != -1) {
      final String _tmpLat;
      if (cursor.isNull(_cursorIndexOfLat)) {
        _tmpLat = null;
      } else {
        _tmpLat = cursor.getString(_cursorIndexOfLat);
      }
      _item.setLat(_tmpLat);
    }
    if (_cursorIndexOfHeight != -1) {
      final String _tmpHeight;
      if (cursor.isNull(_cursorIndexOfHeight)) {
        _tmpHeight = null;
      } else {
        _tmpHeight = cursor.getString(_cursorIndexOfHeight);
      }
      _item.setHeight(_tmpHeight);
    }
    if (_cursorIndexOfWeight != -1) {
      final String _tmpWeight;
      if (cursor.isNull(_cursorIndexOfWeight)) {
        _tmpWeight = null;
      } else {
        _tmpWeight = cursor.getString(_cursorIndexOfWeight);
      }
      _item.setWeight(_tmpWeight);
    }
    if (_cursorIndexOfProfessional != -1) {
      final String _tmpProfessional;
      if (cursor.isNull(_cursorIndexOfProfessional)) {
        _tmpProfessional = null;
      } else {
        _tmpProfessional = cursor.getString(_cursorIndexOfProfessional);
      }
      _item.setProfessional(_tmpProfessional);
    }
    if (_cursorIndexOfMatchScore != -1) {
      _item.setMatchScore(cursor.getInt(_cursorIndexOfMatchScore));
    }
    if (_cursorIndexOfMatchLevel != -1) {
      _item.setMatchLevel(cursor.getInt(_cursorIndexOfMatchLevel));
    }
    if (_cursorIndexOfLtgtScore != -1) {
      _item.setLtgtScore(cursor.getInt(_cursorIndexOfLtgtScore));
    }
    if (_cursorIndexOfPhotoEncryptStatus != -1) {
      final String _tmpPhotoEncryptStatus;
      if (cursor.isNull(_cursorIndexOfPhotoEncryptStatus)) {
        _tmpPhotoEncryptStatus = null;
      } else {
        _tmpPhotoEncryptStatus = cursor.getString(_cursorIndexOfPhotoEncryptStatus);
      }
      _item.setPhotoEncryptStatus(_tmpPhotoEncryptStatus);
    }
    if (_cursorIndexOfPhotoUnlockStatus != -1) {
      final String _tmpPhotoUnlockStatus;
      if (cursor.isNull(_cursorIndexOfPhotoUnlockStatus)) {
        _tmpPhotoUnlockStatus = null;
      } else {
        _tmpPhotoUnlockStatus = cursor.getString(_cursorIndexOfPhotoUnlockStatus);
      }
      _item.setPhotoUnlockStatus(_tmpPhotoUnlockStatus);
    }
    if (_cursorIndexOfRemainingUnlocks != -1) {
      _item.setRemainingUnlocks(cursor.getInt(_cursorIndexOfRemainingUnlocks));
    }
    if (_cursorIndexOfViewsRemaining != -1) {
      _item.setViewsRemaining(cursor.getInt(_cursorIndexOfViewsRemaining));
    }
    if (_cursorIndexOfViewCount != -1) {
      _item.setViewCount(cursor.getInt(_cursorIndexOfViewCount));
    }
    if (_cursorIndexOfDeviceType != -1) {
      _item.setDeviceType(cursor.getInt(_cursorIndexOfDeviceType));
    }
    if (_cursorIndexOfDeviceName != -1) {
      final String _tmpDeviceName;
      if (cursor.isNull(_cursorIndexOfDeviceName)) {
        _tmpDeviceName = null;
      } else {
        _tmpDeviceName = cursor.getString(_cursorIndexOfDeviceName);
      }
      _item.setDeviceName(_tmpDeviceName);
    }
    if (_cursorIndexOfChannelId != -1) {
      final String _tmpChannelId;
      if (cursor.isNull(_cursorIndexOfChannelId)) {
        _tmpChannelId = null;
      } else {
        _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
      }
      _item.setChannelId(_tmpChannelId);
    }
    if (_cursorIndexOfJoinStatus != -1) {
      final String _tmpJoinStatus;
      if (cursor.isNull(_cursorIndexOfJoinStatus)) {
        _tmpJoinStatus = null;
      } else {
        _tmpJoinStatus = cursor.getString(_cursorIndexOfJoinStatus);
      }
      _item.setJoinStatus(_tmpJoinStatus);
    }
    if (_cursorIndexOfJoinGoodsType != -1) {
      final String _tmpJoinGoodsType;
      if (cursor.isNull(_cursorIndexOfJoinGoodsType)) {
        _tmpJoinGoodsType = null;
      } else {
        _tmpJoinGoodsType = cursor.getString(_cursorIndexOfJoinGoodsType);
      }
      _item.setJoinGoodsType(_tmpJoinGoodsType);
    }
    if (_cursorIndexOfLabelName != -1) {
      final String _tmpLabelName;
      if (cursor.isNull(_cursorIndexOfLabelName)) {
        _tmpLabelName = null;
      } else {
        _tmpLabelName = cursor.getString(_cursorIndexOfLabelName);
      }
      _item.setLabelName(_tmpLabelName);
    }
    if (_cursorIndexOfSkipPrePayment != -1) {
      final String _tmpSkipPrePayment;
      if (cursor.isNull(_cursorIndexOfSkipPrePayment)) {
        _tmpSkipPrePayment = null;
      } else {
        _tmpSkipPrePayment = cursor.getString(_cursorIndexOfSkipPrePayment);
      }
      _item.setSkipPrePayment(_tmpSkipPrePayment);
    }
    // The converter runs only when the column was selected. A query without userResourceList
    // leaves the list as constructed.
    if (_cursorIndexOfUserResourceList != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfUserResourceList)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfUserResourceList);
      }
      _item.setUserResourceList(__resourceConverter.convertToEntityProperty(_tmp));
    }
    if (_cursorIndexOfSelfPhotoCount != -1) {
      _item.setSelfPhotoCount(cursor.getInt(_cursorIndexOfSelfPhotoCount));
    }
    if (_cursorIndexOfVisitorsCount != -1) {
      final String _tmpVisitorsCount;
      if (cursor.isNull(_cursorIndexOfVisitorsCount)) {
        _tmpVisitorsCount = null;
      } else {
        _tmpVisitorsCount = cursor.getString(_cursorIndexOfVisitorsCount);
      }
      _item.setVisitorsCount(_tmpVisitorsCount);
    }
    if (_cursorIndexOfHistoryUnlockingTimes != -1) {
      final String _tmpHistoryUnlockingTimes;
      if (cursor.isNull(_cursorIndexOfHistoryUnlockingTimes)) {
        _tmpHistoryUnlockingTimes = null;
      } else {
        _tmpHistoryUnlockingTimes = cursor.getString(_cursorIndexOfHistoryUnlockingTimes);
      }
      _item.setHistoryUnlockingTimes(_tmpHistoryUnlockingTimes);
    }
    if (_cursorIndexOfFollowCount != -1) {
      final String _tmpFollowCount;
      if (cursor.isNull(_cursorIndexOfFollowCount)) {
        _tmpFollowCount = null;
      } else {
        _tmpFollowCount = cursor.getString(_cursorIndexOfFollowCount);
      }
      _item.setFollowCount(_tmpFollowCount);
    }
    if (_cursorIndexOfFansCount != -1) {
      final String _tmpFansCount;
      if (cursor.isNull(_cursorIndexOfFansCount)) {
        _tmpFansCount = null;
      } else {
        _tmpFansCount = cursor.getString(_cursorIndexOfFansCount);
      }
      _item.setFansCount(_tmpFansCount);
    }
    if (_cursorIndexOfLikePhotoCount != -1) {
      final String _tmpLikePhotoCount;
      if (cursor.isNull(_cursorIndexOfLikePhotoCount)) {
        _tmpLikePhotoCount = null;
      } else {
        _tmpLikePhotoCount = cursor.getString(_cursorIndexOfLikePhotoCount);
      }
      _item.setLikePhotoCount(_tmpLikePhotoCount);
    }
    if (_cursorIndexOfWechatToken != -1) {
      final String _tmpWechatToken;
      if (cursor.isNull(_cursorIndexOfWechatToken)) {
        _tmpWechatToken = null;
      } else {
        _tmpWechatToken = cursor.getString(_cursorIndexOfWechatToken);
      }
      _item.setWechatToken(_tmpWechatToken);
    }
    if (_cursorIndexOfHidWechat != -1) {
      _item.setHidWechat(cursor.getInt(_cursorIndexOfHidWechat));
    }
    if (_cursorIndexOfWechat != -1) {
      final String _tmpWechat;
      if (cursor.isNull(_cursorIndexOfWechat)) {
        _tmpWechat = null;
      } else {
        _tmpWechat = cursor.getString(_cursorIndexOfWechat);
      }
      _item.setWechat(_tmpWechat);
    }
    if (_cursorIndexOfHideWechat != -1) {
      final String _tmpHideWechat;
      if (cursor.isNull(_cursorIndexOfHideWechat)) {
        _tmpHideWechat = null;
      } else {
        _tmpHideWechat = cursor.getString(_cursorIndexOfHideWechat);
      }
      _item.setHideWechat(_tmpHideWechat);
    }
    if (_cursorIndexOfMuteTimeZone != -1) {
      final String _tmpMuteTimeZone;
      if (cursor.isNull(_cursorIndexOfMuteTimeZone)) {
        _tmpMuteTimeZone = null;
      } else {
        _tmpMuteTimeZone = cursor.getString(_cursorIndexOfMuteTimeZone);
      }
      _item.setMuteTimeZone(_tmpMuteTimeZone);
    }
    if (_cursorIndexOfMuteStatus != -1) {
      _item.setMuteStatus(cursor.getInt(_cursorIndexOfMuteStatus));
    }
    if (_cursorIndexOfOnekeyGreetNum != -1) {
      _item.setOnekeyGreetNum(cursor.getInt(_cursorIndexOfOnekeyGreetNum));
    }
    if (_cursorIndexOfImUserId != -1) {
      final String _tmpImUserId;
      if (cursor.isNull(_cursorIndexOfImUserId)) {
        _tmpImUserId = null;
      } else {
        _tmpImUserId = cursor.getString(_cursorIndexOfImUserId);
      }
      _item.setImUserId(_tmpImUserId);
    }
    if (_cursorIndexOfLoginMethod != -1) {
      _item.setLoginMethod(cursor.getInt(_cursorIndexOfLoginMethod));
    }
    if (_cursorIndexOfLoginStatus != -1) {
      _item.setLoginStatus(cursor.getInt(_cursorIndexOfLoginStatus));
    }
    if (_cursorIndexOfLoginRiskStatus != -1) {
      final String _tmpLoginRiskStatus;
      if (cursor.isNull(_cursorIndexOfLoginRiskStatus)) {
        _tmpLoginRiskStatus = null;
      } else {
        _tmpLoginRiskStatus = cursor.getString(_cursorIndexOfLoginRiskStatus);
      }
      _item.setLoginRiskStatus(_tmpLoginRiskStatus);
    }
    if (_cursorIndexOfCancelStatus != -1) {
      final String _tmpCancelStatus;
      if (cursor.isNull(_cursorIndexOfCancelStatus)) {
        _tmpCancelStatus = null;
      } else {
        _tmpCancelStatus = cursor.getString(_cursorIndexOfCancelStatus);
      }
      _item.setCancelStatus(_tmpCancelStatus);
    }
    if (_cursorIndexOfImToken != -1) {
      final String _tmpImToken;
      if (cursor.isNull(_cursorIndexOfImToken)) {
        _tmpImToken = null;
      } else {
        _tmpImToken = cursor.getString(_cursorIndexOfImToken);
      }
      _item.setImToken(_tmpImToken);
    }
    // loginTime is set only if selected. A caller query that omits it leaves the constructed value
    // in place.
    if (_cursorIndexOfLoginTime != -1) {
      _item.setLoginTime(cursor.getLong(_cursorIndexOfLoginTime));
    }
    if (_cursorIndexOfUpdateTime != -1) {
      _item.setUpdateTime(cursor.getLong(_cursorIndexOfUpdateTime));
    }
    if (_cursorIndexOfWomenCertStatus != -1) {
      _item.setWomenCertStatus(cursor.getInt(_cursorIndexOfWomenCertStatus));
    }
    if (_cursorIndexOfNickName != -1) {
      final String _tmpNickName;
      if (cursor.isNull(_cursorIndexOfNickName)) {
        _tmpNickName = null;
      } else {
        _tmpNickName = cursor.getString(_cursorIndexOfNickName);
      }
      _item.setNickName(_tmpNickName);
    }
    if (_cursorIndexOfAvatar != -1) {
      final String _tmpAvatar;
      if (cursor.isNull(_cursorIndexOfAvatar)) {
        _tmpAvatar = null;
      } else {
        _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
      }
      _item.setAvatar(_tmpAvatar);
    }
    if (_cursorIndexOfUserType != -1) {
      _item.setUserType(cursor.getInt(_cursorIndexOfUserType));
    }
    if (_cursorIndexOfGender != -1) {
      _item.setGender(cursor.getInt(_cursorIndexOfGender));
    }
    if (_cursorIndexOfAge != -1) {
      final String _tmpAge;
      if (cursor.isNull(_cursorIndexOfAge)) {
        _tmpAge = null;
      } else {
        _tmpAge = cursor.getString(_cursorIndexOfAge);
      }
      _item.setAge(_tmpAge);
    }
    if (_cursorIndexOfVipExpireTime != -1) {
      _item.setVipExpireTime(cursor.getLong(_cursorIndexOfVipExpireTime));
    }
    if (_cursorIndexOfSupVipExpireTime != -1) {
      _item.setSupVipExpireTime(cursor.getLong(_cursorIndexOfSupVipExpireTime));
    }
    if (_cursorIndexOfVipStatus != -1) {
      _item.setVipStatus(cursor.getInt(_cursorIndexOfVipStatus));
    }
    if (_cursorIndexOfSupVipStatus != -1) {
      _item.setSupVipStatus(cursor.getInt(_cursorIndexOfSupVipStatus));
    }
    if (_cursorIndexOfVipYearStatus != -1) {
      _item.setVipYearStatus(cursor.getInt(_cursorIndexOfVipYearStatus));
    }
    if (_cursorIndexOfNewUserStatus != -1) {
      _item.setNewUserStatus(cursor.getInt(_cursorIndexOfNewUserStatus));
    }
    if (_cursorIndexOfSign != -1) {
      final String _tmpSign;
      if (cursor.isNull(_cursorIndexOfSign)) {
        _tmpSign = null;
      } else {
        _tmpSign = cursor.getString(_cursorIndexOfSign);
      }
      _item.setSign(_tmpSign);
    }
    if (_cursorIndexOfCurrentCity != -1) {
      final String _tmpCurrentCity;
      if (cursor.isNull(_cursorIndexOfCurrentCity)) {
        _tmpCurrentCity = null;
      } else {
        _tmpCurrentCity = cursor.getString(_cursorIndexOfCurrentCity);
      }
      _item.setCurrentCity(_tmpCurrentCity);
    }
    // rsdCity is the last mapped column, matching the last column of the write statements.
    if (_cursorIndexOfRsdCity != -1) {
      final String _tmpRsdCity;
      if (cursor.isNull(_cursorIndexOfRsdCity)) {
        _tmpRsdCity = null;
      } else {
        _tmpRsdCity = cursor.getString(_cursorIndexOfRsdCity);
      }
      _item.setRsdCity(_tmpRsdCity);
    }
    // Returns the entity with every selected column applied. The cursor stays open and positioned
    // for the caller's loop.
    return _item;
  }
}
