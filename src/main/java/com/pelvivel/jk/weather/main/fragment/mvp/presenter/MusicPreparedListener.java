/*
 * Once the MediaPlayer has finished preparing, this starts the optional animation and then
 * playback.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

class MusicPreparedListener implements MediaPlayer.OnPreparedListener {
    final WeatherPresenter presenter;
    final AnimationDrawable drawable;

    MusicPreparedListener(WeatherPresenter outer, AnimationDrawable drawable) {
        this.presenter = outer;
        this.drawable = drawable;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (drawable != null)
            drawable.start();
        // MediaPlayer only accepts start() after preparation, so playback begins here rather than
        // when the source is set.
        mp.start();
    }
}
