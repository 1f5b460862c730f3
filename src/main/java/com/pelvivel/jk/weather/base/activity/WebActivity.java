/*
 * Shows one web page in a WebView with a back button, a title and a progress bar. onCreate reads
 * the source, title and url extras and finishes at once when the url is empty. Otherwise it sets
 * the layout, which colours the status bar through setStatusBar, and loads the page. Back presses
 * go through the page history before they close the screen.
 */
package com.pelvivel.jk.weather.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.statusbar.StatusBarUtil;

/**
 * Plain in-app web page (news articles): loads WEBVIEW_TITLE_URL under the title WEBVIEW_TITLE.
 * H5_SOURCE tells where it was opened from (10 = info stream).
 */
public class WebActivity extends BaseBusinessActivity {

    private WebView mWebview;
    /**
     * Stays -1 when the intent carries no H5_SOURCE extra.
     */
    int h5_from = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        h5_from = intent.getIntExtra("H5_SOURCE", -1);
        String title = intent.getStringExtra("WEBVIEW_TITLE");
        String url = intent.getStringExtra("WEBVIEW_TITLE_URL");
        // Nothing to show without a url.
        if (TextUtils.isEmpty(url)) {
            finish();
            // Returning before setContentView leaves mWebview null, which is why onKeyDown checks
            // it.
            return;
        }

        setContentView(R.layout.activity_web);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        final ProgressBar progressBar = findViewById(R.id.web_view_progress_bar);
        mWebview = findViewById(R.id.webview);

        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Wide viewport with overview mode zooms out so that the page's layout width fits the
        // screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Links open inside this page rather than in a browser.
        mWebview.setWebViewClient(new WebViewClient());
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides once loading reaches 100 and shows again while a later load is
                // below that; for example, it is visible at 40 and gone at 100.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        mWebview.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebview != null && mWebview.canGoBack()) {
            mWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_076EFA), 0);
    }
}
