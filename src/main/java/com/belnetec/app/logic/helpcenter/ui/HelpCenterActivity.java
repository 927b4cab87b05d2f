/*
 * Builds a help-center screen with a horizontal strip of category tabs above a pager, both filled
 * from one list of help categories loaded by the view model. Start-up runs in the base class
 * hooks. initMvvmView wires the two bottom buttons. initMvvmData fills the type-to-icon map, sizes
 * the tabs once the strip is laid out, and asks for data. initViewObservable turns each successful
 * result into expanded category nodes with question children. The tab adapter and the pager
 * adapter are fetched through getters that create them on demand, and are linked both ways: a tab
 * selection moves the pager, and a page change moves the tab selection.
 */
package com.belnetec.app.logic.helpcenter.ui;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityHelpCenterBinding;
import com.belnetec.app.logic.helpcenter.adapter.HelpCenterAdapter;
import com.belnetec.app.logic.helpcenter.adapter.HelpCenterRecyclerAdapter;
import com.belnetec.app.logic.helpcenter.adapter.HelpCenterTabAdapter;
import com.belnetec.app.logic.helpcenter.viewmodel.HelpViewModel;
import com.belnetec.app.logic.settings.FeedbackAndSuggestionsActivity;
import com.belnetec.baselibrary.entity.help.HelpData;
import com.belnetec.baselibrary.entity.help.HelpFirstNode;
import com.belnetec.baselibrary.entity.help.HelpSecondNode;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.recyclerhelper.entity.BaseNode;
import com.jakewharton.rxbinding4.view.RxView;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class HelpCenterActivity extends BaseWeek8Activity<ActivityHelpCenterBinding, HelpViewModel> {

    /**
     * Preferences key under which the last successful help list is stored as JSON.
     */
    private static final String HELP_DATA = "help_data";
    /**
     * Only the length of this array is read here, to divide the strip width among the tabs.
     */
    private String[] helpTabNameArr = new String[]{
            "常见问题", "解锁相关", "充值相关", "认证相关", "佣金相关"
    };
    /**
     * Help-type ids, matched by index with helpTabIconArr; initMvvmData pairs them by position, so
     * both arrays must keep the same order and the icon array must be at least as long.
     */
    private String[] helpTabIdArr = new String[]{
            "1", "4", "3", "2", "5"
    };
    private int[] helpTabIconArr = new int[]{
            R.drawable.help_tab_common_problem, R.drawable.help_unlock_related, R.drawable.help_recharge_related,
            R.drawable.help_certification_related,R.drawable.help_commission_related,
    };

    /**
     * Maps a help-type id to its icon resource id written as a string; it is filled before data is
     * requested and read in getBaseNodes, where a type not listed here gets null.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_help_center);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Sets the library's Falsify header and footer on the refresh layout instead of real
        // refresh indicators.
        mBinding.refreshLayout.setRefreshHeader(new FalsifyHeader(this));
        mBinding.refreshLayout.setRefreshFooter(new FalsifyFooter(this));
        // throttleFirst lets through only the first click in each 500 ms window, so a quick double
        // tap opens the feedback screen once.
        RxView.clicks(mBinding.btFeedback).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        startActivity(FeedbackAndSuggestionsActivity.class);
                    }
                });
        // Same throttling for the online-service button, which hands off to the inherited
        // startCustomerService.
        RxView.clicks(mBinding.btOnlineService).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        startCustomerService();
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Uses the same index into both arrays, so for example id "4" is paired with the unlock
        // icon.
        for (int i = 0; i < helpTabIdArr.length; i++) {
            map.put(helpTabIdArr[i], String.valueOf(helpTabIconArr[i]));
        }
        // Deferred with post so the strip has been measured; getWidth would return 0 before
        // layout.
        mBinding.helpTabRecycler.post(new Runnable() {
            @Override
            public void run() {
                int width = mBinding.helpTabRecycler.getWidth();
                mBinding.helpTabRecycler.setPadding(
                        DensityUtil.dip2px(HelpCenterActivity.this, 10), 0,
                        DensityUtil.dip2px(HelpCenterActivity.this, 10), 0);
                // Gives every tab 10 dp on each side; together with the 10 dp side padding on the
                // strip, this is what the width formula below subtracts.
                mBinding.helpTabRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.onDraw(c, parent, state);

                    }

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        outRect.left = DensityUtil.dip2px(HelpCenterActivity.this, 10);
                        outRect.right = DensityUtil.dip2px(HelpCenterActivity.this, 10);
                    }
                });
                // Share the width evenly among the tabs after the recycler padding and the item margins
                float itemWidth = (width - DensityUtil.dip2px(HelpCenterActivity.this, 10) * 2 * (helpTabNameArr.length + 1)) / (helpTabNameArr.length * 1.0f);
                // Worked example with five tabs on a 1080 px strip at 3x density (10 dp = 30 px):
                // 1080 - 30*2*6 = 720, and 720 / 5 gives 144 px per tab; the cast to int drops any
                // fraction.
                getHelpCenterTabAdapter().setItemWidth((int) itemWidth);
            }
        });

        // Results arrive through helpDataListLiveData, which is observed in initViewObservable.
        mViewModel.getHelpDataList(false);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.helpDataListLiveData.observe(this, new Observer<DataWrap<List<HelpData>>>() {
            @Override
            public void onChanged(DataWrap<List<HelpData>> listDataWrap) {
                // Only successful wraps are handled; a failed load leaves the tabs and pages as
                // they were.
                if (listDataWrap.isSuccess()) {
                    List<HelpData> data = listDataWrap.getData();
                    // Caches the raw list as JSON under HELP_DATA before it is converted to nodes.
                    SpUtils.getPreferences().putString(HELP_DATA, GsonUtils.toJson(data));
                    List<BaseNode> list = getBaseNodes(data);
                    // Both adapters get the same node list, so tab position i and page i refer to
                    // the same category, which the two-way selection sync depends on.
                    getHelpCenterTabAdapter().submitList(list);
                    getHelpCenterRecyclerAdapter().submitList(list);
                }
            }
        });
    }

    /**
     * Turns each HelpData into one expanded first-level node, with one second-level node per item
     * carrying its title and id. A null list gives an empty result, and a null item list gives a
     * category with no children. The icon is looked up in map by help type.
     */
    private List<BaseNode> getBaseNodes(List<HelpData> data){
        List<BaseNode> baseNodes = new ArrayList<>();
        if (data != null){
            for (int i = 0; i < data.size(); i++) {
                HelpData helpData = data.get(i);
                List<HelpData.HelpDataListItem> helpDataList = helpData.getHelpDataList();
                List<BaseNode> childNodes = new ArrayList<>();
                if (helpDataList != null){
                    for (int j = 0; j < helpDataList.size(); j++) {
                        HelpData.HelpDataListItem item = helpDataList.get(j);
                        HelpSecondNode helpSecondNode = new HelpSecondNode(null, item.getTitle());
                        helpSecondNode.setId(item.getId());
                        childNodes.add(helpSecondNode);
                    }
                }
                String helpType = helpData.getHelpType();
                HelpFirstNode helpFirstNode = new HelpFirstNode(childNodes, helpData.getHelpTypeName(), map.get(helpType));
                helpFirstNode.setHelpType(helpType);
                helpFirstNode.setExpanded(true);
                baseNodes.add(helpFirstNode);
            }
        }
        return baseNodes;
    }


    /**
     * Returns the tab adapter. When the strip holds no adapter of this type, it attaches a new one
     * with a horizontal LinearLayoutManager. Both the post runnable and the data observer call
     * this, so whichever runs first builds it.
     */
    private HelpCenterTabAdapter getHelpCenterTabAdapter() {
        HelpCenterTabAdapter adapter;
        RecyclerView recyclerView = mBinding.helpTabRecycler;
        if (!(recyclerView.getAdapter() instanceof HelpCenterTabAdapter)) {
            HelpCenterTabAdapter helpCenterTabAdapter = new HelpCenterTabAdapter();
            helpCenterTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<BaseNode>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<BaseNode, ?> adapter, @NonNull View view, int position) {
                    helpCenterTabAdapter.setSelectPosition(position);
                }
            });
            helpCenterTabAdapter.setOnSelectChangeListener(new HelpCenterTabAdapter.OnSelectChangeListener() {
                @Override
                public void onSelect(int position, BaseNode item) {
                    // Jumps straight to the matching page without a smooth-scroll animation.
                    mBinding.helpViewPager.setCurrentItem(position, false);
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(helpCenterTabAdapter);
            adapter = helpCenterTabAdapter;
        } else {
            adapter = (HelpCenterTabAdapter) recyclerView.getAdapter();
        }
        return adapter;
    }

    /**
     * When the pager's adapter is not a HelpCenterAdapter, this enables swiping, registers a page
     * callback and attaches a new HelpCenterRecyclerAdapter; otherwise it casts and returns the
     * attached adapter.
     */
    private HelpCenterRecyclerAdapter getHelpCenterRecyclerAdapter() {
        HelpCenterRecyclerAdapter adapter;
        ViewPager2 viewPager2 = mBinding.helpViewPager;
        if (!(viewPager2.getAdapter() instanceof HelpCenterAdapter)) {
            viewPager2.setUserInputEnabled(true);
            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Mirrors the page the user swiped to onto the tab strip, so the highlighted
                    // tab follows the pager.
                    getHelpCenterTabAdapter().setSelectPosition(position);
                }
            });
            HelpCenterRecyclerAdapter recyclerAdapter = new HelpCenterRecyclerAdapter();
            adapter = recyclerAdapter;
            viewPager2.setAdapter(recyclerAdapter);
        } else {
            adapter = (HelpCenterRecyclerAdapter) viewPager2.getAdapter();
        }
        return adapter;
    }
}
