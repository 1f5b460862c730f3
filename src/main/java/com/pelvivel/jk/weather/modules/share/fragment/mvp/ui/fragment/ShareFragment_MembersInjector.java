/*
 * Supplies ShareFragment's presenter. injectMembers fetches a SharePresenter from its provider and
 * stores it through BaseFrgt_MembersInjector, because the presenter field lives in BaseFrgt. Each
 * call asks the provider again and replaces the current presenter.
 */
package com.pelvivel.jk.weather.modules.share.fragment.mvp.ui.fragment;

import com.jalvono.frame.frgt.BaseFrgt_MembersInjector;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.presenter.SharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
  private final Provider<SharePresenter> mPresenterProvider;

  public ShareFragment_MembersInjector(Provider<SharePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareFragment> create(
      Provider<SharePresenter> mPresenterProvider) {
    return new ShareFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareFragment instance) {
    BaseFrgt_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
