/*
 * Holds the one image view of a weather picture item, bound by ButterKnife in the constructor.
 */
package com.pelvivel.jk.weather.modules.home.fragment.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;

public class WeatherImageViewHolder {

    @BindView(R.id.iv_weather)
    public ImageView ivWeather;

    public WeatherImageViewHolder(View view) {
        ButterKnife.bind(this,view);
    }
}
