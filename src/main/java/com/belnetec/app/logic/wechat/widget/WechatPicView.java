/*
 * Shows another user's info card (wechatView) above a five-column grid of their photos and toggles
 * that grid's height with an animation. bindData decides whether the root is shown, reports that
 * through the OnVisibilityListener, and fills one reused ChatInfoPicAdapter. A photo tap either
 * asks the OnImageClickListener to unlock the album or opens a picture preview for the current
 * user. A throttled click on clArr runs startValueAnimatorAnim, which keeps the expanded or
 * collapsed state in the grid view's tag and rotates ivArr to match. While oppoOpen is true, the
 * widget stays GONE.
 */
package com.belnetec.app.logic.wechat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ViewWechatInfoBinding;
import com.belnetec.app.logic.resource.PreviewMediaUtil;
import com.belnetec.app.logic.wechat.adapter.ChatInfoPicAdapter;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.widget.OnVisibilityListener;
import com.belnetec.devpkg.widget.ViewUtils;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class WechatPicView extends ConstraintLayout {

    private ViewWechatInfoBinding binding;

    private ChatInfoPicAdapter picAdapter;

    /**
     * User from the latest bindData call. The adapter's click listener reads this field rather
     * than the user it was built with, so rebinding changes whose photos are previewed or
     * unlocked.
     */
    private UserInfoData currentUser;

    /**
     * Set once in init. When true, both the widget and its root view stay GONE whatever callers or
     * bindData request.
     */
    private boolean oppoOpen;

    private OnVisibilityListener onVisibilityListener;

    private OnImageClickListener mOnImageClickListener;

    public WechatPicView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public WechatPicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WechatPicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public WechatPicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // The layout is attached to this view itself, so the binding's views are its children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_wechat_info, this, true);
        oppoOpen = FlavorUtil.isOppoOpen("huawei");
        // Hidden until bindData finds data. The visibility listener cannot be set yet, so no
        // callback fires here.
        setVisibility(binding.rootView, GONE);

        // Clicks that follow another within 300 ms are dropped, which is the same length as the
        // height animation.
        RxView.clicks(binding.clArr)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        startValueAnimatorAnim(binding.imageRecycler);
                    }
                });
    }

    public void setBackgroundColorNormal(@ColorInt int colorNormal) {
        binding.rootView.getHelper().setBackgroundColorNormal(colorNormal);
    }

    /**
     * Overrides View.setVisibility. When oppoOpen is true, every request becomes GONE.
     */
    public void setVisibility(int visibility) {
        if (oppoOpen) {
            super.setVisibility(GONE);
        } else {
            super.setVisibility(visibility);
        }
    }

    /**
     * Applies the visibility through ViewUtils. It notifies the listener only for the root view
     * and only when oppoOpen is false, so hidden-flavor builds never report a change.
     */
    private void setVisibility(View view, int visibility) {
        ViewUtils.setVisibility(view, visibility);
        if (!oppoOpen && onVisibilityListener != null && view == binding.rootView) {
            onVisibilityListener.onVisibility(view, visibility);
        }
    }

    public ViewWechatInfoBinding getBinding() {
        return binding;
    }

    /**
     * Hides the root when oppoOpen is true, when the user is null, or when the user's getWechat()
     * value is empty. Otherwise it shows the card and loads the user's photos into the grid.
     */
    public void bindData(UserInfoData sUser) {
        if (oppoOpen) {
            setVisibility(binding.rootView, GONE);
            return;
        }
        // A non-null sUser is expected to return a non-null getUser(); otherwise this line throws.
        if (sUser == null || TextUtils.isEmpty(sUser.getUser().getWechat())) {
            setVisibility(binding.rootView, GONE);
        } else {
            setVisibility(binding.rootView, VISIBLE);
            binding.wechatView.setWechatInfo(true, sUser);
            binding.wechatView.setOnMClickListener(new WechatInfoView.OnMClickListener() {
                @Override
                public void onClick(WechatInfoView view) {

                }
            });
            // A new five-column layout manager is installed on every visible bind.
            binding.imageRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
            UserResource userResource = new UserResource();
            userResource.setLargeUrl(sUser.getAvatar());
            userResource.setLargeUrl(sUser.getAvatar());
            userResource.setResourceType(1);
            userResource.setSelfStatus(1);
            // The adapter and its click listener are built only on the first visible bind. Later
            // binds only swap the user and the data.
            if (picAdapter == null) {
                picAdapter = new ChatInfoPicAdapter(sUser, null, false);
                picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserResource>() {
                    @Override
                    public void onClick(@NonNull BaseQuickAdapter<UserResource, ?> adapter, @NonNull View view, int position) {
                        // For users whose photos are encrypted, a tap only forwards an unlock
                        // request and never opens the preview.
                        if (UserUtil.isPhotoEncrypt(currentUser)) {
                            if (mOnImageClickListener != null) {
                                mOnImageClickListener.onUnLockAlbum(currentUser);
                            }
                            return;
                        }
                        UserResource userResource = picAdapter.getData().get(position);
                        int resourceType = userResource.getResourceType();
                        // Only resource types 0, 1 and 2 open the preview; taps on other types do
                        // nothing.
                        if (resourceType == 0 || resourceType == 1 || resourceType == 2) {
                            ArrayList<LocalMedia> localMedias = new ArrayList<>();
                            List<UserResource> userResources = picAdapter.getAllData();
                            // The preview list is built from all adapter data together with the
                            // tapped position, so the preview can page through every photo.
                            localMedias.addAll(PreviewMediaUtil.getLocalMedias(currentUser.getUserId(), position, userResources));
                            PicturePreview picturePreview = new PicturePreview(localMedias,
                                    new ShareTransitionConfig(position, 0, picAdapter.getItemCount() - 1),
                                    picAdapter.getSharedElements());
                            ActivityRouter.showPicturePreview(getContext(),
                                    "Picture Preview",
                                    currentUser, VipHelper.getNeedVipType(null, -1), picturePreview, false);
                        }
                    }
                });
                binding.imageRecycler.setAdapter(picAdapter);
            }
            currentUser = sUser;
            picAdapter.setOtherUser(sUser);
            picAdapter.setOriginalData(sUser.getUser().getUserResourceList());
            // Captures the grid's laid-out height once. The listener removes itself after the
            // first layout pass, so it runs a single time.
            if (height == 0) {
                binding.imageRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        height = binding.imageRecycler.getHeight();
                        binding.imageRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }
    }

    /**
     * Full grid height in pixels, used as the expanded size. Zero means it is not known yet.
     */
    private int height;

    /**
     * Toggles the view's height between 0 and the full grid height over 300 ms. It returns early
     * for a null view or when a view Animation is attached.
     */
    public void startValueAnimatorAnim(final View view) {
        if (view == null) {
            return;
        }
        if (null != view.getAnimation()) {
            return;
        }
        //1 为展开，0 为收起
        int tag;
        // A view with no tag is treated as expanded, so the first click collapses it.
        if (view.getTag() == null) {
            view.setTag(1);
            tag = 1;
        } else {
            tag = (int) view.getTag();
        }
        int height;
        if (this.height > 0) {
            height = this.height;
        } else {
            //获取高度
            height = binding.imageRecycler.getHeight();
            if (height <= 0) {
                height = DensityUtil.dip2px(getContext(), 87);
            } else {
                this.height = height;
            }
        }
        // Example with a full height of 200 px: tag 1 animates 200 to 0 (collapse), and tag 0
        // animates 0 to 200 (expand).
        int start = tag == 0 ? 0 : height;
        int end = tag == 0 ? height : 0;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                Log.e("TAG", "onAnimationUpdate: " + value);
                // Writing the height into the layout params on each frame makes the parent lay the
                // grid out again at the new size.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        int finalTag = tag;
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The state tag is flipped only when the animation ends, so the next click
                // reverses this direction.
                view.setTag(finalTag == 0 ? 1 : 0);
            }
        });
        // When expanding, the arrow turns back to 0 degrees; when collapsing, it turns to -180
        // degrees.
        rotation(binding.ivArr, tag == 0);
        valueAnimator.start();
    }

    private void rotation(View view, boolean select) {
        if (select) {
            ViewCompat.animate(view)
                    .setDuration(300)
                    .setInterpolator(new DecelerateInterpolator())
                    .rotation(0)
                    .start();
        } else {
            ViewCompat.animate(view)
                    .setDuration(300)
                    .setInterpolator(new DecelerateInterpolator())
                    .rotation(-180)
                    .start();
        }
    }

    public void setOnVisibilityListener(OnVisibilityListener onVisibilityListener) {
        this.onVisibilityListener = onVisibilityListener;
    }

    /**
     * Called instead of opening the preview when the current user's photos are encrypted.
     */
    public interface OnImageClickListener {
        void onUnLockAlbum(UserInfoData userInfoData);
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        mOnImageClickListener = onImageClickListener;
    }
}
