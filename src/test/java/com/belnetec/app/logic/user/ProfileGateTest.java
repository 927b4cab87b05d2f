package com.belnetec.app.logic.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnetec.app.logic.main.home.HomeSession;
import com.belnetec.app.logic.user.viewmodel.LookedViewModel;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UserUtil;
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

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Job 17, a profile opened from a card as ActivityRouter.showPersonalInformationDialog opens it
 * (Week8ViewModel.checkCanLookUser("Data details", newcomer-vague ? 1 : 0, user), then the
 * details), with the gates' branches; and job 21, the visit showing in the visitors' list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProfileGateTest {

    private final HomeSession session = new HomeSession("10001");
    @Rule
    public final RuleChain rules = RuleChain.outerRule(new DatabaseRule(MyRoomDatabase.class)).around(session);

    /** As the router asks, with the user as the card holds it. */
    private boolean mayOpen(Week8ViewModel viewModel, String userId) {
        UserInfoData user = ApiManager.getUserDetails(userId, false).blockingFirst().getData();
        return viewModel.checkCanLookUser("Data details", UserUtil.isMaleNewComerVague(user) ? 1 : 0, user).blockingFirst();
    }

    @Test
    public void aNewcomerAsksANonVipManToOpenVipAndOpensOnceHeHasIt() throws Exception {
        Week8ViewModel viewModel = new Week8ViewModel(session.app);
        assertFalse(mayOpen(viewModel, "10004"));
        HomeSession.idleUntil(() -> viewModel.showVipDialogData.getValue() != null);
        assertEquals(3, viewModel.showVipDialogData.getValue().getExaData());

        session.buyVip();
        Week8ViewModel after = new Week8ViewModel(session.app);
        assertTrue(mayOpen(after, "10004"));
        assertNull(after.showVipDialogData.getValue());
    }

    @Test
    public void anUncertifiedWomanIsAskedToCertify() {
        session.signIn("10004");
        Week8ViewModel viewModel = new Week8ViewModel(session.app);
        AtomicBoolean certPrompt = new AtomicBoolean();
        viewModel.needCertification.observeForever(v -> certPrompt.set(true));
        assertFalse(mayOpen(viewModel, "10001"));
        assertTrue(certPrompt.get());
    }

    @Test
    public void aCertifiedWomanOpensAProfileAndHerVisitShowsInHisVisitors() throws Exception {
        session.signIn("10002");
        Week8ViewModel viewModel = new Week8ViewModel(session.app);
        AtomicBoolean certPrompt = new AtomicBoolean();
        viewModel.needCertification.observeForever(v -> certPrompt.set(true));
        assertTrue(mayOpen(viewModel, "10001"));
        assertFalse(certPrompt.get());
        UserInfoData profile = ApiManager.getUserDetails("10001", false).blockingFirst().getData();
        assertEquals("工程师", profile.getUser().getProfessional());
        assertEquals(2, profile.getUser().getUserResourceList().size());

        session.signIn("10001");
        LookedViewModel looked = new LookedViewModel(session.app);
        looked.getLookMeUsers(1, 20);
        HomeSession.idleUntil(() -> looked.dataWarpLiveData.getValue() != null);
        DataWrap wrap = looked.dataWarpLiveData.getValue();
        assertEquals("api/getLookMeUser", wrap.getTag());
        PageData<UserInfoData> visitors = (PageData<UserInfoData>) wrap.getData();
        assertEquals(1, visitors.getList().size());
        assertEquals("苏晴", visitors.getList().get(0).getUser().getNickName());
    }
}
