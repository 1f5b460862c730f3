/*
 * Declares the Dagger component for the add-city screen. It takes shared services from an
 * AppComponent dependency, applies AddCityModule, and fills the presenter of an AddCityActivity or
 * AddCityFragment. Callers must give the Builder both the view and the AppComponent before calling
 * build().
 */
package com.pelvivel.jk.weather.modules.city.di.component;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.di.scope.ActivityScope;
import com.pelvivel.jk.weather.modules.city.di.module.AddCityModule;
import com.pelvivel.jk.weather.modules.city.mvp.contract.AddCityContract;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.AddCityFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <pre>
 *     desc   : 添加城市
 * </pre>
 */
@ActivityScope
@Component(modules = AddCityModule.class, dependencies = AppComponent.class)
public interface AddCityComponent {
    void inject(AddCityActivity activity);

    void inject(AddCityFragment activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as an instance, so anything the component constructs, such as the
         * presenter, can receive it.
         */
        @BindsInstance
        Builder view(AddCityContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddCityComponent build();
    }
}
