/*
 * Binds DayWeatherBean entries to the single row layout registered for item type 0 in a multi-type
 * list adapter. Each row shows the date label, a weather image, the value with the du string
 * appended, sky condition text from WeatherUtils, and an AQI label whose background drawable also
 * follows the AQI value.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.utils.WeatherUtils;

import java.util.List;

public class WeatherDetailRecleAdapter extends BaseMultiItemQuickAdapter<DayWeatherBean, BaseViewHolder> {


    public WeatherDetailRecleAdapter(List<DayWeatherBean> data) {
        super(data);
        // Type 0 is the only registered type, so each bean must report item type 0 to get this
        // layout.
        addItemType(0, R.layout.hour_wendu_item_detail);
    }


    @Override
    protected void convert(BaseViewHolder helper, DayWeatherBean item) {
        // The row whose date equals this literal gets nowColor and every other row is set to
        // white. The else branch matters because a recycled view would otherwise keep the previous
        // row's colour.
        if ("现在".equals(item.getDate())) {
            helper.setTextColor(R.id.tv_hour, mContext.getResources().getColor(R.color.nowColor));
        } else {
            helper.setTextColor(R.id.tv_hour, mContext.getResources().getColor(R.color.white));
        }
        helper.setText(R.id.tv_hour, item.getDate());
        helper.setBackgroundRes(R.id.iv_weather, item.getWeatherImg());
        helper.setText(R.id.tv_wendu, item.getValue() + mContext.getResources().getString(R.string.du));
        helper.setText(R.id.tv_stastus, WeatherUtils.getWeather(item.getSkycon()));
        // getAqi is parsed with Double.valueOf here and again for the background, so a null or
        // non-numeric AQI throws while the row is bound.
        helper.setText(R.id.tv_youliang, WeatherUtils.getWeatherAqi(Double.valueOf(item.getAqi())));
        TextView youliang = (TextView) helper.getView(R.id.tv_youliang);
        youliang.setBackground(mContext.getResources().getDrawable(WeatherUtils.getDrawableAqi(Double.valueOf(item.getAqi()))));
    }
}
