/*
 * Builds and shows two location dialogs on a CheckPermissionDialog: one for a failed location
 * lookup and one for a missing location permission. Each method fills in the title, message and
 * button labels, then wires both buttons to this package's listener classes. Those listeners
 * dismiss the dialog and forward the click to the caller's callback. The dialog is shown before it
 * is returned, so the caller only keeps the reference.
 */
package com.pelvivel.jk.weather.helper;

import android.content.Context;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.listener.LocationCallback;
import com.pelvivel.jk.weather.main.listener.PermissionCallback;
import com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog;

/**
 * 弹框辅助类
 */
public class DialogHelper {

    /**
     * 显示是否添加城市弹框
     */
    public static CheckPermissionDialog showLocaitionDialog(Context context, LocationCallback callback) {
        CheckPermissionDialog dialog = new CheckPermissionDialog(context);
        String yes = "";
        String no = "";
        final String title, message;
        title = "定位失败";
        // The message embeds font color tags around the two highlighted phrases.
        String string = "抱歉，我们没有搜寻到你的位置，请检查是否已打开<font color='#FFB229'>定位服务</font>或<font color='#FFB229'>网络链接</font>是否正常";
        message = string;
        yes = context.getResources().getString(R.string.location_addcity);
        no = context.getResources().getString(R.string.location_retry);

        dialog.setMyTitle(title);
        dialog.setMessage(message);
        // The add-city button ends in clickAddCity and the retry button in clickLocation on the
        // callback, each after the dialog is dismissed.
        dialog.setYesOnclickListener(yes, new LocationYesListener(dialog, callback));
        dialog.setNoOnclickListener(no, new LocationNoListener(dialog, callback));
        dialog.show();
        return dialog;
    }

    /**
     * 显示权限对话框
     * permissionState  状态
     * permissionCallback 回调
     */
    public static CheckPermissionDialog showPermissionDialog(Context context, String permissionState, PermissionCallback permissionCallback) {
        CheckPermissionDialog dialog = new CheckPermissionDialog(context);
        String title = "开启定位服务";
        String message = "".trim();
        String yes = "".trim();
        String no = "".trim();
        // Only "refuse" and "nerver" fill in the message and yes label, and "refuse" also adds the
        // warning icon; any other state leaves both as empty strings.
        if ("refuse".equals(permissionState)) {
            dialog.setDialogIcon(R.mipmap.permission_warning_icon);
            message = context.getResources().getString(R.string.top_permission_refuse);
            yes = context.getResources().getString(R.string.location_open);
        } else if ("nerver".equals(permissionState)) {
            message = context.getResources().getString(R.string.top_permission_nerver);
            yes = context.getResources().getString(R.string.location_goto_set);
        }
        // The no button gets the same label whatever the state.
        no = context.getResources().getString(R.string.talk_later);
        dialog.setMyTitle(title);
        dialog.setMessage(message);
        // The state is passed on so the yes click can choose between clickOpenPermision for
        // "refuse" and clickOpenSetting for anything else.
        dialog.setYesOnclickListener(yes, new PermissionYesListener(dialog, permissionCallback, permissionState));
        dialog.setNoOnclickListener(no, new PermissionNoListener(dialog, permissionCallback));
        dialog.show();
        return dialog;
    }

}
