/*
 * Lists image folders in a BaseAdapter. Each row shows the folder's first image as a thumbnail,
 * its name and its image count, and gets a FolderClickListener that opens that folder's details.
 * The context field is package-visible so the listener can start activities from it.
 */
package com.pelvivel.jk.weather.modules.feedback.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageFolderBean;
import com.pelvivel.jk.weather.utils.LocalThumbHelper;

import java.util.List;

public class ImageFolderListAdapter extends BaseAdapter {
	Context context;
	private List<ImageFolderBean> list;

	public ImageFolderListAdapter(Context context, List<ImageFolderBean> list) {
		this.context = context;
		this.list = list;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ImageFolderBean bean = list.get(position);
		// Rows are inflated once and their views cached in a FolderViewHolder tag, so recycled
		// rows skip the inflate and findViewById work.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.lv_item_imagefolder, null);
			FolderViewHolder holder = new FolderViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.count = (TextView) convertView.findViewById(R.id.count);
			convertView.setTag(holder);
		} 

		FolderViewHolder holder = (FolderViewHolder) convertView.getTag();/**获取需要显示的缩略图*/

		// Needs every folder to hold at least one image, since the thumbnail comes from index 0 of
		// its list.
		LocalThumbHelper.setImageThumb(holder.icon, bean.getImages()
				.get(0).id);

		holder.name.setText(bean.getName());

		// The count is shown in parentheses; e.g. a folder of 12 images reads (12).
		holder.count.setText("(" + bean.getImages().size() + ")");

		convertView.setOnClickListener(new FolderClickListener(this, bean));

		return convertView;
	}

	private final class FolderViewHolder {
		private ImageView icon;

		private TextView name;

		private TextView count;
	}

}
