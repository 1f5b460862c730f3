/*
 * Declares the activity-scoped graph for the water detail screen: it combines WaterDetailModule
 * with objects exported by AppComponent. Its builder requires both the view and the app component
 * before build succeeds.
 */
package com.pelvivel.jk.weather.modules.waterDetail.di.component;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.di.scope.ActivityScope;
import com.pelvivel.jk.weather.modules.waterDetail.di.module.WaterDetailModule;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.contract.WaterDetailContract;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(
    modules = WaterDetailModule.class,
    dependencies = AppComponent.class
)
public interface WaterDetailComponent {
    void inject(WaterDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance makes the given view injectable as WaterDetailContract.View within this
         * graph.
         */
        @BindsInstance
        WaterDetailComponent.Builder view(WaterDetailContract.View view);
        WaterDetailComponent.Builder appComponent(AppComponent appComponent);
        WaterDetailComponent build();
    }

}
