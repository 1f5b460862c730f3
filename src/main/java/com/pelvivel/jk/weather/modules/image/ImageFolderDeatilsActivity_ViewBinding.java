/*
 * Looks up each view of ImageFolderDeatilsActivity's layout, stores it in the activity's field
 * and, for the back, cancel, preview and confirm views, attaches a listener built from this
 * binding and the activity. Each clickable view is also kept here so unbind can detach its
 * listener. Bindings may be cleared only once.
 */
package com.pelvivel.jk.weather.modules.image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

/**
 * Wires ImageFolderDeatilsActivity's views and its four click handlers, and clears them again in
 * unbind.
 */
public class ImageFolderDeatilsActivity_ViewBinding implements Unbinder {
  private ImageFolderDeatilsActivity target;

  private View backView;

  private View cancelView;

  private View previewView;

  private View confirmView;

  @UiThread
  public ImageFolderDeatilsActivity_ViewBinding(ImageFolderDeatilsActivity target) {
    // Searches from the window's decor view, so the layout must already be inflated; the activity
    // calls ButterKnife.bind only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageFolderDeatilsActivity_ViewBinding(final ImageFolderDeatilsActivity target, View source) {
    this.target = target;

    View view;
    // The same view is fetched once, then cast into the field and given its listener; the
    // description string names field and method for the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_image_details_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_image_details_back, "field 'ivBack'", ImageView.class);
    // Kept only so unbind can remove this view's listener.
    backView = view;
    view.setOnClickListener(new ImageFolderDeatilsBackClickListener(this, target));
    // Title and grid get no listener, so no view reference is kept for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_image_details_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_image_details_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_image_details_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new ImageFolderDeatilsCancelClickListener(this, target));
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_image_details, "field 'gridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_image_details_preview, "field 'tvPreview' and method 'onClick'");
    target.tvPreview = Utils.castView(view, R.id.tv_image_details_preview, "field 'tvPreview'", TextView.class);
    previewView = view;
    view.setOnClickListener(new ImageFolderDeatilsPreviewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_image_details_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_image_details_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new ImageFolderDeatilsConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageFolderDeatilsActivity target = this.target;
    // A second unbind fails here instead of dereferencing views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCancel = null;
    target.gridView = null;
    target.tvPreview = null;
    target.tvConfirm = null;

    // Each listener holds this binding and the activity, so detaching it stops the view from
    // keeping them reachable.
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    previewView.setOnClickListener(null);
    previewView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
