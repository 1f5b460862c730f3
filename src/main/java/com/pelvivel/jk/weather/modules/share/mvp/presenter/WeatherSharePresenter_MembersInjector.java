/*
 * Sets the four field-injected members of WeatherSharePresenter (error handler, Application, image
 * loader, app manager) on an instance that already exists. injectMembers draws one value from each
 * stored Provider in a fixed order and passes it to the matching static setter.
 * WeatherSharePresenter_Factory calls those same setters right after running the constructor.
 */
package com.pelvivel.jk.weather.modules.share.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherSharePresenter_MembersInjector implements MembersInjector<WeatherSharePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  private final Provider<ImageLoader> mImageLoaderProvider;
  
  private final Provider<AppManager> mAppManagerProvider;
  
  /**
   * The providers are kept and only queried when injectMembers runs, so values are fetched once
   * for each injected instance.
   */
  public WeatherSharePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }
  
  @Override
  public void injectMembers(WeatherSharePresenter instance) {
    // mErrorHandler is the first field getShareContent checks. Until this line has run for an
    // instance, that method returns without a request.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }
  
  public static MembersInjector<WeatherSharePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WeatherSharePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  
  /**
   * Each static setter writes the package-visible field directly, which requires this class to sit
   * in the presenter's package.
   */
  public static void injectMErrorHandler(WeatherSharePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
  
  public static void injectMApplication(WeatherSharePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
  
  public static void injectMImageLoader(WeatherSharePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
  
  public static void injectMAppManager(WeatherSharePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
