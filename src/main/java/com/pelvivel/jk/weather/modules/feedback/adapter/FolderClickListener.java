/*
 * Click handler for one folder row: it opens ImageFolderDeatilsActivity from the adapter's context
 * and passes the row's ImageFolderBean as an extra.
 */
package com.pelvivel.jk.weather.modules.feedback.adapter;

import android.content.Intent;
import android.view.View;

import com.pelvivel.jk.weather.modules.feedback.bean.ImageFolderBean;
import com.pelvivel.jk.weather.modules.image.ImageFolderDeatilsActivity;

class FolderClickListener implements View.OnClickListener {

	final ImageFolderListAdapter adapter;
	final ImageFolderBean bean;

	FolderClickListener(ImageFolderListAdapter adapter, ImageFolderBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.context,
				ImageFolderDeatilsActivity.class);
		// The receiving activity has to read this extra back under the same "bean" key.
		intent.putExtra("bean", bean);

		adapter.context.startActivity(intent);
	}

}
