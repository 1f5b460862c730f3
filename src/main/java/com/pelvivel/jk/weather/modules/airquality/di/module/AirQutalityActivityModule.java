/*
 * When AirQutalityActivityContract.Model is requested, the injector supplies the concrete
 * AirQutalityActivityModel. The abstract @Binds method has no body and is never called directly.
 */
package com.pelvivel.jk.weather.modules.airquality.di.module;

import com.pelvivel.jk.weather.modules.airquality.mvp.contract.AirQutalityActivityContract;
import com.pelvivel.jk.weather.modules.airquality.mvp.model.AirQutalityActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AirQutalityActivityModule {
    @Binds
    abstract AirQutalityActivityContract.Model bindAirQutalityActivityModel(AirQutalityActivityModel model);
}
