/*
 * Shows or hides the news fragment's back-to-top button as its list scrolls. Any scroll toward
 * later rows hides it, and any other scroll shows it unless row 0 is on screen. It writes straight
 * into the fragment's tv_back_to_top field, so the fragment's views must be bound while this
 * listener is attached.
 */
package com.pelvivel.jk.weather.modules.news.mvp.ui.fragments;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class BackToTopScrollListener extends RecyclerView.OnScrollListener {
    final NewsRecommendFragment newsFragment;
    final LinearLayoutManager layoutManager;
    BackToTopScrollListener(NewsRecommendFragment newsFragment,LinearLayoutManager layoutManager){
        this.newsFragment = newsFragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // dy is positive while content moves toward later rows; a dy of 0, as on a layout pass,
        // falls to the else branch.
        if (dy > 0) {
            if (newsFragment.tv_back_to_top.getVisibility() == View.VISIBLE) {
                newsFragment.tv_back_to_top.setVisibility(View.INVISIBLE);
            }
        } else {
            // A partly visible row counts, so the button hides as soon as row 0 shows at all.
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            if (firstVisiblePosition == 0) {
                if (newsFragment.tv_back_to_top.getVisibility() == View.VISIBLE) {
                    newsFragment.tv_back_to_top.setVisibility(View.INVISIBLE);
                }
            } else {
                // Only INVISIBLE is switched back, so a button set GONE elsewhere stays hidden.
                if (newsFragment.tv_back_to_top.getVisibility() == View.INVISIBLE) {
                    newsFragment.tv_back_to_top.setVisibility(View.VISIBLE);
                }
            }
        }
        super.onScrolled(recyclerView, dx, dy);
    }
}
