/*
 * Sets PushSwitchModel's package-visible @Inject fields from providers. injectMembers takes one
 * value from each provider and assigns mGson and then mApplication. The static helpers assign a
 * value they are given directly, and PushSwitchModel_Factory calls them after constructing a
 * model.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSwitchModel_MembersInjector implements MembersInjector<PushSwitchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PushSwitchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PushSwitchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PushSwitchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PushSwitchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct field writes work only because this class is in the model's package and the fields
   * are package-private, so making them private would break both helpers.
   */
  public static void injectMGson(PushSwitchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PushSwitchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
