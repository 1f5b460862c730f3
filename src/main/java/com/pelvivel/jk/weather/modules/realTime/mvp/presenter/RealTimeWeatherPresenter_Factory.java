/*
 * Creates RealTimeWeatherPresenter instances for Dagger. It holds one Provider per dependency, and
 * every get() builds a new presenter from the model and view, then sets its four injected fields
 * through RealTimeWeatherPresenter_MembersInjector. Constructor injection covers the model and
 * view; field injection covers the error handler, application, image loader and app manager, in
 * that order.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.realTime.mvp.contract.RealTimeWeatherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RealTimeWeatherPresenter_Factory implements Factory<RealTimeWeatherPresenter> {
  private final Provider<RealTimeWeatherContract.Model> modelProvider;

  private final Provider<RealTimeWeatherContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RealTimeWeatherPresenter_Factory(
      Provider<RealTimeWeatherContract.Model> modelProvider,
      Provider<RealTimeWeatherContract.View> rootViewProvider,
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

  /**
   * Each call resolves every provider again and returns a new presenter; this class caches
   * nothing.
   */
  @Override
  public RealTimeWeatherPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Static equivalent of the constructor; it only stores the providers and resolves none of them
   * yet.
   */
  public static RealTimeWeatherPresenter_Factory create(
      Provider<RealTimeWeatherContract.Model> modelProvider,
      Provider<RealTimeWeatherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RealTimeWeatherPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter with no field injection, so its error handler, application, image loader
   * and app manager stay null until set separately.
   */
  public static RealTimeWeatherPresenter newRealTimeWeatherPresenter(
      RealTimeWeatherContract.Model model, RealTimeWeatherContract.View rootView) {
    return new RealTimeWeatherPresenter(model, rootView);
  }

  /**
   * Fields are set only after the constructor returns, so the injected fields are still null while
   * the presenter's constructor runs.
   */
  public static RealTimeWeatherPresenter provideInstance(
      Provider<RealTimeWeatherContract.Model> modelProvider,
      Provider<RealTimeWeatherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    RealTimeWeatherPresenter instance =
        new RealTimeWeatherPresenter(modelProvider.get(), rootViewProvider.get());
    // Reuses the injector's static setters, so both creation paths assign the fields in the same
    // way.
    RealTimeWeatherPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RealTimeWeatherPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RealTimeWeatherPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RealTimeWeatherPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
