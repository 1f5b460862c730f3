package com.pelvivel.jk.weather.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * The music stream's volume, which the voice broadcast plays on.
 */
public class AudioUtil {

    private AudioUtil() {
    }

    private static AudioManager audioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Same scale as adjustMusicStreamVolume: 0 up to getMaxMusicStreamVolume().
     */
    public static int getCurrentMusicStreamVolume(Context context) {
        return audioManager(context).getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static int getMaxMusicStreamVolume(Context context) {
        return audioManager(context).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /** Sets the music stream to the volume, without showing the volume bar. */
    public static void adjustMusicStreamVolume(Context context, int volume) {
        // Pass 0 to getMaxMusicStreamVolume(). The maximum differs between devices, so derive
        // levels from it, not from a fixed number.
        audioManager(context).setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }
}
