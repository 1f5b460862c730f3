/*
 * Builds and holds the dependency graph for the weather-share activity. A builder collects an
 * AppComponent and a WeatherShareContract.View, the constructor wires every provider once, and
 * inject hands the activity its presenter. Small adapter classes expose each AppComponent accessor
 * as a javax.inject.Provider and throw if it returns null. The model and presenter providers are
 * wrapped in DoubleCheck: the first get creates the object, and later calls on the same component
 * return that same instance. Each component therefore owns one model and one presenter.
 */
package com.pelvivel.jk.weather.modules.share.di.component;

import android.app.Application;

import com.jalvono.frame.activity.BaseActivity_MembersInjector;
import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.share.mvp.contract.WeatherShareContract;
import com.pelvivel.jk.weather.modules.share.mvp.model.WeatherShareModel;
import com.pelvivel.jk.weather.modules.share.mvp.model.WeatherShareModel_Factory;
import com.pelvivel.jk.weather.modules.share.mvp.presenter.WeatherSharePresenter;
import com.pelvivel.jk.weather.modules.share.mvp.presenter.WeatherSharePresenter_Factory;
import com.pelvivel.jk.weather.modules.share.mvp.ui.activity.WeatherShareActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWeatherShareComponent implements WeatherShareComponent {
    private WeatherShareAppManagerProvider appManagerProvider;
    private WeatherShareApplicationProvider applicationProvider;
    private WeatherShareGsonProvider gsonProvider;
    private WeatherShareImageLoaderProvider imageLoaderProvider;
    private WeatherShareRepositoryManagerProvider repositoryManagerProvider;
    private WeatherShareRxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Wraps the exact view instance given to the builder; every get returns that object.
     */
    private Provider<WeatherShareContract.View> viewProvider;
    /**
     * Scoped through DoubleCheck in initialize, so it yields one WeatherShareModel per component
     * instance.
     */
    private Provider<WeatherShareModel> weatherShareModelProvider;
    private Provider<WeatherSharePresenter> weatherSharePresenterProvider;

    /**
     * Collects the two required inputs. The setters reject null at once through
     * Preconditions.checkNotNull, which throws NullPointerException. An input that was never set
     * is reported by build instead.
     */
    private static final class WeatherShareComponentBuilder implements Builder {
        private AppComponent appComponent;
        private WeatherShareContract.View view;

        private WeatherShareComponentBuilder() {
        }

        @Override
        public WeatherShareComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public WeatherShareComponentBuilder view(WeatherShareContract.View view) {
            this.view = (WeatherShareContract.View) Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public WeatherShareComponent build() {
            // appComponent is checked first, so when both inputs are missing the exception names
            // AppComponent. The component is constructed only when both are present.
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else if (this.view != null) {
                return new DaggerWeatherShareComponent(this);
            } else {
                throw new IllegalStateException(WeatherShareContract.View.class.getCanonicalName() + " must be set");
            }
        }
    }

    /**
     * Each get asks the AppComponent again and stores nothing here. A null result throws
     * NullPointerException with the given message. The five adapter classes below follow the same
     * pattern for their own accessor.
     */
    private static class WeatherShareAppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        WeatherShareAppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public AppManager get() {
            return (AppManager) Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class WeatherShareApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        WeatherShareApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public Application get() {
            return (Application) Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class WeatherShareGsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        WeatherShareGsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public Gson get() {
            return (Gson) Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class WeatherShareImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        WeatherShareImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public ImageLoader get() {
            return (ImageLoader) Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class WeatherShareRepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        WeatherShareRepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public IRepositoryManager get() {
            return (IRepositoryManager) Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class WeatherShareRxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        WeatherShareRxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public RxErrorHandler get() {
            return (RxErrorHandler) Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Entry point: call appComponent and view on the returned builder, then build.
     */
    public static Builder builder() {
        return new WeatherShareComponentBuilder();
    }

    /**
     * The order of assignments matters. Every provider must already be assigned when it is passed
     * to a factory; otherwise the factory would capture null. The model needs the repository, Gson
     * and Application providers. The presenter needs the model, view, error-handler, Application,
     * image-loader and app-manager providers.
     */
    private void initialize(WeatherShareComponentBuilder weatherShareComponentBuilder) {
        this.repositoryManagerProvider = new WeatherShareRepositoryManagerProvider(weatherShareComponentBuilder.appComponent);
        this.gsonProvider = new WeatherShareGsonProvider(weatherShareComponentBuilder.appComponent);
        this.applicationProvider = new WeatherShareApplicationProvider(weatherShareComponentBuilder.appComponent);
        this.weatherShareModelProvider = DoubleCheck.provider(WeatherShareModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.viewProvider = InstanceFactory.create(weatherShareComponentBuilder.view);
        this.rxErrorHandlerProvider = new WeatherShareRxErrorHandlerProvider(weatherShareComponentBuilder.appComponent);
        this.imageLoaderProvider = new WeatherShareImageLoaderProvider(weatherShareComponentBuilder.appComponent);
        this.appManagerProvider = new WeatherShareAppManagerProvider(weatherShareComponentBuilder.appComponent);
        // The raw Provider cast drops the generic type so the concrete WeatherShareModel provider
        // can be passed to the factory as is. Because of DoubleCheck, the presenter is first built
        // during inject and reused afterwards.
        this.weatherSharePresenterProvider = DoubleCheck.provider(WeatherSharePresenter_Factory.create((Provider) this.weatherShareModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Sets the activity's mPresenter through the base activity's members injector. A second
     * activity injected by the same component receives the same presenter instance.
     */
    private WeatherShareActivity injectWeatherShareActivity(WeatherShareActivity weatherShareActivity) {
        BaseActivity_MembersInjector.injectMPresenter(weatherShareActivity, this.weatherSharePresenterProvider.get());
        return weatherShareActivity;
    }

    @Override
    public void inject(WeatherShareActivity weatherShareActivity) {
        injectWeatherShareActivity(weatherShareActivity);
    }

    /**
     * Private, so instances come only from build, which has already checked that both inputs were
     * set.
     */
    private DaggerWeatherShareComponent(WeatherShareComponentBuilder weatherShareComponentBuilder) {
        initialize(weatherShareComponentBuilder);
    }
}
