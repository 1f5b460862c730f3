/*
 * Dagger factory for WeatherShareModel. The repository manager goes to the constructor, then Gson
 * and the Application are set into fields through WeatherShareModel_MembersInjector. get keeps no
 * instance and builds a new model on each call.
 */
package com.pelvivel.jk.weather.modules.share.mvp.model;

import android.app.Application;

import com.jalvono.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherShareModel_Factory implements Factory<WeatherShareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> mGsonProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  /**
   * Only stores the providers; none of them is called here.
   */
  public WeatherShareModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  @Override
  public WeatherShareModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
  
  public static WeatherShareModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WeatherShareModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
  
  /**
   * Builds a model with only the constructor argument, so mGson and mApplication stay null;
   * getShareContent does not use either field.
   */
  public static WeatherShareModel newWeatherShareModel(IRepositoryManager repositoryManager) {
    return new WeatherShareModel(repositoryManager);
  }
  
  public static WeatherShareModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Field injection follows construction, so the constructor cannot see Gson or the Application.
    WeatherShareModel instance = new WeatherShareModel(repositoryManagerProvider.get());
    WeatherShareModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WeatherShareModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
