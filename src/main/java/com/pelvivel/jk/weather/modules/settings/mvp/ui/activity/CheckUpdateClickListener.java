package com.pelvivel.jk.weather.modules.settings.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * This listener is the same as SettingsBackClickListener. It is a separate instance so that each
 * bound view has its own debounced listener.
 */
class CheckUpdateClickListener extends DebouncingOnClickListener {
    final /* synthetic */ SettingsActivity_ViewBinding binding;
    final /* synthetic */ SettingsActivity activity;

    CheckUpdateClickListener(SettingsActivity_ViewBinding settingsActivity_ViewBinding, SettingsActivity settingsActivity) {
        super();
        this.binding = settingsActivity_ViewBinding;
        this.activity = settingsActivity;
    }

    /**
     * doClick runs only for a click the debouncing base accepts; a click that comes before it
     * re-enables itself is dropped.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // The handler gets the clicked view, so it has to tell the views apart by id.
        this.activity.onViewClicked(view);
    }
}
