/*
 * Dagger factory that builds a WeatherPresenter from providers. Each get() call runs
 * provideInstance, which constructs the presenter from the model and view. It then sets the error
 * handler, application, image loader and app manager through the members injector's static
 * setters, so every call returns a new, fully injected instance. newWeatherPresenter builds one
 * from constructor arguments only and leaves those four fields unset.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.pelvivel.jk.weather.main.fragment.mvp.contract.WeatherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherPresenter_Factory implements Factory<WeatherPresenter> {
    /**
     * The six providers are not read until provideInstance runs, so each dependency is fetched
     * only when a presenter is built.
     */
    private final Provider<WeatherContract.Model> modelProvider;
    private final Provider<WeatherContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public WeatherPresenter_Factory(Provider<WeatherContract.Model> modelProvider, Provider<WeatherContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Equivalent to the constructor: it only stores the providers and builds nothing.
     */
    public static WeatherPresenter_Factory create(Provider<WeatherContract.Model> modelProvider, Provider<WeatherContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new WeatherPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * No field injection happens here, so mErrorHandler, mApplication, mImageLoader and
     * mAppManager stay as the constructor leaves them.
     */
    public static WeatherPresenter newWeatherPresenter(WeatherContract.Model model, WeatherContract.View rootView) {
        return new WeatherPresenter(model, rootView);
    }

    public static WeatherPresenter provideInstance(Provider<WeatherContract.Model> modelProvider, Provider<WeatherContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Construction comes first because the four fields are set on an existing instance. Each
        // provider's get() is called once per presenter.
        WeatherPresenter instance = new WeatherPresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are injected in the same order as in
        // WeatherPresenter_MembersInjector.injectMembers.
        WeatherPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        WeatherPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        WeatherPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        WeatherPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    @Override
    public WeatherPresenter get() {
        // Nothing is cached: two calls give two separate presenters.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }
}
