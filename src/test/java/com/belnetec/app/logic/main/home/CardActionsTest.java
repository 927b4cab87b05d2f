package com.belnetec.app.logic.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.callback.SimpleCallback;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.server.Store;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Job 13, acting on a user card (hide the user, refresh the same-city users), and job 15, the
 * activity pop-up of the home tab (MainActivityDialogFragment's HomeActivityInfo) and its report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CardActionsTest {

    private final HomeSession session = new HomeSession("10001");
    @Rule
    public final RuleChain rules = RuleChain.outerRule(new DatabaseRule(MyRoomDatabase.class)).around(session);

    private List<String> sameCity() {
        List<String> names = new ArrayList<>();
        for (UserInfoData user : ApiManager.refreshRedsSameCityUsers("杭州").blockingFirst().getData()) {
            names.add(user.getUser().getNickName());
        }
        return names;
    }

    @Test
    public void aHiddenUserLeavesTheCardLists() throws Exception {
        assertTrue(sameCity().contains("夏沫"));
        Week8ViewModel viewModel = new Week8ViewModel(session.app);
        viewModel.donotLookHim("10004", false);
        HomeSession.idleUntil(() -> {
            synchronized (session.backend.store()) {
                return session.backend.store().related("hide", "10001", "10004");
            }
        });
        assertEquals(List.of("苏晴"), sameCity());
        List<String> recommended = new ArrayList<>();
        for (HomeRecommend<Object> item : ApiManager.getHomeRecommendList(null, FlavorUtil.getFilterUser(), "杭州", 1, 20)
                .blockingFirst().getData().getList()) {
            if (item.getType() == HomeRecommend.HomeItemType.TYPE_USER) {
                recommended.add(((UserInfoData) item.getData()).getUserId());
            }
        }
        assertTrue(recommended.contains("10002"));
        assertFalse(recommended.contains("10004"));
    }

    @Test
    public void homeTabPopupOpensOnceAnHourAndItsViewIsReported() throws Exception {
        Week8ViewModel viewModel = new Week8ViewModel(session.app);
        AtomicReference<HomeActivityInfo> shown = new AtomicReference<>();
        SimpleCallback<HomeActivityInfo, ApiException> callback = new SimpleCallback<HomeActivityInfo, ApiException>() {
            @Override
            public void onSuccess(HomeActivityInfo result) {
                shown.set(result);
            }

            @Override
            public void onError(String message, ApiException e) {
            }
        };
        viewModel.getHomeActivityInfo(3, callback);
        HomeSession.idleUntil(() -> shown.get() != null);
        assertEquals("urlPrefix=vip_center", shown.get().getJumpUrl());

        shown.set(null);
        viewModel.getHomeActivityInfo(3, callback);
        Thread.sleep(300);
        HomeSession.idleUntil(() -> true);
        assertEquals(null, shown.get());

        assertTrue(ApiManager.reportUseViewActivity("a3").blockingFirst().isSuccessful());
        JsonObject last;
        synchronized (session.backend.store()) {
            last = session.backend.store().events.get(session.backend.store().events.size() - 1);
        }
        assertNotNull(last);
        assertEquals("view_activity:a3", Store.text(last, "event"));
    }
}
