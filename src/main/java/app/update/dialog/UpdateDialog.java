/*
 * Builds the install prompt: a message that names an app, with install and cancel buttons. The
 * button listeners call back into this dialog's onPositiveClick and onNegativeClick. The name
 * defaults to the app market string read at construction.
 */
package app.update.dialog;

import android.app.AlertDialog;
import app.util.ResourceHelper;

public class UpdateDialog extends BaseDialog {
    
    /**
     * The name filled into the update message of the dialog.
     * <br /> <br />
     * Defaults to the app market name.
     *
     */
    private String appName;
    
    public UpdateDialog() {
        // ResourceHelper.init must have run first, because this lookup uses its static context.
        this.appName = ResourceHelper.getString("c_buoycircle_appmarket_name");
    }
    
    public void setAppName(String name) {
        this.appName = name;
    }
    
    @Override
    protected AlertDialog createDialog() {
        int message = ResourceHelper.getStringId("c_buoycircle_update_message_new");
        int positive = ResourceHelper.getStringId("c_buoycircle_install");
        int negative = ResourceHelper.getStringId("c_buoycircle_cancel");
        
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), getDialogTheme());
        // appName is read only here, so setAppName must be called before the dialog is built to
        // change the message.
        builder.setMessage(getActivity().getString(message, this.appName));
        builder.setPositiveButton(positive, new InstallClickListener(this));
        builder.setNegativeButton(negative, new CancelClickListener(this));
        
        return builder.create();
    }
}
