/*
 * Takes user 10001 through buying and sending a one-click greeting, checking diamonds and
 * remaining greetings in the backend store's wallet object. A purchase with no diamonds must open
 * the recharge dialog. After the test puts 100 diamonds in the wallet, a purchase must leave 70
 * diamonds and one greeting. Sending from the list screen must then finish it with RESULT_OK and
 * spend that greeting. Every click goes through tap.
 */
package com.belnetec.app.logic.oneclickgreeting.ui;

import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.im.message.ImSession;
import com.belnetec.server.Store;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The one-click greeting, bought with diamonds and sent to the listed users. */
@RunWith(RobolectricTestRunner.class)
public class OneClickGreetingTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();

    /** The buttons let one tap a second through. */
    private static void tap(View view) {
        // Pausing ImSession is the step this helper adds before each click; calling performClick
        // directly would skip it.
        ImSession.pause();
        view.performClick();
    }

    @Test
    public void aGreetingIsBoughtWithDiamondsRefusedOnAShortBalanceAndSentOnce() {
        ImSession.signIn("10001");
        OneClickGreetingActivity shop = Robolectric.buildActivity(OneClickGreetingActivity.class).setup().get();
        RecyclerView goods = shop.findViewById(R.id.greet_service_recycler);
        idleUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);

        // no diamonds: the purchase opens the recharge dialog
        tap(shop.findViewById(R.id.bt_buy));
        // The recharge dialog is found by its tag string, so the wait depends on that exact tag.
        idleUntil(() -> shop.getSupportFragmentManager().findFragmentByTag("ECurrencyRechargeDialogFragment") != null);
        ((DialogFragment) shop.getSupportFragmentManager().findFragmentByTag("ECurrencyRechargeDialogFragment")).dismiss();
        // Later counts are read from this same object with no new fetch, and the diamonds are put
        // into it directly.
        JsonObject wallet = backend.store().wallet("10001");
        assertEquals(0, wallet.get("oneClickRemainingTimes").getAsInt());

        // test control: diamonds in the wallet, as a paid recharge leaves them
        wallet.addProperty("ebNum", "100");
        // Worked numbers: 100 diamonds in and 70 left, so this purchase costs 30 and raises the
        // remaining greetings from 0 to 1.
        tap(shop.findViewById(R.id.bt_buy));
        TextView remaining = shop.findViewById(R.id.tv_greet_remain_times);
        idleUntil(() -> "剩余次数：1次".equals(remaining.getText().toString()));
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals("70", Store.text(wallet, "ebNum"));

        tap(shop.findViewById(R.id.bt_greeting));
        // ImSession.next opens the list screen that the shop started.
        OneClickGreetingListActivity list = ImSession.next(shop, OneClickGreetingListActivity.class);
        RecyclerView users = list.findViewById(R.id.greeting_recycler);
        // The wait covers both the loaded users and the enabled send button, so the tap is not
        // made on a disabled button.
        idleUntil(() -> users.getAdapter() != null && users.getAdapter().getItemCount() > 0 && list.findViewById(R.id.bt_greeting).isEnabled());
        tap(list.findViewById(R.id.bt_greeting));
        idleUntil(() -> list.getSupportFragmentManager().findFragmentByTag("OneClickGreetingBottomDialogFragment") != null);
        View dialog = ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("OneClickGreetingBottomDialogFragment")).getView();
        ((EditText) dialog.findViewById(R.id.edit)).setText("你好呀");
        tap(dialog.findViewById(R.id.bt_send_greeting));
        // Sending closes the list screen; the result code it set is checked next.
        idleUntil(list::isFinishing);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(list).getResultCode());
        // the one bought greeting is spent
        assertEquals(0, wallet.get("oneClickRemainingTimes").getAsInt());
    }
}
