/*
 * Builds WeatherModel instances on request. get delegates to the static provideInstance, which
 * takes the repository manager from its provider for the constructor and then sets the Gson and
 * Application fields through WeatherModel_MembersInjector. Each get call asks every provider again
 * and returns a new object.
 */
package com.pelvivel.jk.weather.modules.weather.mvp.model;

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

  public static WeatherModel_Factory create(
    Provider<IRepositoryManager> repositoryManagerProvider,
    Provider<Gson> mGsonProvider,
    Provider<Application> mApplicationProvider) {
    return new WeatherModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the Gson and Application fields stay null until something such
   * as WeatherModel_MembersInjector fills them.
   */
  public static WeatherModel newWeatherModel(IRepositoryManager repositoryManager) {
    return new WeatherModel(repositoryManager);
  }

  public static WeatherModel provideInstance(
    Provider<IRepositoryManager> repositoryManagerProvider,
    Provider<Gson> mGsonProvider,
    Provider<Application> mApplicationProvider) {
    // Field injection can only follow construction because the fields exist only on a built
    // instance; the Gson and Application assignments do not depend on each other.
    WeatherModel instance = new WeatherModel(repositoryManagerProvider.get());
    WeatherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WeatherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  @Override
  public WeatherModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
