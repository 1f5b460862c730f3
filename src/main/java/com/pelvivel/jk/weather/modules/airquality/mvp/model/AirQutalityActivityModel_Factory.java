/*
 * Builds AirQutalityActivityModel instances for Dagger: the repository manager goes in through the
 * constructor, then Gson and Application are set on the fields through the model's members
 * injector. The providers are stored once and asked again on every get(), so each call makes a new
 * model from whatever the providers return at that moment.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.model;

import android.app.Application;

import com.jalvono.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirQutalityActivityModel_Factory implements Factory<AirQutalityActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AirQutalityActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AirQutalityActivityModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AirQutalityActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AirQutalityActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model through the constructor only, so the Gson and Application fields stay null
   * until they are injected separately.
   */
  public static AirQutalityActivityModel newAirQutalityActivityModel(
      IRepositoryManager repositoryManager) {
    return new AirQutalityActivityModel(repositoryManager);
  }

  public static AirQutalityActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first because the fields can only be assigned once the instance exists,
    // and this class's own constructor does not touch them.
    AirQutalityActivityModel instance = new AirQutalityActivityModel(repositoryManagerProvider.get());
    AirQutalityActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AirQutalityActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
