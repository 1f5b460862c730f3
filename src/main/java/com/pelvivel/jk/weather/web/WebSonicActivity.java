/*
 * Shows a web page whose URL and title come from the launching intent. The page loads through a
 * Sonic session when one can be created, and directly otherwise. onCreate reads the extras, makes
 * sure the Sonic engine exists, creates and binds a session, and sets up the WebView with
 * listeners, settings and a "sonic" JavaScript interface. It then either hands the WebView to the
 * session client or loads the URL itself. onDestroy destroys the session, the back key walks
 * WebView history first, and the chrome client reads the progress bar and source value held here.
 */
package com.pelvivel.jk.weather.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvono.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseBusinessActivity;
import com.pelvivel.jk.weather.modules.widget.statusbar.StatusBarUtil;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

public class WebSonicActivity extends BaseBusinessActivity implements View.OnClickListener {

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_SONIC = 1;
    public static final int MODE_SONIC_WITH_OFFLINE_CACHE = 2;

    public static final String PARAM_MODE = "param_mode";
    private static final String TAG = "WebSonicActivity";
    private TextView mTv_title;
    private WebView mWebview;

    SonicSession sonicSession;
    ProgressBar web_view_progress_bar;
    private String title = null;
    private String url = null;
    /**
     * Defaults to MODE_SONIC when the intent has no mode extra.
     */
    private int mode = MODE_SONIC;
    /**
     * Source value from the H5_SOURCE extra, -1 when absent; WebSonicChromeClient reads it to
     * decide whether to log a show event.
     */
    int h5_from = -1;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            h5_from = intent.getIntExtra("H5_SOURCE",-1);
            title = intent.getStringExtra("WEBVIEW_TITLE");
            url = intent.getStringExtra("WEBVIEW_TITLE_URL");
            mode = intent.getIntExtra(PARAM_MODE,MODE_SONIC);
        }

        // A missing or empty URL, or a mode of -1, closes the page at once. Mode is checked
        // nowhere else, so every other value, including MODE_DEFAULT, takes the session path
        // below.
        if (TextUtils.isEmpty(url) || -1 == mode) {
            finish();
            return;
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        SonicSessionClientImpl sonicSessionClient = null;

        // The engine is a process-wide singleton, so it is created only on the first visit, using
        // the application rather than this activity.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new HostSonicRuntime(getApplication()), new SonicConfig.Builder().build());
        }

        // start sonic session
        sonicSession = SonicEngine.getInstance().createSession(url, new SonicSessionConfig.Builder().build());

        // When no session is created, the client stays null, and that later selects the direct
        // loadUrl path.
        if (null != sonicSession) {
            sonicSessionClient = new SonicSessionClientImpl();
            sonicSession.bindClient(sonicSessionClient);
        }

        setContentView(R.layout.activity_web);
        findViewById(R.id.back_btn).setOnClickListener(this);
        mTv_title = (TextView) findViewById(R.id.tv_title);
        mWebview = (WebView) findViewById(R.id.webview);
        web_view_progress_bar = (ProgressBar) findViewById(R.id.web_view_progress_bar);
        mTv_title.setText(title);

        mWebview.setDownloadListener(new AlertWarnPageChangeListener(WebSonicActivity.this));

        mWebview.setWebViewClient(new DownloadResultListener(this));
        mWebview.setWebChromeClient(new WebSonicChromeClient(this));
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mWebview.removeJavascriptInterface("searchBoxJavaBridge_");

        // The intent is non-null here, because a null intent leaves url null and returns above.
        // The timestamp is added before the interface receives the intent.
        intent.putExtra("loadUrlTime", System.currentTimeMillis());
        mWebview.addJavascriptInterface(new SonicJavaScriptInterface(sonicSessionClient, intent), "sonic");

        // init webview settings
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setAppCacheEnabled(true);

        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);


        // webview is ready now, just tell session client to be ready
        if (sonicSessionClient != null) {
            // The WebView is bound before clientReady, so the session client has a view to load
            // into once it is told to proceed.
            sonicSessionClient.bindWebView(mWebview);
            sonicSessionClient.clientReady();
        } else { // default mode
            mWebview.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // The session is destroyed and cleared before super.onDestroy, so a repeated call does not
        // destroy it twice.
        if (null != sonicSession) {
            sonicSession.destroy();
            sonicSession = null;
        }
        super.onDestroy();
        ToastUtils.reset();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//设置回退
        //覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebview.canGoBack()) {
            mWebview.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_076EFA),0);
    }
}
