/*
 * Robolectric tests that drive real screens against a signed-in backend started once for the
 * class, with a fresh Room database for each test. The first test signs in as 10001 and goes from
 * the Mine tab's function grid to the share poster. It then checks that the poster's copy button
 * puts the backend's invite URL, with the server-held invite code, on the clipboard. The second
 * test signs in as 10002 and opens the share-for-VIP offer through MainActivity's view model, then
 * follows it to the poster. It then posts the WeChat share event and checks that the server's
 * receive status becomes 1 and that the offer is not shown again.
 */
package com.belnetec.app.logic.share;

import static com.belnetec.app.AppHost.text;
import static com.belnetec.app.AppHost.withText;
import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.serverUser;
import static com.belnetec.app.SignedInBackend.signIn;
import static com.belnetec.app.logic.mine.ProfileSession.clickText;
import static com.belnetec.app.logic.mine.ProfileSession.next;
import static com.belnetec.app.logic.mine.ProfileSession.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.app.logic.mine.ProfileSession;
import com.belnetec.app.logic.mine.frontpage.MineFragment;
import com.belnetec.app.logic.mine.frontpage.MineFunctionFragment;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The share poster from the Mine tab's tools (the invite link copied), and the
 * share-for-VIP offer that a woman gets while she has not shared the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * A class rule, so the backend is started before either test runs and serves both of them;
     * this variant also runs heartbeats.
     */
    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirstWithHeartBeats();
    /**
     * An instance rule, so each test gets its own MyRoomDatabase and neither sees rows the other
     * wrote.
     */
    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    @Test
    public void theInviteLinkCopiedFromThePoster() throws Exception {
        signIn("10001");
        // Tab index 3 is the Mine tab; the function grid is a child fragment, looked up from the
        // tab's activity.
        MineFragment mine = ProfileSession.mainTab(3, MineFragment.class);
        MineFunctionFragment functions = shown(mine.requireActivity(), MineFunctionFragment.class);
        // The grid fills in after load, so the entry is awaited before the tap; tapping earlier
        // would find no view with that text.
        idleUntil(() -> withText(functions.getView(), "分享App") != null);
        clickText(functions.getView(), "分享App");
        // next picks up the activity the tap started, so the poster is the one the app launched,
        // not one built by hand.
        SharePosterActivity poster = next(SharePosterActivity.class).get();
        // The nickname appearing marks the poster as bound to 10001's data; the copy button is
        // used only after that.
        idleUntil(() -> withText(poster.getWindow().getDecorView(), "林远") != null);

        View screen = poster.getWindow().getDecorView();
        idleUntil(() -> withText(screen, "复制链接") != null);
        clickText(screen, "复制链接");
        // The toast is the sign that copying finished; the clipboard is read only after it
        // appears.
        idleUntil(() -> "已复制分享链接".equals(ShadowToast.getTextOfLatestToast()));
        ClipboardManager clipboard = (ClipboardManager) poster.getSystemService(Context.CLIPBOARD_SERVICE);
        // Expected link = backend base URL + "invite?invitecode=" + the inviteCode the server
        // holds for 10001, so a link built from another base or another code fails.
        assertEquals(backend.baseUrl() + "invite?invitecode=" + serverUser("10001").get("inviteCode").getAsString(), String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void theShareForVipOfferUntilTheAppIsShared() throws Exception {
        signIn("10002");
        // setup() takes MainActivity through create, start and resume, so its view model and
        // fragment manager are live before the call below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // As the real-person result that the IM system message brings asks for it.
        main.getViewModel().getUserShareReceiveStatus("success");
        // shown waits for the dialog fragment to be attached to MainActivity.
        ShareVipDialogFragment offer = shown(main, ShareVipDialogFragment.class);
        idleUntil(() -> text(offer.getView(), R.id.tv_tips).contains("7天VIP"));
        assertEquals("首次分享领取3天VIP", text(offer.getView(), R.id.tv_share_send_vip));
        // Accepting the offer must both start the poster and dismiss the dialog; both are awaited
        // below.
        offer.getView().findViewById(R.id.cb_share_now).performClick();
        SharePosterActivity poster = next(SharePosterActivity.class).get();
        idleUntil(() -> !offer.isAdded());

        // WeChat tells of the share (WXEntryActivity's event); the poster reports it, and the offer is not made again.
        LiveEventBus.get("wx_share", String.class).post("share");
        // Each poll asks the server synchronously (blockingFirst) until receive_status is 1, which
        // happens only once the poster has reported the share.
        idleUntil(() -> ((Number) ApiManager.getUserShareReceiveStatus().blockingFirst().getData().get("receive_status")).intValue() == 1);
        // The current LiveData value is kept so that the wait below can tell the fresh reply apart
        // by identity, even if its content were equal.
        Object before = main.getViewModel().shareReceiveData.getValue();
        main.getViewModel().getUserShareReceiveStatus("success");
        idleUntil(() -> main.getViewModel().shareReceiveData.getValue() != before);
        // Data 1 is the shared state the server now returns.
        assertEquals(1, (int) main.getViewModel().shareReceiveData.getValue().getData());
        // Draining the main looper runs any posted dialog show before the check, so an offer
        // queued by the reply would be found.
        shadowOf(Looper.getMainLooper()).idle();
        // The offer is looked up by the tag it is shown with, its class's simple name.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(ShareVipDialogFragment.class.getSimpleName()));
    }
}
