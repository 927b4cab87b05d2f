package com.belnetec.app.logic.im.message;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.imlib.IMManager;
import com.belnetec.server.BackendServer;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper of the IM part, under the app's own Week8Application: the backend stand-in (started
 * before the application, see {@link #startBackend}) and a seed user signed in as the login leaves
 * it (session token, stored user, IM logged in).
 */
public final class ImSession {

    public static BackendServer backend;

    private ImSession() {
    }

    /** Call from @BeforeClass: the application reads the base URL when it starts. */
    public static void startBackend() {
        backend = BackendServer.start(0);
        System.setProperty("week8.baseUrl", backend.baseUrl());
    }

    /** Signs userId in as the login does: session token, the server's profile stored, the IM login. */
    public static void signIn(String userId) {
        if (IMManager.getInstance().getLoginStatus() == 1) {
            signOutIm();
        }
        String token;
        synchronized (backend.store()) {
            token = backend.store().openSession(backend.store().users.get(userId));
        }
        AppConfigure.setLoginToken(token);
        UserDetailInfo user = new UserDetailInfo(userId);
        user.setToken(token);
        UserManager.getInstance().insertOrReplace(true, user);
        UserDetailInfo self = ApiManager.getSelfInfo().blockingFirst().getData();
        List<String> done = new ArrayList<>();
        UserManager.loginIm(self.getImUserId(), self.getImToken(), o -> o, new io.reactivex.rxjava3.core.Observer<String>() {
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
            }

            public void onNext(String s) {
                done.add(s);
            }

            public void onError(Throwable e) {
                throw new AssertionError(e);
            }

            public void onComplete() {
            }
        });
        idleUntil(() -> !done.isEmpty());
    }

    private static void signOutIm() {
        List<String> done = new ArrayList<>();
        IMManager.getInstance().logout(new ValueCallback<String>() {
            @Override
            public void onSuccess(String result) {
                done.add(result);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                done.add(errMsg);
            }
        });
        idleUntil(() -> !done.isEmpty());
    }

    /** A user as the server holds it now. */
    public static JsonObject serverUser(String userId) {
        synchronized (backend.store()) {
            return backend.store().users.get(userId).deepCopy();
        }
    }

    /** The screen the activity started last, built and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName(), type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits out a button's one-tap-a-second throttle. */
    public static void pause() {
        pause(1100);
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for a while of real time (timers of other threads go on). */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            pause(20);
        }
    }

    /** Runs the main looper, its clock going on, until the condition holds (answers come on other threads). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
