/*
 * Dagger module through which requests for WeatherdetailsContract.Model receive the
 * fragment-scoped WeatherdetailsModel.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.di.module;

import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.contract.WeatherdetailsContract;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.model.WeatherdetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class weatherdetailsModule {

    @Binds
    abstract WeatherdetailsContract.Model bindweatherdetailsModel(WeatherdetailsModel model);

}
