/*
 * Dagger members injector for the life-index activity. Each injectMembers call asks the provider
 * for a presenter and stores it in the activity's base-class field through
 * BaseActivity_MembersInjector.
 */
package com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.activity;

import com.jalvono.frame.activity.BaseActivity_MembersInjector;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.presenter.LifeIndexActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeIndexActivityActivity_MembersInjector implements MembersInjector<LifeIndexActivityActivity> {
  private final Provider<LifeIndexActivityPresenter> mPresenterProvider;

  public LifeIndexActivityActivity_MembersInjector(
      Provider<LifeIndexActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LifeIndexActivityActivity> create(
      Provider<LifeIndexActivityPresenter> mPresenterProvider) {
    return new LifeIndexActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LifeIndexActivityActivity instance) {
    // get() is called on every injection; whether this returns a new presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
