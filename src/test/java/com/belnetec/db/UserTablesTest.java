/*
 * Runs the user-related DAOs against a fresh Room database for each test. The tests store a server
 * account converted into a UserDetailInfo and read it back, and store another user nested inside a
 * UserInfoData. They also remove settings together with their user and run the time-based expiry
 * queries for cached users and unlock rows. Every test writes through one DAO and checks what the
 * matching query returns. The assertions therefore fix which accounts count as signed in, how rows
 * are keyed, what deletes cascade, and where the expiry cutoffs fall.
 */
package com.belnetec.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.db.util.DbCovertUtil;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserTablesTest {

    /**
     * One day is 86,400,000 ms; because DAY is long, a product such as 100 * DAY (8,640,000,000)
     * stays correct where int arithmetic would overflow.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Rule
    public DatabaseRule databaseRule = new DatabaseRule(MyRoomDatabase.class);

    private MyRoomDatabase db() {
        return MyRoomDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds a minimal user row with an id, the nickname "nick" plus the id, a token and a login
     * time, which is all these tests read.
     */
    private static UserDetailInfo user(String userId, String token, long loginTime) {
        UserDetailInfo user = new UserDetailInfo(userId);
        user.setNickName("nick" + userId);
        user.setToken(token);
        user.setLoginTime(loginTime);
        return user;
    }

    /**
     * The launcher turns the user the server sends into a UserDetailInfo (UserCovertFunction),
     * stores it and reads it back by id; the picture preview lists the signed-in accounts,
     * latest login first.
     */
    @Test
    public void userDetailSavedAndReadBack() {
        // Gson fills AppAccount from JSON shaped like the server's answer; the blurAvatar key is
        // read back below through getBlurredAvatar.
        AppAccount account = new Gson().fromJson("{\"userId\":\"1001\",\"nickName\":\"nick1001\",\"gender\":2,"
                + "\"vipStatus\":1,\"vipExpireTime\":1900000000000,\"blurAvatar\":\"blur.png\",\"regCompleteStatus\":1,"
                + "\"distance\":\"3km\"}", AppAccount.class);
        // newUserDetail copies the account fields checked below into a UserDetailInfo; its second
        // argument is null here.
        UserDetailInfo self = DbCovertUtil.newUserDetail(account, null);
        self.setToken("token-a");
        self.setLoginTime(2000L);
        // The resource list is a nested list of objects that is stored with the row and read back
        // through getLargeUrl.
        self.setUserResourceList(Collections.singletonList(new UserResource(1, "small.png", "large.png")));
        db().getUserDao().insert(self);
        // User 1002 has a token and 1003 has none, so once 1001's token is cleared only 1002 is
        // left signed in.
        db().getUserDao().insert(user("1002", "token-b", 3000L), user("1003", null, 4000L));

        UserDetailInfo read = db().getUserDao().getUserDetailInfo("1001");
        assertEquals("nick1001", read.getNickName());
        assertEquals("token-a", read.getToken());
        assertEquals(2, read.getGender());
        assertEquals(1, read.getVipStatus());
        assertEquals(1_900_000_000_000L, read.getVipExpireTime());
        assertEquals("blur.png", read.getBlurredAvatar());
        assertEquals(1, read.getRegCompleteStatus());
        assertEquals("large.png", read.getUserResourceList().get(0).getLargeUrl());
        // A key above zero shows that the database assigned the row an id on insert.
        assertTrue(read.getId() > 0);
        // An id that was never stored gives null rather than an exception.
        assertNull(db().getUserDao().getUserDetailInfo("9999"));

        // Logging out clears the token and rewrites the row under the same id.
        read.setToken(null);
        // The object keeps its generated id, so this insert replaces the row instead of adding
        // one; findAll still counts 3 rows.
        db().getUserDao().insert(read);
        // The account list leaves out users without a token: 1001 was just cleared and 1003 never
        // had one, so only 1002 remains.
        List<UserDetailInfo> accounts = db().getUserDao().getUserDetailList();
        assertEquals(1, accounts.size());
        assertEquals("1002", accounts.get(0).getUserId());
        assertEquals(3, db().getUserDao().findAll().size());
    }

    /**
     * The profile reads another user through the UserInfoData its owner stored; the user's own
     * fields come from the nested user.
     */
    @Test
    public void otherUserReadAsProfileDoes() {
        // The nested user has id 2002, no token and a login time of 0.
        UserDetailInfo other = user("2002", null, 0);
        other.setAvatar("a.png");
        other.setUserType(3);
        // The constructor takes the owner's id first and then the viewed user's id; the pair is
        // the lookup key.
        UserInfoData data = new UserInfoData("1001", "2002");
        data.setUser(other);
        data.setDistance("1.2km");
        db().getUserInfoDataDao().insert(data);

        UserInfoData read = db().getUserInfoDataDao().getUserInfoData("1001", "2002");
        assertEquals("1.2km", read.getDistance());
        // Avatar, user type and nickname are read through the UserInfoData getters, yet their
        // values are the ones set on the nested user.
        assertEquals("a.png", read.getAvatar());
        assertEquals(3, read.getUserType());
        assertEquals("nick2002", read.getNickName());
        // Swapping the two ids finds nothing, so the key is ordered with the owner first and the
        // viewed user second.
        assertNull(db().getUserInfoDataDao().getUserInfoData("2002", "1001"));
    }

    /**
     * The rows that hang on a user go with it: deleting the user deletes its settings.
     */
    @Test
    public void deletingUserDeletesItsSettings() {
        UserDetailInfo self = user("1001", "t", 1L);
        db().getUserDao().insert(self);
        UserSettings settings = new UserSettings();
        settings.setUserId("1001");
        settings.setNoticeVoice(true);
        settings.setDoNotDisturbTime("22:00 - 07:30");
        // The settings row points at the user through userId 1001, the same value the user row
        // carries.
        db().getUserSettingsDao().insert(settings);
        assertTrue(db().getUserSettingsDao().getUserSettings("1001").isNoticeVoice());

        // The user is read back first, so delete receives the stored row together with its
        // generated id.
        db().getUserDao().delete(db().getUserDao().getUserDetailInfo("1001"));
        assertNull(db().getUserSettingsDao().getUserSettings("1001"));
    }

    /**
     * DeleteExpDataWorker's rule: cached users not updated for 30 days and unlock rows not
     * updated for 10 days are found and deleted; newer rows stay.
     */
    @Test
    public void expiredUsersAndUnlocksAreDeleted() {
        // Fixing now at day 100 keeps every cutoff positive and independent of the real clock.
        long now = 100 * DAY;
        UserInfoData oldUser = new UserInfoData("1001", "2001");
        // Rows updated 31 and 29 days ago fall on either side of the 30-day cutoff used below.
        oldUser.setUpdateTime(now - 31 * DAY);
        UserInfoData recentUser = new UserInfoData("1001", "2002");
        recentUser.setUpdateTime(now - 29 * DAY);
        db().getUserInfoDataDao().insert(oldUser, recentUser);
        UnlockRelated oldUnlock = new UnlockRelated();
        oldUnlock.setUnlockId("u1");
        // Rows updated 11 and 9 days ago fall on either side of the 10-day cutoff for unlock rows.
        oldUnlock.setUpdateTime(now - 11 * DAY);
        UnlockRelated recentUnlock = new UnlockRelated();
        recentUnlock.setUnlockId("u2");
        recentUnlock.setUpdateTime(now - 9 * DAY);
        db().getUnlockRelatedDao().insert(oldUnlock, recentUnlock);

        // The argument is the cutoff time, now minus 30 days; only the row updated 31 days ago is
        // older than it.
        List<UserInfoData> expiredUsers = db().getUserInfoDataDao().findUserInfoDataList(now - 30 * DAY);
        assertEquals(1, expiredUsers.size());
        assertEquals("2001", expiredUsers.get(0).getUserId());
        db().getUserInfoDataDao().delete(expiredUsers);
        // The same rule holds with a 10-day cutoff: only u1, updated 11 days ago, is older.
        List<UnlockRelated> expiredUnlocks = db().getUnlockRelatedDao().getExpiredUnlockRelatedList(now - 10 * DAY);
        assertEquals(1, expiredUnlocks.size());
        assertEquals("u1", expiredUnlocks.get(0).getUnlockId());
        db().getUnlockRelatedDao().delete(expiredUnlocks);

        // Each table now holds only its row that fell inside the window.
        List<UserInfoData> users = db().getUserInfoDataDao().findAll();
        assertEquals(1, users.size());
        assertEquals("2002", users.get(0).getUserId());
        List<UnlockRelated> unlocks = db().getUnlockRelatedDao().findAll();
        assertEquals(1, unlocks.size());
        assertEquals("u2", unlocks.get(0).getUnlockId());
    }
}
