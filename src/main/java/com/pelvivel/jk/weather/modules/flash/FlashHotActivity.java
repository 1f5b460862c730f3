/*
 * Splash screen for a hot start. onCreate makes the window full screen, shows a configured or
 * default splash image, computes the ad size and posts MSG_LOAD_DATE_FINSH to its WeakHandler.
 * handleMsg then either requests a splash ad from the source named by AppConfigHelper or goes
 * straight to HomeMainActivity. goToMainActivity is the exit path. It uses canJump and hasToMain
 * so the jump waits until the activity has been resumed and starts HomeMainActivity once.
 * onDestroy clears the ad container, disposes the stored subscription and drops pending handler
 * work.
 */
package com.pelvivel.jk.weather.modules.flash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseBusinessActivity;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.config.bean.ConfigBean;
import com.pelvivel.jk.weather.modules.ads.AdNativeManage;
import com.pelvivel.jk.weather.modules.helper.RxHelper;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.WeakHandler;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 开屏页
 */
public class FlashHotActivity extends BaseBusinessActivity implements WeakHandler.IHandler {
    private static final String TAG = "FlashActivity";
    @BindView(R.id.fl_ads_layout)
    FrameLayout flAdsLayout;
    @BindView(R.id.tv_skip_view)
    TextView tvSkipView;
    @BindView(R.id.iv_default_splash)
    ImageView ivDefaultSplash;

    @BindView(R.id.fl_bottom_logo_layout)
    FrameLayout flBottomLogoLayout;
    @BindView(R.id.splash_container)
    LinearLayout splashContainer;

    /**
     * Assigned in loadAd just before loadCsjSplashAd uses it.
     */
    private TTAdNative mTTAdNative;//穿山甲广告加载类
    /**
     * Defaults that initScreenSize overwrites. They are passed to the Csj AdSlot as the accepted
     * image size.
     */
    int screenWidth = 1080; //定义屏幕宽度
    int screenHeight = 1920; // 定义屏幕高度

    String adType;

    /**
     * Number of one-second countdown ticks. The skip label starts at mTime + 1, so 3 shows "跳过 4".
     */
    int mTime = 3;//倒计时时间(单位：s)
    private static final String SKIP_TEXT = "跳过 %d";
    /**
     * Both values are in milliseconds. FETCH_AD_TIME_OUT is given to both ad SDKs, and AD_TIME_OUT
     * delays the Ylh timeout task.
     */
    private static final int FETCH_AD_TIME_OUT = 3000;
    private static final int AD_TIME_OUT = 3000;
    private static final int DefaultScreenWidth = 1080;
    private static final int DefaultScreenHeight = 1920;
    private static final int MSG_GO_MAIN = 2;
    private static final int MSG_LOAD_DATE_FINSH = 1;

    /**
     * Delivers messages to handleMsg through this activity.
     */
    final WeakHandler mHandler = new WeakHandler(this);

    /**
     * While true, MSG_GO_MAIN does not navigate.
     */
    boolean mHasLoaded = false;//是否已经加载数据

    /**
     * Disposed in onDestroy when set.
     */
    Disposable disposable;

    @Override
    public void handleMsg(Message msg) {
        Log.w("dkk", "msg.what = " + msg.what);
        switch (msg.what) {
            case MSG_GO_MAIN:
                if (!mHasLoaded) {
                    goToMainActivity();
                }
                break;
            case MSG_LOAD_DATE_FINSH:
                // A disabled splash ad skips the ad request and leaves right away.
                if (AppConfigHelper.isOpenSplahsAd()) {
                    loadAd();
                } else {
                    goToMainActivity();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Set on the first real jump so later callers return early instead of starting
     * HomeMainActivity again.
     */
    private boolean hasToMain = false;

    /**
     * When canJump is false, the call only sets canJump and returns. Example: the activity is
     * paused (canJump false) and the ad ends, so this sets canJump true. onResume then sees true
     * and calls back in, this time navigating.
     */
    final void goToMainActivity() {
        if(canJump) {
            if (hasToMain) {
                LogUtils.w("dkk", "已经启动跳转了");
                return;
            }
            hasToMain = true;
            LogUtils.w("dkk", "准备启动跳转到主页");
            Intent intent = new Intent(FlashHotActivity.this, HomeMainActivity.class);
            startActivity(intent);
            // Finishing removes the splash from the back stack.
            finish();
        }else {
            canJump = true;
        }
    }

    /**
     * 设置广告跳过倒计时
     */
    final void initCountDown() {
        // The skip view is optional, but the countdown below always runs. interval fires every
        // second and take(mTime) stops after mTime ticks, for example 3 ticks over about 3 s. Each
        // tick is mapped and delivered to HotSkipCountdownObserver on the schedulers from
        // RxHelper.
        if (tvSkipView != null) {
            tvSkipView.setVisibility(View.VISIBLE);
            tvSkipView.setText(String.format(SKIP_TEXT, (mTime + 1)));
            tvSkipView.setOnClickListener(v -> {
                LogUtils.d("FlashActivity","FlashActivity开屏广告跳过2");
                DataCollectUtils.collectClickEvent("穿山甲热启动广告跳过");
                goToMainActivity();
            });
        }

        //广告倒计时
        Observable.interval(1, TimeUnit.SECONDS)
                .take(mTime)//设置总时长
                .map(new HotCountdownRemainingFunction(this))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new HotSkipCountdownObserver(this));
    }

    /**
     * Width falls back to 1080 when the display reports 0 or less. Height is the screen height
     * minus the bottom logo area's last measured height. For example, 2340 − 300 gives 2040, and
     * the fallback would be 1920 − 300 = 1620.
     */
    private void initScreenSize() {
        // 这里一定要判断是否为0
        screenWidth = DisplayUtil.getWidthPixels(FlashHotActivity.this);
        if (screenWidth <= 0) {
            screenWidth = DefaultScreenWidth;
        }

        int bottomHeight = flBottomLogoLayout.getMeasuredHeight();

        //增加获取屏幕高度为0的偶然情况出现
        screenHeight = DisplayUtil.getHeightPixels(FlashHotActivity.this) - bottomHeight;
        if (screenHeight <= 0) {
            screenHeight = DefaultScreenHeight - bottomHeight;
        }
        LogUtils.w("dkk", "screenWidth: " + screenWidth + " ,screenHeight: " + screenHeight);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // supportRequestWindowFeature has to run before setContentView, because window features
        // cannot be requested once content exists.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_flash_hot);

        // Binding comes before initSplashImage and initScreenSize, which read the bound views.
        ButterKnife.bind(this);

        //设置启动页图片
        initSplashImage();
        initScreenSize();

        // Queued rather than handled inline, so the ad-or-home decision runs after onCreate
        // returns.
        mHandler.sendEmptyMessage(MSG_LOAD_DATE_FINSH);

    }

    /**
     * Uses only the first start-config entry. A null or empty list, a null entry, an empty URL or
     * deadline, or judgeYMDbefore returning false all show the default image. Otherwise Glide
     * loads the URL with a crossfade, the default background as placeholder, fallback and error,
     * and HotSplashImageTarget as the target.
     */
    private void initSplashImage() {
        if (ivDefaultSplash == null) {
            return;
        }

        List<ConfigBean.StartConfigBean> startConfigBeans = AppConfigHelper.getStartConfigList();
        if (startConfigBeans == null || startConfigBeans.isEmpty()) {
            loadDefaultSplashImage();
            return;
        }

        ConfigBean.StartConfigBean startConfigBean = startConfigBeans.get(0);
        if (startConfigBean == null) {
            loadDefaultSplashImage();
            return;
        }

        if (TextUtils.isEmpty(startConfigBean.imageUrl) || TextUtils.isEmpty(startConfigBean.imageShowDeadline)) {
            loadDefaultSplashImage();
            return;
        }

        if (!AppTimeUtils.judgeYMDbefore(startConfigBean.imageShowDeadline)) {
            loadDefaultSplashImage();
            return;
        }

        //图片加载策略
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.mipmap.splash_default_bg)
                .fallback(R.mipmap.splash_default_bg)  //设置要加载的资源找不到时的默认图片
                .error(R.mipmap.splash_default_bg);      //当加载错误时设置显示的图片
        // Exceptions thrown while starting the load are printed, and the activity continues
        // without the configured image.
        try {
            com.bumptech.glide.Glide.with(this)
                    .load(startConfigBean.imageUrl)
                    .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade())
                    .apply(options)
                    .into(new HotSplashImageTarget(this));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void loadDefaultSplashImage() {
        if (ivDefaultSplash == null) {
            return;
        }

        // Set as background, not as the ImageView's drawable.
        ivDefaultSplash.setBackgroundResource(R.mipmap.splash_default_bg);
    }

    /**
     * 请求Splash开屏广告
     */
    private void loadAd() {
        // "ylh" selects the Ylh SplashAD. "csj" and every other value load the Csj splash ad.
        adType = AppConfigHelper.getSplashAdSource();
        LogUtils.w("dkk", "adType:" + adType);
        if (adType.equals("ylh")){
            Log.w("dkk", "请求优量汇广告...");
            fetchYlhSplashAD();
        } else if (adType.equals("csj")) {
            Log.w("dkk", "请求穿山甲广告...");
            mTTAdNative = AdNativeManage.getInstance(getApplicationContext());
            loadCsjSplashAd();
        } else {
            mTTAdNative = AdNativeManage.getInstance(getApplicationContext());
            loadCsjSplashAd();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears ad views so the container no longer holds them after destroy.
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }

        if (disposable != null) {
            disposable.dispose();
        }

        if (mHandler != null) {
            // A null token removes every pending message and runnable, including MSG_GO_MAIN and a
            // posted HotSplashTimeoutTask.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * 加载穿山甲的开屏广告
     */
    private void loadCsjSplashAd() {
        //请求广告
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_SPLASH_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .build();
        // The request event is recorded before the load, so it counts attempts rather than
        // successes.
        DataCollectUtils.collectCustomEvent("穿山甲热启动广告请求");
        // HotSplashAdListener gets this activity. The SDK gives up after FETCH_AD_TIME_OUT ms.
        mTTAdNative.loadSplashAd(adSlot, new HotSplashAdListener(this), FETCH_AD_TIME_OUT);
    }

    /**
     * 拉取广点通开屏广告
     */
    private void fetchYlhSplashAD() {
        LogUtils.d("AD_DEMO", "请求广点通-优量汇广告");
        DataCollectUtils.collectCustomEvent("优量汇热启动广告请求");
        HotGdtSplashListener splashListener = new HotGdtSplashListener(this);
        // The ad is shown inside flAdsLayout, and tvSkipView is handed to the SDK as its skip
        // view.
        fetchSplashAD(this, flAdsLayout, tvSkipView, "YOUR_YLH_APP_ID", "YOUR_YLH_SPLASH_POS_ID",
                splashListener, FETCH_AD_TIME_OUT);//展示开屏广告
        // The timeout task runs AD_TIME_OUT ms later unless onDestroy removes it first.
        mHandler.postDelayed(new HotSplashTimeoutTask(this), AD_TIME_OUT);
    }

    private void fetchSplashAD(Activity activity, ViewGroup adContainer, View skipContainer,
                               String appId, String posId, SplashADListener listener, int fetchDelay) {
        // Creates the SplashAD and immediately fetches and shows it in the given container.
        new SplashAD(activity, skipContainer, appId, posId, listener, fetchDelay).fetchAndShowIn(adContainer);
    }

    boolean fetchGdtSplashAdSuccess = false;

    /**
     * false until the first onResume and again after every onPause. goToMainActivity navigates
     * only while it is true.
     */
    public boolean canJump = false;
    @Override
    protected void onPause() {
        super.onPause();
        this.canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // true here means goToMainActivity was called while paused and armed the flag, so the
        // deferred jump happens now.
        if (this.canJump) {
            this.goToMainActivity();
        }
        // Set after the check, so a plain first resume does not navigate by itself.
        this.canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //防止按 Home 键或者返回键跳过广告
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // Back and home key events are consumed here and not passed to default handling, so
            // they do not leave the splash.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
