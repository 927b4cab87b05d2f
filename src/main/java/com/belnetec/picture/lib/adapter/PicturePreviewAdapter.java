/*
 * Shows a swipeable preview of LocalMedia items, binding each one to an image holder (type 1) or a
 * video holder (type 2), and keeps the shared GSYVideoManager player matched to the visible page.
 * The host calls setCurrentPosition when a page becomes visible. That call starts the video on the
 * new page, or pauses playback left running on another page, and records mCurPos. The
 * small-preview listener and getShareElements use mCurPos to reach the live holder. countDown
 * instead finds its item by id. On construction the adapter reads the first stored app config,
 * overrides similarityText and photoBurnResetHours from it, and rebinds all items.
 */
package com.belnetec.picture.lib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.baselibrary.entity.AppConfigItem;
import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.picture.lib.OnPreviewEventListener;
import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.adapter.provider.BasePreviewViewHolder;
import com.belnetec.picture.lib.callback.OnEnterTransitionListener;
import com.belnetec.picture.lib.callback.OnSmallPreViewChangeListener;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.recyclerhelper.viewholder.MyQuickViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class PicturePreviewAdapter extends MyBaseMultiItemAdapter<LocalMedia, MyDataBindingHolder<LocalMedia, ? extends ViewDataBinding>> {

    /**
     * setCurrentPosition starts or pauses playback only when the player's play tag equals this
     * value, so a player running under any other tag is left alone.
     */
    public static final String TAG = "VideoPreviewProvider";

    /**
     * The start index given to the constructor, fixed for the adapter's lifetime.
     */
    public final int mStartPosition;
    public boolean enterTransition = true;
    public boolean endTransition = false;
    /**
     * Stays -1 until the first setCurrentPosition call, then always holds the last position passed
     * to it.
     */
    public int mCurPos = -1;
    private GSYSampleCallBack gsySampleCallBack;
    /**
     * Last visibility reported through onSmallPreViewChangeListener.
     */
    private boolean smallPreviewShow = false;

    protected OnPreviewEventListener mPreviewEventListener;
    /**
     * 阅后即焚的刷新时间判断
     */
    public String photoBurnResetHours = "24";

    /**
     * 相似度文案匹配
     */
    public String similarityText = "相似度是指这张照片与ta本人的相似度，最高100%。相似度由AI自动识别，仅供参考。";


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        //取消闪烁
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    public OnSmallPreViewChangeListener getOnSmallPreViewChangeListener() {
        return onSmallPreViewChangeListener;
    }

    /**
     * Forwards the visibility change only to a video holder bound at mCurPos; image holders and
     * other pages are not told.
     */
    private OnSmallPreViewChangeListener onSmallPreViewChangeListener = new OnSmallPreViewChangeListener() {

        @Override
        public void onVisibilityChange(boolean visible) {
            smallPreviewShow = visible;
            RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(mCurPos);
            if (viewHolder instanceof VideoPreviewViewHolder) {
                ((VideoPreviewViewHolder) viewHolder).onVisibilityChange(visible);
            }
        }
    };

    /**
     * Linear scan that compares mkey with each item's id as a decimal string (id 42 matches "42").
     * It returns the first match, or -1 when nothing matches, including when mkey is null.
     */
    public int findPosition(String mkey) {
        for (int i = 0; i < getItemCount(); i++) {
            LocalMedia localMedia = getItem(i);
            if (TextUtils.equals(mkey, "" + localMedia.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Does nothing when no item has this id or its holder is not currently bound. Otherwise VIP or
     * super-VIP users get 10 minutes and everyone else 3. A missing stored user is replaced by a
     * UserDetailInfo built from an empty string, whose statuses then decide the minute count.
     */
    public void countDown(String mkey) {
        int position = findPosition(mkey);
        if (position >= 0) {
            RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
            if (viewHolder instanceof BasePreviewViewHolder) {
                BasePreviewViewHolder previewViewHolder = (BasePreviewViewHolder) viewHolder;
                UserDetailInfo userDetailInfo = getLastLoginUserForDB();
                if (null == userDetailInfo) {
                    userDetailInfo = new UserDetailInfo("");
                }
                int minute = userDetailInfo.getVipStatus() == 1 || userDetailInfo.getSupVipStatus() == 1 ? 10 : 3;
                previewViewHolder.countDown(previewViewHolder, getItem(position), minute);
            }
        }
    }

    /**
     * Runs the Room query synchronously on the caller's thread and returns the first stored user,
     * or null when the table is empty.
     */
    public UserDetailInfo getLastLoginUserForDB() {
        MyRoomDatabase myRoomDatabase = MyRoomDatabase.getInstance(null);
        List<UserDetailInfo> userDetailList = myRoomDatabase.getUserDao().getUserDetailList();
        if (userDetailList.size() > 0) {
            return userDetailList.get(0);
        } else {
            return null;
        }
    }


    /**
     * 当前可视界面的item
     */
    public void setCurrentPosition(int position) {
        // A negative play position means the player has nothing to control, so only mCurPos is
        // updated.
        int playPosition = GSYVideoManager.instance().getPlayPosition();
        if (playPosition >= 0) {
            // On a video page, playback restarts when the player is on another page or stopped.
            // For example, with page 3 playing, swiping to video page 5 starts page 5's player.
            if (getItemViewType(position) == 2) {
                if (GSYVideoManager.instance().getPlayTag().equals(TAG)) {
                    if (position != playPosition || !GSYVideoManager.instance().isPlaying()) {
                        //通过player控制开启
                        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
                        if (viewHolder instanceof VideoPreviewViewHolder) {
                            ((VideoPreviewViewHolder) viewHolder).getPlayer().startPlayLogic();
                        }
                    }
                }
            } else {
                // On an image page, a video still playing from another page is paused. For
                // example, page 2 playing and a swipe to image page 4 leads to onPause.
                if (GSYVideoManager.instance().getPlayTag().equals(TAG)) {
                    if (position != playPosition) {
                        //暂停播放
                        GSYVideoManager.onPause();
                    }
                }
            }
        }
        // Recorded after the player handling and regardless of its outcome.
        mCurPos = position;
    }


    /**
     * When the RecyclerView sits directly inside a ViewPager2, the pager's current item wins;
     * otherwise, or before the adapter is attached, mCurPos is returned.
     */
    public int getCurrentPosition() {
        RecyclerView recyclerView = getRecyclerViewOrNull();
        if (recyclerView != null && recyclerView.getParent() instanceof ViewPager2) {
            return ((ViewPager2) recyclerView.getParent()).getCurrentItem();
        }
        return mCurPos;
    }

    public GSYSampleCallBack getGsySampleCallBack() {
        return gsySampleCallBack;
    }

    public void setGsySampleCallBack(GSYSampleCallBack gsySampleCallBack) {
        this.gsySampleCallBack = gsySampleCallBack;
    }

    private OnEnterTransitionListener onEnterTransitionListener;

    private View shareElement;

    public void setOnPreviewEventListener(OnPreviewEventListener previewEventListener) {
        this.mPreviewEventListener = previewEventListener;
    }

    public OnPreviewEventListener getPreviewEventListener() {
        return mPreviewEventListener;
    }

    /**
     * Only a MyQuickViewHolder supplies the preview_image view. shareElement is a field, so a view
     * found on an earlier call is reused when the current holder yields none.
     */
    public ShareElementInfo[] getShareElements() {
        RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForAdapterPosition(getCurrentPosition());
        if (holder instanceof MyQuickViewHolder) {
            shareElement = ((MyQuickViewHolder) holder).getViewOrNull(R.id.preview_image);
        }
        if (shareElement != null) {
            // The media and transition config use mCurPos, while the holder was looked up through
            // getCurrentPosition.
            LocalMedia media = getData().get(mCurPos);
            ArrayList<LocalMedia> photos = new ArrayList<>();
            photos.add(media);
            ShareTransitionConfig transitionConfig = new ShareTransitionConfig(mCurPos, -1, -1);
            PicturePreview picturePreview = new PicturePreview(photos, transitionConfig, new View[]{shareElement});
            return picturePreview.getShareElements();
        }
        // An empty array means no view is available for the shared-element transition.
        return new ShareElementInfo[0];
    }

    public void setOnEnterTransitionListener(OnEnterTransitionListener listener) {
        this.onEnterTransitionListener = listener;
    }


    public OnEnterTransitionListener getOnEnterTransitionListener() {
        return onEnterTransitionListener;
    }

    public PicturePreviewAdapter(int startPosition) {
        mStartPosition = startPosition;

        // Item type 1 is the image page inflated from item_picture_preview. Binding is delegated
        // to the holder after the base listener's onBind.
        addItemType(1, new MultiItemAdapterListener<LocalMedia, ImagePreviewViewHolder>() {
            @NonNull
            @Override
            public ImagePreviewViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                return new ImagePreviewViewHolder(R.layout.item_picture_preview, viewGroup);
            }

            @Override
            public void onBind(@NonNull ImagePreviewViewHolder imagePreviewViewHolder, int i, @Nullable LocalMedia localMedia) {
                super.onBind(imagePreviewViewHolder, i, localMedia);
                imagePreviewViewHolder.onBind(i, localMedia);
            }
        }).addItemType(2, new MultiItemAdapterListener<LocalMedia, VideoPreviewViewHolder>() {
            // Item type 2 is the video page inflated from list_video_item_normal, and its holder
            // also binds itself.
            @NonNull
            @Override
            public VideoPreviewViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                return new VideoPreviewViewHolder(R.layout.list_video_item_normal, viewGroup);
            }

            @Override
            public void onBind(@NonNull VideoPreviewViewHolder videoPreviewViewHolder, int i, @Nullable LocalMedia localMedia) {
                super.onBind(videoPreviewViewHolder, i, localMedia);
                videoPreviewViewHolder.onBind(i, localMedia);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<LocalMedia>() {
            @Override
            public int onItemViewType(int i, @NonNull List<? extends LocalMedia> list) {
                // Only PreviewMedia carries a type. Every other item, and every PreviewMedia type
                // except 2 (for example 0 or 3), maps to the image type 1.
                int itemType = 1;
                LocalMedia localMedia = list.get(i);
                if (localMedia instanceof PreviewMedia) {
                    int defType = ((PreviewMedia) localMedia).getItemType();
                    switch (defType) {
                        default:
                        case 1:
                            itemType = 1;
                            break;
                        case 2:
                            itemType = 2;
                            break;
                    }

                }

                return itemType;
            }
        });


        // Emits the first stored AppConfigContainer, or the Integer 1 when the table is empty, so
        // the stream always emits once and completes. onSuccess ignores the Integer, which keeps
        // the defaults.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                MyRoomDatabase myRoomDatabase = MyRoomDatabase.getInstance(null);
                List<AppConfigContainer> appConfigContainerList = myRoomDatabase.getAppConfigContainerDao().findAll();
                if (appConfigContainerList.size() > 0) {
                    emitter.onNext(appConfigContainerList.get(0));
                } else {
                    emitter.onNext(1);
                }
                emitter.onComplete();
            }
        }).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (data instanceof AppConfigContainer) {
                    AppConfigContainer appConfigContainer = (AppConfigContainer) data;
                    // A missing photo_match_score_tips rule keeps the built-in similarity text.
                    RuleTxt ruleTxt = appConfigContainer.getRuleTxt("photo_match_score_tips");
                    if (ruleTxt != null) {
                        similarityText = ruleTxt.getRuleDescribe();
                    }
                    // Only a non-empty configured value replaces the default of "24".
                    AppConfigItem photoBurnResetHour = appConfigContainer.getAppConfig().getResource().getPhotoBurnResetHour();
                    if (photoBurnResetHour != null && !TextUtils.isEmpty(photoBurnResetHour.getValue())) {
                        photoBurnResetHours = photoBurnResetHour.getValue();
                    }
                    // Rebinds every item so holders that are already shown pick up the new texts.
                    notifyDataSetChanged();
                }
            }

            // Errors are ignored, leaving both defaults in place.
            @Override
            public void onError(ApiException e) {

            }
        });
    }
}
