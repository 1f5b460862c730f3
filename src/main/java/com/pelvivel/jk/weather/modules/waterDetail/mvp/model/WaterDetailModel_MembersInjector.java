/*
 * Assigns WaterDetailModel's two field-injected members, Gson and Application. injectMembers takes
 * one value from each stored Provider and hands it to the matching static setter.
 * WaterDetailModel_Factory calls those same setters right after constructing a model.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterDetailModel_MembersInjector implements MembersInjector<WaterDetailModel> {
  private final Provider<Gson> mGsonProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  public WaterDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  @Override
  public void injectMembers(WaterDetailModel instance) {
    // Gson is set before Application, the same order provideInstance uses, so both paths leave an
    // instance in the same state.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }
  
  public static MembersInjector<WaterDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WaterDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }
  
  public static void injectMGson(WaterDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
  
  public static void injectMApplication(WaterDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
