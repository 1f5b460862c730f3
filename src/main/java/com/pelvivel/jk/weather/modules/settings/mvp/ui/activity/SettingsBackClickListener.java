/*
 * Debounced click listener that passes each accepted click, with the clicked view, to
 * SettingsActivity.onViewClicked, where the activity decides what to do. It holds both the view
 * binding and the activity it was created with.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsBackClickListener extends DebouncingOnClickListener {
    final /* synthetic */ SettingsActivity_ViewBinding binding;
    final /* synthetic */ SettingsActivity activity;

    SettingsBackClickListener(SettingsActivity_ViewBinding settingsActivity_ViewBinding, SettingsActivity settingsActivity) {
        super();
        this.binding = settingsActivity_ViewBinding;
        this.activity = settingsActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
