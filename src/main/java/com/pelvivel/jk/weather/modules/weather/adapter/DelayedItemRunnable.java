/*
 * Runs after a life-index tile has been tapped and acts on that tile. For the "万年历" entry it opens
 * the configured calendar link in WebpageActivity; for any other entry it shows the adapter's tips
 * dialog. It then makes the tile clickable again. It reads the adapter, holder and position stored
 * in the LivingItemClickListener that posted it.
 */
package com.pelvivel.jk.weather.modules.weather.adapter;

import android.app.Activity;

import com.pelvivel.jk.weather.config.AppConfig;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;
import com.pelvivel.webpage.entity.WebPageEntity;

final class DelayedItemRunnable implements Runnable {
    private final LivingItemClickListener itemListener;

    DelayedItemRunnable(LivingItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void run() {//防止用户狂点
        // Casts the context to an Activity, so the adapter must have been built with one. A
        // finishing Activity returns here and the tile stays unclickable.
        if (((Activity) itemListener.adapter.context).isFinishing()) {
            return;
        }
        if (!itemListener.adapter.list.get(itemListener.position).getDesciption().equals("万年历")) {
            if (itemListener.adapter.ingDialog != null) {
                // The single dialog is refilled with the tapped entry before each show.
                itemListener.adapter.ingDialog.setBrief(itemListener.adapter.list.get(itemListener.position));
                itemListener.adapter.ingDialog.show();
            }
        } else {
            // Without a calendar attribute map the method returns before the tile is re-enabled.
            if (AppConfig.getInstance().getOperateCalenderEntity().attributeMap == null){
                return;
            }
            String url = AppConfig.getInstance().getOperateCalenderEntity().attributeMap.url;
            //网页跳转
            WebPageEntity webPageEntity = new WebPageEntity();
            webPageEntity.url = url;
            webPageEntity.isShowTitleBar = false;
            webPageEntity.isDarkFont = true;
            webPageEntity.isBlueStyle = false;
            WebpageActivity.startWebpageActivity(itemListener.adapter.context, webPageEntity);
        }
        // Undoes the setClickable(false) done in LivingItemClickListener.onClick, ending the guard
        // against repeated taps.
        if (itemListener.holder.llItem1 != null) {
            itemListener.holder.llItem1.setClickable(true);
        }
    }
}
