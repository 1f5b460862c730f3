/*
 * Wraps a centered dialog telling the user a permission was refused, with the message chosen from
 * one of three case keys. The dialog is built in the constructor, so show() and getDialog() can be
 * called right away. The cancel view gets a listener that holds this wrapper.
 */
package com.pelvivel.jk.weather.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

/**
 * 权限拒绝处理弹框
 */
public class PermissionRefuseDialog {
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

    private Context context;
    /**
     * Expected to be STORAGE, LOCATION or CAMERA; any other value leaves the layout's default text
     * in tvTips.
     */
    private String strCase;
    Dialog dialog;
    TextView tvTips;
    TextView tvCancel;

    public PermissionRefuseDialog(Context context, String strCase) {
        this.context = context;
        this.strCase = strCase;

        initDialog();
    }

    private void initDialog() {
        // The guard means the views are looked up and the listener attached only once per
        // instance.
        if (dialog == null) {
            dialog = CommonUtils.getCommonCenterDialog(context, R.layout.permissionrefuse_dialog);
            tvTips = dialog.findViewById(R.id.tv_tips);
            tvCancel = dialog.findViewById(R.id.tv_cancel);
            // Must run after tvTips is found, since setContent writes into it.
            setContent();
            tvCancel.setOnClickListener(new PermissionRefuseCancelListener(this));
            // Not cancelable, so the back key does not close it; the cancel view's listener is the
            // way out.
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

    public Dialog getDialog() {
        return dialog;
    }
}
