/*
 * Binds a feed of DynamicBean posts to one row type that shows the author's avatar and nickname,
 * the title, the time and city, a media grid, a like button and count, and up to two preview
 * comments. Comments come either with the bean or from a per-row network request. While a request
 * is pending, the row's view_tag holds that post's id, and a response is applied only if the tag
 * still matches, so a recycled row never shows another post's comments. An album tap records the
 * post id in clickDynamicId, which getTransitionView later resolves through findDynamic to find
 * the image view for a shared-element transition.
 */
package com.belnetec.app.logic.main.community.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemCommunityBinding;
import com.belnetec.app.logic.main.dynamic.adapter.BaseDynamicProvider;
import com.belnetec.app.logic.main.dynamic.widget.DynamicGridRecyclerView;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.app.widget.shinebutton.ShineButtonUtils;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.DynamicComment;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.DynamicServer;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.span.RadiusBackgroundSpan;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.widget.ViewUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The adapter is also its own row-click listener, and every item uses view type 0, so all rows
 * share the item_community layout.
 */
public class CommunityAdapter extends MyBaseMultiItemAdapter<DynamicBean, MyDataBindingHolder<DynamicBean, ViewDataBinding>> implements BaseQuickAdapter.OnItemClickListener<DynamicBean> {

    /**
     * Receives album taps forwarded from each row's grid; while it is null, taps only update
     * clickDynamicId.
     */
    private OnDynamicAlbumClickListener mOnDynamicAlbumClickListener;
    public CommunityAdapter() {
        // Registers the only view type. Holder creation and binding live in this listener, and
        // onItemViewType below maps every position to it.
        addItemType(0, new MultiItemAdapterListener<DynamicBean, MyDataBindingHolder<DynamicBean, ViewDataBinding>>() {

            @NonNull
            @Override
            public MyDataBindingHolder<DynamicBean, ViewDataBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                // The holder inflates item_community through data binding, which is why the
                // binding is cast to ItemCommunityBinding when bound.
                return new MyDataBindingHolder<>(R.layout.item_community, parent);
            }

            @Override
            public void onBind(@NonNull MyDataBindingHolder<DynamicBean, ViewDataBinding> holder, int position, DynamicBean dynamicBean) {
                super.onBind(holder, position, dynamicBean);
                ItemCommunityBinding dataBinding = (ItemCommunityBinding) holder.getDataBinding();
                UserInfoData userInfo = dynamicBean.getUserInfo();
                String avatar = null;
                // When UserUtil.isMaleNewComerVague accepts the author, the blurred avatar is
                // preferred and the plain avatar is used only if the blurred one is empty;
                // otherwise the plain avatar is used directly.
                if (UserUtil.isMaleNewComerVague(userInfo)) {
                    avatar = userInfo.getBlurredAvatar();
                    if (TextUtils.isEmpty(avatar)) {
                        avatar = userInfo.getAvatar();
                    }
                }else{
                    avatar = userInfo.getAvatar();
                }
                // Loads the avatar center-cropped with a fade transition; on failure Glide loads
                // the color drawable from GlideTransformConfig instead.
                GlideApi.with(dataBinding.ivUserAvatar)
                        .asDrawable()
                        .load(avatar)
                        .placeholder(R.drawable.dynamic_placeholder_f5)
                        .error(GlideApi.with(dataBinding.ivUserAvatar).load(GlideTransformConfig.getColorDrawable(getContext())))
                        .apply(new RequestOptions().transform(new CenterCrop()).placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2))))
                        .transition(GlideOptionUtils.getDrawableTransitionOptions())
                        .into(dataBinding.ivUserAvatar);
                dataBinding.tvNickname.setText(userInfo.getNickName());
                //是否真人
                dataBinding.ivRealPerson.setVisibility(userInfo.getUserType() == 2 ? View.VISIBLE : View.GONE);
                // An empty title hides the text view rather than leaving a blank line; a visible
                // title is set on every bind so recycled rows never keep an old title.
                if(TextUtils.isEmpty(dynamicBean.getDynamicTitle())){
                    dataBinding.tvDynamicText.setVisibility(View.GONE);
                }else{
                    dataBinding.tvDynamicText.setVisibility(View.VISIBLE);
                    dataBinding.tvDynamicText.setText(dynamicBean.getDynamicTitle());
                }
                StringBuilder timeString = new StringBuilder();
                // getTime is in seconds, and the long literal forces long arithmetic:
                // 1,700,000,000 s becomes 1,700,000,000,000 ms, far beyond the int range.
                long timeMillis = dynamicBean.getTime() * 1000L;
                timeString.append(BaseDynamicProvider.format(new Date(timeMillis)));
                String city = UserUtil.getCity(dynamicBean.getCurrentCity());
                // The city is appended after " · " only when it is non-empty and not "未知"
                // (unknown), so the line reads either "time" or "time · city".
                if(!TextUtils.isEmpty(city) && !city.equals("未知")){
                    timeString.append(" · ").append(city);
                }
                dataBinding.sendTimeAndLocation.setText(timeString);
                //图片资源
                List<UserResource> mUserResources = new ArrayList<>();
                // Collects the media as UserResource entries: a video first (type 2, cover and
                // video URL), then each photo (type 1, small and full URL).
                if(dynamicBean != null && !TextUtils.isEmpty(dynamicBean.getDynamicVideo())){
                    mUserResources.add(new UserResource(2, dynamicBean.getVideoImgUrl(), dynamicBean.getDynamicVideo()));
                }
                if(dynamicBean != null && dynamicBean.getPhotoList() != null && dynamicBean.getPhotoList().size() > 0){
                    List<ImageInfo> photoList = dynamicBean.getPhotoList();
                    for (ImageInfo imageInfo : photoList) {
                        mUserResources.add(new UserResource(1, imageInfo.getSmallImgUrl(), imageInfo.getImgUrl()));
                    }
                }
                // The grid loads its images from the bean itself and keeps the row position, which
                // it reports back as parentPosition on a tap.
                dataBinding.dynamicView.loadDynamicImages(dynamicBean, position);
                // The listener is set again on every bind, so a recycled row reports taps for the
                // post it currently shows.
                dataBinding.dynamicView.setOnDynamicAlbumClickListener(new DynamicGridRecyclerView.OnDynamicAlbumClickListener() {
                    @Override
                    public void onDynamicAlbumClick(int parentPosition, int imagePosition, UserResource userResource) {
                        // Remembers which post was tapped, so getTransitionView can find the row
                        // even if its position changes later; an unknown position stores null.
                        DynamicBean itemFormPosition = getItemFormPosition(parentPosition);
                        clickDynamicId = itemFormPosition != null ? itemFormPosition.getId() : null;
                        if (mOnDynamicAlbumClickListener != null) {
                            mOnDynamicAlbumClickListener.onDynamicAlbumClick(parentPosition, imagePosition, userResource);
                        }
                    }
                });
                //点赞状态
                ShineButtonUtils.bindShineButton(dataBinding.ivLike, false, dynamicBean, 0, CommunityAdapter.this, position);
                //多少个赞
                dataBinding.likesNum.setText(String.format("%s次赞", dynamicBean.getLikeCount()));
                // A null list means the comments were never loaded, which starts the fetch path
                // below; an empty list means they were loaded and there are none.
                List<DynamicComment> dynamicCommentList = dynamicBean.getDynamicCommentList();
                int size = dynamicCommentList != null ? dynamicCommentList.size() : 0;
                // Clearing view_tag here makes any still-pending request for this row's earlier
                // post discard its response in onSuccess.
                if(dynamicCommentList != null){
                    holder.itemView.setTag(R.id.view_tag, null);
                    //共多少条评论
                    dataBinding.tvCommentNum.setText(String.format("共%s条评论",size));
                    // The preview holds at most two comments, so the total is shown only when
                    // there are more than two.
                    ViewUtils.setVisibility(dataBinding.tvCommentNum , size > 2 ? View.VISIBLE : View.GONE);

                    List<DynamicComment> simpleCommentList = new ArrayList<>();
                    // The first comment is always previewed. The second is added only if the
                    // screen width is greater than 28dp plus the measured width of "nickname+text"
                    // at 12sp. For example, at density 3, 28dp is 84px: a 900px text on a 1080px
                    // screen gives 984 < 1080 and adds it, while a 1000px text gives 1084 and does
                    // not.
                    if(size > 0){
                        DynamicComment mainTitleComment = dynamicCommentList.get(0);
                        simpleCommentList.add(mainTitleComment);
                        String commentText = mainTitleComment.getContent();
                        // Requires each comment to carry detail info with a non-null nickname,
                        // since its length bounds the span below.
                        String userName = mainTitleComment.getDetailInfo().getNickName();
                        SpannableStringBuilder commentStringBuilder = new SpannableStringBuilder(userName).append(commentText);
                        // The span covers characters 0 to the nickname's length and draws the name
                        // at 12sp on a rounded background with a 3dp radius; INCLUSIVE_EXCLUSIVE
                        // keeps text appended after the name outside the span.
                        commentStringBuilder.setSpan(
                                new RadiusBackgroundSpan.Builder()
                                        .textColor(ResourceWrap.getColor("#232323"))
                                        .textSize(DensityUtil.spToPx(getContext(), 12))
                                        .textGravity(Gravity.START)
                                        .textStyle(Typeface.NORMAL)
                                        .backGroundColor(ResourceWrap.getColor("#FF0000"))
                                        .backGroundRadius(DensityUtil.dip2px(getContext(), 3f)).build(),
                                0,
                                userName.length(),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        // A fresh paint with only the text size set measures the whole string; the
                        // span's styling is not applied to it.
                        TextPaint textPaint = new TextPaint();
                        textPaint.setTextSize(DensityUtil.spToPx(getContext(), 12));
                        float measureText = textPaint.measureText(commentStringBuilder, 0, commentStringBuilder.length());
                        float screenWidth = ScreenUtils.getScreenWidth(getContext());
                        if(screenWidth > DensityUtil.dip2px(getContext(), 28) + measureText && size > 1){
                            simpleCommentList.add(dynamicCommentList.get(1));
                        }
                    }

                    // findView can return null, so the preview list is updated only when the
                    // nested recycler exists.
                    RecyclerView simpleCommentRecycler = holder.findView(R.id.simple_comment_recycler);

                    if (simpleCommentRecycler != null) {
                        UserInfoData userInfo1 = dynamicBean.getUserInfo();
                        CommunityCommentAdapter simpleCommentAdapter = getSimpleCommentAdapter(simpleCommentRecycler);
                        simpleCommentAdapter.submitList(userInfo1.getNickName(),dynamicBean.getDynamicTitle(),simpleCommentList);
                    }
                }else{
                    // The comments are not loaded yet. If view_tag already holds this post's id, a
                    // request for it was started on an earlier bind and is still pending, so no
                    // new request is made.
                    Object dynamicId = holder.itemView.getTag(R.id.view_tag);
                    if(dynamicId != null && Objects.equals(dynamicId, dynamicBean.getId())){
                        int commentSize = 0;
                        // Reuses the count stored in tvCommentNum's tag by an earlier successful
                        // load, or 0 if the tag is not an Integer.
                        Object tag = dataBinding.tvCommentNum.getTag();
                        if(tag instanceof Integer){
                            commentSize = (int) tag;
                        }
                        dataBinding.tvCommentNum.setText(String.format("共%s条评论",commentSize));
                        ViewUtils.setVisibility(dataBinding.tvCommentNum , commentSize > 2 ? View.VISIBLE : View.GONE);
                    }else{
                        // Tags the row with this post's id before the request, resets the count to
                        // 0, and empties the preview so a recycled row never shows the previous
                        // post's comments while loading.
                        holder.itemView.setTag(R.id.view_tag, dynamicBean.getId());
                        dataBinding.tvCommentNum.setText(String.format("共%s条评论",0));
                        ViewUtils.setVisibility(dataBinding.tvCommentNum ,View.GONE);
                        RecyclerView pendingCommentRecycler = holder.findView(R.id.simple_comment_recycler);
                        getSimpleCommentAdapter(pendingCommentRecycler).submitList(userInfo.getNickName(), dynamicBean.getDynamicTitle(), new ArrayList<DynamicComment>());

                        Map<String , Object> params = new HashMap<>();
                        params.put("dynamic_id", dynamicBean.getId());
                        // The request is bound to the Week8ViewModel lifecycle model when one
                        // exists for this context; otherwise null is passed to RxHelper.lifecycle.
                        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
                        RetrofitClient.get(new ResponseConverter<BaseResponse<List<DynamicComment>>>() {})
                                .transformation(RetrofitClient.create(DynamicServer.class).getDynamicCommentList(params), RxHelper.lifecycle(week8ViewModel != null ? week8ViewModel.getLifecycleModel() : null))
                                .subscribe(new HttpRxObserver<BaseResponse<List<DynamicComment>>>() {
                                    // Captures the id at request time and compares it with the
                                    // row's tag when the response arrives.
                                    String tag = dynamicBean.getId();
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                    }

                                    @Override
                                    public void onSuccess(BaseResponse<List<DynamicComment>> response) {
                                        // Applies the response only while the row still carries
                                        // this id; if the row was rebound to another post or
                                        // cleared by a loaded bind, the data is dropped from the
                                        // view.
                                        if(Objects.equals(tag, holder.itemView.getTag(R.id.view_tag))){
                                            List<DynamicComment> data = response.getData();
                                            // Storing the list on the bean sends later binds of
                                            // this post into the first branch, so comments are
                                            // fetched only once.
                                            dynamicBean.setDynamicCommentList(data);
                                            // Clearing the tag marks the request as finished.
                                            holder.itemView.setTag(R.id.view_tag, null);
                                            //共多少条评论
                                            int size = data!= null ? data.size() :0;
                                            List<DynamicComment> simpleCommentList = new ArrayList<>();
                                            if(size > 0){
                                                DynamicComment mainTitleComment = data.get(0);
                                                simpleCommentList.add(mainTitleComment);
                                                String commentText = mainTitleComment.getContent();
                                                String userName = mainTitleComment.getDetailInfo().getNickName();
                                                SpannableStringBuilder commentStringBuilder = new SpannableStringBuilder(userName).append(commentText);
                                                commentStringBuilder.setSpan(
                                                        new RadiusBackgroundSpan.Builder()
                                                                .textColor(ResourceWrap.getColor("#232323"))
                                                                .textSize(DensityUtil.spToPx(getContext(), 12))
                                                                .textGravity(Gravity.START)
                                                                .textStyle(Typeface.NORMAL)
                                                                .backGroundColor(ResourceWrap.getColor("#FF0000"))
                                                                .backGroundRadius(DensityUtil.dip2px(getContext(), 3f)).build(),
                                                        0,
                                                        userName.length(),
                                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                                                TextPaint textPaint = new TextPaint();
                                                textPaint.setTextSize(DensityUtil.spToPx(getContext(), 12));
                                                float measureText = textPaint.measureText(commentStringBuilder, 0, commentStringBuilder.length());
                                                float screenWidth = ScreenUtils.getScreenWidth(getContext());
                                                if(screenWidth > DensityUtil.dip2px(getContext(), 28) + measureText && size > 1){
                                                    simpleCommentList.add(data.get(1));
                                                }
                                            }
                                            RecyclerView simpleCommentRecycler = holder.findView(R.id.simple_comment_recycler);

                                            if (simpleCommentRecycler != null) {
                                                UserInfoData userInfo1 = dynamicBean.getUserInfo();
                                                CommunityCommentAdapter simpleCommentAdapter = getSimpleCommentAdapter(simpleCommentRecycler);
                                                simpleCommentAdapter.submitList(userInfo1.getNickName(),dynamicBean.getDynamicTitle(),simpleCommentList);
                                            }
                                            // Keeps the size on the count view so that a rebind
                                            // finding a matching tag can show it without another
                                            // request.
                                            dataBinding.tvCommentNum.setTag(size);
                                            dataBinding.tvCommentNum.setText(String.format("共%s条评论",size));
                                            ViewUtils.setVisibility(dataBinding.tvCommentNum , size > 2 ? View.VISIBLE : View.GONE);
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                        // Clears the tag only if it is still this post's, so the
                                        // next bind of the post sees no pending request and tries
                                        // again; another post's tag is left alone.
                                        if(Objects.equals(tag, holder.itemView.getTag(R.id.view_tag))) {
                                            holder.itemView.setTag(R.id.view_tag, null);
                                        }
                                    }
                                });
                    }
                }
            }

            @Override
            public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
                super.onViewAttachedToWindow(holder);
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
                super.onViewDetachedFromWindow(holder);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<DynamicBean>() {
            // Every row uses view type 0.
            @Override
            public int onItemViewType(int position, @NonNull List<? extends DynamicBean> list) {
                return 0;
            }
        });
        // Row taps open the author's profile through onClick below.
        setOnItemClickListener(this);
    }

    /**
     * Reuses the nested comment adapter when the recycler already has one. Otherwise it creates
     * one and sets a vertical LinearLayoutManager, so each recycler view is set up only on its
     * first bind.
     */
    private CommunityCommentAdapter getSimpleCommentAdapter(RecyclerView simpleCommentRecycler) {
        CommunityCommentAdapter simpleCommentsAdapter;
        if(simpleCommentRecycler.getAdapter() instanceof CommunityCommentAdapter){
            simpleCommentsAdapter = (CommunityCommentAdapter) simpleCommentRecycler.getAdapter();
        }else {
            simpleCommentsAdapter = new CommunityCommentAdapter();
            simpleCommentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            simpleCommentRecycler.setAdapter(simpleCommentsAdapter);
        }
        return simpleCommentsAdapter;
    }

    /**
     * Turning off change animations lets notifyItemChanged rebinds, such as like toggles, update
     * in place without a crossfade.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if(recyclerView.getItemAnimator() instanceof SimpleItemAnimator){
            ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    /**
     * Written by album taps and read by getTransitionView; it stays null until the first tap.
     */
    private String clickDynamicId = null;

    /**
     * Linear scan that returns the first row whose id matches, with its position, or null.
     * TextUtils.equals treats two nulls as equal.
     */
    public Pair<Integer, DynamicBean> findDynamic(String dynamicId){
        for (int i = 0; i < getItemCount(); i++) {
            DynamicBean dynamicBean = getItem(i);
            if(dynamicBean != null && TextUtils.equals(dynamicId, dynamicBean.getId())){
                return Pair.create(i, dynamicBean);
            }
        }
        return null;
    }

    /**
     * Returns the image view matching transitionName and transitionPosition in the last tapped
     * post. It returns null if the post is gone, its row is not laid out, or neither the grid nor
     * the banner finds the view.
     */
    public View getTransitionView(String transitionName, int transitionPosition) {
        View view = null;
        Pair<Integer, DynamicBean> findPair = findDynamic(clickDynamicId);
        if(findPair == null){
            return null;
        }
        // findViewHolderForAdapterPosition returns null for rows that are off screen or not yet
        // laid out.
        MyDataBindingHolder<DynamicBean, ViewDataBinding> viewHolder = (MyDataBindingHolder) this.findViewHolderForAdapterPosition(findPair.first);
        if(viewHolder == null){
            return null;
        }
        // The grid is searched first; the banner with a CommunityBannerAdapter is used only when
        // dynamic_view is not a DynamicGridRecyclerView.
        View viewById = viewHolder.itemView.findViewById(R.id.dynamic_view);
        if(viewById instanceof DynamicGridRecyclerView){
            DynamicGridRecyclerView gridRecyclerView = (DynamicGridRecyclerView)viewById;
            view = gridRecyclerView.getTransitionView(transitionName, transitionPosition);
            if(view != null){
                return view;
            }
        }else{
            View bannerView = viewHolder.itemView.findViewById(R.id.banner);
            if(bannerView instanceof Banner){
                Banner banner = (Banner) bannerView;
                View foundView = null;
                if(banner.getAdapter()instanceof CommunityBannerAdapter){
                    CommunityBannerAdapter bannerAdapter = (CommunityBannerAdapter) banner.getAdapter();
                    foundView = bannerAdapter.getTransitionView(null, transitionName, transitionPosition);
                }
                if(foundView != null){
                    return foundView;
                }
            }
        }
        return null;
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<DynamicBean, ?> adapter, @NonNull View view, int position) {
        DynamicBean dynamicBean = getItem(position);
        UserInfoData userInfoData;
        // When the post has no author info or no author id but belongs to the current user, a
        // UserInfoData is built from ProfileManager; otherwise the bean's own author info is used.
        if((dynamicBean.getUserInfo() == null || TextUtils.isEmpty(dynamicBean.getUserInfo().getUserId())) &&
                UserUtil.isSelf(dynamicBean.getUserId())){
            UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
            // Uses an empty string as the second argument when no user model is cached.
            userInfoData = new UserInfoData(ProfileManager.getInstance().getUserId(), userModel != null ? userModel.getUserId() : "");
            userInfoData.setUser(userModel);
        }else{
            userInfoData = dynamicBean.getUserInfo();
        }
        ActivityRouter.showPersonalInformationDialog(getContext(), userInfoData, false);
    }

    /**
     * Passing null stops forwarding album taps, but the tapped post is still recorded for
     * transitions.
     */
    public void setOnDynamicAlbumClickListener(OnDynamicAlbumClickListener onDynamicAlbumClickListener) {
        mOnDynamicAlbumClickListener = onDynamicAlbumClickListener;
    }

    /**
     * parentPosition is the adapter position of the row that was tapped, the same value used to
     * look up the post for transitions.
     */
    public interface OnDynamicAlbumClickListener {
        void onDynamicAlbumClick(int parentPosition, int imagePosition, UserResource userResource);
    }

}
