package com.belnetec.app.logic.vip;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.belnetec.app.logic.wallet.WalletSession;
import com.belnetec.baselibrary.entity.H5PayOrder;
import com.belnetec.common.repository.ApiManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 47: the VIP log lists what opened his VIP (the screen has no caller in the code; it is
 * started alone).
 */
@RunWith(RobolectricTestRunner.class)
public class VipRecordTest {

    @BeforeClass
    public static void startBackend() {
        WalletSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        WalletSession.stopBackend();
    }

    @Test
    public void theLogListsAPaidMonthOfVip() throws Exception {
        WalletSession.signIn("10001");
        H5PayOrder order = ApiManager.submitH5PayOrder("v1", "weixin").blockingFirst().getData();
        WalletSession.backend.store().markOrderPaid(order.getOrderId());
        ApiManager.checkWechatPay(String.valueOf(order.getOrderId())).blockingFirst();

        VipOpenRecordActivity log = Robolectric.buildActivity(VipOpenRecordActivity.class).setup().get();
        View root = log.getWindow().getDecorView();
        WalletSession.idleUntil(() -> WalletSession.withText(root, "购买VIP VIP 1个月") != null);
        assertNotNull(WalletSession.withText(root, "30天"));
    }
}
