/*
 * Looks up the two views of a SearchCityResultAdapter.ViewHolder in its item view, stores them in
 * the holder, and clears them again in unbind. The constructor must run before the holder's
 * setData, which uses both fields.
 */
package com.pelvivel.jk.weather.modules.city.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class SearchCityResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchCityResultAdapter.ViewHolder target;

  @UiThread
  public SearchCityResultAdapter$ViewHolder_ViewBinding(SearchCityResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another class. The
    // quoted string names the field in that error.
    target.resultCityName = Utils.findRequiredViewAsType(source, R.id.search_result_item_city_info_name, "field 'resultCityName'", TextView.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCityResultAdapter.ViewHolder target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultCityName = null;
    target.llCity = null;
  }
}
