/*
 * Binds news feed entries to rows through BaseMultiItemQuickAdapter, which picks each row's layout
 * from the item type registered in the constructor. convert fills the shared title and source
 * fields, registers the root view for child-click callbacks, and then loads one or three
 * thumbnails with Glide depending on the type.
 */
package com.pelvivel.jk.weather.modules.news.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.entitys.InfoStreamEntity;

import java.util.List;

public class NewsAdapter extends BaseMultiItemQuickAdapter<InfoStreamEntity, BaseViewHolder> {

    private Context context;
    private int cityType = 0;
    public NewsAdapter(Context context,@Nullable List<InfoStreamEntity> data) {
        super(data);
        this.context = context;
        // Each entry's item type must be one of the two registered here, since each maps to its
        // own layout.
        addItemType(InfoStreamEntity.INFO_STREAM_ONE_PIC_ITEM_TYPE, R.layout.item_info_stream_one_pic);
        addItemType(InfoStreamEntity.INFO_STREAM_THREE_PIC_ITEM_TYPE, R.layout.item_info_stream_three_pic);
    }

    public void setCityType(int cityType){
        this.cityType = cityType;
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoStreamEntity item) {
        helper.getAdapterPosition();
        helper.setText(R.id.tv_title, item.getTopic());
        helper.setText(R.id.tv_source_time, item.getSource());
        // Clicks on the root view are delivered through the adapter's child-click listener rather
        // than handled here.
        helper.addOnClickListener(R.id.ll_info_stream_root);
        switch (helper.getItemViewType()) {
            //单图新闻item
            case InfoStreamEntity.INFO_STREAM_ONE_PIC_ITEM_TYPE:
                Log.i("tag", "INFO_STREAM_ONE_PIC_ITEM_TYPE===============" + helper.getLayoutPosition());
                // Requires at least one entry in getMiniImgs; the image cross-fades in as it
                // loads.
                Glide.with(context).load(item.getMiniImgs().get(0).getImsSrc()).transition(new DrawableTransitionOptions().crossFade()).into((ImageView) helper.getView(R.id.img_one));
                break;
            //三图新闻item
            case InfoStreamEntity.INFO_STREAM_THREE_PIC_ITEM_TYPE:
                Log.i("tag", "INFO_STREAM_THREE_PIC_ITEM_TYPE===============" + helper.getLayoutPosition());
                // The three-picture row reads indexes 0 to 2, so the entry must carry at least
                // three mini images or get throws.
                Glide.with(context).load(item.getMiniImgs().get(0).getImsSrc()).transition(new DrawableTransitionOptions().crossFade()).into((ImageView) helper.getView(R.id.img_one));
                Glide.with(context).load(item.getMiniImgs().get(1).getImsSrc()).transition(new DrawableTransitionOptions().crossFade()).into((ImageView) helper.getView(R.id.img_two));
                Glide.with(context).load(item.getMiniImgs().get(2).getImsSrc()).transition(new DrawableTransitionOptions().crossFade()).into((ImageView) helper.getView(R.id.img_three));
                break;
        }
    }

}
