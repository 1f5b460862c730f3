/*
 * Sets NewsPresenter's package-private AppManager and Application fields from providers by direct
 * assignment, which works because both classes share a package. injectMembers reads each provider
 * once per call, and the static methods let the factory assign values it already holds.
 */
package com.pelvivel.jk.weather.modules.news.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsPresenter_MembersInjector implements MembersInjector<NewsPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsPresenter_MembersInjector(
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewsPresenter> create(
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new NewsPresenter_MembersInjector(mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewsPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any existing value; passing null leaves the field null.
   */
  public static void injectMAppManager(NewsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(NewsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
