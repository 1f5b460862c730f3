/*
 * Declares the pair of interfaces that the add-city presenter sits between. The view side receives
 * the grouped hot-city and province list, search results, and the cities of a chosen province, and
 * is told when a city click has been handled. The model side builds those lists from local storage
 * and records a picked city or district as an attention city. Both interfaces extend the
 * framework's IView and IModel, so any implementation also carries whatever those base types
 * require.
 */
package com.pelvivel.jk.weather.modules.city.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.jalvono.frame.mvp.IModel;
import com.jalvono.frame.mvp.IView;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;

import java.util.List;

/**
 * Serves only as a namespace that keeps the View and Model interfaces of the add-city screen
 * together.
 */
public class AddCityContract {

    /**
     * A view implementation must render lists passed to it and must also expose an Activity to its
     * caller.
     */
    public interface View extends IView {

        /**
         * 设置热点城市、国内城市
         * 
         * @param cityModels 
         */
        void setHotCityData(List<CityModel> cityModels);


        /**
         * 设置搜索城市或区县
         * 
         * @param searchKeyWord
         * @param resultWeatherCity
         */
        void setSearchCityData(String searchKeyWord, List<WeatherCity> resultWeatherCity);

        
        /**
         * 获取要使用的 Activity
         * 
         * @return
         */
        Activity getActivity();

        /**
         * 选中省份后，返回省份下的城市数据
         * 
         * @param result
         */
        void selectCityByProvinceComplete(List<WeatherCity> result);


        /**
         * 热点城市或国内城市被点击
         */
        void clickCityComplete();

    }

    /**
     * Query methods here return lists that the presenter passes straight to the view, so
     * implementations decide what an empty or failed query looks like on screen.
     */
    public interface Model extends IModel {


        /**
         * 查询热点城市和国内城市数据
         * 
         * @return
         */
        List<CityModel> getHotCityData();


        /**
         * 查询search输入的城市对应的数据
         * 
         * @param charSequence
         * @return
         */
        List<WeatherCity> searchCity(CharSequence charSequence);


        /**
         * 根据省份查询对应的市数据
         * 
         * @param weatherCity
         * @return
         */
        List<WeatherCity> selectCityByProvince(WeatherCity weatherCity);


        /**
         * 当热点城市或国内城市被点击时，插入或更新本地数据
         * 
         * @param weatherCity
         */
        void insertOrUpdateAttentionCity(WeatherCity weatherCity);


        /**
         * 将区县标记为已选中并加入关注城市
         * 
         * @param context
         * @param weatherCity
         * @return
         */
        WeatherCity requestIncreaseAttentionDistrict(Context context, WeatherCity weatherCity);
    }
}
