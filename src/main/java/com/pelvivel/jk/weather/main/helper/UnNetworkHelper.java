/*
 * Drives the no-network panel inside a given content view: it finds the icon, description and
 * refresh views, plays a Lottie animation while shown and pauses it when hidden. A tap on refresh
 * is debounced and checked against current connectivity. With a network it is passed on as retry
 * to the UnNetworkListener; without one a toast is shown.
 */
package com.pelvivel.jk.weather.main.helper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.listener.UnNetworkListener;
import com.pelvivel.jk.weather.utils.HelpUtil;
import com.pelvivel.jk.weather.utils.NetworkUtil;

/**
 * 无网络辅助类
 */
public class UnNetworkHelper implements View.OnClickListener {

    private Context mContext = null;
    private View mView = null;

    @BindView(R.id.comm_network_error_icon)
    LottieAnimationView networkIcon;//无网络状态动画按钮
    @BindView(R.id.comm_network_error_desc)
    TextView networkDesc;//无网络状态描述提示
    @BindView(R.id.comm_network_error_refresh)
    TextView netwrokRefresh;//无网络状态刷新按钮

    private LottieHelper mLottieHelper = null;

    private UnNetworkListener mUnNetworkListener = null;

    /**
     * Views are looked up at once, so contentView must already contain the three ids.
     */
    public UnNetworkHelper(Context context, View contentView) {
        mContext = context;
        mView = contentView;
        init();
    }

    /**
     * Looks the views up directly. The final setOnClickListener(null) still makes the panel
     * clickable, so taps on it are consumed instead of reaching views beneath.
     */
    private void init() {
        networkIcon = (LottieAnimationView) mView.findViewById(R.id.comm_network_error_icon);
        networkDesc = (TextView) mView.findViewById(R.id.comm_network_error_desc);
        netwrokRefresh = (TextView) mView.findViewById(R.id.comm_network_error_refresh);

        // The helper owns the icon's animation; show starts it and hide pauses it.
        mLottieHelper = new LottieHelper(networkIcon);

        netwrokRefresh.setOnClickListener(this);

        //防止穿透点击
        mView.setOnClickListener(null);
    }

    public void hide() {
        mLottieHelper.pauseAnimation();
        mView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (HelpUtil.isFastDoubleClick()) {
            return;
        }
        if (!NetworkUtil.isNetworkActive(mContext)) {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.comm_network_error_tips), Toast.LENGTH_SHORT).show();
            return;
        }
        // With no listener set, a tap while the network is up does nothing.
        if (mUnNetworkListener != null) {
            mUnNetworkListener.retry();
        }
    }


    public void setUnNetworkListener(UnNetworkListener listener) {
        mUnNetworkListener = listener;
    }


    public void show() {
        mView.setVisibility(View.VISIBLE);
        mLottieHelper.start(mContext, null, "network_error_data.json");
    }

}
