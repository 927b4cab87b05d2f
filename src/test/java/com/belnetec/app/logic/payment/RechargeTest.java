package com.belnetec.app.logic.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.logic.wallet.WalletSession;
import com.belnetec.app.logic.wallet.ui.MyWalletActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Jobs 39 and 40: diamonds recharged from the wallet's recharge tab, paid through the H5 pay page
 * (the stored first payment method), confirmed by the user and checked by PaymentService.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @BeforeClass
    public static void startBackend() {
        WalletSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        WalletSession.stopBackend();
    }

    private static TextView balance(Activity wallet) {
        return wallet.findViewById(R.id.my_e_balance);
    }

    /**
     * Taps pay on the recharge tab and follows the screens to the confirm dialog; the payment
     * provider reports the order paid when paid (test control), then the user confirms.
     */
    private static void payFirstGoods(MyWalletActivity wallet, boolean paid) throws Exception {
        RecyclerView goods = wallet.findViewById(R.id.e_recycler);
        WalletSession.idleUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 2);
        ViewGroup button = wallet.findViewById(R.id.bt_wechat_pay);
        WalletSession.idleUntil(() -> "微信支付".equals(((TextView) button.getChildAt(1)).getText().toString()));
        button.getChildAt(1).performClick();
        Intent payIntent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payIntent.getComponent().getClassName());
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, payIntent).setup().get();
        Intent[] h5 = new Intent[1];
        WalletSession.idleUntil(() -> (h5[0] = shadowOf(pay).getNextStartedActivity()) != null);
        ActivityController<H5PaymentActivity> page = Robolectric.buildActivity(H5PaymentActivity.class, h5[0]).setup();
        String orderId = h5[0].getStringExtra(H5PaymentActivity.PAYMENT_ORDER_ID);

        // The pay page sends the browser on to WeChat; the web view's client is asked first.
        WebView web = page.get().mAgentWeb.getWebCreator().getWebView();
        String url = shadowOf(web).getLastLoadedUrl();
        String html;
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher href = Pattern.compile("href=\"([^\"]+)\"").matcher(html);
        assertTrue(href.find());
        String target = href.group(1);
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(target); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request));
        assertEquals(target, shadowOf(page.get()).getNextStartedActivity().getData().toString());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(PaymentService.class, service).create().startCommand(0, 1);

        // Back from WeChat: the page asks whether the payment went through.
        page.pause().resume();
        WalletSession.idleUntil(() -> confirmDialog(page.get()) != null);
        if (paid) {
            WalletSession.backend.store().markOrderPaid(Integer.parseInt(orderId));
        }
        confirmDialog(page.get()).getDialog().findViewById(R.id.bt_payment_completed).performClick();
    }

    private static DialogFragment confirmDialog(FragmentActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PaymentConfirmDialogFragment).findFirst().orElse(null);
    }

    @Test
    public void anUnpaidOrderLeavesTheBalanceAndSaysSo() throws Exception {
        WalletSession.signIn("10002");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        String held = WalletSession.wallet("10002").get("ebNum").getAsString();
        WalletSession.idleUntil(() -> held.equals(balance(wallet).getText().toString()));
        payFirstGoods(wallet, false);
        WalletSession.idleUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(held, balance(wallet).getText().toString());
        assertEquals(held, WalletSession.wallet("10002").get("ebNum").getAsString());
        List<JsonObject> orders = WalletSession.backend.store().ordersOf("10002");
        assertEquals("unpaid", orders.get(orders.size() - 1).get("status").getAsString());
    }

    @Test
    public void aPaidOrderRaisesTheBalanceTheWalletShows() throws Exception {
        WalletSession.signIn("10002");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        int held = WalletSession.wallet("10002").get("ebNum").getAsInt();
        WalletSession.idleUntil(() -> String.valueOf(held).equals(balance(wallet).getText().toString()));
        payFirstGoods(wallet, true);
        WalletSession.idleUntil(() -> String.valueOf(held + 60).equals(balance(wallet).getText().toString()));
        assertEquals(held + 60, WalletSession.wallet("10002").get("ebNum").getAsInt());
        List<JsonObject> orders = WalletSession.backend.store().ordersOf("10002");
        assertEquals("granted", orders.get(orders.size() - 1).get("status").getAsString());
    }
}
