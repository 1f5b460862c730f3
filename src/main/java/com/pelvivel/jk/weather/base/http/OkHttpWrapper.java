package com.pelvivel.jk.weather.base.http;

import com.pelvivel.jk.weather.base.http.interceptor.ApiEventInterceptor;
import com.pelvivel.jk.weather.modules.debugtool.utils.ApiManage;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's own Retrofit for the services created outside the frame's repository (news, video,
 * retention, ApiCreator): RxJava2 calls, Gson bodies, and ApiEventInterceptor on the client, which
 * adds the common headers and switches the base URL by the request's Domain-Name header. It starts
 * on the "weather" base URL (ApiManage). A switch takes effect for the services created after it;
 * the request that caused it keeps its URL.
 */
public class OkHttpWrapper {

    private static volatile OkHttpWrapper sInstance;

    private final OkHttpClient mClient;
    private String mBaseUrl;
    private Retrofit mRetrofit;

    private OkHttpWrapper() {
        mClient = new OkHttpClient.Builder()
                .addInterceptor(new ApiEventInterceptor())
                .build();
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

    public synchronized Retrofit getRetrofit() {
        return mRetrofit;
    }

    /**
     * Rebuilds the Retrofit on the same client when the base URL changes.
     */
    public synchronized void updateBaseUrl(String baseUrl) {
        if (baseUrl.equals(mBaseUrl)) {
            return;
        }
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mBaseUrl = baseUrl;
    }
}
