/*
 * Butter Knife view binding for Hour24DetailItemView. The constructor finds the title, line chart,
 * two tile rows and scroll view by id and writes them into the target's fields. unbind clears
 * those five fields again. A missing id or a wrong view type fails during binding instead of later
 * in drawHour24Chart.
 */
package com.pelvivel.jk.weather.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.chart.DashHorizontal24HourScrollView;
import com.pelvivel.jk.weather.modules.widget.chart.Hour24LineView;

public class Hour24DetailItemView_ViewBinding implements Unbinder {
  private Hour24DetailItemView target;

  @UiThread
  public Hour24DetailItemView_ViewBinding(Hour24DetailItemView target) {
    // Passes the target as its own source, so lookups search the item view's hierarchy.
    this(target, target);
  }

  @UiThread
  public Hour24DetailItemView_ViewBinding(Hour24DetailItemView target, View source) {
    this.target = target;

    // The quoted field name only labels the exception thrown when the id is absent or the view has
    // another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.days15_hour24_title, "field 'titleTv'", TextView.class);
    target.hour24LineView = Utils.findRequiredViewAsType(source, R.id.days15_hour24_hourlineview, "field 'hour24LineView'", Hour24LineView.class);
    target.hoursLlyt = Utils.findRequiredViewAsType(source, R.id.days15_hour24_hourllyt, "field 'hoursLlyt'", LinearLayout.class);
    target.botmHoursLlyt = Utils.findRequiredViewAsType(source, R.id.days15_hour24_botm_hourllyt, "field 'botmHoursLlyt'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.days15_hour24_rootview, "field 'scrollView'", DashHorizontal24HourScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Hour24DetailItemView target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referencing the view.
    this.target = null;

    target.titleTv = null;
    target.hour24LineView = null;
    target.hoursLlyt = null;
    target.botmHoursLlyt = null;
    target.scrollView = null;
  }
}
