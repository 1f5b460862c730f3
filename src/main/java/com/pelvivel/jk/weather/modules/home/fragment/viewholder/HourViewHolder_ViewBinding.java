/*
 * Binds HourViewHolder's one field by id and clears it on unbind, like the other generated
 * bindings here.
 */
package com.pelvivel.jk.weather.modules.home.fragment.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class HourViewHolder_ViewBinding implements Unbinder {
  private HourViewHolder target;

  @UiThread
  public HourViewHolder_ViewBinding(HourViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if tv_hour is missing or is not a TextView.
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HourViewHolder target = this.target;
    // Guards against a second unbind, which throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHour = null;
  }
}
