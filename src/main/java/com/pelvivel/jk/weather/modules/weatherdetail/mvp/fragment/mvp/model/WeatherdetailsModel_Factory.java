/*
 * Creates WeatherdetailsModel for the component: constructor injection of the repository manager,
 * then field injection of Gson and Application through WeatherdetailsModel_MembersInjector. get()
 * delegates to provideInstance, so each call makes a new model. The one-per-component rule comes
 * from the DoubleCheck wrapper in DaggerweatherdetailsComponent.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.model;

import android.app.Application;

import com.jalvono.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherdetailsModel_Factory implements Factory<WeatherdetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeatherdetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WeatherdetailsModel get() {
    // Every get() reads all three providers anew.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WeatherdetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WeatherdetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null on the result.
   */
  public static WeatherdetailsModel newWeatherdetailsModel(IRepositoryManager repositoryManager) {
    return new WeatherdetailsModel(repositoryManager);
  }

  public static WeatherdetailsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before its fields can be set, so construction comes first, then
    // Gson, then Application.
    WeatherdetailsModel instance = new WeatherdetailsModel(repositoryManagerProvider.get());
    WeatherdetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WeatherdetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
