/*
 * Covers exchanging earnings for diamonds. openExchange reaches ExchangeActivity as a user would:
 * sign in, open the wallet, go to the earnings tab and tap exchange, replaying the recorded
 * intent. It waits until the shown earnings match and the three goods are bound.
 * earningsBuyDiamonds buys the first goods and checks the screen, the server wallet and the record
 * screen. The second test shows a user without earnings is refused with no server change. The
 * third seeds 25 records to check paging.
 */
package com.belnetec.app.logic.wallet.ui.exchange;

import static com.belnetec.app.AppHost.withText;
import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.wallet.WalletSession;
import com.belnetec.app.logic.wallet.ui.MyWalletActivity;
import com.belnetec.devpkg.utils.DateUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Earnings exchanged for diamonds, from the wallet's earnings tab; the screen refuses goods
 * that cost more than the earnings.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();

    /** The exchange screen as the earnings tab's exchange button opens it, its goods shown. */
    private static ExchangeActivity openExchange(String userId, String earnings) throws Exception {
        signIn(userId);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        withText(wallet.getWindow().getDecorView(), "收益").performClick();
        idleUntil(() -> wallet.findViewById(R.id.bt_exchange) != null);
        wallet.findViewById(R.id.bt_exchange).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        ExchangeActivity exchange = Robolectric.buildActivity(ExchangeActivity.class, intent).setup().get();
        TextView shown = exchange.findViewById(R.id.tv_diamonds_num);
        RecyclerView goods = exchange.findViewById(R.id.exchange_recycler);
        idleUntil(() -> earnings.equals(shown.getText().toString())
                && goods.getAdapter() != null && goods.getAdapter().getItemCount() == 3 && goods.getChildCount() > 0);
        return exchange;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not bound, so this is only
     * called after openExchange's wait; it clicks the row's own exchange button.
     */
    private static void tapExchange(ExchangeActivity exchange, int position) {
        RecyclerView goods = exchange.findViewById(R.id.exchange_recycler);
        goods.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.bt_exchange).performClick();
    }

    @Test
    public void earningsBuyDiamonds() throws Exception {
        ExchangeActivity exchange = openExchange("10002", "120.00");
        tapExchange(exchange, 0);
        TextView earnings = exchange.findViewById(R.id.tv_diamonds_num);
        // The first goods costs 10.00 of earnings: 120.00 − 10.00 = 110.00, matching the −10.00
        // shown later in the records.
        idleUntil(() -> "110.00".equals(earnings.getText().toString()));
        JsonObject server = WalletSession.wallet("10002");
        assertEquals("110.00", server.get("earnNum").getAsString());
        // 100 diamonds before plus the 100 bought gives 200.
        assertEquals(200, server.get("ebNum").getAsInt());

        exchange.findViewById(R.id.bt_exchange).performClick();
        Intent intent = shadowOf(exchange).getNextStartedActivity();
        // The records screen is built from the intent the exchange screen started.
        ExchangeRecordActivity records = Robolectric.buildActivity(ExchangeRecordActivity.class, intent).setup().get();
        View root = records.getWindow().getDecorView();
        idleUntil(() -> withText(root, "100钻石") != null);
        assertNotNull(withText(root, "-10.00"));
        TextView time = root.findViewById(R.id.tv_exchange_time);
        // Only the first ten characters of the record time are compared with today's
        // DateUtils.formatDate text, so the time of day does not matter.
        assertEquals(DateUtils.formatDate(System.currentTimeMillis()), time.getText().toString().substring(0, 10));
    }

    @Test
    public void tooFewEarningsAreRefusedOnTheScreen() throws Exception {
        ExchangeActivity exchange = openExchange("10001", "0.00");
        tapExchange(exchange, 0);
        // The refusal arrives as a toast, so the test polls the latest toast text.
        idleUntil(() -> "账户余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // Neither diamonds nor an exchange record may reach the server for this user.
        assertEquals(0, WalletSession.wallet("10001").get("ebNum").getAsInt());
        assertEquals(0, WalletSession.wallet("10001").getAsJsonArray("exchanges").size());
    }

    /** More exchanges than a page: pulling up at the end of the list loads the rest. */
    @Test
    public void recordsPastTheFirstPageLoadOnPullUp() throws Exception {
        // User 10003's wallet is changed only by this test.
        signIn("10003");
        synchronized (backend.store()) {
            JsonArray exchanges = backend.store().wallet("10003").getAsJsonArray("exchanges");
            for (int i = 0; i < 25; i++) {
                JsonObject record = new JsonObject();
                // One minute apart in milliseconds, with the newest record first.
                record.addProperty("time", System.currentTimeMillis() - i * 60_000L);
                record.addProperty("goodsName", "100钻石");
                record.addProperty("minusEarnNum", "10.00");
                record.addProperty("orderType", "2");
                exchanges.add(record);
            }
        }
        ExchangeRecordActivity records = Robolectric.buildActivity(ExchangeRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler);
        SmartRefreshLayout pull = records.findViewById(R.id.refresh_layout);
        // A first page of 20 and an idle refresh state are both needed; a load-more request made
        // while a refresh is running could be ignored.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20
                && pull.getState() == RefreshState.None);
        // 20 already shown plus the remaining 5 gives 25.
        pull.autoLoadMore();
        idleUntil(() -> list.getAdapter().getItemCount() == 25);
    }
}
