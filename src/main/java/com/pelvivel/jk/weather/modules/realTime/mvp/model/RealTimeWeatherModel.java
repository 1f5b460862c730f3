/*
 * Activity-scoped model that fetches real-time weather for a city through the
 * HomeCityWeatherService obtained from the repository manager. The constructor takes the
 * repository manager, Gson and Application arrive afterwards by field injection, and onDestroy
 * clears both.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.model;

import android.app.Application;

import com.jalvono.frame.di.scope.ActivityScope;
import com.jalvono.frame.integration.IRepositoryManager;
import com.jalvono.frame.mvp.base.BaseModel;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.home.business.HomeCityWeatherService;
import com.pelvivel.jk.weather.modules.realTime.mvp.contract.RealTimeWeatherContract;
import com.pelvivel.jk.weather.utils.cache.Hour72CacheUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RealTimeWeatherModel extends BaseModel implements RealTimeWeatherContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public RealTimeWeatherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(WeatherCity city) {
        // For a positioned city (flag 1), the city's coordinates are overwritten in place with the
        // cached longitude and latitude, so the caller's object changes. Any other flag value
        // takes the area-code-only request below.
        if (city.getIsPositioning() == 1) {
            city.setLongitude(Hour72CacheUtils.getLon());
            city.setLatitude(Hour72CacheUtils.getLat());
            // The service observable is built here and wrapped by just; it is subscribed only when
            // flatMap unwraps it as the result is subscribed.
            return Observable
                    .just(mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class).getRealTimeWeather(city.getAreaCode(), city.getLongitude(), city.getLatitude()))
                    .flatMap(new RealTimePositionMapper(this));
        }
        return Observable
                .just(mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class).getRealTimeWeather(city.getAreaCode()))
                .flatMap(new RealTimeCityMapper(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
