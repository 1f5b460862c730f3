/*
 * Handles taps on the home operate bar using one config attribute entry. A null entry or an empty
 * url opens the news screen. A url that StringUtils sees as containing http is either downloaded
 * through the system, when it ends in .apk, or opened in WebSonicActivity. Any other url is parsed
 * as a JSON action, and only "open_video" or a failed parse opens the news screen.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.entity.ActionEntity;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.modules.news.mvp.ui.activity.NewsActivity;
import com.pelvivel.jk.weather.updateVersion.DownloadUtils;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.JsonUtils;
import com.pelvivel.jk.weather.utils.StringUtils;
import com.pelvivel.jk.weather.web.WebSonicActivity;

class OperateBarClickListener implements View.OnClickListener {
    final MainWeatherView view;
    final ConfigEntity.AttributeMapBean bean;

    OperateBarClickListener(MainWeatherView view, ConfigEntity.AttributeMapBean attributeMapBean) {
       this.view = view;
       this.bean = attributeMapBean;
    }

    public void onClick(View v) {
        if (this.bean != null) {
            // The entry-click event is logged with the entry name before the url is checked, so
            // the fallback path is counted too.
            DataCollectUtils.collectClickEvent("首页运营入口0点击",this.bean.name);
        }
        if (bean == null || TextUtils.isEmpty(bean.url)) {
            NewsActivity.startNewsActivity(this.view.mContext, 1);
            return;
        }
        // This second event is logged only when a url is present.
        DataCollectUtils.collectClickEvent("首页横幅运营位点击");
        if (StringUtils.isContainsHttp(this.bean.url)) {
            if (!TextUtils.isEmpty(this.bean.url) && this.bean.url.length() >= 5) {
                String extension = this.bean.url.substring(this.bean.url.length() - 4, this.bean.url.length());
                if (extension.equals(".apk")) {
                    DownloadUtils.downloadBySystem(this.bean.url, MainApp.getContext(), "Main_Operate_Bar_DownloadTask");
                    return;
                }
                Intent intent = new Intent(this.view.mContext, WebSonicActivity.class);
                intent.putExtra("WEBVIEW_TITLE", this.bean.name);
                intent.putExtra("WEBVIEW_TITLE_URL", this.bean.url);
                this.view.mContext.startActivity(intent);
                return;
            }
            // An http url shorter than five characters does nothing.
            return;
        }
        try {
            // A url without http is treated as JSON for ActionEntity.
            ActionEntity actionEntity = JsonUtils.decode(this.bean.url, ActionEntity.class);
            if (actionEntity != null) {
                // Switching on a null action throws NullPointerException. The catch below handles
                // it by opening the news screen.
                switch (actionEntity.action) {
                    case "open_video":
                        NewsActivity.startNewsActivity(this.view.mContext, 1);
                        return;
                    // Any action other than "open_video" does nothing.
                    default:
                        return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A url that cannot be decoded falls back to the same news screen as an empty url.
            NewsActivity.startNewsActivity(this.view.mContext, 1);
        }
    }
}
