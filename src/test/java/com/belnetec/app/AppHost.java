package com.belnetec.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belnetec.app.logic.im.message.LaunchEntryActivity;
import com.belnetec.common.manager.UserManager;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.devpkg.app.AppConfigure;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Test helper: the task of the app's screens as a device keeps it. It starts the launcher, runs the
 * main looper, opens each activity the code starts (back results to the one that asked), and
 * closes the ones that finish. As a @Rule, each test starts as a new process does ({@link #freshProcess})
 * and what it left open is closed after it. The static finders look up views and fragments on any screen.
 */
public final class AppHost extends ExternalResource {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    /** The screens under another one: paused and stopped. */
    private final Set<Activity> stopped = new HashSet<>();
    private final List<Intent> requests = new ArrayList<>();
    /** The system's permission dialog, while it is up: the request and the screen that asked. */
    private Intent permissionRequest;
    private Activity permissionAsker;

    /**
     * What a new process starts with: empties the app's own singletons that an earlier test of the
     * class left in this JVM (the database, the login user and token, the consent flag).
     */
    public static void freshProcess() {
        MyRoomDatabase.Companion.getInstance(null).clearAllTables();
        UserManager.getInstance().clean();
        AppConfigure.setLoginToken(null);
        AppConfigure.setUserAgreePrivacy(false);
    }

    @Override
    protected void before() {
        freshProcess();
    }

    @Override
    protected void after() {
        close();
    }

    /** Starts the launcher as the device's home screen does. */
    public Activity launch() {
        return launch(null);
    }

    /** Opens the app from a link (an install or share link), or from the home screen when null. */
    public Activity launch(Uri link) {
        Intent intent = new Intent(link == null ? Intent.ACTION_MAIN : Intent.ACTION_VIEW, link)
                .setClass(RuntimeEnvironment.getApplication(), LaunchEntryActivity.class);
        if (link == null) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        start(intent, -1);
        return top();
    }

    /** Runs the app for this many milliseconds of its clock. */
    public void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 20) {
            step();
        }
    }

    /** Runs the app until its top screen meets the condition (10 s at most). */
    public Activity await(Predicate<Activity> condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (top() == null || !condition.test(top())) {
            assertTrue("timed out on " + top(), System.currentTimeMillis() < end);
            step();
        }
        return top();
    }

    public <A extends Activity> A awaitScreen(Class<A> cls) throws InterruptedException {
        return cls.cast(await(cls::isInstance));
    }

    /** Runs the app until the top screen shows a fragment of this class (a dialog, say). */
    public <F extends Fragment> F awaitFragment(Class<F> cls) throws InterruptedException {
        await(a -> fragment(cls) != null);
        return fragment(cls);
    }

    public <F extends Fragment> F fragment(Class<F> cls) {
        if (!(top() instanceof FragmentActivity)) {
            return null;
        }
        for (Fragment f : ((FragmentActivity) top()).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The open screens, bottom first. */
    public List<Activity> screens() {
        List<Activity> screens = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) {
            screens.add(c.get());
        }
        return screens;
    }

    /** Closes what is still open. */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            end(stack.get(i));
        }
        stack.clear();
    }

    private void step() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Thread.sleep(10);
        // Robolectric keeps what was started newest first, in one list for the whole app.
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        ShadowActivity.IntentForResult next;
        while (!stack.isEmpty() && (next = shadowOf(stack.get(0).get()).getNextStartedActivityForResult()) != null) {
            started.add(0, next);
        }
        // With every screen closed, a screen started from the application is on the application's list.
        Intent fromApp;
        while (stack.isEmpty() && (fromApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            started.add(0, new ShadowActivity.IntentForResult(fromApp, -1, null));
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (ShadowActivity.IntentForResult s : started) {
            start(s.intent, s.requestCode);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                boolean wasTop = i == stack.size() - 1;
                ActivityController<? extends Activity> c = stack.remove(i);
                int requestCode = requestCodes.remove(i);
                Intent request = requests.remove(i);
                if (!activity.isDestroyed()) {
                    end(c);
                }
                if (wasTop && top() != null && stopped.remove(top())) {
                    if (requestCode >= 0) {
                        shadowOf(top()).receiveResult(request, shadowOf(activity).getResultCode(),
                                shadowOf(activity).getResultIntent());
                    }
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
        }
    }

    /** Takes a screen through the rest of its life to destroyed. */
    private void end(ActivityController<? extends Activity> c) {
        if (!stopped.remove(c.get())) {
            c.pause().stop();
        }
        c.destroy();
    }

    /** The permissions the system's dialog asks for now, or null when none is up. */
    public String[] permissionsAsked() {
        return permissionRequest == null ? null : permissionRequest.getStringArrayExtra(PERMISSION_NAMES);
    }

    /** The user answers the system's permission dialog. */
    public void answerPermissions(boolean grant) {
        String[] names = permissionsAsked();
        int[] results = new int[names.length];
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(names);
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        Intent answer = new Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, results);
        Intent request = permissionRequest;
        permissionRequest = null;
        shadowOf(permissionAsker).receiveResult(request, Activity.RESULT_OK, answer);
    }

    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    private void start(Intent intent, int requestCode) {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            permissionRequest = intent;
            permissionAsker = top();
            return;
        }
        Class<? extends Activity> cls = activityClass(intent);
        if (cls == null) {
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || singleTask(intent)) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (cls.isInstance(stack.get(i).get())) {
                    for (int j = stack.size() - 1; j > i; j--) {
                        stack.get(j).get().finish();
                    }
                    stack.get(i).newIntent(intent);
                    return;
                }
            }
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.pause();
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        requestCodes.add(requestCode);
        requests.add(intent);
        if (below != null) {
            below.stop();
            stopped.add(below.get());
        }
    }

    private static boolean singleTask(Intent intent) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        if (intent.getComponent() == null) {
            return null;
        }
        try {
            Class<?> cls = Class.forName(intent.getComponent().getClassName());
            return Activity.class.isAssignableFrom(cls) ? (Class<? extends Activity>) cls : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The first view under root, root included, depth first, that passes the test; null if none. */
    public static View find(View root, Predicate<View> test) {
        if (test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of this class under root; null if none. */
    public static <V extends View> V find(View root, Class<V> type) {
        return type.cast(find(root, type::isInstance));
    }

    /** The first view under root whose text is this one; null if none. */
    public static View withText(View root, String text) {
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The text of the text view with this id under root. */
    public static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** The view, or the nearest view above it that takes clicks (a row around its title). */
    public static View clickable(View view) {
        View clickable = view;
        while (!clickable.hasOnClickListeners() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        return clickable.hasOnClickListeners() ? clickable : view;
    }

    /** The first fragment of this class in the manager or, depth first, in its added fragments' managers; null if none. */
    public static <F extends Fragment> F fragment(FragmentManager manager, Class<F> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            F inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
