/*
 * Dagger members injector for WeatherFragment. Each injectMembers call takes a WeatherPresenter
 * from the provider and stores it through BaseFrgt_MembersInjector.injectMPresenter into the base
 * fragment's presenter field.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment;

import com.jalvono.frame.frgt.BaseFrgt_MembersInjector;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherFragment_MembersInjector implements MembersInjector<WeatherFragment> {
    private final Provider<WeatherPresenter> mPresenterProvider;

    public WeatherFragment_MembersInjector(
            Provider<WeatherPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WeatherFragment> create(
            Provider<WeatherPresenter> mPresenterProvider) {
        return new WeatherFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WeatherFragment instance) {
        // get() is called on every injection, so the provider's scoping decides whether fragments
        // share one presenter.
        BaseFrgt_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
