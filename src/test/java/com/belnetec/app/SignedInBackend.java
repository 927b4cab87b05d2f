package com.belnetec.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.belnetec.common.manager.UserManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.server.BackendServer;
import com.belnetec.server.Store;
import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helper: the backend stand-in on a free port, the app's HTTP client pointed at it with the
 * session token header, and a seed user signed in as the login leaves it (token kept, user stored).
 */
public class SignedInBackend extends ExternalResource {

    private final String userId;
    public BackendServer backend;
    public Application app;

    public SignedInBackend(String userId) {
        this.userId = userId;
    }

    @Override
    protected void before() {
        app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        backend = BackendServer.start(0);
        System.setProperty("week8.baseUrl", backend.baseUrl());
        RetrofitClient.init(app, chain -> chain.proceed(chain.request().newBuilder()
                .header("Access-Token", AppConfigure.getLoginToken()).build()));
        JsonObject account = backend.store().users.get(userId);
        String token = backend.store().openSession(account);
        AppConfigure.setLoginToken(token);
        UserDetailInfo user = new UserDetailInfo(userId);
        user.setToken(token);
        user.setNickName(Store.text(account, "nickName"));
        user.setGender(account.get("gender").getAsInt());
        user.setUserType(account.get("userType").getAsInt());
        UserManager.getInstance().insertOrReplace(true, user);
    }

    @Override
    protected void after() {
        UserManager.getInstance().clean();
        backend.stop();
    }

    /** The user as the server holds it now. */
    public JsonObject serverUser() {
        synchronized (backend.store()) {
            return backend.store().users.get(userId).deepCopy();
        }
    }

    /** Runs the main looper, its clock going on as time does, until the condition holds (the answers arrive on other threads). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
