package com.belnetec.app.logic.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnetec.app.logic.main.home.HomeSession;
import com.belnetec.app.logic.main.home.viewmodel.HomeChildFragmentViewModel;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.common.repository.ApiManager;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Job 19, follow and fans (a card's follow button, the follow and fans pages of FollowsAndFans),
 * and job 20, block and the blacklist (the profile menu's block, BlackListActivity), with the
 * block's certification gate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FollowAndBlockTest {

    private final HomeSession session = new HomeSession("10001");
    @Rule
    public final RuleChain rules = RuleChain.outerRule(new DatabaseRule(MyRoomDatabase.class)).around(session);

    /** The users of a home list page, as HomeChildFragment shows them. */
    private List<String> page(String url) throws InterruptedException {
        HomeChildFragmentViewModel page = new HomeChildFragmentViewModel(session.app);
        page.getPageData(url, 1, null, null, null, 1);
        HomeSession.idleUntil(() -> page.dataWarpLiveData.getValue() != null);
        List<String> names = new ArrayList<>();
        for (Object entity : (List<?>) page.dataWarpLiveData.getValue().getData()) {
            names.add(((HomeRecommend<UserInfoData>) ((BaseAdapterEntity<?>) entity).getRealEntity()).getData().getUser().getNickName());
        }
        return names;
    }

    @Test
    public void aFollowShowsInTheOtherUsersFans() throws Exception {
        Week8ViewModel viewModel = new Week8ViewModel(session.app);
        viewModel.focusToUser("10002", 0, false);
        HomeSession.idleUntil(() -> "10002".equals(viewModel.focusLiveData.getValue()));
        assertEquals(List.of("苏晴"), page("/api/getLikeList"));

        session.signIn("10002");
        assertEquals(List.of("林远"), page("/api/getFansList"));

        session.signIn("10001");
        Week8ViewModel again = new Week8ViewModel(session.app);
        again.unFocusToUser("10002", false);
        HomeSession.idleUntil(() -> "10002".equals(again.unFocusLiveData.getValue()));
        assertTrue(page("/api/getLikeList").isEmpty());
    }

    @Test
    public void aBlockedUserIsHiddenBothWaysAndListedUntilUnblocked() throws Exception {
        Week8ViewModel viewModel = new Week8ViewModel(session.app);
        viewModel.blockUser("10002", 0);
        HomeSession.idleUntil(() -> viewModel.dataWarpLiveData.getValue() != null);
        assertTrue(viewModel.dataWarpLiveData.getValue().isSuccess());
        assertEquals("苏晴", ApiManager.getUserBlock(1, 20).blockingFirst().getList().get(0).getUser().getNickName());
        assertEquals(List.of("夏沫"), page("/api/getSameCityList"));

        session.signIn("10002");
        assertFalse(page("/api/getSameCityList").contains("林远"));

        session.signIn("10001");
        Week8ViewModel again = new Week8ViewModel(session.app);
        again.unBlockUser("10002");
        HomeSession.idleUntil(() -> again.dataWarpLiveData.getValue() != null);
        assertTrue(ApiManager.getUserBlock(1, 20).blockingFirst().getList().isEmpty());
        assertEquals(List.of("夏沫", "苏晴"), page("/api/getSameCityList"));
    }

    @Test
    public void anUncertifiedWomanMayNotBlockBeforeCertifying() {
        session.signIn("10004");
        Week8ViewModel viewModel = new Week8ViewModel(session.app);
        AtomicBoolean certPrompt = new AtomicBoolean();
        viewModel.needCertification.observeForever(v -> certPrompt.set(true));
        viewModel.blockUser("10001", 0);
        assertTrue(certPrompt.get());
        assertTrue(ApiManager.getUserBlock(1, 20).blockingFirst().getList().isEmpty());
    }
}
