/*
 * Connects the choose-city view to its model. Initialization loads a city list, and a city click
 * loads the districts under it. In both cases the model's return value goes to the view unchanged,
 * with nothing checked or changed in between.
 */
package com.pelvivel.jk.weather.modules.city.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.mvp.base.BasePresenter;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.mvp.contract.ChooseCityContract;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * {@link IPresenter} 的实现类, 复杂业务逻辑层的处理
 * <p>
 * 通过调用 Model 的方法来处理业务逻辑
 * <p>
 */
public class ChooseCityPresenter extends BasePresenter<ChooseCityContract.Model, ChooseCityContract.View> {
    /**
     * These fields are set by the members injector after construction and are not read within this
     * class.
     */
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public ChooseCityPresenter(ChooseCityContract.Model model, ChooseCityContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    /**
     * The view receives the model's list as returned, including an empty list or null.
     */
    public void initCityDatas() {
        List<WeatherCity> cityData = mModel.getCityData();
        mRootView.setCityData(cityData);
    }

    /**
     * The clicked city goes straight to the model, and the district list that comes back is handed
     * to the view.
     */
    public void clickCity(WeatherCity data) {
        List<WeatherCity> weatherCityList = mModel.queryDistrictByProvinceCity(data);
        mRootView.queryDistrictByProvinceCityComplete(weatherCityList);
    }
}
