/*
 * Binds the life index contract's Model to LifeIndexActivityModel, so any request for that Model
 * gets an instance built by its injectable constructor.
 */
package com.pelvivel.jk.weather.modules.lifeindex.di.module;

import com.pelvivel.jk.weather.modules.lifeindex.mvp.contract.LifeIndexActivityContract;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.model.LifeIndexActivityModel;

import dagger.Binds;
import dagger.Module;

/**
 * 生活指数
 */
@Module
public abstract class LifeIndexActivityModule {

    @Binds
    abstract LifeIndexActivityContract.Model bindLifeIndexActivityModel(LifeIndexActivityModel model);
}
