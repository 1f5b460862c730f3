/*
 * Fills the @Inject presenter field of a BaseFrgt in the same way as the activity injector:
 * injectMembers asks the provider for a presenter on each call and assigns it to mPresenter.
 */
package com.jalvono.frame.frgt;

import com.jalvono.frame.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFrgt_MembersInjector<P extends IPresenter> implements MembersInjector<BaseFrgt<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseFrgt_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseFrgt<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseFrgt_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFrgt<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires mPresenter to stay public.
   */
  public static <P extends IPresenter> void injectMPresenter(BaseFrgt<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
