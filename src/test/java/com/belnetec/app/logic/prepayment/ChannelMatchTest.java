/*
 * Starts the app cold from a link carrying a channel parameter, then goes through agreeing to the
 * terms, SMS sign-up and profile completion. It checks that such a user is routed to the match
 * screen and then to the VIP prepay screen. AppHost drives the launch and waits for each screen,
 * while the backend store is read both for the sent code and for the saved channelId and
 * vipStatus. The flow ends in the after-payment problem menu, where billing answers unpaid and the
 * user stays on the prepay screen.
 */
package com.belnetec.app.logic.prepayment;

import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.logic.login_or_register.LoginScreens.askCode;
import static com.belnetec.app.logic.login_or_register.LoginScreens.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.belnetec.app.AppHost;
import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.login_or_register.AppProtocolDialogFragment;
import com.belnetec.app.logic.login_or_register.CompleteInformationActivity;
import com.belnetec.app.logic.login_or_register.LoginScreens;
import com.belnetec.app.logic.login_or_register.OneKeyLoginFailActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user who came through a channel's link meets the match and the VIP prepay screen first. */
@RunWith(RobolectricTestRunner.class)
public class ChannelMatchTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirstWithHeartBeats();

    @Test
    public void channelUserMeetsTheMatchAndStaysUnpaid() throws Exception {
        AppHost host = new AppHost();
        // The channel query value is what must end up as the new user's channelId, checked after
        // registration.
        host.launch(Uri.parse("https://app.example/open?channel=ch7"));
        host.awaitFragment(AppProtocolDialogFragment.class).requireView().findViewById(R.id.btn_agree).performClick();
        OneKeyLoginFailActivity login = host.awaitScreen(OneKeyLoginFailActivity.class);
        // The code is read back from the store as the last one sent to that number, so askCode
        // must have triggered the send first.
        typeCode(askCode(host, login, "13912345681"), backend.store().lastCode("13912345681"));
        LoginScreens.completeProfileAs(host, host.awaitScreen(CompleteInformationActivity.class), "阿杰", false);
        MatchGirlsActivity match = host.awaitScreen(MatchGirlsActivity.class);
        JsonObject user = backend.store().userByMobile("13912345681");
        assertEquals("ch7", user.get("channelId").getAsString());
        match.findViewById(R.id.hurry_to_check).performClick();
        NearbyResourceActivity prepay = host.awaitScreen(NearbyResourceActivity.class);
        // Waiting for the plan text means the prepay screen's data has loaded before the distance
        // and city texts are checked.
        host.await(a -> shows(prepay.getWindow().getDecorView(), "VIP 1个月"));
        // The women nearby show their distance from the user, the header the user's city.
        assertTrue(shows(prepay.getWindow().getDecorView(), "25岁，\\d+m"));
        // The header must start with the user's city in brackets, with the count of people nearby
        // following it.
        assertTrue(((TextView) prepay.findViewById(R.id.tv_match_num)).getText().toString().startsWith("「北京市」附近共有"));
        // "I paid but it has not taken effect": billing answers unpaid, so the user stays here.
        prepay.findViewById(R.id.problems_after_payment).performClick();
        // The problems button opens a PopupWindow, reached through the application shadow's latest
        // popup; child 0 is its first entry.
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.getChildAt(0).performClick();
        host.await(a -> "你还没有完成过支付".equals(ShadowToast.getTextOfLatestToast()));
        // The prepay screen must still be on top, and vipStatus must stay 0 on the server.
        assertSame(prepay, host.top());
        assertEquals(0, backend.store().userByMobile("13912345681").get("vipStatus").getAsInt());
        host.close();
    }

    /** True when a text view under the view shows a text that matches the pattern. */
    private static boolean shows(View view, String pattern) {
        // String.matches needs the whole text to fit the pattern, so the age-and-distance pattern
        // must cover the entire label; find gives null when no view qualifies.
        return AppHost.find(view, v -> v instanceof TextView && ((TextView) v).getText().toString().matches(pattern)) != null;
    }
}
