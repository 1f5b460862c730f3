/*
 * Renders text as a QR code bitmap with ZXing: it encodes the text into a BitMatrix, then copies
 * that matrix pixel by pixel into an ARGB bitmap.
 */
package com.pelvivel.jk.weather.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes (ZXing) for the share image.
 */
public class QRCodeUtil {

    private static final int SIZE = 300;

    private QRCodeUtil() {
    }

    /** A 300 x 300 px black-on-white QR code of the text; null when it can't be encoded. */
    public static Bitmap createQRCode(String content) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // The UTF-8 hint makes non-Latin text such as Chinese encode as UTF-8 bytes; MARGIN 1
        // keeps the white border to one module.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // The writer scales the matrix to SIZE x SIZE, which keeps every get(x, y) below in
            // range.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        int[] pixels = new int[SIZE * SIZE];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                // The index is row-major, y * SIZE + x, which is the layout createBitmap expects
                // when the stride equals the width.
                pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
    }
}
