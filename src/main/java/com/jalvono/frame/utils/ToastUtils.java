/*
 * Shows short messages in a custom layout from the application context. The setter methods fetch
 * the context from BaseApplication and pass either text or a string resource id, a duration and,
 * in one case, a gravity to one of two private builders. Each builder inflates toast_view, fills
 * its toast_msg text and shows it through one static Toast. That Toast is created on first use and
 * reconfigured by later calls, until reset clears it.
 */
package com.jalvono.frame.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvono.frame.R;
import com.jalvono.frame.app.BaseApplication;

public class ToastUtils {
    /**
     * Stays null until the first message, then holds the Toast whose view and duration every later
     * call replaces.
     */
    private static Toast toast;

    /**
     * 提示信息
     *
     * @param isShort 提示框显示时长
     * @param msg     提示内容
     */
    private static void initToastView(Context content, String msg, int isShort, int msgId) {
        if (content == null) {
            return;
        }
        View contentView = LayoutInflater.from(content).inflate(R.layout.toast_view, null);
        TextView tvMsg = (TextView) contentView.findViewById(R.id.toast_msg);
        // A null msg means the text comes from msgId; a failed lookup is swallowed, and the toast
        // still shows with the layout's own text.
        if (msg == null) {
            try {
                tvMsg.setText(content.getString(msgId));
            } catch (Exception e) {
            }
        } else {
            tvMsg.setText(msg);
        }

        // Built once with the first context passed in; later calls reuse it instead of creating
        // another Toast.
        if (toast == null) {
            toast = new Toast(content);
        }

        toast.setDuration(isShort);
        toast.setView(contentView);
        toast.show();


    }

    /**
     * 提示信息
     *
     * @param isShort 提示框显示时长
     * @param msg     提示内容
     */
    private static void initToastView(Context content, String msg, int isShort, int msgId, int location) {
        if (content == null) {
            return;
        }
        View contentView = LayoutInflater.from(content).inflate(R.layout.toast_view, null);
        TextView tvMsg = (TextView) contentView.findViewById(R.id.toast_msg);
        if (msg == null) {
            try {
                tvMsg.setText(content.getString(msgId));
            } catch (Exception e) {
            }
        } else {
            tvMsg.setText(msg);
        }

        if (toast == null) {
            toast = new Toast(content);
        }
        // Gravity is stored on the shared toast, and the four-argument builder never sets it, so
        // later calls through that builder keep this position.
        toast.setGravity(location, 0, 0);
        toast.setDuration(isShort);

        toast.setView(contentView);
        toast.show();


    }

    /**
     * Clearing the field makes the next call build a new Toast.
     */
    public static void reset() {
        toast = null;
    }

    public static void setToastIntLong(int resId) {
        Context context = BaseApplication.getContext();
        initToastView(context, null, Toast.LENGTH_LONG, resId);
    }

    public static void setToastIntShort(int resId) {
        Context context = BaseApplication.getContext();
        initToastView(context, null, Toast.LENGTH_SHORT, resId);
    }

    public static void setToastStrLong(String msg) {
        Context context = BaseApplication.getContext();
        // -1 stands for no resource id, because msg supplies the text.
        initToastView(context, msg, Toast.LENGTH_LONG, -1);
    }

    public static void setToastStrLongWithGravity(String msg, int location) {
        Context context = BaseApplication.getContext();
        initToastView(context, msg, Toast.LENGTH_LONG, -1, location);
    }

    public static void setToastStrShort(String msg) {
        Context context = BaseApplication.getContext();
        initToastView(context, msg, Toast.LENGTH_SHORT, -1);
    }
}
