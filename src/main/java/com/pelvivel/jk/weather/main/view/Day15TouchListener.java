/*
 * Gives a pressed highlight to a background view in the 15-day list by swapping its background
 * resource on touch events.
 */
package com.pelvivel.jk.weather.main.view;

import android.view.MotionEvent;
import android.view.View;

import com.pelvivel.jk.weather.R;

class Day15TouchListener implements View.OnTouchListener {
    final Day15ItemView day15ItemView;
    final View backgroundView;

    Day15TouchListener(Day15ItemView day15ItemView, View backgroundView) {
        this.day15ItemView = day15ItemView;
        this.backgroundView = backgroundView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // Any action other than DOWN clears the highlight, including MOVE, so the highlight drops
        // on the first move after the press.
        if(motionEvent.getAction() != MotionEvent.ACTION_DOWN){
            backgroundView.setBackgroundResource(0);
        }else{
            backgroundView.setBackgroundResource(R.color.dark_33);
        }

        // Returning false leaves the event unconsumed, so click handling on the same view still
        // runs.
        return false;
    }
}
