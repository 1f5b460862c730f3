/*
 * Fills CesuanItemView's two view fields by id from a source view and clears them again. The
 * one-argument constructor searches the item view itself. unbind drops the target reference before
 * nulling the fields, so a second call throws IllegalStateException.
 */
package com.pelvivel.jk.weather.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.GridViewInRecycleView;

public class CesuanItemView_ViewBinding implements Unbinder {
  private CesuanItemView target;

  @UiThread
  public CesuanItemView_ViewBinding(CesuanItemView target) {
    this(target, target);
  }

  @UiThread
  public CesuanItemView_ViewBinding(CesuanItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so the layout must contain both ids.
    target.gvCesuan = Utils.findRequiredViewAsType(source, R.id.gv_cesuan, "field 'gvCesuan'", GridViewInRecycleView.class);
    target.llCesuan = Utils.findRequiredViewAsType(source, R.id.ll_cesuan, "field 'llCesuan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CesuanItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvCesuan = null;
    target.llCesuan = null;
  }
}
