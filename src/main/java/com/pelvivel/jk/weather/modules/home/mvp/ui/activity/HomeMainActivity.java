/*
 * Runs the home screen as the view of WeatherPresenter. initData builds the city pager and drawer
 * helpers, registers the message bus and three broadcast receivers, and binds the notification
 * service. It then asks the presenter for stored cities, routes the launch intent, may show the
 * protocol dialog, and schedules deferred loading one second later. Results come back through the
 * WeatherContract.View callbacks, which keep mCityList in step with mainView and pass
 * attention-city data to the drawer. Message-bus keys and event-bus subscribers drive backgrounds,
 * the notification, location prompts and navigation. onDestroy undoes the handler posts, bus
 * registration, receivers and service binding.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.utils.LogUtils;
import com.jalvono.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseBusinessPresenterActivity;
import com.pelvivel.jk.weather.base.event.bus.message.MessageBus;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.entity.msg.BackgroundEntity;
import com.pelvivel.jk.weather.helper.DialogHelper;
import com.pelvivel.jk.weather.helper.NotificationHelper;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.helper.LottieHelper;
import com.pelvivel.jk.weather.main.helper.WeatherHelper;
import com.pelvivel.jk.weather.main.listener.LeftListener;
import com.pelvivel.jk.weather.main.listener.MainWeatherCallback;
import com.pelvivel.jk.weather.main.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.main.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.main.receiver.NetworkBroadcastReceiver;
import com.pelvivel.jk.weather.main.receiver.ScreenBroadcastReceiver;
import com.pelvivel.jk.weather.main.receiver.TimeTickBroadcastReceiver;
import com.pelvivel.jk.weather.main.view.LeftDrawerView;
import com.pelvivel.jk.weather.main.view.MainWeatherView;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.debugtool.utils.AppEnvironment;
import com.pelvivel.jk.weather.modules.events.AddAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.events.DeleteAttentionCityCompleteEvent;
import com.pelvivel.jk.weather.modules.events.LocationEvent;
import com.pelvivel.jk.weather.modules.events.PauseAnimBackgroudEvent;
import com.pelvivel.jk.weather.modules.events.RefreshAttentionCityInfoEvent;
import com.pelvivel.jk.weather.modules.events.RequestDirectlyExitAppEvent;
import com.pelvivel.jk.weather.modules.events.RequestLocationEvent;
import com.pelvivel.jk.weather.modules.events.StickEvent;
import com.pelvivel.jk.weather.modules.events.SwichAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.flash.permissions.UserProtocolDialog;
import com.pelvivel.jk.weather.modules.home.di.component.DaggerHomeMainComponent;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherModel;
import com.pelvivel.jk.weather.modules.home.entitys.DeployData;
import com.pelvivel.jk.weather.modules.home.fragment.event.WarningWeatherEvent;
import com.pelvivel.jk.weather.modules.widget.statusbar.StatusBarUtil;
import com.pelvivel.jk.weather.service.NotificationService;
import com.pelvivel.jk.weather.updateVersion.VersionUpdateUtil;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.pelvivel.jk.weather.utils.NavUtil;
import com.pelvivel.jk.weather.utils.PhoneInfoUtils;
import com.pelvivel.jk.weather.utils.UuidHelpUtil;
import com.pelvivel.jk.weather.utils.WeatherUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The home screen: the city pager (MainWeatherView) with the attention-city drawer
 * (LeftDrawerView), the weather background, the location and permission prompts, the privacy
 * protocol dialog, the resident notification, the time-tick / network / screen receivers and the
 * push alias and tags. Started with the extras "type" (int, or String from NavUtil), "areaCode",
 * "from" and the Serializable "receive_warnWeatherPush" (type 3).
 */
public class HomeMainActivity extends BaseBusinessPresenterActivity<WeatherPresenter>
        implements WeatherContract.View, LeftListener, MainWeatherCallback, MessageBus.OnMessageListener {

    private static final String TAG = "HomeMainActivity";

    /**
     * JPush request sequence; SetTagsRunnable advances it, SetAliasRunnable reuses it.
     */
    static int sequence = 1;

    /**
     * None of these views is assigned in this class. initData dereferences lottieView,
     * locationLlyt, mainViewRlyt, leftDrawerllyt and drawerLayout, so all of them must be set
     * before it runs.
     */
    ImageView ivWeatherBg;
    LottieAnimationView lottieView;
    LinearLayout placeholderLlyt;
    RelativeLayout mainViewRlyt;
    LinearLayout leftDrawerllyt;
    DrawerLayout drawerLayout;
    LinearLayout locationLlyt;
    LottieAnimationView locationLottieView;

    /**
     * Both are created in initData. onMessage and several event handlers check mainView for null
     * because events can arrive before then.
     */
    MainWeatherView mainView;
    LeftDrawerView leftDrawerView;

    /**
     * Push tags built from the settings switches, sent by SetTagsRunnable.
     */
    Set<String> tags = new HashSet<>();

    /**
     * Latest screen state from ScreenBroadcastReceiver: true while the screen is off.
     */
    boolean isScreen = false;

    /**
     * Cities the presenter last handed over; null until the first load.
     */
    private List<WeatherCity> mCityList;

    /**
     * Main-looper handler for the delayed and posted runnables. onDestroy removes everything still
     * pending on it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RxPermissions mRxPermissions;
    private LottieHelper mBackgroundLottieHelper;

    private TimeTickBroadcastReceiver mTimeTickReceiver;
    private NetworkBroadcastReceiver mNetworkReceiver;
    private ScreenBroadcastReceiver mScreenReceiver;
    private NotificationServiceConnection mServiceConnection;
    /**
     * Holds bindService's result, so onDestroy unbinds only a connection that was actually bound;
     * unbindService on an unbound connection throws IllegalArgumentException.
     */
    private boolean mServiceBound;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The activity itself is passed as the contract view, and the component fills mPresenter.
        DaggerHomeMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only returns the layout resource id; nothing is inflated here.
        return R.layout.activity_home_main;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, findViewById(R.id.weather_placeholder_llyt));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The current default handler is passed to the new one, so the previous handler is not
        // lost.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandlerImpl(this, Thread.getDefaultUncaughtExceptionHandler()));
        mRxPermissions = new RxPermissions(this);
        // Created only after the views exist, since it holds lottieView.
        mBackgroundLottieHelper = new LottieHelper(lottieView);
        locationLlyt.setVisibility(View.GONE);

        // Must exist before mPresenter.getCity below, because setCity calls mainView.hasCity
        // without a null check.
        mainView = new MainWeatherView(this, mainViewRlyt);
        mainView.setSupportFragmentManager(getSupportFragmentManager());
        mainView.setMainWeatherCallback(this);

        // Must exist before the presenter answers, because setAttentionCityData calls
        // leftDrawerView.updateUI without a null check.
        leftDrawerView = new LeftDrawerView(this, leftDrawerllyt);
        leftDrawerView.initView();
        leftDrawerView.setLeftListener(this);
        leftDrawerView.switchDebugMode(AppEnvironment.isInTestMode());

        // Both listeners stay attached for the activity's life, and each receives every drawer
        // event.
        drawerLayout.addDrawerListener(new DrawerListenerImpl(this));
        drawerLayout.addDrawerListener(new SimpleDrawerListenerImpl(this));

        // Paired with unregister in onDestroy. onMessage also drops keys while mainView is null.
        MessageBus.getInstance().register(this);
        registerReceivers();

        // Resident notification: the service keeps it alive, the helper draws it.
        NotificationHelper.getInstance().init(this);
        // Shows the notification at start only when the switch is on; updateNotification repeats
        // this check on each later update.
        if (isNotificationSwitchOn()) {
            NotificationHelper.getInstance().show();
        }
        mServiceConnection = new NotificationServiceConnection(this);
        // bindService returns false when the service cannot be bound, and that result decides
        // whether onDestroy unbinds.
        mServiceBound = bindService(new Intent(this, NotificationService.class), mServiceConnection, BIND_AUTO_CREATE);

        // Loads the stored cities; the model answers at once, through setCity.
        if (mPresenter != null) {
            mPresenter.getCity();
        }
        // Runs after getCity, so an areaCode in the launch intent can select a city that setCity
        // has already loaded into mainView.
        handleIntent(getIntent());

        showUserProtocolIfNeeded();

        // Deferred work starts one second after initData. If the activity closes first, onDestroy
        // cancels it by clearing the handler.
        mHandler.postDelayed(new DelayDataRunnable(this), 1000);
    }

    /**
     * Work that can wait until the first page is up (DelayDataRunnable).
     */
    void initDelayData() {
        // Without an injected presenter, every step below is skipped, including the push alias and
        // tags.
        if (mPresenter == null) {
            return;
        }
        mPresenter.requestConfigData(this);
        mPresenter.requestInfoStreamOpenState();
        mPresenter.requestHomeMidDeploy();
        mPresenter.requestSecondaryRetention(PhoneInfoUtils.getIMEI(this), PhoneInfoUtils.getUUID(this));
        mPresenter.checkNotificationOpenState(this, mHandler);
        VersionUpdateUtil.checkVersionInfoByMaja(this, false);

        // Tags are filled before the runnables are posted, so SetTagsRunnable sends the current
        // set. The handler runs the alias runnable first and the tags runnable second.
        WeatherHelper.initPushTags(tags);
        mHandler.post(new SetAliasRunnable(this, UuidHelpUtil.getSpUuid(this)));
        mHandler.post(new SetTagsRunnable(this));
    }

    /**
     * Each receiver is kept in a field so onDestroy can unregister the same instance.
     */
    private void registerReceivers() {
        mTimeTickReceiver = new TimeTickBroadcastReceiver();
        // ACTION_TIME_TICK is delivered only to receivers registered in code, so this one is
        // registered at runtime.
        registerReceiver(mTimeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));

        mNetworkReceiver = new NetworkBroadcastReceiver();
        mNetworkReceiver.setChangeListener(new NetworkChangeListenerImpl(this));
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        mScreenReceiver = new ScreenBroadcastReceiver();
        mScreenReceiver.setScreenListener(new ScreenListenerImpl(this));
        // One receiver handles screen on, screen off and user present, and reports them through
        // ScreenListenerImpl.
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(mScreenReceiver, screenFilter);
    }

    /**
     * The protocol dialog shows until the user has answered; after "later" it shows again on a
     * later day (RefuseProtocolClickListener stores CLICK_LATER and CLICK_LATER_TIME).
     */
    private void showUserProtocolIfNeeded() {
        // Trace: never answered means the dialog shows. Answered with CLICK_LATER false means no
        // dialog. Answered with CLICK_LATER true means the dialog stays hidden while
        // CLICK_LATER_TIME falls on today, and shows again from a later day.
        boolean answered = SPUtils.getBoolean("user_click_protocol", false);
        if (answered) {
            if (!SPUtils.getBoolean("CLICK_LATER", false)) {
                return;
            }
            // A missing time reads 0, an epoch date that is not today, so the dialog shows.
            long laterTime = SPUtils.getLong("CLICK_LATER_TIME", 0L);
            if (AppTimeUtils.isSameDate(new Date(laterTime), new Date())) {
                return;
            }
        }
        UserProtocolDialog dialog = new UserProtocolDialog(this);
        // The dialog is passed to both answer listeners, so they can act on it after the click.
        dialog.setYesOnclickListener(new AgreeProtocolClickListener(this, dialog));
        dialog.setNoOnclickListener(new RefuseProtocolClickListener(this, dialog));
        dialog.setUserProtocolOnclickListener(new UserProtocolClickListener(this));
        dialog.show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the launch one.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Switches to the city of "areaCode"; a warning push (type 3 with "receive_warnWeatherPush")
     * also opens the warning detail.
     */
    private void handleIntent(Intent intent) {
        // An intent without extras has nothing to route.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        // NavUtil sends "type" as a String, the notifications as an int.
        Object typeObj = extras.get("type");
        // Example: "3" as a String and 3 as an int both give type 3. "abc", an absent key or any
        // other value type gives -1.
        int type = -1;
        if (typeObj instanceof Integer) {
            type = (Integer) typeObj;
        } else if (typeObj instanceof String) {
            try {
                type = Integer.parseInt((String) typeObj);
            } catch (NumberFormatException e) {
                type = -1;
            }
        }
        String areaCode = extras.getString("areaCode");
        // getInt returns 0 when "from" is absent or stored as another type; here it is only
        // logged.
        int from = extras.getInt("from", 0);
        LogUtils.d(TAG, "handleIntent type:" + type + ", areaCode:" + areaCode + ", from:" + from);

        // An empty or missing areaCode leaves the current city unchanged.
        if (!TextUtils.isEmpty(areaCode) && mainView != null) {
            mainView.setCurrentCity(areaCode);
        }
        if (type == 3) {
            Serializable pushEntity = extras.getSerializable("receive_warnWeatherPush");
            // The instanceof check also rejects a missing extra, so a type-3 intent without the
            // entity opens nothing.
            if (pushEntity instanceof WarnWeatherPushEntity) {
                ArrayList<WarnWeatherPushEntity> list = new ArrayList<>();
                list.add((WarnWeatherPushEntity) pushEntity);
                NavUtil.gotoAlertWarnDetailActivity(this, 0, list);
            }
        }
    }

    /**
     * Defaults to true when the switch key was never stored.
     */
    private boolean isNotificationSwitchOn() {
        return SPUtils.getBoolean("notification_switchkey", true);
    }

    // ------------------------------------------------------------------ message bus

    @Override
    public void onMessage(String key, Object value) {
        // Every key below uses mainView, so messages arriving before initData creates it are
        // dropped.
        if (mainView == null) {
            return;
        }
        switch (key) {
            case "msg_show_permission":
                // A non-String value is replaced by "none", which goes both to the dialog and to
                // its callback.
                String status = value instanceof String ? (String) value : "none";
                DialogHelper.showPermissionDialog(this, status, new PermissionCallbackImpl(this, status));
                break;
            case "msg_update_weather_background":
                if (value instanceof BackgroundEntity) {
                    updateWeatherBackground((BackgroundEntity) value);
                }
                break;
            case "msg_update_notification":
                // When the message carries no bean, the notification falls back to the bean
                // mainView currently holds.
                updateNotification(value instanceof RealTimeWeatherBean ? (RealTimeWeatherBean) value : mainView.getRealTimeWeatherBean());
                break;
            case "msg_update_realtimebean":
                if (value instanceof RealTimeWeatherBean) {
                    mainView.addRealTimeBean((RealTimeWeatherBean) value);
                }
                break;
            case "msg_refresh_data_update_network_ui":
                if (value instanceof Boolean) {
                    mainView.updateNetwrokUI((Boolean) value);
                }
                break;
            case "msg_request_realtime_weather":
                mainView.requestRealTimeBean();
                break;
            case "msg_request_home_ad":
                mainView.requestHomeAd();
                break;
            case "msg_goto_home":
                mainView.gotoTop();
                break;
            default:
                break;
        }
    }

    private void updateNotification(RealTimeWeatherBean bean) {
        // With the switch off, any shown notification is hidden instead of updated, so turning the
        // switch off takes effect on the next update.
        if (!isNotificationSwitchOn()) {
            NotificationHelper.getInstance().hide();
            return;
        }
        NotificationHelper.getInstance().update(bean);
        NotificationHelper.getInstance().show();
    }

    /**
     * First page: the weather's background (a Lottie animation when its asset folder exists);
     * second page: the second-screen background.
     */
    private void updateWeatherBackground(BackgroundEntity entity) {
        // Without a sky condition, the current background stays as it is.
        if (TextUtils.isEmpty(entity.skycon)) {
            return;
        }
        // Night is first guessed from the condition string. When the message is for the city whose
        // realtime bean mainView holds, that bean's isNight wins. Example: a NIGHT skycon for
        // another city stays night, but for the held city with isNight false it becomes day.
        boolean isNight = entity.skycon.contains("NIGHT");
        RealTimeWeatherBean bean = mainView.getRealTimeWeatherBean();
        if (bean != null && entity.areaCode != null && entity.areaCode.equals(bean.getAreaCode())) {
            isNight = bean.isNight;
        }
        int imageResId;
        if (entity.isFirstPage) {
            String realSkycon = WeatherHelper.getSkycon(entity.skycon, isNight);
            // The animation shows only when its asset exists; otherwise it is paused and hidden,
            // so the static image alone shows.
            if (WeatherHelper.assetsFileExistsForBg(this, realSkycon)) {
                lottieView.setVisibility(View.VISIBLE);
                lottieView.setImageAssetsFolder(WeatherHelper.getAssetsFolderForBg(realSkycon));
                mBackgroundLottieHelper.start(this, null, WeatherHelper.getAssetsNameForBg(realSkycon));
            } else {
                lottieView.pauseAnimation();
                lottieView.setVisibility(View.GONE);
            }
            // The static image is chosen from the raw skycon plus isNight, not from realSkycon.
            imageResId = WeatherUtils.getBgByWeather(entity.skycon, isNight);
        } else {
            // The second page never animates, so any running animation is paused and hidden.
            lottieView.pauseAnimation();
            lottieView.setVisibility(View.GONE);
            imageResId = WeatherUtils.getSecondBgBySkycon(entity.skycon, isNight);
        }
        // The image is applied in a posted runnable, after the current message has finished.
        mHandler.post(new SetBackgroundRunnable(this, imageResId));
    }

    // ------------------------------------------------------------------ events

    @Subscriber(mode = ThreadMode.MAIN)
    public void onAddAttentionDistrictEvent(AddAttentionDistrictEvent event) {
        WeatherCity city = event.getWeatherCity();
        // Ignored without a city or before mainView exists.
        if (city == null || mainView == null) {
            return;
        }
        mainView.addCity(city);
        // Re-read from mainView, so mCityList matches the pager after the add.
        mCityList = mainView.getCityList();
        if (mPresenter != null) {
            // Refreshes the drawer data so the new city appears there too.
            mPresenter.requestAttentionCityInfo();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onSwichAttentionDistrictEvent(SwichAttentionDistrictEvent event) {
        // Switching needs both a city in the event and an existing mainView.
        if (event.getWeatherCity() != null && mainView != null) {
            mainView.setCurrentCity(event.getWeatherCity());
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onDeleteAttentionCityCompleteEvent(DeleteAttentionCityCompleteEvent event) {
        if (mPresenter != null) {
            // After a delete, the cached drawer list is sorted again.
            mPresenter.requestSortCacheAttentionCityDatas();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onRefreshAttentionCityInfoEvent(RefreshAttentionCityInfoEvent event) {
        if (mPresenter != null) {
            mPresenter.requestAttentionCityInfo();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onRequestDirectlyExitAppEvent(RequestDirectlyExitAppEvent event) {
        // Finishing leads to onDestroy, which runs the receiver, bus and service cleanup.
        finish();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onRequestLocationEvent(RequestLocationEvent event) {
        // The spinner shows before permission is requested. onLocationEvent,
        // updateTableLocationComplete and showLocationWarning each hide it again.
        showLocationLoading();
        if (mPresenter != null) {
            mPresenter.requestLocationPermission();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent event) {
        hideLocationLoading();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onPauseAnimBackgroudEvent(PauseAnimBackgroudEvent event) {
        if (lottieView != null) {
            // Only pauses; operateBackgroudAnim resumes it when the animation is visible and
            // loaded.
            lottieView.pauseAnimation();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onStickEvent(StickEvent event) {
        // Only the page on screen drives the news title bar.
        if (mainView != null && event.areaCode != null && event.areaCode.equals(mainView.getCurrentAreaCode())) {
            mainView.updateNewsTitleUI(event.stick);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onWarningWeatherEvent(WarningWeatherEvent event) {
        if (event.getWarnWeatherPushEntity() == null) {
            return;
        }
        ArrayList<WarnWeatherPushEntity> list = new ArrayList<>();
        list.add(event.getWarnWeatherPushEntity());
        NavUtil.gotoAlertWarnDetailActivity(this, 0, list);
    }

    // ------------------------------------------------------------------ MainWeatherCallback / LeftListener

    @Override
    public void operateDrawer(boolean open, int action) {
        if (drawerLayout == null) {
            return;
        }
        // action 0 switches without the slide animation.
        if (open) {
            // For example, open with action 0 opens the drawer at once, and open with action 1
            // slides it open.
            drawerLayout.openDrawer(GravityCompat.START, action != 0);
        } else {
            drawerLayout.closeDrawer(GravityCompat.START, action != 0);
        }
    }

    @Override
    public void operateBackgroudAnim(int action) {
        // Resumes only when the animation is visible, has a composition and is not already
        // running; otherwise the call does nothing.
        if (lottieView != null && lottieView.getVisibility() == View.VISIBLE
                && lottieView.getComposition() != null && !lottieView.isAnimating()) {
            lottieView.resumeAnimation();
        }
    }

    @Override
    public void clickAddCity() {
        Intent intent = new Intent(this, AddCityActivity.class);
        // Passes the number of cities in the pager, or 0 when it has none.
        intent.putExtra("fragment_size", mainView.getCityList() == null ? 0 : mainView.getCityList().size());
        startActivity(intent);
    }

    @Override
    public void clickItem(long areaCode) {
        mainView.setItemClickCity(areaCode);
    }

    @Override
    public void deleteAttentionCity(AttentionCityWeatherEntity entity) {
        if (mPresenter != null) {
            mPresenter.requestDeleteOneAttentionCity(entity);
        }
    }

    // ------------------------------------------------------------------ WeatherContract.View

    @Override
    public void hideLocationLoading() {
        // Several paths call this (location event, warning, located city); calling it again only
        // keeps the view hidden.
        if (locationLlyt != null) {
            locationLottieView.cancelAnimation();
            locationLlyt.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLocationLoading() {
        if (locationLlyt != null) {
            locationLlyt.setVisibility(View.VISIBLE);
            // Shows the panel first, then starts its animation; hideLocationLoading cancels it.
            locationLottieView.playAnimation();
        }
    }

    @Override
    public void showLocationWarning(String promptMessage) {
        LogUtils.d(TAG, "showLocationWarning: " + promptMessage);
        hideLocationLoading();
        // A dialog needs a live activity window, so none is shown while the activity is finishing.
        if (!isFinishing()) {
            DialogHelper.showLocaitionDialog(this, new ActivityLocationCallback(this));
        }
    }

    @Override
    public void showPermissionWarning(String message) {
        if (mainView != null) {
            // true shows the permission prompt with the message; hidePermissionWarning passes
            // false with the permission name.
            mainView.updatePermissionUI(true, message);
        }
    }

    @Override
    public void hidePermissionWarning(String permission) {
        if (mainView != null) {
            mainView.updatePermissionUI(false, permission);
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Created in initData, so this returns null before that.
        return mRxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void goToSelectCity() {
        // Takes the same path as the drawer's add button, including the city-count extra.
        clickAddCity();
    }

    @Override
    public List<WeatherCity> getCity() {
        // Null until setCity first runs; the add, delete and location callbacks keep it updated
        // afterwards.
        return mCityList;
    }

    @Override
    public void setCity(List<WeatherCity> datas) {
        mCityList = datas;
        // Pages are built only once. Later calls while mainView already has cities only refresh
        // the drawer data below. A null or empty list builds nothing.
        if (datas != null && !datas.isEmpty() && !mainView.hasCity()) {
            mainView.initFragments(datas);
        }
        if (mPresenter != null) {
            // The cached list first, then the fresh one from the server.
            mPresenter.requestSortCacheAttentionCityDatas();
            mPresenter.requestAttentionCityInfo();
        }
    }

    @Override
    public void setAttentionCityData(List<AttentionCityWeatherEntity> datas) {
        // Each entity is wrapped with the constant 1. A null list gives an empty list, which still
        // updates and so clears the drawer.
        List<AttentionCityWeatherModel> models = new ArrayList<>();
        if (datas != null) {
            for (AttentionCityWeatherEntity entity : datas) {
                models.add(new AttentionCityWeatherModel(1, entity));
            }
        }
        leftDrawerView.updateUI(models);
    }

    @Override
    public void refreshAttentionCitys(List<AttentionCityWeatherModel> datas) {
        // Null data is ignored here, whereas setAttentionCityData turns null into an empty drawer.
        if (leftDrawerView != null && datas != null) {
            leftDrawerView.updateUI(datas);
        }
    }

    @Override
    public void deleteOneAttentionCityComplete(WeatherCity weatherCity) {
        if (weatherCity == null) {
            return;
        }
        // Removes the page by area code, then re-reads the list so mCityList stays in step.
        mainView.deleteFragment(weatherCity.getAreaCode());
        mCityList = mainView.getCityList();
    }

    @Override
    public void updateTableLocationComplete(WeatherCity weatherCity) {
        // The spinner hides even when no city was found.
        hideLocationLoading();
        if (weatherCity == null) {
            return;
        }
        mainView.setLocationCity(weatherCity);
        // Re-read after the location page is set, and then the drawer data is refreshed.
        mCityList = mainView.getCityList();
        if (mPresenter != null) {
            mPresenter.requestAttentionCityInfo();
        }
    }

    @Override
    public void showHomeMidDeploy(DeployData deployData) {
        // The second screen reads it when it sets itself up (DelayedInitRunnable).
        DayWeatherBean.deployData = deployData;
    }

    @Override
    public void showHomeTopRightDeploy(ConfigEntity.AttributeMapBean deployData) {
        if (mainView != null) {
            mainView.initOperationUI(deployData);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every presenter message appears as a long toast.
        ToastUtils.setToastStrLong(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is closed does it leave the
        // activity.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Pending runnables are removed first so none runs on a destroyed activity. The bus,
        // receivers and service follow, and super comes last.
        mHandler.removeCallbacksAndMessages(null);
        MessageBus.getInstance().unregister(this);
        if (mTimeTickReceiver != null) {
            // Each receiver is unregistered only if it was created; registerReceivers creates all
            // three together.
            unregisterReceiver(mTimeTickReceiver);
        }
        if (mNetworkReceiver != null) {
            unregisterReceiver(mNetworkReceiver);
        }
        if (mScreenReceiver != null) {
            unregisterReceiver(mScreenReceiver);
        }
        if (mServiceBound) {
            unbindService(mServiceConnection);
        }
        super.onDestroy();
    }
}
