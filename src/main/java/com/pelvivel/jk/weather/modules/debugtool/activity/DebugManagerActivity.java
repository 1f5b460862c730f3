/*
 * Debug settings screen built from a preference XML; choosing the API server preference opens
 * DebugConfigListActivity for type 2 with the config file path in mXMLPath.
 */
package com.pelvivel.jk.weather.modules.debugtool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.debugtool.utils.DebugUtils;

public class DebugManagerActivity extends PreferenceActivity {
    public static final String TAG = "DebugManagerActivity";
    private Preference mServerForApi;
    private Preference mServerForH5Static;
    private Preference mServerForH5Mobile;
    private Preference mServerForH5Pay;

    /**
     * Path of the copied config file, under the directory DebugUtils returns for the given folder
     * name; DebugConfigListActivity overwrites it from assets when opened.
     */
    public String mXMLPath = DebugUtils.getMTRootDirs("mtdc") + "/debug_config.xml";

    private void init() {
        addPreferencesFromResource(R.xml.debug_preference);
        // Sets the list's cache colour hint and its background from colour resources.
        getListView().setCacheColorHint(getResources().getColor(R.color.color_666666));
        getListView().setBackgroundColor(getResources().getColor(R.color.white));
        mServerForApi = findPreference(getResources().getString(R.string.KEY_SERVER_API));
        // The preference is looked up by a key string from resources and may be absent from the
        // XML, hence the null check.
        if (null != mServerForApi) {
            mServerForApi.setOnPreferenceClickListener(new ServerConfigPreferenceClickListener(DebugManagerActivity.this));
        }
    }

/*******************************Activity的生命周期********************************/

    public static void show(Context ctxt) {
        Intent intent = new Intent();
        ctxt.startActivity(intent.setClass(ctxt, DebugManagerActivity.class));
    }

    final void startConfigListActivity(int flag) {
        DebugConfigListActivity.show(this, mXMLPath, flag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
}
