package com.pelvivel.jk.weather.base.activity;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jalvono.frame.activity.BaseActivity;
import com.jalvono.frame.mvp.IPresenter;
import com.pelvivel.jk.weather.modules.receiver.NetworkConnectChangedReceiver;
import com.pelvivel.jk.weather.utils.CommonUtils;

/**
 * Base of the MVP detail and setting screens (add city, weather detail, air quality, life index).
 * Like BaseBusinessPresenterActivity it calls setStatusBar() when the layout is set; in addition
 * it listens to connectivity changes while the screen exists and tells the user when the network
 * is lost (onChangeListener).
 */
public abstract class BaseSettingActivity<P extends IPresenter> extends BaseActivity<P>
        implements NetworkConnectChangedReceiver.NetChangeListener {

    private NetworkConnectChangedReceiver mNetworkReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNetworkReceiver = new NetworkConnectChangedReceiver();
        mNetworkReceiver.setListener(this);
        // Registered here and removed in onDestroy, so the receiver lives exactly as long as the
        // screen, including while it is in the background.
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered only if it was created, because unregisterReceiver throws
        // IllegalArgumentException for one never registered.
        if (mNetworkReceiver != null) {
            unregisterReceiver(mNetworkReceiver);
            mNetworkReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setStatusBar();
    }

    /**
     * Styles the status bar once the layout is set; runs before ButterKnife binds the views, so an
     * override looks its views up by id. The default keeps the theme's status bar.
     */
    protected void setStatusBar() {
    }

    /**
     * @param netWorkState the NetUtils state: 0 no network, 1 Wi-Fi, 2 mobile
     */
    @Override
    public void onChangeListener(int netWorkState) {
        // Only loss of the network is announced; the Wi-Fi and mobile states pass silently.
        if (netWorkState == 0) {
            CommonUtils.toast("您断开网络连接");
        }
    }
}
