/*
 * Pairs the view callback with the model call behind it. The model returns the raw packed string
 * response, and the presenter decodes it into a WaterEntity before calling showWater.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.contract;

import com.jalvono.frame.mvp.IModel;
import com.jalvono.frame.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;

import io.reactivex.Observable;

/**
 * Contract for the minute-level rain map screen.
 */
public interface WaterDetailContract {
    interface View extends IView {

        void showWater(WaterEntity entity);
    }

    interface Model extends IModel {

        Observable<BaseResponse<String>> requestWater(String longitude, String latitude);
    }
}
