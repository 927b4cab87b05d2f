/*
 * A Robolectric test of buying super exposure with diamonds, run against a signed-in backend. User
 * 10001 starts with a balance of 0, so buying opens the recharge dialog and changes nothing in the
 * server wallet. A WeChat H5 recharge of 60 then lets a second purchase succeed, which leaves the
 * balance at 0 and one exposure remaining. Turning the exposure on through the confirm dialog uses
 * that one time. Screen labels are read from SuperExposureActivity's views, and wallet numbers are
 * read from the server through WalletSession.
 */
package com.belnetec.app.logic.superexposure.ui;

import static com.belnetec.app.AppHost.fragment;
import static com.belnetec.app.AppHost.withText;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.payment.H5Pay;
import com.belnetec.app.logic.wallet.WalletSession;
import com.belnetec.app.logic.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Super exposure bought with diamonds. Too few diamonds are refused and the recharge
 * dialog offered; once recharged, the exposure is bought and turned on.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperExposureTest {

    /**
     * A class rule: the backend starts before the test and stays up for the whole class.
     */
    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();

    /**
     * Reads the current text of a view by id; the id must belong to a TextView, or the cast
     * throws.
     */
    private static String text(SuperExposureActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void tooFewDiamondsAreRefusedThenARechargeBuysTheExposure() throws Exception {
        signIn("10001");
        SuperExposureActivity screen = Robolectric.buildActivity(SuperExposureActivity.class).setup().get();
        // The balance label is filled in asynchronously, so the test waits for the zero balance
        // before acting on it.
        idleUntil(() -> "钻石余额：0".equals(text(screen, R.id.tv_diamond_balance)));
        RecyclerView goods = screen.findViewById(R.id.greet_service_recycler);
        // Exactly one exposure good must be bound before bt_buy is tapped.
        idleUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 1);
        // With a balance of 0 this tap is expected to open the recharge dialog rather than buy.
        screen.findViewById(R.id.bt_buy).performClick();
        idleUntil(() -> fragment(screen.getSupportFragmentManager(), ECurrencyRechargeDialogFragment.class) != null);
        // Read from the server: the refused purchase spent no diamonds and granted no exposure.
        assertEquals("0", WalletSession.wallet("10001").get("ebNum").getAsString());
        assertEquals(0, WalletSession.wallet("10001").get("superExposureRemainingTimes").getAsInt());

        // Sixty diamonds recharged in the dialog.
        Dialog recharge = fragment(screen.getSupportFragmentManager(), ECurrencyRechargeDialogFragment.class).getDialog();
        RecyclerView ebGoods = recharge.findViewById(R.id.recycler);
        // The recharge dialog loads its goods itself; two items are expected.
        idleUntil(() -> ebGoods.getAdapter() != null && ebGoods.getAdapter().getItemCount() == 2);
        ViewGroup pay = recharge.findViewById(R.id.bt_wechat_pay);
        // Child 1 of the pay button group carries the label; the test waits for its text so the
        // click lands on a bound view.
        idleUntil(() -> "微信支付".equals(((TextView) pay.getChildAt(1)).getText().toString()));
        pay.getChildAt(1).performClick();
        // Drives the H5 payment page that the click opened, with the flag true; the wait below
        // expects the balance to reach 60.
        H5Pay.payOnPage(screen, true);
        idleUntil(() -> "钻石余额：60".equals(text(screen, R.id.tv_diamond_balance)));

        Thread.sleep(1000);
        screen.findViewById(R.id.bt_buy).performClick();
        // One purchase takes the balance from 60 to 0 and gives one remaining time, so the good
        // costs the whole 60.
        idleUntil(() -> "剩余次数：1次".equals(text(screen, R.id.tv_greet_remain_times)));
        assertEquals("钻石余额：0", text(screen, R.id.tv_diamond_balance));
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.turn_on_exposure).performClick();
        // Turning exposure on first asks for confirmation in a CommonDialogFragment.
        idleUntil(() -> fragment(screen.getSupportFragmentManager(), CommonDialogFragment.class) != null);
        CommonDialogFragment confirm = fragment(screen.getSupportFragmentManager(), CommonDialogFragment.class);
        withText(confirm.getView(), "确定").performClick();
        idleUntil(() -> "开启中".equals(text(screen, R.id.turn_on_exposure)));
        JsonObject wallet = WalletSession.wallet("10001");
        // Once the exposure is turned on, the one bought time is used up, so the server shows 0
        // remaining.
        assertEquals(0, wallet.get("superExposureRemainingTimes").getAsInt());
    }
}
