/*
 * Builds the gift panel's pager. It reads every stored gift through the Room gift DAO and splits
 * the result into pages of at most eight. Each page becomes a GiftListFragment entry whose
 * arguments carry that page's gifts as JSON. The BaseFragmentStateAdapter is created over these
 * entries only after all of them are appended, and is then attached to the view pager.
 * getGiftRecycleAdapter reaches into the fragment on the current page to return its adapter, which
 * GiftView uses to find the selected gift.
 */
package com.belnetec.app.logic.im.chatinput.panel.gift;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.databinding.FragmentEmojiListBinding;
import com.belnetec.app.logic.im.chatinput.panel.BaseItemFragment;
import com.belnetec.app.logic.im.chatinput.panel.gift.adpter.GiftRecycleAdapter;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.im.Gift;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.keyboard.ScreenOrientationUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class GiftFragment extends BaseItemFragment<FragmentEmojiListBinding, Week8ViewModel> {

    private List<RecyclerView> recyclerViewList;
    private BaseFragmentStateAdapter fragmentPagerAdapter;
    /**
     * One entry per page of gifts, in page order. It is created in onCreate, filled by addGiftView
     * and handed to the pager adapter, so its size is the page count that getGiftRecycleAdapter
     * checks against.
     */
    private ArrayList<BaseFragmentStateAdapter.TaskTableBean> taskTableBeans;

    private int gvHeight;

    private GiftView.OnGiftClickListener onGiftClickListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        taskTableBeans = new ArrayList<>();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_emoji_list);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        ScreenOrientationUtil.isScreenPortrait(getContext());
    }

    @Override
    public void loadDataFromServer() {
        super.loadDataFromServer();
        // Twelve dp of padding counted eight times. For example, if dip2px gives 24 px, Padding is
        // 192; on a 1080 px wide screen gvWidth is then 888 and itemWidth is 888 / 7 = 126 after
        // integer division.
        int Padding = DensityUtil.dip2px(getActivity(),12) * 8;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        final int gvWidth = screenWidth - Padding;
        int itemWidth = (gvWidth) / 7;

        recyclerViewList = new ArrayList<>();
        // The DAO query runs when the chain is subscribed, not here. It emits the whole table as
        // one list and then completes, so onSuccess receives a single list per load.
        Observable<List<Gift>> source = Observable.create(new ObservableOnSubscribe<List<Gift>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Gift>> emitter) throws Throwable {
                emitter.onNext(MyRoomDatabase.getInstance(getContext()).getGiftDao().findAll());
                emitter.onComplete();
            }
        });
        source.compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<List<Gift>>() {
                    @Override
                    public void onSuccess(List<Gift> gifts) {
                        // Groups gifts in order into pages of eight: a page is flushed as soon as
                        // it reaches eight items and a new one is started. For example, 19 gifts
                        // give pages of 8, 8 and 3, while exactly 16 give two full pages and no
                        // empty third one.
                        List<Gift> giftList = new ArrayList<>();
                        for (Gift gift : gifts) {
                            giftList.add(gift);
                            if (giftList.size() == 8) {
                                addGiftView(giftList);
                                giftList = new ArrayList<>();
                            }
                        }
                        // Flushes the partial last page. With no gifts at all, no page is added
                        // and the pager stays empty.
                        if (giftList.size() > 0) {
                            addGiftView(giftList);
                        }

                        // Built after the loop because it receives taskTableBeans.
                        // fragmentPagerAdapter stays null until this point, which
                        // getGiftRecycleAdapter checks for.
                        fragmentPagerAdapter = new BaseFragmentStateAdapter<>(getChildFragmentManager(), getLifecycle(), taskTableBeans);
                        mBinding.emojiViewpager.setAdapter(fragmentPagerAdapter);
                        initEmotion();
                    }
                });
    }

    private void initEmotion() {
        int Padding = DensityUtil.dip2px(getActivity(),12) * 8;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        final int gvWidth = screenWidth - Padding;


        // 表情图标宽度
        int itemWidth = (gvWidth) / 7;
    }

    /**
     * Serialises one page's gifts to JSON under GIFT_LIST. GiftListFragment reads the same key
     * back in initDataBeforeView.
     */
    private void addGiftView(List<Gift> giftList) {
        Bundle bundle = new Bundle();
        bundle.putString(GiftListFragment.GIFT_LIST, GsonUtils.toJson(giftList));
        BaseFragmentStateAdapter.TaskTableBean taskTableBean = new BaseFragmentStateAdapter.TaskTableBean(GiftListFragment.class, null, bundle);
        taskTableBeans.add(taskTableBean);
    }

    //添加礼物点击事件
    public void setOnGiftClickListener(GiftView.OnGiftClickListener onGiftClickListener) {
        this.onGiftClickListener = onGiftClickListener;
    }

    /**
     * Returns the adapter of the page now shown, or null when the pager reports -1 or has no such
     * page (before the gifts load, or with no gifts). A page's adapter stays null until its first
     * layout pass.
     */
    public GiftRecycleAdapter getGiftRecycleAdapter(){
        int item = mBinding.emojiViewpager.getCurrentItem();
        if (item == -1 || fragmentPagerAdapter == null || item >= taskTableBeans.size()){
            return null;
        }
        // The cast holds because addGiftView registers every page with GiftListFragment.class.
        GiftListFragment giftListFragment =(GiftListFragment) fragmentPagerAdapter.getFragment(item);
        return giftListFragment.getGiftRecycleAdapter();
    }
}
