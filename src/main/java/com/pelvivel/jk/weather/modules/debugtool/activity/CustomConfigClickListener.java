/*
 * Handles a tap on the custom-address footer row of DebugConfigListActivity by switching the
 * screen to custom mode. It writes the activity's shared selection state, clears the list
 * adapter's row and stores the choice in SPUtils under the config type.
 */
package com.pelvivel.jk.weather.modules.debugtool.activity;

import android.view.View;
import android.widget.RadioButton;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;

 class CustomConfigClickListener implements View.OnClickListener{
    final DebugConfigListActivity activity;

    CustomConfigClickListener(DebugConfigListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // -1 is the value saveSelectedConfig reads as "use the text typed in the custom field".
        activity.mSelectedIndex = -1;
        ((RadioButton) activity.mCustomView.findViewById(R.id.debug_custom_radiobtn)).setChecked(true);
        if(null != activity.mListAdapter && activity.mListAdapter.getCount()>0) {
            activity.mListAdapter.setSelectedIndex(activity.mSelectedIndex);
            activity.mListAdapter.notifyDataSetChanged();
        }
        // The key is the type as a string, for example "2" for type 2, which getEnvironment reads
        // back on the next start.
        SPUtils.putInt(activity.mConfigType + "", -1);
        ((RadioButton) activity.mCustomView.findViewById(R.id.debug_custom_radiobtn)).setChecked(true);
        activity.mCustomView.invalidate();
    }
};
