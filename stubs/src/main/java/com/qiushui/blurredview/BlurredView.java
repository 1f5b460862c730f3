// Stand-in for BlurredView (com.qiushui.blurredview.BlurredView), not served by any registry: shows
// its image, filling the view, blurred to the level asked (0 sharp, 100 most blurred) by a box blur
// on a scaled-down copy.
package com.qiushui.blurredview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class BlurredView extends RelativeLayout {
    /** The image is blurred at 1/SCALE of its size, then stretched back. */
    private static final int SCALE = 8;
    /** Box radius, in scaled-down pixels, at level 100. */
    private static final int MAX_RADIUS = 8;
    private final ImageView mImageView;
    private Drawable mDrawable;
    private int mLevel;

    public BlurredView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImageView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBlurredImg(Drawable drawable) {
        mDrawable = drawable;
        show();
    }

    /** level 0..100. */
    public void setBlurredLevel(int level) {
        mLevel = Math.max(0, Math.min(level, 100));
        show();
    }

    private void show() {
        int radius = mLevel * MAX_RADIUS / 100;
        if (mDrawable == null || radius == 0) {
            mImageView.setImageDrawable(mDrawable);
            return;
        }
        int width = mDrawable.getIntrinsicWidth() > 0 ? mDrawable.getIntrinsicWidth() : Math.max(getWidth(), 1);
        int height = mDrawable.getIntrinsicHeight() > 0 ? mDrawable.getIntrinsicHeight() : Math.max(getHeight(), 1);
        int w = Math.max(1, width / SCALE);
        int h = Math.max(1, height / SCALE);
        Bitmap small = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Rect bounds = new Rect(mDrawable.getBounds());
        mDrawable.setBounds(0, 0, w, h);
        mDrawable.draw(new Canvas(small));
        mDrawable.setBounds(bounds);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] temp = new int[w * h];
        boxBlur(pixels, temp, w, h, radius, 1, w);
        boxBlur(temp, pixels, h, w, radius, w, 1);
        small.setPixels(pixels, 0, w, 0, 0, w, h);
        mImageView.setImageBitmap(small);
    }

    /**
     * Averages each pixel with its neighbours within the radius along one axis. A line runs over
     * `length` pixels `step` apart; the `lines` lines start `lineStep` apart.
     */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = in[start + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
