/*
 * Fills and clears the four annotated view fields of an InfoStreamOnePicHolder. The constructor
 * looks each one up by id in the row view, and unbind sets them back to null so the holder stops
 * referencing the views.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class InfoStreamOnePicHolder_ViewBinding implements Unbinder {
  private InfoStreamOnePicHolder target;

  @UiThread
  public InfoStreamOnePicHolder_ViewBinding(InfoStreamOnePicHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given type; the quoted string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSourceTime = Utils.findRequiredViewAsType(source, R.id.tv_source_time, "field 'tvSourceTime'", TextView.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoStreamOnePicHolder target = this.target;
    // unbind can run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSourceTime = null;
    target.imgOne = null;
    target.llItem = null;
  }
}
