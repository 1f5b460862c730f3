/*
 * Feeds WeatherModel.queryAttentionCityAreaCode. On each subscription it reads the positioning
 * city and the selected cities from GreenDaoManager and emits them as one list. When neither
 * exists, an empty list is emitted. The emitter only ever receives a single onNext.
 */
package com.pelvivel.jk.weather.main.mvp.model;

import android.util.Log;

import com.pelvivel.jk.weather.db.GreenDaoManager;
import com.pelvivel.jk.weather.db.entity.WeatherCity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

class AttentionCitySubscriber implements ObservableOnSubscribe<List<WeatherCity>> {
    final WeatherModel model;

    AttentionCitySubscriber(WeatherModel model) {
        this.model = model;
    }

    @Override
    public void subscribe(ObservableEmitter<List<WeatherCity>> emitter) throws Exception {
        // Order matters to consumers: index 0 is the positioning city whenever one exists, and
        // selected cities follow in the order the database returns them.
        List<WeatherCity> datas = new ArrayList<>();

        WeatherCity positionCity = GreenDaoManager.getInstance().getPositionCity();
        if (positionCity != null){
            Log.d("wm","queryAttentionCityAreaCode加入一条定位城市:"+positionCity.getDistrict());
            datas.add(positionCity);
        }

        List<WeatherCity> selectedCitys = GreenDaoManager.getInstance().getSelectedCity();

        // A null or empty selection adds nothing, so the list may hold only the positioning city.
        if (selectedCitys != null && !selectedCitys.isEmpty()) {
            //查询关注的城市
            Log.d("wm","queryAttentionCityAreaCode加入"+selectedCitys.size() + "条关注城市");
            datas.addAll(selectedCitys);
        }
        emitter.onNext(datas);
    }
}
