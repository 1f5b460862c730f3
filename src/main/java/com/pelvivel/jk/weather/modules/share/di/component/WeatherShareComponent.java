/*
 * Declares the activity-scoped Dagger component for weather sharing. It draws shared objects from
 * AppComponent and bindings from WeatherShareModule. Its builder takes the view as a bound
 * instance plus the AppComponent, and inject supplies a WeatherShareActivity.
 */
package com.pelvivel.jk.weather.modules.share.di.component;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.di.scope.ActivityScope;
import com.pelvivel.jk.weather.modules.share.di.module.WeatherShareModule;
import com.pelvivel.jk.weather.modules.share.mvp.contract.WeatherShareContract;
import com.pelvivel.jk.weather.modules.share.mvp.ui.activity.WeatherShareActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 天气分享
 *
 */


@ActivityScope
@Component(modules = {WeatherShareModule.class}, dependencies = {AppComponent.class})
public interface WeatherShareComponent {


    void inject(WeatherShareActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WeatherShareContract.View view);

        Builder appComponent(AppComponent appComponent);

        WeatherShareComponent build();


    }
}
