/*
 * Assembles ChooseCityPresenter instances for dependency injection. The model and view Providers
 * feed the constructor, and the AppManager and Application Providers are used afterward through
 * the members injector to set the presenter's fields.
 */
package com.pelvivel.jk.weather.modules.city.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.city.mvp.contract.ChooseCityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All four providers are kept for the factory's lifetime, and they are read again on every get
 * call.
 */
public final class ChooseCityPresenter_Factory implements Factory<ChooseCityPresenter> {
  private final Provider<ChooseCityContract.Model> modelProvider;
  private final Provider<ChooseCityContract.View> rootViewProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<Application> mApplicationProvider;

  public ChooseCityPresenter_Factory(Provider<ChooseCityContract.Model> modelProvider,
                                      Provider<ChooseCityContract.View> rootViewProvider,
                                      Provider<AppManager> mAppManagerProvider,
                                      Provider<Application> mApplicationProvider) {  
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseCityPresenter get() {  
    // Delegates to the static builder, so each call returns a new presenter with all four
    // dependencies resolved again.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static ChooseCityPresenter_Factory create(Provider<ChooseCityContract.Model> modelProvider,
                                                          Provider<ChooseCityContract.View> rootViewProvider,
                                                          Provider<AppManager> mAppManagerProvider,
                                                          Provider<Application> mApplicationProvider) {  
    return new ChooseCityPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static ChooseCityPresenter provideInstance(Provider<ChooseCityContract.Model> modelProvider,
                                                   Provider<ChooseCityContract.View> rootViewProvider,
                                                   Provider<AppManager> mAppManagerProvider,
                                                   Provider<Application> mApplicationProvider) {  
    // The constructor runs first with the model and view. The two fields are set right after, so
    // they are null only while the constructor runs.
    ChooseCityPresenter result = new ChooseCityPresenter(modelProvider.get(), rootViewProvider.get());
    ChooseCityPresenter_MembersInjector.injectMAppManager(result, mAppManagerProvider.get());
    ChooseCityPresenter_MembersInjector.injectMApplication(result, mApplicationProvider.get());
    return result;  }

  /**
   * Builds a presenter without setting its fields. A caller that uses this method has to inject
   * mAppManager and mApplication itself if it needs them.
   */
  public static ChooseCityPresenter newChooseCityPresenter(ChooseCityContract.Model model, ChooseCityContract.View rootView) {
    return new ChooseCityPresenter(model, rootView);
  }
}
