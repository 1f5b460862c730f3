/*
 * Handles taps on a single-picture news item. It records an info_item_click event, then opens
 * WebActivity with the entity's topic as the title and its HTTPS URL as the page.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.content.Intent;
import android.view.View;

import com.pelvivel.jk.weather.base.activity.WebActivity;
import com.pelvivel.jk.weather.modules.news.entitys.InfoStreamEntity;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

class InfoStreamOnePicClickListener implements View.OnClickListener {
    final InfoStreamOnePicHolder holder;
    final InfoStreamEntity entity;

    InfoStreamOnePicClickListener(InfoStreamOnePicHolder inHolder, InfoStreamEntity infoStreamEntity) {
        this.holder = inHolder;
        this.entity = infoStreamEntity;
    }

    @Override
    public void onClick(View view) {
        DataCollectUtils.collectClick("info_item_click", "信息流点击");
        // The holder's item view supplies the Context for both the intent and the launch. Topic
        // and URL are read from the entity at click time, not when the listener was built.
        Intent intent = new Intent(this.holder.itemView.getContext(), WebActivity.class);
        intent.putExtra("H5_SOURCE", 10);
        intent.putExtra("WEBVIEW_TITLE", entity.getTopic());
        intent.putExtra("WEBVIEW_TITLE_URL", entity.getHttpsUrl());
        this.holder.itemView.getContext().startActivity(intent);
    }
}
