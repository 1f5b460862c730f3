/*
 * Dagger graph for the alert detail screen: activity-scoped bindings come from
 * AlertWarnDetailModule, shared app objects from AppComponent, and the screen's view is bound at
 * build time.
 */
package com.pelvivel.jk.weather.modules.alertDetail.di.component;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.di.scope.ActivityScope;
import com.pelvivel.jk.weather.modules.alertDetail.di.module.AlertWarnDetailModule;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.contract.AlertWarnDetailContract;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AlertWarnDetailModule.class, dependencies = AppComponent.class)
public interface AlertWarnDetailComponent {

    void inject(AlertWarnDetailActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view is bound as an instance, so the presenter receives exactly the object passed
         * here.
         */
        @BindsInstance
        Builder view(AlertWarnDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        AlertWarnDetailComponent build();
    }
}
