/*
 * Assigns WeatherdetailsModel's Gson and Application fields, either through injectMembers with the
 * stored providers or directly through the static helpers that WeatherdetailsModel_Factory calls
 * after construction.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherdetailsModel_MembersInjector implements MembersInjector<WeatherdetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeatherdetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WeatherdetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WeatherdetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WeatherdetailsModel instance) {
    // Each call reads both providers again and sets Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WeatherdetailsModel instance, Gson mGson
  ) {
    // Direct field writes require mGson and mApplication to be visible from this package; a null
    // argument is stored as given.
    instance.mGson = mGson;
  }

  public static void injectMApplication(WeatherdetailsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
