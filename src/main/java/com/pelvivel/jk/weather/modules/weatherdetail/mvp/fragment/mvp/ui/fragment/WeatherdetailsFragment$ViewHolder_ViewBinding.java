/*
 * ButterKnife-style binder that wires a WeatherdetailsFragment.ViewHolder to the views under one
 * inflated root. The constructor looks up each id under `source` and stores the result in the
 * holder's fields. Seven of the ids also get a debouncing click listener that forwards to
 * `target.onViewClicked`. The binder keeps its own reference to each of those seven views so that
 * `unbind` can detach the listeners. Binding happens once in the constructor, and `unbind` may
 * then be called exactly once; a second call throws.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.AdItemView;
import com.pelvivel.jk.weather.modules.widget.SunRiseSetView;

public class WeatherdetailsFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null in `unbind`, and that null is the flag that rejects a
   * second unbind.
   */
  private WeatherdetailsFragment.ViewHolder target;

  /**
   * The seven views that received click listeners, kept only so `unbind` can clear them. The first
   * two are also holder fields; the other five are click targets only and are never stored in the
   * holder.
   */
  private View view234;
  private View view2342;
  private View view2343;
  private View view2344;
  private View view2345;
  private View view2346;
  private View view2347;

  /**
   * Every lookup is "required": ButterKnife's Utils fails with an exception naming the quoted
   * field or method when an id is missing from `source`, so the layout must contain all of them.
   */
  @UiThread
  public WeatherdetailsFragment$ViewHolder_ViewBinding(final WeatherdetailsFragment.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvWeatherStatus = Utils.findRequiredViewAsType(source, R.id.tv_weather_status, "field 'tvWeatherStatus'", TextView.class);
    // `tv_wendu` is both a field and a click target. It is fetched once as a plain View, cast for
    // the field, and reused for the listener, which is why the description names both.
    view = Utils.findRequiredView(source, R.id.tv_wendu, "field 'tvWendu' and method 'onViewClicked'");
    target.tvWendu = Utils.castView(view, R.id.tv_wendu, "field 'tvWendu'", TextView.class);
    view234 = view;
    // The debouncing listener swallows a repeat click that arrives before the previous one is
    // released. Every listener here calls the same `onViewClicked`, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvS1 = Utils.findRequiredViewAsType(source, R.id.tv_s1, "field 'tvS1'", TextView.class);
    target.tvS2 = Utils.findRequiredViewAsType(source, R.id.tv_s2, "field 'tvS2'", TextView.class);
    target.tvQ1 = Utils.findRequiredViewAsType(source, R.id.tv_q1, "field 'tvQ1'", TextView.class);
    target.tvQ2 = Utils.findRequiredViewAsType(source, R.id.tv_q2, "field 'tvQ2'", TextView.class);
    target.tvS3 = Utils.findRequiredViewAsType(source, R.id.tv_s3, "field 'tvS3'", TextView.class);
    target.tvS4 = Utils.findRequiredViewAsType(source, R.id.tv_s4, "field 'tvS4'", TextView.class);
    target.tvQ3 = Utils.findRequiredViewAsType(source, R.id.tv_q3, "field 'tvQ3'", TextView.class);
    target.tvQ4 = Utils.findRequiredViewAsType(source, R.id.tv_q4, "field 'tvQ4'", TextView.class);
    target.tvNongliDate = Utils.findRequiredViewAsType(source, R.id.tv_nongli_date, "field 'tvNongliDate'", TextView.class);
    target.tvNongliYear = Utils.findRequiredViewAsType(source, R.id.tv_nongli_year, "field 'tvNongliYear'", TextView.class);
    target.tvNongliMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_nongli_month_day, "field 'tvNongliMonthDay'", TextView.class);
    target.tvNongliYi = Utils.findRequiredViewAsType(source, R.id.tv_nongli_yi, "field 'tvNongliYi'", TextView.class);
    target.tvNongliJi = Utils.findRequiredViewAsType(source, R.id.tv_nongli_ji, "field 'tvNongliJi'", TextView.class);
    // Same field-plus-click pattern as `tv_wendu`; here the view is cast to the custom
    // SunRiseSetView type.
    view = Utils.findRequiredView(source, R.id.sunrise_set_view, "field 'sunriseSetView' and method 'onViewClicked'");
    target.sunriseSetView = Utils.castView(view, R.id.sunrise_set_view, "field 'sunriseSetView'", SunRiseSetView.class);
    view2342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_ssv_view_layout = Utils.findRequiredViewAsType(source, R.id.rl_ssv_view_layout, "field 'rl_ssv_view_layout'", RelativeLayout.class);
    target.weather_detail_tmp_progressbar = Utils.findRequiredViewAsType(source, R.id.weather_detail_tmp_progressbar, "field 'weather_detail_tmp_progressbar'", ProgressBar.class);
    target.weath_detail_netedscrollview = Utils.findRequiredViewAsType(source, R.id.weath_detail_netedscrollview, "field 'weath_detail_netedscrollview'", NestedScrollView.class);
    target.weathDdetailsAditemview = Utils.findRequiredViewAsType(source, R.id.weath_details_aditemview, "field 'weathDdetailsAditemview'", AdItemView.class);
    // The `ll_*` views only need a click handler. No holder field is assigned; the view is kept
    // solely in `view2343` for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_ziweixian, "method 'onViewClicked'");
    view2343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shidu, "method 'onViewClicked'");
    view2344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fenli, "method 'onViewClicked'");
    view2345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_air_quality, "method 'onViewClicked'");
    view2346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_calendar, "method 'onViewClicked'");
    view2347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every holder field and listener that the constructor set, so that neither the holder
   * nor the listeners keep the view tree alive.
   */
  @Override
  @CallSuper
  public void unbind() {
    WeatherdetailsFragment.ViewHolder target = this.target;
    // Guards against double unbinding. `this.target` is nulled before any other work, so even a
    // partial failure below leaves the binder marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWeather = null;
    target.tvWeatherStatus = null;
    target.tvWendu = null;
    target.tvS1 = null;
    target.tvS2 = null;
    target.tvQ1 = null;
    target.tvQ2 = null;
    target.tvS3 = null;
    target.tvS4 = null;
    target.tvQ3 = null;
    target.tvQ4 = null;
    target.tvNongliDate = null;
    target.tvNongliYear = null;
    target.tvNongliMonthDay = null;
    target.tvNongliYi = null;
    target.tvNongliJi = null;
    target.sunriseSetView = null;
    target.rl_ssv_view_layout = null;
    target.weather_detail_tmp_progressbar = null;
    target.weath_detail_netedscrollview = null;
    target.weathDdetailsAditemview = null;

    // Detaching each listener also drops the anonymous listener's captured reference to `target`.
    // The binder's own view reference is then nulled.
    view234.setOnClickListener(null);
    view234 = null;
    view2342.setOnClickListener(null);
    view2342 = null;
    view2343.setOnClickListener(null);
    view2343 = null;
    view2344.setOnClickListener(null);
    view2344 = null;
    view2345.setOnClickListener(null);
    view2345 = null;
    view2346.setOnClickListener(null);
    view2346 = null;
    view2347.setOnClickListener(null);
    view2347 = null;
  }
}
