/*
 * Declares the fragment-scoped Dagger component for sharing. It pulls shared objects from
 * AppComponent and bindings from ShareModule. The builder needs the AppComponent and a view bound
 * as an instance before build, and inject fills a ShareFragment.
 */
package com.pelvivel.jk.weather.modules.share.fragment.di.component;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.di.scope.FragmentScope;
import com.pelvivel.jk.weather.modules.share.fragment.di.module.ShareModule;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.contract.ShareContract;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.ui.fragment.ShareFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 分享
 * 
 * 
 */

@FragmentScope
@Component(modules = ShareModule.class, dependencies = AppComponent.class)
public interface ShareComponent {
    void inject(ShareFragment fragment);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent component);

        ShareComponent build();

        @BindsInstance
        Builder view(ShareContract.View view);
    }}
