/*
 * Identity flatMap function for the positioned-city path: apply returns its argument as it is, so
 * flatMap in RealTimeWeatherModel unwraps the nested observable into the inner service
 * observable's emissions, errors included.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.model;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class RealTimePositionMapper implements Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>> {
    final RealTimeWeatherModel model;

    RealTimePositionMapper(RealTimeWeatherModel model) {
        this.model = model;
    }

    @Override
    public ObservableSource<BaseResponse<WeatherResponseContent>> apply(
            @NonNull Observable<BaseResponse<WeatherResponseContent>> responseObservable) throws Exception {
        return responseObservable;
    }
}
