/*
 * Dagger MembersInjector for RecommendVideoPresenter. It holds one Provider for each injected
 * field. In injectMembers it takes a value from each provider and assigns it to the matching field
 * on the given presenter, in the order error handler, application, image loader, app manager.
 * create builds an injector from the four providers. The static inject methods set one field each,
 * so a single field can be injected on its own.
 */
package com.pelvivel.jk.weather.modules.news.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendVideoPresenter_MembersInjector implements MembersInjector<RecommendVideoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are stored without being resolved, so no value is fetched until injectMembers
   * runs.
   */
  public RecommendVideoPresenter_MembersInjector(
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
   * Static factory that does the same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<RecommendVideoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RecommendVideoPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RecommendVideoPresenter instance) {
    // get() is called once for each injection, so whether presenters share an instance depends on
    // how each provider is scoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      RecommendVideoPresenter instance, RxErrorHandler mErrorHandler) {
    // The field is assigned directly, so it must not be private and must be reachable from this
    // package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      RecommendVideoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      RecommendVideoPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(RecommendVideoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
