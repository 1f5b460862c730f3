/*
 * Builds WeatherdetailsPresenter instances for dependency injection from six providers. The model
 * and view go to the constructor. The other four values are written into the presenter's fields
 * through WeatherdetailsPresenter_MembersInjector right after construction. Each get() pulls a
 * fresh value from every provider and builds a new presenter, so any sharing of instances depends
 * on how the providers themselves are scoped. newWeatherdetailsPresenter builds a presenter
 * without field injection.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.contract.WeatherdetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherdetailsPresenter_Factory implements Factory<WeatherdetailsPresenter> {
  /**
   * The provider fields are set once in the constructor and never change, so one factory can be
   * reused for any number of get() calls.
   */
  private final Provider<WeatherdetailsContract.Model> modelProvider;

  private final Provider<WeatherdetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WeatherdetailsPresenter_Factory(
      Provider<WeatherdetailsContract.Model> modelProvider,
      Provider<WeatherdetailsContract.View> rootViewProvider,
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
  public WeatherdetailsPresenter get() {
    // Nothing is cached here. Two calls give two presenters, each with its own subscriptions and
    // ad requests.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static WeatherdetailsPresenter provideInstance(
      Provider<WeatherdetailsContract.Model> modelProvider,
      Provider<WeatherdetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction must come first because field injection needs the instance. As a result the
    // presenter's constructor cannot use mErrorHandler, mApplication, mImageLoader or mAppManager,
    // which are still null at that point.
    WeatherdetailsPresenter instance =
        new WeatherdetailsPresenter(modelProvider.get(), rootViewProvider.get());
    // The four fields are filled in a fixed order: error handler, application, image loader, app
    // manager. A provider that throws leaves the later fields unset and no presenter is returned.
    WeatherdetailsPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    WeatherdetailsPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    WeatherdetailsPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    WeatherdetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. No provider's get() runs until get() is called on the returned
   * factory.
   */
  public static WeatherdetailsPresenter_Factory create(
      Provider<WeatherdetailsContract.Model> modelProvider,
      Provider<WeatherdetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WeatherdetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The returned presenter has all four injected fields null. It needs
   * WeatherdetailsPresenter_MembersInjector before getYjData can pass a real error handler to its
   * subscriber.
   */
  public static WeatherdetailsPresenter newWeatherdetailsPresenter(
      WeatherdetailsContract.Model model, WeatherdetailsContract.View rootView) {
    return new WeatherdetailsPresenter(model, rootView);
  }
}
