/*
 * Feeds a grid of one folder's images to ImageFolderDeatilsActivity. Each cell is a quarter of the
 * screen width minus spacing, loads a thumbnail, and shows a badge drawn from the shared
 * ChooseUtils selection: numbered when chosen, blank otherwise. Taps go to GridClickListener,
 * which changes the selection and calls back into the activity through the package-visible context
 * field.
 */
package com.pelvivel.jk.weather.modules.feedback.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;
import com.pelvivel.jk.weather.modules.image.ImageFolderDeatilsActivity;
import com.pelvivel.jk.weather.utils.ChooseUtils;
import com.pelvivel.jk.weather.utils.LocalThumbHelper;

import java.util.List;

public class ImageInfoGridAdapter extends BaseAdapter {

    private int itemheight;
    private List<ImageInfoBean> list;
    ImageFolderDeatilsActivity context;

    public ImageInfoGridAdapter(ImageFolderDeatilsActivity context, List<ImageInfoBean> list) {
        this.context = context;
        this.list = list;
        int p = getWidthInPx(context);
        // Four columns share the screen width minus 7dp of spacing; e.g. 1080 px wide at density 3
        // gives (1080 - 21) / 4 = 264 px, with integer division dropping any remainder.
        itemheight = (p - dip2px(context, 7)) / 4;

    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest instead of truncating; e.g. 7dp at
        // density 1.5 is 10.5 + 0.5 = 11 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static final int getWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageInfoBean bean = list.get(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.gv_item_imagedetails_new, null);
            // Set only when a cell is created, so every cell keeps the height computed once in the
            // constructor.
            convertView.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, itemheight));
            GridViewHolder holder = new GridViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.iv);
            holder.count = (TextView) convertView.findViewById(R.id.tv_nums);
            convertView.setTag(holder);
        }

        GridViewHolder holder = (GridViewHolder) convertView.getTag();


        LocalThumbHelper.setImageThumb(holder.image, bean.id);

        if (ChooseUtils.isChooesd(bean)) {
            holder.count.setBackgroundResource(R.mipmap.image_s);
            // chooseIndex is 0-based, so the first chosen image shows 1.
            holder.count.setText((ChooseUtils.chooseIndex(bean) + 1) + "");
        } else {
            // The text is cleared here, so a recycled cell that showed a number does not keep it on
            // the unselected badge.
            holder.count.setBackgroundResource(R.mipmap.image_n);
            holder.count.setText("");
        }

        // A new listener is bound on every call so a recycled cell acts on the bean it now shows,
        // not the one it first showed.
        convertView.setOnClickListener(new GridClickListener(
                this, bean, holder));

        return convertView;
    }

    final class GridViewHolder {
        private ImageView image;
        TextView count;

        private GridViewHolder() {}
    }

}
