/*
 * Dagger module that binds ShareModel as the implementation of ShareContract.Model, so anything
 * asking for the interface receives a ShareModel.
 */
package com.pelvivel.jk.weather.modules.share.fragment.di.module;

import com.pelvivel.jk.weather.modules.share.fragment.mvp.contract.ShareContract;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.model.ShareModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShareModule
{
    @Binds
    abstract ShareContract.Model bindShareModel(ShareModel model);//构建ShareModule时,将 ShareModel所实现的ShareContract.Model Bind到该注解下
}
