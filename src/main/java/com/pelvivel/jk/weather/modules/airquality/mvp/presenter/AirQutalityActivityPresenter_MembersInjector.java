/*
 * Sets the four framework dependencies of an air-quality presenter from Dagger providers. create
 * or the constructor keeps one provider per dependency. Each injectMembers call then takes a value
 * from every provider and hands it to a matching static setter, which writes the presenter's field
 * directly. The setters need the presenter fields to be reachable from this package, and callers
 * can also use them one at a time.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AirQutalityActivityPresenter_MembersInjector implements MembersInjector<AirQutalityActivityPresenter> {

    /**
     * Providers are stored rather than values, so each injectMembers call asks them again through
     * get(); whether that yields a shared or a fresh object depends on how the provider is scoped.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public AirQutalityActivityPresenter_MembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        mErrorHandlerProvider = errorHandlerProvider;
        mApplicationProvider = applicationProvider;
        mImageLoaderProvider = imageLoaderProvider;
        mAppManagerProvider = appManagerProvider;
    }

    public static MembersInjector<AirQutalityActivityPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new AirQutalityActivityPresenter_MembersInjector(
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Fields are filled in a fixed order: error handler, application, image loader, app manager. A
     * provider that throws stops the remaining fields from being set.
     */
    @Override
    public void injectMembers(AirQutalityActivityPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Plain field assignment with no null check, so a null argument is stored as is.
     */
    public static void injectMErrorHandler(
            AirQutalityActivityPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(
            AirQutalityActivityPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(
            AirQutalityActivityPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(
            AirQutalityActivityPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
