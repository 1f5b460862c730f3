package com.pelvivel.jk.weather.base.http;

import android.os.Handler;
import android.os.Looper;

import com.pelvivel.jk.weather.base.http.interceptor.ApiEventInterceptor;
import com.pelvivel.jk.weather.modules.debugtool.utils.ApiManage;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's own Retrofit for the services created outside the frame's repository (news, video,
 * retention, ApiCreator): RxJava2 calls, Gson bodies, and ApiEventInterceptor on the client, which
 * adds the common headers and switches the base URL by the request's Domain-Name header. It starts
 * on the "weather" base URL (ApiManage). A switch rebuilds the Retrofit for the services created
 * after it; the interceptors move the request that caused it onto the new base URL (onBaseUrl).
 */
public class OkHttpWrapper {

    /**
     * volatile, so the double-checked locking below never hands out a partly built instance.
     */
    private static volatile OkHttpWrapper sInstance;

    /**
     * Call.enqueue answers on the main thread, as Retrofit does on Android (the callers show
     * dialogs and touch views there); on another host Retrofit would answer on OkHttp's thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final OkHttpClient mClient;
    private String mBaseUrl;
    private Retrofit mRetrofit;

    private OkHttpWrapper() {
        mClient = new OkHttpClient.Builder()
                .addInterceptor(new ApiEventInterceptor())
                .build();
        // mBaseUrl is still null here, so this first call always builds a Retrofit.
        updateBaseUrl(ApiManage.getWeatherURL());
    }

    public static OkHttpWrapper getInstance() {
        if (sInstance == null) {
            synchronized (OkHttpWrapper.class) {
                if (sInstance == null) {
                    sInstance = new OkHttpWrapper();
                }
            }
        }
        return sInstance;
    }

    /**
     * Synchronized with updateBaseUrl, so callers see either the old Retrofit or the new one.
     * Services created earlier keep their own base URL.
     */
    public synchronized Retrofit getRetrofit() {
        return mRetrofit;
    }

    /**
     * Rebuilds the Retrofit on the same client when the base URL changes.
     *
     * @return the base URL now in use (that is, {@code baseUrl})
     */
    public synchronized HttpUrl updateBaseUrl(String baseUrl) {
        // Same URL: the existing Retrofit is kept and no rebuild happens. A null baseUrl throws
        // NullPointerException here.
        if (baseUrl.equals(mBaseUrl)) {
            return mRetrofit.baseUrl();
        }
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mClient)
                .callbackExecutor(MAIN_HANDLER::post)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Set only after build succeeds; if Retrofit rejects the URL (malformed, or a path not
        // ending in "/"), the previous Retrofit and URL remain.
        mBaseUrl = baseUrl;
        return mRetrofit.baseUrl();
    }

    /**
     * The request sent to the scheme, host and port of the base URL; its path and query stay (the
     * services' paths are absolute).
     */
    public static Request onBaseUrl(Request request, HttpUrl baseUrl) {
        // Scheme, host and port are replaced and path and query are kept; any path in the base URL
        // is not applied.
        return request.newBuilder().url(request.url().newBuilder()
                .scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build()).build();
    }
}
