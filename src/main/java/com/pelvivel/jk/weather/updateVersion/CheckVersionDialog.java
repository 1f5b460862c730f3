/*
 * A full-width update prompt that shows a new version's number and change notes taken from an
 * AppVersionEntity. The caller builds it with a FragmentActivity and calls showUpdateVersionInfo,
 * which shows the dialog first. On that first show, onCreate inflates the layout, creates the
 * RxPermissions helper and finds the views, so the text can only be filled in after that has run.
 * Closing records the day of dismissal, and the upgrade button requests storage read and write
 * permission and passes the outcome to StoragePermissionConsumer.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

public class CheckVersionDialog extends AlertDialog implements View.OnClickListener {

    private final String TAG = CheckVersionDialog.class.getSimpleName();

    private UpdatingDialog updatingDialog;
    private TextView versionCode;
    private TextView versionInfo;
    private Button upgradeBtn;
    private ImageView closeBtn;
    AppVersionEntity mAppVersionEntity;
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermission;
    FragmentActivity fragmentActivity;

    public CheckVersionDialog(FragmentActivity context) {
        // The activity is kept for the RxPermissions helper and for the isFinishing check before
        // showing.
        super(context, R.style.dialog_style);
        this.fragmentActivity = context;
    }

    private void initView() {
        LogUtils.d(TAG, "----init check dialog----");

        versionCode = (TextView) findViewById(R.id.version_code);
        versionInfo = (TextView) findViewById(R.id.version_des_text);
        upgradeBtn = (Button) findViewById(R.id.version_start_update_btn);
        closeBtn = (ImageView) findViewById(R.id.version_close_dialog);
        upgradeBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.version_close_dialog:
                DataCollectUtils.collectClick("update_close", "关闭升级");
                // Dismisses only while showing, but the close date below is stored either way.
                if (isShowing())
                    dismiss();

                String currentDate = AppTimeUtils.getCurrentDate();
                LogUtils.d("lastCloseDate:" + currentDate);

                // Saves today's date, as AppTimeUtils formats it, under the key
                // update_app_last_close_date.
                SPUtils.putString("update_app_last_close_date", currentDate);
                break;

            case R.id.version_start_update_btn:
                DataCollectUtils.collectClick("update_ok", "确认升级");
                // The permission request is asynchronous; RxPermissions emits true only when both
                // permissions are granted, and StoragePermissionConsumer receives that result
                // along with this dialog.
                rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new StoragePermissionConsumer(CheckVersionDialog.this));
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Clearing the decor padding and setting a MATCH_PARENT width lets the dialog span the
        // full screen width instead of the theme's inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        setContentView(R.layout.version_check_update_dialog);

        // The helper must exist before onClick can use it, and clicks only arrive once onCreate
        // has run and wired the listeners.
        rxPermission = new com.tbruyelle.rxpermissions2.RxPermissions(fragmentActivity);

        initView();
    }

    @Override
    public void show() {
        // Each call is counted as an update_show event before the window appears.
        DataCollectUtils.collectEvent("update_show", "版本更新弹框展示");
        super.show();
    }

    public void showUpdateVersionInfo(AppVersionEntity appVersionInfo) {
        if(appVersionInfo == null) {
            LogUtils.e(TAG, "app version info is null");
            return;
        }

        // The first show runs onCreate, which finds the views used below; showing is skipped while
        // the activity is finishing.
        if(!isShowing() && !fragmentActivity.isFinishing())
            show();

        // The views are still null here when the dialog was never shown, for example because the
        // activity was finishing.
        if(versionCode == null) {
            LogUtils.e(TAG, "dialog views not created");
            return;
        }

        versionCode.setText("V" + appVersionInfo.getVersionNo());
        // Change notes may hold the two characters backslash and n, and these are replaced by real
        // line breaks so the text wraps onto separate lines.
        versionInfo.setText(appVersionInfo.getChangeDesc().replace("\\n", "\n"));
        // Back presses and outside taps are ignored from here on, leaving the close button, made
        // visible here, to dismiss the prompt.
        setCancelable(false);
        closeBtn.setVisibility(View.VISIBLE);
        updatingDialog = new UpdatingDialog(getContext(), appVersionInfo);
        mAppVersionEntity = appVersionInfo;
    }
}
