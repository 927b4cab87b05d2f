package com.belnetec.app.logic.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnetec.app.logic.main.home.viewmodel.HomeChildFragmentViewModel;
import com.belnetec.app.logic.main.home.viewmodel.HomeFragmentViewModel;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.HomeTab;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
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
 * Job 11, the home tabs, as HomeFragment and its HomeChildFragment pages load them through their
 * view models: the server's tabs, the top strip, and a tab's page of users.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeTabsTest {

    /** 林远: a man in 杭州. */
    private final HomeSession session = new HomeSession("10001");
    @Rule
    public final RuleChain rules = RuleChain.outerRule(new DatabaseRule(MyRoomDatabase.class)).around(session);

    @Test
    public void tabsTopStripAndASameCityPageShowWomenTheViewerMaySee() throws Exception {
        HomeFragmentViewModel home = new HomeFragmentViewModel(session.app);
        home.getHomeTab(false);
        HomeSession.idleUntil(() -> home.homeTabLiveData.getValue() != null);
        List<String> titles = new ArrayList<>();
        for (HomeTab tab : home.homeTabLiveData.getValue()) {
            titles.add(tab.getTabTitle());
        }
        assertEquals(List.of("推荐", "同城", "新人"), titles);
        assertEquals("/api/getNewUserList", home.homeTabLiveData.getValue().get(2).getUrl());

        home.getHomeTopList();
        HomeSession.idleUntil(() -> home.dataWarpLiveData.getValue() != null);
        List<UserInfoData> top = (List<UserInfoData>) home.dataWarpLiveData.getValue().getData();
        assertEquals(3, top.size());
        for (UserInfoData user : top) {
            assertEquals(2, user.getUser().getGender());
        }

        HomeChildFragmentViewModel page = new HomeChildFragmentViewModel(session.app);
        page.getPageData("/api/getSameCityList", 1, null, "杭州", null, 1);
        HomeSession.idleUntil(() -> page.dataWarpLiveData.getValue() != null);
        DataWrap wrap = page.dataWarpLiveData.getValue();
        assertTrue(wrap.isSuccess());
        List<String> names = new ArrayList<>();
        for (Object entity : (List<?>) wrap.getData()) {
            HomeRecommend<UserInfoData> item = (HomeRecommend<UserInfoData>) ((BaseAdapterEntity<?>) entity).getRealEntity();
            assertEquals("杭州", item.getData().getUser().getCurrentCity());
            names.add(item.getData().getUser().getNickName());
        }
        assertEquals(List.of("夏沫", "苏晴"), names);
        assertFalse(names.contains(session.nickName("10003")));
    }
}
