package com.pelvivel.jk.weather.modules.home.di.component;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.di.scope.ActivityScope;
import com.pelvivel.jk.weather.main.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.modules.home.di.module.HomeMainModule;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component of the home screen: the shared objects come from AppComponent, the
 * view (the activity itself) from the builder.
 */
@ActivityScope
@Component(modules = HomeMainModule.class, dependencies = AppComponent.class)
public interface HomeMainComponent {
    void inject(HomeMainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The object passed here is bound as WeatherContract.View without any module method.
         */
        @BindsInstance
        Builder view(WeatherContract.View view);

        /**
         * AppComponent's provision methods supply Gson, Application, the repository manager and
         * the other shared helpers.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either setter was skipped.
         */
        HomeMainComponent build();
    }
}
