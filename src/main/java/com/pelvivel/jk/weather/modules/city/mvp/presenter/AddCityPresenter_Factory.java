/*
 * Assembles AddCityPresenter instances for dependency injection. It holds four Providers: two feed
 * the constructor, and two are used by the members injector to set the presenter's fields once the
 * instance exists.
 */
package com.pelvivel.jk.weather.modules.city.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.city.mvp.contract.AddCityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get call builds a new, separate presenter.
 */
public final class AddCityPresenter_Factory implements Factory<AddCityPresenter> {
  private final Provider<AddCityContract.Model> modelProvider;

  private final Provider<AddCityContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AddCityPresenter_Factory(
      Provider<AddCityContract.Model> modelProvider,
      Provider<AddCityContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {  
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddCityPresenter get() {  
    // Delegates to the static builder so that instance calls and static calls build presenters the
    // same way.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static AddCityPresenter_Factory create(
      Provider<AddCityContract.Model> modelProvider,
      Provider<AddCityContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {  
    return new AddCityPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static AddCityPresenter provideInstance(
      Provider<AddCityContract.Model> modelProvider,
      Provider<AddCityContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {  
    // The presenter is constructed first, then its fields are set, so the fields are null only
    // during the constructor call.
    AddCityPresenter result = new AddCityPresenter(modelProvider.get(), rootViewProvider.get());
    AddCityPresenter_MembersInjector.injectMAppManager(result, mAppManagerProvider.get());
    AddCityPresenter_MembersInjector.injectMApplication(result, mApplicationProvider.get());
    return result;  }

  /**
   * Builds a presenter without setting mAppManager or mApplication. Those fields stay null until
   * something injects them.
   */
  public static AddCityPresenter newAddCityPresenter(AddCityContract.Model model, AddCityContract.View rootView) {
    return new AddCityPresenter(model, rootView);
  }
}
