/*
 * Fragment-scoped Dagger component that takes shared objects from AppComponent, gets the model
 * binding from weatherdetailsModule, and injects WeatherdetailsFragment.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.di.component;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.di.scope.FragmentScope;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.di.module.weatherdetailsModule;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.contract.WeatherdetailsContract;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherdetailsFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = {AppComponent.class},modules = {weatherdetailsModule.class})
public interface weatherdetailsComponent {
    void inject(WeatherdetailsFragment fragment);

    // Both appComponent and view are required; @BindsInstance makes the given view available to
    // anything in this graph that asks for WeatherdetailsContract.View.
    @Component.Builder
    interface Builder{
        Builder appComponent(AppComponent appComponent);
        @BindsInstance
        Builder view(WeatherdetailsContract.View view);
        weatherdetailsComponent build();
    }
}
