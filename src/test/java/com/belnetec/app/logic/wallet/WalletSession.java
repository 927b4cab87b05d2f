package com.belnetec.app.logic.wallet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.server.BackendServer;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helper of the wallet part, under the manifest's Week8Application: the backend stand-in is
 * started (and the base-URL setting pointed at it) before the application, and a seed user is
 * signed in as the login leaves it.
 */
public final class WalletSession {

    public static BackendServer backend;

    private WalletSession() {
    }

    /** From a test class's @BeforeClass, before the application starts. */
    public static void startBackend() {
        backend = BackendServer.start(0);
        System.setProperty("week8.baseUrl", backend.baseUrl());
    }

    public static void stopBackend() {
        backend.stop();
    }

    /** A session on the server, the token kept, the user stored, then the self info as the login reads it. */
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

    /** The wallet as the server holds it now. */
    public static JsonObject wallet(String userId) {
        synchronized (backend.store()) {
            return backend.store().wallet(userId).deepCopy();
        }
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

    /** The view under root showing exactly this text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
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

    /** The added fragment of this class in the manager or its children's managers, or null. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> cls) {
        for (Fragment f : manager.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            if (f.isAdded()) {
                T found = fragment(f.getChildFragmentManager(), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
