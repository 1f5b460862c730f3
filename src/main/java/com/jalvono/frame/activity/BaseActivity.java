package com.jalvono.frame.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.mvp.IPresenter;
import com.jalvono.frame.utils.AppComponentUtils;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the MVP screens. onCreate registers the screen on the event bus (for its @Subscriber
 * methods), lets the subclass inject its presenter from the AppComponent, sets the layout that
 * initView returns, binds the @BindView fields and then calls initData, so initData can use both
 * the presenter and the views. onDestroy undoes this and destroys the presenter.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    /**
     * Public because helper classes in other packages call the presenter.
     */
    @Inject
    public P mPresenter;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // The presenter is injected before initView and initData, so both may call it.
        setupActivityComponent(AppComponentUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        // 0 means the subclass sets its content view itself.
        if (layoutResID != 0) {
            setContentView(layoutResID);
            // Binding needs the content view set; with a 0 layout mUnbinder stays null and nothing
            // is bound here.
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Unbinder.EMPTY stands for nothing bound, so it is skipped.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        // Fields are cleared so the destroyed activity no longer holds its view binding or
        // presenter.
        this.mUnbinder = null;
        if (mPresenter != null) {
            // The presenter is destroyed after the views are unbound.
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }

    /**
     * Builds the screen's Dagger component and injects mPresenter.
     */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * @return the layout resource id of the screen, or 0
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    /**
     * Runs last in onCreate, with mPresenter injected and the views bound.
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);
}
