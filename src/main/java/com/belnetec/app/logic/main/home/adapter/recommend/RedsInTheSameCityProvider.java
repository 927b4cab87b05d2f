/*
 * Binds a home-feed card that shows a list of nearby users in a small nested grid and lets the
 * user re-fetch that list with a spinning refresh button. convert fills the title and the inner
 * adapter from a HomeRecommend entry, then replays or stops the spin according to an anim_flag tag
 * on the root view. onChildClick requests a new list for the current city, marks the card as
 * refreshing, and on success writes the result back into the outer HomeRecommendAdapter so that
 * convert runs again. The root view's view_tag and anim_flag tags are the state shared between
 * binding, the click handler and the network callbacks.
 */
package com.belnetec.app.logic.main.home.adapter.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ItemRedsInSameCityBinding;
import com.belnetec.app.databinding.RedsInSameCityLayoutBinding;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.app.logic.main.home.viewmodel.LocationViewModel;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class RedsInTheSameCityProvider extends MyDataBindingHolder<BaseAdapterEntity<?>, RedsInSameCityLayoutBinding> {

    public RedsInTheSameCityProvider(@LayoutRes int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    /**
     * Does nothing unless the wrapped entity is a HomeRecommend. The list inside it is cast
     * unchecked to UserInfoData, so another element type would only fail when an item is read.
     */
    public void convert(@NonNull BaseAdapterEntity<?> data, int position) {
        Object entity = data.getRealEntity();
        if (entity instanceof HomeRecommend){
            HomeRecommend homeRecommend = (HomeRecommend) entity;
            List<UserInfoData> datas = (List<UserInfoData>) HomeRecommend.getRealEntity(homeRecommend);
            RedsInSameCityLayoutBinding binding = getDataBinding();
            String title = homeRecommend.getTitle();
            // An empty or null title from the server falls back to the built-in title text.
            if(TextUtils.isEmpty(title)){
                title = "同城红人";
            }
            binding.tvInTheSameCity.setText(title);
            // Stores the bound entity so the network callbacks in onChildClick can check the
            // holder still shows the same card before changing it.
            binding.getRoot().setTag(R.id.view_tag, data);
            RedsInTheSameCityAdapter adapter;
            // The inner adapter, layout manager and decoration are created only on the first bind
            // of this RecyclerView. Later binds reuse them so decorations don't pile up.
            if(binding.sameCityRecycle.getAdapter() instanceof RedsInTheSameCityAdapter){
                adapter = (RedsInTheSameCityAdapter) binding.sameCityRecycle.getAdapter();
            }else{
                // Screen width minus two 13dp, two 12dp and two 10dp gaps, split into three. For
                // example, on a 1080px screen at density 3: 1080 − 78 − 72 − 60 = 870, and 870 / 3
                // = 290px.
                int itemWidth = (ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 13) * 2 - DensityUtil.dip2px(getContext(), 12) * 2 - DensityUtil.dip2px(getContext(), 10) * 2) / 3;
                binding.sameCityRecycle.setLayoutManager(new GridLayoutManager(getContext(), 4));
                GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(DensityUtil.dip2px(getContext(), 10), false);
                binding.sameCityRecycle.addItemDecoration(itemDecoration.setNoShowSpace(0, 0));
                adapter = new RedsInTheSameCityAdapter(itemWidth);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserInfoData>() {
                    @Override
                    public void onClick(@NonNull BaseQuickAdapter<UserInfoData, ?> adapter, @NonNull View view, int position) {
                        UserInfoData itemData = adapter.getItem(position);
                        ActivityRouter.showPersonalInformationDialog(getContext(), itemData, false);
                    }
                });
                binding.sameCityRecycle.setAdapter(adapter);
            }
            adapter.setList(datas);
            // anim_flag is 1 while a refresh request is running. After success it is 0, and after
            // an error it is -1. Only 1 keeps the spinner going when the row is rebound, for
            // example after scrolling back into view.
            Object tag =  binding.getRoot().getTag(R.id.anim_flag);
            if(tag != null && tag.equals(1)){
                //正在刷新
                playRefresh(binding.cbRefresh.getImageView());
            }else{
                cancelAnimation(binding, binding.cbRefresh.getImageView());
            }

        }
    }
    /**
     * Does not stop the spin right away. It waits for RxHelper.timer(100) and then checks
     * anim_flag again. A refresh that started in that gap sets the flag to 1 and keeps its
     * animation running.
     */
    private void cancelAnimation(RedsInSameCityLayoutBinding binding, View view){
        if(view == null){
            return;
        }
        android.view.animation.Animation animation = view.getAnimation();
        if(animation != null){
            RxHelper.timer(100, null).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    if(view != null){
                        Object tag = binding.getRoot().getTag(R.id.anim_flag);
                        if(tag == null || !tag.equals(1)){
                            android.view.animation.Animation animation = view.getAnimation();
                            if (animation != null) {
                                animation.cancel();
                            }
                        }}
                }
            });
        }
    }
    /**
     * 旋转刷新动画
     */
    public static void playRefresh(View view){
        if(view == null){
            return;
        }
        android.view.animation.Animation animation = view.getAnimation();
        if (animation != null) {
            animation.cancel();
        }
        animation = AnimationUtils.loadAnimation(AppUtils.getApp(), R.anim.rotate_loading_anim);
        animation.setInterpolator (new LinearInterpolator());//设置为线性旋转
        animation.setDuration(1000);//设置旋转时长
        animation.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {

            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                if(view != null){
                    view.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    /**
     * Any click is ignored while this card's refresh is running. Only cb_refresh starts a request;
     * other view ids fall through with no effect.
     */
    public void onChildClick(View view, @Nullable BaseAdapterEntity<?> data, int position) {
        int viewId = view.getId();
        final RedsInSameCityLayoutBinding binding = getDataBinding();
        Object tag =  binding.getRoot().getTag(R.id.anim_flag);
        if(tag != null && tag.equals(1)){
            //已经在刷新中,不刷了
            return;
        }
        if(viewId == R.id.cb_refresh){
            Week8ViewModel week8ViewModel =  Week8ViewModel.getWeek8ViewModel(getContext());
            FragmentActivity activity = ContextUtil.getFragmentActivity(getContext());
            // The city stays null unless the host activity is MainActivity. In that case it comes
            // from that activity's LocationViewModel.
            String city = null;
            if(activity instanceof MainActivity){
                city = ((MainActivity)activity).getActivityScopeViewModel(LocationViewModel.class).getCurrentCity();
            }
            // The request is tied to the Week8ViewModel lifecycle when one is found, otherwise it
            // runs unbound. The anonymous observer keeps the clicked entity so each callback can
            // compare it with the holder's current view_tag.
            RetrofitClient.get(new ResponseConverter<BaseResponse<List<UserInfoData>>>() {
            }).transformation(ApiManager.refreshRedsSameCityUsers(city), week8ViewModel != null ? RxHelper.lifecycle(week8ViewModel.getLifecycleModel()) : null).subscribe(new HttpRxObserver<BaseResponse<List<UserInfoData>>>() {

                final BaseAdapterEntity<?> baseAdapterEntity = data;

                @Override
                public void onStart() {
                    super.onStart();
                    //设置为刷新中
                    if(getBindingAdapter() instanceof HomeRecommendAdapter){
                        Object tag =  binding.getRoot().getTag(R.id.view_tag);
                        if(baseAdapterEntity.equals(tag)){
                            binding.getRoot().setTag(R.id.anim_flag, 1);
                        }
                        playRefresh(binding.cbRefresh.getImageView());
                    }
                }

                @Override
                public void onSuccess(BaseResponse<List<UserInfoData>> response) {
                    if(getBindingAdapter() instanceof HomeRecommendAdapter){
                        Object tag =  binding.getRoot().getTag(R.id.view_tag);
                        // The holder may have been recycled for another card during the request.
                        // In that case the flag is reset and the spin stopped, and the response is
                        // not applied.
                        if(baseAdapterEntity.equals(tag)){
                            binding.getRoot().setTag(R.id.anim_flag, 0);
                            // Reads the item at the position captured when the click happened; the
                            // local variable shadows the captured field. adapter.set rebinds the
                            // row, and that convert call sees anim_flag 0 and stops the spin
                            // through cancelAnimation.
                            HomeRecommendAdapter adapter = (HomeRecommendAdapter) getBindingAdapter();
                            BaseAdapterEntity<?> baseAdapterEntity = adapter.getItem(position);
                            Object recommendEntity = baseAdapterEntity.getRealEntity();
                            if(recommendEntity instanceof HomeRecommend){
                                ((HomeRecommend)recommendEntity).setData(response.getData());
                                adapter.set(position, baseAdapterEntity);
                            }
                        }else{
                            binding.getRoot().setTag(R.id.anim_flag, 0);
                            cancelAnimation(binding, binding.cbRefresh.getImageView());
                        }
                    }
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    if(getBindingAdapter() instanceof HomeRecommendAdapter){
                        // -1 marks a failed refresh. Like 0, it lets a later click start a new
                        // request and lets convert stop the spin.
                        binding.getRoot().setTag(R.id.anim_flag, -1);
                        cancelAnimation(binding, binding.cbRefresh.getImageView());
                    }
                }

                @Override
                public void onFinish(boolean success, ApiException e) {
                    super.onFinish(success, e);
                }
            });
        }
    }

    /**
     * Inner grid adapter for the users of one card. Each cell shows avatar, nickname, city, age
     * and a verification badge.
     */
    private final static class RedsInTheSameCityAdapter extends MyBaseQuickAdapter<UserInfoData, MyDataBindingHolder<UserInfoData, ItemRedsInSameCityBinding>>{

        private int itemWidth;

        public RedsInTheSameCityAdapter(int itemWidth){
            this.itemWidth = itemWidth;
        }
        public void setItemWidth(int itemWidth){
            this.itemWidth = itemWidth;
        }

        /**
         * Turns off change animations so items updated by setList don't cross-fade when a refresh
         * replaces the list.
         */
        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            if(itemAnimator instanceof SimpleItemAnimator){
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }

        }

        @Override
        protected MyDataBindingHolder<UserInfoData, ItemRedsInSameCityBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return  new MyDataBindingHolder<>(R.layout.item_reds_in_same_city, parent);
        }

        @Override
        protected void onBindViewHolder(MyDataBindingHolder<UserInfoData, ItemRedsInSameCityBinding> holder, int position, UserInfoData item) {
            ItemRedsInSameCityBinding binding = holder.getDataBinding();
            binding.tvCurrentCity.setText(item.getUser().getCurrentCity());
            // tvDistance is filled with the user's age followed by an age suffix, not a distance.
            binding.tvDistance.setText(String.format("%s岁", item.getUser().getAge()));
            binding.tvNickname.setText(item.getNickName());
            boolean goddess = UserUtil.isGoddessCertified(item);
            int userType = item.getUserType();
            // A userType of 2 counts as a real-person user. Its badge is hidden when the user is
            // also goddess-certified, so at most one of the two badges is visible.
            boolean realPerson = userType ==  2;
            binding.ivRealPerson.setVisibility(realPerson && !goddess ? View.VISIBLE : View.GONE);
            binding.ivGoddessCertification.setVisibility(goddess ? View.VISIBLE : View.GONE);
            GlideApi.with(binding.ivImage)
                    .load(item.getAvatar())
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .into(binding.ivImage);
            // Taps on the real-person badge are throttled to one per 500 ms. They open the
            // certification screen only when the context resolves to a BaseWeek8Activity. A new
            // click subscription is made on every bind of the holder.
            RxView.clicks(binding.ivRealPerson).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Exception {
                    BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity =  BaseWeek8Activity.getWeek8Activity(getContext());
                    if(week8Activity != null){
                        week8Activity.showCertificationFragment();
                    }
                }
            });

        }


    }

}
