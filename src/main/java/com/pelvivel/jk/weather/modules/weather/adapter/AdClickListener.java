/*
 * Handles a click on one ad slot of a CesuanAdapter by reporting a click event named after the ad,
 * then acting on the link of the list entry at position. An .apk link is handed to a system
 * download, and any other link opens in WebSonicActivity. The listener reads the adapter's list,
 * context and shared gson at click time and does not copy them.
 */
package com.pelvivel.jk.weather.modules.weather.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.modules.bean.DataEventCodeJsonCollect;
import com.pelvivel.jk.weather.updateVersion.DownloadUtils;
import com.pelvivel.jk.weather.web.WebSonicActivity;
import com.xiaoniu.statistic.NiuDataAPI;

import org.json.JSONObject;

//广告点击的跳转的事情
final class AdClickListener implements View.OnClickListener {
    /**
     * Used only to derive the ad name for the event code; the link that is opened is read from the
     * adapter's list when the click happens.
     */
    private final String url;
    private final int position;
    private final CesuanAdapter adapter;

    AdClickListener(CesuanAdapter adapter, String url, int position) {
        this.adapter = adapter;
        this.url = url;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            int startIndex = url.lastIndexOf("/") + 1;
            int endIndex = url.lastIndexOf(".");
            String adName = "";
            if (-1 != startIndex && -1 != endIndex && startIndex < endIndex) {
                adName = url.substring(startIndex, endIndex);
            }
            DataEventCodeJsonCollect.DataJsonCollect dataJsonCollect = new DataEventCodeJsonCollect.DataJsonCollect("首页", "生活指数", "main", "life", "main_life_ad");
            // When no name could be cut out, the code becomes "main_life_ad_default".
            String eventCode = "main_life_ad_" + (TextUtils.isEmpty(adName) ? "default" : adName);
            String eventName = "点击生活指数广告位";
            LogUtils.info("DataCollectEvent-->collectClickEvent()->eventName:" + eventName + ",eventCode:" + eventCode + ",dataJsonCollect:" + dataJsonCollect.toString());
            String gsonJsonObject = CesuanAdapter.gson.toJson(dataJsonCollect);
            NiuDataAPI.trackClick(eventCode, eventName, new JSONObject(gsonJsonObject));
            // This local url hides the field and comes from the list entry, so a list replaced
            // after binding changes what is opened.
            String url = adapter.list.get(position).url;
            LogUtils.w("lpbposition:" + position);
            if (TextUtils.isEmpty(url)) {
                return;
            } else if (url.length() < 5) {
                return;
            }
            // Compares the last four characters exactly, so "x.apk" downloads while ".APK" falls
            // through to the web page.
            String loadType = url.substring(url.length() - 4, url.length());
            if (loadType.equals(".apk")) {
                LogUtils.w("lpbposition:" + position);
                String downloadType = "";
                // Positions 0 to 3 each get their own download task type; any other position
                // passes an empty type.
                if (position == 0) {
                    downloadType = "Calculate_Operate_One_DownloadTask";
                } else if (position == 1) {
                    downloadType = "Calculate_Operate_Two_DownloadTask";
                } else if (position == 2) {
                    downloadType = "Calculate_Operate_Three_DownloadTask";
                } else if (position == 3) {
                    downloadType = "Calculate_Operate_Four_DownloadTask";
                }
                DownloadUtils.downloadBySystem(url, MainApp.getContext(), downloadType);
            } else {
                Intent intent = new Intent(adapter.context, WebSonicActivity.class);
                intent.putExtra("WEBVIEW_TITLE", adapter.list.get(position).name);
                intent.putExtra("WEBVIEW_TITLE_URL", url);
                adapter.context.startActivity(intent);
            }

        } catch (Exception e) {
            // Any failure, such as a position outside the list or a JSON error, is logged and the
            // click does nothing more.
            LogUtils.d("CesuanAdapter", e.getMessage());
            e.printStackTrace();
        }
    }
}
