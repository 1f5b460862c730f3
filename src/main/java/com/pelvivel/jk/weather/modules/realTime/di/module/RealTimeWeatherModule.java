/*
 * Abstract Dagger module that maps requests for RealTimeWeatherContract.Model to
 * RealTimeWeatherModel, so consumers can depend on the interface while Dagger supplies the
 * concrete model.
 */
package com.pelvivel.jk.weather.modules.realTime.di.module;

import com.pelvivel.jk.weather.modules.realTime.mvp.contract.RealTimeWeatherContract;
import com.pelvivel.jk.weather.modules.realTime.mvp.model.RealTimeWeatherModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RealTimeWeatherModule {

    /**
     * 将实时天气Model实现绑定到契约接口
     */
    @Binds
    abstract RealTimeWeatherContract.Model bindRealTimeWeatherModel(RealTimeWeatherModel model);

}
