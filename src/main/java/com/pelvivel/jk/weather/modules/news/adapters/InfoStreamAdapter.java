/*
 * Feeds a RecyclerView with one mixed list of news items and native ads from two ad SDKs. News
 * goes into mInfoStreamEntities, ads into mInfoStreamAd, and changeDatas merges both into datas,
 * the list the adapter actually shows, placing each ad at a fixed index chosen by its ID. For each
 * element, getItemViewType picks a view type from its class and its image count or ad mode,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder hands the
 * element to that holder. Every public mutator ends with notifyDataSetChanged so the list redraws.
 */
package com.pelvivel.jk.weather.modules.news.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.home.fragment.event.ChangeAdStateEvent;
import com.pelvivel.jk.weather.modules.news.entitys.InfoNativeUnifiedAd;
import com.pelvivel.jk.weather.modules.news.entitys.InfoStreamAd;
import com.pelvivel.jk.weather.modules.news.entitys.InfoStreamEntity;
import com.pelvivel.jk.weather.modules.news.entitys.InfoTTFeedAd;
import com.pelvivel.jk.weather.modules.news.holders.AdsBigPicHolder;
import com.pelvivel.jk.weather.modules.news.holders.AdsOnePicHolder;
import com.pelvivel.jk.weather.modules.news.holders.AdsThreePicHolder;
import com.pelvivel.jk.weather.modules.news.holders.AdsVideoHolder;
import com.pelvivel.jk.weather.modules.news.holders.InfoStreamOnePicHolder;
import com.pelvivel.jk.weather.modules.news.holders.InfoStreamThreePicHolder;
import com.pelvivel.jk.weather.modules.news.holders.YouBigPicAdsHolder;
import com.pelvivel.jk.weather.modules.news.holders.YouVideoAdsHolder;
import com.pelvivel.jk.weather.utils.CommonUtils;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class InfoStreamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; each code must map to
     * exactly one holder class, because onBindViewHolder chooses its cast by holder class.
     */
    public static final int EMPTY_ITEM_TYPE = 0;//空条目
    public static final int INFO_STREAM_ONE_PIC_ITEM_TYPE = 1;//资讯单图条目
    public static final int INFO_STREAM_THREE_PIC_ITEM_TYPE = 3;//资讯组图条目

    public static final int INFO_STREAM_ADS_ONE_PIC_ITEM_TYPE = 11;  //资讯流广告样式 -- 单图
    public static final int INFO_STREAM_ADS_BIG_PIC_ITEM_TYPE = 12;  //资讯流广告样式 -- 大图
    public static final int INFO_STREAM_ADS_THREE_PIC_ITEM_TYPE = 13;  //资讯流广告样式 -- 组图
    public static final int INFO_STREAM_ADS_VIDEO_ITEM_TYPE = 14;  //资讯流广告样式 -- 视频

    public static final int INFO_STREAM_YOULIANGHUI_ADS_BIG_PIC_ITEM_TYPE = 22;  //资讯流广告--优量汇 -- 大图
    public static final int INFO_STREAM_YOULIANGHUI_ADS_VIDEO_ITEM_TYPE = 24;  //资讯流广告--优量汇 -- 视频


    private static final String TAG = "InfoStreamAdapter";

    /**
     * Holds the holder most recently built; it is only written and returned inside
     * onCreateViewHolder.
     */
    private RecyclerView.ViewHolder viewHolder;
    private Context context;

    /**
     * Raw list of mixed elements (InfoStreamEntity and InfoStreamAd subclasses) that backs
     * getItemCount, getItemViewType and onBindViewHolder.
     */
    private List datas = new LinkedList();//数据
    /**
     * All news loaded so far, without ads; changeDatas rebuilds datas from this list.
     */
    private List<InfoStreamEntity> mInfoStreamEntities = new ArrayList<>();
    /**
     * Ads waiting to be merged into the news; the request methods keep at most one ad per ID here,
     * though setInfoTTFeedAds replaces the list without that check.
     */
    private List<InfoStreamAd> mInfoStreamAd = new ArrayList<>();

    public InfoStreamAdapter(Context context) {
        this.context = context;
    }

    /**
     * Always returns true; the whole display list is rebuilt so the new ad lands at its slot
     * position.
     */
    private boolean insertInfoTTFeedAds(InfoTTFeedAd infoTTFeedAd) {
        mInfoStreamAd.add(infoTTFeedAd);
        changeDatas();
        notifyDataSetChanged();
        return true;
    }

    private boolean insertNativeUnifiedAD(InfoNativeUnifiedAd infoNativeUnifiedAd) {
        LogUtils.d(TAG, "InfoStreamAdapter->insertNativeUnifiedAD()");
        mInfoStreamAd.add(infoNativeUnifiedAd);
        changeDatas();
        notifyDataSetChanged();
        return true;
    }

    /**
     * Appends to datas directly instead of calling changeDatas, so ads already placed keep their
     * indices and the new news simply follows them; an ad whose slot was out of range is not
     * placed until changeDatas runs again.
     */
    public void addInfoStreamEntities(List<InfoStreamEntity> infoStreamEntities) {
        LogUtils.d(TAG, "InfoStreamAdapter->addInfoStreamEntities()->前，mInfoStreamEntities.size:" + mInfoStreamEntities.size() + ",datas.size:" + datas.size());
        mInfoStreamEntities.addAll(infoStreamEntities);//直接把新加载到的新闻添加到InfoStreamEntities
        datas.addAll(infoStreamEntities);
        LogUtils.d(TAG, "InfoStreamAdapter->addInfoStreamEntities()->后，mInfoStreamEntities.size:" + mInfoStreamEntities.size() + ",datas.size:" + datas.size());
        notifyDataSetChanged();
    }

    /**
     * Rebuilds datas as a fresh copy of the news with each ad inserted at the index mapped from
     * its ID. Inserts shift later items, so indices count earlier ads. With news E0..E9 and ads
     * placed in the order 1, 4, 7, the result is E0 A E1 E2 B E3 E4 C E5... If anything throws,
     * for example a null ad ID in the switch, the exception is logged and datas is left unchanged,
     * because clear is never reached.
     */
    public void changeDatas() {
        try {
            List datasTemp = new ArrayList();
            datasTemp.addAll(mInfoStreamEntities);
            //广告
            if (!CommonUtils.isListNullOrEmpty(mInfoStreamAd)) {
                // Requires InfoStreamAd to be Comparable; the resulting order decides which ad is
                // inserted first and so where later ones end up.
                Collections.sort(mInfoStreamAd);  //排序广告列表
                for (InfoStreamAd infoStreamAd : mInfoStreamAd) {
                    // IDs absent from the switch keep -1 and are skipped by the range check below.
                    int position = -1;
                    String adsID = infoStreamAd.getId();
                    // 按广告位ID决定插入到资讯列表中的位置
                    switch (adsID) {
                        case "921816108":
                            position = 1;
                            break;
                        case "3060887648634069":
                            position = 1;
                            break;
                        case "921816648":
                            position = 4;
                            break;
                        case "5080684618580466":
                            position = 4;
                            break;
                        case "921816686":
                            position = 7;
                            break;
                        case "8020889638583418":
                            position = 7;
                            break;
                    }
                    // The index must lie strictly inside the list built so far, so an ad is never
                    // appended at the end. With one news item, index 1 is not below size 1, so
                    // that ad is dropped from this rebuild.
                    if (position > 0 && position < datasTemp.size()) {
                        LogUtils.d("InfoStreamAdapterlihua->changeDatas:" + position);
                        datasTemp.add(position, infoStreamAd);
                    }
                }
            }
            datas.clear();
            datas.addAll(datasTemp);
        } catch (Exception e) {
            LogUtils.d(TAG, e.getMessage());
        }

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        try {
            if (datas.get(position) instanceof InfoStreamEntity) {
                int size = ((InfoStreamEntity) datas.get(position)).getMiniImgs().size();
                if (size > 0 && size < 3)
                    return INFO_STREAM_ONE_PIC_ITEM_TYPE;
                else if (size >= 3)
                    return INFO_STREAM_THREE_PIC_ITEM_TYPE;
            } else if (datas.get(position) instanceof InfoTTFeedAd) {
                TTNativeAd ttNativeAd = ((InfoTTFeedAd) datas.get(position)).getTtFeedAd();
                if (ttNativeAd != null) {
                    if (ttNativeAd.getImageMode() == 3) {  //大图广告
                        LogUtils.d(TAG, "InfoStreamAdapter->资讯请求到穿山甲大图广告");
                        return INFO_STREAM_ADS_BIG_PIC_ITEM_TYPE;
                    } else if (ttNativeAd.getImageMode() == 5) { //视频广告
                        LogUtils.d(TAG, "InfoStreamAdapter->资讯请求到穿山甲视频广告");
                        return INFO_STREAM_ADS_VIDEO_ITEM_TYPE;
                    } else {//信息流广告
                        LogUtils.d(TAG, "InfoStreamAdapter->资讯请求到穿山甲组图广告");
                        // Other image modes are split by image count in the same way as news
                        // items: 1–2 gives the one-picture ad and 3 or more the three-picture ad.
                        int size = ttNativeAd.getImageList().size();
                        if (size > 0 && size < 3)
                            return INFO_STREAM_ADS_ONE_PIC_ITEM_TYPE;
                        else if (size >= 3)
                            return INFO_STREAM_ADS_THREE_PIC_ITEM_TYPE;
                    }
                }
            } else if (datas.get(position) instanceof InfoNativeUnifiedAd) { //优量汇
                InfoNativeUnifiedAd infoNativeUnifiedAd = (InfoNativeUnifiedAd) datas.get(position);
                if (infoNativeUnifiedAd != null) {
                    NativeUnifiedADData nativeUnifiedADData = infoNativeUnifiedAd.getNativeUnifiedADData();
                    if (nativeUnifiedADData != null) {
                        // Any pattern type other than 2 is shown with the big-picture layout.
                        if (nativeUnifiedADData.getAdPatternType() == 2) { //视频广告
                            LogUtils.d(TAG, "InfoStreamAdapter->资讯请求到优量汇视频广告");
                            return INFO_STREAM_YOULIANGHUI_ADS_VIDEO_ITEM_TYPE;
                        } else {
                            LogUtils.d(TAG, "InfoStreamAdapter->资讯请求到优量汇图片广告");
                            return INFO_STREAM_YOULIANGHUI_ADS_BIG_PIC_ITEM_TYPE;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A null image list or another runtime failure ends here and yields the empty
            // placeholder rather than crashing the list.
            LogUtils.d(e.getMessage());
            e.printStackTrace();
        }
        // Reached for unknown element classes, null ad payloads, or any exception.
        // onCreateViewHolder builds an empty placeholder for this type.
        return EMPTY_ITEM_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InfoStreamOnePicHolder) {
            InfoStreamEntity infoStreamEntity = (InfoStreamEntity) datas.get(position);
            ((InfoStreamOnePicHolder) holder).setData(infoStreamEntity);
        } else if (holder instanceof InfoStreamThreePicHolder) {
            InfoStreamEntity infoStreamEntity = (InfoStreamEntity) datas.get(position);
            ((InfoStreamThreePicHolder) holder).setData(infoStreamEntity);
        } else if (holder instanceof AdsOnePicHolder) {
            //资讯流广告 -- 单图
            InfoTTFeedAd infoStreamAd = (InfoTTFeedAd) datas.get(position);
            ((AdsOnePicHolder) holder).setData(infoStreamAd);
        } else if (holder instanceof AdsThreePicHolder) {
            //资讯流广告 -- 组图
            InfoTTFeedAd infoStreamAd = (InfoTTFeedAd) datas.get(position);
            ((AdsThreePicHolder) holder).setData(infoStreamAd);
        } else if (holder instanceof AdsBigPicHolder) {
            //资讯流广告 -- 大图
            InfoTTFeedAd infoStreamAd = (InfoTTFeedAd) datas.get(position);
            ((AdsBigPicHolder) holder).setData(infoStreamAd);
        } else if (holder instanceof AdsVideoHolder) {
            //资讯流广告 -- 视频
            InfoTTFeedAd infoStreamAd = (InfoTTFeedAd) datas.get(position);
            ((AdsVideoHolder) holder).setData(infoStreamAd);
        } else if (holder instanceof YouBigPicAdsHolder) {
            //优量汇资讯流 -- 大图广告
            InfoNativeUnifiedAd infoStreamAd = (InfoNativeUnifiedAd) datas.get(position);
            ((YouBigPicAdsHolder) holder).setData(infoStreamAd);
        } else if (holder instanceof YouVideoAdsHolder) {
            //优量汇资讯流 -- 视频广告
            InfoNativeUnifiedAd infoStreamAd = (InfoNativeUnifiedAd) datas.get(position);
            ((YouVideoAdsHolder) holder).setData(infoStreamAd);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case INFO_STREAM_ONE_PIC_ITEM_TYPE: //单图
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_stream_one_pic, parent, false);
                viewHolder = new InfoStreamOnePicHolder(view);
                break;
            case INFO_STREAM_THREE_PIC_ITEM_TYPE: //组图
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_stream_three_pic, parent, false);
                viewHolder = new InfoStreamThreePicHolder(view);
                break;
            case INFO_STREAM_ADS_ONE_PIC_ITEM_TYPE: //资讯流广告 -- 单图
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_stream_ads_one_pic, parent, false);
                viewHolder = new AdsOnePicHolder(view, context);
                break;
            case INFO_STREAM_ADS_THREE_PIC_ITEM_TYPE: //资讯流广告 -- 组图
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_stream_ads_three_pic, parent, false);
                viewHolder = new AdsThreePicHolder(view, context);
                break;
            case INFO_STREAM_ADS_VIDEO_ITEM_TYPE: //资讯流广告 -- 视频
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_stream_ads_big_pic_video, parent, false);
                viewHolder = new AdsVideoHolder(view, context);
                break;
            case INFO_STREAM_ADS_BIG_PIC_ITEM_TYPE: //资讯流广告 -- 大图
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_stream_ads_big_pic_video, parent, false);
                viewHolder = new AdsBigPicHolder(view, context);
                break;
            case INFO_STREAM_YOULIANGHUI_ADS_BIG_PIC_ITEM_TYPE: //优量汇资讯流 -- 大图广告
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_stream_ylh_ads_big_pic, parent, false);
                viewHolder = new YouBigPicAdsHolder(view, context);
                break;
            case INFO_STREAM_YOULIANGHUI_ADS_VIDEO_ITEM_TYPE: //优量汇资讯流 -- 视频广告
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_stream_ylh_ads_video, parent, false);
                viewHolder = new YouVideoAdsHolder(view, context);
                break;
            default:
                // A bare View with an anonymous holder, because RecyclerView.ViewHolder is
                // abstract.
                view = new View(parent.getContext());
                viewHolder = new RecyclerView.ViewHolder(view) {
                };
                break;
        }
        // For an unmatched type, such as EMPTY_ITEM_TYPE, an empty placeholder holder is built.
        return viewHolder;
    }

    /**
     * Replaces the shown list directly without touching the news or ad lists, so the next
     * changeDatas call discards whatever was set here.
     */
    public void setDatas(List datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Replaces all news while keeping the current ads, which are then re-placed by ID among the
     * new items.
     */
    public void setInfoStreamEntities(List<InfoStreamEntity> infoStreamEntities) {
        mInfoStreamEntities.clear();
        mInfoStreamEntities.addAll(infoStreamEntities);//直接把新加载到的新闻添加到InfoStreamEntities
        // The old `mInfoStreamEntities` is cleared, and `datas` is rebuilt from the new entities
        // and the current ads.
        changeDatas();
        notifyDataSetChanged();
    }

    /**
     * Replaces every ad, including those of the other ad type, and skips the duplicate-ID check
     * done by the request methods.
     */
    public void setInfoTTFeedAds(List<InfoTTFeedAd> infoStreamAds) {
        mInfoStreamAd.clear();
        mInfoStreamAd.addAll(infoStreamAds);
        changeDatas();
        notifyDataSetChanged();
    }

    public void requestInsertAdsToDatas() {
    }

    /**
     * Returns false for a null ad or when an ad with the same ID is already held. TextUtils.equals
     * treats two null IDs as equal, so this also allows at most one ad with a null ID. Otherwise
     * the ad is added and the list is rebuilt.
     */
    public boolean requestInsertInfoTTFeedAds(InfoTTFeedAd infoTTFeedAd) {
        LogUtils.d("requestInsertInfoTTFeedAds");
        if (infoTTFeedAd == null) {
            return false;
        }
        if (CommonUtils.isListNullOrEmpty(mInfoStreamAd)) {
            return insertInfoTTFeedAds(infoTTFeedAd);
        }
        // The ID is compared against ads of both classes, so an ad of one type can block an ad of
        // the other type that has the same ID.
        for (InfoStreamAd ads : mInfoStreamAd) {
            if (TextUtils.equals(infoTTFeedAd.getId(), ads.getId())) {
                //ads ID重复
                return false;
            }
        }
        //ads ID不重复，可以加载
        return insertInfoTTFeedAds(infoTTFeedAd);
    }

    /**
     * Mirrors requestInsertInfoTTFeedAds for the other ad type: a null ad or a duplicate ID
     * returns false, and anything else is added, triggering a rebuild.
     */
    public boolean requestInsertNativeUnifiedAD(InfoNativeUnifiedAd infoNativeUnifiedAd) {
        LogUtils.d("requestInsertNativeUnifiedAD");
        if (infoNativeUnifiedAd == null) {
            return false;
        }
        if (CommonUtils.isListNullOrEmpty(mInfoStreamAd)) {
            return insertNativeUnifiedAD(infoNativeUnifiedAd);
        }
        for (InfoStreamAd ads : mInfoStreamAd) {
            if (TextUtils.equals(infoNativeUnifiedAd.getId(), ads.getId())) {
                //ads ID重复
                return false;
            }
        }
        //ads ID不重复，可以加载
        return insertNativeUnifiedAD(infoNativeUnifiedAd);
    }

    /**
     * Delivered on the main thread by the event bus. The event changes only
     * NativeUnifiedADData-backed ads; TTNativeAd items are left alone.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveChangeAdStateEvent(ChangeAdStateEvent event) {
        LogUtils.d(TAG, "InfoStreamAdapterlihua->receiveChangeAdStateEvent:" + event.getState());
        if (event != null && mInfoStreamAd != null) {
            for (InfoStreamAd s : mInfoStreamAd) {
                if (s != null && s instanceof InfoNativeUnifiedAd) {
                    NativeUnifiedADData nativeUnifiedADData = ((InfoNativeUnifiedAd) s).getNativeUnifiedADData();
                    if (nativeUnifiedADData != null) {
                        // States other than 0 and 1 are ignored. A destroyed ad stays in
                        // mInfoStreamAd and in datas.
                        switch (event.getState()) {
                            case 0: //销毁原生广告
                                nativeUnifiedADData.destroy();
                                break;
                            case 1: //恢复原生广告
                                nativeUnifiedADData.resume();
                                break;
                        }
                    }
                }
            }
        }
    }
}
