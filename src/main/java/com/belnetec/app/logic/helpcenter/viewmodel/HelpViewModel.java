/*
 * Loads the help centre's question list on request and publishes the result on
 * helpDataListLiveData. A success wraps the returned list and an error wraps the ApiException. The
 * optional loading dialog opened in onStart is closed in onFinish. The request is bound to the
 * view model's lifecycle model through RxHelper.lifecycle.
 */
package com.belnetec.app.logic.helpcenter.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.entity.help.HelpData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

import java.util.List;

/**
 * The help centre's questions, grouped by help type.
 */
public class HelpViewModel extends Week8ViewModel {

    /**
     * Unlike the certification results this carries no tag; it only ever holds this list, so
     * observers need no tag check.
     */
    public final MutableLiveData<DataWrap<List<HelpData>>> helpDataListLiveData = new MutableLiveData<>();

    public HelpViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * @param showLoading whether the loading dialog shows while the list is fetched
     */
    public void getHelpDataList(boolean showLoading) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<HelpData>>>() {
                }).transformation(ApiManager.getHelpDataList(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<HelpData>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<HelpData>> response) {
                        // The list is posted as returned, with no filtering or sorting.
                        helpDataListLiveData.setValue(DataWrap.create(true, response.getData()));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        helpDataListLiveData.setValue(DataWrap.create(e));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        // This checks the same flag as onStart, so the dialog is dismissed only
                        // when this call opened it.
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }
}
