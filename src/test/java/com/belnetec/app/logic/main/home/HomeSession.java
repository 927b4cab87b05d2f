package com.belnetec.app.logic.main.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.belnetec.baselibrary.entity.H5PayOrder;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.server.BackendServer;
import com.belnetec.server.Store;
import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Test helper of the home part: the backend stand-in on a free port, the app's HTTP client pointed
 * at it with the session header, and a seed user signed in as the login leaves it (token kept, the
 * server's profile stored as the login user). signIn switches to another user.
 */
public class HomeSession extends ExternalResource {

    private final String firstUser;
    public BackendServer backend;
    public Application app;

    public HomeSession(String firstUser) {
        this.firstUser = firstUser;
    }

    @Override
    protected void before() {
        app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        backend = BackendServer.start(0);
        System.setProperty("week8.baseUrl", backend.baseUrl());
        UrlUtil.init(backend.baseUrl().substring(0, backend.baseUrl().length() - 1));
        RetrofitClient.init(app, chain -> chain.proceed(chain.request().newBuilder()
                .header("Access-Token", AppConfigure.getLoginToken()).build()));
        signIn(firstUser);
    }

    @Override
    protected void after() {
        UserManager.getInstance().clean();
        backend.stop();
    }

    /** Signs the seed user in: a session on the server, its profile stored as the login user. */
    public void signIn(String userId) {
        String token;
        synchronized (backend.store()) {
            token = backend.store().openSession(backend.store().users.get(userId));
        }
        AppConfigure.setLoginToken(token);
        UserDetailInfo user = new UserDetailInfo(userId);
        user.setToken(token);
        UserManager.getInstance().insertOrReplace(true, user);
        ApiManager.getSelfInfo().blockingFirst();
    }

    /** The signed-in user buys a month of VIP; the test pays the order, the app's check grants it. */
    public void buyVip() {
        H5PayOrder order = ApiManager.submitH5PayOrder("v1", "alipay").blockingFirst().getData();
        backend.store().markOrderPaid(order.getOrderId());
        ApiManager.checkAliPay(String.valueOf(order.getOrderId())).blockingFirst();
        assertTrue(ProfileManager.getInstance().getUserModel().getVipStatus() == 1);
    }

    /** A user as the server holds it now. */
    public JsonObject serverUser(String userId) {
        synchronized (backend.store()) {
            return backend.store().users.get(userId).deepCopy();
        }
    }

    public String nickName(String userId) {
        return Store.text(serverUser(userId), "nickName");
    }

    /** Runs the main looper until the condition holds (the answers arrive on other threads). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
