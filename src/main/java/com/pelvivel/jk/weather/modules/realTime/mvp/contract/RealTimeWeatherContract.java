/*
 * MVP contract for the real-time weather screen: the view receives an ad entity with a type string
 * and a real-time weather bean, and the model fetches the weather response for a city as an
 * Observable.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.contract;

import com.jalvono.frame.mvp.IModel;
import com.jalvono.frame.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.news.entitys.BaseAdEntity;

import io.reactivex.Observable;

public interface RealTimeWeatherContract {
    interface View extends IView {

        void showAd(BaseAdEntity entity, String type);

        void initRealTimeWeather(RealTimeWeatherBean entity);
    }

    interface Model extends IModel {

        Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(WeatherCity city);
    }
}
