/*
 * Debounced click handler that the view binding attaches to the seek bar status icon; each click
 * the debouncer lets through is passed, with its view, to the activity's onViewClicked.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeekbarStatusClickListener extends DebouncingOnClickListener {

    final WaterDetailActivity_ViewBinding binding;
    final WaterDetailActivity activity;

    SeekbarStatusClickListener(WaterDetailActivity_ViewBinding binding, WaterDetailActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
