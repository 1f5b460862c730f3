/*
 * Opens the warning detail screen when the warning view is tapped, passing the position and list
 * captured by CommRightHolder.initData. The holder's view supplies the context for the launch.
 */
package com.pelvivel.jk.weather.main.holder;

import android.view.View;

import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.HelpUtil;

import java.util.ArrayList;

class WarningClickListener implements View.OnClickListener {
    final CommRightHolder holder;
    final int position;
    final ArrayList warningList;

    WarningClickListener(CommRightHolder commRightHolder, int position, ArrayList warningList) {
        this.holder = commRightHolder;
        this.position = position;
        this.warningList = warningList;
    }

    @Override
    public void onClick(View v) {
        // Taps in quick succession are dropped before the click event is recorded or a screen is
        // launched.
        if(HelpUtil.isFastDoubleClick()) return;
        DataCollectUtils.collectClickEvent("首页预警入口点击");
        AlertWarnDetailActivity.launch(holder.commRightView.getContext(), position, warningList);
    }
}
