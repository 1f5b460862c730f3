/*
 * Dagger members injector for the details fragment: it holds a presenter provider and, on each
 * injectMembers call, fetches one presenter and hands it to the base fragment's injector to store
 * on the instance.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment;

import com.jalvono.frame.frgt.BaseFrgt_MembersInjector;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.presenter.WeatherdetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherdetailsFragment_MembersInjector implements MembersInjector<WeatherdetailsFragment> {
  /**
   * Read once per injectMembers call, never at construction.
   */
  private final Provider<WeatherdetailsPresenter> mPresenterProvider;

  public WeatherdetailsFragment_MembersInjector(
      Provider<WeatherdetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WeatherdetailsFragment> create(
      Provider<WeatherdetailsPresenter> mPresenterProvider) {
    return new WeatherdetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WeatherdetailsFragment instance) {
    // Each injection calls get again; whether that yields a fresh presenter or a shared one
    // depends on the provider's scope.
    BaseFrgt_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
