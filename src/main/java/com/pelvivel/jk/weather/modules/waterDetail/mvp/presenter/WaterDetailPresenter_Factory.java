/*
 * Builds WaterDetailPresenter instances from six Providers. The model and view go through the
 * constructor. The error handler, Application, image loader and app manager are then set through
 * WaterDetailPresenter_MembersInjector's static setters. get() delegates to provideInstance, so
 * each call draws one value from every provider and returns a new presenter; no instance is kept
 * here.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.contract.WaterDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaterDetailPresenter_Factory implements Factory<WaterDetailPresenter> {
  private final Provider<WaterDetailContract.Model> modelProvider;
  
  private final Provider<WaterDetailContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  private final Provider<ImageLoader> mImageLoaderProvider;
  
  private final Provider<AppManager> mAppManagerProvider;
  
  /**
   * Only stores the providers; none is queried until get() or provideInstance runs.
   */
  public WaterDetailPresenter_Factory(Provider<WaterDetailContract.Model> modelProvider, Provider<WaterDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }
  
  @Override
  public WaterDetailPresenter get() {
    // Each call constructs and injects a fresh presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  
  public static WaterDetailPresenter_Factory create(Provider<WaterDetailContract.Model> modelProvider, Provider<WaterDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WaterDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  
  /**
   * Runs only the constructor and leaves the four injected fields null. Until they are set,
   * requestWater returns at its null check without sending a request.
   */
  public static WaterDetailPresenter newWaterDetailPresenter(WaterDetailContract.Model model, WaterDetailContract.View rootView) {
    return new WaterDetailPresenter(model, rootView);
  }
  
  public static WaterDetailPresenter provideInstance(Provider<WaterDetailContract.Model> modelProvider, Provider<WaterDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Model and view go in through the constructor first, so the presenter holds them before any
    // field is assigned.
    WaterDetailPresenter instance = new WaterDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are assigned in the same order injectMembers uses (error handler, Application, image
    // loader, app manager), so both paths leave an instance in the same state.
    WaterDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WaterDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WaterDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WaterDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
