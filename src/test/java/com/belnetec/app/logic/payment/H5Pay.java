package com.belnetec.app.logic.payment;

import static com.belnetec.app.AppHost.fragment;
import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.belnetec.app.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test helper: follows a tap on a pay button through the screens the program opens
 * (PaymentActivity, the H5 pay page, the hand-over to WeChat, PaymentService, the confirm dialog).
 * The payment provider reports the order paid when asked to (the store's test control); then the
 * user answers that the payment is done.
 */
public final class H5Pay {

    private H5Pay() {
    }

    /** From the screen whose pay button was tapped; answers the order id. */
    public static int payOnPage(Activity launcher, boolean paid) throws Exception {
        return answerOnPage(launcher, paid, R.id.bt_payment_completed);
    }

    /** As payOnPage, but the user answers that the payment was not done; answers the pay page. */
    public static ActivityController<H5PaymentActivity> leaveUnpaidOnPage(Activity launcher) throws Exception {
        answerOnPage(launcher, false, R.id.bt_payment_undone);
        return lastPage;
    }

    private static ActivityController<H5PaymentActivity> lastPage;
    private static ServiceController<PaymentService> service;

    private static int answerOnPage(Activity launcher, boolean paid, int answer) throws Exception {
        Intent payIntent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payIntent.getComponent().getClassName());
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, payIntent).setup().get();
        Intent[] h5 = new Intent[1];
        idleUntil(() -> (h5[0] = shadowOf(pay).getNextStartedActivity()) != null);
        ActivityController<H5PaymentActivity> page = Robolectric.buildActivity(H5PaymentActivity.class, h5[0]).setup();
        int orderId = Integer.parseInt(h5[0].getStringExtra(H5PaymentActivity.PAYMENT_ORDER_ID));

        // The pay page sends the browser on to WeChat; the web view's client is asked first.
        WebView web = page.get().mAgentWeb.getWebCreator().getWebView();
        String html;
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher href = Pattern.compile("href=\"([^\"]+)\"").matcher(html);
        assertTrue(href.find());
        String target = href.group(1);
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(target); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request));
        assertEquals(target, shadowOf(page.get()).getNextStartedActivity().getData().toString());
        // Android destroys a service that stopped itself; the host here keeps it, so the last
        // test's one is destroyed before this one starts.
        if (service != null) {
            service.destroy();
        }
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        service = Robolectric.buildService(PaymentService.class, start).create().startCommand(0, 1);

        // Back from WeChat: the page asks whether the payment went through.
        page.pause().resume();
        idleUntil(() -> fragment(page.get().getSupportFragmentManager(), PaymentConfirmDialogFragment.class) != null);
        if (paid) {
            backend.store().markOrderPaid(orderId);
        }
        lastPage = page;
        fragment(page.get().getSupportFragmentManager(), PaymentConfirmDialogFragment.class)
                .getDialog().findViewById(answer).performClick();
        return orderId;
    }
}
