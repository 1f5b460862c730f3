/*
 * Turns a tap on a share grid cell into a CustomShareView.performShare call, choosing the platform
 * from the tapped item's share id. Ids 1, 2, 3, 5 and 4 map to WEIXIN, WEIXIN_CIRCLE,
 * WEIXIN_FAVORITE, QQ and QZONE, and any other id does nothing.
 */
package com.pelvivel.share.view;

import android.view.View;
import android.widget.AdapterView;

import com.pelvivel.share.adapter.CustomShare;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final CustomShareView shareView;
    /**
     * A raw List that holds CustomShare items, so each element is cast when it is used.
     */
    final List shareList;

    ItemClickListener(CustomShareView shareView, List shareList) {
        this.shareView = shareView;
        this.shareList = shareList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null or empty list means there are no cells, so there is nothing to look up.
        if (shareList != null && shareList.size() > 0) {

            // The position indexes this list directly. That works because the adapter draws its
            // cells from the same list, in the same order.
            CustomShare customShare = (CustomShare) shareList.get(position);

            if (customShare != null) {
                if (customShare.getShareId() == 1) {
                    shareView.performShare(SHARE_MEDIA.WEIXIN); // 微信
                } else if (customShare.getShareId() == 2) {
                    shareView.performShare(SHARE_MEDIA.WEIXIN_CIRCLE); // 微信圈
                } else if (customShare.getShareId() == 3) {
                    shareView.performShare(SHARE_MEDIA.WEIXIN_FAVORITE); // 微信喜欢
                } else if (customShare.getShareId() == 5) {
                    shareView.performShare(SHARE_MEDIA.QQ); // qq
                } else if (customShare.getShareId() == 4) {
                    shareView.performShare(SHARE_MEDIA.QZONE); // QQ空间
                }
            }
        }
    }
}
