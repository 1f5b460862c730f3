/*
 * Attaches and detaches CityHolder's view field. The constructor finds tv_province_name in the
 * source view and assigns it as a TextView, and unbind clears that reference.
 */
package com.pelvivel.jk.weather.modules.city.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class CityHolder_ViewBinding implements Unbinder {
  private CityHolder target;

  @UiThread
  public CityHolder_ViewBinding(CityHolder target, View source) {
    this.target = target;

    target.tvProvinceName = Utils.findRequiredViewAsType(source, R.id.tv_province_name, "field 'tvProvinceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityHolder target = this.target;
    // The first unbind clears target, so a second call finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProvinceName = null;
  }
}
