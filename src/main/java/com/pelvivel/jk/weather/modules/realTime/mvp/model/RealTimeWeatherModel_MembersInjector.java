/*
 * Sets the injected Gson and Application fields of RealTimeWeatherModel, either from stored
 * providers via injectMembers or directly through the static helpers that
 * RealTimeWeatherModel_Factory calls after construction.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealTimeWeatherModel_MembersInjector
    implements MembersInjector<RealTimeWeatherModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealTimeWeatherModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RealTimeWeatherModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RealTimeWeatherModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RealTimeWeatherModel instance) {
    // Each call fetches fresh values from both providers, Gson first, and overwrites any fields
    // already set, including fields that onDestroy has cleared.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RealTimeWeatherModel instance, Gson mGson) {
    // Writes the package-private field directly, so this class has to live in the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(RealTimeWeatherModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
