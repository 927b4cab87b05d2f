/*
 * Shows the user's real-person and goddess certification state and lets them start or cancel each
 * certification. Certification info is read from the local cache through CertificationManager,
 * then initCertificationInfo turns it into button text, colours, icons and visibility, and stores
 * realCertType for the click handlers. The real-person button branches on that stored
 * realCertType. The goddess button reads the cache again and branches on the fresh womanCertType.
 * Each branch either opens CertificationCenterActivity (true for real-person, false for goddess)
 * or shows a confirmation dialog that calls the view model's cancel method. A
 * "user_resource_change" bus event or a cancel/close result from the view model triggers a reload
 * from the cache, so the screen redraws after each change.
 */
package com.belnetec.app.logic.certification.certificationcenter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.FragmentAuthenticationNotCertifiedBinding;
import com.belnetec.app.logic.certification.adapter.CertificationStateAdapter;
import com.belnetec.app.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.baselibrary.widget.PopupTipWindow;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.manager.CertificationManager;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ruffian.library.widget.helper.RTextViewHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class NotCertifiedFragment extends BaseWeek8Fragment<FragmentAuthenticationNotCertifiedBinding, CertificationViewModel> {

    private CertificationStateAdapter certificationStateAdapter;
    /**
     * Written by initCertificationInfo and read by the real-person click handler; until the first
     * render it is 0, which matches no case, so a tap does nothing.
     */
    private int realCertType = 0;
    /**
     * Set from the cache on each render; the goddess click handler does not read it.
     */
    private int womanCertType = 0;
    /**
     * Holds the running countdown subscription so countDown can end an earlier one before starting
     * another.
     */
    private Disposable disposable;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_authentication_not_certified);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // throttleFirst drops any tap that comes within 1000 ms of the last handled tap, so quick
        // double taps don't start two rule requests.
        RxView.clicks(mBinding.ivGoddessQuestion).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        mViewModel.getRuleTxt("woman_cert_index_tips", new HttpRxObserver<RuleTxt>() {
                            @Override
                            public void onSuccess(RuleTxt ruleTxt) {
                                // The popup is built once, with the rule text from the first
                                // successful response, and later taps reuse it as it is; only show
                                // runs on each tap.
                                if (popupTipWindow == null) {
                                    popupTipWindow = new PopupTipWindow(getContext(), ruleTxt.getRuleDescribe(),0.7483871f, true);
                                    popupTipWindow.setPadding(DensityUtil.dip2px(getContext(), 12f),DensityUtil.dip2px(getContext(), 8f),DensityUtil.dip2px(getContext(), 12f),DensityUtil.dip2px(getContext(), 8f));
                                    popupTipWindow.setMaxWidth(155);
                                    popupTipWindow.setCornerRadius(DensityUtil.dip2px(getContext(), 6f));
                                }
                                // Anchors the popup to the question icon, offset by 3 dp converted
                                // to pixels.
                                popupTipWindow.show(mBinding.ivGoddessQuestion, DensityUtil.dip2px(getContext(), 3f));
                            }
                        });
                    }
                });
        RxView.clicks(mBinding.btRealPersonCertification).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Cases 1, 3 and 5 open the certification screen in real-person mode
                        // (true). Case 2 asks for confirmation before cancelling. Any other value,
                        // including the initial 0, is ignored.
                        switch (realCertType) {
                            case 1:
                            case 3:
                                CertificationCenterActivity.startAuthen(getContext(), null,true,null);
                                break;
                            case 2:
                                new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                                        .setTitle("取消认证将失去认证特权，关注和粉丝也会被清空，继续吗？")
                                        .setContent("")
                                        .setCancelableOutSide(false)
                                        .setPositiveButton("取消认证", new IDialog.OnClickListener() {
                                            @Override
                                            public void onClick(IDialog dialog) {
                                                // Cancelling does not redraw directly. The view
                                                // model's result arrives on dataWarpLiveData under
                                                // the "api/cancelUserRealCert" tag, and that
                                                // observer reloads the cache.
                                                mViewModel.cancelRealCert(true);
                                                dialog.dismiss();
                                            }
                                        })
                                        .setNegativeButton("我再想想", new IDialog.OnClickListener() {
                                            @Override
                                            public void onClick(IDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                                break;
                            case 5:
                                CertificationCenterActivity.startAuthen(getContext(), null,true,null);
                                break;
                        }
                    }

                });
        RxView.clicks(mBinding.btGoddessCertification).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Reads the cache again instead of using womanCertType, so the branch uses
                        // whatever the cache holds at the moment of the tap.
                        CertificationManager.getCertificationInfo(CacheMode.ONLY_CACHE, mViewModel.getSelfInfo().getUserId())
                                .compose(RxHelper.lifecycle(getLifecycleModel()))
                                .compose(RxHelper.flowableIO2Main())
                                .subscribe(new HttpRxObserver<CertificationInfo>() {
                                    // Case 2 confirms before cancelling the goddess certification.
                                    // Cases 1, 3 and 5 open the certification screen in goddess
                                    // mode (false). Other values do nothing.
                                    @Override
                                    public void onSuccess(CertificationInfo certInfo) {
                                        int type = certInfo.getWomanCertType();
                                        certInfo.getGoddessCertInfo();
                                        switch (type) {
                                            case 2:
                                                new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                                                        .setTitle("取消认证将失去认证特权，关注和粉丝也会被清空，继续吗？")
                                                        .setContent("")
                                                        .setCancelableOutSide(false)
                                                        .setPositiveButton("取消认证", new IDialog.OnClickListener() {
                                                            @Override
                                                            public void onClick(IDialog dialog) {
                                                                mViewModel.cancelGoddessCert(true);
                                                                dialog.dismiss();
                                                            }
                                                        })
                                                        .setNegativeButton("我再想想", new IDialog.OnClickListener() {
                                                            @Override
                                                            public void onClick(IDialog dialog) {
                                                                dialog.dismiss();
                                                            }
                                                        })
                                                        .show();
                                                break;
                                            case 3:
                                            case 1:
                                            case 5:
                                                CertificationCenterActivity.startAuthen(getContext(), null, false, null);
                                                break;
                                        }
                                    }

                                    // If the cached record can't be read, the user is sent to the
                                    // goddess certification screen rather than shown an error.
                                    @Override
                                    public void onError(ApiException e) {
                                        CertificationCenterActivity.startAuthen(getContext(), null, false, null);
                                    }
                                });
                    }
                });
    }


    @Override
    public void initMvvmData() {
        super.initMvvmData();
        mViewModel.getSelfInfo().getGender();
        // Draws the first state from cached data as soon as the fragment's data setup runs.
        getLocalCertificationInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each time the bus reports a user resource change, the cache is read again and the whole
        // certification block is redrawn; the Boolean payload is not used.
        LiveEventBus.get("user_resource_change", Boolean.class).observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getLocalCertificationInfo();
            }
        });
        mViewModel.certificationData.observe(getLifecycleOwner(), new Observer<DataWrap<CertificationInfo>>() {
            @Override
            public void onChanged(DataWrap<CertificationInfo> dataWrap) {
                // A failed wrap is passed as null, so initCertificationInfo still runs and draws
                // from an empty CertificationInfo.
                if (dataWrap.isSuccess()) {
                    initCertificationInfo(dataWrap.getData());
                } else {
                    initCertificationInfo(null);
                }
            }
        });
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // All three tags lead to the same cache reload, so the screen shows the state
                // stored after a real-person cancel, a real-person audit close or a goddess
                // cancel.
                if (dataWrap.equalsTag("api/cancelUserRealCert")) {
                    getLocalCertificationInfo();
                } else if (dataWrap.equalsTag("api/closeUserRealAudit")) {
                    getLocalCertificationInfo();
                } else if (dataWrap.equalsTag("api/cancelUserWomanCert")) {
                    getLocalCertificationInfo();
                }
            }
        });
    }

    /**
     * Null input is replaced with a new CertificationInfo so the rest of the method can read its
     * getters. The method sets realCertType and then configures the real-person card per state: 5
     * shows the rejection remark and "前往修改"; 1 and 3 show "立即认证"; 2 shows a bordered white cancel
     * button; 4 shows the under-review image and translucent colours. It ends by deciding the
     * goddess block's visibility.
     */
    private void initCertificationInfo(CertificationInfo certInfo) {
        if (certInfo == null) {
            certInfo = new CertificationInfo();
        }
        realCertType = certInfo.getRealCertType();
        String realMsg = null;
        // Object so it can hold either the avatar value or, in case 4, a drawable resource id;
        // both go through the same Glide load call below.
        Object realDrawable = mViewModel.getSelfInfo().getAvatar();
        RTextViewHelper helper = mBinding.btRealPersonCertification.getHelper();
        switch (realCertType) {
            case 5:
                mBinding.tvRealPersonAuthenticationNickname.setText(mViewModel.getSelfInfo().getNickName());
                mBinding.tvAuditResult.setVisibility(View.VISIBLE);
                String remark = certInfo.getRealCertData().getRemark();
                // An empty or null remark falls back to a fixed rejection message so the result
                // line is never blank.
                if (TextUtils.isEmpty(remark)) {
                    remark = "认证被驳回";
                }
                mBinding.tvAuditResult.setText(remark);
                mBinding.ivRealPersonMark.setImageResource(R.drawable.real_person_not_verified);
                mBinding.realPersonBorderBg.setVisibility(View.GONE);
                // Zero border widths clear the border that case 2 may have set on an earlier
                // render; the helper keeps its settings between calls.
                helper.setBorderWidth(0, 0, 0, 0, 0);
                helper.setTextColorNormal(ResourceWrap.getColor(getContext(), R.color.white));
                helper.setTextColorPressed(ResourceWrap.getColor(getContext(), R.color.white));
                helper.setTextColorUnable(ResourceWrap.getColor(getContext(), R.color.text_color_press));
                helper.setBackgroundColorNormalArray(ResourceWrap.getIntArray(getContext(), R.array.common_button_normal_bg));
                helper.setBackgroundColorPressedArray(ResourceWrap.getIntArray(getContext(), R.array.common_button_press_bg));
                realMsg = "前往修改";
                break;
            case 1:
                realMsg = "立即认证";
                mBinding.tvRealPersonAuthenticationNickname.setText(mViewModel.getSelfInfo().getNickName());
                mBinding.tvAuditResult.setVisibility(View.GONE);
                mBinding.ivRealPersonMark.setImageResource(R.drawable.real_person_not_verified);
                mBinding.realPersonBorderBg.setVisibility(View.GONE);
                helper.setBorderWidth(0, 0, 0, 0, 0);
                helper.setTextColorNormal(ResourceWrap.getColor(getContext(), R.color.white));
                helper.setTextColorPressed(ResourceWrap.getColor(getContext(), R.color.white));
                helper.setTextColorUnable(ResourceWrap.getColor(getContext(), R.color.text_color_press));
                helper.setBackgroundColorNormalArray(ResourceWrap.getIntArray(getContext(), R.array.common_button_normal_bg));
                helper.setBackgroundColorPressedArray(ResourceWrap.getIntArray(getContext(), R.array.common_button_press_bg));
                break;
            case 2:
                realMsg = "取消认证";
                mBinding.tvRealPersonAuthenticationNickname.setText(mViewModel.getSelfInfo().getNickName());
                mBinding.tvAuditResult.setVisibility(View.GONE);
                mBinding.ivRealPersonMark.setImageResource(R.drawable.dynamic_real_person_authentication);
                mBinding.realPersonBorderBg.setVisibility(View.VISIBLE);
                // dp2px(1.0f) gives the pixel size of 1 dp, cast to int for the border width.
                helper.setBorderWidth((int)(DensityUtil.dp2px(1.0f)), 0, 0, 0, 0);
                helper.setTextColorNormal(ResourceWrap.getColor(getContext(), R.color.theme_end_color));
                helper.setTextColorPressed(ResourceWrap.getColor(getContext(), R.color.white));
                helper.setTextColorUnable(ResourceWrap.getColor(getContext(), R.color.text_color_press));
                // Both gradient stops are white, so the normal background is a flat white fill.
                helper.setBackgroundColorNormalArray(new int[]{ResourceWrap.getColor(getContext(), R.color.white),ResourceWrap.getColor(getContext(), R.color.white)});
                helper.setBackgroundColorPressedArray(ResourceWrap.getIntArray(getContext(), R.array.common_button_normal_bg));
                break;
            case 3:
                realMsg = "立即认证";
                mBinding.tvRealPersonAuthenticationNickname.setText(mViewModel.getSelfInfo().getNickName());
                mBinding.tvAuditResult.setVisibility(View.GONE);
                mBinding.ivRealPersonMark.setImageResource(R.drawable.real_person_not_verified);
                mBinding.realPersonBorderBg.setVisibility(View.GONE);
                helper.setBorderWidth(0, 0, 0, 0, 0);
                helper.setTextColorNormal(ResourceWrap.getColor(getContext(), R.color.white));
                helper.setTextColorPressed(ResourceWrap.getColor(getContext(), R.color.white));
                helper.setTextColorUnable(ResourceWrap.getColor(getContext(), R.color.text_color_press));
                helper.setBackgroundColorNormalArray(ResourceWrap.getIntArray(getContext(), R.array.common_button_normal_bg));
                helper.setBackgroundColorPressedArray(ResourceWrap.getIntArray(getContext(), R.array.common_button_press_bg));
                break;
            case 4:
                realMsg = "审核中";
                realDrawable = R.drawable.ic_real_person_under_review;
                mBinding.tvRealPersonAuthenticationNickname.setText(mViewModel.getSelfInfo().getNickName());
                mBinding.tvAuditResult.setVisibility(View.GONE);
                mBinding.ivRealPersonMark.setImageResource(R.drawable.dynamic_real_person_authentication);
                mBinding.realPersonBorderBg.setVisibility(View.GONE);
                // Colours here are resolved from the application context, not the fragment
                // context; the border is not reset in this case.
                helper.setTextColorNormal(ResourceWrap.getColor(AppUtils.getApp(), R.color.white));
                helper.setTextColorPressed(ResourceWrap.getColor(AppUtils.getApp(), R.color.white));
                helper.setTextColorUnable(ResourceWrap.getColor(AppUtils.getApp(), R.color.text_color_press));
                helper.setBackgroundColorNormalArray(new int[]{Color.parseColor("#80FFC451"),Color.parseColor("#80FFBD3A")});
                helper.setBackgroundColorPressedArray(new int[]{Color.parseColor("#80FFC451"),Color.parseColor("#80FFBD3A")});
                break;
            default:
                // Unknown states only hide the border background. realMsg stays null, so the
                // button text is set to null and shows as empty.
                mBinding.realPersonBorderBg.setVisibility(View.GONE);
                break;
        }
        // CenterCrop fills the image view and trims overflow, whether the source is the avatar or
        // the review drawable.
        GlideApi.with(mBinding.ivRealPersonAuthentication)
                .load(realDrawable)
                .transform(new CenterCrop())
                .into(mBinding.ivRealPersonAuthentication);
        // Done after the switch so every case, default included, writes the button text on each
        // render.
        mBinding.btRealPersonCertification.setText(realMsg);

        womanCertType = certInfo.getWomanCertType();
        mBinding.btGoddessCertification.getHelper();
        // The qualification status is a string turned into a boolean by ConvertUtil; when false,
        // the goddess block is hidden and the method returns early.
        boolean isSelectedGoddess = ConvertUtil.stringToBoolean(certInfo.getWomanCertQualStatus());
        if (!isSelectedGoddess) {
            mBinding.rlGoddessCertification.setVisibility(View.GONE);
            return;
        }
        mViewModel.getSelfInfo().getAvatar();
        // On this path womanCertType is reset to 0 and the goddess block is also hidden, so it
        // ends up hidden on both paths.
        womanCertType = 0;
        mBinding.rlGoddessCertification.setVisibility(View.GONE);
    }

    /**
     * ONLY_CACHE reads the stored record without asking the server. The lifecycle transformer ties
     * the stream to the fragment's lifecycle, and results are delivered on the main thread before
     * touching views.
     */
    private void getLocalCertificationInfo() {
        CertificationManager.getCertificationInfo(CacheMode.ONLY_CACHE, mViewModel.getSelfInfo().getUserId())
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<CertificationInfo>() {
                    @Override
                    public void onSuccess(CertificationInfo certInfo) {
                        initCertificationInfo(certInfo);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // After the default error handling runs, the card is still redrawn from an
                        // empty record, so the buttons don't keep a stale state.
                        super.onError(e);
                        initCertificationInfo(null);
                    }
                });
    }


    @Override
    public CertificationViewModel createViewModel() {
        // Built against the hosting activity and the application instance rather than this
        // fragment alone.
        return MVVMUtils.createViewModel(getActivity(), CertificationViewModel.class, AppUtils.getApp());
    }

    /**
     * Counts down from {@code countTime} seconds on the goddess button, disabling it until done.
     */
    public void countDown(long countTime) {
        // Ends any countdown still running before starting a new one, so only one stream writes to
        // the goddess button.
        cancel();
        // With countTime = 3, interval ticks 0,1,2,3 (take stops after 4), and the map turns them
        // into 3,2,1,0, roughly one per second starting at once. countTime = -1 gives take(0),
        // which completes at once. A lower value makes take throw IllegalArgumentException when
        // the chain is built.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countTime + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return countTime - aLong;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBinding.btGoddessCertification.setEnabled(false);
                    }
                }).compose(RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the handle that cancel() later disposes.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The binding may already be gone when a tick lands after the view is torn
                        // down, so the write is skipped.
                        if (mBinding != null) {
                            // Seconds are multiplied by 1000 because the formatter takes
                            // milliseconds; for 90 it receives 90000.
                            mBinding.btGoddessCertification.setText(DateUtils.formatHoursDayMinSec(aLong * 1000) + "后可申请");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // On the last value the button gets its "立即认证" text back and is enabled
                        // again, unless the binding is gone.
                        if (mBinding != null) {
                            mBinding.btGoddessCertification.setText("立即认证");
                            mBinding.btGoddessCertification.setEnabled(true);
                        }
                    }
                });
    }

    private void cancel() {
        // Skips the call when nothing has run yet or the stream has already ended or been
        // disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Created lazily on the first successful rule-text response and reused after that.
     */
    PopupTipWindow popupTipWindow;
}
