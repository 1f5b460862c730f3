/*
 * Holds the icon, title, message and button texts in fields and copies them to the views through
 * applyValues. applyValues does nothing until onCreate has found the views, so the setters work
 * before or after show(). Clicks are routed by view id to the yes or no listener. Neither button
 * dismisses the dialog, and back and outside taps are off, so the listener has to close it.
 */
package com.pelvivel.jk.weather.modules.flash.permissions;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

/**
 * Two-button dialog for permission and location prompts: optional icon and title, a message that
 * may carry HTML font tags, a "yes" and a "no" button. The setters may be called before show();
 * the values are applied when the views exist.
 */
public class CheckPermissionDialog extends Dialog implements View.OnClickListener {

    private ImageView iconIv;
    private TextView titleTv;
    private TextView messageTv;
    private TextView yesTv;
    private TextView noTv;

    /**
     * 0 means no icon; the icon view then keeps the visibility set in its layout.
     */
    private int iconResId = 0;
    private String titleStr;
    private String messageStr;
    private String yesStr;
    private String noStr;

    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public CheckPermissionDialog(Context context) {
        // Uses R.style.MyDialogTheme when no theme is given.
        this(context, R.style.MyDialogTheme);
    }

    public CheckPermissionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_check_permission);
        // Back and outside taps must not hide the prompt: the user answers with one of the buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        iconIv = (ImageView) findViewById(R.id.check_permission_icon);
        titleTv = (TextView) findViewById(R.id.check_permission_title);
        messageTv = (TextView) findViewById(R.id.check_permission_message);
        yesTv = (TextView) findViewById(R.id.check_permission_yes);
        noTv = (TextView) findViewById(R.id.check_permission_no);
        yesTv.setOnClickListener(this);
        noTv.setOnClickListener(this);
        // Values set before show() reach the views here, once they exist.
        applyValues();
    }

    private void applyValues() {
        // All views are found together in onCreate, so a null message view means none exist yet.
        if (messageTv == null) {
            return;
        }
        // The icon and title are only ever made visible; setting 0 or an empty title later does
        // not hide them again.
        if (iconResId != 0) {
            iconIv.setImageResource(iconResId);
            iconIv.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(titleStr)) {
            titleTv.setText(titleStr);
            titleTv.setVisibility(View.VISIBLE);
        }
        if (messageStr != null) {
            // The message is parsed as HTML, so a font tag can colour part of it, and a literal
            // "<" or "&" in plain text is parsed too.
            messageTv.setText(Html.fromHtml(messageStr));
        }
        if (yesStr != null) {
            // A null button text leaves the layout's default text.
            yesTv.setText(yesStr);
        }
        if (noStr != null) {
            noTv.setText(noStr);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the listener runs; the dialog stays open unless the listener dismisses it.
        if (id == R.id.check_permission_yes) {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesOnclick();
            }
        } else if (id == R.id.check_permission_no) {
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick();
            }
        }
    }

    public void setMyTitle(String title) {
        titleStr = title;
        applyValues();
    }

    public void setMessage(String message) {
        messageStr = message;
        applyValues();
    }

    public void setDialogIcon(int resId) {
        iconResId = resId;
        applyValues();
    }

    public void setYesOnclickListener(String text, onYesOnclickListener listener) {
        yesStr = text;
        // The text and the listener are set together; passing null text keeps the current label.
        yesOnclickListener = listener;
        applyValues();
    }

    public void setNoOnclickListener(String text, onNoOnclickListener listener) {
        noStr = text;
        noOnclickListener = listener;
        applyValues();
    }

    public interface onYesOnclickListener {
        void onYesOnclick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
