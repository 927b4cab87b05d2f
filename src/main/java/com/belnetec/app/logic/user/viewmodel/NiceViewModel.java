/*
 * Loads the two photo-like lists through getAlbum, which each public method feeds with its
 * ApiManager request and its path tag. On success the page of ILikeAlbum items goes to
 * dataWarpLiveData, and on failure the ApiException goes there instead. One LiveData therefore
 * carries both lists and both outcomes, and the tag is the only way to tell them apart.
 */
package com.belnetec.app.logic.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.ILikeAlbum;
import com.belnetec.baselibrary.entity.PageData;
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
 * Photo likes: the photos I liked and my photos that others liked. Each page goes to
 * dataWarpLiveData tagged with its path, the error wrap under the same tag.
 */
public class NiceViewModel extends Week8ViewModel {

    public NiceViewModel(@NonNull Application application) {
        super(application);
    }

    public void getILikesAlbum(int page, int limit) {
        // The page and limit values are passed through unchanged; this class does not check or
        // bound them.
        getAlbum(ApiManager.getILikesAlbum(page, limit), "api/getUserLikePhotoList");
    }

    public void getIBeLikesAlbum(int page, int limit) {
        getAlbum(ApiManager.getIBeLikesAlbum(page, limit), "api/getUserBeLikePhotoList");
    }

    private void getAlbum(Observable<BaseResponse<PageData<ILikeAlbum>>> request, String tag) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<ILikeAlbum>>>() {
        }).transformation(request, RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<PageData<ILikeAlbum>>>() {

            @Override
            public void onSuccess(BaseResponse<PageData<ILikeAlbum>> data) {
                dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag(tag).setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                // super.onError runs before the wrap is posted, so the base observer's handling
                // always comes first.
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag(tag).setExaData(""));
            }
        });
    }
}
