/*
 * Dagger factory for NewsPresenter. get delegates to provideInstance, which calls the constructor
 * with the model and view from their providers and then sets the AppManager and Application fields
 * through NewsPresenter_MembersInjector. Every call to get reads each provider again and builds a
 * new presenter.
 */
package com.pelvivel.jk.weather.modules.news.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.news.mvp.contract.NewsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final Provider<NewsContract.Model> modelProvider;

  private final Provider<NewsContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers; nothing is fetched until get runs.
   */
  public NewsPresenter_Factory(
      Provider<NewsContract.Model> modelProvider,
      Provider<NewsContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewsPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static NewsPresenter_Factory create(
      Provider<NewsContract.Model> modelProvider,
      Provider<NewsContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new NewsPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so both injected fields stay null unless they are injected
   * separately.
   */
  public static NewsPresenter newNewsPresenter(
      NewsContract.Model model,
      NewsContract.View rootView) {
    return new NewsPresenter(model, rootView);
  }

  public static NewsPresenter provideInstance(
      Provider<NewsContract.Model> modelProvider,
      Provider<NewsContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Fields are assigned after construction, so the constructor cannot use mAppManager or
    // mApplication.
    NewsPresenter instance = new NewsPresenter(modelProvider.get(), rootViewProvider.get());
    NewsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    NewsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
