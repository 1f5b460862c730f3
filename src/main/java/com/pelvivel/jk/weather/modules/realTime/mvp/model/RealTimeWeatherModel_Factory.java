/*
 * Dagger factory for RealTimeWeatherModel: get() and provideInstance build a new model from the
 * repository manager, then set its Gson and Application fields through
 * RealTimeWeatherModel_MembersInjector. The factory does no caching, so each get() yields a fresh
 * model; the component wraps it in DoubleCheck to reuse one.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.model;

import android.app.Application;

import com.jalvono.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealTimeWeatherModel_Factory implements Factory<RealTimeWeatherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealTimeWeatherModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RealTimeWeatherModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RealTimeWeatherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealTimeWeatherModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor; mGson and mApplication stay null because no field injection
   * happens here.
   */
  public static RealTimeWeatherModel newRealTimeWeatherModel(IRepositoryManager repositoryManager) {
    return new RealTimeWeatherModel(repositoryManager);
  }

  public static RealTimeWeatherModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection runs after construction, and each of the three providers is queried once per
    // call, so three get() calls ask each provider three times.
    RealTimeWeatherModel instance = new RealTimeWeatherModel(repositoryManagerProvider.get());
    RealTimeWeatherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RealTimeWeatherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
