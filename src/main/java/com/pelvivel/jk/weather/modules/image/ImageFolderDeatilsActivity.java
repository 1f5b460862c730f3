package com.pelvivel.jk.weather.modules.image;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.feedback.adapter.ImageInfoGridAdapter;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageFolderBean;
import com.pelvivel.jk.weather.utils.ChooseUtils;

import java.util.ArrayList;

/**
 * The images of one folder (extra "bean", an ImageFolderBean, from FolderClickListener) in a grid;
 * a tap picks or unpicks an image (GridClickListener). The bottom bar previews the picked images
 * and finishes picking.
 */
public class ImageFolderDeatilsActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_image_details_back)
    ImageView ivBack;
    @BindView(R.id.tv_image_details_title)
    TextView tvTitle;
    @BindView(R.id.tv_image_details_cancel)
    TextView tvCancel;
    @BindView(R.id.gv_image_details)
    GridView gridView;
    @BindView(R.id.tv_image_details_preview)
    TextView tvPreview;
    @BindView(R.id.tv_image_details_confirm)
    TextView tvConfirm;

    private Unbinder unbinder;
    private ImageInfoGridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_folder_details);
        unbinder = ButterKnife.bind(this);
        // The "bean" extra is required; without it the next line throws.
        ImageFolderBean bean = (ImageFolderBean) getIntent().getSerializableExtra("bean");
        tvTitle.setText(bean.getName());
        adapter = new ImageInfoGridAdapter(this, bean.getImages());
        gridView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview screen may have changed the picks.
        adapter.notifyDataSetChanged();
        refreshBottomInfo();
    }

    @Override
    protected void onDestroy() {
        // Releases the ButterKnife bindings made in onCreate.
        unbinder.unbind();
        super.onDestroy();
    }

    @OnClick({R.id.iv_image_details_back, R.id.tv_image_details_cancel, R.id.tv_image_details_preview, R.id.tv_image_details_confirm})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_image_details_back:
                finish();
                break;
            case R.id.tv_image_details_preview:
                // Preview only opens when something is picked.
                if (!ChooseUtils.chooses.isEmpty()) {
                    Intent intent = new Intent(this, PreviewImageActivity.class);
                    // A copy is sent, so the list the preview gets is not ChooseUtils.chooses
                    // itself.
                    intent.putExtra("list", new ArrayList<>(ChooseUtils.chooses));
                    intent.putExtra("index", 0);
                    startActivity(intent);
                }
                break;
            case R.id.tv_image_details_cancel:
            // Cancel keeps the picks too; both buttons only close the picker.
            case R.id.tv_image_details_confirm:
                // The picks are already in ChooseUtils.chooses; the folder list behind this screen
                // is closed too, back to the screen that opened the picker.
                LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(new Intent(ChooseImageMainActivity.ACTION_FINISH_CHOOSE_IMAGE));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Shows how many images are picked out of the most allowed.
     */
    public void refreshBottomInfo() {
        int count = ChooseUtils.chooses.size();
        // For example, 2 picks with a maximum of 9 show "完成(2/9)".
        tvConfirm.setText("完成(" + count + "/" + ChooseUtils.getMaxCount() + ")");
        // Preview stays disabled while nothing is picked.
        tvPreview.setEnabled(count > 0);
    }
}
