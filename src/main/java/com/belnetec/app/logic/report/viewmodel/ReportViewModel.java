/*
 * Sends report and suggestion requests through one helper, post. It runs each request bound to the
 * view model's lifecycle, shows a loading dialog while it runs, and sets a DataWrap tagged with
 * the request path on dataWarpLiveData. An observer tells the three results apart by tag and by
 * the wrap's success flag; every public method here passes showLoading true.
 */
package com.belnetec.app.logic.report.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

import io.reactivex.rxjava3.core.Observable;

/**
 * Reports and suggestions. Every result is posted to dataWarpLiveData under its path as tag
 * ("api/getFacebackReason", "api/submitFeedback", "api/submitSuggest").
 */
public class ReportViewModel extends Week8ViewModel {

    public ReportViewModel(@NonNull Application application) {
        super(application);
    }

    public void getReportReasonList() {
        // The reason list arrives as a success wrap tagged "api/getFacebackReason", carrying the
        // response data.
        post(ApiManager.getReportReasonList(), "api/getFacebackReason", true);
    }

    /**
     * @param dynamicId the reported post, or null when the user is reported
     * @param imgList   the evidence images' URLs as a JSON array
     */
    public void reportUser(String toUserId, String dynamicId, String reason, String imgList, String remark) {
        // A report on a user and a report on a post share one request and one tag, so observers
        // cannot tell them apart by tag.
        post(ApiManager.reportUser(toUserId, dynamicId, reason, imgList, remark), "api/submitFeedback", true);
    }

    public void submitSuggest(String remark, String imgList) {
        post(ApiManager.submitSuggest(remark, imgList), "api/submitSuggest", true);
    }

    /**
     * The generic T lets the three differently typed responses share this one subscription and
     * result shape.
     */
    private <T> void post(Observable<BaseResponse<T>> request, String tag, boolean showLoading) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<T>>() {
                }).transformation(request, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<T>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The show here and the dismiss in onFinish check the same showLoading
                        // flag, so a dialog that was opened is always closed.
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<T> response) {
                        // Success wraps the response data with the success flag true; an empty
                        // string is set as exaData on both paths.
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag(tag).setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs first so the base observer's error handling is kept
                        // before the failure wrap is posted.
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag(tag).setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        // onFinish runs after both success and error, so the dialog is dismissed
                        // on either path.
                        super.onFinish(isSuccess, e);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }
}
