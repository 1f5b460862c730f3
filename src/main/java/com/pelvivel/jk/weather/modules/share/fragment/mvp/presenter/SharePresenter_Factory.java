/*
 * Creates SharePresenter objects for Dagger from six providers. The model and view go to the
 * constructor. The error handler, Application, image loader and app manager are set afterwards
 * through SharePresenter_MembersInjector. create() and the constructor only store the providers
 * and nothing is resolved then. get() delegates to provideInstance, which pulls one value from
 * every provider on each call, so every call yields a new presenter.
 */
package com.pelvivel.jk.weather.modules.share.fragment.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.contract.ShareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SharePresenter_Factory implements Factory<SharePresenter> {
  /**
   * Kept as providers rather than values, so a fresh model is requested on each get().
   */
  private final Provider<ShareContract.Model> modelProvider;

  private final Provider<ShareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SharePresenter_Factory(
      Provider<ShareContract.Model> modelProvider,
      Provider<ShareContract.View> rootViewProvider,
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
  public SharePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static SharePresenter_Factory create(
      Provider<ShareContract.Model> modelProvider,
      Provider<ShareContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SharePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Uses only the constructor arguments, so the four injected fields stay null unless the members
   * injector is run on the result.
   */
  public static SharePresenter newSharePresenter(
      ShareContract.Model model, ShareContract.View rootView) {
    return new SharePresenter(model, rootView);
  }

  /**
   * The providers are read in parameter order, constructor arguments first. If any of them throws,
   * the exception propagates and no presenter is returned.
   */
  public static SharePresenter provideInstance(
      Provider<ShareContract.Model> modelProvider,
      Provider<ShareContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The presenter must exist before its fields can be written, which is why construction
    // precedes the four injections below.
    SharePresenter instance = new SharePresenter(modelProvider.get(), rootViewProvider.get());
    SharePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SharePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SharePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SharePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
