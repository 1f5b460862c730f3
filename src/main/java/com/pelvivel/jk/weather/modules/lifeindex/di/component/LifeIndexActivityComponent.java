/*
 * Declares the life-index screen's component: it depends on AppComponent, uses
 * LifeIndexActivityModule, and exposes one inject method plus a builder.
 */
package com.pelvivel.jk.weather.modules.lifeindex.di.component;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.di.scope.ActivityScope;
import com.pelvivel.jk.weather.modules.lifeindex.di.module.LifeIndexActivityModule;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.contract.LifeIndexActivityContract;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.activity.LifeIndexActivityActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope ties scoped bindings to one instance of this component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LifeIndexActivityModule.class)
public interface LifeIndexActivityComponent {

    void inject(LifeIndexActivityActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * BindsInstance puts the given view straight into the graph as the binding for
         * LifeIndexActivityContract.View.
         */
        @BindsInstance
        Builder view(LifeIndexActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        LifeIndexActivityComponent build();
    }

}
