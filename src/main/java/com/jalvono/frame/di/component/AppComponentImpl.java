/*
 * Builds every app-wide object once, in the constructor, from the application, its HTTP handler
 * and its image loader strategy. Each accessor then returns that same instance for the life of the
 * app. The one Gson is also passed to the repository manager, so Retrofit responses are parsed by
 * the instance that gson() hands out.
 */
package com.jalvono.frame.di.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.jalvono.frame.app.BaseApplication;
import com.jalvono.frame.http.GlobalHttpHandler;
import com.jalvono.frame.http.imageloader.BaseImageLoaderStrategy;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.integration.IRepositoryManager;
import com.jalvono.frame.integration.RepositoryManager;
import com.jalvono.frame.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Hand-written AppComponent (no annotation processor runs): one of each object for the whole app,
 * made from what the application supplies.
 */
public final class AppComponentImpl implements AppComponent {
    private final BaseApplication mApplication;
    private final AppManager mAppManager;
    private final Gson mGson;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;
    private final Map<String, Object> mExtras;

    public AppComponentImpl(BaseApplication application, GlobalHttpHandler globalHttpHandler,
                            BaseImageLoaderStrategy imageLoaderStrategy) {
        this.mApplication = application;
        this.mAppManager = new AppManager();
        this.mGson = new Gson();
        // The Retrofit inside is only built on the first service request, so the application's
        // base URL is read then, not here.
        this.mRepositoryManager = new RepositoryManager(application, globalHttpHandler, mGson);
        // Stream errors routed to this handler reach LogResponseErrorListener, which only logs
        // them.
        this.mRxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(new LogResponseErrorListener())
                .build();
        this.mImageLoader = new ImageLoader(imageLoaderStrategy);
        // Entries, including keys built by IntelligentCache.getKeyOfKeep, stay until a caller
        // removes them; nothing here evicts them.
        this.mExtras = new HashMap<>();
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Map<String, Object> extras() {
        return mExtras;
    }

    /**
     * The app has no error listener of its own: a stream error that reaches the RxErrorHandler is
     * logged.
     */
    private static final class LogResponseErrorListener implements ResponseErrorListener {
        @Override
        public void handleResponseError(Context context, Throwable t) {
            // String.valueOf turns a null throwable into the text "null", so the log call always
            // gets a string.
            LogUtils.e("RxErrorHandler", String.valueOf(t));
        }
    }
}
