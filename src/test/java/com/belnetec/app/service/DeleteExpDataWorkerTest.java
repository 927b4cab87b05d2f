/*
 * Inserts two cached users and two unlock records on either side of each age limit: 31 and 29 days
 * for users, 11 and 9 days for unlocks, all counted back from DateTimeManager's server time. It
 * then runs DeleteExpDataWorker inline and checks both its output counts and the rows left. No
 * backend is used, and the plain Application config is set on the class.
 */
package com.belnetec.app.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.utils.DateTimeManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.UUID;

/**
 * The cleanup that WorkUtils.appStart enqueues: it removes the cached users past 30 days and the
 * unlock records past 10 days, measured against server time, and nothing younger.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeleteExpDataWorkerTest {

    /**
     * The L suffix makes DAY a long, so a product such as 31 * DAY = 2,678,400,000 does not
     * overflow int.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Rule
    public DatabaseRule databaseRule = new DatabaseRule(MyRoomDatabase.class);

    @Test
    public void removesOnlyWhatIsPastItsAge() {
        MyRoomDatabase db = MyRoomDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Every age is set relative to server time rather than the device clock.
        long now = DateTimeManager.getInstance().getServerTime();
        UserInfoData oldUser = new UserInfoData("1001", "2001");
        // 31 days is past the 30-day limit, so this user is removed while the 29-day one stays.
        oldUser.setUpdateTime(now - 31 * DAY);
        UserInfoData recentUser = new UserInfoData("1001", "2002");
        recentUser.setUpdateTime(now - 29 * DAY);
        db.getUserInfoDataDao().insert(oldUser, recentUser);
        UnlockRelated oldUnlock = new UnlockRelated();
        oldUnlock.setUnlockId("u1");
        // 11 days is past the 10-day limit, so this record goes while the 9-day one stays.
        oldUnlock.setUpdateTime(now - 11 * DAY);
        UnlockRelated recentUnlock = new UnlockRelated();
        recentUnlock.setUnlockId("u2");
        recentUnlock.setUpdateTime(now - 9 * DAY);
        db.getUnlockRelatedDao().insert(oldUnlock, recentUnlock);

        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        ListenableWorker.Result result = new DeleteExpDataWorker(RuntimeEnvironment.getApplication(), params).doWork();

        // The cast throws if the worker did not return Success, which fails the test.
        Data output = ((ListenableWorker.Result.Success) result).getOutputData();
        // Both output counts are expected to be 1, one old row of each kind having been removed.
        assertEquals(1, output.getInt("usersize", -1));
        assertEquals(1, output.getInt("user_asicua_size", -1));
        // Only the younger row of each kind is left.
        assertEquals("2002", db.getUserInfoDataDao().findAll().get(0).getUserId());
        assertEquals(1, db.getUserInfoDataDao().findAll().size());
        assertEquals("u2", db.getUnlockRelatedDao().findAll().get(0).getUnlockId());
        assertEquals(1, db.getUnlockRelatedDao().findAll().size());
    }
}
