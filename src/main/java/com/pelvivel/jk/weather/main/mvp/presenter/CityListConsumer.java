/*
 * Receives the loaded city list and copies each city's attention time from the model's stored
 * attention-city entries, matching them by area code. It then sorts the list and passes it to the
 * view. The lookup goes through a map keyed by the area code as a string, so each city costs one
 * map lookup rather than a scan of every entry.
 */
package com.pelvivel.jk.weather.main.mvp.presenter;

import android.support.v4.util.ArrayMap;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;
import com.pelvivel.jk.weather.utils.G;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;
import java.util.Map;

class CityListConsumer implements Consumer<List<WeatherCity>> {
    final WeatherPresenter presenter;

    CityListConsumer(WeatherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<WeatherCity> weatherCityList) throws Exception {
        // The query runs outside the try block, so an exception here leaves accept() rather than
        // being caught and logged below.
        List<AttentionCityWeatherEntity> attentionCityWeatherEntityList = presenter.mModel.querySortAttentionCityWeatherEntitys();
        try {
            // With no stored entries, the list reaches the view unmerged and unsorted.
            if (!G.isListNullOrEmpty(attentionCityWeatherEntityList)) {
                Map<String, AttentionCityWeatherEntity> attentionCityWeatherEntityMap = new ArrayMap<>();
                for (AttentionCityWeatherEntity attentionCityWeatherEntity : attentionCityWeatherEntityList) {
                    if (attentionCityWeatherEntity != null) {
                        // Keys are String.valueOf(getAreaCode()) and must equal city.getAreaCode()
                        // as text to match. If two entries share an area code, the later one wins.
                        attentionCityWeatherEntityMap.put(String.valueOf(attentionCityWeatherEntity.getAreaCode()), attentionCityWeatherEntity);
                    }
                }

                LogUtils.d(presenter.TAG, "getCity->11");
                for (WeatherCity city : weatherCityList) {
                    if (city != null) {
                        AttentionCityWeatherEntity attentionCityWeatherEntity = attentionCityWeatherEntityMap.get(city.getAreaCode());
                        if (attentionCityWeatherEntity != null) {
                            city.setAttentionTime(attentionCityWeatherEntity.getAttentionTime());
                        }
                    }
                }
                LogUtils.d(presenter.TAG, "getCity->22");
                // Collections.sort uses WeatherCity's natural ordering. Any exception during
                // merging or sorting is only logged, and the list is still sent to the view below.
                Collections.sort(weatherCityList);
            }
        } catch (Exception e) {
            LogUtils.d(presenter.TAG, e.getMessage());
            e.printStackTrace();
        }

        if (presenter.mRootView != null) {
            presenter.mRootView.setCity(weatherCityList);
        }
    }
}
