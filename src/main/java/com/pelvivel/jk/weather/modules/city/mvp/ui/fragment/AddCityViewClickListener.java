/*
 * Forwards debounced clicks on bound views to the add-city fragment, which decides what each view
 * does.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCityViewClickListener extends DebouncingOnClickListener {
    final AddCityFragment_ViewBinding binding;
    final AddCityFragment fragment;

    AddCityViewClickListener(AddCityFragment_ViewBinding binding,AddCityFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener already drops clicks that arrive in quick succession, so
        // onViewClicked sees at most one per burst.
        fragment.onViewClicked(view);
    }
}
