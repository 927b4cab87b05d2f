/*
 * Drives the home tab's activity pop-up end to end in Robolectric, against a signed-in backend
 * that is started once for the whole class. The test builds MainActivity, waits for the home tab
 * bar to fill, finds the HomeFragment, and then selects the main tab that is already showing. The
 * popup helper searches the home fragment's child fragments; the picture helper then picks the
 * clickable image inside the pop-up. After the click, the test checks which activity was launched
 * and polls the backend's event store. It then reselects the tab and checks that no second pop-up
 * appears within a second.
 */
package com.belnetec.app.logic.dialog;

import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleFor;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.belnetec.app.AppHost;
import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.app.logic.main.home.HomeScreens;
import com.belnetec.app.logic.main.home.ui.HomeFragment;
import com.belnetec.app.logic.vip.membercentre.ui.MemberCentreActivity;
import com.belnetec.server.Store;
import com.google.android.material.tabs.TabLayout;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The activity pop-up of the home tab: a tap on the home tab already shown opens
 * MainActivityDialogFragment with the server's activity (once an hour); a tap on its picture
 * follows the activity's jump and reports the view.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePopupTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();
    @Rule
    public final HomeScreens screens = new HomeScreens();

    /**
     * Returns the pop-up only once its view exists. A non-null result therefore means the pop-up
     * is laid out and can be clicked, and null means it is absent or dismissed with its view gone.
     */
    private static MainActivityDialogFragment popup(HomeFragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof MainActivityDialogFragment && f.getView() != null) {
                return (MainActivityDialogFragment) f;
            }
        }
        return null;
    }

    /** The popup's picture: a shown image without an id that takes clicks. */
    private static View picture(View view) {
        return AppHost.find(view, v -> v instanceof ImageView && v.getVisibility() == View.VISIBLE && v.hasOnClickListeners()
                && v.getId() == View.NO_ID);
    }

    @Test
    public void reselectingHomeShowsThePopupOnceAnHourAndItsPictureJumps() throws Exception {
        signIn("10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout homeTabs = main.findViewById(R.id.home_tabLayout);
        // Five tabs mean the home screen has loaded its tab list. The HomeFragment is looked for
        // only after that, so it is already attached.
        idleUntil(() -> homeTabs.getTabCount() == 5);
        HomeFragment home = null;
        // If more than one HomeFragment were attached, the last one in the manager's list would be
        // kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
        // The lambdas below need an effectively final variable, and home is reassigned inside the
        // loop, so it is copied here.
        HomeFragment homeTab = home;
        TabLayout mainTabs = main.findViewById(R.id.main_tabLayout);
        // Home is already the shown tab, so this select acts as a reselect, which is what opens
        // the pop-up.
        mainTabs.getTabAt(0).select();
        idleUntil(() -> popup(homeTab) != null);

        picture(popup(homeTab).getView()).performClick();
        idleUntil(() -> popup(homeTab) == null);
        assertEquals(MemberCentreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        idleUntil(() -> {
            // The events are streamed while holding the store's monitor, so another thread holding
            // the same lock cannot change the list mid-stream.
            synchronized (backend.store()) {
                return backend.store().events.stream()
                        .anyMatch(e -> "view_activity:a3".equals(Store.text(e, "event")));
            }
        });

        // This is the second reselect within the hour. One second of idling gives the app time to
        // show a pop-up, and none may appear.
        mainTabs.getTabAt(0).select();
        idleFor(1000);
        assertNull(popup(homeTab));
    }
}
