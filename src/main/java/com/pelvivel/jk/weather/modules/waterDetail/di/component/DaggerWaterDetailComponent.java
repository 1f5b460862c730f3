/*
 * Builds the dependency graph for the water detail screen and injects its presenter into the
 * activity. The builder collects the app component and the screen's view, rejecting a missing one.
 * The constructor then wires providers: the app-level ones ask the app component afresh on every
 * get. The model and presenter are cached, so each component instance creates at most one of each.
 * Injecting hands the activity that cached presenter.
 */
package com.pelvivel.jk.weather.modules.waterDetail.di.component;

import android.app.Application;

import com.jalvono.frame.activity.BaseActivity_MembersInjector;
import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.contract.WaterDetailContract;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.model.WaterDetailModel;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.model.WaterDetailModel_Factory;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter_Factory;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWaterDetailComponent implements WaterDetailComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<WaterDetailModel> waterDetailModelProvider;

  private Provider<WaterDetailContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<WaterDetailPresenter> waterDetailPresenterProvider;

  /**
   * Reached only through WaterDetailBuilder.build, so both builder fields are known to be non-null
   * here.
   */
  private DaggerWaterDetailComponent(WaterDetailBuilder builder) {
    initialize(builder);
  }

  public static WaterDetailComponent.Builder builder() {
    return new WaterDetailBuilder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final WaterDetailBuilder builder) {
    // These adapters store only the app component. Nothing is fetched from it until a get call,
    // which happens when the model or presenter is first created.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the first get build the model from the repository manager, Gson and
    // Application. Every later get on this component returns that same model.
    this.waterDetailModelProvider =
        DoubleCheck.provider(
            WaterDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // A constant provider that always yields the exact view instance given to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter is cached per component like the model. Because it receives the cached model
    // provider, the presenter and any other model consumer in this component share one model.
    this.waterDetailPresenterProvider =
        DoubleCheck.provider(
            WaterDetailPresenter_Factory.create(
                (Provider) waterDetailModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Calling inject more than once on the same component gives each activity the same presenter. A
   * new component yields a new presenter.
   */
  private WaterDetailActivity injectWaterDetailActivity(WaterDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, waterDetailPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WaterDetailActivity activity) {
    injectWaterDetailActivity(activity);
  }

  /**
   * Holds the two required inputs until build copies them into a new component.
   */
  private static final class WaterDetailBuilder implements WaterDetailComponent.Builder {
    private AppComponent appComponent;
    private WaterDetailContract.View view;

    @Override
    public WaterDetailComponent.Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here at once. The checks in build therefore
      // only catch a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WaterDetailComponent.Builder view(WaterDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WaterDetailComponent build() {
      // The app component is checked before the view, so when both are missing only the app
      // component is named in the error.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            WaterDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerWaterDetailComponent(this);
    }
  }

  /**
   * Each provider class below follows one pattern. get delegates to one AppComponent method per
   * call, and a null result throws NullPointerException with the given message. This one feeds
   * only the model.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson reaches only the model factory.
   */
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

  /**
   * Application is passed to both the model and presenter factories, through this one provider.
   */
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

  /**
   * ImageLoader reaches only the presenter.
   */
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

  /**
   * AppManager reaches only the presenter.
   */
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
   * The error handler reaches only the presenter.
   */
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
}
