/*
 * Tells Dagger that any request for WeatherContract.Model is met by WeatherModel, which its own
 * injectable constructor builds.
 */
package com.pelvivel.jk.weather.modules.weather.di.module;

import com.pelvivel.jk.weather.modules.weather.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.modules.weather.mvp.model.WeatherModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WeatherModule {
    @Binds
    abstract WeatherContract.Model bindWeatherModel(WeatherModel model);
}
