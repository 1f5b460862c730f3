/*
 * Binds the city label and the district grid of ChooseDistrictFragment to their views, and
 * releases them on unbind.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class ChooseDistrictFragment_ViewBinding implements Unbinder {
  private ChooseDistrictFragment target;

  @UiThread
  public ChooseDistrictFragment_ViewBinding(ChooseDistrictFragment target, View source) {
    // The target is kept only so unbind can clear the same fragment's fields later.
    this.target = target;

    // Both lookups throw if the layout lacks these ids or holds views of another type, so initData
    // can use the fields without null checks.
    target.tv_city_name = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tv_city_name'", TextView.class);
    target.showDistrictRecycleView = Utils.findRequiredViewAsType(source, R.id.show_district_recycle_view, "field 'showDistrictRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDistrictFragment target = this.target;
    // Calling unbind twice throws because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields drops the fragment's references to the view hierarchy.
    target.tv_city_name = null;
    target.showDistrictRecycleView = null;
  }
}
