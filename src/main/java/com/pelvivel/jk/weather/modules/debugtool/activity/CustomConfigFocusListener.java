/*
 * Puts the config screen into custom mode as soon as the custom address field gains focus, so
 * typing there selects the custom entry without a tap on the row.
 */
package com.pelvivel.jk.weather.modules.debugtool.activity;

import android.view.View;
import android.widget.RadioButton;

import com.pelvivel.jk.weather.R;

class CustomConfigFocusListener implements View.OnFocusChangeListener{
    final DebugConfigListActivity activity;

    CustomConfigFocusListener(DebugConfigListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus){
            activity.mSelectedIndex = -1;
            ((RadioButton)activity.mCustomView.findViewById(R.id.debug_custom_radiobtn)).setChecked(true);
            activity.mCustomView.invalidate();
        }
    }
}
