/*
 * Binds each followed-city model to a city row showing name, temperature range, weather icon,
 * location marker and delete button. Row types come from AttentionMultiTypeDelegate, which reads
 * the model's type, and convert fills only CITY_ITEM_TYPE rows. editState switches rows between
 * showing the temperature and showing the delete icon. Clicks on the row and on the delete icon
 * are reported through the base adapter's child click listener.
 */
package com.pelvivel.jk.weather.modules.home.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.jalvono.frame.utils.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherModel;
import com.pelvivel.jk.weather.utils.WeatherUtils;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 说明    已关注的城市列表适配器
 */
public class AttentionCityAdapter extends BaseQuickAdapter<AttentionCityWeatherModel, BaseViewHolder> {

    private Context context;
    /**
     * 1 means edit mode; any other value is treated as normal mode.
     */
    private int editState = 0;

    /**
     * CITY_ITEM_TYPE is bound to city_weather_item; convert draws only that type and leaves all
     * others empty.
     */
    public AttentionCityAdapter(Context context, @Nullable List<AttentionCityWeatherModel> data) {
        super(data);
        this.context = context;
        // Item types are registered on the delegate returned by getMultiTypeDelegate, so the
        // delegate must be installed first.
        setMultiTypeDelegate(new AttentionMultiTypeDelegate(this));
        getMultiTypeDelegate()
                .registerItemType(AttentionCityWeatherModel.CITY_ITEM_TYPE, R.layout.city_weather_item);
    }

    public void setDatas(List<AttentionCityWeatherModel> datas) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list
        // appear here; every row is then redrawn.
        this.mData = datas;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionCityWeatherModel datas) {
        int position = helper.getAdapterPosition();
        AttentionCityWeatherEntity attentionCityWeatherEntity = datas.getAttentionCityWeatherEntity();
        // The entity must not be null, because toString here would throw before any view is bound.
        Log.d("weatherdev", "convert: "+attentionCityWeatherEntity.toString());
        // The row click is registered for every item type, including those convert leaves empty.
        helper.addOnClickListener(R.id.rl_city_item);
        String tempStr;
        switch (helper.getItemViewType()) {
            case AttentionCityWeatherModel.CITY_ITEM_TYPE:
                // Both bounds must be non-empty: a low of 12 and a high of 20 give "12~20℃", and
                // if either is missing the text is blank.
                if (!TextUtils.isEmpty(attentionCityWeatherEntity.getLowestTemperature()) && !TextUtils.isEmpty(attentionCityWeatherEntity.getHighestTemperature())) {
                    tempStr = attentionCityWeatherEntity.getLowestTemperature() + "~" + attentionCityWeatherEntity.getHighestTemperature() + "℃";
                } else {
                    tempStr = "";
                }
                ImageView imageView = (ImageView) helper.getView(R.id.iv_attention_weather_icon);

                if (!TextUtils.isEmpty(attentionCityWeatherEntity.getSkyCondition())) {
                    LogUtils.d("weatherdev111->", "区：" + attentionCityWeatherEntity.getCityName() + ",天气：" + attentionCityWeatherEntity.getSkyCondition());

                    int[] weatherImgID = WeatherUtils.getWeatherImgID(attentionCityWeatherEntity.getSkyCondition(), attentionCityWeatherEntity.isNight());
                    // Only the third entry of the icon array is used here; the icon is hidden when
                    // the array is null, shorter than three, or that entry is not positive.
                    if(weatherImgID != null && weatherImgID.length >= 3 && weatherImgID[2] > 0){
                        imageView.setVisibility(View.VISIBLE);
                        Glide.with(context).load( weatherImgID[2])
                                .into(imageView);
                    }else {
                        imageView.setVisibility(View.GONE);
                    }

                } else {
                    LogUtils.d("weatherdev111->", "区：" + attentionCityWeatherEntity.getCityName() + ",天气空：");
                    imageView.setVisibility(View.GONE);
                }
                helper.setText(R.id.tv_attention_city_name, attentionCityWeatherEntity.getCityName());
                helper.setText(R.id.tv_attention_city_temperature, tempStr);
                helper.addOnClickListener(R.id.iv_attention_city_delete_icon);
                Log.d(TAG, "convert->position:" + position);
                // setGone's flag means visible, so the location marker shows only for the city
                // whose isPosition is 1.
                if (attentionCityWeatherEntity.getIsPosition() == 1) {
                    helper.setGone(R.id.iv_location_weather_icon, true);
                } else {
                    helper.setGone(R.id.iv_location_weather_icon, false);
                }

                // In edit mode the located city keeps its temperature and gets no delete icon,
                // while other cities swap the temperature for the delete icon; outside edit mode
                // every row shows the temperature and hides the delete icon.
                if (editState == 1) {
                    if(attentionCityWeatherEntity.getIsPosition() == 1){
                        helper.setGone(R.id.tv_attention_city_temperature, true);
                        helper.setGone(R.id.iv_attention_city_delete_icon, false);
                    }else {
                        helper.setGone(R.id.tv_attention_city_temperature, false);
                        helper.setGone(R.id.iv_attention_city_delete_icon, true);
                    }
                } else {
                    helper.setGone(R.id.tv_attention_city_temperature, true);
                    helper.setGone(R.id.iv_attention_city_delete_icon, false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * This does not refresh the list; call setDatas or a notify method afterwards so rows reflect
     * the new state.
     */
    public void setEditState(int editState) {
        this.editState = editState;
    }


}
