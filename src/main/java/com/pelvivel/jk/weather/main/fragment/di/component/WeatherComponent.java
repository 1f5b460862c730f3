package com.pelvivel.jk.weather.main.fragment.di.component;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.di.scope.FragmentScope;
import com.pelvivel.jk.weather.main.fragment.di.module.WeatherModule;
import com.pelvivel.jk.weather.main.fragment.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope ties the scoped model and presenter to one component instance, so each weather
 * page builds its own component.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = WeatherModule.class)
public interface WeatherComponent {
    /**
     * Sets the presenter field the fragment inherits from its base class.
     */
    void inject(WeatherFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view is handed in at build time instead of coming from a module, and it must not be
         * null.
         */
        @BindsInstance
        Builder view(WeatherContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if either setter was skipped.
         */
        WeatherComponent build();
    }
}
