/*
 * A Robolectric test that records and shows a profile visit. Signed in as 10002, it opens a
 * profile from a same-city card and waits until the server holds a visit from 10002 to 10001.
 * Then, signed in as 10001, it opens LookMeUserListActivity directly and expects exactly one
 * visitor row, with her nickname.
 */
package com.belnetec.app.logic.user;

import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.related;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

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
 * Visitors: a certified woman opens a man's profile from his card; his visitors' list
 * (LookMeUserListActivity, as the Mine tab opens it) shows her.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {

    /**
     * A class rule: the backend starts before the test and stays up for the whole class.
     */
    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();
    @Rule
    public final HomeScreens screens = new HomeScreens();

    @Test
    public void aProfileVisitShowsInTheVisitorsList() throws Exception {
        signIn("10002");
        MainActivity main = HomeScreens.sameCity(1);
        // Opening the profile alone must record the visit; nothing else is tapped.
        HomeScreens.openProfile(main, "林远");
        // The visit relation is polled on the server, since the app records it asynchronously.
        idleUntil(() -> related("visit", "10002", "10001"));
        // MainActivity is finished before the user switches and the list is opened.
        main.finish();

        signIn("10001");
        LookMeUserListActivity visitors = Robolectric.buildActivity(LookMeUserListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LookMeUserListActivity.class)).setup().get();
        // The list loads after setup, so the rows are awaited before they are compared.
        idleUntil(() -> !HomeScreens.texts(visitors.findViewById(R.id.recycler), R.id.tv_nickname).isEmpty());
        assertEquals(List.of("苏晴"), HomeScreens.texts(visitors.findViewById(R.id.recycler), R.id.tv_nickname));
    }
}
