/*
 * Supplies a four-column grid of life-index tiles from a list of BriefDetailsBean. getView
 * inflates or reuses an item view, sizes the tile, fills its icon and texts, sets its dividers by
 * position and attaches a LivingItemClickListener. That listener and DelayedItemRunnable read the
 * package-private list, context and ingDialog directly, and the listener calls collectContent to
 * report each tap.
 */
package com.pelvivel.jk.weather.modules.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.BriefDetailsBean;
import com.pelvivel.jk.weather.modules.bean.DataEventCodeJsonCollect;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.LivingTipsDialog;
import com.google.gson.Gson;
import com.xiaoniu.statistic.NiuDataAPI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LivingAdapter extends BaseAdapter {
    /**
     * Replaced by the constructors and setList; setList does not call notifyDataSetChanged, so the
     * grid shows a new list only after something triggers a redraw.
     */
    List<BriefDetailsBean> list = new ArrayList<>();
    Context context;
    /**
     * One dialog is created per adapter and reused for every tap.
     */
    LivingTipsDialog ingDialog;
    /**
     * Decides whether tiles from the third row on show their bottom divider.
     */
    private boolean hasCesuan;
    /**
     * Tile height in pixels. For example, a 1080 px wide screen at density 3 gives (1080 - 60) / 4
     * = 255.
     */
    private int width;
    private static final String TAG = "LivingAdapter";
    private static final Gson gson = new Gson();

    public LivingAdapter(List<BriefDetailsBean> list, Context context) {
        this.list = list;
        this.context = context;
        width = (DisplayUtil.getWidthPixels(context) - DisplayUtil.dp2px(context, 20.0F)) / 4;
        ingDialog = new LivingTipsDialog(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    public void setHasCesuan(boolean hasCesuan) {
        this.hasCesuan = hasCesuan;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated view gets a new holder; a recycled view returns the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lifeindex_item_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The cast requires ll_item1 to sit inside a LinearLayout in the item layout.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.llItem1.getLayoutParams();
        // The height equals a quarter of the usable screen width while the width fills the column,
        // so tiles come out roughly square.
        param.height = width;
        param.width = ViewGroup.LayoutParams.MATCH_PARENT;
        holder.llItem1.setLayoutParams(param);
        holder.tvItem1.setText(list.get(position).getDesciption());
        holder.tvTitle1.setText(list.get(position).getBrief());
        // Tiles in the last column (positions 3, 7, 11, …) hide their right divider.
        if ((position % 4) == 3) {
            holder.viewRight.setVisibility(View.INVISIBLE);
        } else {
            holder.viewRight.setVisibility(View.VISIBLE);
        }
        // Rows 0 and 1 (positions 0 to 7) always show the bottom divider; from position 8 on it
        // shows only when hasCesuan is true.
        if ((position / 4) >= 2) {
            if (hasCesuan) {
                holder.viewBottom.setVisibility(View.VISIBLE);
            } else {
                holder.viewBottom.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.viewBottom.setVisibility(View.VISIBLE);
        }

        holder.ivItem1.setImageResource(list.get(position).getIconDrawable());
        // A new listener is attached on every bind, so a recycled view reports the position it
        // currently shows.
        holder.llItem1.setOnClickListener(new LivingItemClickListener(this, holder, position));
        return convertView;
    }

    /**
     * Fields are filled by LivingAdapter$ViewHolder_ViewBinding when ButterKnife.bind runs.
     */
    static class ViewHolder {
        @BindView(R.id.iv_item1)
        ImageView ivItem1;
        @BindView(R.id.tv_title1)
        TextView tvTitle1;
        @BindView(R.id.tv_item1)
        TextView tvItem1;
        @BindView(R.id.ll_item1)
        LinearLayout llItem1;
        @BindView(R.id.view_right)
        View viewRight;
        @BindView(R.id.view_bottom)
        View viewBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sends one analytics click per tap. Known descriptions map to fixed event codes, "万年历" sends
     * only an event name, and any other description is reported as an operation slot with its
     * position.
     */
    final void collectContent(BriefDetailsBean briefDetailsBean, int position) {
        if (null == briefDetailsBean) {
            return;
        }
        // The switch matches exact description strings, so spelling must match the bean's text.
        String desciption = briefDetailsBean.getDesciption();

        switch (desciption) {
            case "穿衣":
                DataCollectUtils.collectClick("main_life_dress_click", "穿衣");
                break;
            case "感冒":
                DataCollectUtils.collectClick("main_life_flue_click", "感冒");
                break;
            case "户外":
                DataCollectUtils.collectClick("main_life_sport_click", "户外");
                break;
            case "晨练":
                DataCollectUtils.collectClick("main_life_morning_sport_click", "晨练");
                break;
            case "过敏":
                DataCollectUtils.collectClick("main_life_allergy_click", "过敏");
                break;
            case "化妆":
                DataCollectUtils.collectClick("main_life_makeup_click", "化妆");
                break;
            case "防晒":
                DataCollectUtils.collectClick("main_life_sunscreen_click", "防晒");
                break;
            case "洗车":
                DataCollectUtils.collectClick("main_life_car_washing_click", "洗车");
                break;
            case "紫外线":
                DataCollectUtils.collectClick("main_life_uv_click", "紫外线");
                break;
            case "旅游":
                DataCollectUtils.collectClick("main_life_travel_click", "旅游");
                break;
            case "风寒":
                DataCollectUtils.collectClick("main_life_chill_click", "风寒");
                break;
            case "心情":
                DataCollectUtils.collectClick("main_life_mood_click", "心情");
                break;
            case "钓鱼":
                DataCollectUtils.collectClick("main_life_fish_click", "钓鱼");
                break;
            case "万年历":
                DataCollectUtils.collectClickEvent("点击日历");
                break;
            default:
                try {
                    DataEventCodeJsonCollect.DataJsonCollect dataJsonCollect = new DataEventCodeJsonCollect.DataJsonCollect("首页", "生活指数", "main", "life", "main_life_operation");
                    // For example, an unmatched entry at position 9 is reported as
                    // "main_life_operation_9".
                    String eventCode = "main_life_operation_" + position;
                    String eventName = "点击生活指数运营位";
                    LogUtils.info("DataCollectEvent-->collectClickEvent()->eventName:" + eventName + ",eventCode:" + eventCode + ",dataJsonCollect:" + dataJsonCollect.toString());
                    String gsonJsonObject = gson.toJson(dataJsonCollect);
                    NiuDataAPI.trackClick(eventCode, eventName, new JSONObject(gsonJsonObject));
                } catch (JSONException e) {
                    LogUtils.d(TAG, e.getMessage());
                    e.printStackTrace();
                } catch (Exception e) {
                    LogUtils.d(TAG, e.getMessage());
                    e.printStackTrace();
                }
                break;
        }
    }

    public void setList(List<BriefDetailsBean> list) {
        this.list = list;
    }

    /**
     * Same setup as the two-argument constructor, but also sets hasCesuan at creation.
     */
    public LivingAdapter(List<BriefDetailsBean> list, boolean hasCesuan, Context context) {
        this.list = list;
        this.context = context;
        this.hasCesuan = hasCesuan;
        width = (DisplayUtil.getWidthPixels(context) - DisplayUtil.dp2px(context, 20.0F)) / 4;
        ingDialog = new LivingTipsDialog(context);
    }
}
