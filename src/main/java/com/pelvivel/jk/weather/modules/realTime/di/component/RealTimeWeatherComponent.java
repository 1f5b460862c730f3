/*
 * Declares the activity-scoped Dagger component that injects RealTimeWeatherActivity, drawing
 * shared services from AppComponent and the Model binding from RealTimeWeatherModule.
 */
package com.pelvivel.jk.weather.modules.realTime.di.component;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.di.scope.ActivityScope;
import com.pelvivel.jk.weather.modules.realTime.di.module.RealTimeWeatherModule;
import com.pelvivel.jk.weather.modules.realTime.mvp.contract.RealTimeWeatherContract;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity.RealTimeWeatherActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RealTimeWeatherModule.class, dependencies = AppComponent.class)
public interface RealTimeWeatherComponent {

    void inject(RealTimeWeatherActivity activity);

    @Component.Builder
    interface Builder {


        /**
         * Binds the given view instance directly into the graph, so the View contract type needs
         * no module method.
         */
        @BindsInstance
        Builder view(RealTimeWeatherContract.View view);

        Builder appComponent(AppComponent appComponent);

        RealTimeWeatherComponent build();
    }
}
