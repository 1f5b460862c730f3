/*
 * Binds the AddCityContract.Model interface to AddCityModel, so any injection point that asks for
 * the contract model receives an AddCityModel.
 */
package com.pelvivel.jk.weather.modules.city.di.module;

import com.pelvivel.jk.weather.modules.city.mvp.contract.AddCityContract;
import com.pelvivel.jk.weather.modules.city.mvp.model.AddCityModel;

import dagger.Binds;
import dagger.Module;

/**
 * <pre>
 *     desc   : 添加城市
 * </pre>
 */
@Module
public abstract class AddCityModule {

    @Binds
    abstract AddCityContract.Model bindSelectCityModel(AddCityModel model);
}
