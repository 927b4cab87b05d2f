package com.belnetec.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.server.BackendServer;
import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helper: the backend stand-in on a free port ({@link #backend}), seed users signed in as the
 * login leaves them, and the main looper run until the answers have come.
 * <ul>
 * <li>As a @ClassRule ({@link #startedFirst()}): started before the application, which reads its
 * address (week8.baseUrl, and week8.wsUrl for the heart-beats when asked) as it is created; stopped
 * after the class.</li>
 * <li>As a @Rule ({@code new SignedInBackend(userId)}): started after the application, the app's HTTP
 * client (with the session header) and URL helper pointed at it, the user signed in when one is
 * given; after the test the user is forgotten, the backend stopped and the database closed.</li>
 * </ul>
 */
public class SignedInBackend extends DatabaseRule {

    /** The backend of the running test class. */
    public static BackendServer backend;

    private final String firstUser;
    public Application app;

    /** A rule with no one signed in yet. */
    public SignedInBackend() {
        this(null);
    }

    public SignedInBackend(String firstUser) {
        super(MyRoomDatabase.class);
        this.firstUser = firstUser;
    }

    @Override
    protected void before() {
        app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        start(false);
        UrlUtil.init(backend.baseUrl().substring(0, backend.baseUrl().length() - 1));
        RetrofitClient.init(app, chain -> chain.proceed(chain.request().newBuilder()
                .header("Access-Token", AppConfigure.getLoginToken()).build()));
        if (firstUser != null) {
            signIn(firstUser);
        }
    }

    @Override
    protected void after() {
        UserManager.getInstance().clean();
        backend.stop();
        super.after();
    }

    /** A @ClassRule: the backend started before the application. */
    public static TestRule startedFirst() {
        return classRule(false);
    }

    /** A @ClassRule: the backend started before the application, with the heart-beats' websocket. */
    public static TestRule startedFirstWithHeartBeats() {
        return classRule(true);
    }

    private static TestRule classRule(boolean heartBeats) {
        return new ExternalResource() {
            @Override
            protected void before() {
                start(heartBeats);
            }

            @Override
            protected void after() {
                backend.stop();
            }
        };
    }

    private static void start(boolean heartBeats) {
        backend = BackendServer.start(0);
        System.setProperty("week8.baseUrl", backend.baseUrl());
        if (heartBeats) {
            System.setProperty("week8.wsUrl", backend.wsUrl());
        }
    }

    /** A session on the server for the seed user, its token kept: the user that the login stores, with the token. */
    public static UserDetailInfo session(String userId) {
        String token;
        synchronized (backend.store()) {
            token = backend.store().openSession(backend.store().users.get(userId));
        }
        AppConfigure.setLoginToken(token);
        UserDetailInfo user = new UserDetailInfo(userId);
        user.setToken(token);
        return user;
    }

    /** The seed user signed in as the login leaves it: the session, the user stored, then the profile it fetches. */
    public static UserDetailInfo signIn(String userId) {
        UserManager.getInstance().insertOrReplace(true, session(userId));
        return ApiManager.getSelfInfo().blockingFirst().getData();
    }

    /** A user as the server holds it now. */
    public static JsonObject serverUser(String userId) {
        synchronized (backend.store()) {
            return backend.store().users.get(userId).deepCopy();
        }
    }

    /** Whether the server holds this relation (a follow, a visit, a block, ...) from one user to another now. */
    public static boolean related(String kind, String from, String to) {
        synchronized (backend.store()) {
            return backend.store().related(kind, from, to);
        }
    }

    /** Runs the main looper, its clock going on as time does, until the condition holds (answers come on other threads). */
    public static void idleUntil(BooleanSupplier condition) {
        idleUntil(condition, true);
    }

    /** The same with the main looper's clock held: only what is due now runs. */
    public static void idleNowUntil(BooleanSupplier condition) {
        idleUntil(condition, false);
    }

    private static void idleUntil(BooleanSupplier condition, boolean clockGoesOn) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            if (clockGoesOn) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
            pause(20);
        }
    }

    /** Runs the main looper, its clock going on, for this long in real time (timers of other threads go on). */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            pause(20);
        }
    }

    /** Runs the main looper for a short while, for answers that may come (or not) from other threads. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            pause(20);
        }
    }

    /** Waits this long in real time (a button's one-tap-a-second throttle, say). */
    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
