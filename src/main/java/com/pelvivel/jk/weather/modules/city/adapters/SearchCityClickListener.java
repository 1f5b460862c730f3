/*
 * Handles a tap on a search result. A positioning city or an already followed one posts a switch
 * event. An unfollowed one is followed only if fewer than 10 cities are stored. Afterwards the
 * screen closes when the adapter's Activity is an AddCityActivity, even when the add was refused.
 */
package com.pelvivel.jk.weather.modules.city.adapters;

import android.view.View;
import android.widget.Toast;

import com.pelvivel.jk.weather.db.GreenDaoManager;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.events.AddAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.events.SwichAttentionDistrictEvent;

import org.simple.eventbus.EventBus;

class SearchCityClickListener implements View.OnClickListener {
    final SearchCityResultAdapter.ViewHolder holder;
    final WeatherCity city;

    SearchCityClickListener(SearchCityResultAdapter.ViewHolder holder, WeatherCity city){
        this.holder = holder;
        this.city = city;
    }

    @Override
    public void onClick(View v) {
        // isPositioning 1 switches at once, without checking or changing the followed state.
        if(city.getIsPositioning()==1){
            EventBus.getDefault().post(new SwichAttentionDistrictEvent(city));
        }else{
            if(city.getIsSelected()==0){
                long count = GreenDaoManager.getInstance().queryHasAttentionCity();
                if(count>=10){
                    Toast.makeText(holder.adapter.mActivity,"最多只能添加10个关注城市",Toast.LENGTH_LONG).show();
                }else{
                    // Selection is written to the database by area code, not onto this object, so
                    // the in-memory city keeps isSelected 0. Long.valueOf on the next line throws
                    // for a non-numeric code.
                    GreenDaoManager.getInstance().updateWeatherCitySelectStateByAreaCode(city.getAreaCode(), 1);
                    GreenDaoManager.getInstance().insertAttentionCityWeather(Long.valueOf(city.getAreaCode()), city.getDistrict(), 0);
                    EventBus.getDefault().post(new AddAttentionDistrictEvent(city));
                }
            }else{
                EventBus.getDefault().post(new SwichAttentionDistrictEvent(city));
            }
        }
        if(holder.adapter.mActivity instanceof AddCityActivity){
            ((AddCityActivity)holder.adapter.mActivity).finish();
        }
    }
}
