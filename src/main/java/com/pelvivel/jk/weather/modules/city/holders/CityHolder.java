/*
 * Row holder for CityEntity data. Its single TextView field is assigned by CityHolder_ViewBinding,
 * which finds tv_province_name in the row view given to the constructor.
 */
package com.pelvivel.jk.weather.modules.city.holders;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvono.frame.holder.BaseHolder;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.city.entitys.CityEntity;

/**
 * 城市列表
 */
public class CityHolder extends BaseHolder<CityEntity> {
  @BindView(R.id.tv_province_name)
  TextView tvProvinceName;
    public CityHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull CityEntity data, int position) {
    }
}
