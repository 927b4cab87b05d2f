/*
 * Runs the profile-completion screen: it gathers avatar, nickname, age, city, gender and
 * invitation code into one shared UserDetailInfo and submits it through RegisterViewModel. Text
 * views hold the state. View-model replies, picker choices, location and upload progress are
 * written into them, and RxBinding text-change streams copy each value into the user object. The
 * four required streams are combined to validate the form, and the first missing field's message
 * is left on the submit button's tag for the click handler. After a successful submit the screen
 * either requests a city recommendation or routes on directly.
 */
package com.belnetec.app.logic.login_or_register;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityCompleteInfomationBinding;
import com.belnetec.app.logic.login_or_register.viewmodel.RegisterViewModel;
import com.belnetec.app.logic.picture.PicturePreviewActivity;
import com.belnetec.app.logic.resource.ResourceManager;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.app.utils.AppHeaderInterceptor;
import com.belnetec.app.widget.FilterPicker;
import com.belnetec.baselibrary.entity.PickerViewData;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.common.repository.UploadApiManager;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.devpkg.utils.text.SpaceFilter;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.location.LocationInfo;
import com.belnetec.location.LocationManager;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.permissions.PermissionConfig;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.util.PictureUtil;
import com.belnetec.thirdpartylibrary.openinstall.AppInstallData;
import com.belnetec.thirdpartylibrary.openinstall.OpenInstallManager;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 完善资料页面
 */
public class CompleteInformationActivity extends BaseWeek8Activity<ActivityCompleteInfomationBinding, RegisterViewModel> {

    /**
     * Gender code for the whole screen: 1 selects male and 2 female in selectGender. It is also
     * sent as a string to the random nickname and random avatar requests.
     */
    private int gender;
    /**
     * Profile built up by the text-change listeners and selectGender. Whatever it holds when
     * submit is tapped is exactly what completeUserInfo receives.
     */
    private UserDetailInfo week8User = new UserDetailInfo("");

    /**
     * Built in initMvvmData. The age and city click handlers call it, so it has to exist before
     * those views are tapped.
     */
    private FilterPicker filterPicker;
    /**
     * Province and city from the last picker choice or location fix, passed back to showCity so
     * the picker reopens on them. Both start empty.
     */
    private String provinceName = "";
    private String cityName = "";

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Reads the gender chosen on the previous screen, falling back to 1 when the extra is
        // absent. The value is applied to the views later by selectGender in initMvvmData.
        gender = getIntent().getIntExtra("gender", 1);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_complete_infomation);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarDarkFont(true,0.2f)//状态栏字体是深色，不写默认为亮色
                .autoNavigationBarDarkModeEnable(true,0.2f)//自动导航栏字体颜色
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // The nickname input drops spaces through SpaceFilter and is capped at 100 characters.
        // TextView applies these filters to text set in code as well, including random names from
        // the view model.
        mBinding.tvShowName.setFilters(new InputFilter[]{new SpaceFilter(),new InputFilter.LengthFilter(100)});

        mBinding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView view) {
                onBackPressed();
            }
        });

        // Clicks are throttled to one per second, so a double tap cannot start two permission or
        // upload flows.
        RxView.clicks(mBinding.ivTakePhoto)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // No new pick starts while uploadView is visible.
                        if(mBinding.uploadView.getVisibility()!=View.VISIBLE){
                            requestPermission(new PermissionResultCallback() {

                                @Override
                                public void onGranted(String... permission) {
                                    // With the read/write permission granted, ResourceManager runs
                                    // a cropping pick-and-upload tagged "complete". Its
                                    // ActivityResult is forwarded to
                                    // onActivityResult(ActivityResult), which hands it back to
                                    // ResourceManager.
                                    ResourceManager.upLoadResource(CompleteInformationActivity.this,true, "0", UploadPhotoTag.create("complete",false).crop(true), getSupportFragmentManager(),new ActivityResultCallback<ActivityResult>() {
                                        @Override
                                        public void onActivityResult(ActivityResult result) {
                                            CompleteInformationActivity.this.onActivityResult(result);
                                        }
                                    });
                                }

                                @Override
                                public void onDenied(String... permission) {
                                    // If permission is refused and there is no avatar text yet, a
                                    // random avatar for the current gender is requested, so the
                                    // avatar check can still pass once avatarData arrives. The
                                    // literal "null" left by a failed upload counts as present
                                    // here, so no random avatar replaces it.
                                    if(TextUtils.isEmpty(mBinding.tvAvatarUrl.getText().toString())){
                                        mViewModel.randAvatar(gender + "");
                                    }
                                }

                                @Override
                                public void onShouldShowRationale(String... permission) {
                                    // Uses the same fallback as a denial, then opens the settings
                                    // dialog so the user can grant the permission there.
                                    if(TextUtils.isEmpty(mBinding.tvAvatarUrl.getText().toString())){
                                        mViewModel.randAvatar(gender + "");
                                    }
                                    PermissionChecker.showSettingDialog(CompleteInformationActivity.this, permission);
                                }
                            }, null, PermissionConfig.getReadWritePermissionArray(1));
                        }
                    }
                });


        RxView.clicks(mBinding.ivSelectPic)
                .throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The avatar text doubles as the image state: empty or the literal "null" means
                // there is no picture, and anything else is previewed.
                String imgUrl = mBinding.tvAvatarUrl.getText().toString();
                if(!TextUtils.isEmpty(imgUrl) && !TextUtils.equals(imgUrl,"null")){
                    ArrayList<LocalMedia> list = new ArrayList<>();
                    LocalMedia media = new LocalMedia();
                    media.setPath(imgUrl);
                    media.setMimeType("image/jpeg");
                    list.add(media);
                    // The preview animates from ivSelectPic. The avatar stream gives that view a
                    // transition name only for http URLs and clears the name for the empty and
                    // "null" cases.
                    ShareTransitionConfig shareTransitionConfig = new ShareTransitionConfig(0,0,0);
                    PicturePreview picturePreview = new PicturePreview(list,
                            shareTransitionConfig,
                            mBinding.ivSelectPic);
                    PicturePreviewActivity.startActivityPreview(picturePreview.getContext(),false,picturePreview.getMediaList(),picturePreview);
                }else{
                    // With no picture, tapping the avatar runs the same permission and upload flow
                    // as the camera icon.
                    requestPermission(new PermissionResultCallback() {

                        @Override
                        public void onGranted(String... permission) {
                            ResourceManager.upLoadResource(CompleteInformationActivity.this,true, "0", UploadPhotoTag.create("complete",false).crop(true), getSupportFragmentManager(),new ActivityResultCallback<ActivityResult>() {
                                @Override
                                public void onActivityResult(ActivityResult result) {
                                    CompleteInformationActivity.this.onActivityResult(result);
                                }
                            });
                        }

                        @Override
                        public void onDenied(String... permission) {
                            if(TextUtils.isEmpty(mBinding.tvAvatarUrl.getText().toString())){
                                mViewModel.randAvatar(gender + "");
                            }
                        }

                        @Override
                        public void onShouldShowRationale(String... permission) {
                            if(TextUtils.isEmpty(mBinding.tvAvatarUrl.getText().toString())){
                                mViewModel.randAvatar(gender + "");
                            }
                            PermissionChecker.showSettingDialog(CompleteInformationActivity.this, permission);
                        }
                    }, null, PermissionConfig.getReadWritePermissionArray(1));
                }
            }
        });



        RxView.clicks(mBinding.uploadView).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {

            }
        });

        //邀请码输入监听
        RxTextView.textChanges(mBinding.tvEnterInvitationCode).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {

                // At exactly 8 characters the keyboard is hidden. Every change, including text set
                // from install data, is copied into the user's invite code.
                if (charSequence.length() == 8) {
                    SoftKeyboardHelper.hideSoftInput(mBinding.tvEnterInvitationCode);
                }
                week8User.setInviteCode(charSequence.toString());
            }
        });



        // Maps the avatar text to the value used both for validation and as the stored avatar.
        // Only text starting with "http" passes through; empty, "null" and local paths yield "".
        // For example, a local path set by onUploading loads that file into ivSelectPic but emits
        // "", so submit stays blocked until onUploadSuccess replaces it with the http URL.
        Observable<CharSequence> changeAvatarSequence = RxTextView.textChanges(mBinding.tvAvatarUrl).map(new Function<CharSequence, CharSequence>() {
            @Override
            public CharSequence apply(CharSequence charSequence) throws Exception {
                String imgUrl = "";
                if(TextUtils.isEmpty(charSequence)){
                    // For no picture, clear the transition name and show the default avatar,
                    // keeping the current drawable as the placeholder during the load.
                    TransitionHelper.setTransitionName(mBinding.ivSelectPic,"");
                    GlideApi.with(CompleteInformationActivity.this)
                            .load(R.drawable.default_avatar)
                            .placeholder(mBinding.ivSelectPic.getDrawable())
                            .transform(new CenterCrop())
                            .into(mBinding.ivSelectPic);

                }else if(TextUtils.equals(charSequence, "null")){
                    TransitionHelper.setTransitionName(mBinding.ivSelectPic,"");
                    GlideApi.with(CompleteInformationActivity.this)
                            .load(R.drawable.default_avatar)
                            .placeholder(mBinding.ivSelectPic.getDrawable())
                            .transform(new CenterCrop())
                            .into(mBinding.ivSelectPic);


                }else{
                    //http
                    if(charSequence.toString().startsWith("http")){
                        // Only an http URL becomes the emitted value and the shared-element
                        // transition name used by the preview.
                        imgUrl = charSequence.toString();
                        TransitionHelper.setTransitionName(mBinding.ivSelectPic,imgUrl);
                        GlideApi.with(CompleteInformationActivity.this)
                                .load(imgUrl)
                                .placeholder(mBinding.ivSelectPic.getDrawable())
                                .transform(new CenterCrop())
                                .into(mBinding.ivSelectPic);

                    }else{
                        // A local path is displayed but not kept, because imgUrl stays empty on
                        // this branch.
                        GlideApi.with(CompleteInformationActivity.this)
                                .load(charSequence.toString())
                                .placeholder(mBinding.ivSelectPic.getDrawable())
                                .transform(new CenterCrop())
                                .into(mBinding.ivSelectPic);
                    }

                }
                // The user's avatar is overwritten on every change. A failed upload or a new local
                // pick therefore clears a previously uploaded URL.
                week8User.setAvatar(imgUrl);
                return imgUrl;
            }
        });

        Observable<CharSequence> changeNickNameSequence = RxTextView.textChanges(mBinding.tvShowName).map(new Function<CharSequence, CharSequence>() {
            @Override
            public CharSequence apply(CharSequence charSequence) throws Exception {
                week8User.setNickName(charSequence.toString());
                return charSequence;
            }
        });

        Observable<CharSequence> changeAgeSequence = RxTextView.textChanges(mBinding.tvSelectAge).map(new Function<CharSequence, CharSequence>() {
            @Override
            public CharSequence apply(CharSequence charSequence) throws Exception {
                // Hides the keyboard when the age text is exactly 2 characters long. The text is
                // stored as the age unchanged, including any suffix the picker adds.
                if(!TextUtils.isEmpty(charSequence) && charSequence.length() == 2){
                    SoftKeyboardHelper.hideSoftInput(CompleteInformationActivity.this);
                }
                week8User.setAge(charSequence.toString());


                return charSequence;
            }
        });


        Observable<CharSequence> changeCitySequence = RxTextView.textChanges(mBinding.tvSelectCity).map(new Function<CharSequence, CharSequence>() {
            @Override
            public CharSequence apply(CharSequence charSequence) throws Exception {
                // The city text, whether typed, picked or filled from location, is copied straight
                // into the user's residence city.
                week8User.setRsdCity(charSequence.toString());
                return charSequence;
            }
        });

        // combineLatest emits only after all four streams have emitted. RxBinding's textChanges
        // emits the current text on subscribe, so validation runs at once and again on each
        // change. Fields are checked in the order avatar, nickname, age, city, and only the first
        // missing one is reported. For example, an avatar URL with an empty nickname and an empty
        // age yields the nickname message.
        Observable<Boolean> observable = Observable.combineLatest(changeAvatarSequence,
                changeNickNameSequence,
                changeAgeSequence,
                changeCitySequence,
                new Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence avatar, CharSequence nickName,
                                         CharSequence age,
                                         CharSequence city) throws Exception {

                        String errorMsg = null;
                        boolean result;

                        if (TextUtils.isEmpty(avatar)) {
                            result = false;
                            errorMsg = "未上传头像";
                        } else if (TextUtils.isEmpty(nickName)) {
                            result = false;
                            errorMsg = "未填写昵称";
                        } else if (TextUtils.isEmpty(age)) {
                            result = false;
                            errorMsg = "未填写年龄";
                        } else if(TextUtils.isEmpty(city)){
                            result = false;
                            errorMsg = "未填写城市";

                        } else{
                            result = true;
                        }
                        // The verdict is stored on the button tag: a message string when invalid,
                        // null when valid. The submit handler reads this tag rather than the
                        // boolean emitted below.
                        mBinding.btSubmit.setTag(R.id.view_tag, errorMsg);
                        return result;
                    }
                });

        observable.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // The same colors are applied on every emission, whatever its value. Submission is
                // gated only at click time, by the tag.
                mBinding.btSubmit.getHelper()
                        .setTextColorNormal(ResourceWrap.getColor(CompleteInformationActivity.this,R.color.white))
                        .setTextColorPressed(ResourceWrap.getColor(CompleteInformationActivity.this,R.color.text_color_press))
                        .setBackgroundColorNormalArray(ResourceWrap.getIntArray(CompleteInformationActivity.this,R.array.common_button_normal_bg))
                        .setBackgroundColorPressedArray(ResourceWrap.getIntArray(CompleteInformationActivity.this,R.array.common_button_press_bg));
            }
        });

        RxView.clicks(mBinding.ivRandom).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Requests a random nickname for the current gender; the reply arrives through
                // nickNameData.
                mViewModel.randNickName(gender+"");
            }
        });


        //选择年龄
        RxView.clicks(mBinding.tvSelectAge).throttleFirst(1000,TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Opens the age picker starting from the current age text.
                filterPicker.showAge(mBinding.tvSelectAge.getText().toString());
            }
        });



        //选择城市
        RxView.clicks(mBinding.tvSelectCity).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Passes the stored province and city so the picker starts on the last selection.
                filterPicker.showCity(provinceName, cityName,false);
            }
        });


        //选择性别-男
        RxView.clicks(mBinding.rlMale).throttleFirst(1000,TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                selectGender(1);
            }
        });

        //选择性别-女
        RxView.clicks(mBinding.rlFemale).throttleFirst(1000,TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                selectGender(2);
            }
        });

        //完善资料
        RxView.clicks(mBinding.btSubmit).throttleFirst(1000,TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The tag holds the first validation message from the combined stream, or null
                // once all four required fields are filled.
                Object tagObj = mBinding.btSubmit.getTag(R.id.view_tag);

                if(tagObj instanceof String){
                    // Any String tag blocks submission and is shown as a toast.
                    ToastUtils.show((String) tagObj);
                }else{
                    // Sends the accumulated profile; the outcome comes back through
                    // completeUserData.
                    mViewModel.completeUserInfo(week8User);
                }
            }
        });
    }

    /**
     * 选择性别
     *
     * @param selected 1-男 2-女
     */
    private void selectGender(int selected) {
        // Each side is selected only when its code matches, so a value other than 1 or 2 leaves
        // both unselected. The chosen side's icon is tinted white, and the other keeps its own
        // fixed color.
        mBinding.rlMale.setSelected(selected == 1);
        mBinding.tvMale.setSelected(selected == 1);
        mBinding.ivMale.setImageTintList(ColorStateList.valueOf(selected == 1 ? ResourceWrap.getColor(this,R.color.white) :ResourceWrap.getColor("#5994FF")));

        mBinding.rlFemale.setSelected(selected == 2);
        mBinding.tvFemale.setSelected(selected == 2);
        mBinding.ivFemale.setImageTintList(ColorStateList.valueOf(selected == 2 ? ResourceWrap.getColor(this,R.color.white) :ResourceWrap.getColor("#FF69B1")));

        // Both the screen field and the user object change together, so later random nickname or
        // avatar requests use the new gender.
        this.gender = selected;
        week8User.setGender(selected);
    }

    /**
     * Opens the camera for one image, compresses it, then uploads it. The local path is shown
     * first through onUploading, so the picture appears at once while the avatar still fails
     * validation. The first entry of the upload reply supplies the http URL passed to
     * onUploadSuccess, and an API error resets the avatar through onUploadError. Both steps are
     * bound to the screen lifecycle.
     */
    private void openCamera() {
        PictureUtil.openCamera(this, new PictureUtil.Config()
                .chooseMode(SelectMimeType.ofImage())
                .compressFileEngine(new ImageFileCompressEngine())
                .selectedList(null), getLifecycleModel(), new HttpRxObserver<ArrayList<LocalMedia>>() {
            @Override
            public void onSuccess(ArrayList<LocalMedia> localMedia) {
                // An empty result list means nothing was captured, so nothing is uploaded.
                if(localMedia.size()>0){
                    String path = localMedia.get(0).getAvailablePath();

                    onUploading(path);
                    RetrofitClient.get(new ResponseConverter<List<BaseResponse<UploadResult>>>() {

                    }).transformation(UploadApiManager.uploadPic("complete", path), RxHelper.lifecycle(getLifecycleModel()))
                            .subscribe(new HttpRxObserver<List<BaseResponse<UploadResult>>>() {
                                @Override
                                public void onSuccess(List<BaseResponse<UploadResult>> response) {
                                    // Only the first response entry is read, matching the single
                                    // file uploaded.
                                    UploadResult result = response.get(0).getData();
                                    onUploadSuccess(result.getUrl());
                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    onUploadError(e.getMessage());
                                }
                            });
                }
            }
        });
    }

    /**
     * Gallery counterpart of openCamera, limited to one image with video and audio preview off. It
     * follows the same sequence: show the local path, upload, then set the URL or reset on error.
     */
    private void selectPic() {
        PictureUtil.openGallery(this, new PictureUtil.Config()
                .chooseMode(1)
                .selectionMode(SelectMimeType.ofImage())
                .previewVideo(false)
                .previewAudio(false)
                .maxSelectNum(1)
                .selectedList(null), getLifecycleModel(), new HttpRxObserver<ArrayList<LocalMedia>>() {
            @Override
            public void onSuccess(ArrayList<LocalMedia> localMedia) {
                // If nothing is selected, the method returns before any upload starts.
                if (localMedia.size() == 0) {
                    return;
                }
                String path = localMedia.get(0).getAvailablePath();

                onUploading(path);
                RetrofitClient.get(new ResponseConverter<List<BaseResponse<UploadResult>>>() {

                }).transformation(UploadApiManager.uploadPic("complete", path), RxHelper.lifecycle(getLifecycleModel()))
                        .subscribe(new HttpRxObserver<List<BaseResponse<UploadResult>>>() {
                            @Override
                            public void onSuccess(List<BaseResponse<UploadResult>> response) {
                                UploadResult result = response.get(0).getData();
                                onUploadSuccess(result.getUrl());
                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                onUploadError(e.getMessage());
                            }
                        });
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        // Applies the gender from the intent to the toggle views and the user object.
        selectGender(gender);

        // Reads install attribution on an IO thread, delivers it on the main thread and binds it
        // to the lifecycle. The channel goes into AppHeaderInterceptor's static field. When the
        // install carries an invite code, the invitation views are hidden and the age field's
        // keyboard action becomes Done. The code is written into the invitation input either way,
        // and its text-change listener copies it into the user.
        OpenInstallManager.getInstall()
                .compose(RxHelper.<AppInstallData>lifecycle(getLifecycleModel())).compose(RxHelper.<AppInstallData>flowableIO2Main())
                .subscribe(new HttpRxObserver<AppInstallData>() {
                    @Override
                    public void onSuccess(AppInstallData appInstallData) {
                        AppHeaderInterceptor.OPEN_INSTALL_CHANNEL = appInstallData.getChannel();
                        if (!TextUtils.isEmpty(appInstallData.getInvitecode())) {
                            mBinding.tvSelectAge.setImeOptions(EditorInfo.IME_ACTION_DONE);
                            mBinding.tvInvitationCode.setVisibility(View.GONE);
                            mBinding.tvEnterInvitationCode.setVisibility(View.GONE);
                        }
                        mBinding.tvEnterInvitationCode.setText(appInstallData.getInvitecode());
                    }
                });


        // A last known city other than "Unknown" prefills the city field and seeds the picker.
        // Setting the text also stores the city on the user through the city stream.
        LocationInfo locationInfo = LocationManager.getInstance().getLastKnownLocation();

        if(locationInfo != null && !TextUtils.equals(locationInfo.getCity(),"Unknown")){
            provinceName = locationInfo.getProvince();
            cityName = locationInfo.getCity();
            mBinding.tvSelectCity.setText(cityName);
        }

        // Gender 1 gets a random nickname; gender 2 or any other value gets a random avatar. The
        // random-name button is hidden in both branches.
        if(gender == 1){
            mViewModel.randNickName(gender + "");
            mBinding.ivRandom.setVisibility(View.GONE);
        }else{
            mBinding.ivRandom.setVisibility(View.GONE);
            mViewModel.randAvatar(gender + "");
        }

        week8User.setGender(gender);
        // Age choices run up to 70, and city and profession picking are enabled.
        filterPicker = new FilterPicker.Builder()
                .maxAge(70)
                .showAge(true)
                .showCity(true,false)
                .showHeightWeight(0)
                .showProfession(true)
                .build(this);


        filterPicker.setOnSelectListener(new FilterPicker.OnSelectListener() {
            @Override
            public void onAgeOptionsSelect(int options1, int option2, List<PickerViewData> datas) {
                PickerViewData data = datas.get(options1);
                String content = data.getText();
                // Shows the second index with the age suffix; for example, option2 = 25 becomes
                // "25岁". The age stream then stores that text as the age.
                mBinding.tvSelectAge.setText(option2 + "岁");
            }

            @Override
            public void onCityOptionsSelect(int provinceId, String provinceName, int cityId, String cityName) {
                // Keeps the chosen names so the next showCity call reopens on them. The city text
                // change then updates the user's city.
                CompleteInformationActivity.this.provinceName = provinceName;
                CompleteInformationActivity.this.cityName = cityName;
                mBinding.tvSelectCity.setText(cityName);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.nickNameData.observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Random nicknames go onto the user directly and into the input, whose stream then
                // writes the same value again.
                week8User.setNickName(s);
                mBinding.tvShowName.setText(s);
            }
        });

        mViewModel.avatarData.observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Random avatar URLs go through the avatar text, so they get the same http check
                // and image loading as uploaded ones.
                mBinding.tvAvatarUrl.setText(s);
            }
        });

        mViewModel.completeUserData.observe(this, new Observer<UserDetailInfo>() {
            @Override
            public void onChanged(UserDetailInfo userDetailInfo) {
                // Logs a completion event stamped with the server time before any routing.
                ReportUtil.onEventObject(CompleteInformationActivity.this,"complete_material_success",DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));

                // When isStartMatchActivity holds for the saved self info, a city recommendation
                // is requested, and the dialog stays up until that reply reaches dataWarpLiveData.
                // Otherwise the dialog is closed, routing is decided from the returned user, and
                // AppManager finishes all activities.
                if(UserUtil.isStartMatchActivity(mViewModel.getSelfInfo())){
                    mViewModel.getUserCityRecommend(CompleteInformationActivity.class,false);
                }else{

                    dismissDialogView();

                    ActivityRouter.checkUserInfoComplete(CompleteInformationActivity.this, userDetailInfo);
                    AppManager.getInstance().finishAllActivity();
                }

            }
        });

        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {


                // Only the city recommendation reply is handled here. Both success and failure
                // close the dialog and route by the saved self info, so navigation goes on even
                // when the recommendation fails.
                if(dataWrap.equalsTag("api/getUserCityRecommend")){
                    dismissDialogView();
                    if (dataWrap.isSuccess()) {
                        ActivityRouter.checkUserInfoComplete(CompleteInformationActivity.this, mViewModel.getSelfInfo());
                    }else{
                        ActivityRouter.checkUserInfoComplete(CompleteInformationActivity.this, mViewModel.getSelfInfo());

                    }
                }

            }
        });




        mViewModel.uploadResultLiveData.observe(this, new Observer<UploadWrapResult>() {
            @Override
            public void onChanged(UploadWrapResult result) {
                // State 1 shows the upload as in progress, using the result tag as the displayed
                // path. State 3 sets the uploaded URL, and state 4 resets the avatar. Any other
                // state is ignored.
                int state = result.getUploadState();
                UploadResult uploadResult = result.getUploadResult();
                ApiException apiException = result.getApiException();
                switch (state) {
                    case 1:
                        onUploading(result.getResultTag());
                        break;
                    case 3:
                        onUploadSuccess(uploadResult.getUrl());
                        break;
                    case 4:
                        onUploadError(apiException.getMessage());
                        break;
                }
            }
        });


        mViewModel.locationLiveData.observe(this, new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {

                // A null location leaves the city text as it is.
                if(locationInfo!=null){
                    mBinding.tvSelectCity.setText(locationInfo.getCity());
                }

            }
        });


    }

    private void onUploading(String path) {
        // The local path loads into the avatar, but it is not http, so the avatar check keeps
        // failing until the URL replaces it.
        mBinding.tvAvatarUrl.setText(path);
        mBinding.uploadView.showLoading();
    }

    private void onUploadSuccess(String imgUrl) {
        // An http URL set here passes the avatar check and becomes the user's avatar.
        mBinding.tvAvatarUrl.setText(imgUrl);
        mBinding.uploadView.hideLoading();
    }

    private void onUploadError(String message) {
        // "null" shows the default avatar and fails the check. It is non-empty, though, so the
        // permission-denied fallback will not request a random avatar over it.
        mBinding.tvAvatarUrl.setText("null");
        mBinding.uploadView.hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        if (resultCode == RESULT_OK && requestCode == 909) {
            // Only a successful result for request code 909 is rebroadcast, by posting the
            // returned Intent on the "camera_data" bus.
            LiveEventBus.get("camera_data", Intent.class).post(data);
        }
    }

    @Override
    public void onActivityResult(@NonNull ActivityResult result) {
        super.onActivityResult(result);
        // Results from ResourceManager.upLoadResource come back here and are passed on to
        // ResourceManager with no extra callbacks.
        ResourceManager.onActivityResult(result, this, null, null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected boolean isSwipeBack() {
        // Turns off swipe-to-go-back for this screen.
        return false;
    }
}
