/*
 * Wires the push-switch MVP pieces for SettingsActivity. A builder collects the AppComponent and
 * the View, build() rejects either one missing, and the constructor then creates one provider per
 * dependency. Most providers just forward to an AppComponent getter and reject null, while the
 * model and presenter providers are wrapped in DoubleCheck so each component instance creates them
 * once. inject() takes the presenter from that cached provider and stores it on the activity
 * through BaseActivity's members injector.
 */
package com.pelvivel.jk.weather.modules.settings.di.component;

import android.app.Application;

import com.jalvono.frame.activity.BaseActivity_MembersInjector;
import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.settings.mvp.contract.PushSwitchContract;
import com.pelvivel.jk.weather.modules.settings.mvp.model.PushSwitchModel;
import com.pelvivel.jk.weather.modules.settings.mvp.model.PushSwitchModel_Factory;
import com.pelvivel.jk.weather.modules.settings.mvp.presenter.PushSwitchPresenter;
import com.pelvivel.jk.weather.modules.settings.mvp.presenter.PushSwitchPresenter_Factory;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPushSwitchComponent implements PushSwitchComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<PushSwitchModel> pushSwitchModelProvider;

  private Provider<PushSwitchContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<PushSwitchPresenter> pushSwitchPresenterProvider;

  /**
   * Each call returns a fresh builder, and both view() and appComponent() must be called on it
   * before build().
   */
  public static PushSwitchComponent.Builder builder() {
    return new DaggerPushSwitchComponentBuilder();
  }

  /**
   * The order matters, because the factories capture the provider fields as they are at that
   * moment. The model needs the repository-manager, Gson and application providers assigned first,
   * and the presenter needs the model provider, so a reordered line would hand null into a
   * factory.
   */
  private void initialize(final DaggerPushSwitchComponentBuilder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck memoizes the factory: the first get() builds a PushSwitchModel, and every later
    // get() on this component returns that same object, which matches the model's @ActivityScope.
    this.pushSwitchModelProvider =
        DoubleCheck.provider(
            PushSwitchModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory always returns the exact View object that was passed to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Like the providers above, these keep only the AppComponent and ask it again on each get(),
    // with no caching at this level.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter is also memoized, and because its model provider is memoized too, the
    // presenter and any other user of this component share one model.
    this.pushSwitchPresenterProvider =
        DoubleCheck.provider(
            PushSwitchPresenter_Factory.create(
                (Provider) pushSwitchModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Writes the cached presenter into the activity's presenter field. Injecting a second activity
   * with the same component gives it the same presenter instance.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, pushSwitchPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SettingsActivity activity) {
    injectSettingsActivity(activity);
  }

  /**
   * Private, so a component can only come from DaggerPushSwitchComponentBuilder.build(), which has
   * already checked that both inputs are set.
   */
  private DaggerPushSwitchComponent(DaggerPushSwitchComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Each nested provider class adapts one AppComponent getter to Provider and throws
   * NullPointerException, with the message shown, when that getter returns null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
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
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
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
   * The setters reject a null argument at once and keep the last value set. build() reports an
   * input that was never set with an IllegalStateException that names the missing type.
   */
  private static final class DaggerPushSwitchComponentBuilder implements PushSwitchComponent.Builder {
    private AppComponent appComponent;

    private PushSwitchContract.View view;

    @Override
    public PushSwitchComponent.Builder view(PushSwitchContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PushSwitchComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PushSwitchComponent build() {
      // AppComponent is checked first, so when both inputs are missing the error names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PushSwitchContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerPushSwitchComponent(this);
    }
  }
}
