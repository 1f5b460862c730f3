/*
 * Builds a ProgressDialog in the BaseDialog theme that shows the checking message and stays open
 * when the user touches outside it.
 */
package app.update.dialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import app.util.ResourceHelper;

public class CheckingDialog extends BaseDialog {
    
    @Override
    public AlertDialog createDialog() {
        ProgressDialog dialog = new ProgressDialog(getActivity(), getDialogTheme());
        dialog.setMessage(
            ResourceHelper.getString("c_buoycircle_checking"));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
