/*
 * Builds its content in code: a padded message above a row holding Cancel and then OK, which use
 * the platform's own strings. The click handlers are separate classes given this dialog, and they
 * reach the callbacks through the package-visible listener field.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message with a cancel and a confirm button. Either button dismisses the dialog and then tells
 * the listener, if one was given.
 */
public class ConfirmAndCancelDialog extends Dialog {
    private final CharSequence message;
    /**
     * Package-visible so the button handler classes can read it. It may be null.
     */
    final OnConfirmAndCancelListener listener;

    public interface OnConfirmAndCancelListener {
        void confirm();

        void cancel();
    }

    public ConfirmAndCancelDialog(Context context, CharSequence message, OnConfirmAndCancelListener listener) {
        super(context);
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // 16 dp in pixels; at density 3 this is 48 px, and the cast truncates any fraction.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setPadding(padding, padding, padding, padding);

        Button cancelButton = new Button(context);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(new ConfirmAndCancelDialogCancelListener(this));

        Button confirmButton = new Button(context);
        confirmButton.setText(android.R.string.ok);
        confirmButton.setOnClickListener(new ConfirmAndCancelDialogConfirmListener(this));

        LinearLayout buttons = new LinearLayout(context);
        // Gravity END pushes both buttons to the row's end side.
        buttons.setGravity(Gravity.END);
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(messageView);
        root.addView(buttons);
        setContentView(root);
    }
}
