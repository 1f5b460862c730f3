/*
 * Binds the name view and cell layout of a ShowChooseDistrictAdapter.ViewHolder from its item
 * view, and nulls both in unbind. setData needs both fields, and ChooseDistrictClickListener reads
 * districtLayout for its context.
 */
package com.pelvivel.jk.weather.modules.city.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class ShowChooseDistrictAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowChooseDistrictAdapter.ViewHolder target;

  @UiThread
  public ShowChooseDistrictAdapter$ViewHolder_ViewBinding(ShowChooseDistrictAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or wrong view class throws, with the quoted field name in the message.
    target.districtName = Utils.findRequiredViewAsType(source, R.id.tv_city_district_name, "field 'districtName'", TextView.class);
    target.districtLayout = Utils.findRequiredViewAsType(source, R.id.rl_city_district_city, "field 'districtLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowChooseDistrictAdapter.ViewHolder target = this.target;
    // unbind is single-use; after the first call target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.districtName = null;
    target.districtLayout = null;
  }
}
