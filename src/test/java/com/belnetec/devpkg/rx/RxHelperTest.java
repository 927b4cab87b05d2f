/*
 * Ties never-ending observables to a lifecycle activity through RxHelper.lifecycle, then drives
 * the activity with Robolectric to see when each stream completes. A model naming PAUSE completes
 * at pause and one naming DESTROY only at destroy. A null model leaves its stream running and not
 * disposed.
 */
package com.belnetec.devpkg.rx;

import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import com.belnetec.devpkg.base.BaseLifecycleActivity;
import com.trello.rxlifecycle4.android.ActivityEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class RxHelperTest {

    public static class HostActivity extends BaseLifecycleActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The AppCompat theme is set before super.onCreate, so it is in place when the base
            // activity sets itself up.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void lifecycleEndsASubscriptionAtItsModelsEventAndNullModelNever() {
        // setup runs the activity up to resumed, so both PAUSE and DESTROY are still ahead.
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        TestObserver<Long> untilDestroy = Observable.<Long>never()
                .compose(RxHelper.lifecycle(new LifecycleModel<>(activity, ActivityEvent.DESTROY))).test();
        TestObserver<Long> untilPause = Observable.<Long>never()
                .compose(RxHelper.lifecycle(new LifecycleModel<>(activity, ActivityEvent.PAUSE))).test();
        // The explicit type witness is needed because null gives the compiler nothing to infer T
        // from.
        TestObserver<Long> unbound = Observable.<Long>never().compose(RxHelper.<Long>lifecycle(null)).test();

        controller.pause();
        // Reaching the model's event completes the stream rather than failing it with an error.
        untilPause.assertComplete();
        untilDestroy.assertNotComplete();

        controller.stop().destroy();
        untilDestroy.assertComplete().assertNoValues();
        // With no model, destroying the activity neither completes nor disposes the subscription.
        unbound.assertNotComplete();
        assertFalse(unbound.isDisposed());
    }
}
