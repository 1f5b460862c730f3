package app.update.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Base of the update dialogs: show() builds the subclass's AlertDialog on the activity; the
 * buttons and a cancel end the dialog and report to the callback (positive = do the work,
 * negative or cancel = cancel).
 */
public abstract class BaseDialog {
    private Activity activity;
    private AlertDialog dialog;
    private Callback callback;

    /**
     * Told what the user chose.
     */
    public interface Callback {
        void onDoWork(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }

    public void show(Activity activity, Callback callback) {
        // Activity and callback are stored first; with a null or finishing activity nothing is
        // shown and the callback is never called.
        this.activity = activity;
        this.callback = callback;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = createDialog();
        // An outside touch must not end the dialog; only the buttons and a cancel report to the
        // callback.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogCancelListener(this));
        dialog.show();
    }

    public void dismiss() {
        // A no-op when the dialog was never shown or is already gone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected abstract AlertDialog createDialog();

    protected Activity getActivity() {
        return activity;
    }

    /**
     * 0: the activity's own alert dialog theme.
     */
    protected int getDialogTheme() {
        return 0;
    }

    void onPositiveClick() {
        dismiss();
        if (callback != null) {
            callback.onDoWork(this);
        }
    }

    void onNegativeClick() {
        dismiss();
        if (callback != null) {
            callback.onCancel(this);
        }
    }

    /**
     * No dismiss here: a cancel has already closed the dialog.
     */
    void onCancelled() {
        if (callback != null) {
            callback.onCancel(this);
        }
    }
}
