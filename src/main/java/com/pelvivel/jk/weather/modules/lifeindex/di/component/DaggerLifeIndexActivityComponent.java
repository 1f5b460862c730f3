/*
 * Builds the object graph for the life-index screen: a Builder collects the app-level AppComponent
 * and the screen's view, the constructor wires providers, and inject hands the activity its
 * presenter. Values from AppComponent are fetched through small adapter providers each time they
 * are asked for, while the model and presenter are wrapped in DoubleCheck so each component
 * instance creates them once, on first request, and reuses them. Because the presenter's provider
 * pulls the model's, one component yields one model shared by its one presenter.
 */
package com.pelvivel.jk.weather.modules.lifeindex.di.component;

import android.app.Application;

import com.jalvono.frame.activity.BaseActivity_MembersInjector;
import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.contract.LifeIndexActivityContract;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.model.LifeIndexActivityModel;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.model.LifeIndexActivityModel_Factory;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.presenter.LifeIndexActivityPresenter;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.presenter.LifeIndexActivityPresenter_Factory;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.activity.LifeIndexActivityActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLifeIndexActivityComponent implements LifeIndexActivityComponent {
  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<LifeIndexActivityModel> lifeIndexActivityModelProvider;

  private Provider<LifeIndexActivityPresenter> lifeIndexActivityPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<LifeIndexActivityContract.View> viewProvider;

  /**
   * Only Builder.build calls this, after checking that both inputs are set.
   */
  private DaggerLifeIndexActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: call appComponent and view, then build.
   */
  public static LifeIndexActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives providers that already exist, so the AppComponent
   * adapters and viewProvider are created before the model and presenter providers that take them.
   * No model, presenter or AppComponent call happens here; those wait for the first get.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck caches the first model built, so later requests on this component return that
    // same instance.
    this.lifeIndexActivityModelProvider = DoubleCheck.provider(LifeIndexActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the already-supplied view so it can be passed like any other provider; get returns
    // that exact object.
    this.viewProvider = InstanceFactory.create(builder.viewContract);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter is cached the same way; its dependencies are pulled only when the first
    // presenter is built, during the first inject.
    this.lifeIndexActivityPresenterProvider = DoubleCheck.provider(LifeIndexActivityPresenter_Factory.create((Provider) lifeIndexActivityModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private LifeIndexActivityActivity injectLifeIndexActivityActivity(
      LifeIndexActivityActivity instance) {
    // Sets the activity's mPresenter; injecting twice through one component gives the same
    // presenter, while a new component gives a new presenter and model.
    BaseActivity_MembersInjector.injectMPresenter(instance, lifeIndexActivityPresenterProvider.get());
    return instance;
  }

  /**
   * Public entry the activity calls; it forwards to the private injector.
   */
  @Override
  public void inject(LifeIndexActivityActivity activity) {
    injectLifeIndexActivityActivity(activity);
  }

  /**
   * Both setters reject null at once with a NullPointerException from checkNotNull, and build
   * rejects a missing value with IllegalStateException, so the builder never yields a half-filled
   * component.
   */
  private static final class Builder implements LifeIndexActivityComponent.Builder {
    private AppComponent appComponent;

    private LifeIndexActivityContract.View viewContract;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LifeIndexActivityComponent build() {
      // The message names the missing type by its canonical name.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (viewContract == null) {
        throw new IllegalStateException(LifeIndexActivityContract.View.class.getCanonicalName() + " must be set");
      }

      return new DaggerLifeIndexActivityComponent(this);
    }

    @Override
    public Builder view(LifeIndexActivityContract.View view) {
      this.viewContract = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each adapter below holds the AppComponent and forwards get to one of its methods, throwing
   * NullPointerException with the given message if that method returns null; results aren't cached
   * here.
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
