/*
 * Dagger factory for the detail model: get builds a new model on every call by constructing it
 * with the repository manager and then injecting Gson and Application through the members
 * injector's static setters.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.model;

import android.app.Application;

import com.jalvono.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherDetailModel_Factory implements Factory<WeatherDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeatherDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WeatherDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WeatherDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection comes first and fields are filled afterwards, so both fields are still
    // null while the constructor runs.
    WeatherDetailModel instance = new WeatherDetailModel(repositoryManagerProvider.get());
    WeatherDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WeatherDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; nothing is fetched from them until get is called.
   */
  public static WeatherDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WeatherDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model through the constructor alone; mGson and mApplication stay null unless injected
   * separately.
   */
  public static WeatherDetailModel newWeatherDetailModel(IRepositoryManager repositoryManager) {
    return new WeatherDetailModel(repositoryManager);
  }
}
