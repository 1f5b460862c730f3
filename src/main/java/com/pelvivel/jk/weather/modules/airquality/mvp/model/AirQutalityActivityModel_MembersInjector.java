/*
 * Fills the two injected fields of AirQutalityActivityModel, Gson and Application, either from
 * stored providers through injectMembers or directly through the static setters that the factory
 * also calls.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirQutalityActivityModel_MembersInjector implements MembersInjector<AirQutalityActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AirQutalityActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AirQutalityActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AirQutalityActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AirQutalityActivityModel instance) {
    // Each call asks both providers again, so the fields get whatever the providers supply at
    // injection time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class sits in the
   * model's package.
   */
  public static void injectMGson(AirQutalityActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AirQutalityActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
