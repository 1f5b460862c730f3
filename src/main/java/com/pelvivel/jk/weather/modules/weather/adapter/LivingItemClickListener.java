/*
 * Handles a tap on one tile: it disables the tile and posts a DelayedItemRunnable to act on it 400
 * ms later. It then reports the tap right away through collectContent.
 */
package com.pelvivel.jk.weather.modules.weather.adapter;

import android.view.View;

final class LivingItemClickListener implements View.OnClickListener {
    final int position;
    final LivingAdapter.ViewHolder holder;
    final LivingAdapter adapter;

    LivingItemClickListener(LivingAdapter adapter, LivingAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.llItem1.setClickable(false);
        holder.llItem1.postDelayed(new DelayedItemRunnable(this), 400);
        adapter.collectContent(adapter.list.get(this.position), this.position);
    }
}
