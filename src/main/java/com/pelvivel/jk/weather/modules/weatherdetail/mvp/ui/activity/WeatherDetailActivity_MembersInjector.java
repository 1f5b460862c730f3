/*
 * Injects the presenter into WeatherDetailActivity. injectMembers asks the provider for a
 * presenter and passes it to BaseActivity_MembersInjector, which assigns the presenter field
 * declared in the base activity class.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity;

import com.jalvono.frame.activity.BaseActivity_MembersInjector;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherDetailActivity_MembersInjector
    implements MembersInjector<WeatherDetailActivity> {
  private final Provider<WeatherDetailPresenter> mPresenterProvider;

  public WeatherDetailActivity_MembersInjector(
      Provider<WeatherDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WeatherDetailActivity> create(
      Provider<WeatherDetailPresenter> mPresenterProvider) {
    return new WeatherDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WeatherDetailActivity instance) {
    // The provider is called on every injection, so whether repeated injections share a presenter
    // depends on that provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
