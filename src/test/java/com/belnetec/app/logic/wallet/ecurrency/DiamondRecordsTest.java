package com.belnetec.app.logic.wallet.ecurrency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belnetec.app.R;
import com.belnetec.app.logic.wallet.WalletSession;
import com.belnetec.app.logic.wallet.ui.MyWalletActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 41: the diamond records, opened from the wallet's recharge tab.
 */
@RunWith(RobolectricTestRunner.class)
public class DiamondRecordsTest {

    @BeforeClass
    public static void startBackend() {
        WalletSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        WalletSession.stopBackend();
    }

    @Test
    public void detailsListTheDiamondsAdded() throws Exception {
        WalletSession.signIn("10002");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        WalletSession.idleUntil(() -> wallet.findViewById(R.id.e_detail) != null);
        wallet.findViewById(R.id.e_detail).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        ECurrencyDetailsActivity details = Robolectric.buildActivity(ECurrencyDetailsActivity.class, intent).setup().get();
        View root = details.getWindow().getDecorView();
        WalletSession.idleUntil(() -> WalletSession.withText(root, "新人奖励") != null);
        assertNotNull(WalletSession.withText(root, "+100"));
        assertEquals("钻石明细", ((android.widget.TextView) details.findViewById(R.id.tv_title)).getText().toString());
    }
}
