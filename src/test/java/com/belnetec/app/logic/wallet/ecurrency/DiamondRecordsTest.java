/*
 * Opens the wallet for seed user 10002 and taps the details entry. Robolectric only records
 * started activities, so the test builds ECurrencyDetailsActivity from the recorded intent,
 * keeping any extras the wallet put in it. It then waits for the seed's new-user reward row and
 * checks its +100 amount and the screen title.
 */
package com.belnetec.app.logic.wallet.ecurrency;

import static com.belnetec.app.AppHost.withText;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.wallet.ui.MyWalletActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The diamond records, opened from the wallet's recharge tab.
 */
@RunWith(RobolectricTestRunner.class)
public class DiamondRecordsTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();

    @Test
    public void detailsListTheDiamondsAdded() throws Exception {
        signIn("10002");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // The entry may be absent until the wallet has laid out its tabs, so its presence is
        // polled before clicking.
        idleUntil(() -> wallet.findViewById(R.id.e_detail) != null);
        wallet.findViewById(R.id.e_detail).performClick();
        // getNextStartedActivity hands back the intent the click produced, which is replayed as
        // the details screen's launch intent.
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        ECurrencyDetailsActivity details = Robolectric.buildActivity(ECurrencyDetailsActivity.class, intent).setup().get();
        View root = details.getWindow().getDecorView();
        // The record list loads asynchronously; the amount is asserted only after the reward row
        // exists.
        idleUntil(() -> withText(root, "新人奖励") != null);
        assertNotNull(withText(root, "+100"));
        assertEquals("钻石明细", ((android.widget.TextView) details.findViewById(R.id.tv_title)).getText().toString());
    }
}
