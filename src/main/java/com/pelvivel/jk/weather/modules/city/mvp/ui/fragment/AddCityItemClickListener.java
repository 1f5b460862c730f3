/*
 * Routes a tap on a city list row to the matching presenter action, depending on the row's city
 * type. Before that it drops repeated taps within 1500 ms, using a timestamp that lives on the
 * fragment. Depending on the type it records an analytics click and then calls one of three
 * presenter methods, or asks for location and closes the screen.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;
import com.pelvivel.jk.weather.modules.events.RequestLocationEvent;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 城市列表item点击
 */
class AddCityItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Owning fragment; this listener reads its lastBackPress and mPresenter and may finish its
     * activity.
     */
    final AddCityFragment fragment;
    /**
     * Raw list of CityModel rows; position must index into this same list or the cast and get
     * fail.
     */
    final List cities;

    AddCityItemClickListener(AddCityFragment fragment,List cities) {
        this.fragment = fragment;
        this.cities = cities;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Log.d(fragment.TAG, "onItemChildClick: ");
        long currentTime = System.currentTimeMillis();
        if (currentTime - fragment.lastBackPress < 1500L) {
            //处理1500ms内多次点击问题
            LogUtils.d("sampledev->快速点击了了");
            return;
        }
        fragment.lastBackPress = currentTime;
        int id = view.getId();
        // Only taps on the province/city row view are handled, and only when a city list was
        // supplied.
        if(id == R.id.rl_province_city && cities != null){
            // The unchecked cast means every element of cities must be a CityModel.
            CityModel cityModel = (CityModel) cities.get(position);
            if(cityModel != null) {
                WeatherCity weatherCity = cityModel.getWeatherCity();
                if (weatherCity != null) {
                    // Types 0, 1 and 2 each have a branch; any other value falls through silently.
                    switch (weatherCity.cityShowType) {
                        case 0:
                            //点击热门城市
                            DataCollectUtils.collectClick("city_hot_click", "热门城市");
                            // The hot entry whose district equals this label stands for the
                            // current location, so it triggers a location request instead of
                            // picking a city.
                            if ("定位".equals(weatherCity.getDistrict())) {
                                // Posted before finish so that whoever subscribes to
                                // RequestLocationEvent can react once this screen is gone.
                                EventBus.getDefault().post(new RequestLocationEvent());
                                Activity activity = fragment.getActivity();
                                // The fragment may already be detached, in which case getActivity
                                // returns null and there is nothing to finish.
                                if (activity != null) {
                                    activity.finish();
                                }
                            } else {//正常城市处理
                                // getActivity may be null here; the presenter receives it as it
                                // is.
                                fragment.mPresenter.clickHotCity(fragment.getActivity(),weatherCity);
                            }
                            break;
                        case 1:
                            //省份
                            DataCollectUtils.collectClick("city_province_click","省份");
                            fragment.mPresenter.clickProvince(weatherCity);
                            break;
                        case 2:
                            //国际城市
                            LogUtils.info("onItemChildClick->点击国际城市item: ");
                            fragment.mPresenter.clickGlobalCity(fragment.getActivity(), weatherCity);
                            break;
                    }
                }
            }
        }
    }
}
