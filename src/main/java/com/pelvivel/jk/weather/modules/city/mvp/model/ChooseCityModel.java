/*
 * Implements the choose-city model contract for its presenter, passing the repository manager to
 * BaseModel, and writes debug log lines under a fixed tag from each query method.
 */
package com.pelvivel.jk.weather.modules.city.mvp.model;

import android.util.Log;

import com.jalvono.frame.integration.IRepositoryManager;
import com.jalvono.frame.mvp.base.BaseModel;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.mvp.contract.ChooseCityContract;

import java.util.List;

import dagger.Module;

/**
 * IModel 的实现类, 用于提供数据
 */

@Module
public class ChooseCityModel extends BaseModel implements ChooseCityContract.Model {
    /**
     * This is the log tag used by both query methods.
     */
    private static final String TAG = "ChooseCityEntity";

    public ChooseCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public List<WeatherCity> getCityData() {
        Log.d(TAG, "getCityData: ");
        return null;
    }

    @Override
    public List<WeatherCity> queryDistrictByProvinceCity(WeatherCity weatherCity) {
        Log.d(TAG, "queryDistrictByProvinceCity: ");
        return null;
    }
}
