/*
 * Shows the "about us" screen, whose rows open the user service agreement and the privacy
 * agreement as web pages in MyWebViewActivity. The third-party SDK row, the personal information
 * list row and the update-check row are hidden at start, though each still has a click handler.
 * The update check hands the view model a callback. That callback turns the server's JSON into an
 * UpdateAppBean for the update library and shows a toast when no newer version exists.
 */
package com.belnetec.app.logic.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belnetec.app.Constant;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.base.MyWebViewActivity;
import com.belnetec.app.databinding.ActivityAboutUsBinding;
import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AboutUsActivity extends BaseWeek8Activity<ActivityAboutUsBinding, Week8ViewModel> {

    private Subject<Integer> mBackClick = PublishSubject.create();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_about_us);
        if (TextUtils.equals("huawei", "demo")) {
            initBack();
        }
    }

    private void initBack() {
        mBackClick.mergeWith(mBackClick.debounce(2000, TimeUnit.MILLISECONDS).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) throws Exception {
                return 0;
            }
        })).scan(new BiFunction<Integer, Integer, Integer>() {

            @Override
            public Integer apply(Integer integer, Integer integer2) throws Exception {
                return integer2 == 0 ? 0 : integer+1;
            }
        }).filter(new Predicate<Integer>() {
            @Override
            public boolean test(Integer integer) throws Throwable {
                return integer>0;
            }
        }).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                switch (integer) {
                    case 1:
                        break;
                    case 2:
                        break;
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

        // With GONE these three rows take no space and cannot be tapped, so their handlers below
        // run only if the rows are made visible again.
        mBinding.thirdPartSdk.setVisibility(View.GONE);
        mBinding.personalInfoList.setVisibility(View.GONE);
        mBinding.checkAppUpdate.setVisibility(View.GONE);

        // Each row is throttled to its first tap per 1000 ms, so a double tap opens one web page
        // instead of two.
        RxView.clicks(mBinding.userServicesAgreement).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                H5WebViewActivity.Companion.startH5Activity(AboutUsActivity.this, MyWebViewActivity.class, Constant.getUserPolicyUrl(), "");
            }
        });

        RxView.clicks(mBinding.privacyAgreement).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                H5WebViewActivity.Companion.startH5Activity(AboutUsActivity.this, MyWebViewActivity.class, Constant.getPrivacyAgreementUrl(), "");
            }
        });

        RxView.clicks(mBinding.thirdPartSdk).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                H5WebViewActivity.Companion.startH5Activity(AboutUsActivity.this, MyWebViewActivity.class, Constant.getOpenSdkUrl(), "");

            }
        });

        RxView.clicks(mBinding.personalInfoList).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                H5WebViewActivity.Companion.startH5Activity(AboutUsActivity.this, MyWebViewActivity.class, Constant.getUserCollectListUrl(), "");

            }
        });

        RxView.clicks(mBinding.checkAppUpdate).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Passes this activity and a callback; the update library calls parseJson on the
                // server's reply and then hasNewApp or noNewApp.
                mViewModel.allenVersionChecker(AboutUsActivity.this, true, new UpdateCallback() {

                    /**
                     *解析json
                     *
                     * @param json 服务器返回的json
                     * @return UpdateAppBean
                     */
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        // The bean is created before parsing and returned even when Gson yields
                        // null, so a bad reply hands the library a bean with default fields.
                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        CheckUpdateBean checkData = GsonUtils.gsonToBean(json, CheckUpdateBean.class);
                        if (null != checkData) {
                            // The server's uploadState string is turned into a boolean that picks
                            // the "Yes" or "No" update flag. Whether the update is forced is
                            // decided separately from mustStatus.
                            boolean IsForceUpdate = ConvertUtil.stringToBoolean(checkData.getUploadState());
                            // With prompting set on every check, the library shows the dialog each
                            // time rather than only once per version.
                            updateAppBean
                                    .setPromptEveryTime(true)
                                    //是否更新Yes,No
                                    .setUpdate(IsForceUpdate? "Yes" : "No")
                                    //新版本号
                                    .setNewVersion(checkData.getAppCode())
                                    //下载地址
                                    .setApkFileUrl(checkData.getPackageUrl())
                                    .setUpdateButtonText("立即体验")
                                    //更新内容
                                    .setUpdateLog(checkData.getVersionDescribe())
                                    //是否强制更新
                                    .setConstraint(checkData.getMustStatus() == 1);
                        }
                        return updateAppBean;
                    }

                    @Override
                    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        super.hasNewApp(updateApp, updateAppManager);
                    }

                    /**
                     * 没有新版本
                     */
                    @Override
                    protected void noNewApp() {
                        super.noNewApp();
                        // Runs when the library reports no newer version, giving the tap visible
                        // feedback instead of silence.
                        ToastUtils.show(AboutUsActivity.this, true, "当前已经是最新版本");
                    }

                    @Override
                    protected void ignoreVersion(String version) {
                        super.ignoreVersion(version);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                    }

                });
            }
        });

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }
}
