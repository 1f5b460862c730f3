package app.update.dialog;

import android.app.AlertDialog;

/**
 * A failure message with one confirm button; the subclass names the message string.
 */
public abstract class FailureDialog extends BaseDialog {

    @Override
    protected AlertDialog createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), getDialogTheme());
        builder.setMessage(getMessageId());
        // The only button; the dialog is built anew on each show.
        builder.setPositiveButton(android.R.string.ok, new ConfirmClickListener(this));
        return builder.create();
    }

    /**
     * String resource id of the message, read once per show by createDialog.
     */
    protected abstract int getMessageId();
}
