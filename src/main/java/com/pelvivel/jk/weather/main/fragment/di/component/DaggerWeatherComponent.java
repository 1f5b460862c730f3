/*
 * Wires one weather page. initialize builds providers that pull shared objects from AppComponent,
 * combines three of them into the model, and combines the model with four more providers into the
 * presenter. inject then sets that presenter on the fragment. The model and presenter providers
 * cache their first result, so one component instance hands out a single model and a single
 * presenter however often inject runs. build refuses to create a component unless both an
 * AppComponent and a view were set.
 */
package com.pelvivel.jk.weather.main.fragment.di.component;

import android.app.Application;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.frgt.BaseFrgt_MembersInjector;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.integration.IRepositoryManager;
import com.pelvivel.jk.weather.main.fragment.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.main.fragment.mvp.model.WeatherModel;
import com.pelvivel.jk.weather.main.fragment.mvp.model.WeatherModel_Factory;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter_Factory;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for one weather page (WeatherFragment); AppComponent supplies the shared objects, and
 * the builder supplies the view.
 */
public final class DaggerWeatherComponent implements WeatherComponent {
  /**
   * Each provider is assigned once in initialize and only read afterwards. Only the model and
   * presenter providers cache what they return.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<WeatherModel> weatherModelProvider;

  private Provider<WeatherContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<WeatherPresenter> weatherPresenterProvider;

  /**
   * Private, so the only way in is through the builder, whose build has already checked both
   * inputs.
   */
  private DaggerWeatherComponent(Builder builder) {
    initialize(builder);
  }

  public static WeatherComponent.Builder builder() {
    // Returns a fresh builder on each call. Separate components share only what AppComponent hands
    // out.
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The AppComponent providers must be assigned before the factories that take them are created.
    // Otherwise those factories would capture null fields, so the order here follows the
    // dependencies.
    this.repositoryManagerProvider =
        new com_jalvono_frame_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jalvono_frame_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jalvono_frame_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck runs the factory on the first get and returns that same instance afterwards. It
    // locks so that two threads still see one model.
    this.weatherModelProvider =
        DoubleCheck.provider(
            WeatherModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view given to the builder is wrapped as a provider that always returns that same object.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jalvono_frame_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jalvono_frame_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jalvono_frame_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter receives the cached model provider, so it gets this component's single model.
    // The presenter is cached the same way, so repeated injects get the same presenter.
    this.weatherPresenterProvider =
        DoubleCheck.provider(
            WeatherPresenter_Factory.create(
                (Provider) weatherModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(WeatherFragment fragment) {
    // Can be called more than once; every call sets the same cached presenter.
    injectWeatherFragment(fragment);
  }

  /**
   * Only the presenter field is injected into the fragment here.
   */
  private WeatherFragment injectWeatherFragment(WeatherFragment instance) {
    // The first get here creates the model and the presenter; later injects reuse both.
    BaseFrgt_MembersInjector.injectMPresenter(instance, weatherPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements WeatherComponent.Builder {
    private AppComponent appComponent;

    private WeatherContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException on a null argument, so a missing dependency fails
      // at this call instead of inside build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(WeatherContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WeatherComponent build() {
      // A setter left uncalled fails here with an IllegalStateException naming the missing type,
      // before any provider is made.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            WeatherContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeatherComponent(this);
    }
  }

  /**
   * Asks AppComponent on every get without caching, and a null answer throws NullPointerException
   * with the message below. The five adapters that follow work the same way for their own object.
   */
  private static class com_jalvono_frame_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jalvono_frame_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jalvono_frame_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jalvono_frame_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jalvono_frame_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jalvono_frame_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jalvono_frame_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jalvono_frame_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jalvono_frame_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jalvono_frame_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jalvono_frame_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jalvono_frame_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
