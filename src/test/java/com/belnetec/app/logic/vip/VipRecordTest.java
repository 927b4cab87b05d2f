/*
 * A Robolectric test of VipOpenRecordActivity. Signed in as 10001, it creates a WeChat order for
 * goods v1 through ApiManager and marks it paid in the server store. It then confirms the payment
 * with a blocking call and opens the log, which must show the purchase label and 30天.
 */
package com.belnetec.app.logic.vip;

import static com.belnetec.app.AppHost.withText;
import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.belnetec.app.SignedInBackend;
import com.belnetec.baselibrary.entity.H5PayOrder;
import com.belnetec.common.repository.ApiManager;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The VIP log lists what opened his VIP (the screen has no caller in the code; it is
 * started alone).
 */
@RunWith(RobolectricTestRunner.class)
public class VipRecordTest {

    /**
     * A class rule: the backend starts before the test and stays up for the whole class.
     */
    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();

    @Test
    public void theLogListsAPaidMonthOfVip() throws Exception {
        signIn("10001");
        H5PayOrder order = ApiManager.submitH5PayOrder("v1", "weixin").blockingFirst().getData();
        // The order is marked paid directly in the store, with no payment page involved.
        backend.store().markOrderPaid(order.getOrderId());
        // The app's payment check runs synchronously, so the VIP is granted before the log opens.
        ApiManager.checkWechatPay(String.valueOf(order.getOrderId())).blockingFirst();

        VipOpenRecordActivity log = Robolectric.buildActivity(VipOpenRecordActivity.class).setup().get();
        View root = log.getWindow().getDecorView();
        // The log loads asynchronously; it is awaited by the purchase text for goods v1.
        idleUntil(() -> withText(root, "购买VIP VIP 1个月") != null);
        assertNotNull(withText(root, "30天"));
    }
}
