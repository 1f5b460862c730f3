package com.pelvivel.jk.weather.modules.flash;

import android.os.AsyncTask;

/**
 * Prepares the external database off the main thread, then signals the activity handler with
 * MSG_LOAD_DATE_FINSH.
 */
class LoadAppDataTask extends AsyncTask<String, Integer, Boolean> {
    final FlashActivity activity;

    LoadAppDataTask(FlashActivity flashActivity) {
        this.activity = flashActivity;
    }

    @Override // android.os.AsyncTask
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

    @Override // android.os.AsyncTask
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override // android.os.AsyncTask
    protected Boolean doInBackground(String... params) {
        this.activity.readyExternalDb();
        return true;
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // Runs on the main thread after doInBackground; the result is always true, so
        // MSG_LOAD_DATE_FINSH is always sent.
        this.activity.mHandler.sendEmptyMessage(FlashActivity.MSG_LOAD_DATE_FINSH);
    }
}
