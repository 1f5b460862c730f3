package com.pelvivel.jk.weather.modules.alertDetail.di.module;

import com.pelvivel.jk.weather.modules.alertDetail.mvp.contract.AlertWarnDetailContract;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.model.AlertWarnDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AlertWarnDetailModule {

    /**
     * Any request for the contract Model gets AlertWarnDetailModel, which is built by its
     * injectable constructor.
     */
    @Binds
    abstract AlertWarnDetailContract.Model bindAlertWarnDetailModel(AlertWarnDetailModel model);

}
