/*
 * Fetches and changes user-related data over HTTP (evaluation labels, short dynamic lists, topics
 * and like lists) and deletes a dynamic, publishing each outcome through LiveData. Every request
 * has the same shape: RetrofitClient wraps an ApiManager or DynamicServerManager call together
 * with getLifecycleModel, and an HttpRxObserver turns a success or an ApiException into a
 * DataWrap. Most results share the inherited dataWarpLiveData, so the tag string on each DataWrap
 * is how observers tell the calls apart; a call uses the same tag on its success and error values.
 * Label successes go instead to goodAndBadEvalLabelsData, and deletion results go to
 * dynamicWrapData.
 */
package com.belnetec.app.logic.user.viewmodel;

import android.app.Application;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.app.logic.resource.ResourceViewModel;
import com.belnetec.baselibrary.entity.DynamicNotification;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.SimpleDynamic;
import com.belnetec.baselibrary.entity.Topic;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.DynamicServerManager;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class UserViewModel extends ResourceViewModel {

    /**
     * Holds the labels from getEvalLabels split in two: first the labels whose label type is 2,
     * second every other label.
     */
    public MutableLiveData<Pair<List<EvalLabel>, List<EvalLabel>>> goodAndBadEvalLabelsData = new MutableLiveData<>();

    /**
     * Receives only delMyDynamic results, kept apart from the shared dataWarpLiveData; the extra
     * data carries the dynamic's id so an observer can match a reply to its item.
     */
    public MutableLiveData<DataWrap> dynamicWrapData = new MutableLiveData<>();

    public UserViewModel(Application application) {
        super(application);
    }

    /**
     * Loads the evaluation labels for appAccountId and splits them into goodAndBadEvalLabelsData;
     * a failure goes to dataWarpLiveData tagged api/getEvalLabelList instead.
     */
    public void getEvalLabels(String appAccountId) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<EvalLabel>>>() {
        }).transformation(ApiManager.getEvalLabels(appAccountId), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<EvalLabel>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<EvalLabel>> response) {
                        List<EvalLabel> evalLabels = response.getData();
                        List<EvalLabel> goodEvalLabelList = new ArrayList<>();
                        List<EvalLabel> badEvalLabelList = new ArrayList<>();

                        for(EvalLabel evalLabel : evalLabels){
                            // A label counts as selected when its eval status is above zero, so a
                            // status of 0 or below leaves it unselected.
                            evalLabel.setSelect(evalLabel.getEvalStatus()>0);
                            // Label type 2 goes to the first list and any other type to the
                            // second: labels of type 2, 1, 2 give ([first, third], [second]), with
                            // input order kept inside each list.
                            if(evalLabel.getLabelType() == 2){
                                goodEvalLabelList.add(evalLabel);
                            }else {
                                badEvalLabelList.add(evalLabel);
                            }
                        }
                        // Both lists are published together as one Pair, even when one or both are
                        // empty.
                        goodAndBadEvalLabelsData.setValue(Pair.create(goodEvalLabelList, badEvalLabelList));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getEvalLabelList").setExaData(""));
                    }
                });
    }

    /**
     * Sends the chosen label ids for appAccountId; the varargs may be empty.
     */
    public void setEvalLabel(String appAccountId, String... evalLabelIdData) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
        }).transformation(ApiManager.evalLabel(appAccountId, evalLabelIdData), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response){
                        // The success value is set first with the api/evalLabel tag and then again
                        // with no tag, so an observer receives two values in a row.
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/evalLabel").setExaData(""));
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/evalLabel").setExaData(""));
                    }
                });
    }

    /**
     * Loads the short dynamic list for appAccountId; showProgress decides whether a progress
     * dialog is shown around the request.
     */
    public void getSimpleDynamic(String appAccountId, boolean showProgress) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<SimpleDynamic>>>() {
        }).transformation(DynamicServerManager.getSimpleDynamicList(appAccountId), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<SimpleDynamic>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // This check and the one in onFinish read the same captured showProgress,
                        // so the dialog opened here is the one dismissed there.
                        if(showProgress){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<SimpleDynamic>> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getUserLitDynamic"));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserLitDynamic"));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        if(showProgress){
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * Loads the topic list without a progress dialog; results land in dataWarpLiveData tagged
     * api/getDynamicTopicList.
     */
    public void getDynamicTopicList() {
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<Topic>>>() {
        }).transformation(DynamicServerManager.getDynamicTopicList(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<Topic>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Topic>> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getDynamicTopicList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getDynamicTopicList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

    /**
     * Deletes one dynamic by id, optionally under a progress dialog that is opened in onStart and
     * closed in onFinish.
     */
    @Override
    public void delMyDynamic(String dynamic_id, boolean showProgress) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
        }).transformation(DynamicServerManager.delMyDynamic(dynamic_id), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(showProgress){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // The id is posted on the delete_dynamic LiveEventBus key before
                        // dynamicWrapData is set, so bus subscribers hear of the deletion first;
                        // an error posts nothing on the bus.
                        LiveEventBus.get("delete_dynamic", String.class).post(dynamic_id);
                        dynamicWrapData.setValue(DataWrap.create(true, response.getData()).setTag("api/delDynamic").setExaData(dynamic_id));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The id travels with the error too, so the observer knows which deletion
                        // failed.
                        dynamicWrapData.setValue(DataWrap.create(e).setTag("api/delDynamic").setExaData(dynamic_id));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        if(showProgress){
                            dismissDialogView();
                        }
                    }
                });

    }

    /**
     * Fetches one page of the like notifications; page goes to the server manager unchecked.
     */
    public void getLikeDynamicList(int page) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<DynamicNotification>>>() {
        }).transformation(DynamicServerManager.getLikeDynamicList(page), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<DynamicNotification>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<DynamicNotification>> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getDynamicLikeList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getDynamicLikeList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

    /**
     * Same flow as getLikeDynamicList, but for the be-liked list, under its own tag.
     */
    public void getDynamicBeLikeList(int page) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<DynamicNotification>>>() {
        }).transformation(DynamicServerManager.getDynamicBeLikeList(page), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<DynamicNotification>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<DynamicNotification>> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getDynamicBeLikeList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getDynamicBeLikeList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }
}
