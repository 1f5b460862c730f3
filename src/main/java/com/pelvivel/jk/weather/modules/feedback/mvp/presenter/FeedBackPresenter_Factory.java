/*
 * Supplies FeedBackPresenter instances for dependency injection from six providers: the model and
 * view go to the constructor, and the error handler, Application, image loader and app manager are
 * then set on the new presenter through FeedBackPresenter_MembersInjector. Each get call builds a
 * new presenter, so any reuse depends on how the providers and the activity scope are wired.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.feedback.mvp.contract.FeedBackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  private final Provider<FeedBackContract.Model> modelProvider;

  private final Provider<FeedBackContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FeedBackPresenter_Factory(
      Provider<FeedBackContract.Model> modelProvider,
      Provider<FeedBackContract.View> rootViewProvider,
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
  public FeedBackPresenter get() {
    // Delegates to the static provideInstance so the same build steps serve this factory and any
    // direct static caller.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Only stores the providers; no dependency is requested until get is called.
   */
  public static FeedBackPresenter_Factory create(
      Provider<FeedBackContract.Model> modelProvider,
      Provider<FeedBackContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FeedBackPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static FeedBackPresenter provideInstance(
      Provider<FeedBackContract.Model> modelProvider,
      Provider<FeedBackContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view must be available first because the constructor passes them to
    // BasePresenter; the four fields are set only afterwards, so they are null inside the
    // constructor.
    FeedBackPresenter instance =
        new FeedBackPresenter(modelProvider.get(), rootViewProvider.get());
    // The four field setters run in declaration order, and each calls get on its provider once per
    // presenter built.
    FeedBackPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    FeedBackPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    FeedBackPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    FeedBackPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Builds a presenter from a ready model and view, leaving the four injected fields null until
   * injectMembers or the static setters fill them.
   */
  public static FeedBackPresenter newFeedBackPresenter(
      FeedBackContract.Model model, FeedBackContract.View rootView) {
    return new FeedBackPresenter(model, rootView);
  }
}
