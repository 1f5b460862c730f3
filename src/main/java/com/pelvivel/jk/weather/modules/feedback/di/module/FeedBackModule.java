/*
 * Dagger module that binds FeedBackModel as the implementation of FeedBackContract.Model, so any
 * request for the contract's model interface receives the injected FeedBackModel.
 */
package com.pelvivel.jk.weather.modules.feedback.di.module;

import com.pelvivel.jk.weather.modules.feedback.mvp.contract.FeedBackContract;
import com.pelvivel.jk.weather.modules.feedback.mvp.model.FeedBackModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 反馈界面提供的Module
 * ================================================
 */
@Module
public abstract class FeedBackModule {

    @Binds
    abstract FeedBackContract.Model bindFeedBackModel(FeedBackModel model);

}
