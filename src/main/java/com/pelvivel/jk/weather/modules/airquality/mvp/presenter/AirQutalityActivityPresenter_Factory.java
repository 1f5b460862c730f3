/*
 * Builds AirQutalityActivityPresenter instances for Dagger from six providers: the model and view
 * go in through the constructor, then the error handler, application, image loader and app manager
 * are set on fields through the presenter's members injector. The providers are held for the
 * factory's life and asked again on every get(), so each call yields a new presenter built from
 * their current values.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.airquality.mvp.contract.AirQutalityActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AirQutalityActivityPresenter_Factory implements Factory<AirQutalityActivityPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field injection.
   */
  private final Provider<AirQutalityActivityContract.Model> modelProvider;

  private final Provider<AirQutalityActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AirQutalityActivityPresenter_Factory(
      Provider<AirQutalityActivityContract.Model> modelProvider,
      Provider<AirQutalityActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AirQutalityActivityPresenter get() {
    // Delegates to the static builder, so get() and direct static use construct presenters the
    // same way.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static AirQutalityActivityPresenter_Factory create(
      Provider<AirQutalityActivityContract.Model> modelProvider,
      Provider<AirQutalityActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AirQutalityActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Creates a presenter through the constructor only, so the four injected fields stay null;
   * getRealTimeWeather passes mErrorHandler and reFreshLineChart uses mApplication, so they need
   * injecting before those calls.
   */
  public static AirQutalityActivityPresenter newAirQutalityActivityPresenter(
      AirQutalityActivityContract.Model model, AirQutalityActivityContract.View rootView) {
    return new AirQutalityActivityPresenter(model, rootView);
  }

  public static AirQutalityActivityPresenter provideInstance(
      Provider<AirQutalityActivityContract.Model> modelProvider,
      Provider<AirQutalityActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor runs first so the instance exists, then the four field values are read from
    // their providers one by one and assigned in this fixed order.
    AirQutalityActivityPresenter instance = new AirQutalityActivityPresenter(modelProvider.get(), rootViewProvider.get());
    AirQutalityActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AirQutalityActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AirQutalityActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AirQutalityActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
