/*
 * Shows minute-level rain for one point and plays its radar frames over a map. initData reads the
 * city from the intent, sets up the map, a frame thread and a one-shot location client, chooses
 * coordinates and asks the presenter. The presenter answers through showWater, which fills the
 * text, chart and time labels and starts a timer built with this activity. Each shown frame goes
 * through sendUpdate, which posts the index to the frame thread. There optionData loads the image
 * and hands the overlay back to the UI thread. entity, index and totalTime are shared by the main
 * thread and the frame thread.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.HandlerThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.GroundOverlayOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.jalvono.frame.activity.BaseActivity;
import com.jalvono.frame.di.component.AppComponent;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.waterDetail.di.component.DaggerWaterDetailComponent;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.contract.WaterDetailContract;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter;
import com.pelvivel.jk.weather.modules.widget.MinWaterLayout;
import com.pelvivel.jk.weather.utils.cache.Hour72CacheUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 分钟级降雨详情: the two-hour rain chart and text of a point, and the rain radar frames played on
 * the map. The point is the located position for the located city, the city's own coordinates
 * otherwise; the location button locates again and moves the point.
 */
public class WaterDetailActivity extends BaseActivity<WaterDetailPresenter> implements WaterDetailContract.View {

    /**
     * lanuch stores the WeatherCity under this key, and initData reads it back as a Parcelable.
     */
    public static final String CITY_KEY = "city";

    /** OptionDataHandler's message: load frame obj and lay it on the map. */
    static final int MSG_OPTION_DATA = 456;

    @BindView(R.id.mwl_view)
    MinWaterLayout layout;
    @BindView(R.id.tv_air_text)
    TextView tvAirText;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.tv_update)
    TextView update;
    @BindView(R.id.iv_location)
    ImageView location;
    @BindView(R.id.iv_alert_warn_detail_back)
    ImageView ivAlertWarnDetailBack;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.iv_seekbar_status)
    ImageView ivSeekbarStatus;
    @BindView(R.id.tv_data_1)
    TextView tvData1;
    @BindView(R.id.tv_data_2)
    TextView tvData2;
    @BindView(R.id.tv_data_3)
    TextView tvData3;
    @BindView(R.id.tv_data_4)
    TextView tvData4;
    @BindView(R.id.tv_data_5)
    TextView tvData5;
    @BindView(R.id.rl_play)
    RelativeLayout rlPlay;

    /**
     * Taken from mapView in initData and null before that, which drawMarker and the location
     * listener check.
     */
    AMap aMap;
    AMapLocationClient mLocationClient;
    /**
     * Latest rain data from showWater. optionData reads it on the frame thread, copying it to a
     * local first.
     */
    WaterEntity entity;
    /**
     * Null until showWater gets at least one frame; each new entity replaces it after the old
     * timer is cancelled.
     */
    CountDownTimer countDownTimer;
    /** Frame shown next. */
    int index;
    /** One radar frame every intervalTime ms; totalTime is all frames once. */
    long intervalTime = 500L;
    long totalTime;
    /**
     * Decides whether a tap on the status icon pauses or plays, and whether onResume restarts the
     * timer.
     */
    boolean isPlay;
    boolean isPause;

    private WeatherCity city;
    /**
     * Kept as strings because they go to requestWater as they are; point() parses them. They stay
     * null when no city came in.
     */
    private String longitude;
    private String latitude;
    private HandlerThread optionThread;
    private OptionDataHandler optionHandler;

    /**
     * A null context does nothing. A null city leaves no title and sends the request with null
     * coordinates.
     */
    public static void lanuch(Context context, WeatherCity city) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WaterDetailActivity.class);
        intent.putExtra(CITY_KEY, city);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWaterDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_water_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        city = getIntent().getParcelableExtra(CITY_KEY);
        // MapView needs onCreate with the saved state before getMap and before the lifecycle calls
        // forwarded below.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();

        // The radar frames are loaded off the main thread; OptionDataHandler runs optionData there.
        optionThread = new HandlerThread("water_detail_frames");
        optionThread.start();
        optionHandler = new OptionDataHandler(this, optionThread.getLooper());

        // Progress is a percentage of totalTime; sendUpdate converts a frame index into it.
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        // The play bar stays hidden until showWater gets at least one frame.
        rlPlay.setVisibility(View.GONE);

        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(new WaterLocationListener());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // One fix per location request rather than a stream; WaterLocationListener receives it.
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        location.setOnClickListener(new LocationClickListener(this));

        if (city != null) {
            tvTitle.setText(city.getDistrict());
            // A positioning city uses the coordinates cached by Hour72CacheUtils instead of the
            // city's stored ones.
            if (1 == city.getIsPositioning()) {
                longitude = Hour72CacheUtils.getLon();
                latitude = Hour72CacheUtils.getLat();
            } else {
                longitude = city.getLongitude();
                latitude = city.getLatitude();
            }
        }
        LatLng point = point();
        if (point != null) {
            // Zoom 8 on the point. With no point the camera is left where the map starts.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 8f));
        }
        drawMarker();
        mPresenter.requestWater(longitude, latitude);
    }

    /**
     * The requested point, or null while its coordinates are unknown.
     */
    private LatLng point() {
        try {
            // LatLng takes latitude first. For example, latitude "39.9" and longitude "116.4" give
            // LatLng(39.9, 116.4). A null string throws NullPointerException and non-numeric text
            // throws NumberFormatException; both mean no point.
            return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    /**
     * Marks the requested point on the map (after every clear of the map).
     */
    void drawMarker() {
        LatLng point = point();
        if (aMap == null || point == null) {
            return;
        }
        // Adds a new marker on each call; the map keeps earlier markers until cleared, which the
        // location listener does first.
        aMap.addMarker(new MarkerOptions()
                .position(point)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.location)));
    }

    @Override
    public void showWater(WaterEntity entity) {
        if (entity == null) {
            return;
        }
        // Cancels the old timer before the entity is replaced, so it no longer drives frames of
        // the old list.
        stopPlay();
        this.entity = entity;
        this.index = 0;
        tvAirText.setText(entity.getDescription());

        double[] precipitation = entity.getPrecipitation_2h();
        if (precipitation != null) {
            int[] datas = new int[precipitation.length];
            for (int i = 0; i < precipitation.length; i++) {
                // Rain is scaled by 100 and truncated for the chart: 0.257 becomes 25, and
                // anything under 0.01 becomes 0.
                datas[i] = (int) (precipitation[i] * 100);
            }
            layout.setData(datas);
        }

        List<?> images = entity.images;
        if (images == null || images.isEmpty()) {
            rlPlay.setVisibility(View.GONE);
            return;
        }
        rlPlay.setVisibility(View.VISIBLE);
        // With 12 frames of 500 ms each, totalTime is 6000 ms.
        totalTime = intervalTime * images.size();
        // The frames loop (ImagePlayTimer wraps the index) until paused, so the timer's own end is
        // put out of reach.
        countDownTimer = new ImagePlayTimer(this, Integer.MAX_VALUE, intervalTime);

        // Frame times under the seek bar: first, quarter, half, three quarters, last.
        TextView[] labels = {tvData1, tvData2, tvData3, tvData4, tvData5};
        int last = images.size() - 1;
        for (int i = 0; i < labels.length; i++) {
            // Integer division picks each label's frame. With 12 frames, last is 11, so the labels
            // show frames 0, 2, 5, 8 and 11. With one frame, every label shows frame 0.
            labels[i].setText(frameTime(last * i / (labels.length - 1)));
        }

        // Frame 0 is shown at once, before the timer's first tick.
        sendUpdate(0);
        startPlay();
    }

    /**
     * Shows frame index: moves the seek bar and the time, and has the frame loaded and laid on the
     * map. An index past the last frame shows the last one.
     */
    void sendUpdate(int index) {
        if (entity == null || entity.images == null || entity.images.isEmpty() || optionHandler == null) {
            return;
        }
        int size = entity.images.size();
        if (index >= size) {
            index = size - 1;
            this.index = index;
        }
        // Elapsed time over totalTime, in percent. Frame 3 of 12 gives 3*500*100/6000 = 25.
        // Multiplying before dividing, in long, keeps the result from truncating to 0.
        seekBar.setProgress((int) (index * intervalTime * 100L / totalTime));
        update.setText(frameTime(index));
        // The index goes as the message obj; the loading itself happens on the frame thread, not
        // here.
        optionHandler.sendMessage(optionHandler.obtainMessage(MSG_OPTION_DATA, index));
    }

    /**
     * Runs on the frame thread: loads the frame's radar image and lays it on the map over the
     * frame's bounds [south, west, north, east].
     */
    void optionData(int index) {
        // The main thread may replace entity meanwhile, so a local copy keeps this call on one
        // list. The index is checked again because the list may have changed since the message was
        // sent.
        WaterEntity current = entity;
        if (current == null || current.images == null || index < 0 || index >= current.images.size()) {
            return;
        }
        try {
            // A frame is a list: image URL at 0, time in unix seconds at 1, bounds list at 2. Any
            // other shape throws, is caught below, and that frame is skipped.
            List<?> frame = (List<?>) current.images.get(index);
            List<?> bounds = (List<?>) frame.get(2);
            // submit().get() blocks until Glide has the bitmap, which is why this runs on the
            // frame thread and not the UI thread.
            Bitmap bitmap = Glide.with(getApplicationContext())
                    .asBitmap()
                    .load((String) frame.get(0))
                    .submit()
                    .get();
            // The two corners (south, west) and (north, east); the builder spans both.
            LatLngBounds latLngBounds = new LatLngBounds.Builder()
                    .include(new LatLng(((Number) bounds.get(0)).doubleValue(), ((Number) bounds.get(1)).doubleValue()))
                    .include(new LatLng(((Number) bounds.get(2)).doubleValue(), ((Number) bounds.get(3)).doubleValue()))
                    .build();
            GroundOverlayOptions options = new GroundOverlayOptions()
                    .anchor(0.5f, 0.5f)
                    .transparency(0.1f)
                    .image(BitmapDescriptorFactory.fromBitmap(bitmap))
                    .positionFromBounds(latLngBounds);
            // Map changes are made back on the UI thread.
            runOnUiThread(new GroundOverlayRunnable(this, options));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * HH:mm of the frame's time (unix seconds), or "" when it has none.
     */
    private String frameTime(int index) {
        try {
            List<?> frame = (List<?>) entity.images.get(index);
            long seconds = ((Number) frame.get(1)).longValue();
            // Seconds become milliseconds for the formatter. A missing frame or time, a
            // non-number, or no entity yet all end in the catch and give "".
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(seconds * 1000L);
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void startPlay() {
        // Nothing to play until showWater has built a timer.
        if (countDownTimer == null) {
            return;
        }
        isPlay = true;
        isPause = false;
        countDownTimer.start();
        ivSeekbarStatus.setImageResource(android.R.drawable.ic_media_pause);
    }

    private void stopPlay() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isPlay = false;
        isPause = true;
        ivSeekbarStatus.setImageResource(android.R.drawable.ic_media_play);
    }

    /**
     * Handles the back icon and the play/pause icon by id; other ids do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_alert_warn_detail_back:
                finish();
                break;
            case R.id.iv_seekbar_status:
                if (isPlay) {
                    stopPlay();
                } else {
                    startPlay();
                }
                break;
            default:
                break;
        }
    }

    /**
     * A new fix moves the point, re-marks it and asks for its rain.
     */
    private class WaterLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A failed fix (non-zero error code) is ignored, and the previous point stays.
            if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                return;
            }
            longitude = String.valueOf(aMapLocation.getLongitude());
            latitude = String.valueOf(aMapLocation.getLatitude());
            if (aMap != null) {
                // clear() also removes the current radar overlay and the old marker; drawMarker
                // puts the marker back.
                aMap.clear();
                aMap.moveCamera(CameraUpdateFactory.newLatLng(point()));
            }
            drawMarker();
            if (mPresenter != null) {
                mPresenter.requestWater(longitude, latitude);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Playback restarts only if it was playing when paused, because onPause cancels the timer
        // without touching isPlay.
        if (isPlay && countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The timer and the location client stop before the frame thread quits. quit drops frame
        // loads still queued.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        if (optionThread != null) {
            optionThread.quit();
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * This page shows no loading indicator or messages, so these view calls do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void killMyself() {
        finish();
    }
}
