/*
 * Data layer for the home weather screen. City and cached weather state lives in the database
 * reached through the GreenDaoManager singleton, and every method reads or writes it synchronously
 * on the calling thread. Network calls go through Retrofit services from the repository manager or
 * from OkHttpWrapper and come back as Observables. updateTableLocation needs its steps in order:
 * update the location table, compare against the stored positioning attention city, delete the old
 * one and post an event, then insert the new one.
 */
package com.pelvivel.jk.weather.main.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jalvono.frame.di.scope.ActivityScope;
import com.jalvono.frame.integration.IRepositoryManager;
import com.jalvono.frame.mvp.base.BaseModel;
import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.base.http.OkHttpWrapper;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.JinRiTouTiaoBaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.db.GreenDaoManager;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.main.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.modules.events.DeleteAttentionCityCompleteEvent;
import com.pelvivel.jk.weather.modules.helper.RxHelper;
import com.pelvivel.jk.weather.modules.home.business.HomeCityWeatherService;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherModel;
import com.pelvivel.jk.weather.modules.home.model.JinRiTouTiaoService;
import com.pelvivel.jk.weather.modules.home.model.TodayWeatherService;
import com.pelvivel.jk.weather.modules.news.services.NewsService;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.google.gson.Gson;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@ActivityScope
public class WeatherModel extends BaseModel implements WeatherContract.Model {
    private static final String TAG = "WeatherModel";
    /**
     * Gson and Application are set by field injection after construction and cleared in onDestroy,
     * so they are null before injection and after destroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WeatherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<WeatherResponseContent>>> getAttentionCityInfo(String areaCodeStr) {
        Log.d("wm","getAttentionCityInfo->areaCodesStr: "+areaCodeStr);
        String encodeStr = URLEncoder.encode (areaCodeStr);
        Log.d("wm","getAttentionCityInfo->encodeStr: "+encodeStr);

        // The service call yields an Observable that just wraps into an Observable of Observables.
        // flatMap with ResponseMapper flattens it back to one stream. No scheduler is applied
        // here.
        return Observable.just(mRepositoryManager.obtainRetrofitService(TodayWeatherService.class).getTodayWeather(encodeStr))
                .flatMap(new ResponseMapper(this));
    }

    /**
     * 查询所有已关注的城市列表
     */
    @Override
    public List<AttentionCityWeatherModel> getSortCacheAttentionCityDatas() {

        LogUtils.d( TAG,"getSortCacheAttentionCityDatas: ");
        List<AttentionCityWeatherModel> attentionCityWeatherModels = new ArrayList<>();
        try {
            List<AttentionCityWeatherEntity> cacheAttentionCityDatas = querySortAttentionCityWeatherEntitys();

            if (cacheAttentionCityDatas != null && !cacheAttentionCityDatas.isEmpty()) {
                for (int i = 0; i < cacheAttentionCityDatas.size(); i++) {
                    AttentionCityWeatherEntity cityWeatherEntity = cacheAttentionCityDatas.get(i);

                    if (cityWeatherEntity != null) {//对于过期数据清空
                        // Starts from a copy that keeps only identity, positioning flag, attention
                        // time and sun times. Weather fields from an earlier day are dropped this
                        // way.
                        AttentionCityWeatherEntity cacheWeatherEntity = new AttentionCityWeatherEntity(cityWeatherEntity.getAreaCode(), cityWeatherEntity.getCityName(), cityWeatherEntity.getIsPosition(), cityWeatherEntity.getAttentionTime());
                        cacheWeatherEntity.setSunSetTime(cityWeatherEntity.getSunSetTime());
                        cacheWeatherEntity.setSunRiseTime(cityWeatherEntity.getSunRiseTime());
                        String weatherDate = cityWeatherEntity.getWeatherDate();
                        Log.d("wm","getCacheAttentionCityDatas->:" + weatherDate);
                        // Only an entity whose weatherDate parses to today's date is used whole.
                        // Example: an entity saved yesterday keeps its city name and sunrise but
                        // loses its weather readings. An empty date always takes the stripped
                        // copy.
                        if(!TextUtils.isEmpty(weatherDate) && AppTimeUtils.isSameDate(new Date(), AppTimeUtils.strToDateLong((weatherDate)))){
                            cacheWeatherEntity = cityWeatherEntity;
                        }

                        attentionCityWeatherModels.add(new AttentionCityWeatherModel(1, cacheWeatherEntity));

                    }
                }
            }
        } catch (Exception e) {
            LogUtils.d( e.getMessage());
            e.printStackTrace();
        }
        return attentionCityWeatherModels;
    }


    /**
     * Drops the injected references so the model does not hold the Application after the screen is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     *  查询所有关注城市
     */
    @Override
    public Observable<List<WeatherCity>> queryAttentionCityAreaCode() {

        return Observable.create(new AttentionCitySubscriber(this));
    }

    @Override
    public List<AttentionCityWeatherEntity> querySortAttentionCityWeatherEntitys() {
        LogUtils.d( "WeatherModel","querySortAttentionCityWeatherEntitys: ");
        List<AttentionCityWeatherEntity> datas = GreenDaoManager.getInstance().selectAllAttentionCityWeather();
        Collections.sort(datas);
        LogUtils.d( "WeatherModel","querySortAttentionCityWeatherEntitys排序后集合个数: " + datas.size());
        return datas;
    }

    @Override
    public Observable<BaseResponse<String>> requestConfigData(RequestBody requestBody) {

        return mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class)
                .requestConfigData(requestBody);
    }


    /**
     * 删除关注城市
     */
    @Override
    public WeatherCity requestDeleteOneAttentionCity(AttentionCityWeatherEntity entity) {

        if (entity != null) {
            try {
                WeatherCity weatherCity =  GreenDaoManager.getInstance().selectOneWeatherCityByAreaCode(String.valueOf(entity.getAreaCode()));
                weatherCity.setIsSelected(0);
                weatherCity.setIsPositioning(0);
                //先更新city表，再更新关注表
                GreenDaoManager.getInstance().updateDistrictSelectState(weatherCity);
                GreenDaoManager.getInstance().deleteAttentionCityWeatherByAreaCode(entity.getAreaCode());
                return weatherCity;
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    public Observable<BaseResponse<Integer>> requestInfoStreamOpenState() {
            LogUtils.d("WeatherModel", "requestInfoStreamOpenState: ");
            return OkHttpWrapper.getInstance().getRetrofit()
                    .create(NewsService.class)
                    .getInfoStreamsOpenState()
                    .compose(RxHelper.rxSchedulerHelper());

    }

    @Override
    public Observable<JinRiTouTiaoBaseResponse<String>> requestSecondaryRetention(RequestBody requestBody) {
        LogUtils.d( "WeatherModel","requestSecondaryRetention: ");
        return OkHttpWrapper.getInstance().getRetrofit()
                .create(JinRiTouTiaoService.class)
                .secondaryRetention(requestBody)
                .compose(RxHelper.<JinRiTouTiaoBaseResponse<String>>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse<String>> uploadPositionCity(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class)
                .uploadPositionCityRainRemind(requestBody);
    }

    /**
     * 数据库排序落库
     */
    @Override

    public void saveOrUpdateAttentionCityWeather(List<AttentionCityWeatherEntity> entitys) {
        // A null or empty list skips the database call entirely, leaving stored entries untouched.
        if (entitys != null && !entitys.isEmpty()) {
            GreenDaoManager.getInstance().updateAllAttentionCityWeather(entitys);
        }
    }

    /**
     * 更新定位表城市天气表后，发起删除旧定位城市(定位表和关注表)，然后插入新定位城市(定位表和关注表)
     *
     * @param locationCityInfo 地理信息
     */
    @Override
    public WeatherCity updateTableLocation(LocationCityInfo locationCityInfo) {
        LogUtils.d("wangming","updateTableLocation: ");
        WeatherCity locationWeatherCity = GreenDaoManager.getInstance().updateTableLocation(locationCityInfo);
        // With no row or an empty area code the attention table is not touched, and the row,
        // possibly null, is returned as is.
        if (locationWeatherCity != null && !TextUtils.isEmpty(locationWeatherCity.getAreaCode())) {
            LogUtils.d("wangming","updateTableLocation->requestInsertLocationAttentionCity->locationWeatherCity: " + locationWeatherCity.toString());

            //获取新定位areaCode进行判断，与之前的关注表的城市比较
            String locationAreaCode = locationWeatherCity.getAreaCode();
            LogUtils.d( "WeatherModel","updateTableLocation: 新定位的城市areaCode:" + locationAreaCode);

            AttentionCityWeatherEntity localAttentionCity = GreenDaoManager.getInstance().queryLocationAttentionCity();
            if (localAttentionCity != null) {
                LogUtils.d( "WeatherModel","updateTableLocation: 旧定位城市:" + localAttentionCity.toString());

                // Compares the string area code with the stored long through String.valueOf.
                // Example: "101010100" against 101010100 matches, so it returns early without
                // deleting or reinserting.
                if (locationAreaCode.equals(String.valueOf(localAttentionCity.getAreaCode()))) {//如果两次定位的城市是相同那么无需重新插入定位到关注表
                    LogUtils.d( "WeatherModel","updateTableLocation: 新定位的城市和旧定位城市相同，不需要重新插入");
                    return locationWeatherCity;
                } else {
                    LogUtils.d( "WeatherModel","updateTableLocation: 新定位的城市和旧定位城市不同，删除旧定位城市:" +  localAttentionCity.getCityName() + "，再插入新城市");
                    // The old positioning city is deleted before the event is posted, so listeners
                    // see the table already without it.
                    GreenDaoManager.getInstance().deleteAttentionCityWeatherByAreaCode(localAttentionCity.getAreaCode());
                    EventBus.getDefault().post(new DeleteAttentionCityCompleteEvent(localAttentionCity));
                }
            }

            // Long.parseLong throws NumberFormatException for a non-numeric area code, and nothing
            // here catches it.
            GreenDaoManager.getInstance().requestInsertLocationAttentionCity(Long.parseLong(locationWeatherCity.getAreaCode()),locationWeatherCity.getDistrict(),locationWeatherCity.getIsPositioning());
        }

        return locationWeatherCity;
    }

}
