/*
 * Builds a NewsComponent from the builder's AppComponent and view, then injects
 * NewsRecommendFragment by setting its presenter field. Control runs through the builder setters,
 * then build, which checks that both were set, then initialize, which chains the providers. Asking
 * newsPresenterProvider for a presenter then pulls a new NewsModel over the repository manager and
 * reads the app manager and Application from the AppComponent at that moment. The three nested
 * providers each forward one AppComponent method and turn a null result into NullPointerException.
 */
package com.pelvivel.jk.weather.modules.news.di.component;

import android.app.Application;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.frgt.BaseFrgt_MembersInjector;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.news.mvp.contract.NewsContract;
import com.pelvivel.jk.weather.modules.news.mvp.model.NewsModel;
import com.pelvivel.jk.weather.modules.news.mvp.model.NewsModel_Factory;
import com.pelvivel.jk.weather.modules.news.mvp.presenter.NewsPresenter;
import com.pelvivel.jk.weather.modules.news.mvp.presenter.NewsPresenter_Factory;
import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.NewsRecommendFragment;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the news fragment's presenter graph: app-wide objects come from the AppComponent, the
 * view comes from the builder. NewsModel and NewsPresenter carry no scope, so each request
 * builds a new one.
 */
public final class DaggerNewsComponent implements NewsComponent {
    private AppManagerProvider appManagerProvider;

    private ApplicationProvider applicationProvider;

    private Provider<NewsModel> newsModelProvider;

    private Provider<NewsPresenter> newsPresenterProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private Provider<NewsContract.View> viewProvider;

    /**
     * Private, so builder().build() is the only way in, and build's checks keep initialize from
     * seeing a null AppComponent or view.
     */
    private DaggerNewsComponent(NewsComponentBuilder builder) {
        initialize(builder);

    }

    /**
     * Returns a fresh builder each time, and state set on one builder does not carry over to
     * another.
     */
    public static NewsComponent.Builder builder() {
        return new NewsComponentBuilder();
    }

    /**
     * The order follows the dependencies: the repository manager before the model factory, and
     * model and view before the presenter factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NewsComponentBuilder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.newsModelProvider = NewsModel_Factory.create(repositoryManagerProvider);
        // InstanceFactory hands back the same view object on every get, unlike the model and
        // presenter providers.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The raw Provider cast passes the NewsModel provider where the factory expects a provider
        // of the contract Model. NewsModel implements that Model, as NewsModule's binding
        // requires.
        this.newsPresenterProvider =
                NewsPresenter_Factory.create(
                        (Provider) newsModelProvider,
                        viewProvider,
                        appManagerProvider,
                        applicationProvider);
    }

    private NewsRecommendFragment injectNewsRecommendFragment(NewsRecommendFragment instance) {
        // Each inject call asks for a new presenter. Injecting the same fragment twice, or two
        // fragments, gives each call its own NewsPresenter.
        BaseFrgt_MembersInjector.injectMPresenter(instance, newsPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(NewsRecommendFragment fragment) {
        injectNewsRecommendFragment(fragment);
    }

    private static final class NewsComponentBuilder implements NewsComponent.Builder {
        private AppComponent appComponent;

        private NewsContract.View view;

        @Override
        public NewsComponentBuilder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException here for a null argument. build's own check
            // therefore only catches a setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public NewsComponentBuilder view(NewsContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public NewsComponent build() {
            // Example: builder().view(v).build() without appComponent throws IllegalStateException
            // with AppComponent's canonical name followed by " must be set".
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        NewsContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewsComponent(this);
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // The AppComponent is asked on every get rather than once, so each new presenter gets
            // whatever it returns at that time.
            AppManager result = appComponent.appManager();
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
