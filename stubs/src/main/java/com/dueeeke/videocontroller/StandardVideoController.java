// Stand-in for the app's copy of DKPlayer 2.x's standard controller (com.dueeeke.videocontroller),
// not served by any registry, with the copy's ad hooks. Its views are made in code: the cover
// (thumb), the title, the full-screen button, the "complete" layer and the ad layer (flAdContent)
// that subclasses fill. A tap starts the video or pauses it. The cover shows while idle and hides
// while playing. The ad hooks (for the copy's after-video ad) do nothing here and are there for
// subclasses to override; the stand-in player never completes a video, so none calls them.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videocontroller.callback.VideoProgressCallback;
import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;

public class StandardVideoController extends BaseVideoController {

    protected TextView mTitle;
    protected ImageView mFullScreenButton;
    /** Public: the app's ad-timer and click helpers (not subclasses) show it. */
    public View mCompleteContainer;
    protected FrameLayout flAdContent;
    private final ImageView mThumb;
    private final TextView mVideoSize;
    private TextView mOutTitle;
    private VideoProgressCallback mVideoProgressCallback;

    public StandardVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mThumb = new ImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitle = new TextView(context);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mVideoSize = new TextView(context);
        addView(mVideoSize, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mFullScreenButton = new ImageView(context);
        addView(mFullScreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        mCompleteContainer = new LinearLayout(context);
        mCompleteContainer.setVisibility(GONE);
        addView(mCompleteContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        flAdContent = new FrameLayout(context);
        flAdContent.setVisibility(GONE);
        addView(flAdContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMediaPlayer == null) {
                    return;
                }
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                } else {
                    mMediaPlayer.start();
                }
            }
        });
    }

    public ImageView getThumb() {
        return mThumb;
    }

    public void setVideoProgressCallback(VideoProgressCallback callback) {
        this.mVideoProgressCallback = callback;
    }

    public void setVideoCompleteVisibility(boolean visible) {
        mCompleteContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setVideoSize(String size) {
        mVideoSize.setText(size);
    }

    public void setmOutTitle(TextView outTitle) {
        this.mOutTitle = outTitle;
    }

    @Override
    public void setPlayState(int playState) {
        switch (playState) {
            case IjkVideoView.STATE_IDLE:
                mThumb.setVisibility(VISIBLE);
                mCompleteContainer.setVisibility(GONE);
                break;
            case IjkVideoView.STATE_PLAYING:
                mThumb.setVisibility(GONE);
                mCompleteContainer.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    protected void requestLoadVideoBackgroudAds() {
    }

    protected void loadVideoBackgroudAdsSuccess() {
    }

    protected void loadVideoBackgroudAdsFail() {
    }
}
