package com.belnetec.app.logic.mine;

import static com.belnetec.app.AppHost.clickable;
import static com.belnetec.app.AppHost.withText;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belnetec.app.logic.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper of the profile part, beside SignedInBackend (the backend started before the application, the seed
 * users signed in): the main screen opened on a tab, the fragments and texts shown, and the screens the code starts
 * opened in turn.
 */
public final class ProfileSession {

    private ProfileSession() {
    }

    /** The main screen on the given tab; returns the tab's page once it is shown. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F mainTab(int position, Class<F> type) {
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
    public static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) {
        Fragment[] found = new Fragment[1];
        idleUntil(() -> (found[0] = find(activity, type)) != null && found[0].isResumed());
        return (F) found[0];
    }

    /** Clicks the first view under root whose text is the given one (a dialog's button, a menu item), or the row around it. */
    public static void clickText(View root, String label) {
        View view = withText(root, label);
        assertTrue("no view reads " + label, view != null);
        clickable(view).performClick();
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
}
