/*
 * Posts a comment on a dynamic entry and reports the result through the inherited
 * dataWarpLiveData. commentUpdates sends dynamic_id, the EditText content and com_id through
 * DynamicServer, with the call bound to the view model's lifecycle. The EditText stays unfocusable
 * while the request runs and is cleared only on success. Both outcomes emit a DataWrap tagged
 * "api/addDynamicCom", so observers can tell this result apart from others.
 */
package com.belnetec.app.logic.main.comment.viewmodel;

import android.app.Application;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.DynamicServer;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class  CommentViewModel extends Week8ViewModel {

    public CommentViewModel(@NonNull Application application) {
        super(application);
    }

    public void commentUpdates(String dynamicId, EditText editText, String commentId) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("dynamic_id", dynamicId);
        // The text is read once, before the request starts, so anything typed afterwards is not
        // sent.
        params.put("content", String.valueOf(editText.getText()));
        params.put("com_id", commentId);
        RetrofitClient
                .get(new ResponseConverter<BaseResponse<Object>>(){})
                .transformation(RetrofitClient.create(DynamicServer.class).commentUpdates(params), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            // Input is locked while the request is running
            @Override
            public void onStart() {
                super.onStart();
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
            }

            @Override
            public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                // The field is cleared only on success, so text that failed to send stays in the
                // box and can be resent.
                editText.setText("");
                // LiveData.setValue only works on the main thread, so this callback must be
                // delivered there.
                CommentViewModel.super.dataWarpLiveData.setValue(DataWrap
                        .create(true, objectBaseResponse.getData())
                        .setTag("api/addDynamicCom"));
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                CommentViewModel.super.dataWarpLiveData.setValue(DataWrap.create(exception)
                        .setTag("api/addDynamicCom"));
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException exception) {
                super.onFinish(isSuccess, exception);
                // onFinish runs after both success and error, so focus is given back in either
                // case.
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
            }
        });
    }
}
