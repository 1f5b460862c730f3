/*
 * Binds WaterDetailModel as the implementation supplied wherever WaterDetailContract.Model is
 * requested.
 */
package com.pelvivel.jk.weather.modules.waterDetail.di.module;

import com.pelvivel.jk.weather.modules.waterDetail.mvp.contract.WaterDetailContract;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.model.WaterDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * 分钟级降雨
 */
@Module
public abstract class WaterDetailModule {

    @Binds
    abstract WaterDetailContract.Model bindWaterDetailModel(WaterDetailModel model);
}
