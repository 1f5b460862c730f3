package com.pelvivel.jk.weather.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.jalvono.frame.utils.LogUtils;
import com.jalvono.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.R;

import java.util.List;

/**
 * Small helpers shared by the pages: empty checks, debug log, toasts, a centred dialog and tinted
 * drawables. G, MuiltipicChooseG and data.CollectionUtils hand their like-named calls to this class.
 */
public class CommonUtils {

    private static final String TAG = "CommonUtils";

    private CommonUtils() {
    }

    public static boolean isEmpty(String text) {
        // Null and "" both count as empty.
        return TextUtils.isEmpty(text);
    }

    public static boolean isListNullOrEmpty(List<?> list) {
        // Null counts as empty, so callers need no separate null check.
        return list == null || list.isEmpty();
    }

    public static boolean isNetWorkAvailable(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }

    /** Debug log line. */
    public static void look(String msg) {
        LogUtils.d(TAG, msg);
    }

    /** A short toast from the application context. */
    public static void toast(String msg) {
        ToastUtils.setToastStrShort(msg);
    }

    public static void toast(Activity activity, String msg) {
        // Unlike toast(String), this uses the given activity as the context.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /** A dialog (not shown yet) showing the layout in the middle of the screen. */
    public static Dialog getCommonCenterDialog(Context context, int layoutId) {
        Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setContentView(layoutId);
        dialog.getWindow().setGravity(Gravity.CENTER);
        return dialog;
    }

    /** The drawable resource tinted with the color, as a copy that leaves the shared one alone. */
    public static Drawable changeDrawableColor(Context context, int drawableRes, int color) {
        // mutate() matters: drawables from one resource share their state, so tinting without it
        // would recolour every other use of that drawable.
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes).mutate();
        // SRC_IN keeps the drawable's shape (its alpha) and fills it with the one color.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }
}
