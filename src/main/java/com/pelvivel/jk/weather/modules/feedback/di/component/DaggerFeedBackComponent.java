/*
 * Builds the feedback screen's object graph. The Builder takes an AppComponent and the screen's
 * view, and initialize then wires providers into that AppComponent. From those providers it builds
 * one cached FeedBackModel and one cached FeedBackPresenter per component instance. inject places
 * that presenter into a FeedBackActivity. build must be called with both inputs set, and the
 * providers ask the AppComponent again each time get is called.
 */
package com.pelvivel.jk.weather.modules.feedback.di.component;

import android.app.Application;

import com.jalvono.frame.activity.BaseActivity_MembersInjector;
import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.feedback.mvp.contract.FeedBackContract;
import com.pelvivel.jk.weather.modules.feedback.mvp.model.FeedBackModel;
import com.pelvivel.jk.weather.modules.feedback.mvp.model.FeedBackModel_Factory;
import com.pelvivel.jk.weather.modules.feedback.mvp.presenter.FeedBackPresenter;
import com.pelvivel.jk.weather.modules.feedback.mvp.presenter.FeedBackPresenter_Factory;
import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")

public final class DaggerFeedBackComponent implements FeedBackComponent {
  private Provider<FeedBackModel> feedBackModelProvider;

  private Provider<FeedBackContract.View> viewProvider;

  private Provider<FeedBackPresenter> feedBackPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private DaggerFeedBackComponent(Builder builder) {

    initialize(builder);
  }

  public static FeedBackComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: the repository manager, Gson and application providers must exist before
   * the model provider uses them, and the model and view providers must exist before the presenter
   * provider uses them.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // Wrapping the provider in DoubleCheck means the first get creates the model and every later
    // get returns that same instance.
    this.feedBackModelProvider = DoubleCheck.provider(FeedBackModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Wraps the view passed to the Builder; build has already rejected a null view, so this
    // provider always returns that same object.
    this.viewProvider = InstanceFactory.create(builder.view);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // The presenter is cached the same way as the model. Injecting two activities with one
    // component instance gives both of them the same presenter.
    this.feedBackPresenterProvider = DoubleCheck.provider(FeedBackPresenter_Factory.create((Provider) feedBackModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(FeedBackActivity feedbackActivity) {
    injectFeedBackActivity(feedbackActivity);
  }

  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    // The first call to get creates the presenter, and with it the model, so the AppComponent
    // methods run only at this point.
    BaseActivity_MembersInjector.injectMPresenter(instance, feedBackPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements FeedBackComponent.Builder {
    private AppComponent appComponent;

    private FeedBackContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here with a NullPointerException when the setter is called,
      // not later at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(FeedBackContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FeedBackComponent build() {
      // build enforces that both setters were called, and if not it throws IllegalStateException
      // naming the missing type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FeedBackContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedBackComponent(this);
    }
  }

  /**
   * Each of these small providers holds the AppComponent and asks it again on every get, without
   * caching. A null result from the AppComponent throws NullPointerException with the message
   * shown.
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
   * The application provider feeds both the model and the presenter, and each get call asks the
   * AppComponent for it again.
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
   * The app manager is passed only to the presenter factory.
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
