/*
 * Declares the news fragment's component. Its builder takes the view as a bound instance and the
 * AppComponent as a dependency, and the built component's inject sets the fragment's fields.
 */
package com.pelvivel.jk.weather.modules.news.di.component;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.di.scope.FragmentScope;
import com.pelvivel.jk.weather.modules.news.di.module.NewsModule;
import com.pelvivel.jk.weather.modules.news.mvp.contract.NewsContract;
import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.NewsRecommendFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component of the news (info stream) page; one component serves one fragment.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = NewsModule.class)
public interface NewsComponent {
    void inject(NewsRecommendFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewsContract.View view);
        Builder appComponent(AppComponent appComponent);

        NewsComponent build();
    }
}
