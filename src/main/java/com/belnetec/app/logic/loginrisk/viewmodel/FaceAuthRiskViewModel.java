/*
 * Holds the base64 face photo for a risky-login check and sends it to the loginRiskAuth API. The
 * caller stores the photo with setFacePhotoBase64 before calling loginRisk, because the request
 * reads the LiveData's current value. Success and failure are both posted to loginLiveData as a
 * DataWrap.
 */
package com.belnetec.app.logic.loginrisk.viewmodel;

import android.app.Application;

import com.belnetec.app.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

public class FaceAuthRiskViewModel extends CertificationViewModel {

    /**
     * Both outcomes land here with tag "api/auditLoginRisk" and extra data 3, so observers can
     * tell this result apart from other results.
     */
    public SmartLiveData<DataWrap<UserDetailInfo>> loginLiveData = new SmartLiveData<>();
    public SmartLiveData<String> facePhotoBase64LiveData = new SmartLiveData<>();


    public FaceAuthRiskViewModel(Application application) {
        super(application);
    }

    public void setFacePhotoBase64(String photoBase64){
        // setValue is the LiveData main-thread setter, so this call belongs on the main thread.
        facePhotoBase64LiveData.setValue(photoBase64);
    }


    public void loginRisk(){
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {
                })
                .transformation(ApiManager.loginRiskAuth(facePhotoBase64LiveData.getValue()), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // A loading dialog is requested as soon as the subscription starts.
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> result) {
                        loginLiveData.setValue(DataWrap.create(true,result.getData()).setTag("api/auditLoginRisk").setExaData(3));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The failure is wrapped from the ApiException itself, so observers get
                        // the error instead of user data.
                        loginLiveData.setValue(DataWrap.create(e).setTag("api/auditLoginRisk").setExaData(3));
                    }
                });
    }
}
