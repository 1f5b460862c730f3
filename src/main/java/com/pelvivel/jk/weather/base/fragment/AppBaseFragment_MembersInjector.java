/*
 * Injects a presenter into any AppBaseFragment by taking one from the given provider and setting
 * it through BaseFrgt_MembersInjector.injectMPresenter. The provider is asked once per
 * injectMembers call, so its scoping decides whether fragments share a presenter.
 */
package com.pelvivel.jk.weather.base.fragment;

import com.jalvono.frame.frgt.BaseFrgt_MembersInjector;
import com.jalvono.frame.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppBaseFragment_MembersInjector<P extends IPresenter> implements MembersInjector<AppBaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public AppBaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<AppBaseFragment<P>> create(Provider<P> mPresenterProvider) {
    return new AppBaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppBaseFragment<P> instance) {
    BaseFrgt_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
