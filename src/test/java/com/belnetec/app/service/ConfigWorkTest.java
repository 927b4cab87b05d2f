/*
 * Runs ConfigWork.doWork directly on the test thread with hand-built WorkerParameters, against a
 * backend started with heartbeats and a database supplied by DatabaseRule. It checks that the app
 * config cache is empty before the run, then that a successful run leaves one container whose gift
 * share-VIP-day value reads "3".
 */
package com.belnetec.app.service;

import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.belnetec.app.SignedInBackend;
import com.belnetec.common.manager.ConfigManager;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.appconfig.AppConfigContainer;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The config work that WorkUtils.appStart enqueues: it fills the app config table from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigWorkTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirstWithHeartBeats();
    /**
     * Each test gets the database from this rule, so the empty-cache precondition holds.
     */
    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    @Test
    public void fillsTheAppConfigTableFromTheServer() {
        signIn("10002");
        assertTrue(ConfigManager.getAppConfigContainerFromCache().blockingFirst().isEmpty());

        // Runnable::run as the executor runs any task given to it on the calling thread, and the
        // run attempt count is 0.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        ListenableWorker.Result result = new ConfigWork(RuntimeEnvironment.getApplication(), params).doWork();

        assertTrue(result instanceof ListenableWorker.Result.Success);
        List<AppConfigContainer> stored = ConfigManager.getAppConfigContainerFromCache().blockingFirst();
        // A single config container is expected after one run.
        assertEquals(1, stored.size());
        assertEquals("3", stored.get(0).getAppConfig().getGift().getWomanShareAppGiftVipDay().getValue());
    }
}
