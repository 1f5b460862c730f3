/*
 * Sets AddCityActivity's presenter: injectMembers asks the Provider for a presenter and stores it
 * through BaseActivity_MembersInjector.injectMPresenter, and create builds the injector exactly as
 * the constructor does.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.activity;

import com.jalvono.frame.activity.BaseActivity_MembersInjector;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.AddCityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCityActivity_MembersInjector implements MembersInjector<AddCityActivity> {
  private final Provider<AddCityPresenter> mPresenterProvider;

  public AddCityActivity_MembersInjector(Provider<AddCityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddCityActivity> create(
      Provider<AddCityPresenter> mPresenterProvider) {
    return new AddCityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddCityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
