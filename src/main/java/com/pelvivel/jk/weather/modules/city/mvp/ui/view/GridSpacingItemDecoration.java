/*
 * Adds the same bottom gap under every item of the grid, the last item included.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves bottomSpacing pixels under every item of the city grids.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int bottomSpacing;

    public void setBottomSpacing(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is set; RecyclerView zeroes the rect before asking, so the other sides
        // stay 0.
        outRect.bottom = bottomSpacing;
    }
}
