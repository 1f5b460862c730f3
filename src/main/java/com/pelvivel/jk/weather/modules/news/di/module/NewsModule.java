package com.pelvivel.jk.weather.modules.news.di.module;

import com.pelvivel.jk.weather.modules.news.mvp.contract.NewsContract;
import com.pelvivel.jk.weather.modules.news.mvp.model.NewsModel;

import dagger.Binds;

/**
 * {@link Binds} 将接口返回的实现类绑定到接口
 * */
@dagger.Module
public abstract class NewsModule {
    /**
     * Any request for the contract Model gets NewsModel, which is built by its injectable
     * constructor.
     */
    @Binds
    abstract NewsContract.Model  bindNewsModel(NewsModel model);
}
