/*
 * Builds a centred dialog for a refused permission as soon as it is constructed. The case string
 * picks the tip text, and the cancel and settings buttons get listeners that receive this object.
 * Callers then only call show().
 */
package com.pelvivel.jk.weather.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

/**
 * 权限被永久拒绝时的弹框：取消，或去应用的系统设置页开启权限
 */
public class GotoSettingsDialog {
    /**
     * 存储权限弹框标识
     */
    public static final String STORAGE = "STORAGE";
    /**
     * 定位权限弹框标识
     */
    public static final String LOCATION = "LOCATION";
    /**
     * 相机权限弹框标识
     */
    public static final String CAMERA = "CAMERA";

    /**
     * These fields are package-private, so the listeners in this package that receive this object
     * can reach the context and the dialog.
     */
    Context context;
    private String strCase;
    Dialog dialog;
    TextView tvTips;
    TextView tvCancel;
    TextView tvGotoSettings;

    public GotoSettingsDialog(Context context, String strCase) {
        this.context = context;
        this.strCase = strCase;

        initDialog();
    }

    private void initDialog() {
        // The null check makes the build run once; since only the constructor calls it, the dialog
        // always exists before show().
        if (dialog == null) {
            dialog = CommonUtils.getCommonCenterDialog(context, R.layout.dialog_goto_settings);
            tvTips = dialog.findViewById(R.id.tv_tips);
            tvCancel = dialog.findViewById(R.id.tv_cancel);
            tvGotoSettings = dialog.findViewById(R.id.tv_goto_settings);
            // setContent must come after tvTips is found, because it writes the tip into that
            // view.
            setContent();
            tvCancel.setOnClickListener(new GotoSettingsCancelListener(this));
            tvGotoSettings.setOnClickListener(new OpenAppSettingsListener(this));
            // With cancelable off, neither the back key nor an outside touch closes it, so the
            // user has to press one of the two buttons.
            dialog.setCancelable(false);
        }
    }

    private void setContent() {
        // 根据strCase设置提示文案
        switch (strCase) {
            case STORAGE:
                tvTips.setText(context.getResources().getString(R.string.need_request_storage_permissions));
                break;
            case LOCATION:
                tvTips.setText(context.getResources().getString(R.string.need_request_location_permissions));
                break;
            case CAMERA:
                tvTips.setText(context.getResources().getString(R.string.need_request_camera_permissions));
                break;

            default:
                break;
        }
    }

    public void show() {
        dialog.show();
    }
}
