package com.pelvivel.jk.weather.modules.alertDetail.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.utils.WeatherUtils;

/**
 * One page of the alert detail pager: the icon, the title and the text of one warning.
 */
public class AlertWarnDetailFragment extends Fragment {

    /**
     * newInstance and onCreateView must use this same key; a mismatch leaves every page empty.
     */
    private static final String warnWeatherPushEntityKey = "warnWeatherPushEntity";

    /**
     * The warning travels in the arguments, so a fragment restored by the pager still has it.
     */
    public static AlertWarnDetailFragment newInstance(WarnWeatherPushEntity warnWeatherPushEntity) {
        // A null entity is allowed and yields an empty page.
        AlertWarnDetailFragment fragment = new AlertWarnDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(warnWeatherPushEntityKey, warnWeatherPushEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_alert_warn_detail, container, false);
        // getArguments is null only for a fragment that newInstance did not build.
        WarnWeatherPushEntity warnWeatherPushEntity = getArguments() == null ? null
                : (WarnWeatherPushEntity) getArguments().getSerializable(warnWeatherPushEntityKey);
        // A missing warning leaves the page empty.
        if (warnWeatherPushEntity != null) {
            // The icon is chosen by type and level colour, e.g. "暴雨" + "蓝色".
            ((ImageView) view.findViewById(R.id.iv_alert_warn_detail_icon)).setImageResource(
                    WeatherUtils.getAlertWarnIconImgID(warnWeatherPushEntity.getType(), warnWeatherPushEntity.getLevel()));
            ((TextView) view.findViewById(R.id.tv_alert_warn_detail_title)).setText(warnWeatherPushEntity.getSubtitle());
            ((TextView) view.findViewById(R.id.tv_alert_warn_detail_content)).setText(warnWeatherPushEntity.getSubDesc());
        }
        return view;
    }
}
