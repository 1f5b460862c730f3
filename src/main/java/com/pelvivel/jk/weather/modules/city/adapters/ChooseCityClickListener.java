/*
 * Handles a tap on a city cell using the WeatherCity list found for that name in the owning
 * ShowChooseCityAdapter's cityMap. With several entries it posts an event to open the district
 * chooser and leaves the screen open. With exactly one entry it either switches to that city if it
 * is already followed, or follows it, and then finishes the hosting Activity. The adapter's
 * context and cityMap, reached through the holder, are the shared state.
 */
package com.pelvivel.jk.weather.modules.city.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.db.GreenDaoManager;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.events.ShowChooseDistrictEvent;
import com.pelvivel.jk.weather.modules.events.AddAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.events.SwichAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

class ChooseCityClickListener implements View.OnClickListener {

    final ShowChooseCityAdapter.ViewHolder holder;
    /**
     * Raw list of WeatherCity entries for this cell, or null when the name has no entry in the
     * map.
     */
    final List list;


    ChooseCityClickListener(ShowChooseCityAdapter.ViewHolder holder, List list) {
        this.holder = holder;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        DataCollectUtils.collectClick("select2_citys_click", "选择二级城市");
        if (holder.adapter.cityMap != null && list != null && !list.isEmpty()) {
            // Returning here skips finish, so the chooser stays open while the district choice is
            // shown.
            if (list.size() != 1) {
                //只要有多个选择，就展示三级地区选择
                EventBus.getDefault().post(new ShowChooseDistrictEvent(list));
                return;
            } else {
                //没有三级城市就直接添加
                WeatherCity city = (WeatherCity) list.get(0);
                // An already followed city opens HomeMainActivity and posts a switch event instead
                // of being added again.
                if (city != null && (1 == city.getIsSelected())) {
                    //不管怎么样先直接切换到首页
                    Intent intent = new Intent(holder.adapter.context, HomeMainActivity.class);
                    holder.adapter.context.startActivity(intent);
                    SwichAttentionDistrictEvent swichAttentionDistrictEvent = new SwichAttentionDistrictEvent(city);
                    EventBus.getDefault().post(swichAttentionDistrictEvent);
                } else {
                    long count = GreenDaoManager.getInstance().queryHasAttentionCity();
                    // Followed cities are capped at 10. At 10 or more it shows a toast and returns
                    // without finishing.
                    if (count >= 10) {
                        Toast.makeText(holder.adapter.context, "最多只能添加10个关注城市", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Marks the city selected in memory and in the database, then stores its
                    // weather record keyed by the area code parsed as a long. A non-numeric code
                    // throws NumberFormatException.
                    city.setIsSelected(1);
                    GreenDaoManager.getInstance().updateDistrictSelectState(city);
                    GreenDaoManager.getInstance().insertOrReplaceAttentionCityWeather(Long.parseLong(city.getAreaCode()),city.getDistrict());
                    EventBus.getDefault().post(new AddAttentionDistrictEvent(city));
                }
            }
        }
        // Also reached when cityMap is null or the list is empty, so such a tap only closes the
        // screen. A null context is first recovered from the cell view.
        if (holder.adapter.context == null) {
            holder.adapter.context = (Activity)holder.cityLayout.getContext();
            LogUtils.d("context为空重新赋值了，context:" + holder.adapter.context.getLocalClassName() );
        }
        holder.adapter.context.finish();
    }

}
