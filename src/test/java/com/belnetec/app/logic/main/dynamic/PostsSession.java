package com.belnetec.app.logic.main.dynamic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.server.BackendServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helper of the posts part: the backend stand-in for the app (started before the application, which reads
 * week8.baseUrl), and a seed user signed in as the login leaves it.
 */
public final class PostsSession {

    public static BackendServer backend;

    private PostsSession() {
    }

    public static void startBackend() {
        backend = BackendServer.start(0);
        System.setProperty("week8.baseUrl", backend.baseUrl());
    }

    /** A session on the server, the token kept, the user stored, then its profile loaded as the login does. */
    public static void signIn(String userId) {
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

    /** Runs the main looper, its clock going on, until the condition holds (answers come on other threads). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper for a short while, for answers that may come (or not) from other threads. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** The first view under root whose text is the given one, or null. */
    public static View withText(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
