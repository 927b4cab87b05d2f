/*
 * Opens the help centre from the Mine tab's function list and follows one question through to its
 * web page. The class rule starts a backend with heart beats, and the database rule supplies the
 * Room database. Each click starts an activity that next(...) picks up, so every screen is built
 * in the order the user reaches it.
 */
package com.belnetec.app.logic.helpcenter.ui;

import static com.belnetec.app.AppHost.text;
import static com.belnetec.app.AppHost.withText;
import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static com.belnetec.app.logic.mine.ProfileSession.clickText;
import static com.belnetec.app.logic.mine.ProfileSession.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.belnetec.app.AppHost;
import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.mine.ProfileSession;
import com.belnetec.app.logic.mine.frontpage.MineFragment;
import com.belnetec.app.logic.mine.frontpage.MineFunctionFragment;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The help centre of the Mine tab: the server's questions by topic, and a question's page
 * opened under the centre's title.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirstWithHeartBeats();
    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    @Test
    public void aQuestionOpenedFromTheHelpCentre() throws Exception {
        signIn("10001");
        // The Mine fragment is expected at index 3 of the main tab bar.
        MineFragment mine = ProfileSession.mainTab(3, MineFragment.class);
        MineFunctionFragment functions = ProfileSession.shown(mine.requireActivity(), MineFunctionFragment.class);
        functions.getView().findViewById(R.id.rl_help_customer_service).performClick();
        HelpCenterActivity help = next(HelpCenterActivity.class).get();
        View pages = help.findViewById(R.id.help_view_pager);
        // The pager fills from the server after the activity is built. The click is made only once
        // the question's text is present in it.
        idleUntil(() -> withText(pages, "如何隐身？") != null);
        clickText(pages, "如何隐身？");

        HelpWebActivity page = next(HelpWebActivity.class).get();
        // The page's title bar carries the centre's title, not the question's text.
        assertEquals("帮助中心", text(page.findViewById(R.id.title_bar), R.id.tv_title));
        WebView webView = AppHost.find(page.getWindow().getDecorView(), WebView.class);
        // The shadow records the last URL loaded into the web view. That URL must be the backend's
        // help-detail endpoint under its base URL.
        assertEquals(backend.baseUrl() + "getHelpDetail", shadowOf(webView).getLastLoadedUrl());
    }
}
