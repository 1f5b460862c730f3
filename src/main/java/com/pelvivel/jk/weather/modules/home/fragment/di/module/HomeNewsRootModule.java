/*
 * Tells Dagger that any request for HomeNewsRootContract.Model is met with a HomeNewsRootModel, so
 * callers depend on the interface alone.
 */
package com.pelvivel.jk.weather.modules.home.fragment.di.module;

import com.pelvivel.jk.weather.modules.home.fragment.mvp.contract.HomeNewsRootContract;
import com.pelvivel.jk.weather.modules.home.fragment.mvp.model.HomeNewsRootModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeNewsRootModule {

    @Binds
    abstract HomeNewsRootContract.Model bindHomeNewsRootModel(HomeNewsRootModel model);


}
