/*
 * Sets WeatherModel's package-visible Gson and Application fields. injectMembers reads both
 * providers and writes the values onto an existing object, while the static helpers let
 * WeatherModel_Factory assign values it already holds.
 */
package com.pelvivel.jk.weather.modules.weather.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherModel_MembersInjector implements MembersInjector<WeatherModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public WeatherModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WeatherModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WeatherModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WeatherModel instance) {
    // Each call reads the providers again, so injecting the same instance twice can replace its
    // fields with different objects if the providers return new ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * These direct writes compile only because the target fields are package-visible and this class
   * is in the same package; any value, null included, is stored as given.
   */
  public static void injectMGson(WeatherModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WeatherModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
