/*
 * Builds and holds the dependency graph for the share fragment. The builder takes an AppComponent
 * and a ShareContract.View, the constructor wires all providers once, and inject gives a
 * ShareFragment its presenter through the base fragment's members injector. Adapter classes turn
 * the AppComponent accessors into Provider objects that fail on null results. ShareModel and
 * SharePresenter are each created lazily once per component through DoubleCheck, so repeated gets
 * share one instance.
 */
package com.pelvivel.jk.weather.modules.share.fragment.di.component;

import android.app.Application;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.frgt.BaseFrgt_MembersInjector;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.contract.ShareContract;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.model.ShareModel;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.model.ShareModel_Factory;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.presenter.SharePresenter;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.presenter.SharePresenter_Factory;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.ui.fragment.ShareFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerShareComponent implements ShareComponent {
    private ShareAppManagerProvider appManagerProvider;
    private ShareApplicationProvider applicationProvider;
    private ShareGsonProvider gsonProvider;
    private ShareImageLoaderProvider imageLoaderProvider;
    private ShareRepositoryManagerProvider repositoryManagerProvider;
    private ShareRxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<ShareModel> shareModelProvider;
    private Provider<SharePresenter> sharePresenterProvider;
    /**
     * Holds the view passed to the builder; get always returns that same object.
     */
    private Provider<ShareContract.View> viewProvider;

    /**
     * Requires both an AppComponent and a view. Passing null to a setter throws
     * NullPointerException immediately, while a missing input surfaces as IllegalStateException
     * from build.
     */
    private static final class ShareComponentBuilder implements Builder {
        private AppComponent appComponent;
        private ShareContract.View view;

        private ShareComponentBuilder() {
        }

        @Override
        public ShareComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ShareComponentBuilder view(ShareContract.View view) {
            this.view = (ShareContract.View) Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ShareComponent build() {
            // AppComponent is validated before the view, so it is the one named when both are
            // absent.
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else if (this.view != null) {
                return new DaggerShareComponent(this);
            } else {
                throw new IllegalStateException(ShareContract.View.class.getCanonicalName() + " must be set");
            }
        }
    }

    /**
     * Each get calls the AppComponent accessor anew without caching. A null result throws
     * NullPointerException with the message shown. The following adapter classes repeat this for
     * Application, Gson, ImageLoader, IRepositoryManager and RxErrorHandler.
     */
    private static class ShareAppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        ShareAppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public AppManager get() {
            return (AppManager) Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ShareApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ShareApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public Application get() {
            return (Application) Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ShareGsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        ShareGsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public Gson get() {
            return (Gson) Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ShareImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ShareImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public ImageLoader get() {
            return (ImageLoader) Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ShareRepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ShareRepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public IRepositoryManager get() {
            return (IRepositoryManager) Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ShareRxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ShareRxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public RxErrorHandler get() {
            return (RxErrorHandler) Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns a fresh builder; call appComponent and view on it, then build.
     */
    public static Builder builder() {
        return new ShareComponentBuilder();
    }

    /**
     * Assignment order matters: each provider must exist before a factory receives it, or null
     * would be captured. ShareModel depends on the repository, Gson and Application providers.
     * SharePresenter then depends on the model, view, error-handler, Application, image-loader and
     * app-manager providers.
     */
    private void initialize(ShareComponentBuilder shareComponentBuilder) {
        this.repositoryManagerProvider = new ShareRepositoryManagerProvider(shareComponentBuilder.appComponent);
        this.gsonProvider = new ShareGsonProvider(shareComponentBuilder.appComponent);
        this.applicationProvider = new ShareApplicationProvider(shareComponentBuilder.appComponent);
        this.shareModelProvider = DoubleCheck.provider(ShareModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.viewProvider = InstanceFactory.create(shareComponentBuilder.view);
        this.rxErrorHandlerProvider = new ShareRxErrorHandlerProvider(shareComponentBuilder.appComponent);
        this.imageLoaderProvider = new ShareImageLoaderProvider(shareComponentBuilder.appComponent);
        this.appManagerProvider = new ShareAppManagerProvider(shareComponentBuilder.appComponent);
        // The raw cast lets the ShareModel provider be passed to the presenter factory without its
        // generic type. DoubleCheck means the first inject builds the presenter and later injects
        // on this component reuse it.
        this.sharePresenterProvider = DoubleCheck.provider(SharePresenter_Factory.create((Provider) this.shareModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Assigns mPresenter on the fragment and returns the same fragment.
     */
    private ShareFragment injectShareFragment(ShareFragment shareFragment) {
        BaseFrgt_MembersInjector.injectMPresenter(shareFragment, this.sharePresenterProvider.get());
        return shareFragment;
    }

    @Override
    public void inject(ShareFragment shareFragment) {
        injectShareFragment(shareFragment);
    }

    /**
     * Private constructor, reached only through build after both inputs are confirmed non-null.
     */
    private DaggerShareComponent(ShareComponentBuilder shareComponentBuilder) {
        initialize(shareComponentBuilder);
    }
}
