/*
 * Sets AddCityFragment's presenter: injectMembers asks the Provider for a presenter and stores it
 * through BaseFrgt_MembersInjector.injectMPresenter, and create builds the injector exactly as the
 * constructor does.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import com.jalvono.frame.frgt.BaseFrgt_MembersInjector;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.AddCityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCityFragment_MembersInjector implements MembersInjector<AddCityFragment> {
  private final Provider<AddCityPresenter> mPresenterProvider;

  public AddCityFragment_MembersInjector(Provider<AddCityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddCityFragment> create(
      Provider<AddCityPresenter> mPresenterProvider) {
    return new AddCityFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddCityFragment instance) {
    BaseFrgt_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
