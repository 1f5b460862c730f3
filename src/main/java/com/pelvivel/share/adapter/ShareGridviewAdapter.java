/*
 * Feeds a list of CustomShare items to a grid and draws one icon and label per item from its share
 * id. ItemClickListener gets the same list, so a cell's position finds the same item on click.
 */
package com.pelvivel.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.share.R;

import java.util.List;

public class ShareGridviewAdapter extends BaseAdapter {
    private Context mContext;
    private List<CustomShare> mCustomShareList;

    public ShareGridviewAdapter(Context context, List<CustomShare> mCustomShareList) {
        this.mContext = context;
        this.mCustomShareList = mCustomShareList;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero cells.
        if (mCustomShareList != null && mCustomShareList.size() > 0)
            return mCustomShareList.size();
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (mCustomShareList != null && mCustomShareList.size() > 0)
            return mCustomShareList.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, because the click handler looks items up by position instead.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its two views are cached in the tag once. A recycled row
        // reuses the cached views, so initData has to overwrite both of them.
        if (convertView == null) {
            // Inflating with a null parent means the inflater does not apply layout parameters
            // from the item's root element.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.share_view_item, null);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.share_iv);
            viewHolder.label = (TextView) convertView.findViewById(R.id.share_text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        initData(viewHolder, mCustomShareList.get(position));

        return convertView;
    }


    private void initData(ViewHolder holder, CustomShare customShare) {

        // Ids 1, 2, 5 and 4 each pick a matching drawable and string. Any other id changes neither
        // view.
        if (customShare.getShareId() == 1) {
            holder.icon.setImageResource(R.drawable.umeng_socialize_wechat);
            holder.label.setText(R.string.umeng_socialize_text_weixin_key);
        } else if (customShare.getShareId() == 2) {
            holder.icon.setImageResource(R.drawable.umeng_socialize_wxcircle);
            holder.label.setText(R.string.umeng_socialize_text_weixin_circle_key);
        } else if (customShare.getShareId() == 5) {
            holder.icon.setImageResource(R.drawable.umeng_socialize_qq);
            holder.label.setText(R.string.umeng_socialize_text_qq_key);
        } else if (customShare.getShareId() == 4) {
            holder.icon.setImageResource(R.drawable.umeng_socialize_qzone);
            holder.label.setText(R.string.umeng_socialize_text_qq_zone_key);
        }

    }

    /**
     * Caches the row's icon and label, so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        ImageView icon;
        TextView label;
    }
}
