/*
 * Sets the two field-injected dependencies of an AddCityPresenter from Providers. The static
 * setters let a factory fill the fields of an instance it has just built.
 */
package com.pelvivel.jk.weather.modules.city.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each of the two fields gets its own provider, and the injector reads both every time it injects.
 */
public final class AddCityPresenter_MembersInjector implements MembersInjector<AddCityPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AddCityPresenter_MembersInjector(
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {  
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddCityPresenter> create(
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AddCityPresenter_MembersInjector(mAppManagerProvider, mApplicationProvider);}

  @Override
  public void injectMembers(AddCityPresenter instance) {  
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which requires this class to share a package with the presenter
   * because the field has package access.
   */
  public static void injectMAppManager(AddCityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(AddCityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
