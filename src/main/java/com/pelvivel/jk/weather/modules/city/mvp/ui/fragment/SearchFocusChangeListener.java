/*
 * Records a single analytics click the first time the search box gains or loses focus, using a
 * flag that lives on the fragment.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.view.View;

import com.pelvivel.jk.weather.utils.DataCollectUtils;

class SearchFocusChangeListener implements View.OnFocusChangeListener {
    final AddCityFragment fragment;

    SearchFocusChangeListener(AddCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Runs on the first focus change in either direction, since hasFocus is not checked.
        if (fragment.isFirstEntry) {
            // Cleared before logging, so later focus changes log nothing until the fragment sets
            // the flag again.
            fragment.isFirstEntry = false;
            DataCollectUtils.collectClick("city_search_click","搜索框");
        }
    }
}
