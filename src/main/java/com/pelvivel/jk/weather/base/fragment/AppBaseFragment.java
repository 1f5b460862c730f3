/*
 * Base fragment that inflates the subclass's layout and runs lazyFetchData at most once per view
 * lifetime, once the view exists and the fragment is visible to the user, or whenever forceUpdate
 * is set. Both onViewCreated and setUserVisibleHint try the fetch, because either may happen last.
 * onDestroyView clears the flags so that a recreated view fetches again. It also listens for
 * network state changes and shows a toast when the connection drops.
 */
package com.pelvivel.jk.weather.base.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvono.frame.frgt.BaseFrgt;
import com.jalvono.frame.mvp.IPresenter;
import com.pelvivel.jk.weather.modules.receiver.NetworkConnectChangedReceiver;
import com.pelvivel.jk.weather.utils.CommonUtils;

/**
 * 业务功能基类
 */

public abstract class AppBaseFragment<P extends IPresenter> extends BaseFrgt<P>
        implements NetworkConnectChangedReceiver.NetChangeListener {
    public boolean forceUpdate = false;
    protected boolean hasFetchData; // 标识已经触发过懒加载数据
    boolean isVisibleToUser = false;
    private boolean isViewPrepared; // 标识fragment视图已经初始化完毕

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        setupView(view);
        return view;
    }

    protected abstract void setupView(View view);

    public void forceUpdate() {
    }

    public abstract void updateNetwork(boolean isNetWork, boolean wifi);

    public abstract void gotoTop();

    protected abstract int getLayoutId();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hasFetchData = false;
        isViewPrepared = false;
        forceUpdate = false ;
    }

    /**
     * 设置强制更新
     */
    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewPrepared = true;
        lazyFetchDataIfPrepared();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyFetchDataIfPrepared();
        }
        this.isVisibleToUser = isVisibleToUser ;
    }

    private void lazyFetchDataIfPrepared() {
        // (用户可见fragment && 没有加载过数据 && 视图已经准备完毕) || 强制更新
        if (enableLazyFetch()) {
            // The flags are set before lazyFetchData runs, so a trigger during the fetch does not
            // start a second one, and a forced update is used up once.
            hasFetchData = true;
            forceUpdate = false;
            lazyFetchData();
        }
    }

    public boolean enableLazyFetch() {
        // Reads as (visible && not fetched && view ready) || forceUpdate, so a forced update
        // fetches even while the fragment is hidden.
        return getUserVisibleHint() && !hasFetchData && isViewPrepared || forceUpdate;
    }

    /**
     * 是否需要加载数据，自动加载，网络切换时联网加载
     */
    public boolean enableLazyFetchForNetwork() {
        // Reads as !visible || (not fetched && view ready) || forceUpdate, so a hidden fragment
        // always gets true; visible, already fetched and not forced gives false.
        return !getUserVisibleHint() ||
                !hasFetchData && isViewPrepared || forceUpdate;
    }

    /**
     * 懒加载数据
     */
    protected abstract void lazyFetchData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onChangeListener(int netWorkState) {
        // 0 表示网络已断开
        if (netWorkState == 0) {
            CommonUtils.toast("您断开网络连接");
        }
    }
}
