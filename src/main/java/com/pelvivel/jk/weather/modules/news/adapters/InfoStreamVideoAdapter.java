/*
 * Feeds a RecyclerView of recommended videos mixed with two kinds of native feed ads. Videos and
 * ads are kept in separate lists, and changeDatas merges them into the single raw list datas that
 * the RecyclerView reads, placing each ad at a fixed index chosen by its slot id. getItemViewType
 * checks the class of each datas entry, and for ads the ad's own media mode, to pick a view-type
 * constant. onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the entry
 * to the holder it created. Each method that changes the lists, except changeDatas itself, calls
 * notifyDataSetChanged afterwards, so the whole list is rebound.
 */
package com.pelvivel.jk.weather.modules.news.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.entitys.InfoNativeUnifiedAd;
import com.pelvivel.jk.weather.modules.news.entitys.InfoStreamAd;
import com.pelvivel.jk.weather.modules.news.entitys.InfoTTFeedAd;
import com.pelvivel.jk.weather.modules.news.entitys.ResponseVideoDataEntity;
import com.pelvivel.jk.weather.modules.news.holders.InfoStreamVideoHolder;
import com.pelvivel.jk.weather.modules.news.holders.VideoAdsHolder;
import com.pelvivel.jk.weather.modules.news.holders.VideoYouAdsHolder;
import com.pelvivel.jk.weather.modules.news.holders.YouVideoAdsHolder;
import com.pelvivel.jk.weather.utils.CommonUtils;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 推荐视频适配层
 */
public class InfoStreamVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mixed list of video entities and ad wrappers in display order; it is the only list
     * getItemCount, getItemViewType and onBindViewHolder read, so every adapter position indexes
     * into it.
     */
    private List datas = new LinkedList<>();
    private Context context;

    /**
     * Fallback type for a null or unrecognised entry; onCreateViewHolder gives it a blank holder.
     */
    public static final int EMPTY_ITEM_TYPE = 0;
    public static final int INFO_STREAM_VIDEO_ITEM_TYPE = 1; //视频普通Item样式
    //广告类型
    public static final int INFO_STREAM_VIDEO_PIC_ADS_ITEM_TYPE = 11; //视频大图广告样式
    /**
     * Types 11 and 14 share VideoAdsHolder and one layout, while 21 and 24 each get their own
     * holder and layout.
     */
    public static final int INFO_STREAM_VIDEO_VIDEO_ADS_ITEM_TYPE = 14;//视频广告
    public static final int INFO_STREAM_VIDEO_YLH_PIC_ADS_ITEM_TYPE = 21;//优量汇视频大图广告样式
    public static final int INFO_STREAM_VIDEO_YLH_VIDEO_ADS_ITEM_TYPE = 24;//优量汇视频广告样式

    /**
     * Source of truth for videos: changeDatas rebuilds datas from this list, so anything placed
     * only into datas is lost on the next merge.
     */
    private List<ResponseVideoDataEntity.InfoStreamVideoEntity> mInfoStreamEntities = new ArrayList<>();    //不包含广告的推荐视频数据源
    /**
     * Ads waiting to be merged; changeDatas sorts this list in place and reads each ad's id to
     * find its index.
     */
    private List<InfoStreamAd> mInfoStreamAd = new ArrayList<>();   //广告数据源
    private static final String TAG = "InfoStreamVideoAdapter";


    public InfoStreamVideoAdapter(Context context) {
        this.context = context;
    }

    public void requestInsertAdsToDatas() {
    }


    /**
     * Replaces only the displayed list; mInfoStreamEntities and mInfoStreamAd are left as they
     * were, so a later changeDatas rebuilds datas from them and drops what was passed here.
     */
    public void setDatas(List datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void addInfoStreamVideoEntities(List<ResponseVideoDataEntity.InfoStreamVideoEntity>
                                                   infoStreamEntities) {
        LogUtils.d(TAG, "InfoStreamVideoAdapter->addInfoStreamVideoEntities()->前，mInfoStreamEntities.size:" + mInfoStreamEntities.size() + ",datas.size:" + datas.size());
        // Appends to both lists without re-running changeDatas, so ads already in datas keep their
        // indexes and the new videos follow at the end; they get ads only on the next merge.
        mInfoStreamEntities.addAll(infoStreamEntities);
        datas.addAll(infoStreamEntities);
        LogUtils.d(TAG, "InfoStreamVideoAdapter->addInfoStreamVideoEntities()->后，mInfoStreamEntities.size:" + mInfoStreamEntities.size() + ",datas.size:" + datas.size());
        notifyDataSetChanged();
    }

    public void setInfoStreamVideoEntities(List<ResponseVideoDataEntity.InfoStreamVideoEntity>
                                                   infoStreamEntities) {
        LogUtils.d(TAG, "InfoStreamVideoAdapter->setInfoStreamVideoEntities");
        mInfoStreamEntities.clear();
        mInfoStreamEntities.addAll(infoStreamEntities);
        // datas now holds videos only; the ads stay in mInfoStreamAd and return only when
        // changeDatas runs again.
        datas.clear();
        datas.addAll(mInfoStreamEntities);
        notifyDataSetChanged();
    }

    public void setInfoTTFeedAds(List<InfoTTFeedAd> ttFeedAds) {
        LogUtils.d(TAG, "InfoStreamVideoAdapter->setInfoTTFeedAds");
        // Clearing first replaces the ad set rather than adding to it, and the merge runs before
        // the notify so the RecyclerView reads the new layout.
        mInfoStreamAd.clear();
        mInfoStreamAd.addAll(ttFeedAds);
        changeDatas();
        notifyDataSetChanged();
    }

    /**
     * 插入广告数据到数据源到指定的index
     */
    public boolean requestInsertInfoStreamAd(InfoStreamAd infoStreamAd) {

        LogUtils.d(TAG, "InfoStreamVideoAdapter->requestInsertInfoStreamAd");
        // A null ad is refused with false and nothing changes.
        if (infoStreamAd == null)
            return false;
        // With no ads held yet, the first one is always accepted.
        if (CommonUtils.isListNullOrEmpty(mInfoStreamAd)) {
            insertInfoStreamAd(infoStreamAd);
            return true;
        }

        // 只与第一条已有广告比较
        for (InfoStreamAd streamAd : mInfoStreamAd) {
            if (infoStreamAd.getId() == streamAd.getId()) {
                return false;
            } else {
                insertInfoStreamAd(infoStreamAd);
                return true;
            }
        }
        return false;
    }

    /**
     * Appends the ad, re-merges and rebinds; it never rejects, so the return value is always true.
     */
    private boolean insertInfoStreamAd(InfoStreamAd infoStreamAd) {
        LogUtils.d(TAG, "InfoStreamVideoAdapter->insertInfoStreamAd");
        mInfoStreamAd.add(infoStreamAd);
        changeDatas();
        notifyDataSetChanged();
        return true;
    }

    /**
     * 广告数据插入到列表数据到指定位置p
     */
    public void changeDatas() {
        LogUtils.d(TAG, "InfoStreamVideoAdapter->changeDatas");
        try {
            // Builds into a fresh list so datas is swapped only once the merge finishes; if
            // anything throws before the clear, datas keeps its previous content.
            List list = new ArrayList();
            list.addAll(mInfoStreamEntities);
            if (!CommonUtils.isListNullOrEmpty(mInfoStreamAd)) {
                // Sorting needs InfoStreamAd to be Comparable and sets the order in which ads are
                // inserted, which matters because each insert shifts later items.
                Collections.sort(mInfoStreamAd);
                for (InfoStreamAd ad : mInfoStreamAd) {
                    // Ids outside the listed cases keep -1 and are skipped by the bound check
                    // below.
                    int pos = -1;
                    switch (ad.getId()) {
                        case "YOUR_AD_SLOT_ID_1":
                        case "YOUR_AD_SLOT_ID_2":
                            pos = 1;
                            break;
                        case "YOUR_AD_SLOT_ID_3":
                        case "YOUR_AD_SLOT_ID_4":
                            pos = 6;
                            break;
                        case "YOUR_AD_SLOT_ID_5":
                        case "YOUR_AD_SLOT_ID_6":
                            pos = 11;
                            break;
                    }

                    // The index must be at least 1 and below the current size, so an ad never goes
                    // first or is appended past the end. Example: with 12 videos, an ad for 1 goes
                    // after the first video (size 13), one for 6 then lands after five videos
                    // (size 14), and one for 11 after nine. With only 5 videos and no other ad, an
                    // ad for 6 is dropped because 6 is not below 5. Two ads sharing an index both
                    // go in, the later one ahead.
                    if (pos > 0 && pos < list.size()) {
                        LogUtils.d("InfoStreamVideoAdapterzhangsanttt->changeDatas:" + pos);
                        list.add(pos, ad);
                    }
                }
            }
            // Refilling in place keeps the same datas instance; callers must still notify, since
            // this method does not.
            datas.clear();
            datas.addAll(list);
        } catch (Exception e) {
            LogUtils.d(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        LogUtils.d(TAG, "getItemViewType");
        int itemViewType = EMPTY_ITEM_TYPE;
        try {
            // position must fall within datas; an out-of-range index throws, is caught below, and
            // yields the empty type.
            if (datas.get(position) instanceof ResponseVideoDataEntity.InfoStreamVideoEntity) {
                itemViewType = INFO_STREAM_VIDEO_ITEM_TYPE; //视频普通Item样式
            } else if (datas.get(position) instanceof InfoTTFeedAd) {
                TTNativeAd ttFeedAd = ((InfoTTFeedAd) datas.get(position)).getTtFeedAd();
                // An ad wrapper with no underlying ad falls through as EMPTY_ITEM_TYPE.
                if (ttFeedAd != null) {
                    // 5：视频广告
                    if (ttFeedAd.getImageMode() == 5) {
                        LogUtils.d(TAG, "InfoStreamVideoAdapter->推荐视频请求到穿山甲视频广告");
                        itemViewType = INFO_STREAM_VIDEO_VIDEO_ADS_ITEM_TYPE;
                    } else {
                        LogUtils.d(TAG, "InfoStreamVideoAdapter->推荐视频请求到穿山甲图片广告");
                        itemViewType = INFO_STREAM_VIDEO_PIC_ADS_ITEM_TYPE;

                    }
                }
            } else if (datas.get(position) instanceof InfoNativeUnifiedAd) {
//优量汇两种广告
                InfoNativeUnifiedAd infoNativeUnifiedAd = (InfoNativeUnifiedAd) datas.get(position);
                if (infoNativeUnifiedAd != null) {
                    NativeUnifiedADData adData = infoNativeUnifiedAd.getNativeUnifiedADData();
                    // Missing ad data likewise leaves the empty type.
                    if (adData != null) {
                        // 2：视频广告
                        if (adData.getAdPatternType() == 2) {
                            LogUtils.d(TAG, "InfoStreamVideoAdapter->推荐视频请求到优量汇视频广告");
                            itemViewType = INFO_STREAM_VIDEO_YLH_VIDEO_ADS_ITEM_TYPE;
                        } else {
                            LogUtils.d(TAG, "InfoStreamVideoAdapter->推荐视频请求到优量汇图片广告");
                            itemViewType = INFO_STREAM_VIDEO_YLH_PIC_ADS_ITEM_TYPE;

                        }
                    }
                }

            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
            e.printStackTrace();
        }

        return itemViewType;
    }

    @Override
    public int getItemCount() {
        LogUtils.d(TAG, "getItemCount");

        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LogUtils.d(TAG, "onBindViewHolder");

        // Dispatches by holder class, not view type, so the picture and video ad types that share
        // VideoAdsHolder take the same branch. The blank holder for empty entries matches no
        // branch and binds nothing. Each cast assumes the entry at position is still of the class
        // getItemViewType saw.
        if (holder instanceof InfoStreamVideoHolder) {
            ResponseVideoDataEntity.InfoStreamVideoEntity infoStreamEntity = (ResponseVideoDataEntity.InfoStreamVideoEntity) datas.get(position);
            ((InfoStreamVideoHolder) holder).setData(infoStreamEntity, position);
        } else if (holder instanceof VideoAdsHolder) {
            InfoTTFeedAd infoTTFeedAd = (InfoTTFeedAd) datas.get(position);
            ((VideoAdsHolder) holder).setData(infoTTFeedAd);
        } else if (holder instanceof VideoYouAdsHolder) {
            //优量汇大图
            InfoNativeUnifiedAd infoNativeUnifiedAd = (InfoNativeUnifiedAd) datas.get(position);

            ((VideoYouAdsHolder) holder).setData(infoNativeUnifiedAd);
        } else if (holder instanceof YouVideoAdsHolder) {
            //优量汇视频
            InfoNativeUnifiedAd infoNativeUnifiedAd = (InfoNativeUnifiedAd) datas.get(position);
            ((YouVideoAdsHolder) holder).setData(infoNativeUnifiedAd);
        }
    }

    /**
     * Holds the most recently created holder; each onCreateViewHolder call overwrites it before
     * returning it.
     */
    private RecyclerView.ViewHolder viewHolder = null;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LogUtils.d(TAG, "onCreateViewHolder");

        View view = null;

        if (viewType == INFO_STREAM_VIDEO_ITEM_TYPE) {
            // Inflating against the parent with attachToRoot false gives the row the parent's
            // layout params while leaving the attaching to RecyclerView.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info_stream_video_item, viewGroup, false);
            viewHolder = new InfoStreamVideoHolder(context, view);

        } else if (viewType == INFO_STREAM_VIDEO_PIC_ADS_ITEM_TYPE ||
                viewType == INFO_STREAM_VIDEO_VIDEO_ADS_ITEM_TYPE) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info_stream_ads_video, viewGroup, false);
            viewHolder = new VideoAdsHolder(view, context);

        } else if (viewType == INFO_STREAM_VIDEO_YLH_PIC_ADS_ITEM_TYPE) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info_stream_video_ylh_ads, viewGroup, false);
            viewHolder = new VideoYouAdsHolder(view, context);
        } else if (viewType == INFO_STREAM_VIDEO_YLH_VIDEO_ADS_ITEM_TYPE) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info_stream_ylh_ads_video, viewGroup, false);
            viewHolder = new YouVideoAdsHolder(view, context);
        } else {
            // Bare View placeholder for EMPTY_ITEM_TYPE, so an unrecognised entry still occupies
            // its position.
            viewHolder = new RecyclerView.ViewHolder(new View(viewGroup.getContext())) {
            };
        }

        return viewHolder;
    }
}
