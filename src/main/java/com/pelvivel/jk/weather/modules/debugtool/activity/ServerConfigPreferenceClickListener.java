/*
 * Handles a click on the API server preference: shows a short hint toast, then opens the config
 * list for type 2, and returns true to mark the click as handled.
 */
package com.pelvivel.jk.weather.modules.debugtool.activity;

import android.preference.Preference;

import com.jalvono.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.R;

class ServerConfigPreferenceClickListener implements Preference.OnPreferenceClickListener{
    final DebugManagerActivity activity;

    ServerConfigPreferenceClickListener(DebugManagerActivity activity){
        this.activity = activity;
    }
    @Override
    public boolean onPreferenceClick(Preference preference){
        ToastUtils.setToastStrShort(activity.getResources().getString(R.string.hint_to_set_api));
        activity.startConfigListActivity(2);
        return true;
    }
}
