package com.belnetec.app.logic.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnetec.app.logic.main.home.HomeSession;
import com.belnetec.app.logic.user.viewmodel.UnlockHistoryViewModel;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.user.UserInfoData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 22, the unlock history (UnlockHistoryActivity's two UnlockHistoryFragment pages), after an
 * unlock as the profile's unlock button runs it (Week8ViewModel.unlockUser): refused without VIP
 * or diamonds, granted to a VIP.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UnlockHistoryTest {

    private final HomeSession session = new HomeSession("10001");
    @Rule
    public final RuleChain rules = RuleChain.outerRule(new DatabaseRule(MyRoomDatabase.class)).around(session);

    private DataWrap unlock(int unlockType) throws InterruptedException {
        Week8ViewModel viewModel = new Week8ViewModel(session.app);
        viewModel.unlockUser(unlockType, 0, "10002", false, 0, null);
        HomeSession.idleUntil(() -> viewModel.unlockUserData.getValue() != null);
        return viewModel.unlockUserData.getValue();
    }

    private String firstOfHistory(boolean mine) throws InterruptedException {
        UnlockHistoryViewModel history = new UnlockHistoryViewModel(session.app);
        if (mine) {
            history.getMyUnlockRecord(1);
        } else {
            history.getIWasUnlockRecord(1);
        }
        HomeSession.idleUntil(() -> history.dataWarpLiveData.getValue() != null);
        PageData<UserInfoData> page = (PageData<UserInfoData>) history.dataWarpLiveData.getValue().getData();
        return page.getList().isEmpty() ? null : page.getList().get(0).getUser().getNickName();
    }

    @Test
    public void unlocksNeedVipOrDiamondsAndShowInBothHistories() throws Exception {
        DataWrap refused = unlock(3);
        assertFalse(refused.isSuccess());
        assertEquals(1, refused.getException().getCode());
        // Diamonds the wallet does not hold: code 2 opens the recharge dialog.
        assertEquals(2, unlock(4).getException().getCode());
        assertEquals(null, firstOfHistory(true));

        session.buyVip();
        DataWrap granted = unlock(3);
        assertTrue(granted.isSuccess());
        assertEquals("api/unlockUser", granted.getTag());
        assertEquals("苏晴", firstOfHistory(true));

        session.signIn("10002");
        assertEquals("林远", firstOfHistory(false));
    }
}
