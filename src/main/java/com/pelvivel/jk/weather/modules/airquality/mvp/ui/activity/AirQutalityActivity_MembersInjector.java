/*
 * Injects the presenter into the air-quality activity. create wraps a presenter provider, and
 * injectMembers takes one presenter from it and hands it to the base activity's injector, which
 * sets mPresenter. No activity-specific fields are injected here.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity;

import com.jalvono.frame.activity.BaseActivity_MembersInjector;
import com.pelvivel.jk.weather.modules.airquality.mvp.presenter.AirQutalityActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirQutalityActivity_MembersInjector implements MembersInjector<AirQutalityActivity> {

    private final Provider<AirQutalityActivityPresenter> mPresenterProvider;

    public AirQutalityActivity_MembersInjector(Provider<AirQutalityActivityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AirQutalityActivity> create(Provider<AirQutalityActivityPresenter> mPresenterProvider) {
        return new AirQutalityActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * Each call asks the provider again, so injecting twice may replace the presenter, depending
     * on the provider's scope.
     */
    @Override
    public void injectMembers(AirQutalityActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
