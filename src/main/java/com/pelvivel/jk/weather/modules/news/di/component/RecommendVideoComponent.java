/*
 * Declares the fragment-scoped component that builds on AppComponent and RecommendVideoModule.
 * Callers build it through the nested Builder, then pass the fragment to inject.
 */
package com.pelvivel.jk.weather.modules.news.di.component;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.di.scope.FragmentScope;
import com.pelvivel.jk.weather.modules.news.di.module.RecommendVideoModule;
import com.pelvivel.jk.weather.modules.news.mvp.contract.RecommendVideoContract;
import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.RecommendVideoFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RecommendVideoModule.class)
public interface RecommendVideoComponent {
    void inject(RecommendVideoFragment fragment);
    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so anything in this component that needs
         * RecommendVideoContract.View receives the object given here.
         */
        @BindsInstance
        Builder view(RecommendVideoContract.View view);
        Builder appComponent(AppComponent appComponent);

        RecommendVideoComponent  build();
    }
}
