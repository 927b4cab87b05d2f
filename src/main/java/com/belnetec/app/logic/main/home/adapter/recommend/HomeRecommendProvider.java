/*
 * Renders one recommended user of the home feed as a looping, rounded image banner. The first page
 * is the user's avatar and the other pages come from the user's resource list. convert builds or
 * reuses the inner HomeRecommendBannerAdapter, swaps in the current user and page list, and
 * installs two callbacks on it. Child-view clicks go to onChildClick. Side-touch events tilt the
 * card with a short 3D rotation and then step the banner back or forward, and an item click goes
 * to onClick, which opens the personal-information dialog. The adapter holds one user shared by
 * every page, so the name, distance line, badges and buttons come from that user, while the image
 * and its blur come from each page's media.
 */
package com.belnetec.app.logic.main.home.adapter.recommend;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ItemHomeRecommendBannerBinding;
import com.belnetec.app.databinding.ItemHomeRecommendBinding;
import com.belnetec.app.logic.resource.PreviewMediaUtil;
import com.belnetec.app.logic.user.UnlockUserHelp;
import com.belnetec.app.logic.vip.VipImageHelper;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.app.widget.FourSidesConstraintLayout;
import com.belnetec.app.widget.Rotate3dAnimation;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.response.home.HomepageActivities;
import com.belnetec.baselibrary.entity.vip.VipPrivilege;
import com.belnetec.baselibrary.utils.MyResourceUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.itemdecoration.MarginDecoration;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.Unit;

/**
 * Holder for a feed row whose entity wraps a HomeRecommend. Its state lives in the row binding and
 * in the banner adapter, which is created once per holder and then reused on every later bind.
 */
public class HomeRecommendProvider extends MyDataBindingHolder<BaseAdapterEntity<?>, ItemHomeRecommendBannerBinding> {

    private FourSidesConstraintLayout.OnSideClickListener onSideClickListener;
    public OnChildClickListener onChildClickListener;

    /**
     * Inflates item_home_recommend_banner into the given parent. The banner and the indicator
     * views it configures in convert come from this layout.
     */
    public HomeRecommendProvider(ViewGroup parent) {
        super(R.layout.item_home_recommend_banner, parent);
    }

    /**
     * Binds only items whose real entity is a HomeRecommend; any other entity leaves the recycled
     * view exactly as the previous bind left it. The position is captured by the item-click
     * callback, so a click on this row reports the position of this bind.
     */
    public void convert(BaseAdapterEntity<?> item, int position) {
        if(item.getRealEntity() instanceof HomeRecommend) {
            UserInfoData user = getUser(item);
            ItemHomeRecommendBannerBinding dataBinding = getDataBinding();
            // The row-level name, buttons, badges, info line and frame are hidden on every bind,
            // because each banner page draws its own copies of these views.
            dataBinding.tvName.setVisibility(View.GONE);
            dataBinding.btFocus.setVisibility(View.GONE);
            dataBinding.btPrivateChat.setVisibility(View.GONE);
            dataBinding.ivNewcomer.setVisibility(View.GONE);
            dataBinding.ivVip.setVisibility(View.GONE);
            dataBinding.tvUserInfo.setVisibility(View.GONE);
            dataBinding.frame.setVisibility(View.GONE);
            //防止多次设置adapter，会出现多个展示一样的情况
            HomeRecommendBannerAdapter adapter;
            if (!(dataBinding.homeRecommendBanner.getAdapter() instanceof HomeRecommendBannerAdapter)) {
                // Runs only the first time this holder binds. Pages auto-advance every 5000 ms,
                // the indicator dots are 6dp wide with 8dp spacing, pages are separated by a 14dp
                // margin decoration, and corners are rounded by 13dp. The banner and page
                // listeners attached here do nothing.
                dataBinding.homeRecommendBanner
                        .setAdapter(adapter = new HomeRecommendBannerAdapter(user))
                        .setIndicator(dataBinding.indicatorView, false)
                        .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                        .setIndicatorNormalColor(ResourceWrap.getColor("#80ffffff"))
                        .setIndicatorSelectedColor(ResourceWrap.getColor(getContext(), R.color.white))
                        .setIndicatorSpace(BannerUtils.dp2px(8f))
                        .setIndicatorWidth(BannerUtils.dp2px(6f), BannerUtils.dp2px(6f))
                        .setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(10f)))
                        .setLoopTime(5000)
                        .addItemDecoration(new MarginDecoration(DensityUtil.dip2px(getContext(), 14f)))
                        .setIntercept(false)
                        .setBannerRound(BannerUtils.dp2px(13f))
                        .setOnBannerListener(new OnBannerListener<VipPrivilege>() {
                           @Override
                           public void OnBannerClick(VipPrivilege data, int position) {
                           }
                        })
                        .addOnPageChangeListener(new OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {

                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
            } else {
                // On later binds the existing adapter is reused, so its listeners are replaced
                // below instead of being added a second time.
                adapter = (HomeRecommendBannerAdapter) dataBinding.homeRecommendBanner.getAdapter();
            }
            // The adapter draws every page from this user. It must be swapped before setDatas, so
            // that pages rebound for the new data show the new user's name and buttons.
            adapter.setUser(user);

            // The page list is built from this user's resources. The result must be a mutable
            // list, because the avatar is inserted in front of it below.
            List<UserResource> userResourceList = user.getUser().getUserResourceList();
            ArrayList<PreviewMedia> localMedias = PreviewMediaUtil.getLocalMedias(user.getUserId(), -1, userResourceList);
            // This synthetic page has item type 0, so onBindView shows the real-person badge on it
            // and never shows an album marker or a blur. Its extra info carries only the user id.
            PreviewMedia localMedia = new PreviewMedia();
            localMedia.setPath(user.getAvatar());
            localMedia.setItemType(0);
            PreviewMedia.ExtraInfo extraInfo = new PreviewMedia.ExtraInfo();
            extraInfo.setUserId(user.getUserId());
            localMedia.setExtraInfo(extraInfo);
            // Inserting at index 0 makes the avatar the first page, and shifts every resource page
            // up by one. For example, two resources become pages 1 and 2.
            localMedias.add(0, localMedia);
            dataBinding.homeRecommendBanner.setDatas(localMedias);
            // The listener is replaced on every bind. The adapter's click handlers read this field
            // when a click fires, so pages bound earlier also use the new listener.
            adapter.setOnChildClickListener(new OnChildClickListener() {
                @Override
                public void onBannerChildClick(View view, int position) {
                   // Taps on both album markers are dropped here; their touch-up already opens the
                   // profile dialog as an item click.
                   if(view.getId() != R.id.cb_burn_after_reading && view.getId() != R.id.cb_encrypted_album) {
                       onChildClick(view, item, position);
                   }
                }
            });
            // The adapter hands this listener to each page's root view when the page is bound. The
            // album markers' touch listener reads it when each touch fires. It turns corner
            // presses into a tilt and a page step, and any other release into an item click.
            adapter.setOnSideClickListener(new FourSidesConstraintLayout.OnSideClickListener() {
                @Override
                public void onTouchDown(View view, MotionEvent event, int clickPosition) {
                    // Position 2 is the plain, non-corner press, and it gets no tilt. Position 0
                    // tilts to -10 degrees, and every other position tilts to +10 degrees.
                    if(clickPosition != 2) {
                        View itemView = dataBinding.rlRoot;
                        float angle = clickPosition == 0 ? -10f : 10f;
                        // The forward tilt keeps its end state (fill-after), so the card stays
                        // tilted while the finger is down. The release animation in onTouchUp
                        // brings it back.
                        Rotate3dAnimation animation = new Rotate3dAnimation(0f, angle, itemView.getWidth() / 2, 0f, 1.0f, true);
                        animation.setDuration(100);//设置动画的过渡时间
                        animation.setFillAfter(true);
                        animation.setInterpolator(new AccelerateInterpolator());

                        // A return rotation from the tilt angle back to 0. Its end handler clears
                        // the animation and steps the banner forward for positions 1 and 4, and
                        // back for any other position.
                        Rotate3dAnimation animation1 = new Rotate3dAnimation(angle, 0, itemView.getWidth() / 2, 0, 1.0f, true);
                        animation1.setDuration(100);        //设置动画的过渡时间
                        animation1.setFillAfter(true);
                        animation1.setInterpolator(new AccelerateInterpolator());
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        animation1.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                itemView.clearAnimation();
                                // Page steps use setCurrentItem without smooth scroll, so the jump
                                // happens at once after the rotation.
                                if (clickPosition == 1 || clickPosition == 4) {
                                    dataBinding.homeRecommendBanner.setCurrentItem(dataBinding.homeRecommendBanner.getCurrentItem() + 1, false);
                                } else {
                                    dataBinding.homeRecommendBanner.setCurrentItem(dataBinding.homeRecommendBanner.getCurrentItem() - 1, false);
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        // Only the forward tilt is started on press. The page change itself
                        // happens in the release animation of onTouchUp.
                        itemView.startAnimation(animation);
                    }
                }

                @Override
                public void onTouchUp(View view, MotionEvent event, int clickPosition) {
                    // Only the two top corners step pages. A release with position 2, including
                    // one that ends a cancelled gesture, leaves the banner where it is.
                    if(clickPosition == 0 || clickPosition == 1) {
                        float angle = clickPosition == 0 ? -10f : 10f;
                        // Rotates back from the same angle chosen on press to 0. The pivot width
                        // is taken from the touched page view, but the animation runs on rlRoot.
                        // The step happens when this animation ends, so a quick tap still waits
                        // about 100 ms before the page changes.
                        Rotate3dAnimation animation2 = new Rotate3dAnimation(angle, 0, view.getWidth() / 2, 0, 1.0f, true);
                        animation2.setDuration(100);//设置动画的过渡时间
                        animation2.setFillAfter(true);
                        animation2.setInterpolator(new AccelerateInterpolator());
                        animation2.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Top-right (position 1) moves to the next page, and top-left
                                // (position 0) moves to the previous one. On a cancelled gesture,
                                // onTouchUp still runs, so a corner press that is cancelled also
                                // steps the page.
                                if (clickPosition == 1) {
                                    dataBinding.homeRecommendBanner.setCurrentItem(dataBinding.homeRecommendBanner.getCurrentItem() + 1, false);
                                } else {
                                    dataBinding.homeRecommendBanner.setCurrentItem(dataBinding.homeRecommendBanner.getCurrentItem() - 1, false);
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        dataBinding.rlRoot.startAnimation(animation2);
                    }
                }

                @Override
                public void onItemClick(View view, MotionEvent event, int clickPosition) {
                    // Passes the outer holder's itemView and the item and position captured by
                    // this bind, not the touched page view.
                    HomeRecommendProvider.this.onClick(itemView, item, position);
                }
            });
        }
    }

    /**
     * Opens the personal-information dialog for the row's user. getUser returns a placeholder user
     * when the item holds no user, so the dialog is never given null.
     */
    public void onClick(View view, BaseAdapterEntity<?> data, int position) {
        ItemHomeRecommendBannerBinding dataBinding = getDataBinding();
        UserInfoData user = getUser(data);
        ActivityRouter.showPersonalInformationDialog(getContext(), user, false);
    }

    /**
     * Dispatches by the id of the clicked child view. Clicks coming from the banner have already
     * had both album-marker ids filtered out in convert.
     */
    public void onChildClick(View view, BaseAdapterEntity<?> data, int position) {
        int childViewId = view.getId();
        if (childViewId == R.id.bt_focus) {
            UserInfoData user = getUser(data);
            // Adds a 500 ms double-click guard on top of the 500 ms click throttle in the adapter.
            if (!DoubleClickUtils.isFastDoubleClick(500)) {
                // The follow action is only posted to the "focus" event channel with the user.
                // Whatever observes that channel performs the follow.
                LiveEventBus.get("focus", UserInfoData.class).post(user);
            }
        } else if (childViewId == R.id.bt_private_chat) {
            UserInfoData user = getUser(data);
            UnlockUserHelp.startToChat(getContext(), user, true, null);
        } else if (childViewId == R.id.iv_real_person) {
            // Nothing happens when the context does not resolve to a BaseWeek8Activity.
            BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
            if (week8Activity != null) {
                week8Activity.showCertificationFragment();
            }
        } else if (childViewId == R.id.cb_encrypted_album) {
            UserInfoData user = getUser(data);
            ActivityRouter.showPersonalInformationDialog(getContext(), user, false);
        }
    }

    /**
     * Unwraps the user from a HomeRecommend entity. When the entity is of another type, or
     * unwrapping yields null, it returns a fresh UserInfoData("", ""), so callers never have to
     * check for null.
     */
    private UserInfoData getUser(BaseAdapterEntity<?> item) {
        UserInfoData result = null;
        Object realEntity = item.getRealEntity();
        if (realEntity instanceof HomeRecommend) {
            result = (UserInfoData) HomeRecommend.getRealEntity((HomeRecommend) realEntity);
        }
        if (result == null) {
            result = new UserInfoData("", "");
        }
        return result;
    }


    /**
     * Parses the HomeRecommend's data string as JSON into HomepageActivities through Gson. A
     * non-HomeRecommend entity or a null parse result gives an empty HomepageActivities instead of
     * null.
     */
    private HomepageActivities getHomePageActivities(BaseAdapterEntity<?> item) {
        HomepageActivities result = null;
        Object homeRecommendObject = item.getRealEntity();
        if (homeRecommendObject instanceof HomeRecommend) {
            result = (HomepageActivities) GsonUtils.gsonToBean(((HomeRecommend) homeRecommendObject).getData(), new TypeToken<HomepageActivities>() {
            }.getType());
        }
        if (result == null) {
            result = new HomepageActivities();
        }
        return result;
    }


    /**
     * Banner adapter for one user's pages. Each page is a PreviewMedia bound into
     * item_home_recommend. The user and both listeners are shared by all pages and can be replaced
     * between binds.
     */
    private static final class HomeRecommendBannerAdapter extends BannerAdapter<PreviewMedia, MyDataBindingHolder<PreviewMedia, ItemHomeRecommendBinding>> {

        /**
         * Read directly in onBindView for most fields; only the goddess check goes through
         * getUser's placeholder fallback.
         */
        public UserInfoData user;
        FourSidesConstraintLayout.OnSideClickListener onSideClickListener;
        OnChildClickListener onChildClickListener;
        /**
         * Set when the banner attaches the adapter. getSharedElement needs it, so the
         * shared-element lookups must only be called after attachment.
         */
        private RecyclerView recyclerView;

        public HomeRecommendBannerAdapter(UserInfoData user) {
            super(null);
            this.user = user;
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            this.recyclerView = recyclerView;
        }

        public void setOnSideClickListener(FourSidesConstraintLayout.OnSideClickListener onSideClickListener) {
            this.onSideClickListener = onSideClickListener;
        }

        public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
            this.onChildClickListener = onChildClickListener;
        }
        /**
         * Returns a placeholder user instead of null, so the certification check in onBindView
         * always gets an object.
         */
        public UserInfoData getUser() {
            if (user == null) {
                return new UserInfoData("", "");
            }
            return user;
        }

        public void setUser(UserInfoData user) {
            this.user = user;
        }

        /**
         * The array has getItemCount() slots, but only indices of the data list are filled. Pages
         * without a bound view holder leave null entries.
         */
        public View[] getSharedElements() {
            View[] sharedElements = new View[getItemCount()];
            for (int i = 0; i < mDatas.size(); i++) {
                sharedElements[i] = getSharedElement(i);
            }
            return sharedElements;
        }

        /**
         * Returns the page's image view, or null when no holder is laid out at that adapter
         * position.
         */
        public View getSharedElement(int position) {
            View target = null;
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder != null) {
                target = viewHolder.itemView.findViewById(R.id.iv_image);
                // Gives the image a transition name equal to its media path, but only when it has
                // none. A name set earlier is kept.
                if (TextUtils.isEmpty(target.getTransitionName())) {
                    TransitionHelper.setTransitionName(target, mDatas.get(position).getPath());
                }
            }
            return target;
        }

        @Override
        public MyDataBindingHolder<PreviewMedia, ItemHomeRecommendBinding> onCreateHolder(ViewGroup parent, int viewType) {
            return new MyDataBindingHolder<>(R.layout.item_home_recommend, parent);
        }

        /**
         * Badge precedence runs goddess certification first, then the avatar page (item type 0
         * gets the real-person badge), then the viewer's own media, then no badge. Exactly one of
         * the three badge views is visible, or none.
         */
        @Override
        public void onBindView(MyDataBindingHolder<PreviewMedia, ItemHomeRecommendBinding> holder, PreviewMedia data, int position, int size) {
            // Binds the page's item view with DataBindingUtil on each call, and uses that binding
            // for every view below.
            ItemHomeRecommendBinding dataBinding = DataBindingUtil.bind(holder.itemView);
            boolean goddessCertified = UserUtil.isGoddessCertified(getUser());
            boolean realPerson = data.getItemType() == 0;
            boolean isSelf = data.getExtraInfo().isSelf();
            if (goddessCertified) {
                dataBinding.pagCustomView.setVisibility(View.VISIBLE);
                dataBinding.pagCustomView.loadImage(R.drawable.same_city_goddess, -1, -2);
                dataBinding.ivRealPerson.setVisibility(View.GONE);
                dataBinding.tvMyself.setVisibility(View.GONE);
            } else if (realPerson) {
                dataBinding.pagCustomView.setVisibility(View.GONE);
                dataBinding.ivRealPerson.setVisibility(View.VISIBLE);
                dataBinding.tvMyself.setVisibility(View.GONE);
            } else if (isSelf) {
                dataBinding.pagCustomView.setVisibility(View.GONE);
                dataBinding.ivRealPerson.setVisibility(View.GONE);
                dataBinding.tvMyself.setVisibility(View.VISIBLE);
            } else {
                dataBinding.pagCustomView.setVisibility(View.GONE);
                dataBinding.ivRealPerson.setVisibility(View.GONE);
                dataBinding.tvMyself.setVisibility(View.GONE);
            }
            // The name, newcomer flag and VIP icon come from the shared user, so every page of one
            // row shows the same values.
            dataBinding.tvName.setText(user.getNickName());
            dataBinding.ivNewcomer.setVisibility(user.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
            dataBinding.tvName.setText(user.getNickName());
            VipImageHelper.setVipIcon(dataBinding.ivVip, user);
            // Default shown when the distance is empty or negative. In those cases
            // distanceLocation stays -1, so no highlight span is applied.
            String distance = "未知";
            int distanceLocation = -1;
            try {
                // The distance string is read as whole metres.
                if (!TextUtils.isEmpty(user.getDistance())) {
                    int distanceLong = Integer.parseInt(user.getDistance());
                    // Above 1000 m the distance is shown in kilometres with one decimal. For
                    // example, "2345" becomes 2.345, which formats to "2.3", giving "2.3 km", and
                    // the highlight covers the 3 characters of "2.3".
                    if (distanceLong > 1000) {
                        DecimalFormat decimalFormat = new DecimalFormat("#.0");
                        String text = decimalFormat.format(1.0f * distanceLong / 1000);
                        distance = String.format("%s km", text);
                        distanceLocation = text.length();
                    } else if (distanceLong >= 0) {
                        distance = String.format("%s m", distanceLong);
                        distanceLocation = String.valueOf(distanceLong).length();
                    }
                }
            } catch (NumberFormatException e) {
                // A non-numeric distance is shown as the raw string, without a highlight.
                e.printStackTrace();
                distance = user.getDistance();
            }
            // The line reads distance, age and city, separated by " | ". Only the numeric part of
            // the distance is styled, in an orange colour at 11dp, and the unit is left plain.
            String userInfo = String.format("%s | %s岁 | %s市", distance, user.getUser().getAge(), user.getUser().getCurrentCity());
            SpannableString userInfoSS = new SpannableString(userInfo);
            if (distanceLocation > 0) {
                userInfoSS.setSpan(new ForegroundColorSpan(Color.parseColor("#FEBB36")), 0, distanceLocation, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                userInfoSS.setSpan(new AbsoluteSizeSpan(11, true), 0, distanceLocation, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            dataBinding.tvUserInfo.setText(userInfoSS);
            //发私信
            if (user.getUserType() > 2) {
                // A user type above 2 hides both buttons, and so does the check that isHomosexual
                // makes against the signed-in account. After that, the signed-in account's own
                // gender decides which button shows.
                dataBinding.btPrivateChat.setVisibility(View.GONE);
                dataBinding.btFocus.setVisibility(View.GONE);
            }
            else {
                if (UserUtil.isHomosexual(null, user, false)) {
                    dataBinding.btPrivateChat.setVisibility(View.GONE);
                    dataBinding.btFocus.setVisibility(View.GONE);
                } else if (UserUtil.getSelfAccount().getGender() == 2) {
                    // When the signed-in account's gender is 2, only private chat is offered.
                    dataBinding.btPrivateChat.setVisibility(View.VISIBLE);
                    dataBinding.btFocus.setVisibility(View.GONE);
                } else if (UserUtil.getSelfAccount().getGender() == 1) {
                    // When the signed-in account's gender is 1, follow is shown while the like
                    // status is 0, and chat is shown once it is not 0. For any other gender value,
                    // both buttons keep whatever visibility the layout or an earlier bind left
                    // them with.
                    dataBinding.btFocus.setVisibility(user.getLikeStatus() != 0 ? View.GONE : View.VISIBLE);
                    dataBinding.btPrivateChat.setVisibility(user.getLikeStatus() != 0 ? View.VISIBLE : View.GONE);
                }
            }



            // Glide applies the transformations in list order, so any blur runs before the center
            // crop and the 8dp rounded corners are cut last.
            List<Transformation> transforms = new ArrayList<>();
            // The avatar page (item type 0) never shows an album marker and is never blurred.
            if (data.getItemType() == 0) {
                dataBinding.cbBurnAfterReading.setVisibility(View.GONE);
                dataBinding.cbEncryptedAlbum.setVisibility(View.GONE);
            } else {
                if (user == null) {
                    dataBinding.cbBurnAfterReading.setVisibility(View.GONE);
                    dataBinding.cbEncryptedAlbum.setVisibility(View.GONE);
                } else if (UserUtil.isPhotoEncrypt(user)) {
                    dataBinding.cbBurnAfterReading.setVisibility(View.GONE);
                    dataBinding.cbEncryptedAlbum.setVisibility(View.VISIBLE);
                    // An encrypted album takes precedence over burn-after-reading, and its blur is
                    // stronger: radius 50 against 25.
                    transforms.add(new BlurTransformation(50, 1));
                } else if (MyResourceUtil.isBurnAfterReading("huawei", data.getExtraInfo().isBurnAfterReading())) {
                    dataBinding.cbEncryptedAlbum.setVisibility(View.GONE);
                    dataBinding.cbBurnAfterReading.setVisibility(View.VISIBLE);
                    transforms.add(new BlurTransformation(25, 1));
                } else {
                    dataBinding.cbBurnAfterReading.setVisibility(View.GONE);
                    dataBinding.cbEncryptedAlbum.setVisibility(View.GONE);
                }
            }
            transforms.add(new CenterCrop());
            RoundedCorners roundedCornersTransform = new RoundedCorners(DensityUtil.dip2px(AppUtils.getApp(), 8));
            transforms.add(roundedCornersTransform);
            // Loads the page's media path into the image with the shared drawable transition and
            // the transformations collected above.
            GlideApi.with(dataBinding.ivImage)
                    .load(data.getPath())
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .transform(transforms.toArray(new Transformation[transforms.size()]))
                    .into(dataBinding.ivImage);
            // The value the adapter holds at bind time is handed to the page root here. A listener
            // replaced later reaches this page only when it is bound again.
            dataBinding.itemRoot.setOnSideClickListener(onSideClickListener);
            // Each child click is throttled to the first tap in any 500 ms window. It reports the
            // page position captured by this bind, and it does nothing while no child listener is
            // set.
            RxView.clicks(dataBinding.btPrivateChat).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Exception {
                    if(onChildClickListener != null) {
                        onChildClickListener.onBannerChildClick(dataBinding.btPrivateChat, position);
                    }
                }
            });
            RxView.clicks(dataBinding.btFocus).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Exception {
                    if(onChildClickListener != null) {
                        onChildClickListener.onBannerChildClick(dataBinding.btFocus, position);
                    }
                }
            });
            // One instance of this listener is shared by both album markers, so the corner chosen
            // on press is remembered until the matching release or cancel.
            View.OnTouchListener onTouchListener = new View.OnTouchListener() {
                // Starts as a plain press and is reset on every ACTION_DOWN.
                private int clickPosition = 2;
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    final int action = event.getAction();
                    // The corner hot zones are the left and right halves of the top 35dp strip.
                    // For example, on a 300px-wide marker at density 3 (a 105px strip), a press at
                    // (40,20) is 0, at (260,20) is 1, and at (150,200) is 2.
                    int halfWidth = v.getWidth() / 2;
                    int height = DensityUtil.dip2px(v.getContext(), 35);
                    float x = event.getX();
                    float y = event.getY();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            // A press exactly at halfWidth counts as the left corner, because the
                            // left test runs first.
                            if (x > 0 && x <= halfWidth &&
                                    y > 0 && y <= height) {//左上角
                                clickPosition = 0;
                            } else if (x >= v.getWidth() - halfWidth && x < v.getWidth() &&
                                    y > 0 && y < height) {
                                clickPosition = 1;
                            } else {
                                clickPosition = 2;
                            }
                            // Events are reported with the page root as the view, not the touched
                            // marker.
                            if (onSideClickListener != null) {
                                onSideClickListener.onTouchDown(dataBinding.itemRoot, event, clickPosition);
                            }
                            // Consuming the press for a corner stops the marker's own click
                            // handling from starting, so a corner tap steps the page instead of
                            // also producing a marker click.
                            if(clickPosition != 2) {
                                return true;
                            }
                            break;
                        // The release always reports onTouchUp. A plain press also becomes an item
                        // click, which is how tapping a marker opens the profile dialog.
                        case MotionEvent.ACTION_UP:
                            if (onSideClickListener != null) {
                                onSideClickListener.onTouchUp(dataBinding.itemRoot, event, clickPosition);
                                if(clickPosition == 2) {
                                    onSideClickListener.onItemClick(dataBinding.itemRoot, event, clickPosition);
                                }
                            }
                            break;
                        // A cancelled gesture releases the tilt, but it never produces an item
                        // click.
                        case MotionEvent.ACTION_CANCEL:
                            if (onSideClickListener != null) {
                                onSideClickListener.onTouchUp(dataBinding.itemRoot, event, clickPosition);
                            }
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            };
            // The touch listener runs before the marker's click handling. For a plain press it
            // returns false, so the throttled click below can still fire, and convert then drops
            // it.
            dataBinding.cbBurnAfterReading.setOnTouchListener(onTouchListener);
            dataBinding.cbEncryptedAlbum.setOnTouchListener(onTouchListener);
            RxView.clicks(dataBinding.cbBurnAfterReading).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Exception {
                    if(onChildClickListener != null) {
                        onChildClickListener.onBannerChildClick(dataBinding.cbBurnAfterReading, position);
                    }
                }
            });
            RxView.clicks(dataBinding.cbEncryptedAlbum).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Exception {
                    if(onChildClickListener != null) {
                        onChildClickListener.onBannerChildClick(dataBinding.cbEncryptedAlbum, position);
                    }
                }
            });
            // The real-person badge opens the certification screen directly, without going through
            // the child-click listener. Nothing happens when the page's context is not a
            // BaseWeek8Activity.
            RxView.clicks(dataBinding.ivRealPerson).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Exception {
                    BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(holder.itemView.getContext());
                    if (week8Activity != null) {
                        week8Activity.showCertificationFragment();
                    }
                }
            });
        }
    }


    /**
     * Callback from a banner page's child view to the row holder. The view identifies the clicked
     * child by its id, and the position is the page index captured when the page was bound.
     */
    public interface OnChildClickListener {
        void onBannerChildClick(View view, int position);
    }
}
