/*
 * Dagger module that makes WeatherModel the object supplied wherever a WeatherContract.Model is
 * injected.
 */
package com.pelvivel.jk.weather.main.fragment.di.module;

import com.pelvivel.jk.weather.main.fragment.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.main.fragment.mvp.model.WeatherModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WeatherModule {
    @Binds
    abstract WeatherContract.Model bindWeatherModel(WeatherModel model);
}
