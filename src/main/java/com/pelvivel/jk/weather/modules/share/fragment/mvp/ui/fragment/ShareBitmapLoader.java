/*
 * Runnable that fetches the share card's background with Glide and shows it in the given
 * ImageView. The URL is picked from the fragment's entity by its tag. Success also sets the
 * fragment's share flag, which getData checks.
 */
package com.pelvivel.jk.weather.modules.share.fragment.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.jalvono.frame.app.BaseApplication;
import com.pelvivel.jk.weather.R;

import java.util.concurrent.Future;

class ShareBitmapLoader implements Runnable {

    final ShareFragment fragment;
    final ImageView imageView;

    ShareBitmapLoader(ShareFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        Future<Bitmap> futureTarget = Glide.with(BaseApplication.getContext())
                .asBitmap()
                .load(fragment.entity.getImgUrls().get(fragment.tag))
                .submit();
        try {
            // get() blocks until the image is decoded, which is why ShareFragment runs this on its
            // own thread.
            Bitmap bitmap = futureTarget.get();
            imageView.setImageBitmap(bitmap);
            fragment.share = true;
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure an even tag gets masking_one and an odd tag masking_two, the same
            // choice as the fragment's placeholder.
            imageView.setImageResource(fragment.tag % 2 ==0 ? R.mipmap.masking_one : R.mipmap.masking_two);
        }
    }
}
