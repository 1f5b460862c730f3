/*
 * Supplies a share screen with its presenter: each injectMembers call takes a presenter from the
 * provider and hands it to the base-activity injector, which stores it in mPresenter. create
 * builds the same injector as the constructor.
 */
package com.pelvivel.jk.weather.modules.share.mvp.ui.activity;

import com.jalvono.frame.activity.BaseActivity_MembersInjector;
import com.pelvivel.jk.weather.modules.share.mvp.presenter.WeatherSharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherShareActivity_MembersInjector implements MembersInjector<WeatherShareActivity> {
    private final Provider<WeatherSharePresenter> mPresenterProvider;

    public WeatherShareActivity_MembersInjector(Provider<WeatherSharePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WeatherShareActivity> create(Provider<WeatherSharePresenter> mPresenterProvider) {
        return new WeatherShareActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WeatherShareActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
