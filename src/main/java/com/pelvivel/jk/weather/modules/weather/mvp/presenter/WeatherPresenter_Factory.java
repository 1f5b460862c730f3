/*
 * Creates WeatherPresenter objects from six providers: two feed the constructor (model and view)
 * and four fill fields afterwards. get forwards to the static provideInstance, which callers
 * holding their own providers can also use, and create is a static shortcut for the constructor.
 * Every get builds a new presenter and requests each dependency again.
 */
package com.pelvivel.jk.weather.modules.weather.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.weather.mvp.contract.WeatherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherPresenter_Factory implements Factory<WeatherPresenter> {
  /**
   * The model provider is typed to the contract interface, so what it yields follows the
   * WeatherModule binding, which maps it to WeatherModel.
   */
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
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static WeatherPresenter_Factory create(
      Provider<WeatherContract.Model> modelProvider,
      Provider<WeatherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WeatherPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs without field injection; callers must set the four fields themselves, for example
   * with WeatherPresenter_MembersInjector, or they remain null.
   */
  public static WeatherPresenter newWeatherPresenter(WeatherContract.Model model, WeatherContract.View rootView) {
    return new WeatherPresenter(model, rootView);
  }

  public static WeatherPresenter provideInstance(
      Provider<WeatherContract.Model> modelProvider,
      Provider<WeatherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model and view are fetched before any field dependency, so if the model provider throws,
    // creation stops before the error handler or the others are requested.
    WeatherPresenter instance = new WeatherPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are filled in parameter order: error handler, Application, image loader, app manager.
    // Each assignment is independent, so this order does not change the result.
    WeatherPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WeatherPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WeatherPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WeatherPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
