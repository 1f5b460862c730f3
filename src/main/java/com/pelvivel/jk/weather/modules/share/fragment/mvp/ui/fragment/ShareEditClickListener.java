/*
 * Click handler for the idea row: it opens a ShareEditeUtil dialog over the fragment's reminder
 * list, and the fragment receives the picked text through onClick.
 */
package com.pelvivel.jk.weather.modules.share.fragment.mvp.ui.fragment;

import android.view.View;

import com.pelvivel.jk.weather.utils.ShareEditeUtil;

class ShareEditClickListener implements View.OnClickListener {

    final ShareFragment fragment;

    ShareEditClickListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new ShareEditeUtil(v.getContext(), fragment.list, fragment).showDialog();
    }
}
