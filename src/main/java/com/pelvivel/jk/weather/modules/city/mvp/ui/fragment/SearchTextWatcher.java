/*
 * Switches the add-city screen between its city list and the search results as the search text
 * changes, and runs a search on each change to non-empty text.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final AddCityFragment fragment;

    SearchTextWatcher(AddCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimmed for the search, while the branch below tests the untrimmed length, so text of
        // only spaces searches with an empty string.
        String searchContent = s.toString().trim();
        // Non-empty text shows the cancel button and the results and hides the city list and the
        // no-result message.
        if (s.length() > 0) {
            fragment.ivSearchCityCancel.setVisibility(View.VISIBLE);
            fragment.rlSearchCityResultLayout.setVisibility(View.VISIBLE);
            fragment.searchResultRecycle.setVisibility(View.VISIBLE);
            fragment.tvNoSearchCityResult.setVisibility(View.GONE);
            fragment.cityRecycleView.setVisibility(View.GONE);
            // Runs on every keystroke, so each edit triggers its own search.
            fragment.mPresenter.searchCity(searchContent);
        } else {
            // Cleared text brings the city list back; the results layout and the no-result message
            // keep whatever visibility they had.
            fragment.ivSearchCityCancel.setVisibility(View.GONE);
            fragment.searchResultRecycle.setVisibility(View.GONE);
            fragment.cityRecycleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
