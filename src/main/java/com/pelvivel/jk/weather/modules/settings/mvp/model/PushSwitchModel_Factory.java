/*
 * Builds PushSwitchModel instances for Dagger. The repository manager is passed to the
 * constructor, and then Gson and Application are set on the new object through the members
 * injector. Each get() creates a new model, and caching is left to the DoubleCheck wrapper that
 * DaggerPushSwitchComponent applies.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.model;

import android.app.Application;

import com.jalvono.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushSwitchModel_Factory implements Factory<PushSwitchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PushSwitchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PushSwitchModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PushSwitchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PushSwitchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor, so the returned model's mGson and mApplication are still null.
   */
  public static PushSwitchModel newPushSwitchModel(IRepositoryManager repositoryManager) {
    return new PushSwitchModel(repositoryManager);
  }

  public static PushSwitchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first, then field injection. Each provider's get() is called exactly once
    // per model built.
    PushSwitchModel instance = new PushSwitchModel(repositoryManagerProvider.get());
    PushSwitchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PushSwitchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
