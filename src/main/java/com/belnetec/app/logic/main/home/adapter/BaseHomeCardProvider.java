/*
 * Binds one home recommendation card. It unwraps the user behind each list entity, then sets the
 * action buttons, online status, info line, match badge, style tags, avatar size and photo album.
 * Tapping an album image opens a picture preview and first records the row and image in
 * BaseHomeAdapter for the shared-element transition. Encrypted albums instead go through onClick,
 * which marks the entity as selected, moves the adapter's selectPosition and opens the profile
 * dialog. A long press updates the selection and places the card's "don't look" overlay near the
 * last touch point that BaseHomeAdapter recorded.
 */
package com.belnetec.app.logic.main.home.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemHomeCarBinding;
import com.belnetec.app.logic.label.LabelAdapter;
import com.belnetec.app.logic.main.home.adapter.recommend.HomeRecommendAdapter;
import com.belnetec.app.logic.resource.PreviewMediaUtil;
import com.belnetec.app.logic.vip.VipImageHelper;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.imagelibrary.target.ViewBackgroundTarget;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.ruffian.library.widget.RView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseHomeCardProvider<T extends ViewDataBinding> extends MyDataBindingHolder<BaseAdapterEntity<?>, T> {

    /**
     * When false, the match-score badge stays hidden whatever the score is.
     */
    private boolean showSimilarity;

    public BaseHomeCardProvider(@LayoutRes int layoutRes, ViewGroup viewGrop, boolean showSimilarity) {
        super(layoutRes, viewGrop);
        this.showSimilarity = showSimilarity;
    }



    /**
     * Falls back to a UserDetailInfo with an empty id, so gender checks in convert need no null
     * test.
     */
    protected UserDetailInfo getSelf(){
        UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
        return userModel == null ? new UserDetailInfo(""):userModel;
    }

    /**
     * Entities whose real entity is not a HomeRecommend, or whose unwrap yields null, get an empty
     * UserInfoData, so callers never receive null.
     */
    public static UserInfoData getUserInfo(BaseAdapterEntity<?> quickMultipleEntity){
        UserInfoData userInfo = null;
        if (quickMultipleEntity.getRealEntity() instanceof HomeRecommend) {
            HomeRecommend obj = (HomeRecommend) quickMultipleEntity.getRealEntity();
            userInfo = (UserInfoData) HomeRecommend.getRealEntity(obj);
        }
        return userInfo == null?new UserInfoData("",""):userInfo;
    }

    @SuppressLint("SetTextI18n")
    public void convert(BaseAdapterEntity<?> quickMultipleEntity, int position) {
        // Only ItemHomeCarBinding layouts are bound here; any other binding is left untouched.
        if (getDataBinding() instanceof ItemHomeCarBinding) {
            ItemHomeCarBinding binding = (ItemHomeCarBinding) getDataBinding();
            UserInfoData userInfo = getUserInfo(quickMultipleEntity);
            UserDetailInfo self = getSelf();
            String url = null;
            if (getBindingAdapter() instanceof HomeCardAdapter) {
                url = ((HomeCardAdapter) getBindingAdapter()).url;
            }
            RView ivNoLookHim = binding.ivDonotLookHim;
            // Reset on every bind because holders are recycled; only a long press makes the
            // overlay visible.
            ivNoLookHim.setVisibility(View.GONE);
            boolean isVague = UserUtil.isMaleNewComerVague(userInfo);
            List<Transformation<Bitmap>> transformations = new ArrayList<>();
            transformations.add(new CenterCrop());

            List<UserResource> userResourceList = userInfo.getUser().getUserResourceList();
            loadAlbum(binding.imageRecycler, userInfo, isVague, quickMultipleEntity);
            // A user type above 2 hides both buttons, as does a user for whom
            // UserUtil.isHomosexual returns true; a type of exactly 2 is also what shows the
            // real-person mark below.
            if (userInfo.getUserType() > 2) {
                binding.btPrivateChat.setVisibility(View.GONE);
                binding.btFocus.setVisibility(View.GONE);
            } else {
                if (UserUtil.isHomosexual(null, userInfo, false)) {
                    binding.btPrivateChat.setVisibility(View.GONE);
                    binding.btFocus.setVisibility(View.GONE);
                } else {
                    // Gender 2 shows chat only. Gender 1 shows follow while likeStatus is 0 and
                    // chat once it is non-zero, for example likeStatus 1 gives chat visible and
                    // follow gone. Other gender values change neither button.
                    if (self.getGender() == 2) {
                        //女
                        binding.btPrivateChat.setVisibility(View.VISIBLE);
                        binding.btFocus.setVisibility(View.GONE);
                    } else if (self.getGender() == 1) {
                        binding.btFocus.setVisibility(userInfo.getLikeStatus() != 0 ? View.GONE : View.VISIBLE);
                        binding.btPrivateChat.setVisibility(userInfo.getLikeStatus() != 0 ? View.VISIBLE : View.GONE);
                    }
                }
            }


            // With no photos, the tip text uses the signature first, then the device name together
            // with the device icon, and otherwise stays empty.
            if (userResourceList == null || userResourceList.size() <= 0) {
                binding.tvNoPicTip.setVisibility(View.VISIBLE);
                String card = "";
                if (!TextUtils.isEmpty(userInfo.getUser().getSign())) {
                    card = userInfo.getUser().getSign();
                    binding.ivDeviceType.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(userInfo.getUser().getDeviceName())) {
                    card = userInfo.getUser().getDeviceName();
                    binding.ivDeviceType.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDeviceType.setVisibility(View.GONE);
                }
                binding.tvNoPicTip.setText(card);
            } else {
                binding.tvNoPicTip.setVisibility(View.GONE);
                binding.ivDeviceType.setVisibility(View.GONE);
            }

            loadAvatar(binding, userInfo, transformations);

            boolean isGoddessCertified = UserUtil.isGoddessCertified(userInfo);

            binding.ivGoddessTag.setVisibility(isGoddessCertified ? View.VISIBLE : View.GONE);
            // The real-person mark requires that the user is not goddess-certified, so the two
            // tags never show together.
            binding.ivRealPerson.setVisibility(!isGoddessCertified && userInfo.getUserType() == 2 ? View.VISIBLE : View.GONE);

            String contentMsg = userInfo.getUser().getOnlineStatusTxt();
            // Status 0 hides the row. Statuses 1 and 2 each use their own colour and fall back to
            // a built-in label when the server text is empty. Any other status is shown only when
            // server text exists, using the same colour as status 2.
            switch (userInfo.getUser().getOnlineStatus()) {
                case 0:
                    binding.rlState.setVisibility(View.GONE);
                    break;
                case 1:
                    binding.rlState.setVisibility(View.VISIBLE);
                    binding.pointState.getHelper().setBackgroundColorNormal(Color.parseColor("#51F465"));
                    binding.tvState.setTextColor(Color.parseColor("#51F465"));
                    binding.tvState.setText(TextUtils.isEmpty(contentMsg) ? "在线" : contentMsg);
                    break;
                case 2:
                    binding.rlState.setVisibility(View.VISIBLE);
                    binding.pointState.getHelper().setBackgroundColorNormal(Color.parseColor("#FCDC5E"));
                    binding.tvState.setTextColor(Color.parseColor("#FCDC5E"));
                    binding.tvState.setText(TextUtils.isEmpty(contentMsg) ? "最近活跃" : contentMsg);
                    break;
                default:
                    if (!TextUtils.isEmpty(contentMsg)) {
                        binding.rlState.setVisibility(View.VISIBLE);
                        binding.pointState.getHelper().setBackgroundColorNormal(Color.parseColor("#FCDC5E"));
                        binding.tvState.setTextColor(Color.parseColor("#FCDC5E"));
                        binding.tvState.setText(contentMsg);
                    } else {
                        binding.rlState.setVisibility(View.GONE);

                    }
                    break;
            }

            binding.ivNewcomer.setVisibility(userInfo.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);


            binding.tvNickname.setText(userInfo.getNickName());
            // Both branches set the selected state explicitly so that a recycled holder does not
            // keep another entity's highlight.
            if (quickMultipleEntity.isSelect()) {
                binding.tvNickname.setSelected(true);
                binding.tvInfo.setSelected(true);
            } else {
                binding.tvNickname.setSelected(false);
                binding.tvInfo.setSelected(false);
            }
            VipImageHelper.setVipIcon(binding.ivVip, userInfo);
            String currentCity = userInfo.getUser().getCurrentCity();
            // Cities longer than 5 characters are cut to their first 5 characters followed by
            // "...", for example an 8-character name becomes 5 characters plus the dots.
            if (currentCity != null && currentCity.length() > 5) {
                currentCity = currentCity.substring(0, 5) + "...";
            }
            // The line is built as "city | distance | age" when a distance is shown, and otherwise
            // as "city | age", with " | profession" added only if a profession exists.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(currentCity);
            stringBuilder.append(" | ");
            boolean b = false;
            // The distance string is parsed as an integer; only a positive result adds the
            // formatted distance segment and sets b, which suppresses the profession.
            if (NumberUtil.parseInt(userInfo.getDistance()) > 0) {
                stringBuilder.append(UserUtil.getDistance(userInfo.getDistance()));
                stringBuilder.append(" | ");
                b = true;
            }
            stringBuilder.append(userInfo.getUser().getAge());

            if (!b && !TextUtils.isEmpty(userInfo.getUser().getProfessional())) {
                stringBuilder.append(" | ");
                stringBuilder.append(userInfo.getUser().getProfessional());
            }
            binding.tvInfo.setText(stringBuilder);

            if(showSimilarity && userInfo.getUser().getMatchScore()>0){
                // "%s%%" appends a literal percent sign, so a score of 87 shows as "87%".
                binding.similarityView.setText(String.format("%s%%", userInfo.getUser().getMatchScore()));
                binding.similarityView.setVisibility(View.VISIBLE);
                int matchLevel = userInfo.getUser().getMatchLevel();
                int resId = 0;
                // Level 1 or below, level 2, and level 3 or above cover every int, so resId is
                // always a real drawable by the time it is loaded.
                if (matchLevel<=1) {
                    resId = R.drawable.similarity_match_level1;
                } else if (matchLevel== 2) {
                    resId = R.drawable.similarity_match_level2;
                } else if (matchLevel>= 3) {
                    resId = R.drawable.similarity_match_level3;
                }
                // Loaded through ViewBackgroundTarget so the image becomes the view's background
                // and the percentage text stays visible on top.
                GlideApi.with(binding.similarityView).asDrawable().load(resId).into(new ViewBackgroundTarget(binding.similarityView));
            }else {
                binding.similarityView.setVisibility(View.GONE);
            }

            binding.imageRecycler.setVisibility(userResourceList.size() > 0 ? View.VISIBLE:View.GONE);
            setTag(binding, userInfo);
        }
    }




    /**
     * A recycled holder already carries an HomeCardAlbumAdapter, so only its user, blur flag and
     * list are swapped. Otherwise an adapter is created once with a horizontal layout manager and
     * the click listener.
     */
    private void loadAlbum(RecyclerView imageRecycler, UserInfoData userInfo, boolean vague, BaseAdapterEntity<?> quickMultipleEntity) {
        List<UserResource> userResourceList = userInfo.getUser().getUserResourceList();
        RecyclerView.Adapter adapter = imageRecycler.getAdapter();
        if (adapter instanceof HomeCardAlbumAdapter) {
            HomeCardAlbumAdapter albumAdapter = ((HomeCardAlbumAdapter) adapter);
            albumAdapter.setOtherUser(userInfo);
            albumAdapter.setVague(vague);
            albumAdapter.setList(userResourceList);
        } else {
            HomeCardAlbumAdapter homeCardAlbumAdapter = new HomeCardAlbumAdapter(userInfo, vague);
            homeCardAlbumAdapter.setOtherUser(userInfo);
            homeCardAlbumAdapter.setVague(vague);
            homeCardAlbumAdapter.setList(userResourceList);
            imageRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

            homeCardAlbumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserResource>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<UserResource, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // Taps within 500 ms of the previous one are ignored.
                    if (DoubleClickUtils.isFastDoubleClick(500)) {
                        return;
                    }

                    // An encrypted album opens the profile instead of the preview; the position -1
                    // makes onClick skip its own debounce and use this holder's current binding
                    // position.
                    if (UserUtil.isPhotoEncrypt(userInfo)) {
                        BaseHomeCardProvider.this.onClick(imageRecycler, quickMultipleEntity, -1);
                        return;
                    }

                    PicturePreview picturePreview;


                    // Must happen before the preview starts, so that
                    // BaseHomeAdapter.getTransitionView can find this row and image when the
                    // transition runs.
                    BaseHomeAdapter adapter = getHomeCardAdapter();
                    if (adapter != null) {
                        adapter.setAdapterPos(getAbsoluteAdapterPosition(), i);
                    }

                    ArrayList<LocalMedia> localMedias = new ArrayList<>();
                    List<UserResource> data = homeCardAlbumAdapter.getData();
                    // Builds the preview media from the album adapter's current data, not from the
                    // userInfo captured when the listener was created.
                    localMedias.addAll(PreviewMediaUtil.getLocalMedias(userInfo.getUserId(), i, data));
                    // 共享资源的集合

                    picturePreview = new PicturePreview(localMedias, new ShareTransitionConfig(i, 0, homeCardAlbumAdapter.getItemCount() - 1), homeCardAlbumAdapter.getSharedElements());
                    // The blur state is passed as 1 when the album is vague and 0 otherwise.
                    ActivityRouter.showPicturePreview(getContext(), "Picture Preview", userInfo, homeCardAlbumAdapter.isVague() ? 1 : 0, picturePreview, false);
                }
            });
            imageRecycler.setHasFixedSize(true);
            imageRecycler.setAdapter(homeCardAlbumAdapter);
        }
    }


    /**
     * 设置标签
     *
     * @param binding    binding
     * @param otherUserInfo otherUserInfo
     */
    private void setTag(ItemHomeCarBinding binding, UserInfoData otherUserInfo) {

        LabelAdapter adapter = LabelAdapter.getLabelAdapter(binding.styleLabelRecycler);
        List<EvalLabel> tagList = otherUserInfo.getUser().getUserStyleLabel();

        // Visibility changes only on a real transition from VISIBLE to GONE or back; a view that
        // is INVISIBLE is left as it is.
        int visibility = binding.styleLabelRecycler.getVisibility();
        if (visibility == View.VISIBLE) {
            if (tagList.size() <= 0) {
                binding.styleLabelRecycler.setVisibility(View.GONE);
            }
        } else if (visibility == View.GONE) {
            if (tagList.size() > 0) {
                binding.styleLabelRecycler.setVisibility(View.VISIBLE);
            }
        }
        // The tag list is set whether or not the recycler is shown.
        adapter.setList(tagList);
    }

    private void loadAvatar(ItemHomeCarBinding binding, UserInfoData userInfo, List<Transformation<Bitmap>> transformations) {
        List<UserResource> userResourceList = userInfo.getUser().getUserResourceList();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivAvatar.getLayoutParams();
        // Width is fixed at 96dp, with a 3:4 portrait shape when the user has photos and a square
        // when not. At density 3 the width is 288px, so the height is 384px with photos and 288px
        // without.
        float ratio = 0.75f;
        if (userResourceList.size() == 0) {
            ratio = 1f;
        }
        int width = DensityUtil.dip2px(getContext(), 96);
        int height = (int) (width / ratio);
        // Layout params are replaced only when the height actually changes, which avoids a new
        // layout request on every bind.
        if (layoutParams.height != height) {
            layoutParams.width = width;
            layoutParams.height = height;
            binding.ivAvatar.setLayoutParams(layoutParams);
        }
        GlideApi.with(binding.ivAvatar)
                .asDrawable()
                .load(userInfo.getAvatar())
                .placeholder(R.color.color_f5)
                .override(width, height)
                .error(GlideApi.with(binding.ivAvatar)
                        .asDrawable()
                        .load(GlideTransformConfig.errorDrawable)
                        .override(width, height)
                        .transition(GlideOptionUtils.getDrawableTransitionOptions())
                        .transform(GlideOptionUtils.transformationListToArray(transformations)))
                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                .transform(GlideOptionUtils.transformationListToArray(transformations))
                .into(binding.ivAvatar);
    }

    /**
     * A non-negative position comes from a direct item click and is debounced for 500 ms. A
     * negative position comes from the album listener, which has already debounced, and is
     * replaced with the holder's binding position.
     */
    public void onClick(View view, BaseAdapterEntity<?> quickMultipleEntity, int position) {
        if (position >= 0) {
            if (DoubleClickUtils.isFastDoubleClick(500)) {
                return;
            }
        } else {
            position = getBindingAdapterPosition();
        }
        UserInfoData userInfo = getUserInfo(quickMultipleEntity);
        RecyclerView.Adapter bindingAdapter = getBindingAdapter();
        if (bindingAdapter instanceof HomeCardAdapter) {
            HomeCardAdapter homeCardAdapter = (HomeCardAdapter) bindingAdapter;
            int selectPosition = homeCardAdapter.getSelectPosition();
            // The entity is marked selected with setExtData(true) and redrawn only the first time;
            // afterwards the adapter's selection moves and the previously selected row is redrawn.
            if (!quickMultipleEntity.isSelect()) {
                quickMultipleEntity.setExtData(true);
                homeCardAdapter.notifyItemChanged(position);
            }
            homeCardAdapter.setSelectPosition(position);
            homeCardAdapter.notifyItemChanged(selectPosition);
        }else if (bindingAdapter instanceof HomeRecommendAdapter) {
            HomeRecommendAdapter homeCardAdapter = (HomeRecommendAdapter) bindingAdapter;
            int selectPosition = homeCardAdapter.getSelectPosition();
            if (!quickMultipleEntity.isSelect()) {
                quickMultipleEntity.setExtData(true);
                homeCardAdapter.notifyItemChanged(position);
            }
            homeCardAdapter.setSelectPosition(position);
            homeCardAdapter.notifyItemChanged(selectPosition);
        }
        else {
            // Adapters without a selectPosition only mark the entity and, when an adapter is
            // attached, redraw this row.
            if (bindingAdapter != null) {
                if (!quickMultipleEntity.isSelect()) {
                    quickMultipleEntity.setExtData(true);
                    bindingAdapter.notifyItemChanged(position);
                }
            }else {
                if (!quickMultipleEntity.isSelect()) {
                    quickMultipleEntity.setExtData(true);
                }
            }

        }
        // The profile dialog opens in every branch, even when no adapter is attached.
        ActivityRouter.showPersonalInformationDialog(getContext(), userInfo, false);

    }

    /**
     * Always returns true, so the long press is always consumed.
     */
    public boolean onLongClick(View view, BaseAdapterEntity<?> model, int position) {
        BaseHomeAdapter adapter = getHomeCardAdapter();
        if (adapter != null) {
            int selectPosition = adapter.getSelectPosition();
            // RecyclerView throws if it is notified while it computes a layout, so in that case
            // the selection is left unchanged; it also moves only when a different row is pressed.
            if (!adapter.getRecyclerView().isComputingLayout() && adapter.getSelectPosition() != position) {
                adapter.setSelectPosition(position);
                adapter.notifyItemChanged(selectPosition);
            }

            if (getDataBinding() instanceof ItemHomeCarBinding) {
                ItemHomeCarBinding binding = (ItemHomeCarBinding) getDataBinding();
                // Posted to the view's message queue, so the placement runs after the current
                // long-press handling rather than inside it.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            binding.ivDonotLookHim.setVisibility(View.VISIBLE);

                            int popupWidth = DensityUtil.dip2px(getContext(), 61);
                            int popupHeight = DensityUtil.dip2px(getContext(), 31);

                            int pWidth = view.getWidth();
                            int pHeight = view.getHeight();

                            // 获取 view 的位置坐标
                            int[] location = new int[2];
                            view.getLocationOnScreen(location);

                            int x = location[0];
                            int y = location[1];

                            // Subtracting the card's screen location turns the recorded touch
                            // point into coordinates inside the card.
                            float xc = adapter.getTouchX() - x;
                            float yc = adapter.getTouchY() - y;

                            ConstraintLayout.LayoutParams params = ((ConstraintLayout.LayoutParams) binding.ivDonotLookHim.getLayoutParams());


                            int padding = DensityUtil.dip2px(getContext(), 15);
                            int verPadding = DensityUtil.dip2px(getContext(), 15);

                            // Say the overlay is 122px wide (61dp at density 2), padding is 30px
                            // and the card is 600px wide. A touch at xc=50 gives 50-61<30, so the
                            // margin is 30. At xc=580, 600-641<30, so the margin is
                            // 600-122-30=448. At xc=300 the overlay is centred, so the margin is
                            // 239.
                            if (xc - popupWidth / 2.0f < padding) {
                                // 中心点太靠左，让弹窗左侧距离 view 左侧为 padding
                                params.leftMargin = padding;
                            } else if (pWidth - (xc + popupWidth / 2.0f) < padding) {
                                // 中心点太靠右，让弹窗右侧距离 view 右侧为 padding
                                params.leftMargin = pWidth - popupWidth - padding;
                            } else {
                                // 中心点偏中间，让弹窗中心与长按点中心对齐
                                params.leftMargin = (int) (xc - popupWidth / 2.0f);
                            }


                            // 如果中心点太靠上方，让弹窗上侧距离 view 上侧为 verPadding
                            if (yc - popupHeight / 2.0f < verPadding) {
                                // Vertical placement follows the same three cases, using the 31dp
                                // height and the card height.
                                params.topMargin = verPadding;
                            } else if (view.getHeight() - (yc + popupHeight / 2.0f) < verPadding) {
                                // 如果中心点太靠下方，让弹窗下侧距离 view 下侧为 verPadding
                                params.topMargin = pHeight - popupHeight - verPadding;
                            } else {
                                // 中心点偏中间，让弹窗中心与长按点中心对齐
                                params.topMargin = (int) (yc - popupHeight / 2.0f);
                            }
                            binding.ivDonotLookHim.setLayoutParams(params);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

        }
        return true;
    }


    /**
     * Returns null when the holder belongs to any other adapter; callers check for this before
     * using the shared touch and selection state.
     */
    private BaseHomeAdapter getHomeCardAdapter(){
        if (getBindingAdapter() instanceof BaseHomeAdapter) {
            return  (BaseHomeAdapter) getBindingAdapter();
        }
        return null;
    }
}
