package com.pelvivel.jk.weather.impl;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jalvono.frame.delegate.AppLifecycles;
import com.jalvono.frame.integration.cache.IntelligentCache;
import com.jalvono.frame.utils.AppComponentUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

/**
 * ================================================
 * 展示 {@link AppLifecycles} 的用法
 * ================================================
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // LeakCanary runs its heap analysis in a separate process, and that process must skip app
        // setup.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        // The key from getKeyOfKeep marks the entry as one the cache keeps. Storing the DISABLED
        // watcher means code that looks up a RefWatcher here gets one that watches nothing.
        AppComponentUtils.obtainAppComponentFromContext(application).extras()
                .put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);//不需要观察内存泄漏的类
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
