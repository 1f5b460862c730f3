/*
 * Connects the eleven child-view fields of a SecondWeatherView to the views with matching ids, and
 * clears them on unbind. The ids are resolved under a source view; the one-argument form uses the
 * target itself. After unbind the fields are null, so later calls into SecondWeatherView that use
 * them directly would fail, and a second unbind throws.
 */
package com.pelvivel.jk.weather.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.libary.smarttablayout.SmartTabLayout;
import com.pelvivel.jk.weather.R;
import com.pelvivel.multiscroll.JudgeNestedScrollView;

public class SecondWeatherView_ViewBinding implements Unbinder {
  private SecondWeatherView target;

  @UiThread
  public SecondWeatherView_ViewBinding(SecondWeatherView target) {
    // The view searches its own inflated children, so binding must follow inflation of
    // second_weather_layout.
    this(target, target);
  }

  @UiThread
  public SecondWeatherView_ViewBinding(SecondWeatherView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message; later fields stay unset once one fails.
    target.hour24ItemView = Utils.findRequiredViewAsType(source, R.id.second_weather_hour24, "field 'hour24ItemView'", Hour24ItemView.class);
    target.day15ItemViewLayout = Utils.findRequiredViewAsType(source, R.id.second_weather_day15_layout, "field 'day15ItemViewLayout'", FrameLayout.class);
    target.homeItemView = Utils.findRequiredViewAsType(source, R.id.second_weather_homeitemview, "field 'homeItemView'", HomeItemView.class);
    target.cesuanItemView = Utils.findRequiredViewAsType(source, R.id.second_weather_cesuanitemview, "field 'cesuanItemView'", CesuanItemView.class);
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.weather_news_indicator, "field 'smartTabLayout'", SmartTabLayout.class);
    target.newsViewPager = Utils.findRequiredViewAsType(source, R.id.weather_news_viewpager, "field 'newsViewPager'", ViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.second_weather_scrollview, "field 'scrollView'", JudgeNestedScrollView.class);
    target.adItemView = Utils.findRequiredViewAsType(source, R.id.second_weather_aditemview, "field 'adItemView'", AdItemView.class);
    // Two fields share the AdItemView type but come from different ids, so each slot keeps its own
    // view.
    target.weatherForecastBottomAdView = Utils.findRequiredViewAsType(source, R.id.weather_forecast_bottom_ad_view, "field 'weatherForecastBottomAdView'", AdItemView.class);
    target.deployAdItemView = Utils.findRequiredViewAsType(source, R.id.second_weather_deployitemview, "field 'deployAdItemView'", DeployAdItemView.class);
    target.weatherForecastItemView = Utils.findRequiredViewAsType(source, R.id.second_weather_forecast_view, "field 'weatherForecastItemView'", WeatherForecastItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondWeatherView target = this.target;
    // The binding works once: after the first unbind the target is null and any further call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared, in the same order.
    target.hour24ItemView = null;
    target.day15ItemViewLayout = null;
    target.homeItemView = null;
    target.cesuanItemView = null;
    target.smartTabLayout = null;
    target.newsViewPager = null;
    target.scrollView = null;
    target.adItemView = null;
    target.weatherForecastBottomAdView = null;
    target.deployAdItemView = null;
    target.weatherForecastItemView = null;
  }
}
