/*
 * Full-width dialog that shows the progress of an update download and starts the download when it
 * is shown. onCreate sizes the window and calls initView, which finds the progress views and
 * builds the APK path from the version number. show then passes that path and the download URL to
 * DownloadUtils.downloadApp, with a handler bound to this dialog.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;

public class UpdatingDialog extends AlertDialog {
	final String TAG = UpdatingDialog.class.getSimpleName();
    ProgressBar updatingProgressBar ;
    TextView percentTxt;
    private String path;
    
    @SuppressLint("HandlerLeak")
	private Handler handler = new UpdatingHandler(this);
    private AppVersionEntity version;
	protected UpdatingDialog(Context context, AppVersionEntity versionEntity) {
		super(context, R.style.UpdateDialog);
		this.version = versionEntity;
	}

    private void initView(){
    	updatingProgressBar = (ProgressBar) findViewById(R.id.version_update_progress_bar);
    	percentTxt = (TextView)findViewById(R.id.version_download_percent_txt);
    	path =  DownloadUtils.DOWNLOAD_PATH_APK + version.getVersionNo() + ".apk";
    	LogUtils.d(TAG, TAG + "->initView()->path:"+path);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
    	WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    	lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度
    	lp.height = WindowManager.LayoutParams.WRAP_CONTENT;   //高度
		dialogWindow.setAttributes(lp);
    	
        setContentView(R.layout.version_updating_dialog);
        initView();
    }
    
    @Override
    public void show() {
    	// The first super.show() runs onCreate and therefore initView, which sets path; calling
    	// downloadApp before this line would pass a null path.
    	super.show();
    	// Each call to show with a version set starts another download.
    	if(version != null){
			// Forced updates (flag 1) cannot be dismissed with the back key or by touching outside
			// the dialog.
			if(version.getForcedUpdate() == 1){
				setCancelable(false);
			}
			//  调用下载方案一
			DownloadUtils.downloadApp(handler,version.getDownloadUrl(), path);
    	}else{
    		LogUtils.e(TAG, "version info is null");
    	}

    }

    
}
