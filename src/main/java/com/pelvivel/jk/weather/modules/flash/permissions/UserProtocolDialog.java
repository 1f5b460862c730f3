/*
 * A modal dialog on a custom theme that shows the protocol layout and passes clicks on its three
 * views to three optional listener interfaces. onCreate inflates the layout and routes the agree,
 * later and link views to this class's single onClick, which chooses the listener by view id.
 * onClick itself neither dismisses the dialog nor stores anything. Closing it and recording the
 * answer are left to the listeners set through the three setters.
 */
package com.pelvivel.jk.weather.modules.flash.permissions;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

/**
 * Privacy-protocol dialog: "I know" agrees, "later" postpones, and the protocol link opens the
 * agreement page. What each answer stores is up to the listeners.
 */
public class UserProtocolDialog extends Dialog implements View.OnClickListener {

    /**
     * Each listener may stay null, and then its click does nothing. onClick reads the field at
     * click time, so a setter works whether it is called before or after show().
     */
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    private onUserProtocolOnclickListener userProtocolOnclickListener;

    public UserProtocolDialog(Context context) {
        // The theme resource goes straight to the Dialog constructor. No layout exists until
        // onCreate runs.
        super(context, R.style.MyDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain all three ids used below. findViewById returns null for a
        // missing id, and the setOnClickListener call on it would then throw.
        setContentView(R.layout.dialog_user_protocol);
        // Only the two buttons close the dialog, so an answer is always recorded.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The same OnClickListener (this dialog) serves all three views, so onClick must tell them
        // apart by id.
        findViewById(R.id.user_protocol_yes).setOnClickListener(this);
        findViewById(R.id.user_protocol_no).setOnClickListener(this);
        findViewById(R.id.user_protocol_link).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any id other than the three bound ones falls through every branch and is ignored.
        int id = v.getId();
        if (id == R.id.user_protocol_yes) {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesOnclick();
            }
        } else if (id == R.id.user_protocol_no) {
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick();
            }
        } else if (id == R.id.user_protocol_link) {
            if (userProtocolOnclickListener != null) {
                userProtocolOnclickListener.onUserProtocolOnclick();
            }
        }
    }

    public void setYesOnclickListener(onYesOnclickListener listener) {
        yesOnclickListener = listener;
    }

    public void setNoOnclickListener(onNoOnclickListener listener) {
        noOnclickListener = listener;
    }

    public void setUserProtocolOnclickListener(onUserProtocolOnclickListener listener) {
        userProtocolOnclickListener = listener;
    }

    public interface onYesOnclickListener {
        void onYesOnclick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onUserProtocolOnclickListener {
        void onUserProtocolOnclick();
    }
}
