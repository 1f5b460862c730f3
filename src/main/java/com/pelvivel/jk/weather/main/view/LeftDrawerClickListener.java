/*
 * Debounced click listener that passes each accepted click, with the clicked view, to
 * LeftDrawerView.onViewClicked. DebouncingOnClickListener ignores clicks that come too soon after
 * the previous one.
 */
package com.pelvivel.jk.weather.main.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeftDrawerClickListener extends DebouncingOnClickListener {
    final LeftDrawerView_ViewBinding binding;
    final LeftDrawerView view;

    LeftDrawerClickListener(LeftDrawerView_ViewBinding leftDrawerView_ViewBinding, LeftDrawerView leftDrawerView) {
        binding = leftDrawerView_ViewBinding;
        view = leftDrawerView;
    }

    @Override
    public void doClick(View view) {
        this.view.onViewClicked(view);
    }
}
