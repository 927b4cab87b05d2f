package com.belnetec.app.logic.main.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnetec.app.logic.main.home.HomeSession;
import com.belnetec.app.logic.main.home.viewmodel.HomeChildFragmentViewModel;
import com.belnetec.app.logic.main.home.viewmodel.HomeRecommendFragmentViewModel;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.utils.FlavorUtil;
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

/**
 * Job 12, discover: the recommended list under the viewer's filter (FindRecommendFragment,
 * HomeRecommendFragment) and the third tab, new women for a man or VIP men for a woman
 * (FindSameCityFragment over HomeChildFragmentViewModel).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DiscoverTest {

    private final HomeSession session = new HomeSession("10001");
    @Rule
    public final RuleChain rules = RuleChain.outerRule(new DatabaseRule(MyRoomDatabase.class)).around(session);

    private static List<String> names(List<UserInfoData> users) {
        List<String> names = new ArrayList<>();
        for (UserInfoData user : users) {
            names.add(user.getUser().getNickName());
        }
        return names;
    }

    private List<String> tab(String url) throws InterruptedException {
        HomeChildFragmentViewModel page = new HomeChildFragmentViewModel(session.app);
        page.getPageData(url, 1, null, null, null, 1);
        HomeSession.idleUntil(() -> page.dataWarpLiveData.getValue() != null);
        List<UserInfoData> users = new ArrayList<>();
        for (Object entity : (List<?>) page.dataWarpLiveData.getValue().getData()) {
            users.add(((HomeRecommend<UserInfoData>) ((BaseAdapterEntity<?>) entity).getRealEntity()).getData());
        }
        return names(users);
    }

    @Test
    public void recommendedUsersFollowTheFilterWithTheSameCityBlock() throws Exception {
        CustomFilter filter = new CustomFilter();
        filter.setCityFilter("杭州");
        filter.setCertFilter(CustomFilter.CERT_ONLY);
        HomeRecommendFragmentViewModel viewModel = new HomeRecommendFragmentViewModel(session.app);
        viewModel.getHomeRecommendList(filter, FlavorUtil.getFilterUser(), "杭州", 1, 20);
        HomeSession.idleUntil(() -> viewModel.homeRecommendData.getValue() != null);
        PageData<HomeRecommend<Object>> page = viewModel.homeRecommendData.getValue().getData();

        List<UserInfoData> users = new ArrayList<>();
        List<UserInfoData> sameCity = new ArrayList<>();
        for (HomeRecommend<Object> item : page.getList()) {
            if (item.getType() == HomeRecommend.HomeItemType.TYPE_USER) {
                users.add((UserInfoData) item.getData());
            } else if (item.getType() == HomeRecommend.HomeItemType.TYPE_SAME_CITY) {
                sameCity.addAll((List<UserInfoData>) item.getData());
            }
        }
        // Only 苏晴 is a certified woman in 杭州; the same-city block shows all of 杭州's women.
        assertEquals(List.of("苏晴"), names(users));
        assertEquals(List.of("夏沫", "苏晴"), names(sameCity));
    }

    @Test
    public void newTabShowsNewWomenToAManAndVipMenToAWoman() throws Exception {
        assertEquals(List.of("夏沫"), tab("/api/getNewUserList"));

        session.buyVip();
        session.signIn("10002");
        assertEquals(List.of("林远"), tab("/api/getVipList"));
        assertTrue(tab("/api/getNewUserList").isEmpty());
    }
}
