/*
 * Dagger members injector for RealTimeWeatherActivity that, for each instance it receives, obtains
 * a presenter from the stored provider and assigns it through the base activity's injectMPresenter
 * helper.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity;

import com.jalvono.frame.activity.BaseActivity_MembersInjector;
import com.pelvivel.jk.weather.modules.realTime.mvp.presenter.RealTimeWeatherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealTimeWeatherActivity_MembersInjector implements MembersInjector<RealTimeWeatherActivity> {
  private final Provider<RealTimeWeatherPresenter> mPresenterProvider;

  public RealTimeWeatherActivity_MembersInjector(Provider<RealTimeWeatherPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealTimeWeatherActivity> create(Provider<RealTimeWeatherPresenter> mPresenterProvider) {
      return new RealTimeWeatherActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealTimeWeatherActivity instance) {
    // The provider is asked on every call, so the binding's scope decides whether activities share
    // one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
