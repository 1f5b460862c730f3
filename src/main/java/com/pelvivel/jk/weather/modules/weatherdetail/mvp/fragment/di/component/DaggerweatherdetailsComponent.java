/*
 * Implements weatherdetailsComponent by wiring providers together. Providers backed by
 * AppComponent fetch their object on each get() and reject null. The model and presenter sit in
 * DoubleCheck providers, so one component creates at most one of each, and the view is held as a
 * constant. Callers go through builder(), supply appComponent and view, build, then call inject,
 * which only sets the fragment's presenter through BaseFrgt_MembersInjector.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.di.component;

import android.app.Application;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.frgt.BaseFrgt_MembersInjector;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.contract.WeatherdetailsContract;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.model.WeatherdetailsModel;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.model.WeatherdetailsModel_Factory;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.presenter.WeatherdetailsPresenter;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.presenter.WeatherdetailsPresenter_Factory;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherdetailsFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerweatherdetailsComponent implements weatherdetailsComponent {
  /**
   * Each of these six providers forwards to appComponent on every get() and keeps no cached value
   * of its own.
   */
  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Returns the same non-null view object that was passed to the builder, on every get().
   */
  private Provider<WeatherdetailsContract.View> viewProvider;

  /**
   * Through DoubleCheck, the first get() builds the model and every later call returns that same
   * object for this component's lifetime.
   */
  private Provider<WeatherdetailsModel> weatherdetailsModelProvider;

  private Provider<WeatherdetailsPresenter> weatherdetailsPresenterProvider;

  /**
   * Private, so instances come only from BuilderImpl.build after both inputs are checked.
   */
  private DaggerweatherdetailsComponent(BuilderImpl builder) {
    initialize(builder);
  }

  public static weatherdetailsComponent.Builder builder() {
    return new BuilderImpl();
  }

  /**
   * The order follows dependencies: the three providers the model factory needs exist before it,
   * and the model and view providers exist before the presenter factory. No AppComponent method is
   * called here; the providers only hold the reference until get().
   */
  private void initialize(final BuilderImpl builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.weatherdetailsModelProvider = DoubleCheck.provider(WeatherdetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast lets the concrete model provider stand in for the contract type that
    // weatherdetailsModule binds it to. DoubleCheck makes one presenter shared by every fragment
    // injected from this component.
    this.weatherdetailsPresenterProvider = DoubleCheck.provider(WeatherdetailsPresenter_Factory.create((Provider) weatherdetailsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private WeatherdetailsFragment injectWeatherdetailsFragment(
      WeatherdetailsFragment instance) {
    // The first inject is where the presenter is actually built; later injections from this
    // component hand out the same instance.
    BaseFrgt_MembersInjector.injectMPresenter(instance, weatherdetailsPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WeatherdetailsFragment fragment) {
    injectWeatherdetailsFragment(fragment);
  }

  /**
   * Setters reject null at once and return this for chaining; setting a value twice keeps the last
   * one.
   */
  private static final class BuilderImpl implements weatherdetailsComponent.Builder {
    private AppComponent appComponent;

    private WeatherdetailsContract.View view;

    @Override
    public BuilderImpl appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BuilderImpl view(WeatherdetailsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public weatherdetailsComponent build() {
      // Missing inputs fail at build time with IllegalStateException instead of surfacing later
      // during injection.
      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if(view == null) {
        throw new IllegalStateException(WeatherdetailsContract.View.class.getCanonicalName() + " must be set");
      }
      // The builder is read only during initialize and is not kept, so each build() yields an
      // independent component with its own model and presenter.
      return new DaggerweatherdetailsComponent(this);
    }
  }

  /**
   * All six providers below follow one pattern: get() calls the matching AppComponent method and
   * throws NullPointerException with the shown message if that method returns null.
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
}
