/*
 * Supplies HomeNewsRootModel instances from three providers: get delegates to provideInstance,
 * which constructs the model with a repository manager and then fills its Gson and Application
 * fields through the members injector's static setters. Each get call pulls fresh values from the
 * providers and returns a new instance.
 */
package com.pelvivel.jk.weather.modules.home.fragment.mvp.model;

import android.app.Application;

import com.jalvono.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 文 件 名: HomeNewsRootModel_Factory
 */
public final class HomeNewsRootModel_Factory implements Factory<HomeNewsRootModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeNewsRootModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeNewsRootModel get() {  
    // No instance is kept here, so two get calls produce two separate models.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HomeNewsRootModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    return new HomeNewsRootModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, leaving mGson and mApplication null until something
   * assigns them.
   */
  public static HomeNewsRootModel newHomeNewsRootModel(IRepositoryManager repositoryManager) {  
    return new HomeNewsRootModel(repositoryManager);
  }

  public static HomeNewsRootModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields are injected only after the constructor returns, so the constructor must not read
    // mGson or mApplication.
    HomeNewsRootModel instance = new HomeNewsRootModel(repositoryManagerProvider.get());
    HomeNewsRootModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeNewsRootModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
