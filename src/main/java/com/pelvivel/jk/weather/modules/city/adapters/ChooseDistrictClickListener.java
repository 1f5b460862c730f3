/*
 * Handles a tap on a district cell. It drops taps within 1.5 seconds of the last accepted one,
 * then either switches to an already followed district or follows a new one, and finishes the
 * hosting Activity. The debounce timestamp and the Activity live on the owning
 * ShowChooseDistrictAdapter, so every cell of one adapter shares them.
 */
package com.pelvivel.jk.weather.modules.city.adapters;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.db.GreenDaoManager;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.events.AddAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.events.SwichAttentionDistrictEvent;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

import org.simple.eventbus.EventBus;

class ChooseDistrictClickListener implements View.OnClickListener {

    final ShowChooseDistrictAdapter.ViewHolder holder;
    final WeatherCity city;

    ChooseDistrictClickListener(ShowChooseDistrictAdapter.ViewHolder holder, WeatherCity city) {
        this.holder = holder;
        this.city = city;
    }

    @Override
    public void onClick(View v) {
        // The context is restored before anything else, so the toast and the final finish have an
        // Activity.
        if (holder.adapter.context == null) {
            holder.adapter.context = (Activity)holder.districtLayout.getContext();
            LogUtils.d("context为空重新赋值了，context:" + holder.adapter.context.getLocalClassName() );
        }
        long now = System.currentTimeMillis();
        // lastBackPress starts at 0, so the first tap passes. For example, taps at 10000 and 11000
        // ms differ by 1000, which is under 1500, so the second is dropped and the stored time
        // stays at 10000.
        if(now - holder.adapter.lastBackPress < 1500){
            LogUtils.d("testuser->快速点击了了");
            return;
        }
        holder.adapter.lastBackPress = now;
        DataCollectUtils.collectClick("select3_citys_click", "选择三级城市");
        if (1 == city.getIsSelected()) {
            EventBus.getDefault().post(new SwichAttentionDistrictEvent(city));
        } else {
            // At 10 or more followed cities the toast shows and the chooser stays open.
            long count = GreenDaoManager.getInstance().queryHasAttentionCity();
            if (count >= 10) {
                Toast.makeText(holder.adapter.context, "最多只能添加10个关注城市", Toast.LENGTH_LONG).show();
                return;
            }
            city.setIsSelected(1);
            GreenDaoManager.getInstance().updateDistrictSelectState(city);
            // The area code must be numeric, or parseLong throws before the add event is posted.
            GreenDaoManager.getInstance().insertOrReplaceAttentionCityWeather(Long.parseLong(city.getAreaCode()),city.getDistrict());
            EventBus.getDefault().post(new AddAttentionDistrictEvent(city));
        }
        holder.adapter.context.finish();
    }

}
