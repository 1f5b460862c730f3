/*
 * Wires the presenter of HomeNewsRootFragment for one fragment scope. The Builder collects the
 * fragment's View and the app-wide AppComponent, initialize turns them into providers, and inject
 * pulls a presenter from those providers into the fragment. The model and presenter providers are
 * memoized with DoubleCheck, so a single component instance hands out one model and one presenter.
 * The AppComponent-backed providers query the AppComponent again on every get. build needs both
 * inputs to be set before it constructs the component.
 */
package com.pelvivel.jk.weather.modules.home.fragment.di.component;

import android.app.Application;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.frgt.BaseFrgt_MembersInjector;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.home.fragment.mvp.contract.HomeNewsRootContract;
import com.pelvivel.jk.weather.modules.home.fragment.mvp.model.HomeNewsRootModel;
import com.pelvivel.jk.weather.modules.home.fragment.mvp.model.HomeNewsRootModel_Factory;
import com.pelvivel.jk.weather.modules.home.fragment.mvp.presenter.HomeNewsRootPresenter;
import com.pelvivel.jk.weather.modules.home.fragment.mvp.presenter.HomeNewsRootPresenter_Factory;
import com.pelvivel.jk.weather.modules.home.fragment.mvp.ui.fragment.HomeNewsRootFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Raw and unchecked warnings are suppressed because initialize passes the model provider to the
 * presenter factory as a raw Provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeNewsRootComponent implements HomeNewsRootComponent {
  // Memoized: the model is built once per component, from the repository manager, Gson and
  // Application providers.
  private Provider<HomeNewsRootModel> homeNewsRootModelProvider;

  // Always returns the exact View instance that was given to the Builder.
  private Provider<HomeNewsRootContract.View> viewProvider;

  // These four adapters forward to AppComponent and are described on their classes below.
  private AppManagerProvider appManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  // Memoized, so every inject on this component receives the same presenter instance.
  private Provider<HomeNewsRootPresenter> homeNewsRootPresenterProvider;

  // Private, so instances come only from Builder.build, which has already checked both inputs.
  private DaggerHomeNewsRootComponent(Builder builder) {
    initialize(builder);
  }

  // Entry point for construction; the Builder class is private, so callers see only the
  // HomeNewsRootComponent.Builder interface.
  public static HomeNewsRootComponent.Builder builder() {
    return new Builder();
  }

  // Creates providers in dependency order: the three model inputs come before the model provider,
  // and every presenter input comes before the presenter provider, because each factory captures
  // the provider objects it receives.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes model creation lazy, on the first get, and reuses the result afterwards.
    this.homeNewsRootModelProvider = DoubleCheck.provider(HomeNewsRootModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw cast drops the model provider's generic type to fit the factory parameter, unchecked
    // at compile time.
    this.homeNewsRootPresenterProvider = DoubleCheck.provider(HomeNewsRootPresenter_Factory.create((Provider) homeNewsRootModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(HomeNewsRootFragment fragment) {
    injectHomeNewsRootFragment(fragment);
  }

  private HomeNewsRootFragment injectHomeNewsRootFragment(HomeNewsRootFragment instance) {
    // Assigns the memoized presenter to the fragment's mPresenter through the base fragment
    // injector; on the first injection, calling get here is what creates the presenter.
    BaseFrgt_MembersInjector.injectMPresenter(instance, homeNewsRootPresenterProvider.get());
    return instance;
  }

  // Collects the two required inputs. The setters reject null immediately, while build rejects
  // inputs that were never set.
  private static final class Builder implements HomeNewsRootComponent.Builder {
    private HomeNewsRootContract.View view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public HomeNewsRootComponent.Builder view(HomeNewsRootContract.View view) {
      setView(view);
      return this;
    }

    @Override
    public HomeNewsRootComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    public Builder setView(HomeNewsRootContract.View view) {
      // checkNotNull throws a NullPointerException for a null view, so a null value is never
      // stored.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeNewsRootComponent build() {
      // Both checks run before construction, so initialize can rely on a non-null appComponent and
      // view. For example, calling build without appComponent throws an IllegalStateException that
      // names AppComponent's canonical class name.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(HomeNewsRootContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeNewsRootComponent(this);
    }
  }

  // This adapter and the five like it below hold the AppComponent and read from it on every get,
  // with no caching. Each throws a NullPointerException with a message if the AppComponent returns
  // null.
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
}
