/*
 * Builds the object graph that gives AlertWarnDetailActivity its presenter. The builder collects
 * an AppComponent and the screen's view, build() refuses to go on unless both were set, and the
 * constructor wires every provider in initialize. App-wide objects are fetched from AppComponent
 * through small adapter providers on each get(), while the model and presenter are memoized, so
 * one component instance makes at most one of each. inject() then hands the presenter to the
 * activity through the base activity's member injector.
 */
package com.pelvivel.jk.weather.modules.alertDetail.di.component;

import android.app.Application;

import com.jalvono.frame.activity.BaseActivity_MembersInjector;
import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.contract.AlertWarnDetailContract;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.model.AlertWarnDetailModel;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.model.AlertWarnDetailModel_Factory;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.presenter.AlertWarnDetailPresenter;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.presenter.AlertWarnDetailPresenter_Factory;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the weather alert detail screen; AppComponent supplies the shared objects, and the
 * builder supplies the view.
 */
public final class DaggerAlertWarnDetailComponent implements AlertWarnDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized: the factory builds the model on the first get(), and later calls return that same
   * model.
   */
  private Provider<AlertWarnDetailModel> alertWarnDetailModelProvider;

  private Provider<AlertWarnDetailContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized like the model; the first inject() creates the presenter and, through it, the model.
   */
  private Provider<AlertWarnDetailPresenter> alertWarnDetailPresenterProvider;

  /**
   * Only build() calls this, after checking both builder values, so initialize never sees a null
   * AppComponent or view.
   */
  private DaggerAlertWarnDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static AlertWarnDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw Provider cast used when the model provider is handed to the
   * presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jalvono_frame_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jalvono_frame_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jalvono_frame_di_component_AppComponent_application(builder.appComponent);
    // Must come after the repository, Gson and application providers, because the factory captures
    // those field values now; a null captured here would fail only when the model is first built.
    this.alertWarnDetailModelProvider =
        DoubleCheck.provider(
            AlertWarnDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view, so every get() returns that same object.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jalvono_frame_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jalvono_frame_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jalvono_frame_di_component_AppComponent_appManager(builder.appComponent);
    // Created last because it reads every provider above; the application provider is shared with
    // the model, so both see the same Application from AppComponent.
    this.alertWarnDetailPresenterProvider =
        DoubleCheck.provider(
            AlertWarnDetailPresenter_Factory.create(
                (Provider) alertWarnDetailModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AlertWarnDetailActivity activity) {
    // The activity returned by the helper is discarded; only the field assignment matters.
    injectAlertWarnDetailActivity(activity);
  }

  private AlertWarnDetailActivity injectAlertWarnDetailActivity(AlertWarnDetailActivity instance) {
    // get() creates the presenter on first use; a second inject on this component hands over the
    // same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, alertWarnDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Private, so the only way to get one is builder(), which returns it as the interface type.
   */
  private static final class Builder implements AlertWarnDetailComponent.Builder {
    private AppComponent appComponent;

    private AlertWarnDetailContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at once rather than later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AlertWarnDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AlertWarnDetailComponent build() {
      // A setter never called leaves its field null, and build() names the missing type in an
      // IllegalStateException, e.g. "... AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            AlertWarnDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlertWarnDetailComponent(this);
    }
  }

  /**
   * Each adapter class forwards get() to one AppComponent method without caching, so the result is
   * whatever AppComponent returns at that moment.
   */
  private static class com_jalvono_frame_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jalvono_frame_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from AppComponent throws NullPointerException with this message instead of flowing
      // into the model or presenter.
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
