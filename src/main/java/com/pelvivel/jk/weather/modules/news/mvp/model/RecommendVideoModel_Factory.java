/*
 * Creates RecommendVideoModel objects from three providers. The repository manager goes to the
 * constructor, then Gson and Application are set through the members injector. get delegates to
 * provideInstance, so each call returns a new, fully injected instance.
 */
package com.pelvivel.jk.weather.modules.news.mvp.model;

import android.app.Application;

import com.jalvono.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendVideoModel_Factory implements Factory<RecommendVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecommendVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecommendVideoModel get() {
    RecommendVideoModel instance =
        provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    return instance;
  }

  /**
   * Stores the providers without resolving them; nothing is fetched until get or provideInstance
   * runs.
   */
  public static RecommendVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecommendVideoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RecommendVideoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before its fields can be injected, and the constructor takes only the
    // manager, so construction comes first.
    RecommendVideoModel instance = new RecommendVideoModel(repositoryManagerProvider.get());
    RecommendVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecommendVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Constructs the model without field injection, so mGson and mApplication stay null unless the
   * caller injects them afterwards, for example through RecommendVideoModel_MembersInjector.
   */
  public static RecommendVideoModel newRecommendVideoModel(IRepositoryManager repositoryManager) {
    return new RecommendVideoModel(repositoryManager);
  }
}
