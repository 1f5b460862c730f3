/*
 * Loading-style dialog that shows a message in a text view; touches outside it do not dismiss it.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

public class DialogView extends Dialog {
    public static final int DEFAULT_STYLE = R.style.DialogTheme;
    Context context;
    private TextView textView;

    public DialogView(Context context) {
        this(context, DEFAULT_STYLE);
    }

    public DialogView(Context context, int resource) {
        super(context, resource);
        this.context = context;
        setCanceledOnTouchOutside(false);
    }

    /**
     * Dismisses only while showing, so calling it on a hidden dialog does nothing.
     */
    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // textView is set only here, when the dialog is first created, so setMessage must not be
        // called before that.
        textView = (TextView) findViewById(R.id.text_message);
    }

    public void setMessage(int message) {
        textView.setText(message);
    }

    public void setMessage(String message) {
        textView.setText(message);
    }


}
