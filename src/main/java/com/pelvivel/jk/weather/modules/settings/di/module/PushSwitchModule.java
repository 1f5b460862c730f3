/*
 * Binds PushSwitchModel wherever PushSwitchContract.Model is requested, so consumers get the
 * concrete model without a hand-written provider method.
 */
package com.pelvivel.jk.weather.modules.settings.di.module;

import com.pelvivel.jk.weather.modules.settings.mvp.contract.PushSwitchContract;
import com.pelvivel.jk.weather.modules.settings.mvp.model.PushSwitchModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 通过这个 Module 给 PushSwitchPresenter 提供其中的一个 M 层的实例对象
 * ================================================
 */
@Module
public abstract class PushSwitchModule {

    @Binds
    abstract PushSwitchContract.Model bindPushSwitchModel(PushSwitchModel model);
}
