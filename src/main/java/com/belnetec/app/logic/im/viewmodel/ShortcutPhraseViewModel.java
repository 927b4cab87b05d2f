/*
 * Sends five shortcut-phrase requests (fetch, add, edit, reorder, delete) and reports every result
 * through one LiveData, dataWarpLiveData, which this class inherits. Each request is built with
 * RetrofitClient, tied to the owner's lifecycle by RxHelper.lifecycle, and subscribed with an
 * HttpRxObserver. Each onSuccess and onError callback wraps its outcome in a DataWrap stamped with
 * a fixed endpoint tag such as "api/addQuickPhrase". Since all five requests share the one
 * LiveData, an observer must check the tag to know which request a value belongs to. The reorder
 * and delete requests can also show a loading dialog from onStart until onFinish.
 */
package com.belnetec.app.logic.im.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

import java.util.List;
import java.util.Map;

public class ShortcutPhraseViewModel extends Week8ViewModel {

    public ShortcutPhraseViewModel(Application application) {
        super(application);
    }

    /**
     * 获取快捷短语请求
     */
    public void getShortcutPhrase(){
        // The empty braces create an anonymous subclass of ResponseConverter, so the full generic
        // response type is kept in the class signature and can be read by reflection.
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<ShortcutPhrase>>>() {
                }).transformation(ApiManager.getShortcutPhrase(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<ShortcutPhrase>>>() {

                    // The onStart and onFinish overrides here only defer to the base observer; the
                    // visible work happens in onSuccess and onError.
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ShortcutPhrase>> baseResponse) {
                        // The fetch has no input to report back, so extra data is set to an empty
                        // string rather than being left unset.
                        dataWarpLiveData.setValue(DataWrap.create(true,baseResponse.getData()).setTag("api/getQuickPhrase").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        // The base handling runs first; the error is then posted under the same
                        // tag as success, so one observer branch covers both outcomes.
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/getQuickPhrase").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                    }
                });
    }

    /**
     * 添加快捷短语请求
     */
    public void addShortcutPhrase(String content){
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                }).transformation(ApiManager.addShortcutPhrase(content), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        // The submitted text is attached as extra data, so the observer can tell
                        // which phrase the result refers to without keeping its own copy.
                        dataWarpLiveData.setValue(DataWrap.create(true,baseResponse.getData()).setTag("api/addQuickPhrase").setExaData(content));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/addQuickPhrase").setExaData(content));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                    }
                });
    }

    /**
     * 编辑快捷短语请求
     */
    public void editShortcutPhrase(String quickPhraseId,String content){
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                }).transformation(ApiManager.editShortcutPhrase(quickPhraseId,content), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        // The id, not the new content, is attached here, so an observer can match
                        // the result to an existing list entry.
                        dataWarpLiveData.setValue(DataWrap.create(true,baseResponse.getData()).setTag("api/editQuickPhrase").setExaData(quickPhraseId));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/editQuickPhrase").setExaData(quickPhraseId));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                    }
                });
    }

    /**
     * 快捷短语排序请求
     * @param sortMap 排序id集
     */
    public void sortShortcutPhrase(Map sortMap, boolean showLoad){
        // A null or empty map returns before any request is made, and nothing is posted to the
        // LiveData, so observers get no result at all for that call.
        if(sortMap == null || sortMap.size()==0)return;
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                }).transformation(ApiManager.sortShortcutPhrase(sortMap), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog is shown only when showLoad is true, and the matching dismiss
                        // in onFinish uses the same flag, so opens and closes stay paired.
                        if(showLoad) showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        // Unlike the other requests, reorder results carry only the tag and no
                        // extra data.
                        dataWarpLiveData.setValue(DataWrap.create(true,baseResponse.getData()).setTag("api/changeQuickPhraseSort"));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/changeQuickPhraseSort"));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                        // Closing in onFinish rather than in onSuccess or onError gives a single
                        // place where the dialog opened in onStart is closed.
                        if(showLoad) dismissDialogView();
                    }
                });
    }

    /**
     * 删除快捷短语请求
     */
    public void deleteShortcutPhrase(String quickPhraseId, boolean showLoad){
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                }).transformation(ApiManager.deleteShortcutPhrase(quickPhraseId), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if(showLoad) showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        // The deleted id is attached to both success and error results, so the
                        // observer knows which row the outcome applies to.
                        dataWarpLiveData.setValue(DataWrap.create(true,baseResponse.getData()).setTag("api/delQuickPhrase").setExaData(quickPhraseId));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/delQuickPhrase").setExaData(quickPhraseId));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                        if(showLoad) dismissDialogView();
                    }
                });
    }
}
