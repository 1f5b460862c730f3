/*
 * Settings screen with two on/off switches backed by stored preferences and a row that starts a
 * version check. setupActivityComponent builds the Dagger component that injects the presenter.
 * The ButterKnife binding fills the view fields and sends back and check-update clicks to
 * onViewClicked. initData then shows the stored switch states and attaches the change listeners.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvono.frame.activity.BaseActivity;
import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.settings.di.component.DaggerPushSwitchComponent;
import com.pelvivel.jk.weather.modules.settings.mvp.contract.PushSwitchContract;
import com.pelvivel.jk.weather.modules.settings.mvp.presenter.PushSwitchPresenter;
import com.pelvivel.jk.weather.updateVersion.VersionUpdateUtil;

/**
 * 设置页面：通知栏天气开关、下雨提醒开关、检查更新。
 * Started from the drawer (LeftDrawerView) with no extras.
 */
public class SettingsActivity extends BaseActivity<PushSwitchPresenter> implements PushSwitchContract.View {

    /**
     * Filled by SettingsActivity_ViewBinding from the activity_settings layout; each of these ids
     * must exist there, or binding throws.
     */
    @BindView(R.id.iv_settings_back)
    ImageView ivBack;
    @BindView(R.id.sw_settings_notification)
    SwitchCompat switchNotification;
    @BindView(R.id.sw_settings_rain_remind)
    SwitchCompat switchRainRemind;
    @BindView(R.id.rl_settings_check_update)
    RelativeLayout rlCheckUpdate;

    /**
     * Builds the settings component with this activity as its view and injects the presenter
     * through it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPushSwitchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_settings;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The switches show the stored state (on unless turned off, as WeatherHelper.initPushTags
        // reads it); the listeners are set afterwards so that showing the state writes nothing.
        switchNotification.setChecked(SPUtils.getBoolean("notification_switchkey", true));
        switchRainRemind.setChecked(SPUtils.getBoolean("rainRemindSwitch", true));
        switchNotification.setOnCheckedChangeListener(new NotificationSwitchListener(this));
        switchRainRemind.setOnCheckedChangeListener(new RainRemindSwitchListener(this));
    }

    @OnClick({R.id.iv_settings_back, R.id.rl_settings_check_update})
    public void onViewClicked(View view) {
        // Only the two ids bound in SettingsActivity_ViewBinding reach this method; any other id
        // falls through to the empty default.
        switch (view.getId()) {
            case R.id.iv_settings_back:
                finish();
                break;
            case R.id.rl_settings_check_update:
                // A manual check: the result is always shown, "no new version" included.
                VersionUpdateUtil.checkVersionInfo(this, true);
                break;
            default:
                break;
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
        // Any message shown through the view contract appears as a short toast.
        ToastUtils.setToastStrShort(message);
    }

    @Override
    public void killMyself() {
        // When the view contract asks the screen to close, the activity simply finishes.
        finish();
    }
}
