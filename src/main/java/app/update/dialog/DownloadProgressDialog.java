/*
 * Shows download progress as a bar and a percent label in a dialog that cancelling does not close.
 * setProgress only stores a starting value. createDialog inflates the layout, keeps references to
 * the bar and the label, and applies the stored value to them. After that, updateProgress writes
 * new values straight into both views. updateProgress never stores its value, so a dialog that is
 * built again shows the last value given to setProgress.
 */
package app.update.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import app.log.Logger;
import app.util.ResourceHelper;

import java.text.NumberFormat;

public class DownloadProgressDialog extends BaseDialog {
    
    /**
     * Starting value on a 0–100 scale; createDialog reads it once.
     */
    private int progress;
    private ProgressBar progressBar;
    private TextView progressText;
    private DialogInterface.OnKeyListener backKeyListener = new BackKeyListener();
    
    public DownloadProgressDialog() {
        this.progress = 0;
    }
    
    public void setProgress(int progress) {
        this.progress = progress;
    }
    
    /**
     * Has an effect only after createDialog has set the views; earlier calls return without doing
     * anything.
     */
    public void updateProgress(int progress) {
        Activity currentActivity = getActivity();
        // Logs a warning and skips the update when the host activity is gone or finishing.
        if (currentActivity == null || currentActivity.isFinishing()) {
            Logger.warn("DownloadProgressDialog", "In setDownloading, The activity is null or finishing.");
            return;
        }
        
        if (this.progressText == null || this.progressBar == null) return;
        
        this.progressBar.setProgress(progress);
        // The value is read as a percentage: 45 becomes 0.45f, which the locale's percent format
        // shows as "45%" in the usual style.
        String percent = NumberFormat.getPercentInstance().format(progress / 100F);
        this.progressText.setText(percent);
    }
    
    @Override
    public AlertDialog createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), getDialogTheme());
        
        View contentView = View.inflate(getActivity(),
            ResourceHelper.getLayoutId("c_buoycircle_download_progress"), null);
        builder.setView(contentView);
        // Not cancelable, so a back press or an outside touch does not close the dialog; the key
        // listener also consumes the first back press.
        builder.setCancelable(false);
        builder.setOnKeyListener(this.backKeyListener);
        
        this.progressBar = contentView.findViewById(ResourceHelper.getViewId("download_info_progress"));
        this.progressText = contentView.findViewById(ResourceHelper.getViewId("progress_text"));
        
        // Applies the value stored by setProgress now that both views exist.
        this.updateProgress(this.progress);
        
        return builder.create();
    }
    
    /**
     * The back key listener.
     * <br /> <br />
     * Consumes the first press of the back key, so the dialog stays open.
     *
     */
    private static class BackKeyListener implements DialogInterface.OnKeyListener {
        
        @Override
        public boolean onKey(DialogInterface notUsed, int keyCode, KeyEvent event) {
            // Returning true consumes the event. Only the first back press is consumed, because
            // repeats have a count above zero; every other key passes through.
            return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        }
    }
}
