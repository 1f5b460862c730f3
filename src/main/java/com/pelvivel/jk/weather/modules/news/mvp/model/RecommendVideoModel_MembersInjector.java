/*
 * Fills the Gson and Application fields of an already constructed RecommendVideoModel.
 * injectMembers resolves both providers and passes the values to the static setters, which the
 * factory also calls directly with values it has already resolved.
 */
package com.pelvivel.jk.weather.modules.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendVideoModel_MembersInjector
    implements MembersInjector<RecommendVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecommendVideoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecommendVideoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RecommendVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RecommendVideoModel instance) {
    // Each call resolves the providers again, so repeated injection can assign different objects
    // depending on how the providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * There is no null check here: whatever value is given, including null, is stored as is.
   */
  public static void injectMGson(RecommendVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RecommendVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
