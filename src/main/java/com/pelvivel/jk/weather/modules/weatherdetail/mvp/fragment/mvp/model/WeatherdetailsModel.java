/*
 * Fragment-scoped model that answers getYjData by forwarding the day string to the
 * DetailWeatherService obtained from the inherited repository manager. Gson and Application arrive
 * by field injection after construction and are cleared in onDestroy.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.model;

import android.app.Application;

import com.jalvono.frame.di.scope.FragmentScope;
import com.jalvono.frame.integration.IRepositoryManager;
import com.jalvono.frame.mvp.base.BaseModel;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.GanZiBean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.business.DetailWeatherService;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.contract.WeatherdetailsContract;
import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class WeatherdetailsModel extends BaseModel implements WeatherdetailsContract.Model {
    /**
     * Set by WeatherdetailsModel_MembersInjector after the constructor returns, so both are still
     * null inside it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WeatherdetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GanZiBean>> getYjData(String day) {
        // The service is looked up from mRepositoryManager on each call; this class keeps no
        // reference to it.
        return mRepositoryManager.obtainRetrofitService(DetailWeatherService.class).getYjData(day);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
