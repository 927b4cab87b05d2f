/*
 * Shows one page of gifts in a RecyclerView. The gifts arrive as JSON in the fragment arguments
 * and are parsed before the view is built. The list itself is filled only after the first global
 * layout, because row height is derived from the RecyclerView's measured height. setData then
 * picks a layout manager from the screen orientation and source, and creates the
 * GiftRecycleAdapter that getGiftRecycleAdapter exposes.
 */
package com.belnetec.app.logic.im.chatinput.panel.gift;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ViewRecyclerBinding;
import com.belnetec.app.logic.im.chatinput.panel.BaseItemFragment;
import com.belnetec.app.logic.im.chatinput.panel.gift.adpter.GiftPagerAdapter;
import com.belnetec.app.logic.im.chatinput.panel.gift.adpter.GiftRecycleAdapter;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.im.Gift;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.keyboard.ScreenOrientationUtil;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GiftListFragment extends BaseItemFragment<ViewRecyclerBinding, Week8ViewModel> {

    /**
     * Argument key shared with GiftFragment.addGiftView, which writes the JSON this fragment
     * parses.
     */
    public static final String GIFT_LIST = "gift_list";
    private GiftRecycleAdapter giftRecycleAdapter;

    private List<RecyclerView> recyclerViewList;
    private GiftPagerAdapter giftPagerAdapter;
    private int gvHeight;
    /**
     * Defaults to 2, which in portrait means a four-column grid with rows half the list height;
     * any other value gives a vertical list with quarter-height rows. It is read on the first
     * layout pass, so setSource must be called before that.
     */
    private int source = 2;
    private List<Gift> giftList;

    public void setSource(int source) {
        this.source = source;
    }


    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Rebuilds the page's gift list from the JSON written by GiftFragment.addGiftView.
            // Without arguments, giftList stays null.
            giftList = GsonUtils.gsonToBean(arguments.getString(GIFT_LIST), new TypeToken<List<Gift>>() {}.getType());
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.view_recycler);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
    }

    @Override
    public void loadDataFromServer() {
        super.loadDataFromServer();
        // getHeight is zero until the RecyclerView is measured, so setup waits for the first
        // layout pass.
        mBinding.recycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int mRecyclerViewHeight = mBinding.recycler.getHeight();
                if(ScreenOrientationUtil.isScreenPortrait(getContext())){
                    // For example, a 400 px tall list gives gvHeight 200 with source 2 and 100
                    // otherwise. In landscape the full 400 is used for a single horizontal row.
                    gvHeight = source == 2 ? (mRecyclerViewHeight /2) : (mRecyclerViewHeight/4);
                } else {
                    gvHeight = mRecyclerViewHeight;
                }
                //保证只被调用一次, 刷新布局
                mBinding.recycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setData();
            }
        });

    }

    private void setData() {
        RecyclerView.LayoutManager layoutManager = null;
        if (ScreenOrientationUtil.isScreenPortrait(getContext())){
            if (source == 2){
                layoutManager = new GridLayoutManager(getActivity(), 4);
            } else {
                layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            }

        } else {
            layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        }

        mBinding.recycler.setLayoutManager(layoutManager);

        // Assigned only here, so getGiftRecycleAdapter returns null until the first layout pass
        // has run setData.
        giftRecycleAdapter = new GiftRecycleAdapter(source, 0,  gvHeight, screenOrientation);

        giftRecycleAdapter.setList(giftList);
        mBinding.recycler.setAdapter(giftRecycleAdapter);
    }

    public GiftRecycleAdapter getGiftRecycleAdapter(){
        return giftRecycleAdapter;
    }
}
