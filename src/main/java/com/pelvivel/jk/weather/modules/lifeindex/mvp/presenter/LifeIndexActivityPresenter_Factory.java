/*
 * Builds LifeIndexActivityPresenter from six providers. Model and view go to the constructor. The
 * error handler, Application, image loader and app manager are then set, in that order, through
 * the members injector. get runs this whole path on every call and keeps nothing, so each call
 * returns a new presenter with fresh provider values, and any reuse must come from whoever holds
 * the factory.
 */
package com.pelvivel.jk.weather.modules.lifeindex.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.contract.LifeIndexActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LifeIndexActivityPresenter_Factory implements Factory<LifeIndexActivityPresenter> {
  private final Provider<LifeIndexActivityContract.Model> modelProvider;
  
  private final Provider<LifeIndexActivityContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  private final Provider<ImageLoader> mImageLoaderProvider;
  
  private final Provider<AppManager> mAppManagerProvider;
  
  /**
   * Stores the six providers without calling them, so nothing is fetched until get.
   */
  public LifeIndexActivityPresenter_Factory(Provider<LifeIndexActivityContract.Model> modelProvider, Provider<LifeIndexActivityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }
  
  @Override
  public LifeIndexActivityPresenter get() {
    // Delegates to the static provideInstance, so callers holding only providers share the same
    // construction path.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  
  public static LifeIndexActivityPresenter_Factory create(Provider<LifeIndexActivityContract.Model> modelProvider, Provider<LifeIndexActivityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LifeIndexActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  
  /**
   * Runs only the constructor. The four helper fields stay null until injectMembers or the static
   * inject methods are called.
   */
  public static LifeIndexActivityPresenter newLifeIndexActivityPresenter(LifeIndexActivityContract.Model model, LifeIndexActivityContract.View rootView) {
    return new LifeIndexActivityPresenter(model, rootView);
  }
  
  public static LifeIndexActivityPresenter provideInstance(Provider<LifeIndexActivityContract.Model> modelProvider, Provider<LifeIndexActivityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Model and view are fetched before any helper. If one provider throws, the build stops and no
    // partly built presenter is returned.
    LifeIndexActivityPresenter instance = new LifeIndexActivityPresenter(modelProvider.get(), rootViewProvider.get());
    LifeIndexActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LifeIndexActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LifeIndexActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LifeIndexActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
