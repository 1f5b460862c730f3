/*
 * Builds the two weather requests for the air-quality screen from a Retrofit service obtained
 * through the repository manager, and returns them as Observables through the contract's Model
 * interface. Each request is wrapped in Observable.just and flattened by a mapper that hands the
 * inner Observable back unchanged, so callers receive exactly what the service call emits.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.model;

import android.app.Application;

import com.jalvono.frame.di.scope.ActivityScope;
import com.jalvono.frame.integration.IRepositoryManager;
import com.jalvono.frame.mvp.base.BaseModel;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.modules.airquality.mvp.contract.AirQutalityActivityContract;
import com.pelvivel.jk.weather.modules.home.business.HomeCityWeatherService;
import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AirQutalityActivityModel extends BaseModel
        implements AirQutalityActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AirQutalityActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(String cityId) {
        // The service method runs when this method is called; the outer Observable only carries
        // the resulting inner Observable on to flatMap.
        Observable<Observable<BaseResponse<WeatherResponseContent>>> result = Observable.just(mRepositoryManager.
                obtainRetrofitService(HomeCityWeatherService.class).getRealTimeWeather(cityId));
        return result.flatMap(new RealTimeWeatherMapper(this));
    }

    @Override
    public Observable<BaseResponse<WeatherResponseContent>> getWeather15DayList(String cityId) {
        Observable<Observable<BaseResponse<WeatherResponseContent>>> result = Observable.just(mRepositoryManager.
                obtainRetrofitService(HomeCityWeatherService.class).getWeather15DayList(cityId));
        return result.flatMap(new Weather15DayMapper(this));
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base class has torn down, so the model keeps
        // nothing once destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
