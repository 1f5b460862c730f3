package com.jalvono.frame.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jalvono.frame.delegate.AppLifecycles;
import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.di.component.AppComponentImpl;
import com.jalvono.frame.http.GlobalHttpHandler;
import com.jalvono.frame.http.imageloader.BaseImageLoaderStrategy;

/**
 * Base of the app's Application. The app class supplies its own parts through the four abstract
 * methods below; this class keeps the static context, builds the AppComponent and runs the app's
 * AppLifecycles:
 * <ol>
 * <li>attachBaseContext: static context set, createAppLifecycles(), its attachBaseContext;</li>
 * <li>onCreate: the AppComponent is built from createGlobalHttpHandler() and
 * createImageLoaderStrategy(), then the AppLifecycles' onCreate runs (it may use the
 * AppComponent);</li>
 * <li>onTerminate: the AppLifecycles' onTerminate.</li>
 * </ol>
 */
public abstract class BaseApplication extends Application {
    private static Context sContext;
    private AppLifecycles mAppLifecycles;
    private AppComponent mAppComponent;

    /**
     * Null until attachBaseContext runs.
     */
    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before createAppLifecycles, so the lifecycles' attachBaseContext may already call
        // getContext().
        sContext = this;
        mAppLifecycles = createAppLifecycles();
        // The lifecycles get the base context, not the application.
        mAppLifecycles.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getAppComponent returns null until this line runs; it is built before the lifecycles'
        // onCreate, which may use it.
        mAppComponent = new AppComponentImpl(this, createGlobalHttpHandler(), createImageLoaderStrategy());
        mAppLifecycles.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only on emulated processes, so steps here do not run on a real
        // device.
        mAppLifecycles.onTerminate(this);
    }

    /**
     * The AppComponent built in onCreate (AppComponentUtils.obtainAppComponentFromContext).
     */
    @NonNull
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * The base URL of the repository manager's Retrofit services. It is read once, when the first
     * service is obtained, so settings made after onCreate still count.
     */
    @NonNull
    public abstract String getBaseUrl();

    /**
     * Called once, from attachBaseContext, before onCreate builds the AppComponent.
     */
    @NonNull
    protected abstract AppLifecycles createAppLifecycles();

    /**
     * Applied to every request and response of the repository manager's services.
     */
    @NonNull
    protected abstract GlobalHttpHandler createGlobalHttpHandler();

    /**
     * The strategy behind AppComponent.imageLoader().
     */
    @NonNull
    protected abstract BaseImageLoaderStrategy createImageLoaderStrategy();
}
