/*
 * Binds a news-feed entry that has a single picture to its row. The constructor wires the
 * annotated view fields to itemView. setData then writes the title and source text, loads the
 * first mini image through Glide and attaches a click listener that carries the entry. The shared
 * requestOptions center-crop each image and then round its corners by 5dp.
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

public class InfoStreamOnePicHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_source_time)
    TextView tvSourceTime;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.ll_info_stream_root)
    LinearLayout llItem;

    /**
     * Field initializers run after super(itemView), so itemView and its context are already set
     * here; the 5dp radius is converted to pixels once per holder.
     */
    RequestOptions requestOptions = new RequestOptions()
            .transforms(
                    new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5)))
            ;

    public InfoStreamOnePicHolder(@NonNull View itemView) {
        super(itemView);
        // Must run before setData, which reads the bound view fields.
        ThirdViewUtils.bindTarget(this, itemView);
    }

    public void setData(InfoStreamEntity data) {
        // A null entry leaves the row as it was and sets no new click listener.
        if (data == null) {
            return;
        }


        tvTitle.setText(data.getTopic());
        tvSourceTime.setText(data.getSource());
        // Only index 0 is used; a null or empty list, or a null first element, starts no image
        // load.
        if (!CommonUtils.isListNullOrEmpty(data.getMiniImgs())) {
            InfoStreamEntity.ImgEntity imgEntity = data.getMiniImgs().get(0);
            if (imgEntity != null) {
                com.bumptech.glide.load.resource.bitmap.RoundedCorners roundTransform = new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 4));
                Glide.with(itemView.getContext())
                                   .load(imgEntity.getImsSrc())
                                   .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade())
                                   .apply(requestOptions)
                                   .into(imgOne);
            }
        }

        // A fresh listener on each bind ties clicks to the entry shown now, not to one this
        // recycled holder showed before.
        llItem.setOnClickListener(new InfoStreamOnePicClickListener(this, data));
    }
}
