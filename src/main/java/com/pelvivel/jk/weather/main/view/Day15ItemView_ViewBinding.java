/*
 * Fills Day15ItemView's nine view fields by id and clears them again. Each lookup uses
 * findRequiredViewAsType, which throws an exception naming the field when the id is missing or the
 * view has another type, so the layout must contain all nine. The one-argument constructor
 * searches the item view itself. unbind drops the target reference first and then nulls every
 * field, so a second call throws IllegalStateException instead of clearing twice.
 */
package com.pelvivel.jk.weather.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.chart.DashHorizontalScrollView;
import com.pelvivel.jk.weather.modules.widget.chart.DoubleLineChartView;

public class Day15ItemView_ViewBinding implements Unbinder {
  private Day15ItemView target;

  @UiThread
  public Day15ItemView_ViewBinding(Day15ItemView target) {
    this(target, target);
  }

  @UiThread
  public Day15ItemView_ViewBinding(Day15ItemView target, View source) {
    this.target = target;

    target.tvFifteenTitle = Utils.findRequiredViewAsType(source, R.id.tv_fifteen_title, "field 'tvFifteenTitle'", TextView.class);
    target.fifteenDayTempChart = Utils.findRequiredViewAsType(source, R.id.dlcv_fifteen_day_temp_chart, "field 'fifteenDayTempChart'", DoubleLineChartView.class);
    target.llFifteenDayWeather = Utils.findRequiredViewAsType(source, R.id.ll_fifteen_day_weather, "field 'llFifteenDayWeather'", LinearLayout.class);
    target.llFifteenNightWeather = Utils.findRequiredViewAsType(source, R.id.ll_fifteen_night_weather, "field 'llFifteenNightWeather'", LinearLayout.class);
    target.llFifteenForecastItem = Utils.findRequiredViewAsType(source, R.id.ll_fifteen_forecast_item, "field 'llFifteenForecastItem'", LinearLayout.class);
    // The field chickContain is bound to the id ll_click_view and must be a LinearLayout, because
    // the item view adds overlay children to it.
    target.chickContain = Utils.findRequiredViewAsType(source, R.id.ll_click_view, "field 'chickContain'", LinearLayout.class);
    target.dhsvFifteenForecastItem = Utils.findRequiredViewAsType(source, R.id.dhsv_fifteen_forecast_item, "field 'dhsvFifteenForecastItem'", DashHorizontalScrollView.class);
    target.flFifteenChart = Utils.findRequiredViewAsType(source, R.id.fl_fifteen_chart, "field 'flFifteenChart'", FrameLayout.class);
    // Bound as an ImageView, so the layout must declare fl_fifteen_guide with that type or binding
    // fails.
    target.fifteenGuide = Utils.findRequiredViewAsType(source, R.id.fl_fifteen_guide, "field 'fifteenGuide'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Day15ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so later calls hit the exception above.
    this.target = null;

    target.tvFifteenTitle = null;
    target.fifteenDayTempChart = null;
    target.llFifteenDayWeather = null;
    target.llFifteenNightWeather = null;
    target.llFifteenForecastItem = null;
    target.chickContain = null;
    target.dhsvFifteenForecastItem = null;
    target.flFifteenChart = null;
    target.fifteenGuide = null;
  }
}
