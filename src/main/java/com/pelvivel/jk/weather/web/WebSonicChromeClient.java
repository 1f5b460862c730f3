/*
 * Mirrors page-load progress in the activity's progress bar and logs a show event for pages opened
 * with source value 10.
 */
package com.pelvivel.jk.weather.web;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pelvivel.jk.weather.utils.DataCollectUtils;

class WebSonicChromeClient extends WebChromeClient {
    final WebSonicActivity activity;

    WebSonicChromeClient(WebSonicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webview, int progress) {
        // At 100 the bar is hidden. This happens for each page that finishes loading, so the event
        // can be logged more than once per activity.
        if (progress == 100) {
            activity.web_view_progress_bar.setVisibility(View.GONE);
            if(activity.h5_from == 10){
                DataCollectUtils.collectEvent("info_detail_h5_show","信息H5页面展现成功");
            }
        } else {
            activity.web_view_progress_bar.setVisibility(View.VISIBLE);
            activity.web_view_progress_bar.setProgress(progress);
        }
    }

}
