/*
 * Looks up the two TextViews of a MyHolder row by id inside the given item view and stores them on
 * the holder; unbind nulls them again.
 */
package com.pelvivel.jk.weather.modules.home.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class MyHolder_ViewBinding implements Unbinder {
  private MyHolder target;

  @UiThread
  public MyHolder_ViewBinding(MyHolder target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup throw with the quoted field name in
    // its message.
    target.tv_city_name = Utils.findRequiredViewAsType(source, R.id.tv_attention_city_name, "field 'tv_city_name'", TextView.class);
    target.tv_city_temperature = Utils.findRequiredViewAsType(source, R.id.tv_attention_city_temperature, "field 'tv_city_temperature'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHolder target = this.target;
    // A second unbind finds target already null and throws, so bindings are cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_city_name = null;
    target.tv_city_temperature = null;
  }
}
