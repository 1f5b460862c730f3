/*
 * Wires the air quality screen's objects by hand. The builder collects an AppComponent and a view,
 * initialize chains providers from them into a cached model and a cached presenter, and inject
 * hands that presenter to the activity. Each app-wide dependency is fetched from AppComponent
 * through a small delegating provider class, only when that provider's get runs. Builder must be
 * given both inputs before build, which is the only way to reach the private constructor.
 */
package com.pelvivel.jk.weather.modules.airquality.di.component;

import android.app.Application;

import com.jalvono.frame.activity.BaseActivity_MembersInjector;
import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.airquality.mvp.contract.AirQutalityActivityContract;
import com.pelvivel.jk.weather.modules.airquality.mvp.model.AirQutalityActivityModel;
import com.pelvivel.jk.weather.modules.airquality.mvp.model.AirQutalityActivityModel_Factory;
import com.pelvivel.jk.weather.modules.airquality.mvp.presenter.AirQutalityActivityPresenter;
import com.pelvivel.jk.weather.modules.airquality.mvp.presenter.AirQutalityActivityPresenter_Factory;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity.AirQutalityActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAirQutalityActivityComponent implements AirQutalityActivityComponent {
  /**
   * Memoized by DoubleCheck, so one component instance yields one presenter however often inject
   * runs.
   */
  private Provider<AirQutalityActivityPresenter> airQutalityActivityPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Also memoized, so every get on this component returns the same model.
   */
  private Provider<AirQutalityActivityModel> airQutalityActivityModelProvider;

  /**
   * Holds the view passed to the builder; its get returns that same object.
   */
  private Provider<AirQutalityActivityContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private DaggerAirQutalityActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static AirQutalityActivityComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.airQutalityActivityModelProvider = DoubleCheck.provider(AirQutalityActivityModel_Factory
        .create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps the builder's non-null view so it can be passed on as a Provider.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast is why initialize suppresses unchecked and rawtypes warnings.
    this.airQutalityActivityPresenterProvider = DoubleCheck.provider(
        AirQutalityActivityPresenter_Factory.create(
            (Provider) airQutalityActivityModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  private AirQutalityActivity injectAirQutalityActivity(AirQutalityActivity instance) {
    // The first get builds the presenter through its factory, and later calls on this component
    // return the cached one.
    BaseActivity_MembersInjector.injectMPresenter(instance, airQutalityActivityPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AirQutalityActivity activity) {
    // Returns nothing, because the activity is changed in place by setting its mPresenter field.
    injectAirQutalityActivity(activity);
  }

  /**
   * Only this class can call the private constructor. Its setters reject null at once with a
   * NullPointerException from Preconditions.checkNotNull.
   */
  private static final class Builder implements AirQutalityActivityComponent.Builder {
    private AppComponent appComponent;

    private AirQutalityActivityContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AirQutalityActivityContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AirQutalityActivityComponent build() {
      // Missing inputs fail here rather than later: an unset appComponent or view raises
      // IllegalStateException naming the missing type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AirQutalityActivityContract.View.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerAirQutalityActivityComponent(this);
    }
  }

  /**
   * This and each delegating provider below ask AppComponent again on every get, with no caching
   * of their own. A null return becomes a NullPointerException with the shown message.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      return Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      return Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      return Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      return Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager iRepositoryManager = appComponent.repositoryManager();
      return Preconditions.checkNotNull(iRepositoryManager, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      return Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
    }
  }
}
