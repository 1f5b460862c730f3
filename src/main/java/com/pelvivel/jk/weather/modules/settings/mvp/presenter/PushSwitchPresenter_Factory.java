/*
 * Dagger factory that builds a PushSwitchPresenter from six providers. The model and view go to
 * the constructor, and the other four are set into the presenter's fields through
 * PushSwitchPresenter_MembersInjector. get delegates to the static provideInstance, which calls
 * each provider once for each presenter it builds.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.settings.mvp.contract.PushSwitchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PushSwitchPresenter_Factory implements Factory<PushSwitchPresenter> {
  private final Provider<PushSwitchContract.Model> modelProvider;

  private final Provider<PushSwitchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public PushSwitchPresenter_Factory(
      Provider<PushSwitchContract.Model> modelProvider,
      Provider<PushSwitchContract.View> rootViewProvider,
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

  /**
   * The factory keeps no instance, so each call builds and injects a new presenter.
   */
  @Override
  public PushSwitchPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Static creation point that takes the same arguments as the constructor.
   */
  public static PushSwitchPresenter_Factory create(
      Provider<PushSwitchContract.Model> modelProvider,
      Provider<PushSwitchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PushSwitchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Construction comes before field injection, so the four injected fields are still null while
   * the presenter's constructor runs.
   */
  public static PushSwitchPresenter provideInstance(
      Provider<PushSwitchContract.Model> modelProvider,
      Provider<PushSwitchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    PushSwitchPresenter instance =
        new PushSwitchPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are injected in a fixed order (error handler, application, image loader, app
    // manager), the same order that injectMembers uses.
    PushSwitchPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    PushSwitchPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    PushSwitchPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    PushSwitchPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Builds a presenter from the constructor arguments only, so its four injected fields are left
   * null.
   */
  public static PushSwitchPresenter newPushSwitchPresenter(
      PushSwitchContract.Model model, PushSwitchContract.View rootView) {
    return new PushSwitchPresenter(model, rootView);
  }
}
