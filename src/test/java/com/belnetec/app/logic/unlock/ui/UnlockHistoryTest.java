package com.belnetec.app.logic.unlock.ui;

import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.main.home.HomeScreens;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The unlock history: an unlock as the profile's unlock runs it (Week8ViewModel.unlockUser),
 * refused without VIP (code 1) or diamonds (code 2) and granted to a VIP, shows on both pages of
 * UnlockHistoryActivity as the Mine tab opens it: hers among his unlocks, his among her unlockers.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockHistoryTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();
    @Rule
    public final HomeScreens screens = new HomeScreens();

    private static DataWrap unlock(int unlockType) throws InterruptedException {
        Week8ViewModel viewModel = new Week8ViewModel(RuntimeEnvironment.getApplication());
        viewModel.unlockUser(unlockType, 0, "10002", false, 0, null);
        idleUntil(() -> viewModel.unlockUserData.getValue() != null);
        return viewModel.unlockUserData.getValue();
    }

    private static List<String> history(int page) throws InterruptedException {
        UnlockHistoryActivity history = Robolectric.buildActivity(UnlockHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UnlockHistoryActivity.class)).setup().get();
        ViewPager2 pages = history.findViewById(R.id.viewPager);
        pages.setCurrentItem(page, false);
        idleUntil(() -> !HomeScreens.texts(HomeScreens.page(pages, page), R.id.tv_nickname).isEmpty());
        return HomeScreens.texts(HomeScreens.page(pages, page), R.id.tv_nickname);
    }

    @Test
    public void unlocksNeedVipOrDiamondsAndShowInBothHistories() throws Exception {
        signIn("10001");
        DataWrap refused = unlock(3);
        assertFalse(refused.isSuccess());
        assertEquals(1, refused.getException().getCode());
        // Diamonds the wallet does not hold: code 2 opens the recharge dialog.
        assertEquals(2, unlock(4).getException().getCode());

        HomeScreens.buy("v1");
        DataWrap granted = unlock(3);
        assertTrue(granted.isSuccess());
        assertEquals(List.of("苏晴"), history(0));

        signIn("10002");
        assertEquals(List.of("林远"), history(1));
    }
}
