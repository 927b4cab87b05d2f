/*
 * Takes the signed-in user from the Mine tab through settings and About us to the user agreement.
 * Each screen is opened with ProfileSession.next, which checks the class the app launched and
 * builds that activity from the app's own intent. The test then reads the URL the web view last
 * loaded, compares it with the backend's base URL, and fetches that URL itself to check the page's
 * heading.
 */
package com.belnetec.app.logic.mine;

import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.signIn;
import static com.belnetec.app.logic.mine.ProfileSession.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.belnetec.app.AppHost;
import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.base.MyWebViewActivity;
import com.belnetec.app.logic.mine.frontpage.MineFragment;
import com.belnetec.app.logic.settings.SettingActivity;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A web page as the app opens one: the user agreement from About us (settings), loaded
 * from the server's pages in MyWebViewActivity, with its text.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * As a class rule, one backend serves every test in the class and is up before any activity is
     * built.
     */
    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirstWithHeartBeats();
    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    @Test
    public void theUserAgreementFromAboutUs() throws Exception {
        signIn("10001");
        // Position 3 of the main pager is the Mine tab; mainTab waits until the MineFragment is
        // resumed, so its view exists for the click.
        MineFragment mine = ProfileSession.mainTab(3, MineFragment.class);
        mine.getView().findViewById(R.id.iv_mine_setting).performClick();
        // Each next call takes the app's next started activity, so the clicks and next calls must
        // alternate in this order; any other start in between would fail the class check.
        SettingActivity settings = next(SettingActivity.class).get();
        settings.findViewById(R.id.about_us).performClick();
        AboutUsActivity about = next(AboutUsActivity.class).get();
        about.findViewById(R.id.user_services_agreement).performClick();

        MyWebViewActivity page = next(MyWebViewActivity.class).get();
        WebView webView = AppHost.find(page.getWindow().getDecorView(), WebView.class);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The URL is compared whole, so another host, path or an added query fails the test.
        assertEquals(backend.baseUrl() + "h5/user_policy.html", url);
        // The page the web view loads opens with its title.
        String html = new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(html.contains("<h1>顶颜使用协议</h1>"));
    }
}
