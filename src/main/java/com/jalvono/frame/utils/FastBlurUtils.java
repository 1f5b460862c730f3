package com.jalvono.frame.utils;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap with a box blur of the given radius, run along the rows and then along the
 * columns (edge pixels repeat beyond the border).
 */
public final class FastBlurUtils {

    private FastBlurUtils() {
    }

    /**
     * @param canReuseInBitmap blur {@code sentBitmap} itself when it is mutable; otherwise a copy
     * @return the blurred bitmap (unchanged pixels when radius &lt; 1)
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        // With a copy, sentBitmap is left untouched; with reuse, the caller's bitmap is changed in
        // place.
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable()
                ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] rowsBlurred = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // First pass: h rows of w pixels, row l starting at l * w, neighbours 1 apart.
        blurLines(pixels, rowsBlurred, h, w, w, 1, radius);
        // Second pass: w columns of h pixels, column l starting at l, neighbours w apart; the
        // result lands back in pixels.
        blurLines(rowsBlurred, pixels, w, h, 1, w, radius);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Averages each pixel of each line with the {@code radius} pixels on both sides of it.
     * Line {@code l} starts at {@code l * lineStep}; its pixels are {@code pixelStep} apart.
     */
    private static void blurLines(int[] src, int[] dst, int lines, int length, int lineStep, int pixelStep, int radius) {
        // Window width, e.g. radius 2 averages 5 pixels.
        int div = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int a = 0;
            int r = 0;
            int g = 0;
            int b = 0;
            // Seeds the window for pixel 0; positions before the start clamp to index 0, so the
            // first pixel counts radius + 1 times.
            for (int i = -radius; i <= radius; i++) {
                int p = src[base + clamp(i, length) * pixelStep];
                // The unsigned shift keeps alpha in 0..255 instead of sign-extending it.
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                // Each sum is at most div * 255, so each average fits 0..255 and the channels
                // never overlap.
                dst[base + i * pixelStep] = ((a / div) << 24) | ((r / div) << 16) | ((g / div) << 8) | (b / div);
                // Slides the window one pixel: the leftmost pixel leaves, and the next one past
                // the right edge enters, clamped to the last pixel.
                int out = src[base + clamp(i - radius, length) * pixelStep];
                int in = src[base + clamp(i + radius + 1, length) * pixelStep];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }
}
