/*
 * Dagger factory for RecommendVideoPresenter. get delegates to provideInstance, which builds the
 * presenter from the model and view providers. It then assigns the four injected fields through
 * RecommendVideoPresenter_MembersInjector in a fixed order: error handler, application, image
 * loader, app manager. Every call to get builds a new presenter and reads each provider again.
 */
package com.pelvivel.jk.weather.modules.news.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.news.mvp.contract.RecommendVideoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendVideoPresenter_Factory implements Factory<RecommendVideoPresenter> {
  private final Provider<RecommendVideoContract.Model> modelProvider;

  private final Provider<RecommendVideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the six providers; nothing is fetched until get runs.
   */
  public RecommendVideoPresenter_Factory(
      Provider<RecommendVideoContract.Model> modelProvider,
      Provider<RecommendVideoContract.View> rootViewProvider,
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
  public RecommendVideoPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Static entry that builds the factory from the same six providers the constructor takes.
   */
  public static RecommendVideoPresenter_Factory create(
      Provider<RecommendVideoContract.Model> modelProvider,
      Provider<RecommendVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RecommendVideoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so all four injected fields stay null unless they are injected
   * separately.
   */
  public static RecommendVideoPresenter newRecommendVideoPresenter(
      RecommendVideoContract.Model model,
      RecommendVideoContract.View rootView) {
    return new RecommendVideoPresenter(model, rootView);
  }

  public static RecommendVideoPresenter provideInstance(
      Provider<RecommendVideoContract.Model> modelProvider,
      Provider<RecommendVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Fields are assigned after construction, so the constructor cannot rely on them; onDestroy
    // later sets them back to null.
    RecommendVideoPresenter instance = new RecommendVideoPresenter(modelProvider.get(), rootViewProvider.get());
    RecommendVideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RecommendVideoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RecommendVideoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RecommendVideoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
