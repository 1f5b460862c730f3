/*
 * Shows one life index in a centred dialog that is built at construction. Callers fill it with
 * setBrief and then call show(), which also records a data-collection page start. The close
 * button's listener receives this object.
 */
package com.pelvivel.jk.weather.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.BriefDetailsBean;

/**
 * 生活指数详情弹框：点击首页生活指数格子时展示该指数的图标、名称、简述和详情
 */
public class LivingTipsDialog {
    private Context context;
    Dialog dialog;
    ImageView ivIcon;
    TextView tvTitle;
    TextView tvBrief;
    TextView tvDetails;

    public LivingTipsDialog(Context context) {
        this.context = context;

        initDialog();
    }

    private void initDialog() {
        // The views are found once and reused by every setBrief call, so one instance can show
        // different indices in turn.
        if (dialog == null) {
            dialog = CommonUtils.getCommonCenterDialog(context, R.layout.dialog_living_tips);
            ivIcon = dialog.findViewById(R.id.iv_living_tips_icon);
            tvTitle = dialog.findViewById(R.id.tv_living_tips_title);
            tvBrief = dialog.findViewById(R.id.tv_living_tips_brief);
            tvDetails = dialog.findViewById(R.id.tv_living_tips_details);
            dialog.findViewById(R.id.iv_living_tips_close).setOnClickListener(new LivingTipsCloseListener(this));
        }
    }

    /**
     * Fills the dialog with the index; show() then opens it.
     */
    public void setBrief(BriefDetailsBean bean) {
        // Expects a non-null bean whose getIconDrawable returns a drawable resource id; the three
        // text views take the bean's strings as they are.
        ivIcon.setImageResource(bean.getIconDrawable());
        tvTitle.setText(bean.getDesciption());
        tvBrief.setText(bean.getBrief());
        tvDetails.setText(bean.getDetails());
    }

    /**
     * The page start recorded here is ended by the close button (LivingTipsCloseListener).
     */
    public void show() {
        // The page start is recorded before the dialog opens, so it is counted even if show() then
        // fails.
        DataCollectUtils.collectPageStart("main_life_detail_show", "生活指数详情框展示");
        dialog.show();
    }
}
