/*
 * Shows a dialog anchored at the bottom of the screen with a grid of share targets, and sends a
 * ShareEntity to the chosen target through the Umeng ShareAction API. The grid's list comes from
 * CustomShareUtils for the stored share id, and ItemClickListener turns a tapped cell into a
 * performShare call. singleShare skips the grid and picks the target from the entity's shareType.
 * One ShareListener reports each outcome with a toast; on success it also calls the optional
 * JBCallback and closes the dialog.
 */
package com.pelvivel.share.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.jalvono.frame.utils.ToastUtils;
import com.apkfuns.jsbridge.module.JBCallback;
import com.pelvivel.share.R;
import com.pelvivel.share.adapter.CustomShare;
import com.pelvivel.share.adapter.ShareGridviewAdapter;
import com.pelvivel.share.entity.ShareEntity;
import com.pelvivel.share.utils.CustomShareUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class CustomShareView extends Dialog {

    private Activity mActivity;
    private String mShareId;
    private ShareEntity mShareEntity;
    /**
     * Null unless the four-argument constructor is used. When set, it is applied with an empty
     * string after a successful share.
     */
    private JBCallback jbCallback;
    private UMShareListener mShareListener;

    private ShareGridview mShareGridview;
    private ShareGridviewAdapter mShareGridviewAdapter;

    public CustomShareView(Activity activity, String shareId, ShareEntity shareEntity) {
        super(activity, R.style.SharePopupDialog);
        this.mActivity = activity;
        this.mShareId =shareId;
        this.mShareEntity = shareEntity;
        this.mShareListener = new ShareListener();
    }

    /**
     * @param activity 上下文
     * @param shareId 分享关系ID
     * @param shareEntity 分享实体
     * @param jbCallback jbCallback回调
     */
    public CustomShareView(Activity activity, JBCallback jbCallback, String shareId, ShareEntity shareEntity) {
        super(activity, R.style.SharePopupDialog);
        this.mActivity = activity;
        this.jbCallback = jbCallback;
        this.mShareId =shareId;
        this.mShareEntity = shareEntity;
        this.mShareListener = new ShareListener();
    }

    /**
     * Leaves the share id and entity null, so performShare returns early until singleShare sets an
     * entity.
     */
    public CustomShareView(Activity activity) {
        super(activity, R.style.SharePopupDialog);
        this.mActivity = activity;
        this.mShareListener = new ShareListener();
    }

    // 初始化分享弹窗
    private void initPopupWindow() {

        // Stretches the window to full width at the bottom of the screen, with its height
        // following the content.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // 设置可以取消
        this.setCanceledOnTouchOutside(true);

        List<CustomShare> customShareList = CustomShareUtils.getCustomShare(mShareId);

        mShareGridview = (ShareGridview) findViewById(R.id.share_gridview);
        mShareGridviewAdapter = new ShareGridviewAdapter(getContext(), customShareList);
        mShareGridview.setAdapter(mShareGridviewAdapter);
        mShareGridview.setOnItemClickListener(new ItemClickListener(this, customShareList));

    }

    /**
     * @param mediaType 分享类型
     */
    final void performShare(SHARE_MEDIA mediaType) {
        // Without an activity or an entity there is nothing to share, so the call is dropped
        // silently.
        if (mActivity == null || mShareEntity == null) {
            return;
        }

        // When all three text fields are empty, only getShareImage is shared. If any one of them
        // is present, a web share is built instead.
        if (TextUtils.isEmpty(mShareEntity.getTitle()) && TextUtils.isEmpty(mShareEntity.getDesc()) && TextUtils.isEmpty(mShareEntity.getLink())) {
            // 纯图片分享
            new ShareAction(mActivity).setPlatform(mediaType).setCallback(mShareListener)
                    .withMedia(mShareEntity.getShareImage()).share();

        } else {
            // In the web branch, link becomes the target URL, imgsUrl is loaded as the thumbnail,
            // and title and desc fill in the card text.
            UMWeb mWeb = new UMWeb(mShareEntity.getLink());
            mWeb.setThumb( new UMImage(mActivity, mShareEntity.getImgsUrl()));
            mWeb.setTitle(mShareEntity.getTitle());
            mWeb.setDescription(mShareEntity.getDesc());
            new ShareAction(mActivity).setPlatform(mediaType).setCallback(mShareListener)
                    .withMedia(mWeb).share();

        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_dialog_layout);
        // The content view has to be set first, because initPopupWindow looks up the grid inside
        // it with findViewById.
        initPopupWindow();
    }

    /**
     * Works without showing the dialog. It replaces the activity and the entity, then maps
     * shareType 1 to 5 to a platform, and any other type does nothing.
     */
    public void singleShare(Context context, ShareEntity shareEntity) {
        if (context != null && shareEntity != null) {
            // This cast throws ClassCastException if context is not an Activity.
            this.mActivity = (Activity) context;
            this.mShareEntity = shareEntity;

            switch (this.mShareEntity.getShareType()) {
                case 1:
                    performShare(SHARE_MEDIA.WEIXIN); // 微信
                    break;
                case 2:
                    performShare(SHARE_MEDIA.WEIXIN_CIRCLE); // 微信圈
                    break;
                case 3:
                    performShare(SHARE_MEDIA.WEIXIN_FAVORITE); // 微信喜欢
                    break;
                case 4:
                    performShare(SHARE_MEDIA.QZONE); // QQ空间
                    break;
                case 5:
                    performShare(SHARE_MEDIA.QQ); // qq
                    break;
            }
        }
    }

    private class ShareListener implements UMShareListener {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }


        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Only a successful share calls jbCallback, with an empty string as the payload, and
            // only success closes the dialog.
            if(jbCallback!=null){
                jbCallback.apply("");
            }

            ToastUtils.setToastStrShort("分享成功啦");
            dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Failure and cancel only show a toast and leave the dialog open.
            ToastUtils.setToastStrShort("分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.setToastStrShort("分享取消啦");
        }
    }
}
