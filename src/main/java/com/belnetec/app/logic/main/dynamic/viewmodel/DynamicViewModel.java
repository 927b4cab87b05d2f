package com.belnetec.app.logic.main.dynamic.viewmodel;

import android.app.Application;

import com.belnetec.app.logic.user.viewmodel.UserViewModel;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.common.repository.DynamicServerManager;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

/**
 * The posts screens' view model: the feed, likes and banners of Week8ViewModel, the like lists and deleting of
 * UserViewModel, and the signed-in user's own posts.
 */
public class DynamicViewModel extends UserViewModel {

    public DynamicViewModel(Application application) {
        super(application);
    }

    /**
     * The signed-in user's posts, one page, into dynaMicPageData; null there marks a failure.
     */
    public void getMyDynamicList(int page) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<DynamicBean>>>() {
        }).transformation(DynamicServerManager.getMyDynamicList(page), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<DynamicBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<PageData<DynamicBean>> response) {
                        dynaMicPageData.setValue(response.getData());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dynaMicPageData.setValue(null);
                    }
                });
    }
}
