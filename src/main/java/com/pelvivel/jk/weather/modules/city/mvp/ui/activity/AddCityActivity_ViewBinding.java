/*
 * Binds AddCityActivity's three view fields to views found by id and clears them again on unbind.
 * Binding must run after the layout is set, because a lookup that finds no view, or a view of
 * another type, throws.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class AddCityActivity_ViewBinding implements Unbinder {
  private AddCityActivity target;

  @UiThread
  public AddCityActivity_ViewBinding(AddCityActivity target) {
    // The one-argument form searches the window's decor view, so any view in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCityActivity_ViewBinding(AddCityActivity target, View source) {
    this.target = target;

    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.add_city_title, "field 'titleTv'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.add_city_back, "field 'backIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCityActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.titleTv = null;
    target.backIv = null;
  }
}
