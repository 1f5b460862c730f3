/*
 * Forwards a retry button click to the news fragment's onViewClicked; the debouncing base class
 * drops further clicks until it enables itself again.
 */
package com.pelvivel.jk.weather.modules.news.mvp.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RetryClickListener extends DebouncingOnClickListener {
    final NewsRecommendFragment_ViewBinding binding;
    final NewsRecommendFragment newsFragment;

    RetryClickListener(NewsRecommendFragment_ViewBinding binding,NewsRecommendFragment newsFragment){
        this.binding = binding;
        this.newsFragment = newsFragment;
    }
    @Override
    public void doClick(View v) {
        newsFragment.onViewClicked(v);
    }
}
