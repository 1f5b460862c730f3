package com.pelvivel.jk.weather.updateVersion;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.utils.NavUtil;

/**
 * Asks the user to turn the app's notifications on; "open" leads to the app's system settings
 * page, "later" only closes the dialog.
 */
public class OpenSystemNotifyDialog extends Dialog implements View.OnClickListener {

    private final Activity mActivity;

    public OpenSystemNotifyDialog(Activity activity) {
        super(activity, R.style.MyDialogTheme);
        this.mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_system_notify);
        findViewById(R.id.open_notify_open).setOnClickListener(this);
        findViewById(R.id.open_notify_cancel).setOnClickListener(this);
    }

    /**
     * Shows the dialog unless its activity is already going away.
     */
    public void showOpenSystemNotify() {
        // Showing a dialog on a finishing activity can fail with a bad window token.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.open_notify_open) {
            // Closed before leaving, so it is not left over the activity.
            dismiss();
            NavUtil.gotoSettingActivity(mActivity);
        } else if (id == R.id.open_notify_cancel) {
            dismiss();
        }
    }
}
