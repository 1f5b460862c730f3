/*
 * Shows a small popup with one air-quality reading, drawn just above an anchor view. The
 * constructor inflates air_dialog, sizes the content and indicator rows from the screen width, and
 * fills the text from the AirIndex that WeatherUtils returns. It then shows one of two pointer
 * arrows according to pos. showAsPopUp builds the inner PopupWindow, measures the content and
 * places it over the anchor. dismiss acts only on that inner window, so it does nothing before
 * initPopupWindow or showAsPopUp has run.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.AirIndex;
import com.pelvivel.jk.weather.utils.CommonUtils;
import com.pelvivel.jk.weather.utils.DensityUtil;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.WeatherUtils;

public class PopupWindowHelper extends PopupWindow {

    private Context context;
    /**
     * This is the window actually shown. It stays null until initPopupWindow, which runs again on
     * every showAsPopUp, so dismiss reaches only the latest window.
     */
    private PopupWindow mPopupWindow;

    private static final int TYPE_WRAP_CONTENT = 0;
    private static final int TYPE_MATCH_PARENT = 1;
    private AirIndex bean;
    private View popupView;

    /**
     * The anchor's slot: 3 and 6 take the right arrow and a left-shifted x, while 1, 2, 4 and 5
     * take the left arrow. Any other value matches no case in either switch.
     */
    private int pos;

    public PopupWindowHelper(Context context, int pos, AirIndex bean) {
        this.bean = bean;
        this.context = context;
        this.pos = pos;

        popupView = LayoutInflater.from(this.context.getApplicationContext()).inflate(R.layout.air_dialog, null);
        ViewHolder holder = new ViewHolder(popupView);

        FrameLayout.LayoutParams llParams = (FrameLayout.LayoutParams) holder.llContent.getLayoutParams();

        // Width is a third of the screen width less 40 dp, times 1.5. For example, a 1080 px
        // screen with 40 dp = 120 px gives (1080 - 120) / 3 = 320, then 480 px.
        llParams.width = (int)(((DisplayUtil.getWidthPixels(this.context.getApplicationContext()) - DensityUtil.dip2px(context, 40)) / 3) * 1.5);
        // -2 is WRAP_CONTENT, so the height follows the text.
        llParams.height = -2;
        llParams.bottomMargin = DensityUtil.dip2px(context, 10);
        holder.llContent.setLayoutParams(llParams);

        FrameLayout.LayoutParams llIndicatorParams = (FrameLayout.LayoutParams) holder.llIndicator.getLayoutParams();
        // This uses the same width formula as the content row, so the indicator arrows span the
        // same width.
        llIndicatorParams.width = (int)(((DisplayUtil.getWidthPixels(this.context.getApplicationContext()) - DisplayUtil.dp2px(context, 40)) / 3) * 1.5);
        llIndicatorParams.height =-2;
        llIndicatorParams.gravity = Gravity.BOTTOM;

        holder.llIndicator.setLayoutParams(llIndicatorParams);

        setContent(holder, bean);

        // Only one arrow is visible, on the side matching the x offset that showAsPopUp uses for
        // the same pos.
        switch (pos) {
            case 1:
            case 2:
            case 4:
            case 5:
                holder.ivDown1.setVisibility(View.VISIBLE);
                holder.ivDown2.setVisibility(View.INVISIBLE);
                break;
            case 3:
            case 6:
                holder.ivDown1.setVisibility(View.INVISIBLE);
                holder.ivDown2.setVisibility(View.VISIBLE);
                break;

        }
    }


    /**
     * Looks up a normalised AirIndex from the bean's title and value. If that returns null, every
     * text view keeps its layout default.
     */
    private void setContent(ViewHolder holder, AirIndex bean) {
        AirIndex airIndex = WeatherUtils.getAirIndex(bean.getTitle(), bean.getValue());

        if (airIndex != null) {
            CommonUtils.look("bean.getTitle()=" + airIndex.getTitle());
            // CO keeps its fractional value, while other pollutants are rounded. For example, 35.6
            // shows as 36 followed by the unit.
            if ("CO".equals(airIndex.getTitle())) {
                holder.tvValue.setText(airIndex.getValue() + airIndex.getUnit());
            } else {
                holder.tvValue.setText(Math.round(airIndex.getValue()) + airIndex.getUnit());
            }

            holder.tvSubtitle.setText(airIndex.getDetail());
            holder.tvChaobiao.setText(airIndex.getSubTitle());
            // getColor here is a color resource id, resolved through the context's resources.
            holder.tvChaobiao.setTextColor(context.getResources().getColor(airIndex.getColor()));
        }
    }


    static class ViewHolder {
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.tv_chaobiao)
        TextView tvChaobiao;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.iv_down1)
        ImageView ivDown1;
        @BindView(R.id.iv_down2)
        ImageView ivDown2;
        @BindView(R.id.ll_indicator)
        LinearLayout llIndicator;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * 0 builds a window that wraps both dimensions, and 1 builds one that fills the width. Other
     * values leave mPopupWindow as it was.
     */
    public void initPopupWindow(int widthAndHeightType) {
        if (widthAndHeightType == TYPE_WRAP_CONTENT) {
            mPopupWindow = new PopupWindow(popupView, -2, -2);
        } else if (widthAndHeightType == TYPE_MATCH_PARENT) {
            mPopupWindow = new PopupWindow(popupView, -1, -2);
        }

        // A non-null background is what lets outside touches dismiss a PopupWindow on older
        // platform versions.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//背景为透明
        setCancelable(true);
    }


    /**
     * Both setters act on mPopupWindow, so this must come after initPopupWindow. Being focusable
     * also lets the back key close the window.
     */
    public void setCancelable(boolean cancelable) {
        if (cancelable) {
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
        } else {
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setFocusable(false);
        }
    }

    /**
     * 在anchor的左上角显示
     *
     * @param anchor
     */
    public void showAsPopUp(View anchor) {
        showAsPopUp(anchor, 0, 0);
    }

    /**
     * 在anchor的左上角显示，x 和 y 不参与定位
     *
     * @param anchor
     */
    public void showAsPopUp(View anchor, int x, int y) {

        initPopupWindow(TYPE_WRAP_CONTENT);
        //设置从下往上的动画
        mPopupWindow.setAnimationStyle(R.style.AnimationUpPopup);

        // Measuring with UNSPECIFIED gives the content's natural size before it is shown, and the
        // vertical offset below needs that height.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = popupView.getMeasuredHeight();
        int width = popupView.getMeasuredWidth();

        int[] location = new int[2];
        // For example, an anchor at (300, 900) with a popup height of 200 shows at (300, 700), so
        // the popup's bottom meets the anchor's top. For pos 3 or 6 with an anchor 240 px wide, x
        // moves to 180.
        anchor.getLocationInWindow(location);

        CommonUtils.look("location height=" + height);
        CommonUtils.look("location 0=" + location[0]);
        CommonUtils.look("location 1=" + location[1]);
        CommonUtils.look("location anchor=" + anchor.getId());
        CommonUtils.look("location pos=" + pos);

        switch (pos) {
            case 1:
            case 2:
            case 4:
            case 5:
                mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - height);
                break;
            case 3:
            case 6:
                mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - anchor.getWidth()/2, location[1] - height);
                break;

        }
    }
}
