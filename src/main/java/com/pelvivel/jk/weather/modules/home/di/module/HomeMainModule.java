package com.pelvivel.jk.weather.modules.home.di.module;

import com.pelvivel.jk.weather.main.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.main.mvp.model.WeatherModel;

import dagger.Binds;
import dagger.Module;

/**
 * Tells the home screen's graph which concrete class serves main.mvp WeatherContract.Model.
 */
@Module
public abstract class HomeMainModule {
    /**
     * Requests for Contract.Model receive the WeatherModel instance itself. No wrapper is created.
     */
    @Binds
    abstract WeatherContract.Model bindWeatherModel(WeatherModel model);
}
