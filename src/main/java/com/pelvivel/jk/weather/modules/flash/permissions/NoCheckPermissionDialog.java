/*
 * Holds a title and a button text in fields and copies them to the views through applyValues once
 * onCreate has found them, so the setters work before or after show(). Back and outside taps are
 * ignored. The single button only calls the caller's listener, which must dismiss the dialog
 * itself.
 */
package com.pelvivel.jk.weather.modules.flash.permissions;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

/**
 * One-button dialog telling the user which permissions the app needs; the button hands control
 * back to the caller's listener.
 */
public class NoCheckPermissionDialog extends Dialog implements View.OnClickListener {

    private TextView titleTv;
    private TextView yesTv;

    private String titleStr;
    private String yesStr;
    private onYesOnclickListener yesOnclickListener;

    /**
     * The caller chooses the theme; there is no default constructor.
     */
    public NoCheckPermissionDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nocheck_permission);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        titleTv = (TextView) findViewById(R.id.nocheck_permission_title);
        yesTv = (TextView) findViewById(R.id.nocheck_permission_yes);
        yesTv.setOnClickListener(this);
        applyValues();
    }

    private void applyValues() {
        // A null title view means onCreate has not run yet; the stored values are applied there.
        if (titleTv == null) {
            return;
        }
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        if (yesStr != null) {
            yesTv.setText(yesStr);
        }
    }

    @Override
    public void onClick(View v) {
        // A tap with no listener set does nothing, and the dialog stays open.
        if (v.getId() == R.id.nocheck_permission_yes && yesOnclickListener != null) {
            yesOnclickListener.onYesOnclick();
        }
    }

    public void setMyTitle(String title) {
        titleStr = title;
        applyValues();
    }

    public void setYesOnclickListener(String text, onYesOnclickListener listener) {
        yesStr = text;
        yesOnclickListener = listener;
        applyValues();
    }

    public interface onYesOnclickListener {
        void onYesOnclick();
    }
}
