/*
 * Binds the province label and the city grid of ChooseCityFragment to their views in the inflated
 * layout, and clears them again on unbind.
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

public class ChooseCityFragment_ViewBinding implements Unbinder {
  private ChooseCityFragment target;

  @UiThread
  public ChooseCityFragment_ViewBinding(ChooseCityFragment target, View source) {
    // The target is kept only so that unbind can null its fields later.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout has to contain both views.
    target.tv_province_name = Utils.findRequiredViewAsType(source, R.id.tv_province_name, "field 'tv_province_name'", TextView.class);
    target.showCityRecycleView = Utils.findRequiredViewAsType(source, R.id.show_city_recycle_view, "field 'showCityRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCityFragment target = this.target;
    // A second unbind fails loudly because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment object lives on.
    target.tv_province_name = null;
    target.showCityRecycleView = null;
  }
}
