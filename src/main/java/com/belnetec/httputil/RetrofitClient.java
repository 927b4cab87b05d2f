/*
 * Holds one process-wide Retrofit and OkHttpClient. The base URL comes from a system property and
 * is published to RxUrlManager under SERVER_URL_KEY. The client runs the caller's interceptors,
 * then server-time calibration, then basic logging. init replaces the shared instance, and
 * getInstance builds one without extra interceptors if none exists yet. Request wraps a Retrofit
 * Observable with result conversion, error mapping and thread switching, and createApi builds a
 * separate Retrofit for a URL looked up by key.
 */
package com.belnetec.httputil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.httputil.convert.Converter;
import com.belnetec.httputil.exception.HttpResultFunction;
import com.belnetec.httputil.exception.ServerResultFunction;
import com.belnetec.httputil.manage.RxUrlManager;
import com.belnetec.httputil.utils.RxHttpLogger;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口。服务地址取系统属性 week8.baseUrl（默认 http://127.0.0.1:8080/），
 * 由 Application 调用 init 传入应用的拦截器。
 */
public class RetrofitClient {

    public static final String BASE_URL_PROPERTY = "week8.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private static volatile RetrofitClient instance;

    private final Context context;
    private final String baseUrl;
    private final OkHttpClient okHttpClient;
    private final Retrofit retrofit;
    private final Handler delivery = new Handler(Looper.getMainLooper());

    private RetrofitClient(Context context, Interceptor... interceptors) {
        this.context = context == null ? null : context.getApplicationContext();
        // The URL is read once per construction, and Retrofit rejects a base URL whose path does
        // not end in a slash.
        this.baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        RxUrlManager.setUrl(RxUrlManager.SERVER_URL_KEY, baseUrl);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added, so the caller's interceptors
        // see requests first and responses last, outside the server-time and logging interceptors.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        builder.addInterceptor(new ServerTimeInterceptor());
        builder.addInterceptor(new HttpLoggingInterceptor(new RxHttpLogger()).setLevel(HttpLoggingInterceptor.Level.BASIC));
        okHttpClient = builder.build();
        retrofit = createRetrofit(baseUrl, okHttpClient);
    }

    /**
     * 由 Application 调用一次；再次调用会以新的拦截器重建
     */
    public static void init(Context context, Interceptor... interceptors) {
        // Services already created from an earlier instance keep its Retrofit and client.
        instance = new RetrofitClient(context, interceptors);
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    // Fallback when init was never called: it uses the application from AppUtils
                    // and no interceptors besides the built-in ones.
                    instance = new RetrofitClient(AppUtils.getApp());
                }
            }
        }
        return instance;
    }

    public static <T> T create(Class<T> service) {
        return getInstance().retrofit.create(service);
    }

    /**
     * 以 key 对应的地址（没有时用 defaultUrl）创建接口
     */
    public static <T> T createApi(String urlKey, String defaultUrl, Class<T> service, OkHttpClient client) {
        String url = RxUrlManager.getUrl(urlKey);
        // Builds a new Retrofit on every call with the given client rather than the shared one; a
        // key that was never set falls back to defaultUrl.
        return createRetrofit(url == null ? defaultUrl : url, client).create(service);
    }

    public static <T, R> Request<T, R> get(Converter<T, R> converter) {
        return new Request<>(converter);
    }

    private static Retrofit createRetrofit(String url, OkHttpClient client) {
        // Responses are parsed with the shared Gson from GsonUtils, and the RxJava3 adapter lets
        // service methods return Rx types.
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public Context getContext() {
        return context == null ? AppUtils.getApp() : context;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * 主线程 Handler
     */
    public Handler getDelivery() {
        return delivery;
    }

    /**
     * 一次请求的结果处理：统一格式 -> 结果或 ServerException，任何错误 -> ApiException，
     * 在 io 线程请求、主线程回调，并按传入的生命周期（可为 null）结束
     */
    public static class Request<T, R> {
        private final Converter<T, R> converter;
        private String tag;

        Request(Converter<T, R> converter) {
            this.converter = converter;
        }

        /**
         * The tag is used only as the log tag for converted errors; null skips that extra log.
         */
        public Request<T, R> tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Observable<R> transformation(Observable<? extends T> observable, ObservableTransformer<R, R> lifecycle) {
            ServerResultFunction<T, R> function = new ServerResultFunction<>(converter.getClass(), false);
            function.setConverter(converter);
            // The map runs upstream of the error handler, so failures from the result check or the
            // conversion also become ApiException. subscribeOn runs the call and the map on an io
            // thread, and results arrive on the main thread.
            Observable<R> result = observable.map(function)
                    .onErrorResumeNext(new HttpResultFunction<>(tag))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // 没有生命周期时请求不随页面结束
            return lifecycle == null ? result : result.compose(lifecycle);
        }
    }

    /**
     * 以服务端应答的 Date 头校准 DateTimeManager 的服务器时间
     */
    private static class ServerTimeInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws java.io.IOException {
            Response response = chain.proceed(chain.request());
            // This runs on every response, including error statuses. getDate yields null when the
            // header is missing or cannot be parsed, and then the stored server time is left as it
            // was.
            Date date = response.headers().getDate("Date");
            if (date != null) {
                DateTimeManager.getInstance().setServerTime(date.getTime());
            }
            return response;
        }
    }
}
