package com.pelvivel.jk.weather.modules.image;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvono.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.feedback.adapter.PreviewImagePagerAdapter;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;
import com.pelvivel.jk.weather.utils.ChooseUtils;

import java.util.List;

/**
 * Full-screen pages of images (extra "list", an ArrayList of ImageInfoBean, opened at extra
 * "index"), started by ImageFolderDeatilsActivity's preview. The badge at the top picks or unpicks
 * the page's image; a tap on the image hides or shows the top bar.
 */
public class PreviewImageActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.vp_preview_image)
    ViewPager viewPager;
    @BindView(R.id.rl_preview_image_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_preview_image_back)
    ImageView ivBack;
    @BindView(R.id.tv_preview_image_title)
    TextView tvTitle;
    @BindView(R.id.tv_preview_image_choose)
    TextView tvChoose;

    int index;
    List<ImageInfoBean> list;

    private Unbinder unbinder;
    private PreviewPageChangeListener pageChangeListener;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image);
        unbinder = ButterKnife.bind(this);
        // The caller must put both extras. If "list" is absent this field is null, and the adapter
        // and the choose badge then have no list to work on.
        list = (List<ImageInfoBean>) getIntent().getSerializableExtra("list");
        // Without the extra the pager opens on the first page.
        index = getIntent().getIntExtra("index", 0);
        viewPager.setAdapter(new PreviewImagePagerAdapter(this, list));
        pageChangeListener = new PreviewPageChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setCurrentItem(index);
        // The pager reports no selection for the page it starts on.
        pageChangeListener.onPageSelected(index);
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super clears the view fields and listeners; calling it a second time
        // would throw.
        unbinder.unbind();
        super.onDestroy();
    }

    @OnClick({R.id.iv_preview_image_back, R.id.tv_preview_image_choose})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_preview_image_back:
                finish();
                break;
            case R.id.tv_preview_image_choose:
                ImageInfoBean bean = list.get(index);
                // A chosen image is always removed. An unchosen one is added only below the limit;
                // at the limit a toast shows the maximum and the choice stays unchanged.
                if (ChooseUtils.isChooesd(bean)) {
                    ChooseUtils.remove(bean);
                } else if (ChooseUtils.isFull()) {
                    ToastUtils.setToastStrShort("最多只可以选择" + ChooseUtils.getMaxCount() + "张图片");
                } else {
                    ChooseUtils.chooses.add(bean);
                }
                // Re-runs the selection callback for the same page so that whatever it shows is
                // refreshed after the change.
                pageChangeListener.onPageSelected(index);
                break;
            default:
                break;
        }
    }

    /**
     * Hides the top bar when it is shown and shows it when it is hidden.
     */
    public void showOrHide() {
        rlTop.setVisibility(rlTop.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
