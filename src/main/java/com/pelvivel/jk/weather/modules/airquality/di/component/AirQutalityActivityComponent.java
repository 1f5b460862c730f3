/*
 * Declares the injection component for the air quality screen: it fills an AirQutalityActivity,
 * uses AirQutalityActivityModule, and draws app-wide objects from AppComponent.
 */
package com.pelvivel.jk.weather.modules.airquality.di.component;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.di.scope.ActivityScope;
import com.pelvivel.jk.weather.modules.airquality.di.module.AirQutalityActivityModule;
import com.pelvivel.jk.weather.modules.airquality.mvp.contract.AirQutalityActivityContract;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity.AirQutalityActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AirQutalityActivityModule.class, dependencies = AppComponent.class)
public interface AirQutalityActivityComponent {
    void inject(AirQutalityActivity activity);

    /**
     * Both the view and the AppComponent must be given before build(). The view is bound as an
     * instance, so it can be injected wherever the contract's View is needed.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AirQutalityActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        AirQutalityActivityComponent build();
    }
}
