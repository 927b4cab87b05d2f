/*
 * Shows a paged grid of users who viewed the current user (type 0) or whom the current user viewed
 * (type 1). The type comes from the intent and picks the request in onRefresh and onLoadMore, the
 * adapter's tag, the title and the click rules. Each loaded page goes through convertListData,
 * which puts a full-width day header before the first user of each new day. The day headers use
 * item type 100010, which the pinned header decoration keys on. Tapping a user opens a profile
 * dialog, blurred when the viewer lacks the needed VIP access. For type 0, that tap is gated by a
 * VIP check. Screenshots of the screen are blocked.
 */
package com.belnetec.app.logic.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityLookMeListBinding;
import com.belnetec.app.logic.picture.ScreenshotUtil;
import com.belnetec.app.logic.unlock.adapter.UnlockHistoryAdapter;
import com.belnetec.app.logic.user.viewmodel.LookedViewModel;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.QuickMultipleEntity;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class LookMeUserListActivity extends BaseWeek8Activity<ActivityLookMeListBinding, LookedViewModel> {
    public static final String TYPE = "type";

    /**
     * Built in createDefaultAdapter; the span lookup and convertListData check it for null, since
     * they may run before it exists.
     */
    private UnlockHistoryAdapter lookMeAdapter;

    private int type = 0;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_status_bar)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Blocks screenshots before the layout is set.
        ScreenshotUtil.forbidScreenshots(this);
        setContentViewDataBinding(R.layout.activity_look_me_list);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // A missing extra gives 0, the "who viewed me" list.
        type = getIntent().getIntExtra(TYPE, 0);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initMvvmView(View view) {
        setEmptyType(0, null);
        super.initMvvmView(view);
        // throttleFirst drops further taps within 1000 ms of the last accepted one, so one burst
        // of taps starts one VIP check.
        RxView.clicks(mBinding.clBottom).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                //弹窗开通vip
                int needVipType = VipHelper.getNeedVipType(mViewModel.getSelfInfo(), 0);
                // Passes 106 when the user already has private VIP access and 7 otherwise, as the
                // third argument of checkVip.
                int richPoint = UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true)?106: 7;
                mViewModel.checkVip(needVipType, mViewModel.getSelfInfo(), richPoint, -1 ,true);
            }
        });
        // The bottom bar starts hidden whatever the user's VIP state.
        mBinding.clBottom.setVisibility(View.GONE);
        mBinding.titleBar.setTitle(type == 0 ? "谁看过我" : "我看过谁");
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Expects a pair of an Integer VIP level and a UserDetailInfo; levels 1 to 4 hide the
        // bottom bar, any other level or payload shape leaves it alone.
        LiveEventBus.get("user Vip status changes", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                if (pair.first instanceof Integer && pair.second instanceof UserDetailInfo) {
                    int currentVip = (int) pair.first;
                    UserDetailInfo newUser = (UserDetailInfo) pair.second;
                    if (currentVip == 1 || currentVip == 2
                            || currentVip == 3 || currentVip == 4) {
                        mBinding.clBottom.setVisibility(View.GONE);
                    }
                }
            }
        });
        mViewModel.dataWarpLiveData.observe(this,  new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Both request tags are handled the same way, so one observer serves either list
                // type.
                if (dataWrap.equalsTag("api/getLookMeUser") || dataWrap.equalsTag("api/getUserLookList")) {
                    if (dataWrap.isSuccess()){
                        //保存未读数量
                        if (refreshLoadHelper.getCurrentPage() == 1){
                            mViewModel.getUnReadNum();
                        }
                        // The page data is handed to refreshLoadHelper, which converts it through
                        // convertListData before it reaches the adapter.
                        PageData pageData = (PageData) dataWrap.getData();
                        RefreshState state = mBinding.refreshLayout.getState();
                        if (state == RefreshState.Refreshing){
                            refreshLoadHelper.loadPage(pageData, refreshLoadHelper.getLoadPageState());
                        }else {
                            refreshLoadHelper.loadPage(pageData, refreshLoadHelper.getLoadPageState());
                        }
                    }else {
                        // On failure, a null page is passed so the helper can end the refresh or
                        // load-more state.
                        refreshLoadHelper.loadPage(null, refreshLoadHelper.getLoadPageState());
                    }
                }
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.recycler;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        recyclerView.setPadding(DensityUtil.dip2px(this, 12) , DensityUtil.dip2px(this, 0) ,
                DensityUtil.dip2px(this, 11), DensityUtil.dip2px(this, 0));
        // Uses three columns; user cells span 1 and day headers span 3, so three users fit per row
        // under a full-width header.
        QuickGridLayoutManager gridLayoutManager = new QuickGridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // When the adapter or item is missing, the row falls back to a full width of 3
                // spans.
                if (lookMeAdapter != null){
                    QuickMultipleEntity<UserInfoData> item = (QuickMultipleEntity<UserInfoData>) lookMeAdapter.getItemFormPosition(position);
                    if (item != null){
                        return item.getSpanSize();
                    }
                }
                return 3;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        //粘性头部
        PinnedHeaderItemDecoration itemDecoration = new PinnedHeaderItemDecoration.Builder(100010)
                .enableDivider(false)
                .setClickIds(R.id.iv_more)
                .disableHeaderClick(false)
                .create();
        // Pins day header rows, whose type 100010 matches the header entities built in
        // convertListData; clicks on iv_more inside a pinned header are still delivered.
        recyclerView.addItemDecoration(itemDecoration);
        // Adds a 6 dp gap between grid cells in both directions.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.dp2px(6), DensityUtil.dp2px(6), false, false).setEndFromSize(0));
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        return new ClassicsFooter(this);
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        String cl = "";
        // The adapter gets "me_look_who" for type 1 and "look_me" otherwise.
        if (type == 1){
            cl = "me_look_who";
        }else {
            cl = "look_me";
        }
        lookMeAdapter = new UnlockHistoryAdapter(cl);
        lookMeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<QuickMultipleEntity<UserInfoData>>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<QuickMultipleEntity<UserInfoData>, ?> adapter, @NonNull View view, int position) {
                int itemViewType = lookMeAdapter.getItemViewType(position);
                // Only user cells (type 0) react to taps; day headers (type 100010) are ignored.
                if (itemViewType != 0) {
                    return;
                }
                // A second tap within 1000 ms is ignored.
                if (!DoubleClickUtils.isFastDoubleClick(1000L)) {
                    QuickMultipleEntity<UserInfoData> entity = adapter.getItem(position);
                    UserInfoData userInfoData = entity.getRealEntity();
                    int vagueFlag = 0;
                    // For the "who viewed me" list, the profile is blurred when the viewer lacks
                    // private VIP access, and checkVip returning false stops the dialog from
                    // opening.
                    if (type == 0){
                        if (!UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true)){
                            vagueFlag =  1;
                        }
                        //弹窗开通vip
                        int needVipType = VipHelper.getNeedVipType(mViewModel.getSelfInfo(), 0);
                        int richPoint = UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true)?106: 7;
                        if(!mViewModel.checkVip(needVipType, mViewModel.getSelfInfo(), richPoint, -1 ,true)){
                            return;
                        }
                    }else {
                        if(UserUtil.isMaleNewComerVague(userInfoData)){
                            vagueFlag = 1;
                        }
                    }
                    // The last argument is fixed to false on both list types.
                    ActivityRouter.showPersonalInformationDialog(LookMeUserListActivity.this, userInfoData, vagueFlag, false);
                }
            }
        });
        return lookMeAdapter;
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        super.initRefreshLoadHelper(refreshLayout);
        refreshLoadHelper.setOnDataConvertListener(new RefreshLoadHelper.OnDataConvertListener<UserInfoData, QuickMultipleEntity<UserInfoData>>() {
            @Override
            public List<QuickMultipleEntity<UserInfoData>> convertListData(List<UserInfoData> list, int loadPageState) {
                List<QuickMultipleEntity<UserInfoData>> entities = new ArrayList<>();
                if (list != null) {
                    // Day boundaries are judged in the device's default time zone.
                    TimeZone timeZone = TimeZone.getDefault();
                    long lastCheckTime = -1;
                    // When loadPageState is not 1, the new page is appended, so the comparison
                    // starts from the last item already shown. This avoids repeating a header when
                    // a page continues the same day. On page state 1, it starts from -1.
                    if (lookMeAdapter != null && loadPageState != 1) {
                        QuickMultipleEntity<UserInfoData> lastData = (QuickMultipleEntity<UserInfoData>) lookMeAdapter.getItem(lookMeAdapter.getItemCount() - 1);
                        if (lastData != null && lastData.getRealEntity() != null) {
                            // Type 0 sorts by the time the user was viewed, other types by the
                            // time they viewed; multiplying by 1000L treats the value as seconds
                            // and gives milliseconds in long arithmetic.
                            lastCheckTime = type == 0 ? lastData.getRealEntity().getBeCheckTime() * 1000L : lastData.getRealEntity().getCheckTime() * 1000L;
                        }
                    }
                    for (int i = 0; i < list.size(); i++) {
                        UserInfoData userInfoData = list.get(i);
                        //判断上一次的消息时间与当时消息返回时间对比
                        long currentCheckTime = type == 0 ? userInfoData.getBeCheckTime() * 1000L : userInfoData.getCheckTime() * 1000L;
                        // Example: times on day A, A, then B give header A, user, user, header B,
                        // user. lastCheckTime moves only when a header is added.
                        if (!UnlockHistoryAdapter.isSameDay(lastCheckTime, currentCheckTime, timeZone)) {
                            // The header has type 100010 and span 3, keeps the millisecond
                            // timestamp as text, and carries the first user of that day.
                            entities.add(new QuickMultipleEntity<UserInfoData>(100010, 3, "" + currentCheckTime)
                                    .setRealEntity(userInfoData));
                            lastCheckTime = currentCheckTime;
                        }
                        // Each user becomes a type 0 cell spanning one column, added after its day
                        // header when one is needed.
                        entities.add(new QuickMultipleEntity<UserInfoData>(0, 1)
                                .setRealEntity(userInfoData));
                    }
                }
                return entities;
            }

            @Override
            public QuickMultipleEntity<UserInfoData> convertData(UserInfoData item, int loadPageState) {
                return null;
            }
        });
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> helper) {
        // Requests the helper's current page with its page size, choosing the view model call from
        // the list type.
        super.onRefresh(helper);
        if (type == 0) {
            mViewModel.getLookMeUsers(helper.getCurrentPage(), helper.getPageSize());
        } else {
            mViewModel.getILookedUsers(helper.getCurrentPage(), helper.getPageSize());
        }
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> helper) {
        // Uses the same type-based request as onRefresh, taking the page number from the helper.
        if (type == 0) {
            mViewModel.getLookMeUsers(helper.getCurrentPage(), helper.getPageSize());
        } else {
            mViewModel.getILookedUsers(helper.getCurrentPage(), helper.getPageSize());
        }
    }

    @Override
    protected boolean isSwipeBack() {
        return true;
    }
}
