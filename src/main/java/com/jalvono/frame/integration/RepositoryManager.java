package com.jalvono.frame.integration;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.jalvono.frame.app.BaseApplication;
import com.jalvono.frame.http.GlobalHttpHandler;
import com.jalvono.frame.http.log.RequestInterceptor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the Retrofit services on one OkHttp client that runs the app's GlobalHttpHandler on
 * every request and response, with RxJava2 call adapters and the app's Gson. The Retrofit is built
 * on the first service request, with the base URL the application gives at that time.
 */
public final class RepositoryManager implements IRepositoryManager {
    private final BaseApplication mApplication;
    private final GlobalHttpHandler mHandler;
    private final Gson mGson;
    private Retrofit mRetrofit;

    public RepositoryManager(BaseApplication application, GlobalHttpHandler handler, Gson gson) {
        this.mApplication = application;
        this.mHandler = handler;
        this.mGson = gson;
    }

    /**
     * synchronized, so two first calls from different threads build only one Retrofit.
     */
    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        if (mRetrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new RequestInterceptor(mHandler))
                    .build();
            // getBaseUrl is read only here, once; later changes to it are not seen. Retrofit
            // rejects a base URL with a path that lacks a trailing "/".
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(mApplication.getBaseUrl())
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .build();
        }
        // Each call creates a new service object; none is cached.
        return mRetrofit.create(service);
    }
}
