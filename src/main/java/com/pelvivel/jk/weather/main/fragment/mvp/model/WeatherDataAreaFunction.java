/*
 * flatMap step for WeatherModel.requestWeatherData when the city is requested by area code only,
 * i.e. its positioning flag is not 1.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.model;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.WeatherBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class WeatherDataAreaFunction implements Function<Observable<BaseResponse<WeatherBean>>, ObservableSource<BaseResponse<WeatherBean>>> {

    final WeatherModel model;

    WeatherDataAreaFunction(WeatherModel  model) {
        this.model = model;
    }

    /**
     * Identity mapping: the outer Observable emits exactly what the service Observable emits,
     * errors included.
     */
    @Override
    public ObservableSource<BaseResponse<WeatherBean>> apply(@NonNull Observable<BaseResponse<WeatherBean>> baseResponseObservable) throws Exception {
        return baseResponseObservable ;
    }
}
