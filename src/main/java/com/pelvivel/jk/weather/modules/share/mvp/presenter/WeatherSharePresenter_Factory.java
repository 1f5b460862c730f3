/*
 * Builds WeatherSharePresenter instances from six Providers. The model and view go through the
 * constructor. The error handler, Application, image loader and app manager are then set on the
 * fields through WeatherSharePresenter_MembersInjector's static setters. get() delegates to
 * provideInstance, so each call draws one value from every provider and returns a new presenter;
 * this factory keeps no instance of its own.
 */
package com.pelvivel.jk.weather.modules.share.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.share.mvp.contract.WeatherShareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherSharePresenter_Factory implements Factory<WeatherSharePresenter> {
  private final Provider<WeatherShareContract.Model> modelProvider;
  
  private final Provider<WeatherShareContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  private final Provider<ImageLoader> mImageLoaderProvider;
  
  private final Provider<AppManager> mAppManagerProvider;
  
  /**
   * Only stores the providers; nothing is fetched from them until get() or provideInstance runs.
   */
  public WeatherSharePresenter_Factory(Provider<WeatherShareContract.Model> modelProvider, Provider<WeatherShareContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }
  
  @Override
  public WeatherSharePresenter get() {
    // Every call constructs and injects a fresh presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  
  public static WeatherSharePresenter_Factory create(Provider<WeatherShareContract.Model> modelProvider, Provider<WeatherShareContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WeatherSharePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  
  /**
   * Runs only the constructor and leaves the four injected fields null. Until a caller sets them,
   * for instance through the injector's setters, getShareContent returns at its null check without
   * sending a request.
   */
  public static WeatherSharePresenter newWeatherSharePresenter(WeatherShareContract.Model model, WeatherShareContract.View rootView) {
    return new WeatherSharePresenter(model, rootView);
  }
  
  public static WeatherSharePresenter provideInstance(Provider<WeatherShareContract.Model> modelProvider, Provider<WeatherShareContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Constructor arguments come first, so the presenter holds its model and view before any field
    // is assigned.
    WeatherSharePresenter instance = new WeatherSharePresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are assigned in the same order injectMembers uses (error handler, Application, image
    // loader, app manager), so both paths leave an instance in the same state.
    WeatherSharePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WeatherSharePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WeatherSharePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WeatherSharePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
