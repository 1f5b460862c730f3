/*
 * Fills the mGson and mApplication fields of an existing HomeNewsRootModel from two providers.
 * injectMembers pulls one value from each provider and assigns it through the static setters,
 * which the factory also calls directly with values it has already resolved.
 */
package com.pelvivel.jk.weather.modules.home.fragment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 文 件 名: HomeNewsRootModel_MembersInjector
 */
public final class HomeNewsRootModel_MembersInjector implements MembersInjector<HomeNewsRootModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public HomeNewsRootModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeNewsRootModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeNewsRootModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeNewsRootModel instance) {
    // Provider values are fetched on every call, so injecting the same model twice can assign
    // different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * model's package.
   */
  public static void injectMGson(HomeNewsRootModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeNewsRootModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
