/*
 * Holds the single text view of one hourly item, bound by ButterKnife in the constructor.
 */
package com.pelvivel.jk.weather.modules.home.fragment.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;

public class HourViewHolder {
    @BindView(R.id.tv_hour)
    public TextView tvHour;

    public HourViewHolder(View view) {
        ButterKnife.bind(this,view);
    }

}
