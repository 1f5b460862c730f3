package com.pelvivel.jk.weather.modules.image;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageFolderBean;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;
import com.pelvivel.jk.weather.utils.TDUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * First screen of the image picker (started by FeedBackActivity.lookPhoto): the device's images
 * grouped by folder. ImageLoadRunnable reads the media store off the main thread, FolderListHandler
 * shows the folders, a folder opens ImageFolderDeatilsActivity. The picked images are kept in
 * ChooseUtils.chooses.
 */
public class ChooseImageMainActivity extends AppCompatActivity {

    /**
     * Local broadcast that closes the picker: sent by its cancel button and by the folder screen
     * when picking is done.
     */
    public static final String ACTION_FINISH_CHOOSE_IMAGE = "com.pelvivel.jk.weather.action.FINISH_CHOOSE_IMAGE";

    Context context;
    ListView mListView;
    Handler handler;
    List<ImageFolderBean> list;

    /**
     * Every open picker screen receives the same local broadcast, so one send closes them all.
     */
    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_image_main);
        context = this;
        mListView = findViewById(R.id.lv_choose_image_folder);
        findViewById(R.id.tv_choose_image_cancel).setOnClickListener(new FinishClickListener(this));
        handler = new FolderListHandler(this);
        // Registered before loading starts, so a finish sent at any point is received; onDestroy
        // unregisters it.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(finishReceiver, new IntentFilter(ACTION_FINISH_CHOOSE_IMAGE));
        // The media store is read off the main thread; the result comes back through handler.
        TDUtils.execute(new ImageLoadRunnable(this));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        // Drops a folder result that arrives after the screen is closed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Adds the image of the cursor's current row to the folder it lies in (a new folder the first
     * time); after the last row each folder's images are put newest first.
     */
    void autoFillData(Cursor cursor) {
        String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        // Rows without a file path are skipped.
        if (path == null) {
            return;
        }
        ImageInfoBean image = new ImageInfoBean(path);
        image.id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
        image.name = new File(path).getName();
        // DATE_ADDED counts seconds since the epoch and is stored here as text.
        image.setDateadd(String.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED))));

        File parent = new File(path).getParentFile();
        // Folders are matched by name alone, so two directories with the same name share one
        // entry. A file without a parent goes under "".
        String folderName = parent == null ? "" : parent.getName();
        ImageFolderBean folder = null;
        for (ImageFolderBean bean : list) {
            if (folderName.equals(bean.getName())) {
                folder = bean;
                break;
            }
        }
        if (folder == null) {
            folder = new ImageFolderBean();
            folder.setName(folderName);
            list.add(folder);
        }
        folder.getImages().add(image);

        // The sort runs once, on the last row. The order is whatever ImageInfoBean's compareTo
        // gives.
        if (cursor.isLast()) {
            for (ImageFolderBean bean : list) {
                Collections.sort(bean.getImages());
            }
        }
    }

    /**
     * Closes every screen of the picker that is open.
     */
    void sendFinishBroadcastReceiver() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_FINISH_CHOOSE_IMAGE));
    }
}
