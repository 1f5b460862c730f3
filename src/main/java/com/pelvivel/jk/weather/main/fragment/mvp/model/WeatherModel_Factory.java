/*
 * Builds WeatherModel instances for Dagger. get() delegates to provideInstance, which reads the
 * repository-manager provider to construct the model, then reads the Gson and Application
 * providers and assigns those fields through WeatherModel_MembersInjector. Each call to get() or
 * provideInstance constructs a new model and queries each of the three providers once.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.model;

import android.app.Application;

import com.jalvono.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherModel_Factory implements Factory<WeatherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;
  
  public WeatherModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WeatherModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WeatherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WeatherModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model only; mGson and mApplication stay null unless injected afterwards.
   */
  public static WeatherModel newWeatherModel(IRepositoryManager repositoryManager) {
    return new WeatherModel(repositoryManager);
  }

  public static WeatherModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first, because the field setters need the instance and the
    // constructor takes only the repository manager.
    WeatherModel instance = new WeatherModel(repositoryManagerProvider.get());
    WeatherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WeatherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
