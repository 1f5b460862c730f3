/*
 * Debounced click listener that forwards each accepted click to LeftDrawerView.onViewClicked, the
 * same forwarding that LeftDrawerClickListener does. DebouncingOnClickListener ignores clicks that
 * come too soon after the previous one.
 */
package com.pelvivel.jk.weather.main.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeftDrawerAltClickListener extends DebouncingOnClickListener {
    final LeftDrawerView_ViewBinding binding;
    final LeftDrawerView view;

    LeftDrawerAltClickListener(LeftDrawerView_ViewBinding leftDrawerView_ViewBinding, LeftDrawerView leftDrawerView) {
        binding = leftDrawerView_ViewBinding;
        view = leftDrawerView;
    }

    @Override
    public void doClick(View view) {
        this.view.onViewClicked(view);
    }
}
