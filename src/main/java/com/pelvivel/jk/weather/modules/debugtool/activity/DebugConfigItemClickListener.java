/*
 * Applies a tap on one of the predefined config rows: the position becomes the activity's
 * selection, is applied to the API environment, stored in SPUtils under the config type and shown
 * in the adapter, while the custom radio button is cleared.
 */
package com.pelvivel.jk.weather.modules.debugtool.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;

class DebugConfigItemClickListener implements AdapterView.OnItemClickListener {
    final DebugConfigListActivity activity;

    DebugConfigItemClickListener(DebugConfigListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Marks the change so onDestroy logs the user out.
        activity.mIsModified = true;
        activity.mSelectedIndex = position;
        activity.setApiEnvironment(activity.mSelectedIndex);
        activity.mListAdapter.setSelectedIndex(activity.mSelectedIndex);
        SPUtils.putInt(activity.mConfigType + "", activity.mSelectedIndex);
        ((RadioButton) activity.mCustomView.findViewById(R.id.debug_custom_radiobtn)).setChecked(false);
        activity.mCustomView.invalidate();
        activity.mListAdapter.notifyDataSetChanged();
    }
}
