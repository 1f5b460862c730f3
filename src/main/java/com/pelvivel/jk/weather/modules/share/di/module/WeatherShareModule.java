/*
 * Tells Dagger to satisfy requests for WeatherShareContract.Model with the WeatherShareModel it
 * already knows how to build.
 */
package com.pelvivel.jk.weather.modules.share.di.module;

import com.pelvivel.jk.weather.modules.share.mvp.contract.WeatherShareContract;
import com.pelvivel.jk.weather.modules.share.mvp.model.WeatherShareModel;

import dagger.Binds;
import dagger.Module;

/**
 * 天气分享
 *
 */


@Module
public abstract class WeatherShareModule {


    @Binds
    abstract WeatherShareContract.Model bindWeatherShareModel(WeatherShareModel model);


}
