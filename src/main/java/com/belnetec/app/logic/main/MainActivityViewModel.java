/*
 * Supplies the main screen with an announcement fetched over HTTP, and starts location updates
 * when the base model's location step runs. getAnnouncement builds a request through
 * RetrofitClient with a converter for BaseResponse<Announcement>, hands it this model's lifecycle
 * model, and publishes both outcomes to announcementData. Because success and failure share one
 * tag, a single observer tells them apart by the wrap's success flag.
 */
package com.belnetec.app.logic.main;

import android.app.Application;

import com.belnetec.baselibrary.entity.response.Announcement;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.location.LocationManager;

public class MainActivityViewModel extends Week8ViewModel {

    /**
     * One-shot result of getAnnouncement, always tagged "api/getIndexNoticeData" with empty extra
     * data, whether it holds data or an error.
     */
    public SingleLiveEvent<DataWrap<Announcement>> announcementData = new SingleLiveEvent<>();

    public MainActivityViewModel(Application application) {
        super(application);
    }

    @Override
    public void locationDelay(long delay) {
        super.locationDelay(delay);
    }

    @Override
    public void location(LifecycleModel<?> lifecycleModel) {
        super.location(lifecycleModel);
        // Runs after the base location handling, then starts the shared LocationManager instance.
        LocationManager.getInstance().startLocation();
    }

    public void getAnnouncement() {
        // The request is passed through a transformation built from this model's lifecycle model
        // before the observer subscribes.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Announcement>>(){})
                .transformation(ApiManager.getAnnouncement(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Announcement>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Announcement> baseResponse) {
                        // On success only the response's data is wrapped, with the success flag
                        // set to true.
                        announcementData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/getIndexNoticeData").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the ApiException is wrapped under the same tag as success, so
                        // observers must check the wrap's success flag.
                        announcementData.setValue(DataWrap.create(e).setTag("api/getIndexNoticeData").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                    }
                });
    }

}
