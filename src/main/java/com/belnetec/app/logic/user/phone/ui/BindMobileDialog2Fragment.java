/*
 * Shows a dialog that asks a signed-in user to bind a phone number with an SMS code, and decides
 * once per calendar day whether to offer it again. The static check reads a per-user timestamp
 * from preferences, and the close button writes that timestamp. Click streams call the view model
 * to send a code or bind the number, and a 60-second countdown locks the send button meanwhile.
 * LiveData results undo that countdown when sending fails and close the dialog when binding
 * succeeds. Once SMS permissions are granted, an SMS content observer copies an incoming code to
 * the clipboard for the user.
 */
package com.belnetec.app.logic.user.phone.ui;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.databinding.DialogFragment2BindMobileBinding;
import com.belnetec.app.logic.im.message.LaunchEntryActivity;
import com.belnetec.app.logic.wechat.viewmodel.WechatViewModel;
import com.belnetec.app.observer.PhoneCodeObserver;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.TelNumMatch;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.permissions.PermissionChecker;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.text.SimpleDateFormat;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * The view model supplies the signed-in user's profile, the send-code and bind requests, the
 * loading dialog and the LiveData results that drive this fragment.
 */
public class BindMobileDialog2Fragment extends BaseWeek8DialogFragment<DialogFragment2BindMobileBinding, WechatViewModel> {

    /**
     * Key suffix for the preference that holds the last dismissal time; the full key is the user
     * id followed by this suffix.
     */
    public static final String bindPhoneTime = "_bindPhoneTime";

    /**
     * Returns true when the dialog may be shown: the user id is non-empty and the last dismissal
     * did not fall on the same calendar day as the current server time.
     */
    public static boolean showShowBindPhoneDialog(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        // A missing key yields 0, the epoch, whose date never matches today's, so a user who never
        // dismissed the dialog gets true.
        long last = SpUtils.getPreferences().getLong(userId + bindPhoneTime, 0);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String lastFormat = sdf.format(last);
        String currentFormat = sdf.format(DateTimeManager.getInstance().getServerTime());
        // Only the day strings are compared, not elapsed time: a dismissal at 23:59 allows the
        // dialog again at 00:01 the next day, while one at 00:01 hides it until the following
        // midnight.
        return !Objects.equals(lastFormat, currentFormat);

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment2_bind_mobile);
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);
        // throttleFirst passes the first click and drops any further clicks within the next 1000
        // ms, so a double tap acts once; the other buttons use the same pattern.
        RxView.clicks(mBinding.ivDialogClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // Storing the server time here is what makes showShowBindPhoneDialog
                        // return false for the rest of the current day.
                        SpUtils.getPreferences().putLong(mViewModel.getSelfInfo().getUserId() + bindPhoneTime, DateTimeManager.getInstance().getServerTime());
                        dismiss();
                    }
                });
        // The countdown starts right after the request is made, without waiting for a reply; a
        // failed reply is undone later by the sendVCodeLiveData observer calling reset.
        RxView.clicks(mBinding.obtainVerificationCode)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        mViewModel.sendVCode(String.valueOf(mBinding.etPhone.getText()), false);
                        countDown(60);
                    }
                });
        RxView.clicks(mBinding.btSubmit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // Submit is only clickable once the phone and code pass the check set up
                        // below; success is handled by the dataWarpLiveData observer, not here.
                        mViewModel.bindMobile(String.valueOf(mBinding.etPhone.getText()), String.valueOf(mBinding.etInputVcode.getText()), true);
                    }
                });
        // Logging out asks for confirmation in a child dialog that cannot be closed by tapping
        // outside it.
        RxView.clicks(mBinding.tvLogout)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                                .setTitle(getResources().getString(R.string.tips))
                                .setContent(getResources().getString(R.string.confirm_logout))
                                .setCancelableOutSide(false)
                                .setPositiveButton(getString(R.string.ok), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        // A loading dialog covers the wait for the logout call;
                                        // both logout callbacks close it, after checking that the
                                        // view model still exists.
                                        mViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                                        // Success and error take the same path: clear the stored
                                        // profile, then, whatever the clean result, close every
                                        // other activity and open LaunchEntryActivity.
                                        UserManager.logout(new ValueCallback<String>() {
                                            @Override
                                            public void onSuccess(String result) {
                                                if (mViewModel != null) {
                                                    mViewModel.dismissDialogView();
                                                }
                                                ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
                                                    @Override
                                                    public void onSuccess(UserDetailInfo result) {
                                                        AppManager.getInstance().finishOtherActivity();
                                                        startActivity(LaunchEntryActivity.class);
                                                    }

                                                    @Override
                                                    public void onError(int code, String message) {
                                                        AppManager.getInstance().finishOtherActivity();
                                                        startActivity(LaunchEntryActivity.class);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onError(int code, String message) {
                                                if (mViewModel != null) {
                                                    mViewModel.dismissDialogView();
                                                }
                                                ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
                                                    @Override
                                                    public void onSuccess(UserDetailInfo result) {
                                                        AppManager.getInstance().finishOtherActivity();
                                                        startActivity(LaunchEntryActivity.class);
                                                    }

                                                    @Override
                                                    public void onError(int code, String message) {
                                                        AppManager.getInstance().finishOtherActivity();
                                                        startActivity(LaunchEntryActivity.class);
                                                    }
                                                });
                                            }
                                        }, null);
                                        // The confirmation dialog closes at once, without waiting
                                        // for the logout callbacks.
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                });
        RxView.clicks(mBinding.tvContactCustomerService)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // Customer service opens only when the host is a BaseWeek8Activity; in any
                        // other host the click does nothing.
                        if (getActivity() instanceof BaseWeek8Activity) {
                            ((BaseWeek8Activity) getActivity()).startCustomerService();
                        }
                    }
                });
        // combineLatest re-evaluates whenever either field changes, using the newest text of both;
        // RxBinding's textChanges emits the current text on subscribe, so the button state is set
        // right away.
        Observable.combineLatest(RxTextView.textChanges(mBinding.etPhone), RxTextView.textChanges(mBinding.etInputVcode),
                new BiFunction<CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence charSequence, CharSequence charSequence2) throws Throwable {
                        boolean telValid = TelNumMatch.isValidPhoneNumber(charSequence);
                        int vCodeLen = charSequence2.length();
                        // Example: a valid number with "123" disables submit; typing a fourth
                        // digit enables it; a fifth disables it again, because the length must be
                        // exactly 4.
                        return telValid && vCodeLen == 4;
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean enable) throws Throwable {
                        mBinding.btSubmit.setEnabled(enable);
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Requests READ_SMS and RECEIVE_SMS; if they are denied or need a rationale, nothing
        // happens and the user types the code by hand.
        PermissionChecker.requestPermission(this, null, new PermissionResultCallback() {
            @Override
            public void onGranted(String... granted) {
                // On each code the listener copies it to the clipboard, brings up the keyboard on
                // the code field if the binding still exists, and shows a toast.
                PhoneCodeObserver contentObserver = new PhoneCodeObserver(getContext(), new Handler(), null, new PhoneCodeObserver.SmsListener() {
                    @Override
                    public void onResult(String code) {
                        ClipboardUtil.copy(getContext(), code, "Label");
                        if (mBinding != null) {
                            SoftKeyboardHelper.showSoftInput(null, mBinding.etInputVcode);
                        }
                        ToastUtils.show("验证码复制成功");
                    }

                });
                // The observer is added to the fragment lifecycle and also registered for the SMS
                // provider URI including descendant URIs, so it is notified of any change under
                // it.
                getLifecycle().addObserver(contentObserver);
                getContext().getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, contentObserver);
            }

            @Override
            public void onDenied(String... denied) {

            }

            @Override
            public void onShouldShowRationale(String... rationale) {

            }
        }, "android.permission.READ_SMS", "android.permission.RECEIVE_SMS");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the dialog on every resume if the profile already holds a mobile number, for
        // example one bound while the user was elsewhere.
        if (!TextUtils.isEmpty(mViewModel.getSelfInfo().getMobile())) {
            dismiss();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each send-code result hides the loading dialog; a failure also calls reset so the user
        // can ask for a code again without waiting out the countdown.
        mViewModel.sendVCodeLiveData.observe(getLifecycleOwner(), new Observer<DataWrap<String>>() {
            @Override
            public void onChanged(DataWrap<String> dataWrap) {
                mViewModel.dismissDialogView();
                if (!dataWrap.isSuccess()) {
                    reset();
                }
            }
        });
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // This LiveData can carry results of other requests, so only a successful result
                // tagged api/bindMobile closes the dialog.
                if (dataWrap.equalsTag("api/bindMobile") && dataWrap.isSuccess()) {
                    dismiss();
                }
            }
        });

    }

    /**
     * Handle of the running countdown, set in onSubscribe so that cancel can stop it.
     */
    private Disposable disposable;

    /**
     * Safe to call with no countdown or a finished one; it disposes only a live subscription.
     */
    private void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Counts down from countTime to 0 on the send-code button, one step per second, and restores
     * the button when the stream ends.
     */
    public void countDown(long countTime) {
        // Stopping any earlier countdown first keeps two timers from writing to the same button.
        cancel();
        // The first tick comes at once, and take(countTime + 1) keeps ticks 0..countTime; with 60
        // the map gives 60, 59, ... 0, sixty-one values over 60 seconds, then completes.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countTime + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return countTime - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Runs when the chain is subscribed, on the caller's thread, which is the main
                    // thread when started from the click handler, so the button is disabled before
                    // the first number shows.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBinding.obtainVerificationCode.setEnabled(false);
                    }
                })
                .compose(RxHelper.<Long>lifecycle(getLifecycleModel()))
                .subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // observeOn moves each value to the main thread, so writing the button
                        // text is allowed here.
                        mBinding.obtainVerificationCode.setText(String.valueOf(aLong));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error and a normal completion both return the button to its default
                        // state.
                        reset();
                    }

                    @Override
                    public void onComplete() {
                        reset();
                    }
                });
    }

    /**
     * 恢复按钮按钮样式（默认样式）
     */
    public void reset() {
        // Cancelling first means a reset from LiveData also stops a countdown that is still
        // running.
        cancel();
        //恢复默认样式
        if (mBinding != null) {
            // The binding check lets reset run from callbacks that arrive when no binding exists.
            mBinding.obtainVerificationCode.setText("获取验证码");
            mBinding.obtainVerificationCode.setEnabled(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog may be null, for example before the dialog is created; resize mode shrinks the
        // window when the keyboard opens so the fields stay visible.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // The dialog is the screen width minus 60 dp; on a 1080 px screen at density 3 that is
        // 1080 - 180 = 900 px.
        return super.createDialogConfig().width((int) (ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(60)));
    }
}
