/*
 * Fetches the weather screen's remote data. Each method asks the repository manager for a service
 * interface and returns that service's Observable, in some cases wrapped as
 * Observable.just(call).flatMap(function) with one of the pass-through function classes. Weather
 * and real-time requests branch on the city's positioning flag: a value of 1 sends the area code
 * plus coordinates cached in Hour72CacheUtils, and any other value sends the area code alone. Gson
 * and Application are filled in by member injection after construction and are cleared in
 * onDestroy.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.jalvono.frame.di.scope.FragmentScope;
import com.jalvono.frame.integration.IRepositoryManager;
import com.jalvono.frame.mvp.base.BaseModel;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.main.fragment.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherForecastResponseEntity;
import com.pelvivel.jk.weather.modules.forecast.services.WeatherForecastService;
import com.pelvivel.jk.weather.modules.home.business.HomeCityWeatherService;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.WaterService;
import com.pelvivel.jk.weather.utils.cache.Hour72CacheUtils;
import com.google.gson.Gson;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class WeatherModel extends BaseModel implements WeatherContract.Model {

    /**
     * Set by member injection after the constructor returns, so it is null inside the constructor
     * and again after onDestroy.
     */
    @Inject
    Gson mGson;
    /**
     * Injected the same way as mGson, so it is null during construction and after onDestroy.
     */
    @Inject
    Application mApplication;

    @Inject
    public WeatherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> getCesuanList() {
        // The service method runs here to build its Observable; wrapping it in just and
        // flatMapping with CesuanListFunction yields a stream that emits the same responses.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class)
                .geCesuanList()).flatMap(new CesuanListFunction(this));
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> requestMinutelyRain(String longitude, String latitude) {
        // Coordinates go straight to the service; no positioning check and no cached values apply
        // to this request.
        return mRepositoryManager.obtainRetrofitService(WaterService.class).
                requestWater(longitude, latitude);

    }

    @Override
    public Observable<BaseResponse<WeatherBean>> requestWeatherData(@NonNull WeatherCity locationWeather) {
        // A null city returns null instead of an Observable, so callers must check the result
        // before subscribing.
        if (locationWeather == null) {
            return null;
        }
        // Only the exact value 1 takes the coordinate branch; for example, 0 or 2 both fall
        // through to the area-code request.
        if (1 == locationWeather.getIsPositioning()) {
            // Writes the cached coordinates into the caller's WeatherCity, so that object still
            // holds them after this method returns.
            locationWeather.setLongitude(Hour72CacheUtils.getLon());
            locationWeather.setLatitude(Hour72CacheUtils.getLat());
            return Observable.just(mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class)
                    .requestWeatherData(locationWeather.getAreaCode(), locationWeather.getLongitude(), locationWeather.getLatitude()))
                    .flatMap(new WeatherDataLocationFunction(this));
        } else {
            // Non-positioned cities are requested by area code alone; any coordinates stored on
            // the city are not sent.
            return Observable.just(mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class)
                    .requestWeatherData(locationWeather.getAreaCode()))
                    .flatMap(new WeatherDataAreaFunction(this));
        }
    }

    @Override
    public Observable<BaseResponse<WeatherResponseContent>> requestRealTimeWeather(WeatherCity locationWeather) {
        // locationWeather must not be null, since getIsPositioning is called on it directly; the
        // flag rule matches requestWeatherData.
        if (locationWeather.getIsPositioning() == 1) {
            // As in requestWeatherData, the cached coordinates are written back into the passed
            // city before being sent.
            locationWeather.setLongitude(Hour72CacheUtils.getLon());
            locationWeather.setLatitude(Hour72CacheUtils.getLat());
            return Observable.just(mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class)
                    .getRealTimeWeather(locationWeather.getAreaCode(), locationWeather.getLongitude(), locationWeather.getLatitude())).flatMap(new RealTimeLocationWeatherFunction(this));
        }
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class)
                .getRealTimeWeather(locationWeather.getAreaCode())).flatMap(new RealTimeAreaWeatherFunction(this));
    }

    @Override
    public Observable<BaseResponse<String>> textToAudio(RequestBody request) {
        // Returns the service Observable directly, without the just/flatMap wrapping used for the
        // weather requests.
        return mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class).textToVoice(request);

    }

    @Override
    public Observable<BaseResponse<WeatherForecastResponseEntity>> requestWeatherForecastInfo(@io.reactivex.annotations.NonNull String cityCode) {
        // The cityCode is passed unchanged to getWeatherForecastInfo on the forecast service.
        return this.mRepositoryManager.obtainRetrofitService(WeatherForecastService.class).
                getWeatherForecastInfo(cityCode);
    }
}
