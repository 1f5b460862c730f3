/*
 * Shows today's 24-hour panel. initView inflates a fresh copy of the 24-hour layout into the
 * container, looks up its chart, scroll view and labels, and gives the hour list to the chart. It
 * then writes the chart's min and max as degree labels. initSunRise separately fills the sunrise
 * and sunset text from the second list entry. It only has labels to write into after initView has
 * run add24Hours, since those fields stay null until then.
 */
package com.pelvivel.jk.weather.main.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.Hour24View.IndexHorizontalScrollView;
import com.pelvivel.jk.weather.main.view.Hour24View.Today24HourView;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;

import java.util.ArrayList;

public class Hour24ItemView extends BaseItemView {

    private TextView tv_sunrise;
    private TextView tv_sunset;
    private TextView tv_min_temp;
    private TextView tv_max_temp;
    private RelativeLayout m24HoursRlyt;
    private LinearLayout fl_hour24;
    private Today24HourView today24HourView;
    private IndexHorizontalScrollView indexHorizontalScrollView;

    public Hour24ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Found once here, and every later add24Hours refills this same container.
        m24HoursRlyt = (RelativeLayout) findViewById(R.id.item_weather_24hour_rlyt);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_weather_24_hours;
    }

    @Override
    @SuppressLint("NewApi")
    public <T> void initView(T data) {
        ArrayList<DayWeatherBean> weatherBeans = (ArrayList<DayWeatherBean>) data;
        // A null or empty list returns before anything is inflated, so an earlier panel stays
        // shown.
        if (weatherBeans == null || weatherBeans.isEmpty()) {
            return;
        }
        add24Hours();
        today24HourView.initHourItems(weatherBeans);
        // Read after initHourItems so the labels reflect the list just passed in.
        tv_min_temp.setText(today24HourView.getMinTemp() + "°");
        tv_max_temp.setText(today24HourView.getMaxTemp() + "°");
        indexHorizontalScrollView.setOnTouchListener(new Hour24TouchListener(this));
    }

    private void add24Hours() {
        if (m24HoursRlyt == null) {
            return;
        }
        // Clearing first makes a repeated initView replace the panel instead of stacking copies.
        m24HoursRlyt.removeAllViews();
        View _24HoursItemView = LayoutInflater.from(mContext).inflate(R.layout.include_weather_24_view, null);
        m24HoursRlyt.addView(_24HoursItemView);
        init24HoursView();
    }

    private void init24HoursView() {
        // findViewById searches this view's whole subtree, so these lookups must come after the
        // new layout has been added to the container.
        today24HourView = (Today24HourView) findViewById(R.id.today24HourView);
        indexHorizontalScrollView = (IndexHorizontalScrollView) findViewById(R.id.indexHorizontalScrollView);
        // Links the scroll view to the chart it scrolls.
        indexHorizontalScrollView.setToday24HourView(today24HourView);
        tv_sunrise = (TextView) findViewById(R.id.tv_sunrise);
        tv_sunset = (TextView) findViewById(R.id.tv_sunset);
        tv_min_temp = (TextView) findViewById(R.id.tv_min_temp);
        tv_max_temp = (TextView) findViewById(R.id.tv_max_temp);
        fl_hour24 = (LinearLayout) findViewById(R.id.fl_hour24);
    }

    public void initSunRise(ArrayList<DayWeatherBean> weatherBeans) {
        // At least three entries are required, because the data is read from index 1; for example,
        // a two-entry list returns here.
        if (weatherBeans == null || weatherBeans.size() <= 2) {
            return;
        }
        if (weatherBeans.get(1).sunRiseSet == null) {
            return;
        }
        if (weatherBeans.get(1).sunRiseSet.getSunRise() == null) {
            return;
        }
        // Sunset may be null; the sunrise text is still set and the sunset text is left as it is.
        LogUtils.w("lpb", "getSunSet----->" + (weatherBeans.get(1).sunRiseSet.getSunSet() == null ? null : weatherBeans.get(1).sunRiseSet.getSunSet().getTime()));
        // The labels are null until initView has inflated the panel, so this guard skips writing
        // before then.
        if (tv_sunrise != null) {
            tv_sunrise.setText(weatherBeans.get(1).sunRiseSet.getSunRise().getTime());
        }
        if (tv_sunset != null && weatherBeans.get(1).sunRiseSet.getSunSet() != null) {
            tv_sunset.setText(weatherBeans.get(1).sunRiseSet.getSunSet().getTime());
        }
    }
}
