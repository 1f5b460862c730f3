/*
 * Starts a city search from the keyboard's search action, using the trimmed text of the fragment's
 * search field.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final AddCityFragment fragment;

    SearchEditorActionListener(AddCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Reads the field directly instead of v, and trims it so that input of only spaces
            // counts as empty.
            String searchContent = fragment.etSearchCityContent.getText().toString().trim();
            Log.i("sampledev---", "搜索操作执行,searchContent:" + searchContent);
            // Empty input does not trigger a search.
            if (!TextUtils.isEmpty(searchContent)) {
                fragment.mPresenter.searchCity(searchContent);
            }
        }
        return false;
    }
}
