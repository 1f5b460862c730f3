/*
 * When playback finishes, this rewinds the optional animation to its first frame and stops it,
 * restores the music stream volume through the presenter, and then releases the shared static
 * WeatherPresenter.mediaPlayer and sets it to null.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    final WeatherPresenter presenter;
    final AnimationDrawable drawable;

    MusicCompletionListener(WeatherPresenter outer, AnimationDrawable drawable) {
        this.presenter = outer;
        this.drawable = drawable;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (drawable != null) {
            drawable.selectDrawable(0);
            drawable.stop();
        }
        presenter.resetOriginalMusicStreamVolume();

        WeatherPresenter.mediaPlayer.release();
        WeatherPresenter.mediaPlayer = null;
    }
}
