package com.belnetec.app.logic.wallet.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.belnetec.app.R;
import com.belnetec.app.logic.wallet.WalletSession;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 38, 42: the wallet as Mine opens it (its intent names the class alone), its recharge and earnings tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {

    @BeforeClass
    public static void startBackend() {
        WalletSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        WalletSession.stopBackend();
    }

    @Test
    public void walletShowsTheDiamondBalance() throws Exception {
        WalletSession.signIn("10002");
        MyWalletActivity activity = Robolectric.buildActivity(MyWalletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class)).setup().get();
        WalletSession.idleUntil(() -> {
            TextView balance = activity.findViewById(R.id.my_e_balance);
            return balance != null && "100".equals(balance.getText().toString());
        });
    }

    @Test
    public void earningsTabShowsWhatSheMayWithdrawAndHasEarned() throws Exception {
        WalletSession.signIn("10002");
        MyWalletActivity activity = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        WalletSession.withText(activity.getWindow().getDecorView(), "收益").performClick();
        WalletSession.idleUntil(() -> {
            TextView earnings = activity.findViewById(R.id.my_receivable_commission);
            return earnings != null && "120.00".equals(earnings.getText().toString());
        });
        assertEquals("120.00", ((TextView) activity.findViewById(R.id.tv_my_accumulated)).getText().toString());
        assertEquals("0.00", ((TextView) activity.findViewById(R.id.tv_my_commission_under_review)).getText().toString());
    }
}
