/*
 * Binds a feed video entry to a row that holds an IjkVideoView and its controller. The constructor
 * sizes the player to screen width at 16:9, then creates one NewsStandardVideoController and
 * attaches it. setData reconfigures that same controller for the new position, fills title,
 * author, play count and duration, loads the cover and avatar through Glide, sets the URL and
 * replaces the state listener. Because holders are recycled, the text fields and URL are reset on
 * empty input rather than keeping the previous entry's values. The controller's ad-success
 * callback hides the title and duration.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvono.frame.utils.LogUtils;
import com.jalvono.frame.utils.ThirdViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.controller.NewsStandardVideoController;
import com.pelvivel.jk.weather.modules.news.entitys.ResponseVideoDataEntity;
import com.pelvivel.jk.weather.modules.news.listener.OnAdAddTimerListener;
import com.pelvivel.jk.weather.modules.news.listener.OnAdPauseCancleListener;
import com.pelvivel.jk.weather.modules.news.listener.VideoBackgroudAdsFailCallBack;
import com.pelvivel.jk.weather.modules.news.listener.VideoBackgroudAdsSuccessCallBack;
import com.pelvivel.jk.weather.modules.widget.CircleImageView;

public class InfoStreamVideoHolder extends RecyclerView.ViewHolder implements OnAdAddTimerListener, VideoBackgroudAdsSuccessCallBack, VideoBackgroudAdsFailCallBack {

    /**
     * Log tag for the setData trace.
     */
    private static final String TAG ="InfoStreamVideoHolder" ;
    @BindView(R.id.video_item_player)
    IjkVideoView ijkVideoView;
    @BindView(R.id.video_item_title)
    TextView videoItemTitle;
    @BindView(R.id.video_item_time)
    TextView videoItemTime;
    @BindView(R.id.tv_no_wifi)
    TextView tvNoWifi;
    @BindView(R.id.rl_no_wifi_hint_layout)
    RelativeLayout rlNoWifiHintLayout;
    @BindView(R.id.btn_continue_play)
    Button btnContinuePlay;
    @BindView(R.id.iv_author_avatar)
    CircleImageView ivAuthorAvatar;
    @BindView(R.id.tv_author_name)
    TextView tvAuthorName;
    @BindView(R.id.tv_play_count)
    TextView tvPlayCount;
    @BindView(R.id.rl_video_bottom_layout)
    RelativeLayout rlVideoBottomLayout;

    @BindView(R.id.ll_ads_content_layout)
    LinearLayout llAdsContentLayout;

    /**
     * Options for the cover image: center crop, DiskCacheStrategy.ALL caching, the white_a30 color
     * while loading, for a null model and on error, high priority and no transition animation.
     */
    RequestOptions requestOptions = new RequestOptions()
            .transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop())
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .placeholder(R.color.white_a30)
            .fallback(R.color.white_a30)
            .error(R.color.white_a30)
            .priority(Priority.HIGH)
            .dontAnimate();
    /**
     * Avatar options: the default avatar mipmap covers loading, a null model and errors.
     */
    RequestOptions avatorRequestOptions = new RequestOptions()
            .placeholder(R.mipmap.infostream_video_avator_default)
            .fallback(R.mipmap.infostream_video_avator_default)
            .error(R.mipmap.infostream_video_avator_default);
    /**
     * Created once in the constructor and reused; setData overwrites its listeners and views on
     * every bind.
     */
    private NewsStandardVideoController controller;

    public InfoStreamVideoHolder(Context context, @NonNull View itemView) {
        super(itemView);
        ThirdViewUtils.bindTarget(this, itemView);

        // full-width player with a 16:9 height
        int width = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
        // Integer math truncates and then adds one pixel: a width of 1080 gives 1080*9/16 = 607,
        // so the height is 608.
        ijkVideoView.setLayoutParams(new RelativeLayout.LayoutParams(
                width, width * 9 / 16 + 1));

        controller = new NewsStandardVideoController(context);
        controller.setmOutTitle(videoItemTitle);
        ijkVideoView.setVideoController(controller);
        // Done once per holder in the constructor, not on each bind.
        ijkVideoView.addToVideoViewManager();
    }

    /**
     * pos is handed to the controller together with this holder as its ad timer listener.
     */
    public void setData(ResponseVideoDataEntity.InfoStreamVideoEntity data, int pos) {
        LogUtils.d(TAG, "setData");
        if (data == null) return;

        // Clears any completion view left from the previous video on this recycled holder.
        controller.setVideoCompleteVisibility(false);
        controller.setOnAdTimerListener(this, pos);
        controller.setVideoContent(rlVideoBottomLayout);
        controller.setAdContent(llAdsContentLayout);
        controller.setVideoBackgroudAdsSuccessCallBack(this);
        controller.setVideoBackgroudAdsFailCallBack(this);
        controller.setVideoSize(data.getSize());

        // TextUtils.isEmpty covers both null and "", and either one becomes "" so no text from the
        // previous entry stays on screen.
        if (!TextUtils.isEmpty(data.getTitle())) {
            videoItemTitle.setText(data.getTitle());
        } else {
            videoItemTitle.setText("");
        }
        if (!TextUtils.isEmpty(data.getNickname())) {
            tvAuthorName.setText(data.getNickname());
        } else {
            tvAuthorName.setText("");
        }

        // Zero still shows a count, and 1200 becomes "1200次播放"; only a negative value clears the
        // text.
        if (data.getWatchedTimes() >= 0) {
            tvPlayCount.setText(data.getWatchedTimes() + "次播放");
        } else {
            tvPlayCount.setText("");
        }

        // With no duration the view is set to GONE rather than INVISIBLE, so it takes no space.
        if (!TextUtils.isEmpty(data.getDuration())) {
            videoItemTime.setVisibility(View.VISIBLE);

            videoItemTime.setText(data.getDuration());
        } else {
            videoItemTime.setVisibility(View.GONE);
        }

        // The cover goes into the controller's thumb view; thumbnail(0.1f) shows a copy at a tenth
        // of the size first. Without a cover, no load starts.
        if (!TextUtils.isEmpty(data.getCoverImage())) {
            Glide.with(itemView.getContext())
                               .load(data.getCoverImage())
                               .apply(requestOptions)
                               .thumbnail(0.1f)
                    .into(controller.getThumb());
        }

        if (!TextUtils.isEmpty(data.getAvatar())) {
            Glide.with(itemView.getContext())
                               .load(data.getAvatar())
                               .apply(avatorRequestOptions)
                               .into(ivAuthorAvatar);
        }

        // The thumb is made visible only when nothing is playing, so it never covers a running
        // video.
        if (!ijkVideoView.isPlaying()){
            controller.getThumb().setVisibility(View.VISIBLE);
        }
        controller.setVideoProgressCallback(new InfoStreamVideoProgressCallback(this));
        // An empty URL clears the previous url on the player.
        if (!TextUtils.isEmpty(data.getUrl())) {
            ijkVideoView.setUrl(data.getUrl());
        } else {
            ijkVideoView.setUrl("");
        }

        ijkVideoView.setScreenScale(0);
        // Clearing first keeps one state listener per holder; without it, every rebind would add
        // another.
        ijkVideoView.clearOnVideoViewStateChangeListeners();
        ijkVideoView.addOnVideoViewStateChangeListener(new InfoStreamVideoStateListener(this));

    }

    @Override
    public void showAd(int position, TTFeedAd nativeAd) {

    }

    @Override
    public void hideAd(int coordinate) {

    }

    @Override
    public void showAdMore(int coordinate, TTFeedAd view, OnAdPauseCancleListener listener) {

    }

    @Override
    public void clickTime(int coordinate, TTFeedAd nativeAd) {

    }

    /**
     * Reached through the success callback registered on the controller in setData; hides the
     * duration and title views.
     */
    @Override
    public void successCall() {
        videoItemTime.setVisibility(View.GONE);
        videoItemTitle.setVisibility(View.GONE);
    }

    @Override
    public void failCall() {

    }
}
