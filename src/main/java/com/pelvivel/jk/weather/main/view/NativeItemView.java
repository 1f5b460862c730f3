/*
 * Shows one banner item from DeployData: it loads the item's icon with Glide, center-cropped with
 * corners rounded by 3 dp and a fixed colour on error, shows the root layout and sets the title
 * when one is given. Missing data or a missing icon URL hides the root instead. getLayoutId names
 * the layout whose ids the bound fields refer to.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import butterknife.BindView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.home.entitys.DeployData;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;

public class NativeItemView extends BaseItemView{

    @BindView(R.id.tv_home_mid_deploy_title)
    TextView tvHomeMidDeployTitle;
    @BindView(R.id.tv_home_mid_deploy_hint)
    TextView tvHomeMidDeployHint;
    @BindView(R.id.rl_home_mid_deploy_hint_layout)
    RelativeLayout rlHomeMidDeployHintLayout;
    @BindView(R.id.iv_home_mid_deploy)
    ImageView ivHomeMidDeploy;
    @BindView(R.id.cl_home_mid_deploy_root)
    ConstraintLayout clHomeMidDeployRoot;

    public NativeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Built once per view in the constructor and reused for every load, so each image gets the
        // same crop, rounding and error colour.
        requestOptions = new com.bumptech.glide.request.RequestOptions()
                .transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DisplayUtil.dp2px(context,3f)))
                .error(R.color.returncolor);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_mid_deploy_layout;
    }

    private com.bumptech.glide.request.RequestOptions requestOptions;
    @Override
    public <T> void initView(T data) {
        // data must be a DeployData or null; any other type throws ClassCastException at this
        // cast.
        DeployData deployData = (DeployData) data;
        if (deployData == null) {
            clHomeMidDeployRoot.setVisibility(View.GONE);
            return;
        }

        //没有图片地址时隐藏
        if (TextUtils.isEmpty(deployData.getIconUrl()) || ivHomeMidDeploy == null) {
            clHomeMidDeployRoot.setVisibility(View.GONE);
            return;
        }
        // The display event is recorded on every call that reaches this point, that is each time a
        // banner with an icon URL is shown.
        DataCollectUtils.collectCustomEvent("首页横幅运营位展示");
        Glide.with(ivHomeMidDeploy.getContext())
                .load(deployData.getIconUrl())
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(requestOptions)
                .into(ivHomeMidDeploy);
        clHomeMidDeployRoot.setVisibility(View.VISIBLE);

        // The listener's onClick does nothing, so taps on the banner are consumed without any
        // action.
        clHomeMidDeployRoot.setOnClickListener(new EmptyClickListener(this));

        // An empty or null title leaves the title view's current text unchanged.
        if(!TextUtils.isEmpty(deployData.getTitle())){
            tvHomeMidDeployTitle.setText(deployData.getTitle());
        }
    }
}
