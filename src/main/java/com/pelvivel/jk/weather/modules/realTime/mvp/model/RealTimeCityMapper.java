/*
 * Identity flatMap function: apply returns the incoming observable unchanged, so
 * Observable.just(serviceCall).flatMap(this) subscribes to the service call and emits its
 * responses directly, for the request that uses only the area code.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.model;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class RealTimeCityMapper implements Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>> {
    final RealTimeWeatherModel model;

    RealTimeCityMapper(RealTimeWeatherModel model) {
        this.model = model;
    }

    @Override
    public ObservableSource<BaseResponse<WeatherResponseContent>> apply(
            @NonNull Observable<BaseResponse<WeatherResponseContent>> responseObservable) throws Exception {
        return responseObservable;
    }
}
