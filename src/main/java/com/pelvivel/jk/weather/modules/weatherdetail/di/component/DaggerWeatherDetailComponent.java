/*
 * Builds the object graph for the weather detail screen and injects it into WeatherDetailActivity.
 * The Builder collects a view and an AppComponent, and build() checks both before handing them to
 * initialize(). initialize() wraps each AppComponent accessor in a small provider, then chains
 * those into cached model and presenter providers. inject() then pulls the presenter and stores it
 * on the activity, so build() must finish before inject() is called.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.di.component;

import android.app.Application;

import com.jalvono.frame.activity.BaseActivity_MembersInjector;
import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.contract.WeatherDetailContract;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.model.WeatherDetailModel;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.model.WeatherDetailModel_Factory;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter_Factory;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity.WeatherDetailActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWeatherDetailComponent implements WeatherDetailComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<WeatherDetailModel> weatherDetailModelProvider;

  private Provider<WeatherDetailContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<WeatherDetailPresenter> weatherDetailPresenterProvider;

  /**
   * Only reachable through Builder.build(), which has already checked that both inputs are set.
   */
  private DaggerWeatherDetailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder; both view() and appComponent() must be called on it before build().
   */
  public static WeatherDetailComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here: each provider field is passed by value into the factories below, so a
    // field still null when a factory is created would stay null inside it. The AppComponent
    // wrappers therefore come first, then the model, then the presenter.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck caches the first model it builds, so every get() on this component returns that
    // one WeatherDetailModel instead of building a new one.
    this.weatherDetailModelProvider =
        DoubleCheck.provider(
            WeatherDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the view given to the builder, so every request returns that same instance.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Also cached by DoubleCheck, so repeated inject() calls on one component hand out the same
    // presenter, built from the cached model, the view and four AppComponent services.
    this.weatherDetailPresenterProvider =
        DoubleCheck.provider(
            WeatherDetailPresenter_Factory.create(
                (Provider) weatherDetailModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(WeatherDetailActivity activity) {
    injectWeatherDetailActivity(activity);
  }

  private WeatherDetailActivity injectWeatherDetailActivity(WeatherDetailActivity instance) {
    // Assigns the presenter to the activity's mPresenter member through the base activity's
    // injector; the activity receives nothing else from this component.
    BaseActivity_MembersInjector.injectMPresenter(instance, weatherDetailPresenterProvider.get());
    return instance;
  }

  /**
   * These wrappers do not cache anything: each get() asks the AppComponent again, so any reuse of
   * instances depends on the AppComponent.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws a NullPointerException carrying this message if the AppComponent returns null, so a
      // null never reaches the model or the presenter.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the two inputs until build(). The setters reject null at once, and build() rejects a
   * setter that was never called.
   */
  private static final class Builder implements WeatherDetailComponent.Builder {
    private WeatherDetailContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public WeatherDetailComponent build() {
      // Example: calling build() after only view(...) throws an IllegalStateException that names
      // AppComponent, because this check runs before the view check.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            WeatherDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeatherDetailComponent(this);
    }

    @Override
    public Builder view(WeatherDetailContract.View view) {
      // Passing null throws a NullPointerException here, so view can stay null only if this setter
      // was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
