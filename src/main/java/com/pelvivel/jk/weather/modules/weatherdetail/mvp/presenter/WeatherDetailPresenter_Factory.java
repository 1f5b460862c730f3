/*
 * Builds a WeatherDetailPresenter for Dagger from six providers. get delegates to provideInstance,
 * which calls the constructor with the model and view and then assigns the four injected fields
 * through WeatherDetailPresenter_MembersInjector. create only wraps the providers in a factory,
 * and newWeatherDetailPresenter runs only the constructor.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.contract.WeatherDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherDetailPresenter_Factory implements Factory<WeatherDetailPresenter> {
  /**
   * Providers are stored here, not resolved; nothing is fetched until get runs.
   */
  private final Provider<WeatherDetailContract.Model> modelProvider;

  private final Provider<WeatherDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WeatherDetailPresenter_Factory(
      Provider<WeatherDetailContract.Model> modelProvider,
      Provider<WeatherDetailContract.View> rootViewProvider,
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
  public WeatherDetailPresenter get() {
    // Each call builds a new presenter and calls get once on every provider; whether the values
    // are shared between presenters depends on those providers.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static WeatherDetailPresenter_Factory create(
      Provider<WeatherDetailContract.Model> modelProvider,
      Provider<WeatherDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WeatherDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Only the constructor runs here, so the four injected fields are left unset; only
   * provideInstance assigns them.
   */
  public static WeatherDetailPresenter newWeatherDetailPresenter(
      WeatherDetailContract.Model model, WeatherDetailContract.View rootView) {
    return new WeatherDetailPresenter(model, rootView);
  }

  public static WeatherDetailPresenter provideInstance(
      Provider<WeatherDetailContract.Model> modelProvider,
      Provider<WeatherDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs first so the instance exists. The fields are then assigned in the order
    // error handler, application, image loader, app manager.
    WeatherDetailPresenter instance =
        new WeatherDetailPresenter(modelProvider.get(), rootViewProvider.get());
    WeatherDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    WeatherDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    WeatherDetailPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    // The instance is returned only after all four fields are set, so this path never hands out a
    // partly injected presenter.
    WeatherDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
