/*
 * Grid adapter that shows config entries four to a row. Each cell's height is a quarter of the
 * screen width less 20dp, and each cell shows the entry's name and an icon loaded by Glide from
 * its icon URL, with a stand-by image chosen from keywords in the name. The right edge view is
 * hidden in the last column and the bottom one in the last row, using LINES set at construction.
 * Cell clicks go to an AdClickListener carrying the URL and position.
 */
package com.pelvivel.jk.weather.modules.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.LivingTipsDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 测算按钮的每个item
 */
public class CesuanAdapter extends BaseAdapter {

    private static final String TAG = "CesuanAdapter";

    /**
     * Cell height in pixels: (screen width minus 20dp) / 4; e.g. a 1080px screen with 20dp = 60px
     * gives 1020 / 4 = 255.
     */
    private int width;

    private static final int COUNT_PER_LINE = 4;

    Context context;

    /**
     * Static, so it is shared by every instance and holds the row count from the most recently
     * constructed adapter; setList leaves it unchanged.
     */
    private static int LINES;

    List<ConfigEntity.AttributeMapBean> list = new ArrayList<>();

    public CesuanAdapter(List<ConfigEntity.AttributeMapBean> beans, boolean isCs, Context context) {
        this.list = beans;
        this.context = context;
        this.width = (DisplayUtil.getWidthPixels(this.context) - DisplayUtil.dp2px(this.context, 20)) / COUNT_PER_LINE;
        // Ceiling division: 9 entries give (9 + 3) / 4 = 3 rows, 8 give 2, and an empty list gives
        // 0.
        LINES = (list.size() + COUNT_PER_LINE - 1) / COUNT_PER_LINE;
    }

    public CesuanAdapter(List<ConfigEntity.AttributeMapBean> beans, Context context) {
        this.list = beans;
        this.context = context;
        this.width = (DisplayUtil.getWidthPixels(this.context) - DisplayUtil.dp2px(this.context, 20)) / COUNT_PER_LINE;
        LINES = (list.size() + COUNT_PER_LINE - 1) / COUNT_PER_LINE;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder vh = null;
        // Recycled views reuse the holder stored in their tag; new ones are inflated and bound
        // once.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cesuan_item_layout, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }


        // The height is set on every call, so inflated and recycled cells both get the computed
        // size.
        LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams) vh.llItem1.getLayoutParams();
        lps.height = width;
        lps.width = ViewGroup.LayoutParams.MATCH_PARENT;
        vh.llItem1.setLayoutParams(lps);

        // position % 4 == 3 is the fourth column, which has no right neighbour; the literal 4
        // matches COUNT_PER_LINE.
        if (position % 4 == 3) {
            vh.viewRight.setVisibility(View.INVISIBLE);
        } else {
            vh.viewRight.setVisibility(View.VISIBLE);
        }

        // position / 4 + 1 is the 1-based row; e.g. with 9 entries LINES is 3, so only position 8
        // hides its bottom view.
        if (LINES == position / 4 + 1) {
            vh.viewBottom.setVisibility(View.INVISIBLE);
        } else {
            vh.viewBottom.setVisibility(View.VISIBLE);
        }

        vh.tvTitle1.setText(list.get(position).name);

        final String title = list.get(position).name;
        final String desUrl = list.get(position).iconUrl;

        RequestOptions mOptions;

        // Keywords are tested in order, so a name containing both 桃花 and 事业 gets the love icon; 运势
        // shares the work icon and any other name gets the default background.
        if (title.contains("桃花")) {
            mOptions = new RequestOptions()
                    .placeholder(R.mipmap.love_icon)
                    .fallback(R.mipmap.love_icon)
                    .error(R.mipmap.love_icon);
        } else if (title.contains("事业")) {
            mOptions = new RequestOptions()
                    .placeholder(R.mipmap.work_icon)
                    .fallback(R.mipmap.work_icon)
                    .error(R.mipmap.work_icon);
        } else if (title.contains("运势")) {
            mOptions = new RequestOptions()
                    .placeholder(R.mipmap.work_icon)
                    .fallback(R.mipmap.work_icon)
                    .error(R.mipmap.work_icon);
        } else if(title.contains("解密")){
            mOptions = new RequestOptions()
                    .placeholder(R.mipmap.name_icon)
                    .fallback(R.mipmap.name_icon)
                    .error(R.mipmap.name_icon);
        }else {
            mOptions = new RequestOptions()
                    .placeholder(R.mipmap.cesuan_default_bg)
                    .fallback(R.mipmap.cesuan_default_bg)
                    .error(R.mipmap.cesuan_default_bg);
        }

        // The chosen image is shown while loading, when desUrl is null, and when the load fails.
        Glide.with(context)
                .load(desUrl)
                .apply(mOptions)
                .into(vh.ivItem1);

        // A new listener is made on each bind, so it carries this cell's URL and position even
        // when the view is recycled.
        vh.llItem1.setOnClickListener(new AdClickListener(this, desUrl, position));
        return convertView;
    }


    /**
     * Swaps the data without notifying the view and without recomputing LINES.
     */
    public void setList(List<ConfigEntity.AttributeMapBean> list) {
        this.list = list;
    }


    /**
     * Its fields are filled by the generated binding when ButterKnife.bind runs in the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.iv_item1)
        ImageView ivItem1;
        @BindView(R.id.tv_title1)
        TextView tvTitle1;
        @BindView(R.id.ll_item1)
        LinearLayout llItem1;
        @BindView(R.id.view_right)
        View viewRight;
        @BindView(R.id.view_bottom)
        View viewBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static final Gson gson = new Gson();

    LivingTipsDialog ingDialog;
}
