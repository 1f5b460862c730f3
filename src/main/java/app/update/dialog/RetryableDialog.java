package app.update.dialog;

import android.app.AlertDialog;

/**
 * A message with a positive (retry) and a negative button; the subclass names the strings.
 */
public abstract class RetryableDialog extends BaseDialog {

    @Override
    protected AlertDialog createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), getDialogTheme());
        builder.setMessage(getMessageId());
        builder.setPositiveButton(getPositiveButtonId(), new PositiveClickListener(this));
        // Only these two buttons and a cancel close the dialog, because show() turns off closing
        // on an outside touch.
        builder.setNegativeButton(getNegativeButtonId(), new NegativeClickListener(this));
        return builder.create();
    }

    protected abstract int getMessageId();

    protected abstract int getPositiveButtonId();

    protected abstract int getNegativeButtonId();
}
