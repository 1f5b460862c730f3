/*
 * Tells the component to supply WeatherDetailModel wherever WeatherDetailContract.Model is
 * requested, without a hand-written provider method.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.di.module;

import com.pelvivel.jk.weather.modules.weatherdetail.mvp.contract.WeatherDetailContract;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.model.WeatherDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class WeatherDetailModule {

    /**
     * The parameter type is the concrete class being bound, and the return type is the interface
     * it satisfies.
     */
    @Binds
    abstract WeatherDetailContract.Model bindWeatherDetailModel(WeatherDetailModel mModel);


}
