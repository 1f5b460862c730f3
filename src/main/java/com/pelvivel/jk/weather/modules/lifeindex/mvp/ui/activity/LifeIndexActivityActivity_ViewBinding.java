/*
 * ButterKnife binding for the life-index activity. The constructor looks up each view by ID under
 * a source view, casts it, and stores it in the matching activity field. unbind clears all of
 * those fields and may run only once per binding. A required view that is missing or of another
 * type makes the lookup fail during construction, so layout IDs and field types must match.
 */
package com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.qiushui.blurredview.BlurredView;

public class LifeIndexActivityActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were bound; it is set to null on unbind, which marks the binding as
   * cleared.
   */
  private LifeIndexActivityActivity target;

  @UiThread
  public LifeIndexActivityActivity_ViewBinding(LifeIndexActivityActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifeIndexActivityActivity_ViewBinding(LifeIndexActivityActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", BlurredView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.llContent1 = Utils.findRequiredViewAsType(source, R.id.ll_content1, "field 'llContent1'", LinearLayout.class);
    target.tvContent2Tips = Utils.findRequiredViewAsType(source, R.id.tv_content2_tips, "field 'tvContent2Tips'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.llContent2 = Utils.findRequiredViewAsType(source, R.id.ll_content2, "field 'llContent2'", LinearLayout.class);
    // ll_out is also looked up in setStatusBar, and both writes go to the same field.
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
    target.tvMainValue1 = Utils.findRequiredViewAsType(source, R.id.tv_mainValue1, "field 'tvMainValue1'", TextView.class);
    target.tvSubValue1 = Utils.findRequiredViewAsType(source, R.id.tv_subValue1, "field 'tvSubValue1'", TextView.class);
    target.tvMainValue2 = Utils.findRequiredViewAsType(source, R.id.tv_mainValue2, "field 'tvMainValue2'", TextView.class);
    target.tvSubValue2 = Utils.findRequiredViewAsType(source, R.id.tv_subValue2, "field 'tvSubValue2'", TextView.class);
    target.tvMainValue3 = Utils.findRequiredViewAsType(source, R.id.tv_mainValue3, "field 'tvMainValue3'", TextView.class);
    target.tvSubValue3 = Utils.findRequiredViewAsType(source, R.id.tv_subValue3, "field 'tvSubValue3'", TextView.class);
    target.tvMainValue4 = Utils.findRequiredViewAsType(source, R.id.tv_mainValue4, "field 'tvMainValue4'", TextView.class);
    target.tvSubValue4 = Utils.findRequiredViewAsType(source, R.id.tv_subValue4, "field 'tvSubValue4'", TextView.class);
    target.tvContentType1 = Utils.findRequiredViewAsType(source, R.id.tv_content_type1, "field 'tvContentType1'", TextView.class);
    target.llContentType1 = Utils.findRequiredViewAsType(source, R.id.ll_content_type1, "field 'llContentType1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeIndexActivityActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind sees null and fails.
    this.target = null;

    // Nulling the fields drops the references to the views. Activity code that reads these fields
    // after unbind will get null.
    target.ivBlur = null;
    target.tvTitle = null;
    target.toolBar = null;
    target.ivIcon = null;
    target.tvTips = null;
    target.tvContent1 = null;
    target.llContent1 = null;
    target.tvContent2Tips = null;
    target.tvContent2 = null;
    target.llContent2 = null;
    target.llOut = null;
    target.tvMainValue1 = null;
    target.tvSubValue1 = null;
    target.tvMainValue2 = null;
    target.tvSubValue2 = null;
    target.tvMainValue3 = null;
    target.tvSubValue3 = null;
    target.tvMainValue4 = null;
    target.tvSubValue4 = null;
    target.tvContentType1 = null;
    target.llContentType1 = null;
  }
}
