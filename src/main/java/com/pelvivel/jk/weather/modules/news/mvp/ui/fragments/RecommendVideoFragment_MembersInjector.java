/*
 * Injects the presenter into a RecommendVideoFragment. On each injectMembers call the provider
 * given at construction is asked for a presenter, and the result is written into the fragment's
 * mPresenter through the base fragment's injector.
 */
package com.pelvivel.jk.weather.modules.news.mvp.ui.fragments;

import com.jalvono.frame.frgt.BaseFrgt_MembersInjector;
import com.pelvivel.jk.weather.modules.news.mvp.presenter.RecommendVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendVideoFragment_MembersInjector implements MembersInjector<RecommendVideoFragment> {
    private final Provider<RecommendVideoPresenter> mPresenterProvider;

    public RecommendVideoFragment_MembersInjector(Provider<RecommendVideoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RecommendVideoFragment> create(Provider<RecommendVideoPresenter> mPresenterProvider) {
        return new RecommendVideoFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RecommendVideoFragment instance) {
        // get is called once per injection, so whether fragments share a presenter depends on the
        // provider.
        BaseFrgt_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
