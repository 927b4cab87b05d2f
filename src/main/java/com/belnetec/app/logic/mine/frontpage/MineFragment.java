/*
 * Builds the user's own profile screen: a header with avatar, nickname, ID, VIP icon, online state
 * and follow, fan and like counts, a horizontal info strip, and a two-page pager with a tab
 * indicator. The header is drawn from the view model's self info by setInfo. setInfo runs once in
 * initMvvmData and again each time selfLiveData changes. onResume and two event-bus messages
 * trigger refetches. A publish menu of four views is shown or hidden through fragment results sent
 * on the child fragment manager. resetRelease hides it again on menu taps, after starting a
 * release, and when the pager leaves the album page.
 */
package com.belnetec.app.logic.mine.frontpage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.FragmentMine1Binding;
import com.belnetec.app.logic.dialog.MainActivityDialogFragment;
import com.belnetec.app.logic.main.dynamic.ui.ReleaseActivity;
import com.belnetec.app.logic.mine.AboutMeActivity;
import com.belnetec.app.logic.mine.frontpage.adapter.MineUserInfoAdapter;
import com.belnetec.app.logic.mine.viewmodel.MineViewModel;
import com.belnetec.app.logic.settings.SettingActivity;
import com.belnetec.app.logic.share.SharePosterActivity;
import com.belnetec.app.logic.user.followfans.FollowsAndFansActivity;
import com.belnetec.app.logic.user.modify.ModifyInformationActivity;
import com.belnetec.app.logic.user.userstate.SetUserStateBottomDialogFragment;
import com.belnetec.app.logic.vip.VipImageHelper;
import com.belnetec.app.utils.JumpUtil;
import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.unread.UnRead;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.callback.SimpleCallback;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.QuickClick;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.widget.ViewUtils;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * Profile tab fragment bound to fragment_mine1. Each view field used here comes from
 * FragmentMine1Binding, and user data is read through MineViewModel.getSelfInfo rather than being
 * cached in fields.
 */
public class MineFragment extends BaseWeek8Fragment<FragmentMine1Binding, MineViewModel> {

    /**
     * Bundle key for the boolean that a child fragment sends to show (true) or hide (false) the
     * publish menu. If the key is absent, the listener treats it as true.
     */
    public static final String SHOW_MENU = "show_menu";
    /**
     * Request key for the fragment result that carries SHOW_MENU. The listener is registered on
     * the child fragment manager, so the result must be set there, for example by a pager page
     * through its parent fragment manager.
     */
    public static final String SHOW_MENU_STRING = "show_menu_string";


    /**
     * Filled from the "sign" extra when AboutMeActivity returns result code 1001.
     */
    private String signatureUnderReview;
    /**
     * Filled from the "sign_audit_state" extra of the same 1001 result.
     */
    private String signAuditState;

    private int vipPrivilegeNum = 8;

    /**
     * Time of the last self-details request in onResume. It starts at 0, so the first resume
     * always requests, provided the clock reads above 1000.
     */
    private long loadDataTime;

    /**
     * Builds mQuickClick, which onClick(1) drives when the main tab bar reports a tap on this
     * fragment. Because of the 200 ms debounce, a burst of taps produces only the last value, so
     * only one fetch is made.
     */
    private void initMessageClick() {
        mQuickClick = new QuickClick.Builder().debounce(200, TimeUnit.MILLISECONDS)
                .onNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Throwable {
                        if (integer == 1) {
                            // Fetches home activity info with argument 6. On success it shows it
                            // in a MainActivityDialogFragment on the child fragment manager, so
                            // the dialog is tied to this fragment. Errors are ignored and nothing
                            // is shown.
                            mViewModel.getHomeActivityInfo(6, new SimpleCallback<HomeActivityInfo, ApiException>() {
                                @Override
                                public void onSuccess(HomeActivityInfo data) {
                                    MainActivityDialogFragment dialogFragment = new MainActivityDialogFragment();
                                    dialogFragment.setHomeActivityInfo(data);
                                    dialogFragment.show(getChildFragmentManager());
                                }

                                @Override
                                public void onError(String errorMsg, ApiException t) {
                                }
                            });
                        } else if (integer == 2) {
                        } else if (integer == 3) {
                        }
                    }
                })
                .build();
    }


    /**
     * Sets the system bars for this screen. titleBarMarginTop pushes status_bar_view below the
     * status bar. Dark status-bar text suits a light header, and the navigation bar takes
     * colorPrimary, with its icons switching to dark automatically at the 0.2 threshold.
     */
    @Override
    public void initImmersionBar() {
        //沉浸式状态栏
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.status_bar_view)
                .keyboardEnable(false).statusBarDarkFont(true)
                .navigationBarColor(R.color.colorPrimary).autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    /**
     * Returning true lets the base class call initImmersionBar.
     */
    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_mine1);
    }

    /**
     * mQuickClick is created here, before the observers in initViewObservable can call it. They
     * still null-check it.
     */
    @Override
    public void initDataBeforeView(@Nullable Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        initMessageClick();
    }


    /**
     * Wires every header click. Each one goes through RxView throttleFirst, so only the first tap
     * in its window (500 ms for the state row, 1000 ms for the others) acts, and double taps don't
     * open two screens or dialogs.
     */
    @Override
    public void initMvvmView(@NonNull View rootView) {
        super.initMvvmView(rootView);
        RxView.clicks(mBinding.clOnlineState)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // The state dialog is shown only when the hosting activity still exists.
                        // Showing it on a destroyed activity's fragment manager would fail.
                        FragmentActivity fragmentActivity = ContextUtil.getFragmentActivity(getContext());
                        if (!ContextUtil.isActivityDestroy(fragmentActivity)) {
                            SetUserStateBottomDialogFragment setUserStateFragment = new SetUserStateBottomDialogFragment();
                            setUserStateFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    // Closing the dialog redraws the state label and icon from the
                                    // view model's self info, so a state chosen in the dialog
                                    // appears without a refetch.
                                    setUserState();
                                }
                            });
                            setUserStateFragment.show(fragmentActivity.getSupportFragmentManager());
                        }
                    }
                });
        RxView.clicks(mBinding.ivMineAvatar).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        LaunchManager.startActivity(getContext(), ModifyInformationActivity.class);
                    }
                });
        RxView.clicks(mBinding.ivMineSetting).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        LaunchManager.startActivity(getContext(), SettingActivity.class);
                    }
                });

        RxView.clicks(mBinding.btInvite).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Asks for home activity info with argument 6's sibling value 7. On
                        // success it stores the result as the button's view_tag and follows its
                        // jump type and URL. On failure the tag is set to an empty string and the
                        // share poster screen opens instead, so the button always leads somewhere.
                        mViewModel.getHomeActivityInfo(7, new SimpleCallback<HomeActivityInfo, ApiException>() {
                            @Override
                            public void onSuccess(HomeActivityInfo data) {
                                mBinding.btInvite.setTag(R.id.view_tag, data);
                                JumpUtil.jump(getContext(), data.getId(), data.getJumpType(), data.getJumpUrl(), null);
                            }

                            @Override
                            public void onError(String errorMsg, ApiException t) {
                                mBinding.btInvite.setTag(R.id.view_tag, "");
                                LaunchManager.startActivity(getContext(), SharePosterActivity.class);

                            }
                        });

                    }
                });
        RxView.clicks(mBinding.copyUserId).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // tvUserId is set by setInfo as "ID：" plus the invite code, and that
                        // prefix is three characters. Cutting from index 3 copies just the code:
                        // "ID：A1B2" becomes "A1B2". The cut depends on that prefix, because text
                        // shorter than three characters would throw.
                        CharSequence trim = mBinding.tvUserId.getText();
                        trim = trim.subSequence(3, trim.length());
                        ClipboardUtil.copy(getContext(), trim.toString(), "Label");
                        ToastUtils.show(getContext(), true, "已复制用户ID");
                    }
                });
        RxView.clicks(mBinding.tvMySign).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        Bundle bundle = new Bundle();
                        // Passes the signature currently shown to the editor. The returned
                        // ActivityResult is routed to this fragment's onActivityResult, which
                        // checks result code 1001.
                        bundle.putString("sign", mBinding.tvMySign.getText().toString());
                        launch(new Intent(getContext(), AboutMeActivity.class).putExtras(bundle), null,
                                (result) -> {
                                    MineFragment.this.onActivityResult(result);
                                });

                    }
                });
        RxView.clicks(mBinding.iLikeLayer).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {

                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);

                        // The type extra picks the list in FollowsAndFansActivity: 0 from this row
                        // and 1 from the fans row below. The Bundle built just above is not
                        // passed; only the Intent extra reaches the activity.
                        LaunchManager.startActivity(getContext(), new Intent(getContext(), FollowsAndFansActivity.class).putExtra("type", 0), null);
                    }
                });

        RxView.clicks(mBinding.likeMeLayer).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {


                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);

                        LaunchManager.startActivity(getContext(), new Intent(getContext(), FollowsAndFansActivity.class).putExtra("type", 1), null);
                    }
                });


        RxView.clicks(mBinding.niceLayer).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // Page 1 is MineAlbumFragment, the second entry added in
                        // setDynamicAndFunction. The jump is made without a scroll animation.
                        mBinding.dynamicAndFunctionViewpager.setCurrentItem(1, false);
                    }
                });

        initMenu();
    }

    /**
     * Wires the publish menu. clMenu is the backdrop and has no throttle, so any tap on it hides
     * the menu at once. The two publish buttons start ReleaseActivity with release_type 0 or 1 and
     * then hide the menu, so it is closed on return.
     */
    private void initMenu() {
        RxView.clicks(mBinding.clMenu).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                resetRelease();
            }
        });
        RxView.clicks(mBinding.btCloseMenu)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        resetRelease();

                    }
                });
        RxView.clicks(mBinding.btSendDynamic)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        Bundle bundle = new Bundle();
                        bundle.putInt("release_type", 0);
                        LaunchManager.startActivity(getContext(), ReleaseActivity.class, bundle);
                        resetRelease();
                    }
                });

        RxView.clicks(mBinding.btSendAlbum)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        Bundle bundle = new Bundle();
                        bundle.putInt("release_type", 1);
                        LaunchManager.startActivity(getContext(), ReleaseActivity.class, bundle);
                        resetRelease();
                    }
                });
    }

    /**
     * Hides all four publish-menu views together. Every path that closes the menu goes through
     * here, so they never end up partly visible.
     */
    private void resetRelease() {
        ViewUtils.setVisibility(mBinding.clMenu, View.GONE);
        ViewUtils.setVisibility(mBinding.btSendDynamic, View.GONE);
        ViewUtils.setVisibility(mBinding.btSendAlbum, View.GONE);
        ViewUtils.setVisibility(mBinding.btCloseMenu, View.GONE);
    }


    /**
     * Refreshes self details when more than 1000 of getLocalTime's units have passed since the
     * last request. For example, with loads at 5000 a resume at 5600 is skipped and one at 6200
     * requests. This stops rapid resume cycles from repeating the same call, and the fresh data
     * arrives through selfLiveData.
     */
    @Override
    public void onResume() {
        super.onResume();
        setWallet();
        long localTime = DateTimeManager.getInstance().getLocalTime();
        if (localTime - loadDataTime > 1000) {
            loadDataTime = localTime;
            mViewModel.getSelfDetails();
        }
    }

    /**
     * Draws the header from the self info already held, before any refetch. It then builds the
     * pager once and registers the publish-menu listener. The listener is bound to
     * getLifecycleOwner, so it is removed with that lifecycle.
     */
    @Override
    public void initMvvmData() {
        super.initMvvmData();
        setInfo();
        setAbout();
        setDynamicAndFunction();

        getChildFragmentManager().setFragmentResultListener(SHOW_MENU_STRING, getLifecycleOwner(), new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                // A missing SHOW_MENU value counts as true and shows the menu. Only an explicit
                // false hides it, through resetRelease.
                boolean showMenu = result.getBoolean(SHOW_MENU, true);
                if (showMenu) {
                    ViewUtils.setVisibility(mBinding.clMenu, View.VISIBLE);
                    ViewUtils.setVisibility(mBinding.btSendDynamic, View.VISIBLE);
                    ViewUtils.setVisibility(mBinding.btSendAlbum, View.VISIBLE);
                    ViewUtils.setVisibility(mBinding.btCloseMenu, View.VISIBLE);
                } else {
                    resetRelease();
                }
            }
        });
        // The fans badge stays hidden until the get_unread_num event supplies a count.
        mBinding.tvUnreadFansNum.setVisibility(View.GONE);
        mViewModel.getUnReadNum();
    }


    /**
     * Subscribes to the event bus and to selfLiveData. The LiveEventBus observers are bound to a
     * lifecycle owner, so they stop delivering once that owner is destroyed.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any user_resource_change post refetches self details, whatever Boolean it carries.
        LiveEventBus.get("user_resource_change", Boolean.class).observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mViewModel.getSelfDetails();
            }
        });
        LiveEventBus.get("MAIN_TAB_SELECT_CLICK", Class.class)
                .observe(this, new Observer<Class>() {
                    @Override
                    public void onChanged(Class aClass) {
                        // Only a tab-click event naming this class reaches the debounced handler,
                        // and the handler is created in initDataBeforeView.
                        if (aClass == MineFragment.class && mQuickClick != null) {
                            mQuickClick.onClick(1);
                        }
                    }
                });
        LiveEventBus.get("get_unread_num", UnRead.class)
                .observe(this, new Observer<UnRead>() {
                    @Override
                    public void onChanged(UnRead unRead) {
                        // Badge rule for new fans: above 99 shows "99+", 1 to 99 shows the number,
                        // and 0 or less hides it. For example, 150 becomes "99+", 42 stays "42"
                        // and 0 hides the badge. newBeviewCount is read but does not change the
                        // view.
                        int newFansCount = unRead.getNewFansCount();
                        int newBeviewCount = unRead.getNewBeviewCount();
                        if (newFansCount > 99) {
                            ViewUtils.setVisibility(mBinding.tvUnreadFansNum, View.VISIBLE);
                            mBinding.tvUnreadFansNum.setText("99+");
                        } else if (newFansCount > 0) {
                            ViewUtils.setVisibility(mBinding.tvUnreadFansNum, View.VISIBLE);
                            mBinding.tvUnreadFansNum.setText(String.valueOf(newFansCount));
                        } else {
                            ViewUtils.setVisibility(mBinding.tvUnreadFansNum, View.GONE);
                        }


                    }
                });
        // Each new self-detail value redraws the header and the about section from the view
        // model's self info, not from the emitted object.
        mViewModel.selfLiveData.observe(getLifecycleOwner(), new Observer<UserDetailInfo>() {
            @Override
            public void onChanged(UserDetailInfo userDetailInfo) {
                setInfo();
                setAbout();
            }
        });

    }


    /**
     * Redraws every header field from the view model's self info. The real-person badge shows only
     * when userType equals 2. The avatar loads center-cropped over an f2-colored placeholder, with
     * default_avatar on error.
     */
    private void setInfo() {
        UserDetailInfo selfInfo = mViewModel.getSelfInfo();
        mBinding.tvNickname.setText(selfInfo.getNickName());
        mBinding.ivRealPerson.setVisibility(selfInfo.getUserType() == 2 ? View.VISIBLE : View.GONE);
        mBinding.tvUserId.setText(String.format("ID：%s", selfInfo.getInviteCode()));
        GlideApi.with(mBinding.ivMineAvatar)
                .load(selfInfo.getAvatar())
                .error(R.drawable.default_avatar)
                .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                .transform(new CenterCrop())
                .into(mBinding.ivMineAvatar);

        Context context = getContext();
        // Gives VipImageHelper four width-by-height pixel sizes: 44, 54, 60 and 70 dp wide, all 13
        // dp high. Which size is used for which badge is decided inside VipImageHelper.
        VipImageHelper.setVipIcon(mBinding.ivVip,
                selfInfo,
                false,
                true,
                Pair.create((int) DensityUtil.getDimension(context, R.dimen.dp_44), (int) DensityUtil.getDimension(context, R.dimen.dp_13)),
                Pair.create((int) DensityUtil.getDimension(context, R.dimen.dp_54), (int) DensityUtil.getDimension(context, R.dimen.dp_13)),
                Pair.create((int) DensityUtil.getDimension(context, R.dimen.dp_60), (int) DensityUtil.getDimension(context, R.dimen.dp_13)),
                Pair.create((int) DensityUtil.getDimension(context, R.dimen.dp_70), (int) DensityUtil.getDimension(context, R.dimen.dp_13)));

        setUserState();
        // Counts arrive as values parsed through NumberUtil.parseInteger before display, so a
        // count that isn't numeric does not reach the text view as raw text.
        mBinding.tvILikeNum.setText(String.valueOf(NumberUtil.parseInteger(selfInfo.getFollowCount())));
        mBinding.tvLikeMeNum.setText(String.valueOf(NumberUtil.parseInteger(selfInfo.getFansCount())));
        mBinding.tvNiceNum.setText(String.valueOf(NumberUtil.parseInteger(selfInfo.getLikePhotoCount())));

        setSign();
        // Passes the self info to the info strip, creating and configuring the strip's adapter on
        // first use.
        getMineUserInfoAdapter().setAppAccount(selfInfo);
    }

    /**
     * Shows the signature. When it is empty, an edit icon is set on the right as a prompt to add
     * one. Otherwise an empty ColorDrawable replaces the icon so it disappears. The text comes
     * from the view model, not from the extras stored in onActivityResult.
     */
    private void setSign() {
        UserDetailInfo selfInfo = mViewModel.getSelfInfo();
        mBinding.tvMySign.setText(selfInfo.getSign());
        if (TextUtils.isEmpty(selfInfo.getSign())) {
            mBinding.tvMySign.getHelper().setIconNormalRight(ResourceWrap.getDrawable(getContext(), R.drawable.mine_edit));
        } else {
            mBinding.tvMySign.getHelper().setIconNormalRight(new ColorDrawable());
        }
    }


    /**
     * Chooses the state label by priority: a positive outDistance gives the formatted distance
     * followed by "不可见", with ".0" removed. Failing that, invisibilityState 1 gives "隐身", and
     * anything else gives "在线". The icon is then matched against entries 0 and 1 of
     * SetUserStateBottomDialogFragment.s, and any other non-empty label gets the invisible icon.
     */
    private void setUserState() {
        UserDetailInfo selfInfo = mViewModel.getSelfInfo();
        int outDistance = NumberUtil.parseInt(selfInfo.getOutDistance());
        String userStateStr;
        if (outDistance > 0) {
            userStateStr = String.format("%s 不可见", UserUtil.getDistance(String.valueOf(outDistance)).replace(".0", ""));
        } else if (selfInfo.getInvisibilityState() == 1) {
            userStateStr = "隐身";
        } else {
            userStateStr = "在线";
        }
        mBinding.tvUserState.setText(userStateStr);
        if (TextUtils.equals(SetUserStateBottomDialogFragment.s[0], userStateStr)) {
            mBinding.ivUserState.setImageResource(R.drawable.mine_userstate_offline);
        } else if (TextUtils.equals(SetUserStateBottomDialogFragment.s[1], userStateStr)) {
            mBinding.ivUserState.setImageResource(R.drawable.mine_userstate_online);
        } else if (!TextUtils.isEmpty(userStateStr)) {
            mBinding.ivUserState.setImageResource(R.drawable.mine_userstate_invisible);
        }
    }

    /**
     * Returns the strip's adapter, building it on the first call only. The instanceof check keeps
     * the layout manager, the 5 dp transparent spacing and the 14 dp side padding from being added
     * again on later setInfo calls.
     */
    private MineUserInfoAdapter getMineUserInfoAdapter() {
        RecyclerView recyclerView = mBinding.userInfoRecycler;
        MineUserInfoAdapter mineUserInfoAdapter;
        if (recyclerView.getAdapter() instanceof MineUserInfoAdapter) {
            mineUserInfoAdapter = (MineUserInfoAdapter) recyclerView.getAdapter();
        } else {
            MineUserInfoAdapter newAdapter = new MineUserInfoAdapter();
            newAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Integer>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<Integer, ?> adapter, @NonNull View view, int position) {
                    // A position whose item is null opens the edit-profile screen. Items with a
                    // value do nothing on click.
                    Integer iconMap = newAdapter.getItemFormPosition(position);
                    if (iconMap == null) {
                        LaunchManager.startActivity(getContext(), ModifyInformationActivity.class);
                    }
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(getContext(), 0);
            // Spacing is 5 dp in a transparent color. setNoShowDivider(0, 0) is passed through to
            // SpacesItemDecoration to adjust its edges.
            itemDecoration.setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), (int) DensityUtil.dp2px(5))
                    .setNoShowDivider(0, 0);
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setPadding(DensityUtil.dip2px(getContext(), 14), 0, DensityUtil.dip2px(getContext(), 14), 0);
            recyclerView.setAdapter(newAdapter);
            mineUserInfoAdapter = newAdapter;
        }
        return mineUserInfoAdapter;
    }

    /**
     * Builds the pager only when it has no BaseFragmentStateAdapter yet. On a later call with the
     * adapter in place, nothing is rebuilt, so the indicator and page callback are not registered
     * twice. Page 0 is MineFunctionFragment and page 1 is MineAlbumFragment, matching the
     * indicator titles.
     */
    private void setDynamicAndFunction() {
        RecyclerView.Adapter adapter = mBinding.dynamicAndFunctionViewpager.getAdapter();
        if (adapter instanceof BaseFragmentStateAdapter) {
            BaseFragmentStateAdapter baseViewpager2FragmentAdapter = (BaseFragmentStateAdapter) adapter;
        } else {
            initMagicIndicator();
            List<BaseFragmentStateAdapter.TaskTableBean> dataList = new ArrayList<>();
            dataList.add(new BaseFragmentStateAdapter.TaskTableBean(MineFunctionFragment.class, null, null));
            dataList.add(new BaseFragmentStateAdapter.TaskTableBean(MineAlbumFragment.class, null, null));
            BaseFragmentStateAdapter baseViewpager2FragmentAdapter = new BaseFragmentStateAdapter(getChildFragmentManager(), getLifecycle(), dataList);
            mBinding.dynamicAndFunctionViewpager.setAdapter(baseViewpager2FragmentAdapter);
            // MagicIndicator does not follow ViewPager2 by itself, so each scroll, select and
            // state callback is forwarded to mBinding.indicator by hand.
            mBinding.dynamicAndFunctionViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    mBinding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    BaseFragmentStateAdapter.TaskTableBean taskTable = baseViewpager2FragmentAdapter.getTaskTable(position);
                    // Leaving the album page, or landing on a position with no task table, hides
                    // the publish menu, so it can stay open only over MineAlbumFragment.
                    if(taskTable == null || !TextUtils.equals(taskTable.getClassName(), MineAlbumFragment.class.getName())){
                        resetRelease();
                    }
                    mBinding.indicator.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    mBinding.indicator.onPageScrollStateChanged(state);
                }
            });
        }
    }


    /**
     * Sets up two evenly spread tabs with the same order as the pager pages. Each title is a
     * ClipPagerTitleView inside a BadgePagerTitleView, drawn at 13 sp in text_normal_color with a
     * #959595 clip color. Under the selected tab sits a 10 by 3 dp line with 2 dp rounding.
     */
    private void initMagicIndicator() {
        MagicIndicator indicator = mBinding.indicator;
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        String[] titles;
        titles = new String[]{"我的", "相册"};
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ClipPagerTitleView simplePagerTitleView = new ClipPagerTitleView(context);

                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(DensityUtil.spToPx(getContext(), 13));
                simplePagerTitleView.setClipColor(ResourceWrap.getColor("#959595"));

                simplePagerTitleView.setTextColor(ResourceWrap.getColor(getContext(), R.color.text_normal_color));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab tap moves the pager, and the pager's callback then updates the
                        // indicator.
                        mBinding.dynamicAndFunctionViewpager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at the fixed 10 dp width set below instead of
                // matching the title width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 10));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2));
                linePagerIndicator.setColors(ResourceWrap.getColor("#232323"));
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 0));
                return linePagerIndicator;
            }
        });
        indicator.setNavigator(commonNavigator);

    }


    /**
     * Handles results from activities launched with this fragment as the callback, such as the
     * signature editor. Code 1001 with data stores the returned sign and audit state and redraws
     * the signature. Code 1000 calls getWechatList(2) on the view model. Other codes only reach
     * the superclass.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        super.onActivityResult(result);
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        if (resultCode == 1001) {
            if (data != null) {
                signatureUnderReview = data.getStringExtra("sign");
                signAuditState = data.getStringExtra("sign_audit_state");
                setSign();
            }
        } else if (resultCode == 1000) {
            mViewModel.getWechatList(2);
        }
    }


    private void setAbout() {
    }

    private void setWallet() {
    }

    /**
     * Debounced dispatcher built in initMessageClick. It stays null until initDataBeforeView runs,
     * which is why the tab-click observer checks it.
     */
    private QuickClick mQuickClick;

}
