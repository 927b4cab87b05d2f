/*
 * Shows one recommended user's profile card: the user record arrives through the fragment
 * arguments, and its fields fill the badges, the labels and two horizontal lists (base info and
 * album photos). The album list snaps item by item with a shared SideAlignSnapHelper. The
 * adapter's current position follows taps and idle scrolls, and a scroll-select callback loads the
 * chosen photo's large image into the main preview. After the card is filled, a paged dynamic-list
 * request is sent through the view model. Its result is observed and handed to refreshLoadHelper.
 * The two adapters are created on first access and reused after that, so each RecyclerView is
 * configured only once.
 */
package com.belnetec.app.logic.main.home.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.FragmentRecommendChildBinding;
import com.belnetec.app.logic.main.home.adapter.recommend.HomeRecommendChildAlbumAdapter;
import com.belnetec.app.logic.mine.personal_information.preview.adapter.UserBaseInfoAdapter;
import com.belnetec.app.logic.mine.personal_information.preview.adapter.UserDynamicPreviewAdapter;
import com.belnetec.app.logic.vip.VipImageHelper;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.recyclerhelper.widget.SideAlignSnapHelper;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class HomeRecommendChildFragment extends BaseWeek8Fragment<FragmentRecommendChildBinding, Week8ViewModel> {

    /**
     * Argument key under which the caller puts a Serializable UserInfoData for this card.
     */
    public static final String USER_INFO = "user_info";

    /**
     * Profile shown by the card; initDataBeforeView guarantees it is non-null before any view code
     * reads it.
     */
    private UserInfoData userInfoData;
    /**
     * Shared by the album list's attach step, its idle-scroll lookup of the snapped view, and
     * setUserInfo, which turns snapping on or off according to the photo count.
     */
    private SideAlignSnapHelper mPagerSnapHelper = new SideAlignSnapHelper(DensityUtil.dip2px(getContext(), 4));

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_recommend_child);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The cast expects a UserInfoData to have been put under USER_INFO. A missing key
            // leaves the field null, which the next check handles.
            userInfoData = (UserInfoData) arguments.getSerializable(USER_INFO);
        }
        // Falls back to an empty record so that setUserInfo and the list request never dereference
        // a null field.
        if (userInfoData == null) {
            userInfoData = new UserInfoData("","");
        }
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // 关注作者
        RxView.clicks(mBinding.ivFollow).
                throttleFirst(1000, TimeUnit.MILLISECONDS).
                subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {

                    }
                });

        // 发送消息
        RxView.clicks(mBinding.ivMessage).
                throttleFirst(1000, TimeUnit.MILLISECONDS).
                subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {

                    }
                });

        // 微信
        RxView.clicks(mBinding.ivWechat).
                throttleFirst(1000, TimeUnit.MILLISECONDS).
                subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {

                    }
                });


        // Posted so the width is read after the RecyclerView has been laid out; before layout
        // getWidth() returns 0 and the item width would come out negative.
        mBinding.albumRecycler.post(new Runnable() {
            @Override
            public void run() {
                // Three album items share the width left after three fixed insets. For example, if
                // the width is 1080 and dp2px gives 39, 54 and 36, then (1080 - 129) / 3 = 317.
                // The int cast truncates any fraction.
                float result = (mBinding.albumRecycler.getWidth() * 1.0f - DensityUtil.dp2px(13) - DensityUtil.dp2px(18) - DensityUtil.dp2px(12)) / 3;
                getHomeRecommendChildAlbumAdapter().setItemWidth((int) result);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The card is filled from the argument data first; the request below then asks for the
        // user's dynamics. Its gender and user id also come from that record, and the page index
        // and size come from refreshLoadHelper.
        setUserInfo();
        mViewModel.getDynamicList(0, refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(), userInfoData.getGender(), userInfoData.getUserId(), FlavorUtil.getFilterUser(), "");
    }

    private void setUserInfo() {
        UserDetailInfo userDetailInfo = userInfoData.getUser();
        int similarity = userDetailInfo.getMatchScore();

        // The real-person badge is shown only for userType 2; every other value hides it.
        mBinding.ivRealPerson.setVisibility(userInfoData.getUserType() == 2?View.VISIBLE: View.GONE);

        // A match score of zero or below hides the label; a score of 85, for example, shows
        // "相似度·85".
        if (similarity > 0) {
            mBinding.tvSimilarity.setVisibility(View.VISIBLE);
            mBinding.tvSimilarity.setText(String.format("相似度·%s", similarity));
        }else {
            mBinding.tvSimilarity.setVisibility(View.GONE);
        }
        mBinding.tvNickname.setText(userDetailInfo.getNickName());

        VipImageHelper.setVipIcon(mBinding.ivVip, userInfoData);

        String distance = UserUtil.getDistance(userInfoData.getDistance());
        // Builds "city  |  distance". With "Beijing" and "2.3km", for example, it becomes "Beijing
        // |  2.3km".
        String cityAndDistance = String.format("%1$s  |  %2$s", UserUtil.getCity(userDetailInfo.getCurrentCity()), distance);
        // Finds where the distance text starts so that only that part is colored. In the example
        // above the index is 12 (7 characters of city plus 5 separator characters), and the span
        // covers 12 to 17.
        int indexOf = cityAndDistance.indexOf(distance);
        SpannableString spannableString = new SpannableString(cityAndDistance);
        spannableString.setSpan(new ForegroundColorSpan(ResourceWrap.getColor("#39E699")), indexOf, indexOf + distance.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mBinding.tvCityAndDistance.setText(spannableString);

        // Also creates and configures the base-info list the first time it is called.
        getUserBaseInfoAdapter().setAppAccount(userInfoData);

        // 展示相册图片
        HomeRecommendChildAlbumAdapter homeRecommendChildAlbumAdapter = getHomeRecommendChildAlbumAdapter();

        // The album adapter is fetched (and set up on first use) before the list is submitted.
        homeRecommendChildAlbumAdapter.submitList(userDetailInfo.getUserResourceList());

        // Snapping is allowed only when there are more than two photos. Three photos enable it;
        // one or two leave the row static, since three items fit across the width computed in
        // initMvvmView.
        mPagerSnapHelper.setCanSnap(userDetailInfo.getUserResourceList().size() > 2);

        // A negative position means nothing is selected yet, so the first photo becomes current. A
        // position already set on the reused adapter is kept.
        if (homeRecommendChildAlbumAdapter.getCurrentPosition() < 0) {
            homeRecommendChildAlbumAdapter.setCurrentPosition(0);
        }

        // An empty or null fan count is shown as "0" instead of a blank label.
        mBinding.tvFansNum.setText(TextUtils.isEmpty(userDetailInfo.getFansCount()) ? "0" : userDetailInfo.getFansCount());


        if (!TextUtils.isEmpty(userDetailInfo.getSign())) {
            mBinding.tvUserSign.setVisibility(View.VISIBLE);
            mBinding.tvUserSign.setText(userDetailInfo.getSign());
        }else {
            mBinding.tvUserSign.setVisibility(View.GONE);
        }

        // Height text starts the line, and the slash is added only when a height was produced.
        // With an empty height and a weight of "55kg", for example, the line reads "55kg".
        StringBuilder stringBuilder = new StringBuilder(UserUtil.getHeight(userDetailInfo.getHeight()));

        if (stringBuilder.length() > 0) {
            stringBuilder.append("/");
        }
        stringBuilder.append(UserUtil.getWeight(userDetailInfo.getWeight()));

        // The row is hidden only when both height and weight are empty.
        if (stringBuilder.length() > 0) {
            mBinding.weightAndHeight.setVisibility(View.VISIBLE);
            mBinding.weightAndHeight.setText(stringBuilder);
        } else {
            mBinding.weightAndHeight.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the adapter already attached to the base-info list, or creates one on the first
     * call. The first call also sets a horizontal layout and a transparent 5dp spacing decoration.
     * Reusing the adapter avoids stacking the decoration again on later calls.
     */
    private UserBaseInfoAdapter getUserBaseInfoAdapter() {
        UserBaseInfoAdapter userBaseInfoAdapter;
        RecyclerView recyclerView = mBinding.userInfoRecycler;
        if (recyclerView.getAdapter() instanceof UserBaseInfoAdapter) {
            userBaseInfoAdapter = (UserBaseInfoAdapter) recyclerView.getAdapter();
        } else {
            userBaseInfoAdapter = new UserBaseInfoAdapter();

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(getContext(), 0);
            itemDecoration.setParam(ResourceWrap.getColor(getContext(),R.color.ps_color_transparent), (int) DensityUtil.dp2px(5)).setNoShowDivider(0, 0);
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setAdapter(userBaseInfoAdapter);
        }
        return userBaseInfoAdapter;
    }

    /**
     * Loads the large photo URL into the main preview, center-cropped. A color_f2 placeholder
     * stays visible until the image arrives.
     */
    private void setCurrentAlbum(String largeUrl) {
        GlideApi.with(mBinding.albumRecommend)
                .load(largeUrl)
                .apply(new RequestOptions().transform(new CenterCrop()).
                        placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2))))
                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                .into(mBinding.albumRecommend);
    }

    /**
     * Returns the album adapter, building and wiring the list only when no album adapter is
     * attached yet. Because of that check, the listeners, snap helper, layout and decoration are
     * installed once.
     */
    private HomeRecommendChildAlbumAdapter getHomeRecommendChildAlbumAdapter() {

        HomeRecommendChildAlbumAdapter adapter;
        RecyclerView recyclerView = mBinding.albumRecycler;

        if (recyclerView.getAdapter() instanceof HomeRecommendChildAlbumAdapter) {
            adapter = (HomeRecommendChildAlbumAdapter) recyclerView.getAdapter();
        } else {
            HomeRecommendChildAlbumAdapter homeRecommendChildAlbumAdapter = new HomeRecommendChildAlbumAdapter();
            // A tap makes the tapped photo the current one; the adapter keeps that position.
            homeRecommendChildAlbumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserResource>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<UserResource, ?> baseQuickAdapter, @NonNull View view, int position) {
                    homeRecommendChildAlbumAdapter.setCurrentPosition(position);
                }
            });

            // Scrolls the selected item flush to the left edge (offset 0), then loads that item's
            // large image into the preview. A null item, such as one at an out-of-range position,
            // skips the image load.
            homeRecommendChildAlbumAdapter.setOnScrollSelectListener(new HomeRecommendChildAlbumAdapter.OnScrollSelectListener() {

                @Override
                public void onScrollSelect(int position) {
                    RecyclerView.LayoutManager linearLayoutManager = recyclerView.getLayoutManager();
                    if (linearLayoutManager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) linearLayoutManager).scrollToPositionWithOffset(position,0);
                    }

                    UserResource userResource = (UserResource) homeRecommendChildAlbumAdapter.getItemFormPosition(position);
                    if (userResource != null) {
                        setCurrentAlbum(userResource.getLargeUrl());
                    }
                }
            });

            // When scrolling settles, the view chosen by the snap helper decides the current
            // position, so a swipe and a tap leave the adapter in the same state.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (recyclerView.getChildCount() == 0) {
                            // 若竖直滚动时，可能会出现size= 0的情况
                            return;
                        }
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager == null){
                            return;
                        }
                        // The snap helper's lookup returns null when no snap view is found, in
                        // which case the position is left unchanged.
                        View view = mPagerSnapHelper.findSnapView(layoutManager);

                        if (view != null) {
                            int currentItemPos = recyclerView.getChildAdapterPosition(view);
                            homeRecommendChildAlbumAdapter.setCurrentPosition(currentItemPos);

                            // The neighbours are looked up only to log the positions. Any
                            // neighbour not currently laid out is logged as 0.
                            View preView = layoutManager.findViewByPosition(currentItemPos - 1);
                            View nextView = layoutManager.findViewByPosition(currentItemPos + 1);

                            int pre = 0;
                            if (preView != null) {
                                pre = recyclerView.getChildAdapterPosition(preView);
                            }

                            int next = 0;
                            if (nextView != null) {
                                next = recyclerView.getChildAdapterPosition(nextView);
                            }

                            Log.i("TAG_ZLZ", "------ " + pre + ", " + currentItemPos + ", " + next);
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

            });
            // The snap helper is attached before the layout manager is set; both must be in place
            // before the adapter is set below.
            mPagerSnapHelper.attachToRecyclerView(recyclerView);

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Lets items draw inside the list's padding, so a partly scrolled photo stays visible
            // up to the edge.
            recyclerView.setClipToPadding(false);
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(getContext(), 0);
            // Uses the same transparent spacing pattern as the base-info list, here with a 4dp
            // gap.
            itemDecoration.setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), DensityUtil.dip2px(getContext(), 4)).setNoShowDivider(0, 0);
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setAdapter(homeRecommendChildAlbumAdapter);
            adapter = homeRecommendChildAlbumAdapter;
        }
        return adapter;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Receives the result of the request made in initMvvmData. The observer is tied to
        // getLifecycleOwner(), so updates stop with that owner.
        mViewModel.dynaMicPageData.observe(getLifecycleOwner(), new Observer<PageData<DynamicBean>>() {
            @Override
            public void onChanged(PageData<DynamicBean> dynamicBeanPageData) {
                UserDynamicPreviewAdapter userDynamicPreviewAdapter = getUserDynamicAdapter();
                // The total count is pushed only when both the page data and the dynamic adapter
                // exist.
                if (dynamicBeanPageData != null) {
                    if (userDynamicPreviewAdapter != null) {
                        userDynamicPreviewAdapter.setDynamicCount(dynamicBeanPageData.getTotalCount());
                    }
                }
                // Runs even when the data is null, passing the current load state so that
                // refreshLoadHelper can settle the refresh or load-more it started.
                refreshLoadHelper.loadPage(dynamicBeanPageData, refreshLoadHelper.getLoadPageState());
            }
        });

    }

    private UserDynamicPreviewAdapter getUserDynamicAdapter() {
        return null;
    }
}
