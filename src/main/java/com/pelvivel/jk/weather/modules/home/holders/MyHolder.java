/*
 * Shows one followed city in a list row: the city name in one TextView and its low-to-high
 * temperature range in the other, both read from an AttentionCityWeatherEntity.
 */
package com.pelvivel.jk.weather.modules.home.holders;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvono.frame.holder.BaseHolder;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;

/**
 * 我的关注城市项View
 */
public class MyHolder extends BaseHolder<AttentionCityWeatherEntity> {
    /**
     * MyHolder_ViewBinding assigns these fields, and setData reads them, so binding must happen
     * before data is set.
     */
    @BindView(R.id.tv_attention_city_name)
    TextView tv_city_name;                 //关注的城市名称
    @BindView(R.id.tv_attention_city_temperature)
    TextView tv_city_temperature;          //关注的城市天气

    public MyHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull AttentionCityWeatherEntity data, int position) {
        tv_city_name.setText(data.getCityName());
        // For example, a low of 12 and a high of 20 shows as "12~20℃".
        tv_city_temperature.setText(data.getLowestTemperature() + "~" + data.getHighestTemperature() + "℃");
    }
}
