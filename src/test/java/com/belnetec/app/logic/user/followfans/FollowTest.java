/*
 * A Robolectric test of following from a profile. Signed in as 10001, it opens a profile from a
 * same-city card and taps follow, then waits for the follow relation on the server. Then, signed
 * in as 10002, it opens FollowsAndFansActivity with type 1 and expects the follower's nickname on
 * the fans page.
 */
package com.belnetec.app.logic.user.followfans;

import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.related;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.app.logic.main.home.HomeScreens;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Follow and fans: the follow button of a profile opened from a card follows her; her
 * fans' page (FollowsAndFansActivity as the Mine tab opens it, type 1) lists him.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {

    /**
     * A class rule: the backend starts before the test and stays up for the whole class.
     */
    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();
    @Rule
    public final HomeScreens screens = new HomeScreens();

    @Test
    public void aFollowFromAProfileShowsInHerFans() throws Exception {
        signIn("10001");
        MainActivity main = HomeScreens.sameCity(2);
        View profile = HomeScreens.openProfile(main, "苏晴");
        // bt_focus_user is the follow button on the profile.
        profile.findViewById(R.id.bt_focus_user).performClick();
        // The follow relation is polled on the server, since the tap reports asynchronously.
        idleUntil(() -> related("follow", "10001", "10002"));
        main.finish();

        signIn("10002");
        FollowsAndFansActivity fans = Robolectric.buildActivity(FollowsAndFansActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FollowsAndFansActivity.class).putExtra("type", 1)).setup().get();
        // The fans list is page index 1 of the view pager; the test waits for its rows to load
        // before reading them.
        idleUntil(() -> !HomeScreens.texts(HomeScreens.page(fans.findViewById(R.id.viewPager), 1), R.id.tv_nickname).isEmpty());
        assertEquals(List.of("林远"), HomeScreens.texts(HomeScreens.page(fans.findViewById(R.id.viewPager), 1), R.id.tv_nickname));
    }
}
