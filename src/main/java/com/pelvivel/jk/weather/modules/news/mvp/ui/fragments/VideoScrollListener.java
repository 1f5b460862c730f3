/*
 * Tracks the visible row range of the video list and shows or hides its back-to-top button.
 * Scrolls toward later rows hide the button, and other scrolls show it unless row 0 is visible. It
 * writes the video fragment's tvBackToTop directly, so it must only receive scrolls while that
 * fragment's views are bound.
 */
package com.pelvivel.jk.weather.modules.news.mvp.ui.fragments;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvono.frame.utils.LogUtils;

class VideoScrollListener extends RecyclerView.OnScrollListener {
    final RecommendVideoFragment videoFragment;
    final LinearLayoutManager layoutManager;
    /**
     * Recomputed on every scroll; for example, first 2 and last 5 give a visibleCount of 3, and an
     * empty list reports -1 for both.
     */
    int firstVisibleItem, lastVisibleItem, visibleCount;
    VideoScrollListener(RecommendVideoFragment videoFragment,LinearLayoutManager layoutManager){
        this.videoFragment = videoFragment;
        this.layoutManager = layoutManager;
    }
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        visibleCount = lastVisibleItem - firstVisibleItem;
        LogUtils.d("xzbIntercept", videoFragment.TAG + "->onScrolled" + "->firstVisibleItem:" + firstVisibleItem + ",lastVisibleItem:" + lastVisibleItem);

        // A dy of 0, as from a layout pass, takes the else branch and may show the button.
        if (dy > 0) {
            if (videoFragment.tvBackToTop.getVisibility() == View.VISIBLE) {
                videoFragment.tvBackToTop.setVisibility(View.INVISIBLE);
            }
        } else {
            // This repeats the first visible position just read.
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            if (firstVisiblePosition == 0) {
                if (videoFragment.tvBackToTop.getVisibility() == View.VISIBLE) {
                    videoFragment.tvBackToTop.setVisibility(View.INVISIBLE);
                }
            } else {
                // A button that is GONE is never shown by this check.
                if (videoFragment.tvBackToTop.getVisibility() == View.INVISIBLE) {
                    videoFragment.tvBackToTop.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
