/*
 * Sets the two field-injected dependencies of a ChooseCityPresenter from Providers. The public
 * static setters let a factory fill the fields of an instance it has just created.
 */
package com.pelvivel.jk.weather.modules.city.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injector holds one provider for each field and reads both of them whenever it injects.
 */
public final class ChooseCityPresenter_MembersInjector implements MembersInjector<ChooseCityPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseCityPresenter_MembersInjector(
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {  
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseCityPresenter> create(
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseCityPresenter_MembersInjector(mAppManagerProvider, mApplicationProvider);}

  @Override
  public void injectMembers(ChooseCityPresenter instance) {  
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This setter writes the package-access field directly, so this class must stay in the same
   * package as the presenter.
   */
  public static void injectMAppManager(ChooseCityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ChooseCityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
