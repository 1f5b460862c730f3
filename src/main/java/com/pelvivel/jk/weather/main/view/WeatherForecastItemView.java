/*
 * Shows a weather forecast card: a rounded background image chosen by the entity's picture number,
 * an optional publisher line, and a click that opens the forecast player. updateWeatherForecast
 * does all of this, and its view fields must already be bound by the base class. Each call logs a
 * display event, and each click logs a play event before the activity opens.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import butterknife.BindView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherForecastResponseEntity;
import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;

public class WeatherForecastItemView extends BaseItemView{


    @BindView(R.id.tv_weather_forecast_publish)
    TextView tvWeatherForecastPublish;
    @BindView(R.id.iv_weather_forecast_thumb)
    ImageView ivWeatherForecastThumb;
    @BindView(R.id.rl_weather_forecast_thumb)
    RelativeLayout rlWeatherForecastThumb;



    public WeatherForecastItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The image options center-crop the picture and round its corners by 4 dp converted to
        // pixels. A placeholder, fallback and error image all use the same color.
        requestOptions = new com.bumptech.glide.request.RequestOptions()
                .transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DisplayUtil.dp2px(context, 4.0F)))
                .placeholder(com.pelvivel.jk.weather.R.color.ddColor)
                .fallback(com.pelvivel.jk.weather.R.color.ddColor)
                .error(com.pelvivel.jk.weather.R.color.ddColor);
    }

    @Override
    public int getLayoutId() {
        return R.layout.weather_forecast_item_layout;
    }

    @Override
    public <T> void initView(T data) {

    }

    /**
     * This field has no initializer, so the value set in the constructor is kept.
     */
    private com.bumptech.glide.request.RequestOptions requestOptions;

    public <T> void updateWeatherForecast(T data){
        try {
            if(data instanceof WeatherForecastResponseEntity){
                WeatherForecastResponseEntity entity = (WeatherForecastResponseEntity) data;
                if(entity != null){
                    // The morning image is the default, so any picture number other than 0, 1 or 2
                    // shows it.
                    int drawableId = R.mipmap.morning_weather_forecast_bg;
                    switch (entity.getPicNo()){
                        case 0://早
                            drawableId = R.mipmap.morning_weather_forecast_bg;
                            break;
                        case 1://中午
                            drawableId = R.mipmap.noonday_weather_forecast_bg;
                            break;
                        case 2://晚上
                            drawableId = R.mipmap.evening_weather_forecast_bg;
                            break;
                    }
                    Glide.with(ivWeatherForecastThumb.getContext())
                            .load(drawableId)
                            .apply(requestOptions)
                            .into(ivWeatherForecastThumb);
                    //打点事件
                    DataCollectUtils.collectCustomEvent("天气预报展现");
                    // Each call replaces the listener, so a click opens the most recently given
                    // entity.
                    rlWeatherForecastThumb.setOnClickListener(view -> {
                        DataCollectUtils.collectClickEvent("天气预报播放");
                        WeatherForecastActivity.launch(getContext(), entity);
                    });

                    // An empty source leaves the earlier publisher text in place rather than
                    // clearing it.
                    if(!TextUtils.isEmpty(entity.getPublishSource())){
                        tvWeatherForecastPublish.setText(entity.getPublishSource());
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
