/*
 * Binds a news-feed entry with three pictures. The constructor wires the annotated fields to
 * itemView. setData writes the topic and source text and loads mini images 0, 1 and 2 into the
 * three image views, using one shared center-crop plus 5dp rounded-corner option. It then sets a
 * click listener that carries the entry.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvono.frame.utils.ThirdViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.entitys.InfoStreamEntity;
import com.pelvivel.jk.weather.utils.CommonUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;

public class InfoStreamThreePicHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_source_time)
    TextView tvSourceTime;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.img_three)
    ImageView imgThree;
    @BindView(R.id.ll_info_stream_root)
    LinearLayout llItem;

    /**
     * Built after super(itemView) has set itemView, so its context is usable for the dp-to-pixel
     * conversion; this one instance is reused for all three loads.
     */
    RequestOptions requestOptions = new RequestOptions()
            .transforms(
                    new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5)));


    public InfoStreamThreePicHolder(@NonNull View itemView) {
        super(itemView);
        ThirdViewUtils.bindTarget(this, itemView);
    }

    public void setData(InfoStreamEntity data) {
        // A null entry updates nothing and sets no listener.
        if (data == null) {
            return;
        }
        tvTitle.setText(data.getTopic());
        tvSourceTime.setText(data.getSource());

        // Only emptiness is checked, so get(1) and get(2) need a list with at least three entries;
        // a shorter one throws IndexOutOfBoundsException there. A null element only skips its own
        // image view.
        if (!CommonUtils.isListNullOrEmpty(data.getMiniImgs())) {
            InfoStreamEntity.ImgEntity one = data.getMiniImgs().get(0);
            if (one != null) {
                Glide.with(itemView.getContext())
                                   .load(one.getImsSrc())
                                   .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade())
                                   .apply(requestOptions)
                                   .into(imgOne);
            }

            InfoStreamEntity.ImgEntity two = data.getMiniImgs().get(1);
            if (two != null) {
                Glide.with(itemView.getContext())
                                   .load(two.getImsSrc())
                                   .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade())
                                   .apply(requestOptions)
                                   .into(imgTwo);
            }

            InfoStreamEntity.ImgEntity three = data.getMiniImgs().get(2);
            if (three != null) {
                Glide.with(itemView.getContext())
                                   .load(three.getImsSrc())
                                   .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade())
                                   .apply(requestOptions)
                                   .into(imgThree);
            }
        }

        // A new listener on each bind sends clicks to the current entry rather than one this
        // recycled holder showed earlier.
        llItem.setOnClickListener(new InfoStreamThreePicClickListener(this, data));
    }
}
