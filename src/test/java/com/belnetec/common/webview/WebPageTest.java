/*
 * Opens the H5 web page activity the way the app starts it, then sends a connectivity broadcast
 * while no network is active and checks the toast that results. Sending the same broadcast after
 * the activity is paused shows no toast at all. That ties the page's reaction to connectivity
 * changes to the time it is resumed.
 */
package com.belnetec.common.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.belnetec.common.manager.NetworkStateReceive;
import com.belnetec.devpkg.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * While a web page is in front, the network receiver tells when the network is gone; the
 * page itself is opened from its screen in app.logic.mine.WebPagesTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebPageTest {

    private Application app;

    @Before
    public void init() {
        // AppUtils is initialised again for each test, because Robolectric builds a fresh
        // application per test and the previous one is gone.
        app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
    }

    private ActivityController<H5WebViewActivity> open(String url, String title) {
        // startH5Activity is called so the intent and its extras are built just as the app builds
        // them; under Robolectric the start is only recorded.
        H5WebViewActivity.startH5Activity(app, H5WebViewActivity.class, url, title);
        // getNextStartedActivity takes back the recorded intent so the activity can be built from
        // exactly that intent.
        Intent started = shadowOf(app).getNextStartedActivity();
        // setup drives create, start and resume, so the page is in front before the broadcast is
        // sent.
        return Robolectric.buildActivity(H5WebViewActivity.class, started).setup();
    }

    @Test
    public void tellsWhenTheNetworkIsGoneWhileAPageIsInFront() {
        // The address only fills the intent; no assertion here looks at page content.
        ActivityController<H5WebViewActivity> page = open("http://127.0.0.1:9/", "");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The default-network flag and the active network info are both cleared, so any check the
        // receiver makes sees no connection.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        app.sendBroadcast(new Intent(NetworkStateReceive.CONNECTIVITY_ACTION));
        // Broadcast delivery and the toast both go through the main looper; idling runs them
        // before the toast text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前网络不可用", ShadowToast.getTextOfLatestToast());

        // Once the page is no longer in front, the receiver is gone.
        page.pause();
        // Resetting empties the recorded toasts, so the count below reflects only the second
        // broadcast.
        ShadowToast.reset();
        app.sendBroadcast(new Intent(NetworkStateReceive.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
