/*
 * Builds WeatherPresenter instances for Dagger and holds one Provider per dependency. get()
 * delegates to provideInstance, which calls the two-argument constructor with the model and view.
 * It then sets the error handler, application, image loader and app manager through
 * WeatherPresenter_MembersInjector's static methods. The constructor arguments are therefore
 * available during construction, while the four other fields are set only after the constructor
 * returns.
 */
package com.pelvivel.jk.weather.main.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.pelvivel.jk.weather.main.mvp.contract.WeatherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a new presenter, because provideInstance always calls the constructor.
 */
public final class WeatherPresenter_Factory implements Factory<WeatherPresenter> {
  private final Provider<WeatherContract.Model> modelProvider;

  private final Provider<WeatherContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WeatherPresenter_Factory(
      Provider<WeatherContract.Model> modelProvider,
      Provider<WeatherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WeatherPresenter get() {
    // Every provider is resolved again on each call. Whether they hand back shared objects depends
    // on their own scoping.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get() is called.
   */
  public static WeatherPresenter_Factory create(
      Provider<WeatherContract.Model> modelProvider,
      Provider<WeatherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WeatherPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready objects with no field injection. The four injected fields stay
   * unset unless the caller injects them afterwards.
   */
  public static WeatherPresenter newWeatherPresenter(
      WeatherContract.Model model, WeatherContract.View rootView) {
    return new WeatherPresenter(model, rootView);
  }

  public static WeatherPresenter provideInstance(
      Provider<WeatherContract.Model> modelProvider,
      Provider<WeatherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    WeatherPresenter instance =
        new WeatherPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so WeatherPresenter's constructor cannot rely on
    // mErrorHandler, mApplication, mImageLoader or mAppManager.
    WeatherPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    WeatherPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WeatherPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WeatherPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
