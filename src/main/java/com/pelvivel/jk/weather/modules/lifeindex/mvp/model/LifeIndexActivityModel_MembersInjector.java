/*
 * Fills LifeIndexActivityModel's two injected fields. injectMembers asks each provider once and
 * sets mGson, then mApplication. The static setters let the factory fill an instance it has just
 * constructed.
 */
package com.pelvivel.jk.weather.modules.lifeindex.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeIndexActivityModel_MembersInjector implements MembersInjector<LifeIndexActivityModel> {
  private final Provider<Gson> mGsonProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  public LifeIndexActivityModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  @Override
  public void injectMembers(LifeIndexActivityModel instance) {
    // Each call asks the providers anew, so a repeat call replaces both fields with fresh values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }
  
  public static MembersInjector<LifeIndexActivityModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LifeIndexActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }
  
  /**
   * A direct write to a package-visible field, so this class must stay in the model's package.
   */
  public static void injectMGson(LifeIndexActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
  
  public static void injectMApplication(LifeIndexActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
