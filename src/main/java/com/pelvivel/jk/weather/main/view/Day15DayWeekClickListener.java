/*
 * Click handler for a day-of-week label in the 15-day view. On click it logs a warning and reads
 * the label's compound drawables.
 */
package com.pelvivel.jk.weather.main.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.jalvono.frame.utils.LogUtils;

class Day15DayWeekClickListener implements View.OnClickListener{
    final Day15ItemView day15ItemView;
    final TextView dayWeekView;

    Day15DayWeekClickListener(Day15ItemView day15ItemView, TextView dayWeekView) {
        this.day15ItemView = day15ItemView;
        this.dayWeekView = dayWeekView;
    }

    @Override
    public void onClick(View v) {
        LogUtils.w("lpb", "----------->dayWeek.setOnClickListener");
        // getCompoundDrawables returns four entries in left, top, right, bottom order, so index 2
        // is the right-side drawable.
        Drawable[] compoundDrawables = dayWeekView.getCompoundDrawables();
        if(compoundDrawables[2] == null){
        }
    }
}
