/*
 * Shows and edits the signed-in user's profile: avatar, nickname, age, height, weight, resident
 * city, profession, signature and, for gender 2, a WeChat ID. initMvvmView wires the click
 * handlers, and initMvvmData takes appAccount from the view model's self info, builds the
 * FilterPicker and starts the requests. initViewObservable routes the answers back, mostly through
 * one dataWarpLiveData observer that branches on the request tag. Each picker selection writes
 * into appAccount and the matching label, then sends a partial UpdateUserInfo. showPicker then
 * opens the picker for the next blank field, so empty fields are filled one after another. The
 * signature and WeChat editors report back through onActivityResult, keyed by result codes 1001
 * and 1000.
 */
package com.belnetec.app.logic.user.modify;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityModifyInformationBinding;
import com.belnetec.app.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.app.logic.im.chatinput.panel.wechat.EditWeChatIDActivity;
import com.belnetec.app.logic.mine.AboutMeActivity;
import com.belnetec.app.logic.resource.ResourceManager;
import com.belnetec.app.logic.resource.ResourceViewModel;
import com.belnetec.app.logic.user.EditRemarkActivity;
import com.belnetec.app.logic.user.UserInfoPreviewActivity;
import com.belnetec.app.utils.ChannelSwitchUtils;
import com.belnetec.app.widget.FilterPicker;
import com.belnetec.baselibrary.callback.ITag;
import com.belnetec.baselibrary.entity.PickerViewData;
import com.belnetec.baselibrary.entity.Profession;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.common.repository.UserResourceManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ModifyInformationActivity extends BaseWeek8Activity<ActivityModifyInformationBinding, ResourceViewModel> {
    /**
     * WeChat record behind the contact row. initMvvmData seeds it from the self info with audit
     * status 2. The api/getUserWechat branch later replaces it with the first list entry, or with
     * null when the request fails or the list is empty.
     */
    private WechatInfo wechatInfo;
    /**
     * Built in initMvvmData. The age, city, profession, height and weight click handlers all
     * dereference it, so it must exist before the first tap arrives.
     */
    private FilterPicker filterPicker;
    /**
     * Audit state of the signature, written together with signatureUnderReview. "2" is stored
     * whenever there is no pending text: after a sign_change event, and after an empty or failed
     * audit response.
     */
    private String signAuditState;
    /**
     * Pending signature text. When it is non-empty, setSign shows it instead of appAccount's sign;
     * an empty or null value falls back to the account's own sign.
     */
    private String signatureUnderReview;

    @Override
    public void initImmersionBar() {
        // Moves the title bar below the status bar, then requests dark icons with automatic
        // dark-mode switching on both the status and the navigation bar.
        ImmersionBar immersionBar = ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar);
        immersionBar.statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_modify_information);
    }

    private List<ITag> showLabels;

    @Override
    public void initMvvmView(View dataBindingRoot) {
        super.initMvvmView(dataBindingRoot);
        // Every click stream on this page uses throttleFirst(1000 ms). The first tap in each
        // one-second window passes and later taps in that window are dropped, so a double tap
        // cannot open two screens or pickers.
        RxView.clicks(mBinding.ivTakePhoto)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // Describes the upload as an avatar re-upload in the normal scene. The
                        // chooser's result goes to ResourceManager.onActivityResult with both
                        // extra arguments null. The avatar view itself is redrawn by
                        // updateAvatarObserver, not here.
                        UploadPhotoTag uploadPhotoTag = UploadPhotoTag.create("photo", false)
                                .uploadTag("avatar")
                                .operationScene("RE_UPLOAD_AVATAR")
                                .extra("normal");
                        ResourceManager.upLoadResource(ModifyInformationActivity.this, uploadPhotoTag, getSupportFragmentManager(), new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                ResourceManager.onActivityResult(result, ModifyInformationActivity.this, null, null);
                            }
                        });
                    }
                });


        RxView.clicks(mBinding.layoutBasicInformation.tvNickname)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        Bundle bundle = new Bundle();
                        // Passes the whole appAccount as the record to edit, with type 1. This
                        // launch registers no result callback, so a changed nickname reaches this
                        // page only through the edit_nickname event observer.
                        bundle.putSerializable(EditRemarkActivity.DATA, appAccount);
                        bundle.putInt(EditRemarkActivity.TYPE, 1);
                        startActivity(EditRemarkActivity.class, bundle);
                    }
                });

        RxView.clicks(mBinding.titleBar.getBinding().tvRight)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        startActivity(UserInfoPreviewActivity.class);
                    }
                });

        RxView.clicks(mBinding.layoutBasicInformation.tvAge)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Preselects the age currently shown; the choice comes back in
                        // onAgeOptionsSelect.
                        filterPicker.showAge(mBinding.layoutBasicInformation.age.getText().toString());
                    }
                });

        RxView.clicks(mBinding.layoutBasicInformation.tvResidentCity)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Preselects the resident city on display. onCityOptionsSelect later keeps
                        // only the second-level name.
                        filterPicker.showCity("", mBinding.layoutBasicInformation.blankResidentCity.getText().toString(), false);
                    }
                });

        RxView.clicks(mBinding.layoutBasicInformation.tvProfession)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // -1 means the last profession list request failed. In that case the tap
                        // refetches the list, and the api/getProfessionalList branch opens the
                        // picker once the list arrives. In every other state the picker built from
                        // the earlier list opens at once.
                        if (professionalState == -1) {
                            mViewModel.getProfessionalList();
                        } else {
                            filterPicker.showProfession(mBinding.layoutBasicInformation.blankProfession.getText().toString());
                        }
                    }
                });

        RxView.clicks(mBinding.rlRealPersonAuthentication)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        LaunchManager.startActivity(ModifyInformationActivity.this, CertificationCenterActivity.class);
                    }
                });
    }

    /**
     * Profile object taken from getSelfInfo in initMvvmData. Picker handlers write each selection
     * into it before sending the update, and the nickname and signature events write into it too.
     */
    private UserDetailInfo appAccount;

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Seeds the WeChat record from the cached self info, so the contact row has a value before
        // any api/getUserWechat answer. That request is made only for gender 2.
        wechatInfo = new WechatInfo(1);
        wechatInfo.setWechat(mViewModel.getSelfInfo().getWechat());
        wechatInfo.setAuditStatus(2);
        // The self details answer arrives through selfLiveData, and the signature audit answer
        // through the api/getUserSignAudit tag. Both end in setSign.
        mViewModel.getSelfDetails();
        mViewModel.getUserSignAudit();
        appAccount = mViewModel.getSelfInfo();
        appAccount.getUserResourceList();

        // maxAge(70) caps the age wheel at 70. The remaining flags switch on city, height/weight
        // and profession selection in the shared picker.
        filterPicker = new FilterPicker.Builder()
                .maxAge(70)
                .showAge(true)
                .showCity(true, true)
                .showHeightWeight(1)
                .showProfession(true)
                .build(this);

        filterPicker.setOnSelectListener(new FilterPicker.OnSelectListener() {
            @Override
            public void onAgeOptionsSelect(int age_z, int age, List<PickerViewData> list) {
                // Age is stored as a string and sent in an UpdateUserInfo that carries only the
                // age. When that update succeeds, the api/updateUserInfo branch calls
                // setBasicInfo. showPicker then moves on to the next blank field.
                appAccount.setAge(age + "");
                mBinding.layoutBasicInformation.age.setText(appAccount.getAge());
                UpdateUserInfo userInfo = new UpdateUserInfo();
                userInfo.setAge(appAccount.getAge());
                mViewModel.updateUserInfo(userInfo, null, false);
                showPicker();
            }

            @Override
            public void onCityOptionsSelect(int positionOne, String oneContent, int positionTwo, String twoContent) {
                // Only the second-level name is stored and sent; the first-level name and both
                // positions are dropped.
                appAccount.setRsdCity(twoContent);
                mBinding.layoutBasicInformation.blankResidentCity.setText(twoContent);
                UpdateUserInfo userInfo = new UpdateUserInfo();
                userInfo.setRsdCity(appAccount.getRsdCity());
                mViewModel.updateUserInfo(userInfo, null, false);
                showPicker();
            }
        });

        filterPicker.setOnHeightWeightSelectListener(new FilterPicker.OnHeightWeightSelectListener() {
            @Override
            public void onHeightWeightSelect(int position_height, int position_weight, String height, String weight) {
                UpdateUserInfo userInfo = new UpdateUserInfo();
                // Each value is applied only when its position is not -1, so a request may carry
                // height alone, weight alone or both.
                if (position_height != -1) {
                    // Strips the last two characters of the picker label before storing; a label
                    // like "175cm" would be saved as "175". The label must be at least two
                    // characters long. UserUtil.getHeight formats the stored value back for
                    // display.
                    appAccount.setHeight(height.substring(0, height.length() - 2));
                    userInfo.setHeight(appAccount.getHeight());
                    mBinding.layoutBasicInformation.blankHeight.setText(UserUtil.getHeight(appAccount.getHeight()));
                }

                if (position_weight != -1) {
                    appAccount.setWeight(weight.substring(0, weight.length() - 2));
                    userInfo.setWeight(appAccount.getWeight());
                    mBinding.layoutBasicInformation.blankWeight.setText(UserUtil.getWeight(appAccount.getWeight()));
                }
                // A single request carries whichever of height and weight was applied above.
                mViewModel.updateUserInfo(userInfo, null, false);
                showPicker();
            }
        });

        filterPicker.setOnProfessionSelectListener(new FilterPicker.OnProfessionSelectListener() {
            @Override
            public void onProfessionSelect(int position, String content, List<IPickerViewData> list) {
                // The profession is stored as the picked text; the position and the list are not
                // used.
                appAccount.setProfessional(content);
                UpdateUserInfo userInfo = new UpdateUserInfo();
                userInfo.setProfessional(appAccount.getProfessional());
                mBinding.layoutBasicInformation.blankProfession.setText(content);
                mViewModel.updateUserInfo(userInfo, null, false);
                showPicker();
            }
        });

        // Renders the contact, signature and basic sections from the data available now. Later
        // responses re-run parts of this.
        setUserInfo();
        // Preloads the profession list. professionalState is 0 here, so a successful answer only
        // builds the picker and sets the state to 1, without popping it up.
        mViewModel.getProfessionalList();
        mViewModel.getShowLabelList();
        // Requests the user resource list using the FIRST_CACHE_THEN_REQUEST cache mode and the
        // lifecycle transformer from getLifecycleModel(); the success callback takes no action on
        // this page.
        RetrofitClient.get(new ResponseConverter<List<UserResource>>() {
        }).transformation(UserResourceManager.getUserResource(CacheMode.FIRST_CACHE_THEN_REQUEST), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<List<UserResource>>() {
            @Override
            public void onSuccess(List<UserResource> content) {
            }
        });
        // The WeChat list is fetched only for gender 2, matching setContactDetails, which shows
        // the WeChat row only for that gender.
        if (mViewModel.getSelfInfo().getGender() == 2) {
            mViewModel.getWechatList(2);
        }
    }

    /**
     * Called from setUserInfo with the field, and from the api/getUserWechat branch with the fresh
     * record, which may be null. The first part wires the row's tap; the second decides whether
     * the row is visible and what it shows.
     */
    private void setContactDetails(WechatInfo wechatInfo) {
        RxView.clicks(mBinding.layoutBasicInformation.tvWechat)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Reads the parameter captured when this method ran, not the field. With a
                        // non-empty ID, the editor opens with the record as the "info" extra.
                        if (wechatInfo != null && !TextUtils.isEmpty(wechatInfo.getWechat())) {
                            Intent intent = new Intent(ModifyInformationActivity.this, EditWeChatIDActivity.class);
                            intent.putExtra("info", wechatInfo);
                            // The editor's result goes to onActivityResult, where result code 1000
                            // refetches the WeChat list.
                            launch(intent, null, new ActivityResultCallback<ActivityResult>() {
                                @Override
                                public void onActivityResult(ActivityResult result) {
                                    ModifyInformationActivity.this.onActivityResult(result);
                                }
                            });
                        } else {
                            // With no ID yet, opening the editor requires checkPermission to pass
                            // for the VIP type returned by VipHelper. A failed check returns
                            // without opening anything.
                            if (!mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
                                return;
                            }
                            Intent intent = new Intent(ModifyInformationActivity.this, EditWeChatIDActivity.class);
                            launch(intent, null, new ActivityResultCallback<ActivityResult>() {
                                @Override
                                public void onActivityResult(ActivityResult result) {
                                    ModifyInformationActivity.this.onActivityResult(result);
                                }
                            });
                        }
                    }
                });

        // The row is shown only for gender 2 and when ChannelSwitchUtils.isShowWechat allows it.
        // Otherwise the row group and its bottom divider are hidden. A null record leaves the text
        // empty.
        if (mViewModel.getSelfInfo().getGender() == 2 && ChannelSwitchUtils.isShowWechat(mViewModel.getSelfInfo(), true)) {
            String wechat = null;
            if (wechatInfo != null) {
                wechat = wechatInfo.getWechat();
                wechatInfo.getAuditStatus();
            }
            mBinding.layoutBasicInformation.blankWechat.setText(wechat);
        } else {
            mBinding.layoutBasicInformation.groupWechat.setVisibility(View.GONE);
            mBinding.layoutBasicInformation.locationBottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * Runs from setUserInfo, from the selfLiveData observer, after the signature audit answer and
     * after a 1001 editor result. Each run sets the signature text and hooks up the row's tap.
     */
    private void setSign() {
        RxView.clicks(mBinding.layoutBasicInformation.tvSign)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        Bundle bundle = new Bundle();
                        // Hands the signature currently displayed to the editor under "sign". A
                        // result code 1001 brings back the new text and its audit state.
                        bundle.putString("sign", mBinding.layoutBasicInformation.tvSign.getText().toString());
                        Intent intent = new Intent(ModifyInformationActivity.this, AboutMeActivity.class);
                        intent.putExtras(bundle);
                        launch(intent, null, new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                ModifyInformationActivity.this.onActivityResult(result);
                            }
                        });
                    }
                });
        // A pending signature takes precedence. After api/getUserSignAudit returns pending text,
        // that text is displayed even though appAccount still holds the previous sign.
        if (TextUtils.isEmpty(signatureUnderReview)) {
            mBinding.layoutBasicInformation.tvSign.setText(appAccount.getSign());
        } else {
            mBinding.layoutBasicInformation.tvSign.setText(signatureUnderReview);
        }
        setDataIntegrity(mViewModel.getSelfInfo().getLtgtScore());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // observeForever is not bound to the lifecycle, so onDestroy must remove
        // updateAvatarObserver. Otherwise the view model would keep reaching this activity after
        // it is destroyed.
        mViewModel.updateAvatarData.observeForever(updateAvatarObserver);

        // The LiveEventBus observers here are bound to this activity's lifecycle, so they stop
        // with the page.
        LiveEventBus.get("edit_nickname", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String it) {
                appAccount.setNickName(it);
                mBinding.layoutBasicInformation.nickname.setText(it);
            }
        });

        LiveEventBus.get("sign_change", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A sign_change event settles the signature: the pending text is cleared and the
                // state set to "2", so setSign shows appAccount's new sign. setUserInfo then
                // redraws all three sections.
                signatureUnderReview = null;
                signAuditState = "2";
                appAccount.setSign(s);
                setUserInfo();
            }
        });

        LiveEventBus.get("user_resource_change", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                // Refetches the resource list; the answer arrives under the
                // api/getUserResourceList tag.
                mViewModel.getUserResource(false);
            }
        });

        mViewModel.selfLiveData.observe(this, new Observer<UserDetailInfo>() {
            @Override
            public void onChanged(UserDetailInfo userDetailInfo) {
                // A null emission is ignored. Otherwise only the fresh sign is copied into
                // appAccount before the signature row is redrawn.
                if (userDetailInfo != null) {
                    if (appAccount != null) {
                        appAccount.setSign(userDetailInfo.getSign());
                    }
                    setSign();
                }
            }
        });

        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Every answer on this shared stream carries its endpoint path as the tag, and
                // each branch below handles one endpoint.
                if ("api/getProfessionalList".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // Wraps each profession in a PickerViewData whose id is its list index;
                        // three professions become ids 0, 1 and 2.
                        List<Profession> professions = (List<Profession>) dataWrap.getData();
                        List<IPickerViewData> professionList = new ArrayList<>();
                        for (int i = 0; i < professions.size(); i++) {
                            professionList.add(new PickerViewData(i, professions.get(i).getProfessional()));
                        }
                        filterPicker.createProfessionPickerView(ModifyInformationActivity.this, professionList);
                        // -1 means the user tapped the row after a failed load, so the picker
                        // opens now. A normal preload only marks the state as 1. A failure sets
                        // -1, so the next tap retries the request.
                        if (professionalState == -1) {
                            filterPicker.showProfession(mBinding.layoutBasicInformation.blankProfession.getText().toString());
                        } else {
                            professionalState = 1;
                        }
                    } else {
                        professionalState = -1;
                    }
                } else if ("api/updateUserInfo".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // The answer carries the sent UpdateUserInfo as extra data. Basic info is
                        // redrawn only when that update carried neither an avatar nor a photo
                        // encryption status.
                        UpdateUserInfo userInfo = (UpdateUserInfo) dataWrap.getExaData();
                        if (TextUtils.isEmpty(userInfo.getAvatar()) && TextUtils.isEmpty(userInfo.getPhotoEncryptStatus())) {
                            setBasicInfo();
                        }
                    }
                } else if ("api/delUserResource".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        String id = (String) dataWrap.getExaData();
                    }
                } else if ("api/uploads".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        String url = ((UploadResult) dataWrap.getData()).getUrl();
                        Pair<Boolean, String> exaData = (Pair<Boolean, String>) dataWrap.getExaData();
                    }
                } else if ("api/getUserResourceList".equals(dataWrap.getTag())) {
                    List<UserResource> list = (List<UserResource>) dataWrap.getData();
                } else if (dataWrap.equalsTag("api/getUserSignAudit")) {
                    if (dataWrap.isSuccess()) {
                        // The pair holds the pending text first and the audit state second. Null
                        // data and a failed request both reset to no pending text with state "2".
                        // Every outcome ends in setSign.
                        Pair<String, String> data = (Pair<String, String>) dataWrap.getData();
                        if (data != null) {
                            signatureUnderReview = data.first;
                            signAuditState = data.second;
                        } else {
                            signatureUnderReview = "";
                            signAuditState = "2";
                        }
                    } else {
                        signatureUnderReview = "";
                        signAuditState = "2";
                    }
                    setSign();
                } else if (dataWrap.equalsTag("api/getUserWechat")) {
                    // Only the first entry is used. A failed request or an empty list yields null,
                    // which clears the field, so the row shows no ID and a tap takes the
                    // permission-checked path.
                    WechatInfo weChatInfo = null;
                    if (dataWrap.isSuccess()) {
                        List<WechatInfo> data = (List) dataWrap.getData();
                        if (data != null && data.size() > 0) {
                            weChatInfo = data.get(0);
                        }
                    }
                    wechatInfo = weChatInfo;
                    setContactDetails(weChatInfo);
                }
            }
        });
    }

    private void setDataIntegrity(int ltgtScore) {
    }

    /**
     * Shared result handler for the WeChat and signature editors. Code 1000 refetches the WeChat
     * list, whose answer returns under api/getUserWechat. Code 1001 with data applies the returned
     * pending signature and audit state. Every other code, including a cancelled editor, is
     * ignored.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        if (resultCode == 1000) {
            mViewModel.getWechatList(2);
        } else if (resultCode == 1001) {
            if (data != null) {
                signatureUnderReview = data.getStringExtra("sign");
                signAuditState = data.getStringExtra("sign_audit_state");
                setSign();
            }
        }
    }

    /**
     * Order of redraw: contact row, then signature, then the basic fields and avatar.
     */
    private void setUserInfo() {
        setContactDetails(wechatInfo);
        setSign();
        setBasicInfo();
    }

    private int mDragPosition = -1;

    /**
     * Holds only the text-change subscriptions made in setBasicInfo. Clearing it at the start of
     * each call disposes the previous set, so repeated calls do not stack text watchers; onDestroy
     * clears it too.
     */
    private final CompositeDisposable basicInfoDisposables = new CompositeDisposable();

    private void setBasicInfo() {
        basicInfoDisposables.clear();
        // RxTextView.textChanges also emits the current text on subscribe, so each of these four
        // subscriptions calls setDataIntegrity once right away and again on every change.
        basicInfoDisposables.add(RxTextView.textChanges(mBinding.layoutBasicInformation.blankHeight)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        setDataIntegrity(mViewModel.getSelfInfo().getLtgtScore());
                    }
                }));

        basicInfoDisposables.add(RxTextView.textChanges(mBinding.layoutBasicInformation.blankWeight)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        setDataIntegrity(mViewModel.getSelfInfo().getLtgtScore());
                    }
                }));

        basicInfoDisposables.add(RxTextView.textChanges(mBinding.layoutBasicInformation.blankResidentCity)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        setDataIntegrity(mViewModel.getSelfInfo().getLtgtScore());
                    }
                }));

        basicInfoDisposables.add(RxTextView.textChanges(mBinding.layoutBasicInformation.blankProfession)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        setDataIntegrity(mViewModel.getSelfInfo().getLtgtScore());
                    }
                }));

        RxView.clicks(mBinding.layoutBasicInformation.tvHeight)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The height picker opens with the displayed height and a weight default
                        // of "0"; the weight picker below mirrors this, with the height at "0".
                        filterPicker.showHeightWeight(mBinding.layoutBasicInformation.blankHeight.getText().toString(), "0");
                        setDataIntegrity(mViewModel.getSelfInfo().getLtgtScore());
                    }
                });

        RxView.clicks(mBinding.layoutBasicInformation.tvWeight)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        filterPicker.showHeightWeight("0", mBinding.layoutBasicInformation.blankWeight.getText().toString());
                        setDataIntegrity(mViewModel.getSelfInfo().getLtgtScore());
                    }
                });

        UserDetailInfo userDetailInfo = mViewModel.getSelfInfo();
        // A solid placeholder color shows while the avatar loads, and the image is center-cropped
        // to the view.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(new ColorDrawable(ResourceWrap.getColor(this, R.color.color_f2)));
        GlideApi.with(mBinding.ivUserAvatar).load(userDetailInfo.getAvatar()).apply(requestOptions.transform(new CenterCrop())).into(mBinding.ivUserAvatar);

        // userType 2 shows the real-person row with the match score. "%%" produces a literal
        // percent sign, so a score of 95 ends in "95%". Any other type hides the row.
        if (userDetailInfo.getUserType() == 2) {
            mBinding.rlRealPersonAuthentication.setVisibility(View.VISIBLE);
            mBinding.tvRealPerson.setText(String.format("已认证 · 相似度%s%%", userDetailInfo.getMatchScore()));
        } else {
            mBinding.rlRealPersonAuthentication.setVisibility(View.GONE);
        }

        mBinding.layoutBasicInformation.nickname.setText(userDetailInfo.getNickName());
        // Gender 2 selects the first label; any other value selects the second.
        mBinding.layoutBasicInformation.gender.setText(userDetailInfo.getGender() == 2 ? "女" : "男");

        mBinding.layoutBasicInformation.age.setText(userDetailInfo.getAge());
        mBinding.layoutBasicInformation.blankHeight.setText(UserUtil.getHeight(userDetailInfo.getHeight()));
        mBinding.layoutBasicInformation.blankWeight.setText(UserUtil.getWeight(userDetailInfo.getWeight()));
        mBinding.layoutBasicInformation.blankResidentCity.setText(userDetailInfo.getRsdCity());
        mBinding.layoutBasicInformation.blankProfession.setText(userDetailInfo.getProfessional());
    }

    /**
     * Draws avatar upload progress from mViewModel.updateAvatarData. The current drawable serves
     * as the placeholder in each state, so the avatar never goes blank while the image swaps.
     * States outside 1, 4 and 3 change nothing.
     */
    private Observer<UploadWrapResult> updateAvatarObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(final UploadWrapResult result) {
            int uploadState = result.getUploadState();
            UploadResult uploadResult = result.getUploadResult();
            result.getUploadTag();
            // 1: upload started, 4: upload failed, 3: upload completed
            switch (uploadState) {
                case 1:
                    // Shows the image named by the result tag before the upload finishes, and puts
                    // the loading overlay on top.
                    GlideApi.with(ModifyInformationActivity.this).load(result.getResultTag())
                            .placeholder(mBinding.ivUserAvatar.getDrawable())
                            .transform(new CenterCrop())
                            .into(mBinding.ivUserAvatar);
                    mBinding.uploadView.showLoading();
                    break;
                case 4:
                    // On failure, reverts to the avatar held in the self info and removes the
                    // overlay.
                    GlideApi.with(ModifyInformationActivity.this).load(mViewModel.getSelfInfo().getAvatar())
                            .placeholder(mBinding.ivUserAvatar.getDrawable())
                            .transform(new CenterCrop())
                            .into(mBinding.ivUserAvatar);
                    mBinding.uploadView.hideLoading();
                    break;
                case 3:
                    // On completion, shows the uploaded URL; in this state uploadResult must be
                    // non-null.
                    GlideApi.with(ModifyInformationActivity.this).load(uploadResult.getUrl())
                            .placeholder(mBinding.ivUserAvatar.getDrawable())
                            .transform(new CenterCrop())
                            .into(mBinding.ivUserAvatar);
                    mBinding.uploadView.hideLoading();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Opens the picker for the first blank field, in the order age, height, weight, city,
     * profession; when all are filled, nothing opens. For example, after an age pick with the
     * height still blank, the height picker opens with weight "0".
     */
    private void showPicker() {
        if (TextUtils.isEmpty(mBinding.layoutBasicInformation.age.getText())) {
            filterPicker.showAge(mBinding.layoutBasicInformation.age.getText().toString());
        } else if (TextUtils.isEmpty(mBinding.layoutBasicInformation.blankHeight.getText())) {
            filterPicker.showHeightWeight(null, "0");
        } else if (TextUtils.isEmpty(mBinding.layoutBasicInformation.blankWeight.getText())) {
            filterPicker.showHeightWeight("0", null);
        } else if (TextUtils.isEmpty(mBinding.layoutBasicInformation.blankResidentCity.getText())) {
            filterPicker.showCity("", mBinding.layoutBasicInformation.blankResidentCity.getText().toString(), false);
        } else if (TextUtils.isEmpty(mBinding.layoutBasicInformation.blankProfession.getText())) {
            filterPicker.showProfession(mBinding.layoutBasicInformation.blankProfession.getText().toString());
        }
    }

    /**
     * 0 before any profession list answer, 1 after a successful preload, -1 after a failed
     * request. The profession row tap and the api/getProfessionalList branch both read it.
     */
    private int professionalState = 0;

    @Override
    protected void onResume() {
        super.onResume();
        UserDetailInfo userDetailInfo = mViewModel.getSelfInfo();
        // Re-reads getSelfInfo on every return to the page, for example from the certification
        // center. userType 2 selects the verified badge and the selected text state.
        mBinding.ivAvatarRealPerson.setImageResource(userDetailInfo.getUserType() == 2 ? R.drawable.modify_real_person : R.drawable.modify_not_real_person);
        mBinding.tvRealPerson.setSelected(userDetailInfo.getUserType() == 2);
    }

    @Override
    public void onDestroy() {
        // The forever observer is removed and the text subscriptions disposed before the base
        // teardown runs.
        mViewModel.updateAvatarData.removeObserver(updateAvatarObserver);
        basicInfoDisposables.clear();
        super.onDestroy();
    }
}
