/*
 * Shows one emoji group as a pager whose pages are EmojiListFragment instances. The group arrives
 * through setEmojiContainer. loadDataFromServer turns the group's emoji list into a page
 * description, builds the pager adapter and then waits for the pager's first layout. That layout
 * sets gvHeight and notifies the adapter. Each page the adapter creates is given the group, the
 * current gvHeight and the click listener, so taps on any page reach onEmojiClickListener.
 */
package com.belnetec.app.logic.im.chatinput.panel.emoji;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.FragmentEmojiListBinding;
import com.belnetec.app.logic.im.chatinput.panel.BaseItemFragment;
import com.belnetec.app.logic.im.chatinput.panel.emoji.adpter.EmojiPagerAdapter;
import com.belnetec.app.logic.im.chatinput.panel.emoji.adpter.EmojiRecycleAdapter;
import com.belnetec.chatinput.emoji.listener.OnEmojiClickListener;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.emoji.EmojiGroup;
import com.belnetec.db.entity.emoji.EmojiInfo;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.keyboard.ScreenOrientationUtil;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmojiFragment extends BaseItemFragment<FragmentEmojiListBinding, Week8ViewModel> {

    /**
     * Argument key under which the serialized EmojiGroup is saved.
     */
    public static final String DATA = "data";

    /**
     * The group being shown; when it is null, loadDataFromServer uses an empty list.
     */
    private EmojiGroup emojiContainer;

    private BaseFragmentStateAdapter<?> fragmentPagerAdapter;

    private EmojiPagerAdapter emojiPagerAdapter;

    private List<RecyclerView> recyclerViewList;

    /**
     * Page descriptions handed to the pager adapter; addEmojiView appends one entry holding the
     * whole emoji list.
     */
    private ArrayList<BaseFragmentStateAdapter.TaskTableBean> taskTableBeans;

    private OnEmojiClickListener onEmojiClickListener;

    /**
     * Row height in pixels. It is zero until the pager's first layout and then a quarter of the
     * pager height.
     */
    private int gvHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerViewList = new ArrayList<>();
        taskTableBeans = new ArrayList<>();
    }

    public void setEmojiContainer(EmojiGroup emojiContainer) {
        this.emojiContainer = emojiContainer;
        Bundle bundle = new Bundle();
        // Saving the group in the arguments lets initDataBeforeView restore it when the system
        // recreates the fragment.
        bundle.putSerializable(DATA, emojiContainer);
        setArguments(bundle);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            emojiContainer = (EmojiGroup) arguments.getSerializable(DATA);
        }
    }


    /**
     * 为自定义布局注册并获取DataBinding绑定
     *
     * @return DataBindingConfig
     */
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_emoji_list);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        ScreenOrientationUtil.isScreenPortrait(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadDataFromServer() {
        super.loadDataFromServer();
        // A null group yields an empty list, so one empty page is still added.
        List<EmojiInfo> emojiInfos = emojiContainer != null ?emojiContainer.getEmojiInfos():new ArrayList<EmojiInfo>();
        addEmojiView(emojiInfos);

        //添加到ViewPager适配器
        fragmentPagerAdapter = new BaseFragmentStateAdapter<Fragment>(getChildFragmentManager(), getLifecycle(), taskTableBeans) {
            @Override
            protected Fragment createFragment(int position, BaseFragmentStateAdapter.TaskTableBean bean) {
                // Each page is filled with the values current when it is created. A page created
                // before the first layout therefore receives gvHeight 0 here.
                Fragment fragment = super.createFragment(position,  bean);
                if (fragment instanceof EmojiListFragment) {
                    EmojiListFragment emojiListFragment = (EmojiListFragment) fragment;
                    emojiListFragment.setEmojiContainer(emojiContainer);
                    emojiListFragment.setGvHeight(gvHeight);
                    emojiListFragment.setOnEmojiClickListener(onEmojiClickListener);
                }
                return fragment;
            }
        };
        mBinding.emojiViewpager.setAdapter(fragmentPagerAdapter);
        // This must run after the adapter is set, because the layout callback notifies
        // fragmentPagerAdapter.
        initEmotion();
    }

    //计算表情键盘高度
    private void initEmotion() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int viewWidth = (screenWidth - DensityUtil.dip2px(getActivity(), 12) * 8) / 7;
        mBinding.emojiViewpager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int itemHeight = mBinding.emojiViewpager.getHeight();
                // A pager 800 px tall gives 200 px per row, one quarter for each of four rows.
                gvHeight = itemHeight / 4;
                // Removing the listener on its first call limits the measurement and the adapter
                // refresh to a single run.
                mBinding.emojiViewpager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LogUtil.e("gvHeight=" + gvHeight);
                // The adapter is notified once gvHeight is known, so pages created from then on
                // receive the measured height through createFragment.
                fragmentPagerAdapter.notifyDataSetChanged();
            }
        });
    }

    private RecyclerView createEmotionGridView(List<EmojiInfo> itemEmojiDatas, int gvWidth, int gvHeight, int padding, int itemWidth) {
        RecyclerView gridView = new RecyclerView(getActivity());
        gridView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        gridView.setLayoutParams(new ViewGroup.LayoutParams(gvWidth, gvHeight));
        gridView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 7);
        gridView.setLayoutManager(gridLayoutManager);
        EmojiRecycleAdapter emojiRecycleAdapter =  new EmojiRecycleAdapter(itemEmojiDatas, itemWidth, gvHeight, screenOrientation);
        emojiRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<EmojiInfo>() {
            @Override
            public void onClick(BaseQuickAdapter<EmojiInfo, ?> adapter, View view, int position) {
                if (onEmojiClickListener != null) {
                    onEmojiClickListener.onEmojiClick(view, emojiRecycleAdapter.getData().get(position),
                            emojiContainer, position);
                }
            }
        });
        gridView.setAdapter(emojiRecycleAdapter);
        return gridView;
    }

    public void setOnEmojiClickListener(OnEmojiClickListener onEmojiClickListener) {
        this.onEmojiClickListener = onEmojiClickListener;
    }

    /**
     * Packs the full emoji list as JSON, the current gvHeight and the group into one bundle that
     * describes a single EmojiListFragment page.
     */
    private void addEmojiView(List<EmojiInfo> itemEmojiDatas) {
        Bundle bundle = new Bundle();
        bundle.putString(EmojiListFragment.LIST, GsonUtils.toJson(itemEmojiDatas));
        // This runs before the pager is measured, so it stores 0. EmojiListFragment later measures
        // its own recycler and replaces the value.
        bundle.putInt(EmojiListFragment.GV_HEIGHT, gvHeight);
        bundle.putSerializable(EmojiListFragment.EMOJI_GROUP, emojiContainer);


        BaseFragmentStateAdapter.TaskTableBean taskTableBean = new BaseFragmentStateAdapter.TaskTableBean(
                EmojiListFragment.class,
                null,
                bundle
        );
        taskTableBeans.add(taskTableBean);
    }




}
