/*
 * Checks MyWalletActivity against the shared backend in two tests. The first builds the screen
 * from an intent that names only the class and waits for user 10002's diamond balance of 100. The
 * second adds a gift earning dated now to the server store before the screen opens, then switches
 * to the earnings tab. It checks the withdrawable, accumulated and under-review totals, and checks
 * that only the current month's records are listed.
 */
package com.belnetec.app.logic.wallet.ui;

import static com.belnetec.app.AppHost.withText;
import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The wallet as Mine opens it (its intent names the class alone), its recharge and earnings tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();

    @Test
    public void walletShowsTheDiamondBalance() throws Exception {
        signIn("10002");
        MyWalletActivity activity = Robolectric.buildActivity(MyWalletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class)).setup().get();
        // The balance view may be missing or still show a placeholder until the server answers, so
        // both null and text are checked on each poll.
        idleUntil(() -> {
            TextView balance = activity.findViewById(R.id.my_e_balance);
            return balance != null && "100".equals(balance.getText().toString());
        });
    }

    /** The tab lists this month's earnings: the seed's older one stays out. */
    @Test
    public void earningsTabShowsWhatSheMayWithdrawAndHasEarned() throws Exception {
        signIn("10002");
        JsonObject gift = new JsonObject();
        // Seconds since the epoch, taken from the current clock, so the record falls in the
        // current month.
        gift.addProperty("time", System.currentTimeMillis() / 1000);
        gift.addProperty("addType", "2");
        gift.addProperty("addTypeTxt", "礼物收益");
        gift.addProperty("addEarnNum", "8.00");
        gift.addProperty("auditStatus", "1");
        // The store is changed under its own monitor, the same one WalletSession reads under.
        synchronized (backend.store()) {
            backend.store().wallet("10002").getAsJsonArray("earnAdd").add(gift);
        }
        // Built after the seed so that its first load already includes the new gift.
        MyWalletActivity activity = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        withText(activity.getWindow().getDecorView(), "收益").performClick();
        idleUntil(() -> {
            TextView earnings = activity.findViewById(R.id.my_receivable_commission);
            return earnings != null && "120.00".equals(earnings.getText().toString());
        });
        assertEquals("120.00", ((TextView) activity.findViewById(R.id.tv_my_accumulated)).getText().toString());
        // No withdrawal is pending for this user, so the under-review total reads zero.
        assertEquals("0.00", ((TextView) activity.findViewById(R.id.tv_my_commission_under_review)).getText().toString());
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> withText(root, "礼物收益") != null);
        // The seed's older chat earning lies outside this month and must not be listed.
        assertNull(withText(root, "聊天收益"));
    }
}
