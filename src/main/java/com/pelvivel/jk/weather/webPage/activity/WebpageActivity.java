/*
 * Shows a URL in a WebView, styled from boolean extras that startWebpageActivity copies out of a
 * WebPageEntity. onCreate builds the title bar, the web settings and the progress and title
 * callbacks. It then injects the JsBridge module and registers on the EventBus before loading the
 * URL. BaseEvents arrive in receiveBaseEvent on the main thread until onDestroy unregisters. The
 * back key and the back event both step through the WebView's history before closing the activity.
 */
package com.pelvivel.jk.weather.webPage.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.apkfuns.jsbridge.JsBridge;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseBusinessActivity;
import com.pelvivel.jk.weather.jsbridge.module.JsBridgeModule;
import com.pelvivel.jk.weather.modules.widget.statusbar.StatusBarUtil;
import com.pelvivel.webpage.entity.WebPageEntity;
import com.pelvivel.webpage.eventbus.BaseEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * In-app web page. The starter's WebPageEntity decides the look: title bar shown or not, blue or
 * white style, dark or light font, and whether the page's own title is shown in the bar.
 */
public class WebpageActivity extends BaseBusinessActivity {

    /**
     * Extra keys shared by startWebpageActivity, onCreate and setStatusBar; a missing boolean
     * extra reads as false, and a missing url as null.
     */
    private static final String urlKey = "url";
    private static final String isShowTitleBarKey = "isShowTitleBar";
    private static final String isDarkFontKey = "isDarkFont";
    private static final String isBlueStyleKey = "isBlueStyle";
    private static final String showTitleKey = "showTitle";

    WebView webView;

    /**
     * The entity's fields travel as separate extras.
     */
    public static void startWebpageActivity(Context context, WebPageEntity entity) {
        Intent intent = new Intent(context, WebpageActivity.class);
        intent.putExtra(urlKey, entity.url);
        intent.putExtra(isShowTitleBarKey, entity.isShowTitleBar);
        intent.putExtra(isDarkFontKey, entity.isDarkFont);
        intent.putExtra(isBlueStyleKey, entity.isBlueStyle);
        intent.putExtra(showTitleKey, entity.showTitle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Final because the anonymous chrome client's onReceivedTitle captures it.
        final boolean showTitle = intent.getBooleanExtra(showTitleKey, false);
        boolean isBlueStyle = intent.getBooleanExtra(isBlueStyleKey, false);
        boolean isDarkFont = intent.getBooleanExtra(isDarkFontKey, false);

        setContentView(R.layout.activity_webpage);
        View titleBar = findViewById(R.id.ll_webpage_title_bar);
        final TextView tvTitle = findViewById(R.id.tv_webpage_title);
        final ProgressBar progressBar = findViewById(R.id.pb_webpage_progress);
        webView = findViewById(R.id.webpage_webview);

        // Every style extra defaults to false, so a bare intent gives no title bar, a white bar
        // background and white title text.
        titleBar.setVisibility(intent.getBooleanExtra(isShowTitleBarKey, false) ? View.VISIBLE : View.GONE);
        titleBar.setBackgroundColor(isBlueStyle ? getResources().getColor(R.color.color_076EFA) : Color.WHITE);
        tvTitle.setTextColor(isDarkFont ? Color.BLACK : Color.WHITE);
        // The arrow closes the activity at once, without walking the page history as the back key
        // does.
        findViewById(R.id.iv_webpage_back).setOnClickListener(v -> finish());

        WebSettings webSettings = webView.getSettings();
        // The injected bridge runs as page JavaScript, so JavaScript must be enabled for it to
        // work.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Together with overview mode, the page is laid out at its viewport width and zoomed out
        // to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Links open inside this page rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides when a load reaches 100 and shows again as soon as a later load
                // reports less.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (showTitle) {
                    tvTitle.setText(title);
                }
            }
        });
        // Registering before loadUrl means an event raised while the page is still loading already
        // reaches receiveBaseEvent.
        JsBridge.loadModule(new JsBridgeModule()).injectJs(webView);
        EventBus.getDefault().register(this);
        webView.loadUrl(intent.getStringExtra(urlKey));
    }

    /**
     * The page's JavaScript (JsBridgeModule "doAction") asks to close the page (code 0) or to go
     * back (code 1).
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveBaseEvent(BaseEvent event) {
        // Any other code is ignored; with no page history left, code 1 acts like code 0 and closes
        // the activity.
        switch (event.getCode()) {
            case 0:
                finish();
                break;
            case 1:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // Without page history, the key falls through to the Activity's own handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate; left registered, the destroyed activity would
        // stay reachable from the bus and keep receiving events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Reads the style from the intent itself, since the base may call this before onCreate's body
     * runs.
     */
    @Override
    protected void setStatusBar() {
        Intent intent = getIntent();
        int color = intent.getBooleanExtra(isBlueStyleKey, false) ? getResources().getColor(R.color.color_076EFA) : Color.WHITE;
        StatusBarUtil.setColor(this, color, 0);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so below that the icons stay
        // light whatever the extra says.
        if (intent.getBooleanExtra(isDarkFontKey, false) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // OR-ing keeps any visibility flags already set on the decor view.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
