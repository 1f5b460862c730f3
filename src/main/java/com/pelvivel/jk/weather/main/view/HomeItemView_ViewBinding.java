/*
 * Butter Knife view binding for HomeItemView. The constructor looks up each of the ten annotated
 * views by id in the source view and writes it into the target's package-visible field. unbind
 * nulls the same ten fields again. Each HomeItemView field and its id in the binding must match
 * its @BindView annotation, or the wrong view is assigned.
 */
package com.pelvivel.jk.weather.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.GridViewInRecycleView;

public class HomeItemView_ViewBinding implements Unbinder {
  private HomeItemView target;

  @UiThread
  public HomeItemView_ViewBinding(HomeItemView target) {
    // The target is used as its own source, so every id is searched within the item view's own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public HomeItemView_ViewBinding(HomeItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.ivChineseCalendar = Utils.findRequiredViewAsType(source, R.id.iv_chinese_calendar, "field 'ivChineseCalendar'", ImageView.class);
    target.tvNlDate = Utils.findRequiredViewAsType(source, R.id.tv_nl_date, "field 'tvNlDate'", TextView.class);
    target.tvYi = Utils.findRequiredViewAsType(source, R.id.tv_yi, "field 'tvYi'", TextView.class);
    target.tvYiText = Utils.findRequiredViewAsType(source, R.id.tv_yi_text, "field 'tvYiText'", TextView.class);
    target.tvJi = Utils.findRequiredViewAsType(source, R.id.tv_ji, "field 'tvJi'", TextView.class);
    target.tvJiText = Utils.findRequiredViewAsType(source, R.id.tv_ji_text, "field 'tvJiText'", TextView.class);
    target.ivEnter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'ivEnter'", ImageView.class);
    target.clCalendarContainer = Utils.findRequiredViewAsType(source, R.id.cl_calendar_container, "field 'clCalendarContainer'", ConstraintLayout.class);
    target.gvLiving = Utils.findRequiredViewAsType(source, R.id.gv_living, "field 'gvLiving'", GridViewInRecycleView.class);
    target.llLiving = Utils.findRequiredViewAsType(source, R.id.ll_living, "field 'llLiving'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemView target = this.target;
    // A second unbind fails fast instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference first, so it no longer holds the view once the fields are
    // cleared.
    this.target = null;

    target.ivChineseCalendar = null;
    target.tvNlDate = null;
    target.tvYi = null;
    target.tvYiText = null;
    target.tvJi = null;
    target.tvJiText = null;
    target.ivEnter = null;
    target.clCalendarContainer = null;
    target.gvLiving = null;
    target.llLiving = null;
  }
}
