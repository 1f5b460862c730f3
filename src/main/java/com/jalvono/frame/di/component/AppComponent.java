package com.jalvono.frame.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.integration.IRepositoryManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The app-wide objects the screens' Dagger components depend on. BaseApplication creates the one
 * instance (AppComponentImpl); AppComponentUtils.obtainAppComponentFromContext returns it.
 */
public interface AppComponent {

    /**
     * Each method hands out the one app-wide instance AppComponentImpl built; none creates an
     * object per call.
     */
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    Gson gson();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    /**
     * App-wide values stored by key for the life of the app.
     */
    Map<String, Object> extras();
}
