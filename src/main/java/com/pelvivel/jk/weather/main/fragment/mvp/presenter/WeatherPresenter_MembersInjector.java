/*
 * Dagger members injector that fills the four non-constructor fields of WeatherPresenter.
 * injectMembers reads each provider once and passes the result to a static setter for that field,
 * which assigns it directly to the presenter. The factory calls the same setters after
 * construction. Because the setters write the fields without any accessor, those fields must be
 * visible within this package.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherPresenter_MembersInjector implements MembersInjector<WeatherPresenter> {
    /**
     * Each provider is read on every injectMembers call, so injecting two presenters asks each
     * provider twice.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public WeatherPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface; it behaves the same as the
     * constructor.
     */
    public static MembersInjector<WeatherPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new WeatherPresenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    @Override
    public void injectMembers(WeatherPresenter instance) {
        // The order is error handler, application, image loader, then app manager. A provider that
        // throws stops injection partway and leaves the later fields unset.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * This is a plain assignment with no null check, so a null from a provider is stored as is.
     */
    public static void injectMErrorHandler(WeatherPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(WeatherPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(WeatherPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(WeatherPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
