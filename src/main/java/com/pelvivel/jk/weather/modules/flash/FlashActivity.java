/*
 * Runs the launch screen. It shows a configured or default splash image, requests phone-state,
 * storage and coarse-location permissions, and then starts LoadAppDataTask. When handleMsg
 * receives MSG_LOAD_DATE_FINSH, it either opens HomeMainActivity directly or first requests a
 * splash ad from the "csj" or "ylh" source chosen by AppConfigHelper. Denied permissions feed
 * dialogShow, which uses shouldShowRequestPermissionRationale to pick between a re-ask dialog and
 * a settings dialog. Every route to the home screen passes through goToMainActivity, whose canJump
 * and hasToMain flags, driven also by onPause and onResume, start the home screen at most once per
 * instance.
 */
package com.pelvivel.jk.weather.modules.flash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.activity.BaseBusinessActivity;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.config.bean.ConfigBean;
import com.pelvivel.jk.weather.main.helper.WeatherHelper;
import com.pelvivel.jk.weather.modules.ads.AdNativeManage;
import com.pelvivel.jk.weather.modules.city.utils.FileHelpUtil;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog;
import com.pelvivel.jk.weather.modules.flash.permissions.NoCheckPermissionDialog;
import com.pelvivel.jk.weather.modules.helper.RxHelper;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.FlashUtils;
import com.pelvivel.jk.weather.utils.WeakHandler;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 项目中的引导页
 * <p>
 * 需要动态申请权限
 */

public class FlashActivity extends BaseBusinessActivity implements WeakHandler.IHandler {

    /**
     * Shows the configured start image, or the bundled background chosen in getSplashImageShow.
     */
    @BindView(R.id.iv_default_splash)
    ImageView ivDefaultSplash;

    //开屏广告加载发生超时时间
    private static final int AD_TIME_OUT = 3000;
    private static final String TAG = "FlashActivity";
    /**
     * Request code passed to ActivityCompat.requestPermissions; onRequestPermissionsResult only
     * acts on results that carry it.
     */
    private static final int PERMISSION_REQUEST_CODE = 102;
    //跳过倒计时提示 跳过按钮
    private static final String SKIP_TEXT = "跳过 %d";

    @BindView(R.id.splash_container)
    LinearLayout splashContainer;

    /**
     * initSize subtracts this layout's measured height from the screen height, so the ad image is
     * sized to the area above the logo.
     */
    @BindView(R.id.fl_bottom_logo_layout)
    FrameLayout flBottomLogoLayout;

    /**
     * Container into which the "ylh" SplashAD is fetched and shown.
     */
    @BindView(R.id.fl_ads_layout)
    FrameLayout flAdsLayout;

    /**
     * Skip button: handed to SplashAD as its skip view and also set up by initCountDown.
     */
    @BindView(R.id.tv_skip_view)
    TextView tvSkipView;

    /**
     * Ad image size passed to AdSlot for the "csj" request; these defaults stand until initSize
     * replaces them.
     */
    int screenWidth = 1080;
    int screenHeight = 1920;

    /**
     * Ad source read in loadAd; the skip handler uses it to choose which skip event to record.
     */
    String adType;


    /**
     * Disposed in onDestroy when it has been set.
     */
    Disposable disposable;

    private static final int DefaultScreenWidth = 1080;
    private static final int DefaultScreenHeight = 1920;


    /**
     * Countdown length in seconds: initCountDown first shows mTime + 1, and the interval then
     * emits mTime ticks.
     */
    int mTime = 3;//停留秒数


    /**
     * Message that handleMsg treats as the signal to decide between first-launch, ad and
     * home-screen paths.
     */
    static final int MSG_LOAD_DATE_FINSH = 0x01;
    /**
     * Delivers messages to handleMsg and runs the "ylh" timeout task; onDestroy clears everything
     * pending on it.
     */
    final WeakHandler mHandler = new WeakHandler(this);

    /**
     * Read on MSG_GO_MAIN: while still false, the home screen opens without waiting for the ad.
     */
    boolean mHasLoaded = false;

    /**
     * Set just before HomeMainActivity starts, so repeated calls from skip, timeout or ad
     * callbacks start it only once.
     */
    private boolean hasToMain = false;

    boolean fetchGdtSplashAdSuccess = false;


    /**
     * Called from onCreate after ButterKnife.bind, so bound views are available here.
     */
    protected void initView(Bundle savedInstanceState) {
        getSplashImageShow();
    }

    /**
     * Uses the remote start image only when the first StartConfigBean has both an image URL and a
     * deadline and AppTimeUtils.judgeYMDbefore accepts that deadline. Every other case, including
     * a null or empty list, falls back to the bundled background.
     */
    private void getSplashImageShow() {
        // Covers the case where binding found no view, for example when setContentView threw in
        // onCreate.
        if (ivDefaultSplash == null) {
            return;
        }

        List<ConfigBean.StartConfigBean> list = AppConfigHelper.getStartConfigList();

        if (list == null || list.isEmpty()) {
            loadDefaultSplashImageShow();
            return;
        }

        ConfigBean.StartConfigBean configBean = list.get(0);

        if (configBean == null) {
            loadDefaultSplashImageShow();
            return;
        }

        String imageUrl = configBean.imageUrl;
        String imageShowDeadline = configBean.imageShowDeadline;

        if (TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(imageShowDeadline) || !AppTimeUtils.judgeYMDbefore(imageShowDeadline)) {
            loadDefaultSplashImageShow();
            return;
        }

        // The bundled background serves as placeholder, as fallback for a null URL and as error
        // image, so a failed load still leaves the splash filled.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.mipmap.splash_default_bg)
                .fallback(R.mipmap.splash_default_bg)
                .error(R.mipmap.splash_default_bg);

        // Glide exceptions are printed and swallowed so that an image problem never stops the
        // launch flow.
        try {
            com.bumptech.glide.Glide.with(this).load(imageUrl).transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade()).apply(options).into(new SplashImageTarget(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the skip label and starts a one-second countdown. With mTime = 3 the label starts at
     * "跳过 4" and the interval emits three ticks, which CountDownMapper and CountDownSubscriber
     * turn into the later updates.
     */
    final void initCountDown() {
        if (tvSkipView != null) {
            tvSkipView.setVisibility(View.VISIBLE);
            tvSkipView.setText(String.format(SKIP_TEXT, mTime + 1));
            tvSkipView.setOnClickListener(v -> {
                LogUtils.d(TAG, "FlashActivity开屏广告跳过2");
                switch (adType) {
                    case "csj":
                        DataCollectUtils.collectCustomEvent("穿山甲开屏广告跳过");
                        break;
                    case "ylh":
                        DataCollectUtils.collectCustomEvent("优量汇开屏广告跳过");
                        break;
                    // Any source other than "ylh" is recorded as a "csj" skip, matching loadAd,
                    // which also falls back to the "csj" request.
                    default:
                        DataCollectUtils.collectCustomEvent("穿山甲开屏广告跳过");
                        break;
                }
                this.goToMainActivity();
            });
        }
        Observable.interval(1, TimeUnit.SECONDS)
                .take(mTime)
                .map(new CountDownMapper(this))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new CountDownSubscriber(this));
    }

    /**
     * Computes the ad image size as the screen width by the screen height minus the bottom logo.
     * For example, a 1080 x 2340 screen with a 300 px logo gives 1080 x 2040. A non-positive
     * reading falls back to 1080 wide, or to 1920 minus the logo height.
     */
    private void initSize() {

        screenWidth = DisplayUtil.getWidthPixels(this);
        LogUtils.d(TAG, "FlashActivity->initSize()->screenWidth:" + screenWidth);
        if (screenWidth <= 0) {
            screenWidth = DefaultScreenWidth;
        }

        int bottomLogoHeight = flBottomLogoLayout.getMeasuredHeight();
        LogUtils.d(TAG, "FlashActivity->initSize()->bottomLogoHeight:" + bottomLogoHeight);

        screenHeight = DisplayUtil.getHeightPixels(this) - bottomLogoHeight;

        if (screenHeight <= 0) {
            screenHeight = DefaultScreenHeight - bottomLogoHeight;
        }
        LogUtils.d(TAG, "FlashActivity->initSize()->screenWidth:" + screenWidth + ",screenHeight:" + screenHeight);
    }

    /*以下是用到的全局变量*/
    private TTAdNative mTTAdNative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //hide statusbar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay above it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        // A failed inflate is swallowed, which can leave bound views null.
        try {
            setContentView(R.layout.activity_flash);
        } catch (Exception e) {
        }

        // Binding must follow setContentView so the @BindView fields resolve against the inflated
        // layout.
        ButterKnife.bind(this);
        initView(savedInstanceState);
        initSize();
        // The identifier check runs here, and again after any permission round in which phone
        // state was not denied.
        checkImeiRetention();

        // On the first launch after install, clears the first-start flag and records the
        // first-open time.
        if (FlashUtils.isFirstInstallApp()) {
            SPUtils.putBoolean("FIRST_START_APP", false);
            SPUtils.putLong("first_open_app_time", System.currentTimeMillis());
        }
        //动态申请权限
        checkPermissionsFetchYlh();
    }

    /**
     * 请求广点通-优量汇广告
     *
     * @param activity     展示广告的activity
     * @param container    广告容器
     * @param skipContaier 广告跳过按钮容器
     * @param appId        应用ID
     * @param posId        广告ID
     * @param listener     广告状态监听器
     * @param timeout      拉取广告的超时时长
     */
    private void fetchSplashAD(Activity activity, ViewGroup container, View skipContaier, String appId, String posId, SplashADListener listener, int timeout) {
        // The SDK object is kept in a field; fetchAndShowIn loads the ad and displays it in the
        // container, with the timeout bounding the fetch.
        this.splashAD = new SplashAD(activity, skipContaier, appId, posId, listener, timeout);
        this.splashAD.fetchAndShowIn(container);
    }

    private SplashAD splashAD;//请求到广告后再显示


    /*跳转到主页面*/
    final void goToMainActivity() {
        // With canJump false, this call only sets canJump, so the jump happens on the next call or
        // in onResume. With canJump true, it starts HomeMainActivity once and finishes this screen
        // so it is not left on the back stack.
        LogUtils.d(TAG, "FlashActivity->goToMainActivity():canJump->:" + this.canJump + ",hasToMain:" + this.hasToMain);
        if (this.canJump) {
            if (this.hasToMain) {
                LogUtils.d(TAG, "FlashActivity已经启动跳转了");
                return;
            }
            this.hasToMain = true;
            LogUtils.w(TAG, "FlashActivity准备启动跳转到主页");
            Intent intent = new Intent(this, HomeMainActivity.class);
            startActivity(intent);
            finish();
        } else {
            canJump = true;
        }
    }

    /**
     * Settings dialog, created in checkDialog and dismissed in onDestroy.
     */
    CheckPermissionDialog settingDialog;

    /**
     * Re-ask dialog, created in noCheckDialog and dismissed in onDestroy.
     */
    NoCheckPermissionDialog noCheckPermissionDialog;

    /**
     * Chooses the ad request from the configured source. A null or empty source opens the home
     * screen directly, "ylh" goes to fetchYlhSplashAD, and any other value, "csj" included, goes
     * to loadCsjSplashAd.
     */
    private void loadAd() {
        adType = AppConfigHelper.getSplashAdSource();

        LogUtils.w("dkk", "adType = " + adType);

        if (TextUtils.isEmpty(adType)) {
            //直接跳转到主页...
            this.goToMainActivity();
            return;
        }

        switch (adType) {
            case "csj":
                loadCsjSplashAd();
                break;

            case "ylh":
                fetchYlhSplashAD();
                break;
            default:
                loadCsjSplashAd();
                break;
        }
    }

    /**
     * Requests a "csj" splash ad at the size from initSize with a 3000 ms load timeout;
     * CsjSplashAdListener handles the outcome.
     */
    private void loadCsjSplashAd() {
        mTTAdNative = AdNativeManage.getInstance(this.getApplicationContext());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_CODE_ID") //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .build();

        DataCollectUtils.collectCustomEvent("穿山甲开屏广告请求");
        mTTAdNative.loadSplashAd(adSlot, new CsjSplashAdListener(this), AD_TIME_OUT);
    }

    /**
     * Fetches the "ylh" ad into flAdsLayout with tvSkipView as its skip view. It also posts
     * YlhSplashTimeoutTask after the same 3000 ms, so the task runs whether or not the listener
     * has been called by then.
     */
    private void fetchYlhSplashAD() {
        LogUtils.d(TAG, "请求广点通-优量汇广告");
        DataCollectUtils.collectCustomEvent("优量汇开屏广告请求");
        YlhSplashAdListener ylhSplashAdListener = new YlhSplashAdListener(this);
        this.fetchSplashAD(this, flAdsLayout, this.tvSkipView, "YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID", ylhSplashAdListener, FETCH_AD_TIME_OUT);
        this.mHandler.postDelayed(new YlhSplashTimeoutTask(this), FETCH_AD_TIME_OUT);
    }

    private static final int FETCH_AD_TIME_OUT = 3000; //开屏广告加载超时时间


    /**
     * Used whenever no usable remote start image exists.
     */
    private void loadDefaultSplashImageShow() {
        ivDefaultSplash.setBackgroundResource(R.mipmap.splash_default_bg);
    }


    /**
     * Copies the bundled city database through FileHelpUtil unless the "frist" preference is true;
     * a missing preference counts as false, so the copy runs.
     */
    final void readyExternalDb() {
        boolean isFristIn = SPUtils.getBoolean("frist", false);
        if (isFristIn) {
        } else {
            FileHelpUtil.copyDbFile(MainApp.getContext(), "weatherCity.db");
        }
    }


    private static final int MSG_GO_MAIN = 0x02;

    /**
     * For MSG_LOAD_DATE_FINSH, the very first launch (isFirstLaunchKey missing or true) clears the
     * flag and skips the ad; later launches request an ad only when AppConfigHelper.isOpenSplahsAd
     * returns true. MSG_GO_MAIN opens the home screen unless mHasLoaded is already set.
     */
    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case MSG_LOAD_DATE_FINSH:
                if (SPUtils.getBoolean("isFirstLaunchKey", true)) {
                    SPUtils.putBoolean("isFirstLaunchKey", false);
                    goToMainActivity();
                } else {
                    //是否展示广告
                    boolean isOpenSplahsAd = AppConfigHelper.isOpenSplahsAd();
                    Log.w("dkk", "是否展示广告..." + isOpenSplahsAd);
                    if (isOpenSplahsAd) {
                        loadAd();
                    } else {
                        goToMainActivity();
                    }
                }
                break;
            case MSG_GO_MAIN:
                //广告仍未加载完成时进入主页
                if (!mHasLoaded) {
                    goToMainActivity();
                }
                break;
        }
    }

    /**
     * Cleared in onPause and set in onResume, so a jump requested while the splash is paused is
     * deferred. The paused call only sets the flag back to true, and onResume or the next call
     * then performs the jump.
     */
    public boolean canJump = false;

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
        // PauseWorkerTask runs on its own thread so onPause does not wait for it.
        new Thread(new PauseWorkerTask(this)).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Completes a deferred jump. On the first resume canJump is still false, so this only sets
        // the flag; after a pause during which goToMainActivity ran, the flag is true and the home
        // screen starts here.
        if (canJump) {
            goToMainActivity();
        }
        canJump = true;
        DataCollectUtils.collectPageStart("page_startup", "引导页展示");
    }

    @Override
    public void onBackPressed() {
        DataCollectUtils.collectClick("startup_back_click", "引导页返回");
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a canceled result for request code 200 restarts the permission round.
        if (resultCode == RESULT_CANCELED && requestCode == 200) {
            //请求完设置后....
            checkPermissionsFetchYlh();
        }
    }

    String[] noLocationPermissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest
            .permission.WRITE_EXTERNAL_STORAGE};

    /*动态申请权限*/
    String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission
            .WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Permissions still ungranted in the current check; cleared at the start of each check.
     */
    List<String> noGrantPermissions = new ArrayList<>();

    List<String> mPermissionList1 = new ArrayList<>();

    @Override
    protected void onDestroy() {
        if (null != splashContainer) {
            splashContainer.removeAllViews();
        }
        if (null != this.disposable) {
            this.disposable.dispose();
        }
        if (null != noCheckPermissionDialog) {
            noCheckPermissionDialog.dismiss();
            noCheckPermissionDialog = null;
        }
        if (null != settingDialog) {
            settingDialog.dismiss();
            settingDialog = null;
        }
        // Clearing all callbacks and messages stops a pending YlhSplashTimeoutTask or MSG_GO_MAIN
        // from acting on a destroyed activity.
        if (null != mHandler) { // 关闭定时器处理
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        DataCollectUtils.collectClick("startup_back_click", "引导页返回");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // These keys are consumed without calling the superclass handler, so only the click is
        // recorded.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_HOME:
                DataCollectUtils.collectClick("startup_back_click", "引导页返回");
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * Below API level M, runtime permissions do not apply, so app data loads at once. Otherwise
     * every ungranted permission is requested, except that location is dropped once it has been
     * denied (mLocationBoolean), so only phone and storage are asked again. When nothing is
     * missing, loading starts directly.
     */
    final void checkPermissionsFetchYlh() {
        LogUtils.d(TAG, "checkPermissionsFetchYlh()->请求权限再获取广点通-优量汇广告");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            LogUtils.d(TAG, "checkPermissionsFetchYlh()->低版本系统，不需要动态申请权限，可以直接请求广告");
            loadAppData();
        } else {
            noGrantPermissions.clear();
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    noGrantPermissions.add(permissions[i]);
                }
            }
            if (noGrantPermissions.size() > 0) {
                LogUtils.d(TAG, "checkPermissionsFetchYlh()->有权限没有通过，需要申请");
                if (mLocationBoolean) {
                    noGrantPermissions.remove(Manifest.permission.ACCESS_COARSE_LOCATION);
                    noGrantPermissionsDataCollect(noGrantPermissions);
                    ActivityCompat.requestPermissions(this, noGrantPermissions.toArray(new String[noGrantPermissions
                            .size()]), PERMISSION_REQUEST_CODE);
                } else {
                    noGrantPermissionsDataCollect(noGrantPermissions);
                    ActivityCompat.requestPermissions(this, noGrantPermissions.toArray(new String[noGrantPermissions
                            .size()]), PERMISSION_REQUEST_CODE);
                }
            } else {
                LogUtils.d(TAG, "checkPermissionsFetchYlh()->权限都已经通过，可以直接请求广告");
                loadAppData();
            }
        }

    }

    /**
     * Starts LoadAppDataTask; reached whenever a permission round ends without a blocking dialog.
     */
    @SuppressLint("StaticFieldLeak")
    private void loadAppData() {
        new LoadAppDataTask(this).execute();
    }

    /**
     * Set when phone state or storage was denied; a dialog is then shown instead of loading data.
     */
    boolean hasPermissionDismiss = false;

    /**
     * Becomes true the first time location is denied and is never cleared here, so later checks in
     * this activity skip location.
     */
    private boolean mLocationBoolean = false;

    /**
     * Per-round dialog state is reset before the results are parsed, so titles from an earlier
     * round do not reach dialogShow. A denied location alone does not block: data loads as if it
     * had been granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        phone_title = "";
        write_title = "";
        phone_state = true;
        write_state = true;
        hasPermissionDismiss = false;
        if (PERMISSION_REQUEST_CODE == requestCode) {

            permissionGrantResults(permissions, grantResults);

            // The identifier check is repeated only while phone state has never been denied in
            // this activity.
            if (readPhoneState == false) {
                checkImeiRetention();
            }

            if (hasPermissionDismiss == true) {

                // The rationale flags must be read before dialogShow, which chooses a dialog from
                // them.
                checkBoxIsCheck();

                dialogShow();
            } else {
                loadAppData();
            }
        }
    }

    /**
     * Each success event is recorded at most once per activity instance, even across repeated
     * rounds.
     */
    private boolean firstPhoneState = true;
    private boolean firstLocationState = true;
    private boolean firstSdState = true;

    /**
     * Location denials set mLocationBoolean without blocking; phone or storage denials set
     * hasPermissionDismiss and the matching title. Example: phone denied and storage granted gives
     * phone_title "设备信息" and leaves write_title empty.
     */
    public void permissionGrantResults(String[] permissions, int[] grantResults) {
        for (int i = 0; i < grantResults.length; i++) {

            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                // Indexes the array passed to onRequestPermissionsResult, so each result is
                // matched by position against the permission that was actually requested.
                LogUtils.d(TAG, permissions[i]);

                if (permissions[i].equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    mLocationBoolean = true;
                    DataCollectUtils.collectCustomEvent("系统定位权限失败");

                } else if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE)) {
                    DataCollectUtils.collectCustomEvent("系统电话权限失败");
                    readPhoneState = true;

                } else {
                    DataCollectUtils.collectCustomEvent("系统存储权限失败");
                }


                // A location denial skips the title logic, so it never leads to a dialog.
                if (!permissions[i].equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {

                    hasPermissionDismiss = true;

                    if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE)) {
                        phone_title = "设备信息";

                    } else if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        write_title = "存储权限";
                    }
                } else {
                    continue;
                }

            } else {

                if (permissions[i].equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    if (firstLocationState) {
                        DataCollectUtils.collectCustomEvent("系统定位权限成功");
                        firstLocationState = false;
                    }
                } else if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE)) {
                    if (firstPhoneState) {
                        DataCollectUtils.collectCustomEvent("系统电话权限成功");
                        firstPhoneState = false;
                    }
                } else {
                    if (firstSdState) {
                        DataCollectUtils.collectCustomEvent("系统存储权限成功");
                        firstSdState = false;
                    }
                }
            }
        }

    }

    /**
     * Records one shown event for each permission about to be requested; unknown entries and a
     * null or empty list record nothing.
     */
    private void noGrantPermissionsDataCollect(List<String> mGrantPermissions) {
        if (mGrantPermissions != null && !mGrantPermissions.isEmpty()) {
            for (int i = 0; i < mGrantPermissions.size(); i++) {
                switch (mGrantPermissions.get(i)) {
                    case Manifest.permission.READ_PHONE_STATE:
                        DataCollectUtils.collectCustomEvent("系统电话权限展现");
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        DataCollectUtils.collectCustomEvent("系统存储权限展现");
                        break;
                    case Manifest.permission.ACCESS_COARSE_LOCATION:
                        DataCollectUtils.collectCustomEvent("系统定位权限展现");
                        break;
                    default:
                        break;
                }
            }
        }

    }

    /**
     * Inputs to dialogShow: the titles name the denied permissions, and the state flags hold the
     * rationale results from checkBoxIsCheck.
     */
    private String phone_title = "";
    private String write_title = "";
    private Boolean phone_state = true;
    private Boolean write_state = true;

    /**
     * Shows the settings dialog only when the rationale flag is false for every denied permission,
     * and the re-ask dialog otherwise. Example: with phone and storage both denied, phone
     * rationale true and storage false, noCheckDialog is shown, because both flags must be false
     * to choose checkDialog. With neither title set, no dialog appears.
     */
    private void dialogShow() {
        if (phone_title.equals("设备信息")) {
            if (write_title.equals("存储权限")) {
                if (phone_state == false && write_state == false) {
                    checkDialog(phone_title, write_title);
                } else {
                    noCheckDialog(phone_title, write_title);
                }
            } else {
                if (phone_state) {
                    noCheckDialog(phone_title, write_title);
                } else {
                    checkDialog(phone_title, write_title);
                }
            }
        } else {
            if (write_title.equals("存储权限")) {
                if (write_state) {
                    noCheckDialog(phone_title, write_title);
                } else {
                    checkDialog(phone_title, write_title);
                }
            }
        }
    }

    /**
     * 记录系统是否还会弹出权限申请（用户未勾选不再询问）
     */
    private void checkBoxIsCheck() {

        // shouldShowRequestPermissionRationale is false after "don't ask again" and for
        // permissions never requested or already granted; a false value for a denied permission
        // leads dialogShow toward the settings dialog.
        boolean deviceState = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission
                .READ_PHONE_STATE);

        if (deviceState == false) {
            phone_state = false;
        } else {
            phone_state = true;
        }

        boolean sdState = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission
                .WRITE_EXTERNAL_STORAGE);

        if (sdState == false) {
            write_state = false;
        } else {
            write_state = true;
        }

    }

    /**
     * The message comes from FlashUtils.getCheeckDialogTitle for the denied titles; "去设置" runs
     * CheckDialogSettingsClickListener and "以后再说" runs CheckDialogLaterClickListener.
     */
    private void checkDialog(String title_phone, String title_sd) {

        String title = FlashUtils.getCheeckDialogTitle(title_phone, title_sd);

        settingDialog = new CheckPermissionDialog(this, R.style.MyDialogTheme);

        settingDialog.setMessage(title);

        settingDialog.setYesOnclickListener("去设置", new CheckDialogSettingsClickListener(this, title_sd, title_phone));

        settingDialog.setNoOnclickListener("以后再说", new CheckDialogLaterClickListener(this, title_sd, title_phone));

        settingDialog.show();
    }


    /**
     * Single-action dialog whose "确定" is handled by NoCheckDialogClickListener.
     */
    private void noCheckDialog(String title_phone, String title_sd) {

        String title = FlashUtils.getNoCheeckDialogTitle(title_phone, title_sd);

        noCheckPermissionDialog = new NoCheckPermissionDialog(this, R.style.MyDialogTheme);

        noCheckPermissionDialog.setMyTitle(title);

        noCheckPermissionDialog.setYesOnclickListener("确定", new NoCheckDialogClickListener(this, title_sd, title_phone));

        noCheckPermissionDialog.show();
    }

    private boolean refreshPremission = false;


    /**
     * Delegates to WeatherHelper, with ImeiRetentionCallback receiving the outcome.
     */
    private void checkImeiRetention() {

        WeatherHelper.checkImeiRetention(this, new ImeiRetentionCallback(this));

    }

    /**
     * Set when phone state is denied and not reset here, so later rounds skip the repeated
     * identifier check.
     */
    private boolean readPhoneState = false;
}
