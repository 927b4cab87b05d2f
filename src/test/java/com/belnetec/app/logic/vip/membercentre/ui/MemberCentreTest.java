package com.belnetec.app.logic.vip.membercentre.ui;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.logic.payment.H5Pay;
import com.belnetec.app.logic.vip.ShowVipDialogFragment;
import com.belnetec.app.logic.wallet.WalletSession;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.utils.AppManager;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 45: a man buys a month of VIP in the member centre (as Mine's VIP card opens it).
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCentreTest {

    @BeforeClass
    public static void startBackend() {
        WalletSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        WalletSession.stopBackend();
    }

    private static String vipState(MemberCentreActivity centre) {
        RecyclerView cards = centre.findViewById(R.id.vip_card_recycler);
        RecyclerView.ViewHolder card = cards.findViewHolderForAdapterPosition(0);
        return card == null ? "" : ((TextView) card.itemView.findViewById(R.id.tv_vip_state)).getText().toString();
    }

    @Test
    public void aPaidMonthOfVipShowsOnHisCardAndItsNotice() throws Exception {
        WalletSession.signIn("10001");
        UserDetailInfo self = ProfileManager.getInstance().getUserModel();
        TestObserver<String> im = new TestObserver<>();
        UserManager.loginIm(self.getImUserId(), self.getImToken(), null, im);
        WalletSession.idleUntil(() -> !im.values().isEmpty());
        MemberCentreActivity centre = Robolectric.buildActivity(MemberCentreActivity.class).setup().get();
        WalletSession.idleUntil(() -> "暂未开通会员".equals(vipState(centre)));
        RecyclerView goods = centre.findViewById(R.id.vip_goods_reycler);
        WalletSession.idleUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 2);
        ViewGroup button = centre.findViewById(R.id.pay_button);
        WalletSession.idleUntil(() -> "微信支付".equals(((TextView) button.getChildAt(1)).getText().toString()));
        button.getChildAt(1).performClick();
        H5Pay.payOnPage(centre, true);
        WalletSession.idleUntil(() -> vipState(centre).startsWith("有效期至"));
        assertEquals(1, WalletSession.backend.store().users.get("10001").get("vipStatus").getAsInt());
        // The grant's IM system message (TMP_CODE_64) brings the VIP notice to the screen in front.
        WalletSession.idleUntil(() -> WalletSession.fragment(((AppCompatActivity) AppManager.getInstance().currentActivity())
                .getSupportFragmentManager(), ShowVipDialogFragment.class) != null);
    }
}
