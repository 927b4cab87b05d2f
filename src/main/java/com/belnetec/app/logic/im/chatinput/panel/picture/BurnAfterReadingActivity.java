/*
 * Keeps a picture hidden behind a cover until the user long-presses it. Then it shows the picture
 * pager and a countdown from 10 to 0, one step per second, and closes the activity when the count
 * ends. The countdown subscription is registered under this activity and removed in onDestroy.
 */
package com.belnetec.app.logic.im.chatinput.panel.picture;

import android.os.Bundle;
import android.view.View;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ActivityBurnAfterReadingBinding;
import com.belnetec.app.logic.picture.PictureBaseActivity;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.picture.lib.adapter.PicturePreviewAdapter;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * @Description 阅后即焚
 */
public class BurnAfterReadingActivity extends PictureBaseActivity<ActivityBurnAfterReadingBinding, Week8ViewModel> {

    public static final String DATA = "data";

    private PicturePreviewAdapter picturePreviewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_burn_after_reading);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

        // Starting state: only the cover is visible, while the countdown and the pager stay hidden
        // until counting begins.
        mBinding.tvCountdown.setVisibility(View.GONE);
        mBinding.previewPager.setVisibility(View.GONE);
        mBinding.clBurnAfterReading.setVisibility(View.VISIBLE);

        // The cover is hidden as soon as the countdown subscribes, so it cannot be long-pressed a
        // second time while counting.
        RxView.longClicks(mBinding.clBurnAfterReading).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                countDown(10);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        // enterPosition comes from the base activity.
        picturePreviewAdapter = new PicturePreviewAdapter(enterPosition);
        mBinding.previewPager.setAdapter(picturePreviewAdapter);

    }

    private void countDown(int count) {
        // interval emits 0, 1, 2, … one second apart, with the first value at once. take(count +
        // 1) keeps count + 1 ticks, and map turns each tick into the seconds left. With count 10,
        // ticks 0..10 become 10..0, and the stream completes after 0, about ten seconds after the
        // press.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return count - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registering the disposable lets onDestroy cancel a running countdown, so
                        // it cannot update views or call finish after destruction. The views swap
                        // here, before the first value arrives.
                        RxSubscriptions.add(BurnAfterReadingActivity.this, disposable);
                        mBinding.clBurnAfterReading.setVisibility(View.GONE);
                        mBinding.tvCountdown.setVisibility(View.VISIBLE);
                        mBinding.previewPager.setVisibility(View.VISIBLE);
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(Long aLong) {
                        mBinding.tvCountdown.setText(aLong + "");
                    }
                    @Override
                    public void onError(Throwable e) {
                        // On error only the countdown is hidden; the picture stays visible and the
                        // activity stays open.
                        mBinding.tvCountdown.setVisibility(View.GONE);
                    }
                    @Override
                    public void onComplete() {
                        // Runs after 0 is shown, closing the screen so the picture can't be viewed
                        // again here.
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(BurnAfterReadingActivity.this);
    }
}
