package com.pelvivel.jk.weather.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download link on the page is handed to the system (browser or download handler), since the
 * WebView itself does not download.
 */
class AlertWarnPageChangeListener implements DownloadListener {
    final WebSonicActivity activity;

    AlertWarnPageChangeListener(WebSonicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only the url is handed on. The system fetches it again, without the page's user agent or
        // the other details given here.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }
}
