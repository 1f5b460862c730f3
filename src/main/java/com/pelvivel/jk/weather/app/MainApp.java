/*
 * Plugs the weather app's parts into the framework's BaseApplication: the base URL from ApiManage
 * and factory methods for the lifecycles, the global HTTP handler and the Glide image loader
 * strategy. onCreate runs the base setup first, then initialises the resource and font helpers and
 * registers the hot-splash callbacks. Static helpers offer delayed posting to the main thread and
 * the channel and version names.
 */
package com.pelvivel.jk.weather.app;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.jalvono.frame.app.BaseApplication;
import com.jalvono.frame.delegate.AppLifecycles;
import com.jalvono.frame.http.GlobalHttpHandler;
import com.jalvono.frame.http.imageloader.BaseImageLoaderStrategy;
import com.pelvivel.jk.weather.helper.FontHelper;
import com.pelvivel.jk.weather.imageloader.GlideImageLoaderStrategy;
import com.pelvivel.jk.weather.impl.AppLifecyclesImpl;
import com.pelvivel.jk.weather.impl.GlobalHttpHandlerImpl;
import com.pelvivel.jk.weather.modules.debugtool.utils.ApiManage;
import com.pelvivel.jk.weather.utils.AppInfoUtils;
import com.pelvivel.jk.weather.utils.ChannelUtil;

import app.util.ResourceHelper;

/**
 * The application: the framework's BaseApplication with the app's own lifecycles, HTTP handler
 * and image loader strategy; it sets up the helpers that need a context before use and opens the
 * hot splash when the app comes back to the foreground.
 */
public class MainApp extends BaseApplication {

    /**
     * Bound to the main looper, so runnables given to postDelay run on the UI thread whatever
     * thread posts them.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void postDelay(Runnable runnable, long delayMillis) {
        sHandler.postDelayed(runnable, delayMillis);
    }

    public static String getChannelName() {
        return ChannelUtil.getChannel();
    }

    public static String getVersionName() {
        return AppInfoUtils.getVersionName();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ResourceHelper.init(this);
        FontHelper.init(this);
        // Registered at the end of onCreate, so every activity started afterwards is counted. The
        // first activity starts with the background flag false and opens no hot splash.
        registerActivityLifecycleCallbacks(new HotSplashCallbacks());
    }

    @NonNull
    @Override
    public String getBaseUrl() {
        return ApiManage.getWeatherURL();
    }

    @NonNull
    @Override
    protected AppLifecycles createAppLifecycles() {
        return new AppLifecyclesImpl();
    }

    @NonNull
    @Override
    protected GlobalHttpHandler createGlobalHttpHandler() {
        return new GlobalHttpHandlerImpl(this);
    }

    @NonNull
    @Override
    protected BaseImageLoaderStrategy createImageLoaderStrategy() {
        return new GlideImageLoaderStrategy();
    }
}
