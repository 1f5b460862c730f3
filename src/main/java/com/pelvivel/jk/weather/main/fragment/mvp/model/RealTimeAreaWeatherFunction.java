/*
 * flatMap step for WeatherModel.requestRealTimeWeather when the city is requested by area code
 * alone, that is, when its positioning flag is not 1.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.model;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class RealTimeAreaWeatherFunction implements Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>> {

    final WeatherModel model;

    RealTimeAreaWeatherFunction(WeatherModel  model) {
        this.model = model;
    }

    /**
     * Returns its input unchanged, so flatMapping over Observable.just(serviceObservable)
     * subscribes to the service Observable and emits its responses as they arrive.
     */
    @Override
    public ObservableSource<BaseResponse<WeatherResponseContent>> apply(@NonNull Observable<BaseResponse<WeatherResponseContent>> baseResponseObservable) throws Exception {
        return baseResponseObservable ;
    }
}
