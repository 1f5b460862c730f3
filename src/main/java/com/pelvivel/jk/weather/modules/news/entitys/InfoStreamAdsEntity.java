/*
 * A list entry that holds a news item, a TTNativeAd wrapper, or both, and reports its layout type
 * from a picture count. The constants define the codes: 1 for one picture, 3 for three, and 0 for
 * nothing to show. getItemType checks the news item first and looks at the ad only when the news
 * item yields no type.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class InfoStreamAdsEntity implements MultiItemEntity {
	public static final int INFO_STREAM_TYPE = 1;
	public static final int ADS_TYPE = 2;

	public static final int INFO_STREAM_ADS_ONE_PIC_ITEM_TYPE = 11;
	public static final int INFO_STREAM_ADS_THREE_PIC_ITEM_TYPE = 13;


	private int itemType = INFO_STREAM_TYPE;

	public static final int INFO_STREAM_ONE_PIC_ITEM_TYPE = 1;
	public static final int INFO_STREAM_THREE_PIC_ITEM_TYPE = 3;

	public static final int Empty_ITEM_TYPE = 0;

	private InfoStreamEntity infoStreamEntity;

	private InfoTTFeedAd infoTTFeedAd;

	public InfoStreamAdsEntity(int itemType) {
		this.itemType = itemType;
	}

	public InfoStreamEntity getInfoStreamEntity() {
		return infoStreamEntity;
	}

	public InfoTTFeedAd getInfoTTFeedAd() {
		return infoTTFeedAd;
	}

	/**
	 * A news item with miniImgSize 2 returns 1, and one with 4 returns 3. A news item with size 0
	 * falls through to the ad, where an image list of 3 returns 3. No ad wrapper, or a wrapper
	 * whose ad has no images, gives 0. The news item's miniImgSize must be non-null because it is
	 * unboxed.
	 */
	@Override
	public int getItemType() {
		if (infoStreamEntity != null) {
			if (infoStreamEntity.getMiniImgSize() > 0 && infoStreamEntity.getMiniImgSize() < 3) {
				return INFO_STREAM_ONE_PIC_ITEM_TYPE;
			} else if (infoStreamEntity.getMiniImgSize() >= 3) {
				return INFO_STREAM_THREE_PIC_ITEM_TYPE;
			}
		}
		if (infoTTFeedAd != null) {
			TTNativeAd ttNativeAd = infoTTFeedAd.getTtFeedAd();
			int picSize = 0;
			if (ttNativeAd != null) {
				picSize = ttNativeAd.getImageList().size();
			}
			if (picSize > 0 && picSize < 3) {
				return INFO_STREAM_ONE_PIC_ITEM_TYPE;
			} else if (picSize >= 3) {
				return INFO_STREAM_THREE_PIC_ITEM_TYPE;
			} else {
				return Empty_ITEM_TYPE;
			}
		}
		return Empty_ITEM_TYPE;
	}


	public void setInfoStreamEntity(InfoStreamEntity infoStreamEntity) {
		this.infoStreamEntity = infoStreamEntity;
	}

	public void setInfoTTFeedAd(InfoTTFeedAd infoTTFeedAd) {
		this.infoTTFeedAd = infoTTFeedAd;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}
}
