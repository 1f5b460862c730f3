/*
 * Wires the recommend-video screen: it turns an AppComponent and a view into a presenter and
 * places that presenter in RecommendVideoFragment. The nested builder gathers both inputs, and
 * build() hands itself to the private constructor, which calls initialize to create each provider
 * once. Small provider classes fetch shared objects from the AppComponent on every get(). The
 * model and presenter providers are wrapped so that one component instance creates one model and
 * one presenter and then reuses them. After build(), inject is the only public method callers use.
 */
package com.pelvivel.jk.weather.modules.news.di.component;

import android.app.Application;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.frgt.BaseFrgt_MembersInjector;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.news.mvp.contract.RecommendVideoContract;
import com.pelvivel.jk.weather.modules.news.mvp.model.RecommendVideoModel;
import com.pelvivel.jk.weather.modules.news.mvp.model.RecommendVideoModel_Factory;
import com.pelvivel.jk.weather.modules.news.mvp.presenter.RecommendVideoPresenter;
import com.pelvivel.jk.weather.modules.news.mvp.presenter.RecommendVideoPresenter_Factory;
import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.RecommendVideoFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per dependency. All fields are assigned only in initialize, so an instance is
 * ready to inject as soon as build() returns.
 */
public final class DaggerRecommendVideoComponent implements RecommendVideoComponent {
    private AppManagerProvider appManagerProvider;

    private ApplicationProvider applicationProvider;

    private GsonProvider gsonProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private Provider<RecommendVideoModel> recommendVideoModelProvider;

    private Provider<RecommendVideoPresenter> recommendVideoPresenterProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private Provider<RecommendVideoContract.View> viewProvider;

    /**
     * Private so that instances come only from the builder, which has already checked that both
     * inputs are present.
     */
    private DaggerRecommendVideoComponent(
            RecommendVideoComponentBuilder builder) {
        initialize(builder);

    }

    /**
     * Callers set appComponent and view on the returned builder, then call build().
     */
    public static RecommendVideoComponent.Builder builder() {
        return new RecommendVideoComponentBuilder();
    }

    /**
     * Order matters here. The model provider is created before the presenter provider because the
     * presenter factory takes it as an argument. Each provider handed to a factory must already be
     * assigned, or the factory would receive null. The raw (Provider) cast drops the model
     * provider's type argument, which is why the method carries the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RecommendVideoComponentBuilder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck caches the first model it creates, so each later get() on this component
        // returns that same instance.
        this.recommendVideoModelProvider =
                DoubleCheck.provider(
                        RecommendVideoModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the view passed to the builder so it can be supplied like any other dependency; it
        // always returns that one object.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Also cached with DoubleCheck, so repeated injections from one component share a single
        // presenter, and that presenter receives the cached model above.
        this.recommendVideoPresenterProvider =
                DoubleCheck.provider(
                        RecommendVideoPresenter_Factory.create(
                                (Provider) recommendVideoModelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Sets the fragment's presenter field through the base fragment's members injector and returns
     * the same fragment object.
     */
    private RecommendVideoFragment injectRecommendVideoFragment(
            RecommendVideoFragment instance) {
        BaseFrgt_MembersInjector.injectMPresenter(instance, recommendVideoPresenterProvider.get());
        return instance;
    }

    /**
     * If two fragments are injected with the same component, both get the same presenter, because
     * the presenter provider caches its first result.
     */
    @Override
    public void inject(RecommendVideoFragment fragment) {
        injectRecommendVideoFragment(fragment);
    }

    /**
     * Collects the two required inputs; calling a setter again replaces the earlier value.
     */
    private static final class RecommendVideoComponentBuilder implements RecommendVideoComponent.Builder {
        private AppComponent appComponent;

        private RecommendVideoContract.View view;

        /**
         * Rejects null at once through checkNotNull, which throws NullPointerException, so a
         * missing value can only mean the setter was never called.
         */
        @Override
        public RecommendVideoComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public RecommendVideoComponentBuilder view(RecommendVideoContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing type when either setter was skipped;
         * appComponent is checked first.
         */
        @Override
        public RecommendVideoComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        RecommendVideoContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerRecommendVideoComponent(this);
        }
    }

    /**
     * Each provider class below follows the same pattern: it keeps the AppComponent, calls the
     * matching accessor on every get() without caching, and throws NullPointerException if that
     * accessor returns null.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager result = appComponent.appManager();
            if (result == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return result;
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            ImageLoader result = appComponent.imageLoader();
            if (result == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return result;
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler result = appComponent.rxErrorHandler();
            if (result == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return result;
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application result = appComponent.application();
            if (result == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return result;
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson result = appComponent.gson();
            if (result == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return result;
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager result = appComponent.repositoryManager();
            if (result == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return result;
        }
    }
}
