/*
 * A Robolectric test of the VIP paywall. Signed in as man 10005, it hosts a JumpUtil jump of type
 * "2" with urlPrefix vip_goods_layer on MyWalletActivity. The jump opens
 * VipPromptActivateDialogFragment, and the test waits for its two goods, pays through WeChat H5,
 * and expects VIP status 1 both in ProfileManager and on the server. The server's first order for
 * 10005 must be for goods v1.
 */
package com.belnetec.app.logic.vip.activatevip;

import static com.belnetec.app.AppHost.fragment;
import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.payment.H5Pay;
import com.belnetec.app.logic.wallet.ui.MyWalletActivity;
import com.belnetec.app.utils.JumpUtil;
import com.belnetec.common.manager.ProfileManager;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The VIP paywall as a server jump (vip_goods_layer) opens it over the open screen; a man
 * pays for a month of VIP there.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPaywallTest {

    /**
     * A class rule: the backend starts before the test and stays up for the whole class.
     */
    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();

    @Test
    public void aManPaysForVipOnThePaywall() throws Exception {
        signIn("10005");
        // Any open screen can host the jump; the wallet serves as that screen here.
        MyWalletActivity host = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // jump returns true when it handled the link.
        assertTrue(JumpUtil.jump(host, null, "2", "urlPrefix=vip_goods_layer", null));
        idleUntil(() -> fragment(host.getSupportFragmentManager(), VipPromptActivateDialogFragment.class) != null);
        Dialog paywall = fragment(host.getSupportFragmentManager(), VipPromptActivateDialogFragment.class).getDialog();
        idleUntil(() -> {
            // The dialog's views can be missing before it inflates, so null is checked on each
            // poll.
            RecyclerView goods = paywall.findViewById(R.id.vip_goods_recycler);
            return goods != null && goods.getAdapter() != null && goods.getAdapter().getItemCount() == 2;
        });
        ViewGroup button = paywall.findViewById(R.id.bt_wechat_pay);
        // Child 1 of the pay button group carries the label; its text is awaited before the click.
        idleUntil(() -> "微信支付".equals(((TextView) button.getChildAt(1)).getText().toString()));
        button.getChildAt(1).performClick();
        H5Pay.payOnPage(host, true);
        // The local profile's VIP status must reach 1, which shows that the app picked up the
        // payment.
        idleUntil(() -> ProfileManager.getInstance().getUserModel().getVipStatus() == 1);
        assertEquals(1, backend.store().users.get("10005").get("vipStatus").getAsInt());
        // The first order stored for 10005 must be for goods v1.
        assertEquals("v1", backend.store().ordersOf("10005").get(0).get("goodsId").getAsString());
    }
}
