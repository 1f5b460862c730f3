/*
 * Binds AddCityFragment's seven view fields from the fragment's root view and routes cancel-button
 * clicks to onViewClicked. The cancel view is kept in its own field so that unbind can remove its
 * click listener after clearing the target fields. A missing view, or one of the wrong type,
 * throws during binding.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class AddCityFragment_ViewBinding implements Unbinder {
  private AddCityFragment target;

  private View ivSearchCityCancelView;

  @UiThread
  public AddCityFragment_ViewBinding(final AddCityFragment target, View source) {
    this.target = target;

    View view;
    target.cityRecycleView = Utils.findRequiredViewAsType(source, R.id.city_recycle_view, "field 'cityRecycleView'", RecyclerView.class);
    // Looked up as a plain View first, so the same instance can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_search_city_cancel, "field 'ivSearchCityCancel' and method 'onViewClicked'");
    target.ivSearchCityCancel = Utils.castView(view, R.id.iv_search_city_cancel, "field 'ivSearchCityCancel'", ImageView.class);
    ivSearchCityCancelView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // processed, so a fast double tap clears the text only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSearchCitySearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_city_search_icon, "field 'ivSearchCitySearchIcon'", ImageView.class);
    target.etSearchCityContent = Utils.findRequiredViewAsType(source, R.id.et_search_city_content, "field 'etSearchCityContent'", EditText.class);
    target.searchResultRecycle = Utils.findRequiredViewAsType(source, R.id.search_city_result_recycle, "field 'searchResultRecycle'", RecyclerView.class);
    target.rlSearchCityResultLayout = Utils.findRequiredViewAsType(source, R.id.rl_search_city_result_layout, "field 'rlSearchCityResultLayout'", RelativeLayout.class);
    target.tvNoSearchCityResult = Utils.findRequiredViewAsType(source, R.id.tv_no_search_city_result, "field 'tvNoSearchCityResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCityFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityRecycleView = null;
    target.ivSearchCityCancel = null;
    target.ivSearchCitySearchIcon = null;
    target.etSearchCityContent = null;
    target.searchResultRecycle = null;
    target.rlSearchCityResultLayout = null;
    target.tvNoSearchCityResult = null;

    // Removing the listener drops the reference to the fragment that the view holds through the
    // anonymous listener.
    ivSearchCityCancelView.setOnClickListener(null);
    ivSearchCityCancelView = null;
  }
}
