/*
 * Supplies AlertWarnDetailActivity with its presenter. injectMembers fetches one from the provider
 * and stores it through the base activity's injector, because the presenter field is declared in
 * the base class rather than here.
 */
package com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity;

import com.jalvono.frame.activity.BaseActivity_MembersInjector;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.presenter.AlertWarnDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertWarnDetailActivity_MembersInjector implements MembersInjector<AlertWarnDetailActivity> {
  private final Provider<AlertWarnDetailPresenter> mPresenterProvider;
  
  public AlertWarnDetailActivity_MembersInjector(Provider<AlertWarnDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
  
  public static MembersInjector<AlertWarnDetailActivity> create(Provider<AlertWarnDetailPresenter> mPresenterProvider) {
    return new AlertWarnDetailActivity_MembersInjector(mPresenterProvider);
  }
  
  /**
   * Each call fetches a value from the provider and replaces the activity's current presenter.
   */
  @Override
  public void injectMembers(AlertWarnDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
