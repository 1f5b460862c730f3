/*
 * Declares the activity-scoped component for the weather detail screen. It takes its shared
 * services from AppComponent, binds the model through WeatherDetailModule and injects
 * WeatherDetailActivity. Its Builder needs both a view and an AppComponent before build().
 */
package com.pelvivel.jk.weather.modules.weatherdetail.di.component;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.di.scope.ActivityScope;
import com.pelvivel.jk.weather.modules.weatherdetail.di.module.WeatherDetailModule;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.contract.WeatherDetailContract;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity.WeatherDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WeatherDetailModule.class, dependencies = AppComponent.class)
public interface WeatherDetailComponent {
    void inject(WeatherDetailActivity activity);


    @Component.Builder
    interface Builder {
        /**
         * BindsInstance makes the view passed in here injectable as WeatherDetailContract.View.
         */
        @BindsInstance
        Builder view(WeatherDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        WeatherDetailComponent build();
    }
}
