/*
 * Mediates between the add-city view and its model. Screen events come in here, data is pulled
 * from the model, and the result is pushed straight back to the view. City clicks either switch to
 * a city that is already selected or add a new attention city. A new city is added only while
 * fewer than 10 are stored, and other screens are told about a switch or an add through EventBus
 * events.
 */
package com.pelvivel.jk.weather.modules.city.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.widget.Toast;

import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.mvp.base.BasePresenter;
import com.pelvivel.jk.weather.db.GreenDaoManager;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;
import com.pelvivel.jk.weather.modules.city.mvp.contract.AddCityContract;
import com.pelvivel.jk.weather.modules.events.AddAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.events.SwichAttentionDistrictEvent;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * 文 件 名: AddCityPresenter
 * 内容摘要: 添加城市
 */

public class AddCityPresenter extends BasePresenter<AddCityContract.Model, AddCityContract.View> {
    /**
     * These two fields are filled after construction by the members injector, so they are not yet
     * set while the constructor runs.
     */
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public AddCityPresenter(AddCityContract.Model model, AddCityContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    /**
     * The model builds the whole grouped list in one call, and the view receives it unchanged.
     */
    public void initHotCity() {
        List<CityModel> cityModels = mModel.getHotCityData();
        mRootView.setHotCityData(cityModels);
    }

    /**
     * A city whose isSelected flag is 1 is already followed, so the presenter only posts a switch
     * event and closes. Any other city goes through the cap check first.
     */
    public void clickHotCity(Context context, WeatherCity weatherCity) {
        if(weatherCity != null && weatherCity.getIsSelected() == 1){
            EventBus.getDefault().post(new SwichAttentionDistrictEvent(weatherCity));
            mRootView.clickCityComplete();
        }else {
            long count = GreenDaoManager.getInstance().queryHasAttentionCity();
            // The count comes from storage. At 10 the user sees a toast and nothing is written. At
            // 9 the city is inserted, which brings the count to 10.
            if(count >= 10){
                Toast.makeText(context, "最多只能添加10个关注城市", Toast.LENGTH_LONG).show();
            }else {
                // The model write runs before the add event is posted and before the view is told
                // the click is done.
                mModel.insertOrUpdateAttentionCity(weatherCity);
                EventBus.getDefault().post(new AddAttentionDistrictEvent(weatherCity));
                mRootView.clickCityComplete();
            }
        }
    }

    /**
     * Follows the same branches, cap, and event order as clickHotCity.
     */
    public void clickGlobalCity(Context context, WeatherCity weatherCity) {
        if(weatherCity != null && weatherCity.getIsSelected() == 1){
            EventBus.getDefault().post(new SwichAttentionDistrictEvent(weatherCity));
            mRootView.clickCityComplete();
        }else {
            long count = GreenDaoManager.getInstance().queryHasAttentionCity();
            if(count >= 10){
                Toast.makeText(context, "最多只能添加10个关注城市", Toast.LENGTH_LONG).show();
            }else {
                mModel.insertOrUpdateAttentionCity(weatherCity);
                EventBus.getDefault().post(new AddAttentionDistrictEvent(weatherCity));
                mRootView.clickCityComplete();
            }
        }
    }

    /**
     * The keyword handed to the view is the same text that was searched, so the view can match
     * results to its query.
     */
    public void searchCity(CharSequence charSequence) {
        List<WeatherCity> resultCity = mModel.searchCity(charSequence);
        mRootView.setSearchCityData(charSequence.toString(), resultCity);
    }

    /**
     * The selected province row goes to the model as is, and the model returns an empty list when
     * the row is null or has no province name.
     */
    public void clickProvince(WeatherCity data) {
        List<WeatherCity> result = mModel.selectCityByProvince(data);
        mRootView.selectCityByProvinceComplete(result);
    }
}
