package com.jalvono.frame.frgt;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.mvp.IPresenter;
import com.jalvono.frame.utils.AppComponentUtils;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the MVP fragments. onCreate registers the fragment on the event bus and lets the
 * subclass inject its presenter; onCreateView returns the view from initView with its @BindView
 * fields bound; initData runs in onActivityCreated, after onCreateView (including a subclass's
 * override of it) has returned. onDestroy unregisters and destroys the presenter.
 */
public abstract class BaseFrgt<P extends IPresenter> extends Fragment {
    /**
     * Public because helper classes in other packages log with it.
     */
    public final String TAG = getClass().getSimpleName();
    /**
     * Public because helper classes in other packages call the presenter.
     */
    @Inject
    public P mPresenter;
    protected Context mContext;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set in onAttach, which runs before onCreate, so every later step can use it.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // The presenter is injected from the attached activity's AppComponent before any view
        // exists.
        setupFragmentComponent(AppComponentUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        // initView may return null for a fragment without UI; then nothing is bound and mUnbinder
        // stays null.
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has returned and the activity is created, so views and presenter
        // are both ready.
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        // The binding ends with the view; the presenter lives on until onDestroy, and a new view
        // is bound again in onCreateView.
        this.mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy to match the register in onCreate, not the view callbacks.
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }

    /**
     * Builds the fragment's Dagger component and injects mPresenter.
     */
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Hands the fragment data from other code; null is allowed.
     */
    public abstract void setData(@Nullable Object data);
}
