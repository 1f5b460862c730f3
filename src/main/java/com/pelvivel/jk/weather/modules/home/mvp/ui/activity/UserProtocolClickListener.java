/*
 * Opens the privacy terms in WebpageActivity when the dialog's terms link is tapped. It logs the
 * click, fills a WebPageEntity with the page address and display flags, and starts the page from
 * the activity.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import com.pelvivel.jk.weather.modules.flash.permissions.UserProtocolDialog;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;
import com.pelvivel.webpage.entity.WebPageEntity;

class UserProtocolClickListener implements UserProtocolDialog.onUserProtocolOnclickListener {
    final HomeMainActivity activity;

    UserProtocolClickListener(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserProtocolOnclick() {
        DataCollectUtils.collectClickEvent("查看隐私条款");
        WebPageEntity entity = new WebPageEntity();
        entity.url = "http://www.weather-app.example/agreement";
        // These flags show the title bar in the blue style, without dark font and without title
        // text.
        entity.isShowTitleBar = true;
        entity.isDarkFont = false;
        entity.isBlueStyle = true;
        entity.showTitle = false;
        WebpageActivity.startWebpageActivity(activity.getActivity(), entity);
    }
}
