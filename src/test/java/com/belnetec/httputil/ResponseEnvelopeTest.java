/*
 * Starts a JDK HttpServer on a free loopback port that answers fixed JSON envelopes, and points
 * RetrofitClient at it through a system property. Calls pass through RetrofitClient's
 * transformation into a recording HttpRxObserver. The converter's type argument decides whether
 * the observer receives the envelope's data or the whole envelope. A failure code arrives on the
 * error path as an ApiException, code 1000 is also posted to the token-failure event, and an
 * unreachable server gives a network-error code. The run helper pumps the main looper while it
 * waits, so callbacks posted there get delivered.
 */
package com.belnetec.httputil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ExceptionEngine;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;

/**
 * A request through RetrofitClient against a small local server answering the app's envelope.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseEnvelopeTest {

    /**
     * There are three endpoints, one for each envelope the server is set up to answer.
     */
    interface Api {
        @GET("api/ok")
        Observable<BaseResponse<Item>> ok();

        @GET("api/refused")
        Observable<BaseResponse<Item>> refused();

        @GET("api/expired")
        Observable<BaseResponse<Item>> expired();
    }

    static class Item {
        String name;
    }

    /** Records what reaches the observer, in order. */
    static class Recorder<T> extends HttpRxObserver<T> {
        final List<T> successes = new ArrayList<>();
        ApiException error;
        ApiException finishError;
        /**
         * The field is boxed, so null means onFinish has not run yet; run polls it for exactly
         * that.
         */
        Boolean finished;

        @Override
        public void onSuccess(T t) {
            successes.add(t);
        }

        @Override
        public void onError(ApiException e) {
            // super.onError is called so the base observer's own error handling still runs before
            // the error is recorded.
            super.onError(e);
            error = e;
        }

        @Override
        public void onFinish(boolean isSuccess, ApiException e) {
            finished = isSuccess;
            finishError = e;
        }
    }

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back to build the base
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answer("/api/ok", "{\"code\":200,\"message\":\"\",\"data\":{\"name\":\"a\"}}");
        answer("/api/refused", "{\"code\":2002,\"message\":\"超过最大浏览量\",\"data\":null}");
        answer("/api/expired", "{\"code\":1000,\"message\":\"用户未登录\",\"data\":null}");
        server.start();
        // The property is set before init, so the client is built against this server.
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        RetrofitClient.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Clearing the property keeps later tests from aiming at this stopped server.
        System.clearProperty(RetrofitClient.BASE_URL_PROPERTY);
    }

    private void answer(String path, String json) {
        server.createContext(path, exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            // The exact body length is sent as the content length, so the client knows where the
            // body ends.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            // Closing the exchange completes the response, so the client is not left waiting.
            exchange.close();
        });
    }

    private static <T> Recorder<T> run(Observable<? extends BaseResponse<Item>> call, ResponseConverter<T> converter) throws InterruptedException {
        Recorder<T> recorder = new Recorder<>();
        RetrofitClient.get(converter).transformation(call, null).subscribe(recorder);
        // Polls for up to 500 rounds of 10 ms, about 5 seconds, and idles the main looper each
        // round so callbacks posted there run.
        for (int i = 0; i < 500 && recorder.finished == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle after the finish lets anything posted along with onFinish run before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return recorder;
    }

    @Test
    public void envelopeCodeGivesTheDataTheEnvelopeOrAnApiExceptionOnTheErrorPath() throws Exception {
        Api api = RetrofitClient.create(Api.class);

        // The empty braces make an anonymous subclass, so the Item type argument stays readable at
        // runtime.
        Recorder<Item> data = run(api.ok(), new ResponseConverter<Item>() {
        });
        assertEquals("a", data.successes.get(0).name);
        assertEquals(Boolean.TRUE, data.finished);
        assertNull(data.error);

        // With the envelope type as the converter's argument, the success value is the whole
        // BaseResponse.
        Recorder<BaseResponse<Item>> whole = run(api.ok(), new ResponseConverter<BaseResponse<Item>>() {
        });
        assertTrue(whole.successes.get(0).isSuccessful());
        assertEquals("a", whole.successes.get(0).getData().name);

        // Code 2002 is not a success: no data is delivered, and the server's message text becomes
        // the exception message.
        Recorder<Item> refused = run(api.refused(), new ResponseConverter<Item>() {
        });
        assertTrue(refused.successes.isEmpty());
        assertEquals(2002, refused.error.getCode());
        assertEquals("超过最大浏览量", refused.error.getMessage());
        assertEquals(Boolean.FALSE, refused.finished);
        // onFinish receives the same exception object that onError received.
        assertSame(refused.error, refused.finishError);

        // Stopping the server makes the next call fail to connect, and that failure is reported as
        // NETWORK_ERROR.
        server.stop(0);
        Recorder<Item> unreachable = run(api.ok(), new ResponseConverter<Item>() {
        });
        assertEquals(ExceptionEngine.NETWORK_ERROR, unreachable.error.getCode());
        assertEquals(Boolean.FALSE, unreachable.finished);
    }

    @Test
    public void successWithNullDataGivesAnEmptyListForAList() throws Exception {
        // No server is involved here: a ready-made success envelope with null data goes straight
        // into the transformation, and for a List type the null becomes an empty list.
        Recorder<List<Item>> empty = run(Observable.just(BaseResponse.<Item>success(null, "")), new ResponseConverter<List<Item>>() {
        });
        assertTrue(empty.successes.get(0).isEmpty());
        assertEquals(Boolean.TRUE, empty.finished);
    }

    @Test
    public void tokenFailureReachesTheTokenFailureEventOnceAndOtherErrorsDoNot() throws Exception {
        List<ApiException> events = new ArrayList<>();
        Observer<ApiException> observer = events::add;
        // The bus is keyed by a string, so the observer must use the same key that the failure is
        // posted under.
        LiveEventBus.get("the_token_failure", ApiException.class).observeForever(observer);
        try {
            Api api = RetrofitClient.create(Api.class);
            run(api.refused(), new ResponseConverter<Item>() {
            });
            // The ordinary refusal with code 2002 posts nothing to the event.
            assertTrue(events.isEmpty());

            Recorder<Item> expired = run(api.expired(), new ResponseConverter<Item>() {
            });
            assertEquals(1000, expired.error.getCode());
            assertEquals(1, events.size());
            // The event carries the very exception object the observer received.
            assertSame(expired.error, events.get(0));
        } finally {
            // observeForever has no lifecycle owner, so the observer is removed by hand to keep it
            // from outliving the test.
            LiveEventBus.get("the_token_failure", ApiException.class).removeObserver(observer);
        }
    }

    @Test
    public void serverTimeIsCalibratedFromTheServersAnswer() throws Exception {
        long now = System.currentTimeMillis();
        // The clock is pushed five hours ahead, so calibration from the response shows as a large
        // change.
        DateTimeManager.getInstance().setServerTime(now + 5 * 3600_000L);

        run(RetrofitClient.create(Api.class).ok(), new ResponseConverter<Item>() {
        });

        // The server's clock is this machine's; its Date header has second precision.
        assertTrue(Math.abs(DateTimeManager.getInstance().getServerTime() - System.currentTimeMillis()) < 5_000);
    }
}
