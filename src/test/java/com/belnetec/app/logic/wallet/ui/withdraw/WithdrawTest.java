/*
 * One test walks the withdrawal flow in order, with each step relying on the state left by the
 * previous one. It opens the withdraw screen from the earnings tab, and a first attempt without a
 * bound account is refused by the server. The test then binds an account through the bottom
 * dialog. An amount above the earnings is blocked on screen, and a valid one is confirmed through
 * the common dialog. After that it checks the server wallet and withdrawals, then the records
 * screen showing the request under audit.
 */
package com.belnetec.app.logic.wallet.ui.withdraw;

import static com.belnetec.app.AppHost.fragment;
import static com.belnetec.app.AppHost.withText;
import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.wallet.WalletSession;
import com.belnetec.app.logic.wallet.ui.BindAlipayBottomDialogFragment;
import com.belnetec.app.logic.wallet.ui.MyWalletActivity;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A woman withdraws her earnings to Alipay from the wallet's earnings tab.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();

    @Test
    public void withdrawalWithoutAccountOrOverTheEarningsIsRefusedAndOneWithinGoesToTheAudit() throws Exception {
        signIn("10002");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        withText(wallet.getWindow().getDecorView(), "收益").performClick();
        // The button must be shown, not just inflated, before the click.
        idleUntil(() -> {
            TextView button = wallet.findViewById(R.id.bt_withdraw);
            return button != null && button.isShown();
        });
        wallet.findViewById(R.id.bt_withdraw).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        TextView earnings = withdraw.findViewById(R.id.convertible_commission);
        // 10002's seed earnings of 120.00 must be on screen before any amount is entered.
        idleUntil(() -> "¥120.00".equals(earnings.getText().toString()));

        // Without an Alipay account the server refuses to confirm a withdrawal.
        EditText amount = withdraw.findViewById(R.id.input_withdrawal_amount);
        amount.setText("50");
        withdraw.findViewById(R.id.bt_withdraw).performClick();
        idleUntil(() -> "请先绑定支付宝账号".equals(ShadowToast.getTextOfLatestToast()));
        // The refused request must leave the server's withdrawal list empty.
        assertTrue(backend.store().withdrawals.isEmpty());

        // Her Alipay account first.
        withdraw.findViewById(R.id.bt_bind_alipay).performClick();
        // The dialog is added through a fragment transaction, so it is polled for before being
        // fetched.
        idleUntil(() -> fragment(withdraw.getSupportFragmentManager(), BindAlipayBottomDialogFragment.class) != null);
        BindAlipayBottomDialogFragment bind = fragment(withdraw.getSupportFragmentManager(), BindAlipayBottomDialogFragment.class);
        ((EditText) bind.getDialog().findViewById(R.id.et_alipay_account)).setText("13800138000");
        ((EditText) bind.getDialog().findViewById(R.id.et_alipay_account_name)).setText("苏晴");
        // After confirming, the account line shows the account and name joined by " - ".
        bind.getDialog().findViewById(R.id.btn_confirm).performClick();
        TextView account = withdraw.findViewById(R.id.tv_alipay_account);
        idleUntil(() -> "13800138000 - 苏晴".equals(account.getText().toString()));

        // More than she has is refused as she types it.
        amount.setText("200");
        // Checked right after setText with no waiting, because 200 is over the 120.00 available
        // and the tip and disabled button follow the typed text on their own.
        assertEquals("输入金额超出可提现红包", ((TextView) withdraw.findViewById(R.id.tv_tip)).getText().toString());
        assertFalse(withdraw.findViewById(R.id.bt_withdraw).isEnabled());

        amount.setText("50");
        // 50 is within the 120.00 available, so the button is enabled again.
        assertTrue(withdraw.findViewById(R.id.bt_withdraw).isEnabled());
        Thread.sleep(1000);
        withdraw.findViewById(R.id.bt_withdraw).performClick();
        // The withdrawal click shows a confirmation dialog; nothing is sent until its confirm
        // button is pressed.
        idleUntil(() -> fragment(withdraw.getSupportFragmentManager(), CommonDialogFragment.class) != null);
        CommonDialogFragment confirm = fragment(withdraw.getSupportFragmentManager(), CommonDialogFragment.class);
        withText(confirm.getView(), "确定").performClick();
        // 120.00 − 50.00 = 70.00 left, while the 50.00 moves to auditEarnNum.
        idleUntil(() -> "¥70.00".equals(earnings.getText().toString()));
        JsonObject server = WalletSession.wallet("10002");
        assertEquals("70.00", server.get("earnNum").getAsString());
        assertEquals("50.00", server.get("auditEarnNum").getAsString());
        // The stored withdrawal carries the account bound earlier.
        assertEquals("13800138000", backend.store().withdrawals.get(0).getAsJsonObject("alipay").get("alipayAccount").getAsString());

        // Her withdrawal records: the request awaits the audit.
        withdraw.findViewById(R.id.cl_title_right).performClick();
        Intent records = shadowOf(withdraw).getNextStartedActivity();
        // The records activity class is read from the started intent's component; asSubclass
        // throws ClassCastException if it is not a FragmentActivity.
        FragmentActivity list = (FragmentActivity) Robolectric.buildActivity(Class.forName(records.getComponent().getClassName()).asSubclass(FragmentActivity.class), records).setup().get();
        View root = list.getWindow().getDecorView();
        idleUntil(() -> withText(root, "50.00元") != null);
        // A new request shows as under audit.
        assertNotNull(withText(root, "审核中"));
    }
}
