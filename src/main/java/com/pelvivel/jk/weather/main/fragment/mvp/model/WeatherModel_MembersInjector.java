/*
 * Fills WeatherModel's injected fields after construction. injectMembers reads each provider once
 * and delegates to the static setters, which WeatherModel_Factory also calls directly. The setters
 * assign package-private fields, so they compile only from within this package.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherModel_MembersInjector implements MembersInjector<WeatherModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeatherModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WeatherModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WeatherModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WeatherModel instance) {
    // Gson is assigned before Application; neither setter checks for null, so a provider that
    // returns null leaves that field null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WeatherModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      WeatherModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
