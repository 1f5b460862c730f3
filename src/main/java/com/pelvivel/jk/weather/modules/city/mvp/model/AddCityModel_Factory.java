/*
 * Creates AddCityModel instances for dependency injection by pulling a repository manager from a
 * Provider. Each call to get builds a new model.
 */
package com.pelvivel.jk.weather.modules.city.mvp.model;

import com.jalvono.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCityModel_Factory implements Factory<AddCityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddCityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddCityModel get() {  
    // Every call asks the provider for a manager again, so any scoping comes from the provider,
    // not from this factory.
    return provideInstance(repositoryManagerProvider);
  }

  public static AddCityModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddCityModel_Factory(repositoryManagerProvider);
  }

  public static AddCityModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddCityModel(repositoryManagerProvider.get());
  }

  /**
   * Takes an already resolved manager, so no Provider is involved.
   */
  public static AddCityModel newAddCityModel(IRepositoryManager repositoryManager) {
    return new AddCityModel(repositoryManager);
  }
}
