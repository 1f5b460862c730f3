/*
 * Sets the presenter's four field-injected dependencies: the error handler, application, image
 * loader and app manager. Each injectMembers call resolves all four providers again and assigns
 * the results through the static setters, which the factory also calls directly after constructing
 * a presenter.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RealTimeWeatherPresenter_MembersInjector implements MembersInjector<RealTimeWeatherPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RealTimeWeatherPresenter_MembersInjector(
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
   * Returns the injector as a MembersInjector; the providers are only stored here and not resolved
   * yet.
   */
  public static MembersInjector<RealTimeWeatherPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RealTimeWeatherPresenter_MembersInjector(
      mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Assigns in a fixed order (error handler, application, image loader, app manager), calling
   * get() once per provider on each invocation.
   */
  @Override
  public void injectMembers(RealTimeWeatherPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * These static setters write straight into the presenter's fields, which is why those fields
   * must not be private.
   */
  public static void injectMErrorHandler(
      RealTimeWeatherPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      RealTimeWeatherPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      RealTimeWeatherPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      RealTimeWeatherPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
