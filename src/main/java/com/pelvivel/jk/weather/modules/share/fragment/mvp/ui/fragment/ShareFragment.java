/*
 * Shows one page of a weather share card and builds an off-screen copy of it that can be rendered
 * to a bitmap. initData reads the ShareBean, the city and the page tag from the arguments, fills
 * the visible views and turns the reminders into ShareTextBean entries. It then calls
 * shareContent, which copies text from the visible views, so those views must be filled first. A
 * ShareBitmapLoader thread loads the copy's background and sets share, and getData only returns a
 * bitmap after that. Text picked in the edit dialog arrives through onClick and is copied into the
 * off-screen view when getData runs.
 */
package com.pelvivel.jk.weather.modules.share.fragment.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import butterknife.BindView;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.frgt.BaseFrgt;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.share.fragment.di.component.DaggerShareComponent;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.contract.ShareContract;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.model.ShareTextBean;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.presenter.SharePresenter;
import com.pelvivel.jk.weather.modules.share.mvp.model.ShareBean;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.pelvivel.jk.weather.utils.BitmapUtils;
import com.pelvivel.jk.weather.utils.QRCodeUtil;
import com.pelvivel.jk.weather.utils.ShareEditeUtil;
import com.pelvivel.jk.weather.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareFragment extends BaseFrgt<SharePresenter> implements ShareContract.View, ShareEditeUtil.SureOnClickListener {

    public static ShareFragment newInstance() {
        return new ShareFragment();
    }

    @BindView(R.id.iv_air)
    ImageView air;
    @BindView(R.id.tv_air)
    TextView airText;
    @BindView(R.id.iv_local)
    ImageView local;
    @BindView(R.id.tv_weather_detail)
    TextView weatherDetail;
    @BindView(R.id.tv_temp)
    TextView temp;
    @BindView(R.id.ll_idea)
    LinearLayout ideaLinearLayout;
    @BindView(R.id.tv_idea_text)
    TextView ideaText;
    @BindView(R.id.iv_weather_bg)
    ImageView weatherBg;

    /**
     * Taken from the "data" argument; ShareBitmapLoader also reads it to choose the background
     * image URL.
     */
    ShareBean entity;
    private View shareView;
    /**
     * Set to true by ShareBitmapLoader only once the background bitmap is in the off-screen view;
     * getData checks it.
     */
    boolean share;
    private WeatherCity city;
    /**
     * Page index from the arguments. It picks the entry in getImgUrls and, by parity, the
     * placeholder: for example, tag 3 gives masking_two.
     */
    int tag;
    /**
     * Reminder choices handed to the edit dialog; the first entry starts chosen and its text is
     * shown.
     */
    List<ShareTextBean> list;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments nothing is filled and no off-screen view is built, so getData keeps
        // returning null; the click listener is still attached below.
        Bundle bundle = getArguments();
        if (bundle != null) {
            entity = bundle.getParcelable("data");
            city  = bundle.getParcelable("city");
            tag = bundle.getInt("tag");
            if (city.getIsPositioning() == 1) {
                local.setVisibility(View.VISIBLE);
            } else {
                local.setVisibility(View.GONE);
            }
            // Even tags use masking_one and odd tags masking_two; for example, tag 2 gives
            // masking_one.
            RequestOptions options = new RequestOptions().placeholder(tag % 2 ==0 ? R.mipmap.masking_one : R.mipmap.masking_two);
            // Corner radius 24 with no margin, applied to all four corners.
            Glide.with(this).load(entity.getImgUrls().get(tag)).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(24, 0, RoundedCornersTransformation.CornerType.ALL))).apply(options).into(weatherBg);
            temp.setText(entity.getTemperature());
            // The label and the icon both come from the same AQI value; a resource id of 0 or less
            // hides the icon.
            String aqi = WeatherUtils.getCircleWeatherAqi(Double.valueOf(entity.getAqi()));
            int aqiRes = WeatherUtils.getAirQualityResId(Double.valueOf(entity.getAqi()));
            if (aqiRes > 0) {
                air.setImageResource(aqiRes);
                air.setVisibility(View.VISIBLE);
            } else {
                air.setVisibility(View.GONE);
            }
            airText.setText(aqi);
            String district = city.getDistrict();
            Log.d("ll", city.toString());
            // Keeps the part of the timestamp before the first "T" and reformats that date as
            // month and day.
            String data = AppTimeUtils.getMmDdByDate(AppTimeUtils.parseStringYYYYMMDD(entity.getWeatherDate().split("T")[0]));
            String weatherTpe = WeatherUtils.getWeather(entity.getWeatherType());
            weatherDetail.setText(district + " " + data + " " + weatherTpe);
            List<String> reminders = entity.getReminders();
            list = new ArrayList<>();
            if (reminders != null) {
                // Only index 0 is chosen and shown. With a null or empty reminder list, list stays
                // empty and ideaText keeps its layout text.
                for (int i = 0; i< reminders.size(); i++) {
                    ShareTextBean bean = new ShareTextBean();
                    bean.setText(reminders.get(i));
                    if (i == 0) {
                        bean.setChoose(true);
                        ideaText.setText(reminders.get(i));
                    } else {
                        bean.setChoose(false);
                    }
                    list.add(bean);
                }
            }
            // Must come after the filling above, because shareContent copies the detail,
            // temperature and idea text from these views.
            shareContent();
        }
        ideaLinearLayout.setOnClickListener(new ShareEditClickListener(this));
    }

    private void shareContent() {
        // Inflated with no parent, so it never appears on screen; getData lays it out itself
        // before drawing.
        shareView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.share_image_layout, null);
        ImageView iv_code = shareView.findViewById(R.id.iv_code);
        ImageView air = shareView.findViewById(R.id.iv_air);
        TextView airText = shareView.findViewById(R.id.tv_air);
        ImageView local = shareView.findViewById(R.id.iv_local);
        TextView weatherDetail = shareView.findViewById(R.id.tv_weather_detail);
        TextView  temp = shareView.findViewById(R.id.tv_temp);
        TextView ideaText = shareView.findViewById(R.id.tv_idea_text);
        String aqi = WeatherUtils.getCircleWeatherAqi(Double.valueOf(entity.getAqi()));
        int aqiRes = WeatherUtils.getAirQualityResId(Double.valueOf(entity.getAqi()));
        if (aqiRes > 0) {
            air.setImageResource(aqiRes);
            air.setVisibility(View.VISIBLE);
        } else {
            air.setVisibility(View.GONE);
        }
        airText.setText(aqi);
        if (city.getIsPositioning() == 1) {
            local.setVisibility(View.VISIBLE);
        } else {
            local.setVisibility(View.GONE);
        }
        // Copied rather than recomputed, so the share image matches what the page shows at this
        // moment.
        weatherDetail.setText(this.weatherDetail.getText().toString());
        temp.setText(this.temp.getText().toString());
        ideaText.setText(this.ideaText.getText());
        // The QR image printed on the card is generated from a fixed string.
        Bitmap bitmap = QRCodeUtil.createQRCode("https://a.app.qq.com/o/simple.jsp?pkgname=com.pelvivel.jk.weather");
        iv_code.setImageBitmap(bitmap);
        ImageView weatherBg = shareView.findViewById(R.id.iv_weather_bg);
        // The loader blocks on Glide, so it runs on a new thread rather than on the caller's.
        new Thread(new ShareBitmapLoader(this, weatherBg)).start();
    }

    /**
     * Returns null until the off-screen view exists and its background has loaded. It then copies
     * the idea text again, so dialog edits made after shareContent appear, lays the view out
     * against the activity and snapshots it.
     */
    public Bitmap getData() {
        if (null != shareView && share) {
            TextView textView = shareView.findViewById(R.id.tv_idea_text);
            textView.setText(ideaText.getText());
            BitmapUtils.layoutView(shareView, getActivity());
            return BitmapUtils.loadBitmapFromView(shareView);
        }
        return null;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the share component from the app component with this fragment as the view, then
        // injects the presenter into this fragment.
        DaggerShareComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }


    /**
     * Callback from the edit dialog; null is ignored and the current text stays. Only the visible
     * text changes here, and getData later carries it into the share image.
     */
    @Override
    public void onClick(String text) {
        if (text != null) {
            ideaText.setText(text);
        }
    }
}
