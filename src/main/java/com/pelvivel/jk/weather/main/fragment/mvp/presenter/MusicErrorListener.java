/*
 * On a playback error this shows a long, centered toast and restores the music stream volume
 * through the presenter.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import android.media.MediaPlayer;
import android.view.Gravity;

import com.jalvono.frame.utils.ToastUtils;

class MusicErrorListener implements MediaPlayer.OnErrorListener {
    final WeatherPresenter presenter;

    MusicErrorListener(WeatherPresenter outer) {
        this.presenter = outer;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        ToastUtils.setToastStrLongWithGravity("语音播放失败~", Gravity.CENTER);
        presenter.resetOriginalMusicStreamVolume();
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call its
        // completion listener if one is set.
        return false;
    }
}
