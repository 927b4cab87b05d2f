package com.belnetec.app.logic.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.server.BackendServer;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helper of the profile part, under the manifest's Week8Application: the backend stand-in
 * (started before the application, see {@link #startBackend}), a seed user signed in as the login
 * leaves it, the main screen opened on a tab, and the screens the code starts opened in turn.
 */
public final class ProfileSession {

    public static BackendServer backend;

    private ProfileSession() {
    }

    /** Call from @BeforeClass: the application reads the base URL when it is created. */
    public static void startBackend() {
        backend = BackendServer.start(0);
        System.setProperty("week8.baseUrl", backend.baseUrl());
        System.setProperty("week8.wsUrl", backend.wsUrl());
    }

    public static void stopBackend() {
        backend.stop();
    }

    /** As the login leaves it: a session, the token kept, the user stored, the profile fetched. */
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

    /** A user as the server holds it now. */
    public static JsonObject serverUser(String userId) {
        synchronized (backend.store()) {
            return backend.store().users.get(userId).deepCopy();
        }
    }

    /** The main screen on the given tab; returns the tab's page once it is shown. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F mainTab(int position, Class<F> type) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((androidx.viewpager2.widget.ViewPager2) main.findViewById(com.belnetec.app.R.id.main_viewPager)).setCurrentItem(position, false);
        Fragment[] page = new Fragment[1];
        idleUntil(() -> (page[0] = find(main, type)) != null && page[0].isResumed());
        return (F) page[0];
    }

    private static Fragment find(FragmentActivity activity, Class<?> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static Fragment find(androidx.fragment.app.FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return f;
            }
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The fragment (a page or a dialog) of that type that the activity shows, once it is resumed. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        idleUntil(() -> (found[0] = find(activity, type)) != null && found[0].isResumed());
        return (F) found[0];
    }

    /** Clicks the first view under root whose text is the given one (a dialog's button, a menu item). */
    public static void clickText(android.view.View root, String label) {
        android.view.View view = withText(root, label);
        assertTrue("no view reads " + label, view != null);
        view.performClick();
    }

    /** The view under root whose text is the given one, or null. */
    public static android.view.View find(android.view.View root, String label) {
        return withText(root, label);
    }

    private static android.view.View withText(android.view.View view, String label) {
        if (view instanceof android.widget.TextView && label.contentEquals(((android.widget.TextView) view).getText())) {
            android.view.View clickable = view;
            while (!clickable.hasOnClickListeners() && clickable.getParent() instanceof android.view.View) {
                clickable = (android.view.View) clickable.getParent();
            }
            return clickable.hasOnClickListeners() ? clickable : view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = withText(((android.view.ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next activity that the app started, opened as Android would with the app's intent. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> ActivityController<A> next(Class<A> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Hands the result that the finished child set back to the parent that launched it for a result. */
    public static void returnResult(Activity parent, Activity child) {
        assertTrue("still open", child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The text of the TextView with that id. */
    public static String text(android.view.View root, int id) {
        return String.valueOf(((android.widget.TextView) root.findViewById(id)).getText());
    }

    /** Runs the main looper, its clock going on, until the condition holds (answers come on other threads). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
