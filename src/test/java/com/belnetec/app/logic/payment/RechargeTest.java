/*
 * Drives the wallet's recharge tab against a signed-in test backend and checks each payment
 * outcome in three places: the balance view, the WalletSession copy of the wallet, and the newest
 * order the backend store holds for the user. Most tests sign in, build MyWalletActivity and wait
 * until the shown balance equals the session's ebNum, so that later comparisons start from a
 * settled value. They then pay through tapPay or the options dialog. H5Pay settles the pay page
 * with a true or false outcome, and the balance must move only for true.
 */
package com.belnetec.app.logic.payment;

import static com.belnetec.app.AppHost.clickable;
import static com.belnetec.app.AppHost.fragment;
import static com.belnetec.app.AppHost.withText;
import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.certification.realpersonauthentication.ui.AuthenticationDialogFragment;
import com.belnetec.app.logic.wallet.WalletSession;
import com.belnetec.app.logic.wallet.ui.MyWalletActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Diamonds recharged from the wallet's recharge tab, paid through the H5 pay page
 * (the stored first payment method), confirmed by the user and checked by PaymentService, or
 * through the Alipay SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    /**
     * As a ClassRule, the backend is started once around all tests of the class rather than once
     * per test.
     */
    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();

    /**
     * Tests compare this view's text with ebNum as a string, so the shown balance must be
     * formatted exactly as the session stores it.
     */
    private static TextView balance(Activity wallet) {
        return wallet.findViewById(R.id.my_e_balance);
    }

    /** Taps pay (the stored first method, WeChat's H5 page) on the recharge tab, its first goods selected. */
    private static void tapPay(MyWalletActivity wallet) throws Exception {
        // Paying waits for the goods list to hold exactly two items, so the list is bound and its
        // first goods selected before the tap; any other count keeps the wait from settling.
        RecyclerView goods = wallet.findViewById(R.id.e_recycler);
        idleUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 2);
        ViewGroup button = wallet.findViewById(R.id.bt_wechat_pay);
        // Child 1 of the pay button group carries the method label; waiting for the WeChat pay
        // text ensures the stored first method has been applied before the click.
        idleUntil(() -> "微信支付".equals(((TextView) button.getChildAt(1)).getText().toString()));
        button.getChildAt(1).performClick();
    }

    @Test
    public void anUnpaidOrderLeavesTheBalanceAndSaysSo() throws Exception {
        signIn("10002");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // The held balance is captured before paying, and the wait makes the view show it too, so
        // both sides of each final assertion start from the same value.
        String held = WalletSession.wallet("10002").get("ebNum").getAsString();
        idleUntil(() -> held.equals(balance(wallet).getText().toString()));
        tapPay(wallet);
        H5Pay.payOnPage(wallet, false);
        // The toast is the only visible sign of an unpaid result; after it, the view, the session
        // and the last order must all show nothing credited.
        idleUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(held, balance(wallet).getText().toString());
        assertEquals(held, WalletSession.wallet("10002").get("ebNum").getAsString());
        List<JsonObject> orders = backend.store().ordersOf("10002");
        // The last entry of ordersOf is taken as the order this test's payment created.
        assertEquals("unpaid", orders.get(orders.size() - 1).get("status").getAsString());
    }

    @Test
    public void aPaidOrderRaisesTheBalanceTheWalletShows() throws Exception {
        signIn("10002");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // Read as an int because the expected balance is derived: held plus 60 for the first goods
        // item, so 100 must become 160.
        int held = WalletSession.wallet("10002").get("ebNum").getAsInt();
        idleUntil(() -> String.valueOf(held).equals(balance(wallet).getText().toString()));
        tapPay(wallet);
        H5Pay.payOnPage(wallet, true);
        // Waiting on the view first means the assertion below checks that the session was
        // refreshed as well, not just the label.
        idleUntil(() -> String.valueOf(held + 60).equals(balance(wallet).getText().toString()));
        assertEquals(held + 60, WalletSession.wallet("10002").get("ebNum").getAsInt());
        List<JsonObject> orders = backend.store().ordersOf("10002");
        // The order must read granted, not merely paid, meaning the backend has also credited the
        // diamonds.
        assertEquals("granted", orders.get(orders.size() - 1).get("status").getAsString());
    }

    /** Back from WeChat the user answers that he did not pay: the page closes, the order stays unpaid. */
    @Test
    public void answeringNotPaidClosesThePageAndLeavesTheOrder() throws Exception {
        signIn("10002");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        String held = WalletSession.wallet("10002").get("ebNum").getAsString();
        idleUntil(() -> held.equals(balance(wallet).getText().toString()));
        tapPay(wallet);
        // The controller is returned so the test can wait for the page to finish by itself and
        // then drive its lifecycle on to destroyed.
        ActivityController<H5PaymentActivity> page = H5Pay.leaveUnpaidOnPage(wallet);
        idleUntil(page.get()::isFinishing);
        // The system takes the closed page on to destroyed, its loading dialog still up.
        page.pause().stop().destroy();
        // Even after the page is destroyed, the order, the session and the view must be unchanged.
        List<JsonObject> orders = backend.store().ordersOf("10002");
        assertEquals("unpaid", orders.get(orders.size() - 1).get("status").getAsString());
        assertEquals(held, WalletSession.wallet("10002").get("ebNum").getAsString());
        assertEquals(held, balance(wallet).getText().toString());
    }

    /** "More payment methods", Alipay: the Alipay SDK finds no Alipay, the order stays unpaid. */
    @Test
    public void alipayWithoutAlipayLeavesTheOrderUnpaid() throws Exception {
        signIn("10002");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        String held = WalletSession.wallet("10002").get("ebNum").getAsString();
        idleUntil(() -> held.equals(balance(wallet).getText().toString()));
        // Child 2 of the same button group is the more-methods entry; it is clicked only once it
        // is actually shown.
        ViewGroup button = wallet.findViewById(R.id.bt_wechat_pay);
        idleUntil(() -> button.getChildAt(2).isShown());
        button.getChildAt(2).performClick();
        // The options dialog is a fragment, so its window is reached through the fragment's Dialog
        // before its texts can be searched.
        idleUntil(() -> fragment(wallet.getSupportFragmentManager(), PaymentOptionsDialogFragment.class) != null);
        Dialog options = fragment(wallet.getSupportFragmentManager(), PaymentOptionsDialogFragment.class).getDialog();
        idleUntil(() -> withText(options.getWindow().getDecorView(), "支付宝支付") != null);
        // clickable climbs from the matched text view to the view that takes the click.
        clickable(withText(options.getWindow().getDecorView(), "支付宝支付")).performClick();
        // The choice only records a started intent under Robolectric; building PaymentActivity
        // from that intent runs the Alipay path, which must finish the activity by itself.
        Intent payIntent = shadowOf(wallet).getNextStartedActivity();
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, payIntent).setup().get();
        idleUntil(pay::isFinishing);
        List<JsonObject> orders = backend.store().ordersOf("10002");
        JsonObject order = orders.get(orders.size() - 1);
        // The order must carry platform 2, the value that sets it apart from orders made through
        // tapPay's stored method.
        assertEquals(2, order.get("platform").getAsInt());
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals(held, balance(wallet).getText().toString());
        assertEquals(held, WalletSession.wallet("10002").get("ebNum").getAsString());
    }

    /** The certification gate of PaymentUtil.pay: a woman not yet certified is asked to certify, no order is made. */
    @Test
    public void anUncertifiedWomanIsAskedToCertifyBeforeAnyOrder() throws Exception {
        // User 10004 goes straight to tapPay without a balance wait, because the gate should stop
        // the flow before any balance matters.
        signIn("10004");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        tapPay(wallet);
        idleUntil(() -> fragment(wallet.getSupportFragmentManager(), AuthenticationDialogFragment.class) != null);
        // No started activity and an empty order list show that the gate acts before an order is
        // created or a pay page is opened.
        assertNull(shadowOf(wallet).getNextStartedActivity());
        assertTrue(backend.store().ordersOf("10004").isEmpty());
    }
}
