/*
 * Plays one forecast video passed in through an Intent extra, and shows the publisher text beneath
 * it. The static launch method stores the entity under a private key, and onCreate reads it back
 * under the same key; if it is missing, the activity finishes at once. The activity gives the
 * player a WeatherForecastVideoController and registers itself as that controller's ad success and
 * failure callbacks. The player follows the activity lifecycle: pause in onPause, resume in
 * onResume, release in onDestroy.
 */
package com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseBusinessActivity;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherForecastResponseEntity;
import com.pelvivel.jk.weather.modules.home.controller.WeatherForecastVideoController;
import com.pelvivel.jk.weather.modules.news.listener.VideoBackgroudAdsFailCallBack;
import com.pelvivel.jk.weather.modules.news.listener.VideoBackgroudAdsSuccessCallBack;
import com.pelvivel.jk.weather.modules.widget.statusbar.StatusBarUtil;

/**
 * Plays a city's weather-forecast video (the TV-style forecast) with the forecast controller,
 * which may show a feed ad after the video.
 */
public class WeatherForecastActivity extends BaseBusinessActivity
        implements VideoBackgroudAdsSuccessCallBack, VideoBackgroudAdsFailCallBack {

    /**
     * Extra key shared by launch and onCreate. Both sides must use this same string or onCreate
     * finds no entity.
     */
    private static final String weatherForecastKey = "weatherForecast";

    IjkVideoView ijkVideoView;
    TextView tvSource;

    /**
     * The entity is Serializable, so putExtra stores it as a Serializable extra. A null entity is
     * accepted here but makes onCreate finish immediately.
     */
    public static void launch(Context context, WeatherForecastResponseEntity entity) {
        Intent intent = new Intent(context, WeatherForecastActivity.class);
        intent.putExtra(weatherForecastKey, entity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_forecast);
        // The back arrow only finishes the activity. The player is released later, in onDestroy.
        findViewById(R.id.iv_weather_forecast_back).setOnClickListener(v -> finish());
        // The views are looked up before the entity check, so onPause, onResume and onDestroy find
        // a non-null player even when onCreate finishes early.
        ijkVideoView = findViewById(R.id.weather_forecast_video_view);
        tvSource = findViewById(R.id.tv_weather_forecast_source);

        WeatherForecastResponseEntity entity =
                (WeatherForecastResponseEntity) getIntent().getSerializableExtra(weatherForecastKey);
        // Without an entity there is no video to play.
        if (entity == null) {
            // The return is required because finish() does not stop onCreate, and the lines below
            // would dereference the null entity.
            finish();
            return;
        }
        tvSource.setText(entity.getPublishSource());

        // A fresh controller per activity. Both callbacks are set, and the controller is attached,
        // before setUrl and start.
        WeatherForecastVideoController controller = new WeatherForecastVideoController(this);
        // The controller calls these when its after-video ad loads or fails.
        controller.setVideoBackgroudAdsSuccessCallBack(this);
        controller.setVideoBackgroudAdsFailCallBack(this);
        ijkVideoView.setVideoController(controller);
        ijkVideoView.setUrl(entity.getVideoUrl());
        ijkVideoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback while the activity is not in front. onResume continues from the same
        // point.
        ijkVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ijkVideoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player after the base teardown. This also runs when onCreate finished
        // early, because the view was already found by then.
        ijkVideoView.release();
    }

    /**
     * While the ad shows, the publisher line under the video is hidden.
     */
    @Override
    public void successCall() {
        tvSource.setVisibility(View.GONE);
    }

    @Override
    public void failCall() {
    }

    @Override
    protected void setStatusBar() {
        // Overrides the base activity's status bar handling with a solid colour taken from a
        // colour resource.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_076EFA), 0);
    }
}
