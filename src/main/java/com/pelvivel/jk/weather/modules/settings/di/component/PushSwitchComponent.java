/*
 * Declares the activity-scoped Dagger component for SettingsActivity. It depends on AppComponent
 * for shared application objects and uses the PushSwitchModule bindings.
 */
package com.pelvivel.jk.weather.modules.settings.di.component;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.di.scope.ActivityScope;
import com.pelvivel.jk.weather.modules.settings.di.module.PushSwitchModule;
import com.pelvivel.jk.weather.modules.settings.mvp.contract.PushSwitchContract;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PushSwitchModule.class, dependencies = AppComponent.class)
public interface PushSwitchComponent {

    //Method to let the component know which Activity the Module will inject
    void inject(SettingsActivity activity);

    /**
     * The generated implementation of this builder throws IllegalStateException from build() if
     * either the view or the AppComponent was never supplied.
     */
    @Component.Builder
    interface Builder {

        //构建 PushSwitchComponent 时,需要创建一个 View 的实例对象
        @BindsInstance
        Builder view(PushSwitchContract.View view);

        Builder appComponent(AppComponent appComponent);

        PushSwitchComponent build();
    }
}
