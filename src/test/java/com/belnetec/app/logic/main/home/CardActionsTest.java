/*
 * Checks two ways a hidden user leaves the home screens. A long press on a same-city card reveals
 * the hide action; tapping it must drop the card from the list and record the hide relation on the
 * backend. Posting the DONOT_LOOK_HIM event directly must shrink the recommend pager by one page.
 * HomeScreens supplies the screen setup, page lookup and text collection. As a rule, it also
 * forgets the login user and closes the database after each test.
 */
package com.belnetec.app.logic.main.home;

import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.related;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.main.MainActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Acting on a user card: a long press on a same-city card offers "don't show him", and a
 * tap on it hides the user on the server and takes the card off the list; a hidden user's
 * page leaves the recommend pager too.
 */
@RunWith(RobolectricTestRunner.class)
public class CardActionsTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();
    @Rule
    public final HomeScreens screens = new HomeScreens();

    @Test
    public void aHiddenUserLeavesTheSameCityCards() throws Exception {
        signIn("10001");
        // Waits until the same-city tab shows exactly two cards.
        MainActivity main = HomeScreens.sameCity(2);
        ViewPager2 pages = main.findViewById(R.id.home_viewPager);
        // Page 1 of the home pager is the same-city tab.
        RecyclerView cards = HomeScreens.page(pages, 1).findViewById(R.id.recycler_view);
        View card = cards.getChildAt(0);
        assertEquals("夏沫", HomeScreens.texts(card, R.id.tv_nickname).get(0));

        // Returns true only if a long-click listener consumed the press.
        assertTrue(card.performLongClick());
        View hide = card.findViewById(R.id.iv_donot_look_him);
        idleUntil(() -> hide.getVisibility() == View.VISIBLE);
        hide.performClick();
        // Waits for one card to remain: two cards minus the hidden one.
        idleUntil(() -> HomeScreens.texts(HomeScreens.page(pages, 1), R.id.tv_nickname).size() == 1);
        assertEquals(List.of("苏晴"), HomeScreens.texts(HomeScreens.page(pages, 1), R.id.tv_nickname));
        // The backend must now hold a hide relation from user 10001 to user 10004.
        assertTrue(related("hide", "10001", "10004"));
    }

    @Test
    public void aHiddenUserLeavesTheRecommendPages() throws Exception {
        signIn("10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 home = main.findViewById(R.id.home_viewPager);
        idleUntil(() -> !HomeScreens.texts(HomeScreens.page(home, 0), R.id.tv_nickname).isEmpty());
        ViewPager2 recommend = HomeScreens.page(home, 0).findViewById(R.id.viewPager);
        assertEquals("夏沫", HomeScreens.texts(HomeScreens.page(recommend, 0), R.id.tv_nickname).get(0));
        // The page count is taken before the event so that a drop of exactly one can be checked.
        int pages = recommend.getAdapter().getItemCount();

        // What a hide on a card posts once the server has it.
        LiveEventBus.get("DONOT_LOOK_HIM", String.class).post("10004");
        idleUntil(() -> recommend.getAdapter().getItemCount() == pages - 1);
        // The first page is rebound after removal, so its names are read only once they are back.
        idleUntil(() -> !HomeScreens.texts(HomeScreens.page(recommend, 0), R.id.tv_nickname).isEmpty());
        assertNotEquals("夏沫", HomeScreens.texts(HomeScreens.page(recommend, 0), R.id.tv_nickname).get(0));
    }
}
