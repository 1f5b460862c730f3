/*
 * Sets WeatherDetailModel's injected fields: injectMembers reads one value from each provider and
 * assigns mGson, then mApplication, while the static setters let the factory fill the same fields
 * without an injector instance.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherDetailModel_MembersInjector implements MembersInjector<WeatherDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeatherDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WeatherDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WeatherDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WeatherDetailModel instance) {
    // Each call asks both providers again rather than reusing earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which only works because this class shares the
   * model's package.
   */
  public static void injectMGson(WeatherDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WeatherDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
