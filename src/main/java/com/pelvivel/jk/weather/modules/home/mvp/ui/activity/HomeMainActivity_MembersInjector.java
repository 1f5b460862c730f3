/*
 * Gives HomeMainActivity its WeatherPresenter: the injector holds a provider and, on each
 * injectMembers, takes one presenter from it and stores it through the base activity's injector.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import com.jalvono.frame.activity.BaseActivity_MembersInjector;
import com.pelvivel.jk.weather.main.mvp.presenter.WeatherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMainActivity_MembersInjector implements MembersInjector<HomeMainActivity> {
    private final Provider<WeatherPresenter> mPresenterProvider;

    public HomeMainActivity_MembersInjector(Provider<WeatherPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HomeMainActivity> create(Provider<WeatherPresenter> mPresenterProvider) {
        return new HomeMainActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HomeMainActivity instance) {
        // The provider is asked on every injection, so its scoping decides whether activities
        // share one presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
