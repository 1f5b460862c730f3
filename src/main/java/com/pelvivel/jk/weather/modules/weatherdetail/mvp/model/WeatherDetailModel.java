/*
 * Data source for the weather detail screen: each method obtains a Retrofit service from the
 * repository manager and returns an Observable of the server response. The three weather queries
 * wrap the service observable in Observable.just and flatten it through an identity mapper, so
 * emissions pass through unchanged once the caller subscribes. getYjData returns the service
 * observable directly. Gson and Application are field-injected after construction and cleared in
 * onDestroy.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.model;

import android.app.Application;

import com.jalvono.frame.di.scope.ActivityScope;
import com.jalvono.frame.integration.IRepositoryManager;
import com.jalvono.frame.mvp.base.BaseModel;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.home.business.HomeCityWeatherService;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.GanZiBean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.business.DetailWeatherService;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.contract.WeatherDetailContract;
import com.pelvivel.jk.weather.utils.cache.Hour72CacheUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WeatherDetailModel extends BaseModel implements WeatherDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WeatherDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(final WeatherCity city) {
        // For a positioning city the stored coordinates are replaced with the cached ones first,
        // so the passed-in city object is mutated and the request sends longitude and latitude
        // along with the area code.
        if (city.getIsPositioning() == 1) {
            city.setLongitude(Hour72CacheUtils.getLon());
            city.setLatitude(Hour72CacheUtils.getLat());
            return Observable.just(mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class)
                    .getRealTimeWeather(city.getAreaCode(), city.getLongitude(), city.getLatitude()))
                    .flatMap(new RealTimePositionFlatMapper(this));
        } else {
            // Any other isPositioning value, including 0, sends only the area code.
            return Observable.just(mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class)
                    .getRealTimeWeather(city.getAreaCode()))
                    .flatMap(new RealTimeFlatMapper(this));
        }

    }

    @Override
    public Observable<BaseResponse<WeatherResponseContent>> getWeather15DayList(String areaCode) {
        // The service method runs now to build the observable; with Retrofit's RxJava adapter the
        // HTTP request itself waits for subscription.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class)
                .getWeather15DayList(areaCode))
                .flatMap(new Weather15DayFlatMapper(this));
    }

    @Override
    public Observable<BaseResponse<WeatherResponseContent>> getWeather72HourList(final String areaCode) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class)
                .getWeather72HourList(areaCode))
                .flatMap(new Weather72HourFlatMapper(this));
    }

    @Override
    public Observable<BaseResponse<GanZiBean>> getYjData(String day) {
        return mRepositoryManager.obtainRetrofitService(DetailWeatherService.class)
                .getYjData(day);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown so this model keeps no reference to them once destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
