/*
 * Lets dependents ask for RecommendVideoContract.Model and receive RecommendVideoModel, which the
 * component creates from the repository manager, Gson and Application.
 */
package com.pelvivel.jk.weather.modules.news.di.module;

import com.pelvivel.jk.weather.modules.news.mvp.contract.RecommendVideoContract;
import com.pelvivel.jk.weather.modules.news.mvp.model.RecommendVideoModel;

import dagger.Binds;

/**
 * {@link Binds} 将接口返回的实现类绑定到接口
 * */
@dagger.Module
public abstract class RecommendVideoModule {
    @Binds
    abstract RecommendVideoContract.Model  bindRecommendVideoModel(RecommendVideoModel model);
}
