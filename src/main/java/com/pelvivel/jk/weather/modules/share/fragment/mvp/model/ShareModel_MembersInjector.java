/*
 * Sets ShareModel's injected fields on an instance that already exists. injectMembers fetches Gson
 * and then Application from its providers and passes each to a static setter. ShareModel_Factory
 * calls the same setters right after construction. The setters write package-private fields
 * directly, which needs this class in ShareModel's package.
 */
package com.pelvivel.jk.weather.modules.share.fragment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareModel_MembersInjector implements MembersInjector<ShareModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShareModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShareModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Plain assignment with no null check, replacing whatever the field held.
  public static void injectMGson(ShareModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShareModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
