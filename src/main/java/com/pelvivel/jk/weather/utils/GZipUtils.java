package com.pelvivel.jk.weather.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

/**
 * Unpacks the weather and config payloads of the servers: gzip data, Base64-encoded when it
 * travels as a JSON string; the text is UTF-8.
 */
public class GZipUtils {

    private GZipUtils() {
    }

    /** Base64-decodes and gunzips the text; "" when it is empty or not such data. */
    public static String decompress(String base64Gzip) {
        if (TextUtils.isEmpty(base64Gzip)) {
            return "";
        }
        try {
            return decompress(Base64.decode(base64Gzip, Base64.DEFAULT));
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The caller handles the IOException. An empty array fails because it has no gzip header.
     */
    public static String decompress(byte[] gzipData) throws IOException {
        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(gzipData));
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // All bytes are collected before decoding, so a UTF-8 character split across two
            // 4096-byte reads stays intact.
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
