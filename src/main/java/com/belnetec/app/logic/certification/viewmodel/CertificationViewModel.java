/*
 * Sends each certification step's request and reports its outcome as LiveData for the step pages
 * to observe. Most steps go through the private post helper. That helper binds the call to the
 * view model's lifecycle model, optionally shows a loading dialog, and posts a DataWrap tagged
 * with the request path to the inherited dataWarpLiveData, so observers must filter by tag.
 * auditUserWechat is the exception: it always shows the dialog and reports on its own
 * auditUserWechatData. Page switching is separate, with startCertificationFragment setting a class
 * on startCertificationLiveData.
 */
package com.belnetec.app.logic.certification.viewmodel;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.entity.request.AuditPhotoRequest;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.CertificationManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.RealPersonCertService;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The steps of the real-person and goddess certifications. Each request's result is posted to
 * dataWarpLiveData under its path as tag ("api/auditUserRealCert", ...); the WeChat step answers on
 * auditUserWechatData. The step pages are switched through startCertificationLiveData.
 */
public class CertificationViewModel extends Week8ViewModel {

    /**
     * This is set only by startCertificationFragment in this class.
     */
    public SmartLiveData<Class<? extends Fragment>> startCertificationLiveData = new SmartLiveData<>();

    /**
     * This is kept apart from dataWarpLiveData, and its success value is the map of what was sent,
     * not the server's data.
     */
    public MutableLiveData<DataWrap<Map<String, Object>>> auditUserWechatData = new MutableLiveData<>();

    public CertificationViewModel(Application application) {
        super(application);
    }

    /**
     * Asks the hosting screen to show the step page of this class.
     */
    public void startCertificationFragment(Class<? extends Fragment> cls) {
        startCertificationLiveData.setValue(cls);
    }

    /**
     * Sends the face photo (Base64) to be matched with the audit avatar; the answer is a
     * ScanFaceResult.
     */
    public void realPersonScanFaceAuth(String facePhotoBase64) {
        Map<String, Object> param = new HashMap<>();
        // The photo travels as Base64 text under the key face_photo; the answer comes on
        // dataWarpLiveData tagged "api/auditUserRealCert", always with the loading dialog.
        param.put("face_photo", facePhotoBase64);
        post(RetrofitClient.create(RealPersonCertService.class).realPersonScanFaceAuth(param), "api/auditUserRealCert", true);
    }

    public void reselectAuditRealAvatar(String avatar) {
        post(CertificationManager.reselectAuditRealAvatar(avatar), "api/reselectAuditRealAvatar", true);
    }

    public void auditUserPhoto(List<AuditPhotoRequest> photos, boolean showLoading) {
        post(RetrofitClient.create(RealPersonCertService.class).auditUserPhoto(photos), "api/auditUserRealPhoto", showLoading);
    }

    /**
     * The contact step. On success auditUserWechatData carries the WeChat id and QR code sent.
     */
    public void auditUserWechat(String wechat, String wechatQrUrl) {
        // The sent values are put in a map up front so that onSuccess can report them whatever the
        // response body holds.
        Map<String, Object> sent = new HashMap<>();
        sent.put("wechat", wechat);
        sent.put("wechat_qr_url", wechatQrUrl);
        RetrofitClient.get(new ResponseConverter<BaseResponse<?>>() {
                }).transformation(ApiManager.auditUserWechat(wechat, wechatQrUrl), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<?>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Unlike post, this request always shows the loading dialog; onFinish
                        // closes it.
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        // Success wraps the sent map, not response.getData(), under the tag
                        // "api/auditUserRealWechat".
                        auditUserWechatData.setValue(DataWrap.create(true, sent).setTag("api/auditUserRealWechat"));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // After the base class's own handling in super.onError, the ApiException
                        // is wrapped under the same tag.
                        auditUserWechatData.setValue(DataWrap.create(e).setTag("api/auditUserRealWechat"));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        dismissDialogView();
                    }
                });
    }

    /**
     * A man's certification ends after the face step: it goes to review.
     */
    public void menCompleteCert(boolean showLoading) {
        post(ApiManager.menCompleteCert(), "api/auditManRealAudit", showLoading);
    }

    public void cancelRealCert(boolean showLoading) {
        post(CertificationManager.cancelRealCert(), "api/cancelUserRealCert", showLoading);
    }

    /**
     * Drops the real-person certification in progress, to start again.
     */
    public void closeRealPersonAuth(boolean showLoading) {
        post(CertificationManager.closeRealPersonAuth(), "api/closeUserRealAudit", showLoading);
    }

    /**
     * The goddess photo taken with the camera, by its uploaded URL.
     */
    public void goddessCertPhoto(String womanImgUrl) {
        // Only the URL of an already uploaded picture is sent here.
        post(ApiManager.goddessCertPhoto(womanImgUrl), "api/auditWomanCert", true);
    }

    public void goddessCertAlbum(List<AuditPhotoRequest> photos, boolean showLoading) {
        post(ApiManager.goddessCertAlbum(photos), "api/auditWomanCertPhoto", showLoading);
    }

    /**
     * The last goddess step: the profile as it stands goes to review.
     */
    public void goddessCertInfo(boolean showLoading) {
        post(ApiManager.goddessCertInfo(), "api/auditWomanCertInfo", showLoading);
    }

    public void cancelGoddessCert(boolean showLoading) {
        post(ApiManager.cancelGoddessCert(), "api/cancelUserWomanCert", showLoading);
    }

    /**
     * Every step except auditUserWechat goes through here, with the request path as tag. Because
     * all results land on the one dataWarpLiveData, an observer tells them apart only by tag. For
     * example, closeRealPersonAuth(false) posts DataWrap(true, data) tagged
     * "api/closeUserRealAudit" and shows no dialog.
     */
    private <T> void post(Observable<BaseResponse<T>> request, String tag, boolean showLoading) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<T>>() {
                }).transformation(request, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<T>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog opens only when asked, and onFinish checks the same flag, so
                        // the dismiss there pairs with this show.
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<T> response) {
                        // response.getData() is passed on as it is, unchecked.
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag(tag));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // super.onError runs first, then the error is posted under the same tag so
                        // that the page can react to the failed step.
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag(tag));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }
}
