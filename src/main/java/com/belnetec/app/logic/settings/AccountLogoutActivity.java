/*
 * Shows the account-deletion screen: a fixed list of deletion conditions, an agreement checkbox
 * whose notice link opens a web page, and a submit button. Submitting is gated first on the
 * checkbox and then on a confirmation dialog, and only then sends the verification code to the
 * write-off API. The code arrives through startAccountLogout as an intent extra and is held in
 * vCode until that request. After a successful response the local profile is cleared, all tracked
 * activities are finished and the launch entry screen is started.
 */
package com.belnetec.app.logic.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnetec.app.Constant;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.base.MyWebViewActivity;
import com.belnetec.app.databinding.ActivityAccountLogoutBinding;
import com.belnetec.app.databinding.ItemAccountLogoutBinding;
import com.belnetec.app.logic.im.message.LaunchEntryActivity;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AccountLogoutActivity extends BaseWeek8Activity<ActivityAccountLogoutBinding, Week8ViewModel> {
    /**
     * 注销账号界面
     * @param context 上下文
     * @param vCode 验证码
     */
    public static void startAccountLogout(Context context, String vCode){
        Intent intent = new Intent(context, AccountLogoutActivity.class);
        // The key "vCode" must match the one read in initDataBeforeView; a mismatch leaves the
        // vCode field null when the write-off request is built.
        intent.putExtra("vCode", vCode);
        LaunchManager.startActivity(context, intent, null);
    }


    /**
     * Verification code from the launching intent, read only when the deletion request is sent.
     */
    private String vCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_account_logout);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Copies the code written by startAccountLogout; it is null if the activity was started
        // without that extra.
        vCode = getIntent().getStringExtra("vCode");
    }

    @Override
    public void initMvvmView(View mainView) {
        super.initMvvmView(mainView);
        RxView.clicks(mBinding.ivBack)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        finish();
                    }
                });
        // Tapping anywhere in the bottom row toggles the checkbox, so the whole row works as one
        // large hit target for the agreement.
        RxView.clicks(mBinding.clBottom)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        mBinding.checkboxLogout.setChecked(!mBinding.checkboxLogout.isChecked());
                    }
                });
        // throttleFirst drops further taps for one second after one is handled, so a quick double
        // tap cannot open two confirmation dialogs.
        RxView.clicks(mBinding.btSubmit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Without agreement the bottom row is shaken to point the user at the
                        // checkbox, and nothing is submitted.
                        if(!mBinding.checkboxLogout.isChecked()){
                            Animation animation = AnimationUtils.loadAnimation(AccountLogoutActivity.this, R.anim.translate_checkbox_shake);
                            mBinding.clBottom.startAnimation(animation);
                            return;
                        }
                        Pair<?, ?> pair = Pair.create(ResourceWrap.getColor("#FF4545"), "删除聊天记录");
                        MyTextUtils.getInstance()
                                .getColorString("确认注销账号吗？", new Pair[]{pair});
                        // The dialog cannot be closed by tapping outside, so the user must pick a
                        // button: the positive one ("think again") only dismisses it, and the
                        // negative one performs the deletion.
                        new CommonDialogFragment.Builder(AccountLogoutActivity.this, getSupportFragmentManager())
                                .setTitle("")
                                .setContent("账号注销后将清除所有与账号相关的信息，请谨慎操作。")
                                .setCancelableOutSide(false)
                                .setPositiveButton("我再想想", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton("注销账号", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        // Sends vCode to the write-off endpoint; the response body
                                        // is not read, since only reaching onSuccess decides what
                                        // happens next.
                                        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {})
                                                .transformation(ApiManager.writeOff(vCode), RxHelper.lifecycle(getLifecycleModel()))
                                                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {
                                                    @Override
                                                    public void onSuccess(BaseResponse<UserDetailInfo> userDetailInfoBaseRespon) {
                                                        // Both outcomes of clearing the local profile run
                                                        // the same steps: show the success toast, finish all
                                                        // tracked activities, start LaunchEntryActivity,
                                                        // then finish this screen.
                                                        ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
                                                            @Override
                                                            public void onSuccess(UserDetailInfo result) {
                                                                ToastUtils.show(AccountLogoutActivity.this, true, "注销账号成功");
                                                                AppManager.getInstance().finishAllActivity();
                                                                startActivity(LaunchEntryActivity.class);
                                                                finish();
                                                            }

                                                            @Override
                                                            public void onError(int code, String message) {
                                                                ToastUtils.show(AccountLogoutActivity.this, true, "注销账号成功");
                                                                AppManager.getInstance().finishAllActivity();
                                                                startActivity(LaunchEntryActivity.class);
                                                                finish();
                                                            }
                                                        });

                                                    }
                                                });

                                    }
                                }).show();
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The link text sits at characters 5 to 10. Index 4 is the space after 我已阅读, so the span
        // [5, 11) covers exactly the six characters 账号注销须知; rewording the sentence means moving
        // both offsets.
        String text = "我已阅读 账号注销须知 知晓注销行为立即生效且不可恢复，并自愿注销账号";
        SpannableString spannableString = new SpannableString(text);
        // LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
        // highlight colour hides the background flash when the link is pressed.
        mBinding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvProtocol.setHighlightColor(getResources().getColor(R.color.ps_color_transparent));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Overrides the colour after the default link styling has been applied by the
                // super call.
                ds.setColor(Color.parseColor("#39E699"));
                //去掉下划线
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the cancellation-policy URL from Constant in MyWebViewActivity, with an
                // empty title.
                H5WebViewActivity.Companion.startH5Activity(AccountLogoutActivity.this, MyWebViewActivity.class, Constant.getCancelPolicyUrl(), "");
            }
        };
        spannableString.setSpan(clickableSpan, 5, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvProtocol.setText(spannableString);

        // The adapter fills its own rule strings in its constructor, so no data is passed to it
        // here.
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        AccountLogoutAdapter adapter = new AccountLogoutAdapter();
        mBinding.recycler.setAdapter(adapter);


    }

    /**
     * Adapter over fixed strings; each item is bound to tvText of item_account_logout.
     */
    private static class AccountLogoutAdapter extends MyBaseQuickAdapter<String, MyDataBindingHolder<String, ItemAccountLogoutBinding> >{

        /**
         * Six numbered rules are added in display order, and the numbering is part of each string.
         */
        public AccountLogoutAdapter() {
            add("1.您仅可注销您本人申请的账号；");
            add("2.账号处于安全状态：账号处于正常使用状态，无盗号风险；");
            add("3.账号无任何纠纷，包括投诉举报或被投诉举报；");
            add("4.账号没有未完成或存在争议的服务；");
            add("5.账号财产已结清：账号内无未结清欠款，无未提现或消费的大额资金和虚拟权益；注销后，账号中的余额、虚拟权益等将作废且无法恢复；");
            add("6.提交注销后，48小时后自动注销，48小时内重新登录可取消账号注销。");
        }

        @Override
        protected MyDataBindingHolder<String, ItemAccountLogoutBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new MyDataBindingHolder<>(R.layout.item_account_logout, parent);
        }

        @Override
        protected void onBindViewHolder(MyDataBindingHolder<String, ItemAccountLogoutBinding> holder, int position, String item) {
            holder.getDataBinding().tvText.setText(item);
        }
    }

}
