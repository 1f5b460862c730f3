/*
 * Declares the fragment-scoped Dagger component that injects HomeNewsRootFragment, combining
 * HomeNewsRootModule with services from AppComponent.
 */
package com.pelvivel.jk.weather.modules.home.fragment.di.component;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.di.scope.FragmentScope;
import com.pelvivel.jk.weather.modules.home.fragment.di.module.HomeNewsRootModule;
import com.pelvivel.jk.weather.modules.home.fragment.mvp.contract.HomeNewsRootContract;
import com.pelvivel.jk.weather.modules.home.fragment.mvp.ui.fragment.HomeNewsRootFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(
        modules = {HomeNewsRootModule.class},
        dependencies = {AppComponent.class}
)
public interface HomeNewsRootComponent {
    // Fills the fragment's injected members.
    void inject(HomeNewsRootFragment fragment);

    // The Builder needs both the View, bound directly as an instance, and the AppComponent
    // dependency before build can succeed.
    @Component.Builder
    public interface Builder {
        @BindsInstance
        HomeNewsRootComponent.Builder view(HomeNewsRootContract.View view);

        HomeNewsRootComponent.Builder appComponent(AppComponent appComponent);

        HomeNewsRootComponent build();
    }
}
