/*
 * Wires the home activity's graph by hand-built providers. The Builder collects an AppComponent
 * and the WeatherContract.View, build checks both, and initialize creates one provider per
 * dependency. inject then hands the presenter to the activity. The six AppComponent-backed
 * dependencies are fetched on each get() from the matching AppComponent method, while the view is
 * wrapped as a fixed instance. The presenter factory receives the model, view, error handler,
 * application, image loader and app manager providers in that order.
 */
package com.pelvivel.jk.weather.modules.home.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.integration.IRepositoryManager;
import com.pelvivel.jk.weather.main.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.main.mvp.model.WeatherModel;
import com.pelvivel.jk.weather.main.mvp.model.WeatherModel_Factory;
import com.pelvivel.jk.weather.main.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.main.mvp.presenter.WeatherPresenter_Factory;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The model and presenter are wrapped in DoubleCheck, so each component instance hands out one
 * shared object of each; the AppComponent-backed providers fail fast on a null.
 */
public final class DaggerHomeMainComponent implements HomeMainComponent {
  /**
   * All providers are assigned once in initialize and never reassigned; inject reads only
   * weatherPresenterProvider.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<WeatherModel> weatherModelProvider;

  private Provider<WeatherContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<WeatherPresenter> weatherPresenterProvider;

  /**
   * Instances come only from Builder.build, which has already rejected a missing AppComponent or
   * view.
   */
  private DaggerHomeMainComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the interface type, so callers only see appComponent, view and build.
   */
  public static HomeMainComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final Builder builder) {
    // These three are created first because the model factory below receives them. Creating them
    // later would hand it null fields.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.weatherModelProvider = DoubleCheck.provider(WeatherModel_Factory
        .create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the already-checked view; every get() returns that same object.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Used only by the presenter factory, so these are created just before it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast hands the concrete model provider to the Contract.Model parameter, as
    // bound in HomeMainModule.
    this.weatherPresenterProvider = DoubleCheck.provider(
        WeatherPresenter_Factory.create(
            (Provider) weatherModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(HomeMainActivity activity) {
    // A new MembersInjector is made on each call, but it reads the same DoubleCheck provider, so
    // repeated injections into activities from this component receive the same presenter.
    HomeMainActivity_MembersInjector.create(weatherPresenterProvider).injectMembers(activity);
  }

  /**
   * Reachable only through builder(). Each setter rejects null at once with a NullPointerException
   * via checkNotNull.
   */
  private static final class Builder implements HomeMainComponent.Builder {
    private AppComponent appComponent;

    private WeatherContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(WeatherContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HomeMainComponent build() {
      // Example: builder().view(v).build() with no appComponent call throws IllegalStateException
      // naming AppComponent. A null passed to either setter has already thrown earlier.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(WeatherContract.View.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerHomeMainComponent(this);
    }
  }

  /**
   * Calls appComponent.gson() on every get() with no caching here. A null result throws
   * NullPointerException carrying the message below.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same on-demand pattern as GsonProvider, for the Application; the model and presenter factories
   * both receive it.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the RxErrorHandler passed to the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the ImageLoader passed to the presenter factory.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the IRepositoryManager passed to the model factory.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the AppManager passed to the presenter factory.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
