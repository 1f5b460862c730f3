/*
 * Dagger factory for AlertWarnDetailPresenter that holds six providers. The model and view feed
 * the constructor, and the other four supply field values. get hands all six to provideInstance,
 * which builds a new presenter on each call and then fills its fields through the members
 * injector's static setters.
 */
package com.pelvivel.jk.weather.modules.alertDetail.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.contract.AlertWarnDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlertWarnDetailPresenter_Factory implements Factory<AlertWarnDetailPresenter> {
  private final Provider<AlertWarnDetailContract.Model> modelProvider;
  
  private final Provider<AlertWarnDetailContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  private final Provider<ImageLoader> mImageLoaderProvider;
  
  private final Provider<AppManager> mAppManagerProvider;
  
  /**
   * Keeps the providers unresolved; no value is fetched from any of them until get or
   * provideInstance runs.
   */
  public AlertWarnDetailPresenter_Factory(Provider<AlertWarnDetailContract.Model> modelProvider, Provider<AlertWarnDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }
  
  @Override
  public AlertWarnDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  
  public static AlertWarnDetailPresenter_Factory create(Provider<AlertWarnDetailContract.Model> modelProvider, Provider<AlertWarnDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AlertWarnDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  
  /**
   * Constructs a presenter from model and view only; the error handler, application, image loader
   * and app manager fields remain null.
   */
  public static AlertWarnDetailPresenter newAlertWarnDetailPresenter(AlertWarnDetailContract.Model model, AlertWarnDetailContract.View rootView) {
    return new AlertWarnDetailPresenter(model, rootView);
  }
  
  /**
   * Steps run in order: the model and view providers are resolved and the presenter is built. Then
   * the error handler, application, image loader and app manager are fetched and assigned one
   * after another. A provider that throws stops the build before the later fields are set, and no
   * presenter is returned.
   */
  public static AlertWarnDetailPresenter provideInstance(Provider<AlertWarnDetailContract.Model> modelProvider, Provider<AlertWarnDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    AlertWarnDetailPresenter instance = new AlertWarnDetailPresenter(modelProvider.get(), rootViewProvider.get());
    AlertWarnDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AlertWarnDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AlertWarnDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AlertWarnDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
