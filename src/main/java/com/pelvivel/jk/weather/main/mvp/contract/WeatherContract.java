/*
 * Declares the MVP contract for the home weather screen. View is what gets called to show loading
 * and warnings, to hold city lists and to display configuration-driven content. Model is the data
 * layer. Its database methods return lists, rows or nothing directly, and its network methods
 * return RxJava Observables. WeatherModel is the Model implementation; its delete and
 * location-update results come back to View through deleteOneAttentionCityComplete and
 * updateTableLocationComplete.
 */
package com.pelvivel.jk.weather.main.mvp.contract;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jalvono.frame.mvp.IModel;
import com.jalvono.frame.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.JinRiTouTiaoBaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherModel;
import com.pelvivel.jk.weather.modules.home.entitys.DeployData;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.util.List;

public interface WeatherContract {
    interface View extends IView {

        void hideLocationLoading();

        void showLocationLoading();

        void showLocationWarning(String promptMessage);

        void showPermissionWarning(String message);

        void hidePermissionWarning(String permission);

        /**
         * Supplies the RxPermissions instance used for runtime permission requests on this screen.
         */
        RxPermissions getRxPermissions();

        Activity getActivity();

        void goToSelectCity();

        /**
         * getCity and setCity read and replace the city list the view holds as WeatherCity rows.
         */
        List<WeatherCity> getCity();

        void setCity(List<WeatherCity> datas);

        void setAttentionCityData(List<AttentionCityWeatherEntity> datas);

        /**
         * Takes wrapped models, the type getSortCacheAttentionCityDatas produces, rather than raw
         * entities.
         */
        void refreshAttentionCitys(List<AttentionCityWeatherModel> datas);

        /**
         * 删除关注城市成功后，同步数据库成功后，跟新列表
         */
        void deleteOneAttentionCityComplete(WeatherCity weatherCity);

        /**
         * 更新定位表城市成功，回调加载最新定位城市天气数据
         */
        void updateTableLocationComplete(WeatherCity weatherCity);

        void showHomeMidDeploy(DeployData deployData);

        void showHomeTopRightDeploy(ConfigEntity.AttributeMapBean deployData);
    }

    //交互方法
    interface Model extends IModel {

        /**
         * 关注天气数据库中的本地城市
         */
        Observable<List<WeatherCity>> queryAttentionCityAreaCode();

        /**
         * 查询落库的城市天气集合
         */
        List<AttentionCityWeatherEntity> querySortAttentionCityWeatherEntitys();

        /**
         * WeatherModel builds this from querySortAttentionCityWeatherEntitys. Each entity is
         * wrapped, and its full weather is kept only when it is dated today.
         */
        List<AttentionCityWeatherModel> getSortCacheAttentionCityDatas();

        /**
         * areaCodes goes into a single request; WeatherModel URL-encodes the whole string before
         * sending it.
         */
        Observable<BaseResponse<List<WeatherResponseContent>>> getAttentionCityInfo(String areaCodes);


        /**
         * This and requestSecondaryRetention already carry a scheduler transformer in
         * WeatherModel. The other network methods return the bare service Observable.
         */
        Observable<BaseResponse<Integer>> requestInfoStreamOpenState();

        /**
         * Request bodies for this and the next two calls are built by the caller; the model passes
         * them through unchanged.
         */
        Observable<JinRiTouTiaoBaseResponse<String>> requestSecondaryRetention(RequestBody requestBody);

        Observable<BaseResponse<String>> requestConfigData(RequestBody requestBody);

        Observable<BaseResponse<String>> uploadPositionCity(RequestBody requestBody);

        /**
         * 保存或更新关注城市天气数据
         */
        void saveOrUpdateAttentionCityWeather(List<AttentionCityWeatherEntity> entitys);


        /**
         * Returns the updated city row, or null when the entity is null or any database step
         * throws.
         */
        WeatherCity requestDeleteOneAttentionCity(AttentionCityWeatherEntity entity);

        /**
         * 更新定位表，插入一条关注表
         */
        WeatherCity updateTableLocation(LocationCityInfo locationCityInfo);
    }
}
