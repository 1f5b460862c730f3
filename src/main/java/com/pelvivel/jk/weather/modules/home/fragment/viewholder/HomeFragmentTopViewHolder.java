/*
 * Holds typed references to the views of the home screen's top section: place and date, the
 * current and ranged temperatures, an animated condition icon, an hourly line chart and horizontal
 * scroller, sunrise and sunset, and several optional panels (warning, air quality, humidity, wind,
 * ultraviolet, operate, typhoon, rain hint). Other code reads and fills these public fields
 * directly. The constructor hands the inflated root to ButterKnife, which runs
 * HomeFragmentTopViewHolder_ViewBinding and assigns every annotated field from that root in one
 * pass.
 */
package com.pelvivel.jk.weather.modules.home.fragment.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.chart.LineChartView;

public class HomeFragmentTopViewHolder {
    @BindView(R.id.tv_area)
    public TextView tvArea;
    @BindView(R.id.ll_point)
    public LinearLayout llPoint;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    /**
     * Despite the image-view style prefix, this is bound as a Lottie animation view, so the layout
     * must declare that type at this id or binding fails.
     */
    @BindView(R.id.iv_weather_condition)
    public LottieAnimationView ivWeatherCondition;
    @BindView(R.id.tv_temp_range)
    public TextView tvTempRange;
    @BindView(R.id.tv_temp)
    public TextView tvTemp;

    @BindView(R.id.iv_laba)
    public ImageView laba;

    @BindView(R.id.tv_weather_status)
    public TextView tvWeatherStatus;
    /**
     * tvS1 to tvQ4 form four numbered S/Q pairs, each bound to its own id and set independently.
     */
    @BindView(R.id.tv_s1)
    public TextView tvS1;
    @BindView(R.id.tv_q1)
    public TextView tvQ1;
    @BindView(R.id.tv_s2)
    public TextView tvS2;
    @BindView(R.id.tv_q2)
    public TextView tvQ2;
    @BindView(R.id.tv_s3)
    public TextView tvS3;
    @BindView(R.id.tv_q3)
    public TextView tvQ3;
    @BindView(R.id.tv_s4)
    public TextView tvS4;
    @BindView(R.id.tv_q4)
    public TextView tvQ4;

    @BindView(R.id.ll_weatherbg)
    public LinearLayout llWeatherbg;


    /**
     * Bound as the project's LineChartView, so the layout must use that class at this id.
     */
    @BindView(R.id.hour_24_tempture)
    public LineChartView hour24Tempture;


    @BindView(R.id.ll_pic)
    public LinearLayout llPic;

    @BindView(R.id.hor_sc)
    public HorizontalScrollView horSc;

    @BindView(R.id.fl_hour24)
    public FrameLayout fl_hour24;

    @BindView(R.id.ll_hour)
    public LinearLayout llHour;

    //sunrise
    @BindView(R.id.tv_sunrise)
    public TextView sunRise;
    @BindView(R.id.tv_sunset)
    public TextView sunSet;

    //home top warn container
    @BindView(R.id.fl_home_top_warn_container)
    public LinearLayout llHomeTopWarnContainer;

    //air quality layout
    @BindView(R.id.ll_air_quality_layout)
    public LinearLayout airQualityLayout;

    //humidity layout
    @BindView(R.id.ll_humidity_layout)
    public LinearLayout humidityLayout;

    //wind level layout
    @BindView(R.id.ll_wind_level_layout)
    public LinearLayout windLevelLayout;

    //ultraviolet light layout
    @BindView(R.id.ll_ultraviolet_light_layout)
    public LinearLayout ultravioletLightLayout;

    //operate
    @BindView(R.id.rl_home_operate_container)
    public RelativeLayout rlHomeOperateContainer;
    @BindView(R.id.iv_home_operate)
    public ImageView ivHomeOperate;

    //typhoon
    @BindView(R.id.rl_home_typhoon_container)
    public RelativeLayout rlHomeTyphoonContainer;
    @BindView(R.id.iv_home_typhoon)
    public ImageView ivHomeTyphoon;

    //rain
    @BindView(R.id.ll_home_top_rain_hint_layout)
    public LinearLayout llHomeTopRainHintLayout;
    @BindView(R.id.tv_home_top_rain_hint)
    public TextView tvHomeTopRainHint;

    @BindView(R.id.rl_weather_condition)
    public RelativeLayout rlWeatherCondition;

    /**
     * The view must contain every id annotated above; ButterKnife throws if any one is missing or
     * has another type. The Unbinder that bind returns is not kept here.
     */
    public HomeFragmentTopViewHolder(View view){
        ButterKnife.bind(this,view);
    }
}
