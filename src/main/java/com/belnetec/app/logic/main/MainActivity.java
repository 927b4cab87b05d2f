/*
 * Builds the four-page main screen: ViewPager2 pages created from class names by
 * BaseFragmentStateAdapter, tied to a tab layout whose titles come from a string array. Swiping
 * between pages is off, so only tab taps and route events on the event bus change the page. Unread
 * counts reach the tab badges from an event-bus message and, on every resume, from the IM
 * conversation manager. Data loading asks for an announcement, shown in a dialog when one arrives,
 * starts background work and starts location only when permissions are already granted; onStop
 * hands the launcher badge to a service.
 */
package com.belnetec.app.logic.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityMainBinding;
import com.belnetec.app.logic.certification.dialog.AnnouncementDialogFragment;
import com.belnetec.app.service.BadgeIntentService;
import com.belnetec.app.service.DbService;
import com.belnetec.baselibrary.connector.HomeTabType;
import com.belnetec.baselibrary.connector.IRouter;
import com.belnetec.baselibrary.entity.response.Announcement;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.event.EventMsg;
import com.belnetec.db.entity.unread.UnRead;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.imlib.IMManager;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter.TaskTableBean;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the home, posts, messages and mine pages under a bottom tab bar. The pages are
 * made by class name, so a page whose class is missing shows empty.
 */
public class MainActivity extends BaseWeek8Activity<ActivityMainBinding, MainActivityViewModel> {

    /**
     * These indexes must match the order in which the pages are added and the order of
     * main_tab_titles.
     */
    private static final int TAB_HOME = 0;
    private static final int TAB_DYNAMIC = 1;
    private static final int TAB_MESSAGE = 2;
    private static final int TAB_MINE = 3;

    /**
     * Kept so the reselect listener can look up the fragment behind a tab.
     */
    private BaseFragmentStateAdapter<Fragment> tabAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_main);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        List<TaskTableBean> tabs = new ArrayList<>();
        tabs.add(new TaskTableBean("com.belnetec.app.logic.main.home.ui.HomeFragment", HomeTabType.HOME_TAG, null));
        tabs.add(new TaskTableBean("com.belnetec.app.logic.main.community.ui.CommunityFragment", HomeTabType.HOME_DYNAMIC_TAG, null));
        tabs.add(new TaskTableBean("com.belnetec.app.logic.im.message.MessageKFragment", HomeTabType.HOME_MESSAGE_TAG, null));
        tabs.add(new TaskTableBean("com.belnetec.app.logic.mine.frontpage.MineFragment", HomeTabType.HOME_MINE_TAG, null));
        tabAdapter = new BaseFragmentStateAdapter<>(this);
        // Users cannot swipe between pages; only the tab bar and selectTab change them.
        mBinding.mainViewPager.setUserInputEnabled(false);
        // Keeping all four pages offscreen means switching tabs never rebuilds a page.
        mBinding.mainViewPager.setOffscreenPageLimit(tabs.size());
        mBinding.mainViewPager.setAdapter(tabAdapter);
        tabAdapter.update(tabs);
        // titles[position] needs at least four entries in the array, one per page.
        String[] titles = getResources().getStringArray(R.array.main_tab_titles);
        // The two false flags stop the tabs being rebuilt when the adapter's data changes and make
        // a tab tap jump without a smooth scroll.
        new TabLayoutMediator(mBinding.mainTabLayout, mBinding.mainViewPager, false, false,
                (tab, position) -> tab.setText(titles[position])).attach();
        // A tap on the tab already shown tells its page, e.g. to scroll to the top and refresh.
        mBinding.mainTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Null when the page has not been created yet; then nothing is posted.
                Fragment page = tabAdapter.getFragment(tab.getPosition());
                if (page != null) {
                    // The page's class is posted so each listener can check whether the tap was
                    // meant for it.
                    LiveEventBus.get(EventMsg.MAIN_TAB_SELECT_CLICK, Class.class).post(page.getClass());
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The app's jump routes that open this screen on one of its tabs.
        LiveEventBus.get(IRouter.HOME_TAB).observe(this, value -> selectTab(TAB_HOME));
        LiveEventBus.get(IRouter.MINE).observe(this, value -> selectTab(TAB_MINE));
        LiveEventBus.get(IRouter.START_CONVERSATION_LIST).observe(this, value -> selectTab(TAB_MESSAGE));
        LiveEventBus.get(EventMsg.GET_UNREAD_NUM, UnRead.class).observe(this, new Observer<UnRead>() {
            @Override
            public void onChanged(UnRead unRead) {
                // The posts tab shows new likes; the mine tab shows the sum of new fans, viewers
                // and unlocks, so 2 fans, 1 viewer and 0 unlocks show 3.
                mBinding.mainTabLayout.setUnreadCount(TAB_DYNAMIC, unRead.getNewDynamicLikeCount());
                mBinding.mainTabLayout.setUnreadCount(TAB_MINE, unRead.getNewFansCount()
                        + unRead.getNewBeviewCount() + unRead.getNewUnlockCount());
            }
        });
        mViewModel.announcementData.observe(this, new Observer<DataWrap<Announcement>>() {
            @Override
            public void onChanged(DataWrap<Announcement> wrap) {
                // The dialog opens only for a successful answer that carries an announcement.
                if (wrap.isSuccess() && wrap.getData() != null) {
                    AnnouncementDialogFragment dialog = new AnnouncementDialogFragment();
                    dialog.setAnnouncement(wrap.getData());
                    dialog.show(getSupportFragmentManager());
                }
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        mViewModel.getAnnouncement();
        // The answer arrives through GET_UNREAD_NUM, which the observer above writes to the
        // badges.
        mViewModel.getUnReadNum();
        // The periodic refresh of the app config.
        DbService.enqueueWork(this);
        // As at launch, location starts only when its permissions were already granted.
        if (PermissionChecker.isCheckSelfPermission(this, permissionList)) {
            // No permission prompt is made here; without the permissions location is skipped.
            mViewModel.location(getLifecycleModel());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The message badge is asked for again on each resume, since chats may have been read on
        // other screens.
        IMManager.getConversationManager().getTotalUnreadMessageCount(new ValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                // A null count clears the badge to 0; on error the badge keeps its last value.
                mBinding.mainTabLayout.setUnreadCount(TAB_MESSAGE, count == null ? 0 : count);
            }

            @Override
            public void onError(int errCode, String errMsg) {
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // In the background the launcher icon shows the unread total.
        BadgeIntentService.enqueueWork(this, new Intent());
    }

    private void selectTab(int position) {
        // false switches to the page without the scroll animation.
        mBinding.mainViewPager.setCurrentItem(position, false);
    }
}
