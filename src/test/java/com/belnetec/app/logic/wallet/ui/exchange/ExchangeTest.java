package com.belnetec.app.logic.wallet.ui.exchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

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

/**
 * Job 44: earnings exchanged for diamonds, from the wallet's earnings tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {

    @BeforeClass
    public static void startBackend() {
        WalletSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        WalletSession.stopBackend();
    }

    @Test
    public void earningsBuyDiamonds() throws Exception {
        WalletSession.signIn("10002");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        WalletSession.withText(wallet.getWindow().getDecorView(), "收益").performClick();
        WalletSession.idleUntil(() -> wallet.findViewById(R.id.bt_exchange) != null);
        wallet.findViewById(R.id.bt_exchange).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        ExchangeActivity exchange = Robolectric.buildActivity(ExchangeActivity.class, intent).setup().get();
        TextView earnings = exchange.findViewById(R.id.tv_diamonds_num);
        RecyclerView goods = exchange.findViewById(R.id.exchange_recycler);
        WalletSession.idleUntil(() -> "120.00".equals(earnings.getText().toString())
                && goods.getAdapter() != null && goods.getAdapter().getItemCount() == 3 && goods.getChildCount() > 0);
        RecyclerView.ViewHolder first = goods.findViewHolderForAdapterPosition(0);
        first.itemView.findViewById(R.id.bt_exchange).performClick();
        WalletSession.idleUntil(() -> "110.00".equals(earnings.getText().toString()));
        JsonObject server = WalletSession.wallet("10002");
        assertEquals("110.00", server.get("earnNum").getAsString());
        assertEquals(200, server.get("ebNum").getAsInt());
    }
}
