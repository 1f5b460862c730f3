/*
 * Builds HomeNewsRootPresenter objects from six providers. get and the static provideInstance call
 * the constructor with model and view, then fill the four helper fields through the members
 * injector's static setters. create is the static constructor used by components.
 * newHomeNewsRootPresenter uses constructor arguments only, so its helper fields stay null.
 * Nothing is cached here: each get pulls fresh values from every provider and returns a new
 * presenter.
 */
package com.pelvivel.jk.weather.modules.home.fragment.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.home.fragment.mvp.contract.HomeNewsRootContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeNewsRootPresenter_Factory implements Factory<HomeNewsRootPresenter> {
  /**
   * Providers are stored, not resolved, so nothing is fetched until get runs.
   */
  private final Provider<HomeNewsRootContract.Model> modelProvider;
  
  private final Provider<HomeNewsRootContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  private final Provider<ImageLoader> mImageLoaderProvider;
  
  private final Provider<AppManager> mAppManagerProvider;
  
  public HomeNewsRootPresenter_Factory(Provider<HomeNewsRootContract.Model> modelProvider, Provider<HomeNewsRootContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }
  
  @Override
  public HomeNewsRootPresenter get() {
    // Delegates to the static method, so code holding only providers gets the same construction
    // without a factory instance.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  
  public static HomeNewsRootPresenter_Factory create(Provider<HomeNewsRootContract.Model> modelProvider, Provider<HomeNewsRootContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new HomeNewsRootPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  
  public static HomeNewsRootPresenter newHomeNewsRootPresenter(HomeNewsRootContract.Model model, HomeNewsRootContract.View rootView) {
    // No field injection happens on this path; the four helper fields stay null until set
    // separately.
    return new HomeNewsRootPresenter(model, rootView);
  }
  
  public static HomeNewsRootPresenter provideInstance(Provider<HomeNewsRootContract.Model> modelProvider, Provider<HomeNewsRootContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Constructor first, then fields, because the setters need an existing instance. Providers are
    // read in the order model, view, error handler, application, image loader, app manager.
    HomeNewsRootPresenter instance = new HomeNewsRootPresenter(modelProvider.get(), rootViewProvider.get());
    HomeNewsRootPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeNewsRootPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomeNewsRootPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomeNewsRootPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
