/*
 * Binds a MainWeatherView to its layout: the constructor finds each view by id in source, assigns
 * the target's fields and sets a click listener on six views. Unlike the drawer binding, each
 * listener is a named class that receives both this binding and the target;
 * TopLayoutClickListener, for one, forwards the click to the target's onViewClicked. Each clicked
 * view is kept in a field so unbind can detach its listener, and unbind clears all target fields
 * and can run only once.
 */
package com.pelvivel.jk.weather.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class MainWeatherView_ViewBinding implements Unbinder {
  private MainWeatherView target;

  /**
   * References to the six views that get listeners, held only for unbind.
   */
  private View moreClickView;
  private View cityClickView;
  private View operationClickView;
  private View shareClickView;
  private View permisionClickView;
  private View topLayoutClickView;

  @UiThread
  public MainWeatherView_ViewBinding(final MainWeatherView target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView fail when the id is missing from source or the view has
    // another type, so the layout must match every field here.
    view = Utils.findRequiredView(source, R.id.weather_main_more, "field 'moreIv' and method 'onViewClicked'");
    target.moreIv = Utils.castView(view, R.id.weather_main_more, "field 'moreIv'", ImageView.class);
    moreClickView = view;
    // All six listeners get the same pair of arguments, the binding and the target, which is how
    // they reach the view's handler.
    view.setOnClickListener(new MainWeatherMoreClickListener(MainWeatherView_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.weather_main_city, "field 'cityTv' and method 'onViewClicked'");
    target.cityTv = Utils.castView(view, R.id.weather_main_city, "field 'cityTv'", TextView.class);
    cityClickView = view;
    view.setOnClickListener(new MainWeatherCityClickListener(MainWeatherView_ViewBinding.this, target));
    target.pointLlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_point_llyt, "field 'pointLlyt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.weather_main_operation, "field 'operationIv' and method 'onViewClicked'");
    target.operationIv = Utils.castView(view, R.id.weather_main_operation, "field 'operationIv'", ImageView.class);
    operationClickView = view;
    view.setOnClickListener(new MainWeatherOperationClickListener(MainWeatherView_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.weather_main_share, "field 'shareIv' and method 'onViewClicked'");
    target.shareIv = Utils.castView(view, R.id.weather_main_share, "field 'shareIv'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new MainWeatherShareClickListener(MainWeatherView_ViewBinding.this, target));
    target.titleRlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_title_rlyt, "field 'titleRlyt'", RelativeLayout.class);
    // The pager must be a CustomViewPager in the layout; any other view type fails the type check
    // here.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.weather_main_viewpager, "field 'viewPager'", CustomViewPager.class);
    target.warningRLyt = Utils.findRequiredViewAsType(source, R.id.weather_main_warning_rlyt, "field 'warningRLyt'", RelativeLayout.class);
    target.networkTv = Utils.findRequiredViewAsType(source, R.id.weather_main_network, "field 'networkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weather_main_permision, "field 'permisionTv' and method 'onViewClicked'");
    target.permisionTv = Utils.castView(view, R.id.weather_main_permision, "field 'permisionTv'", TextView.class);
    permisionClickView = view;
    view.setOnClickListener(new MainWeatherPermissionClickListener(MainWeatherView_ViewBinding.this, target));
    target.permissionIv = Utils.findRequiredViewAsType(source, R.id.weather_main_permision_jiantou, "field 'permissionIv'", ImageView.class);
    target.newsTitleRlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_newsrlyt, "field 'newsTitleRlyt'", RelativeLayout.class);
    target.newsBackTv = Utils.findRequiredViewAsType(source, R.id.weather_main_newsback, "field 'newsBackTv'", TextView.class);
    target.newsTitleTv = Utils.findRequiredViewAsType(source, R.id.weather_main_newstitle, "field 'newsTitleTv'", TextView.class);
    // The top layout has a click handler but no field in MainWeatherView, so it is only looked up
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.weather_main_top_llyt, "method 'onViewClicked'");
    topLayoutClickView = view;
    view.setOnClickListener(new TopLayoutClickListener(MainWeatherView_ViewBinding.this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWeatherView target = this.target;
    // Nulling this.target before the cleanup makes any second call to unbind throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreIv = null;
    target.cityTv = null;
    target.pointLlyt = null;
    target.operationIv = null;
    target.shareIv = null;
    target.titleRlyt = null;
    target.viewPager = null;
    target.warningRLyt = null;
    target.networkTv = null;
    target.permisionTv = null;
    target.permissionIv = null;
    target.newsTitleRlyt = null;
    target.newsBackTv = null;
    target.newsTitleTv = null;

    // Listeners are cleared after the fields, releasing each listener's references to the binding
    // and the target.
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    operationClickView.setOnClickListener(null);
    operationClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    permisionClickView.setOnClickListener(null);
    permisionClickView = null;
    topLayoutClickView.setOnClickListener(null);
    topLayoutClickView = null;
  }
}
