/*
 * Handles taps on a three-picture news item the same way as the single-picture listener: it logs
 * an info_item_click event and starts WebActivity with the entity's topic and HTTPS URL.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.content.Intent;
import android.view.View;

import com.pelvivel.jk.weather.base.activity.WebActivity;
import com.pelvivel.jk.weather.modules.news.entitys.InfoStreamEntity;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

class InfoStreamThreePicClickListener implements View.OnClickListener {
    final InfoStreamThreePicHolder holder;
    final InfoStreamEntity entity;

    InfoStreamThreePicClickListener(InfoStreamThreePicHolder inHolder, InfoStreamEntity infoStreamEntity) {
        this.holder = inHolder;
        this.entity = infoStreamEntity;
    }

    @Override
    public void onClick(View view) {
        DataCollectUtils.collectClick("info_item_click", "信息流点击");
        // The event is recorded before the activity starts, so a launch that throws still counts
        // as a click. H5_SOURCE is always 10 for this item type.
        Intent intent = new Intent(this.holder.itemView.getContext(), WebActivity.class);
        intent.putExtra("H5_SOURCE", 10);
        intent.putExtra("WEBVIEW_TITLE", entity.getTopic());
        intent.putExtra("WEBVIEW_TITLE_URL", entity.getHttpsUrl());
        this.holder.itemView.getContext().startActivity(intent);
    }
}
