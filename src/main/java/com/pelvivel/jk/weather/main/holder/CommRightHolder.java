/*
 * Binds one weather warning from a list onto a CommRightView. The constructor casts the given item
 * view. initData wraps the index into the list, sets the level icon and the description text, and
 * installs a WarningClickListener that carries the wrapped index and the whole list.
 */
package com.pelvivel.jk.weather.main.holder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.comm.CommRightView;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.utils.WeatherUtils;

import java.util.ArrayList;

public class CommRightHolder {

    CommRightView commRightView = null;

    public CommRightHolder(@NonNull View itemView) {
        // The cast requires the item view to be a CommRightView; any other view throws
        // ClassCastException here.
        commRightView = (CommRightView)itemView;
    }

    public void initData(ArrayList<WarnWeatherPushEntity> warningList, int curIndex){
        if (warningList == null || warningList.isEmpty()) return;
        // Wraps an index that runs past the end, e.g. a list of 3 and index 7 gives entry 1.
        curIndex = curIndex % warningList.size();
        WarnWeatherPushEntity content = warningList.get(curIndex);
        if (content == null) return;
        LogUtils.w("dkk", "Warning curIndex = " + curIndex);
        int warningLevelId = WeatherUtils.getWarnWeatherBg(content.getLevel());
        // getWarnWeatherBg returns -1 when it has no drawable for the level, so the icon is hidden
        // instead.
        if (warningLevelId != -1){
            commRightView.setIcon(warningLevelId);
        } else {
            commRightView.setIconVisible(View.INVISIBLE);
        }
        commRightView.setOnClickListener(new WarningClickListener(this, curIndex, warningList));
        String warningType = content.getType();
        if (!TextUtils.isEmpty(warningType)){
            // Types of three or more characters are shown as they are; shorter ones get the
            // warning suffix appended.
            if (warningType.length() >= 3){
                commRightView.setDesc(warningType);
            } else {
                commRightView.setDesc(warningType + "预警");
            }
        }
    }


}
