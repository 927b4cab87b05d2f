/*
 * Drives the member-centre purchase end to end against the backend that the class rule starts.
 * User 10001 signs in and logs into IM, then the centre opens and the test waits for the card to
 * show no membership and for two goods to load. It then picks the second payment option and
 * finishes the H5 payment. Last, it checks the card text, the server's vipStatus and the VIP
 * dialog on the front activity. Every step polls with idleUntil because each screen fills from
 * asynchronous server calls.
 */
package com.belnetec.app.logic.vip.membercentre.ui;

import static com.belnetec.app.AppHost.fragment;
import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.payment.H5Pay;
import com.belnetec.app.logic.vip.ShowVipDialogFragment;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.utils.AppManager;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A man buys a month of VIP in the member centre (as Mine's VIP card opens it).
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCentreTest {

    /**
     * One backend for the whole class; its store is shared and read directly by the assertions.
     */
    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();

    /**
     * Returns an empty string while the first card's view holder is not yet bound, so polling
     * callers keep waiting instead of failing with a null pointer.
     */
    private static String vipState(MemberCentreActivity centre) {
        RecyclerView cards = centre.findViewById(R.id.vip_card_recycler);
        RecyclerView.ViewHolder card = cards.findViewHolderForAdapterPosition(0);
        return card == null ? "" : ((TextView) card.itemView.findViewById(R.id.tv_vip_state)).getText().toString();
    }

    @Test
    public void aPaidMonthOfVipShowsOnHisCardAndItsNotice() throws Exception {
        signIn("10001");
        UserDetailInfo self = ProfileManager.getInstance().getUserModel();
        TestObserver<String> im = new TestObserver<>();
        // IM login comes before the centre opens because the final assertion depends on an IM
        // system message; waiting for the observer's first value means the session is up.
        UserManager.loginIm(self.getImUserId(), self.getImToken(), null, im);
        idleUntil(() -> !im.values().isEmpty());
        MemberCentreActivity centre = Robolectric.buildActivity(MemberCentreActivity.class).setup().get();
        // The card must read the not-yet-a-member text first, so the purchase starts from a known
        // non-VIP state.
        idleUntil(() -> "暂未开通会员".equals(vipState(centre)));
        RecyclerView goods = centre.findViewById(R.id.vip_goods_reycler);
        // Exactly two goods are expected before the payment choices are touched.
        idleUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 2);
        ViewGroup button = centre.findViewById(R.id.pay_button);
        // The pay button's second child must carry the WeChat Pay label before it is clicked to
        // choose that method.
        idleUntil(() -> "微信支付".equals(((TextView) button.getChildAt(1)).getText().toString()));
        button.getChildAt(1).performClick();
        H5Pay.payOnPage(centre, true);
        // Once the grant arrives, the card text switches to an expiry line starting with the
        // valid-until prefix.
        idleUntil(() -> vipState(centre).startsWith("有效期至"));
        assertEquals(1, backend.store().users.get("10001").get("vipStatus").getAsInt());
        // The grant's IM system message (TMP_CODE_64) brings the VIP notice to the screen in front.
        idleUntil(() -> fragment(((AppCompatActivity) AppManager.getInstance().currentActivity())
                .getSupportFragmentManager(), ShowVipDialogFragment.class) != null);
    }
}
