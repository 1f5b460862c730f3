/*
 * Builds NewsModel instances from a Provider of IRepositoryManager. get and provideInstance
 * resolve the provider and construct a new model on every call, while newNewsModel takes a manager
 * the caller already has. create only wraps the provider in a factory without resolving it.
 */
package com.pelvivel.jk.weather.modules.news.mvp.model;

import com.jalvono.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModel_Factory implements Factory<NewsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NewsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override public NewsModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static NewsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewsModel_Factory(repositoryManagerProvider);
  }

  public static NewsModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewsModel(repositoryManagerProvider.get());
  }

  public static NewsModel newNewsModel(IRepositoryManager repositoryManager) {
    return new NewsModel(repositoryManager);
  }
}
