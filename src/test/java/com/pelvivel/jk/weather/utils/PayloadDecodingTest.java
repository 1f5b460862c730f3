/*
 * Checks two decoding paths. GZipUtils.decompress must restore text from gzip bytes built by the
 * local gzip helper, whether it gets them raw or as Base64 text with or without line wrapping, and
 * must give an empty string for input that is not gzip. JsonUtils must turn a Gson-parsed map,
 * where JSON numbers arrive as doubles, back into an AppVersionEntity with the original numbers
 * and text.
 */
package com.pelvivel.jk.weather.utils;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import com.pelvivel.jk.weather.updateVersion.AppVersionEntity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PayloadDecodingTest {

    /**
     * The text is encoded as UTF-8 so that the 晴 character round-trips.
     */
    private static byte[] gzip(String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        GZIPOutputStream out = new GZIPOutputStream(bytes);
        out.write(text.getBytes("UTF-8"));
        // close() writes the gzip trailer; bytes taken before it would form a truncated stream.
        out.close();
        return bytes.toByteArray();
    }

    @Test
    public void serverPayloadsAreUnpacked() throws Exception {
        String json = "{\"skycon\":\"CLEAR_DAY\",\"desc\":\"晴\"}";
        // DEFAULT output ends in a line break and NO_WRAP output has none, and both forms must
        // decode.
        assertEquals(json, GZipUtils.decompress(Base64.encodeToString(gzip(json), Base64.DEFAULT)));
        assertEquals(json, GZipUtils.decompress(Base64.encodeToString(gzip(json), Base64.NO_WRAP)));
        assertEquals(json, GZipUtils.decompress(gzip(json)));
        // Invalid or empty input yields an empty string rather than an exception.
        assertEquals("", GZipUtils.decompress("not gzip"));
        assertEquals("", GZipUtils.decompress(""));
    }

    @Test
    public void versionInfoSurvivesTheRoundTripThroughAMap() {
        // VersionInfoCallback re-encodes the response's data (a Gson map, numbers as doubles).
        Object data = new Gson().fromJson("{\"versionSerialNo\":12,\"versionNo\":\"1.2.0\",\"notifyDay\":3}", Object.class);
        // After the map is encoded and decoded again, 12.0 and 3.0 must still read back as 12 and
        // 3.
        AppVersionEntity entity = JsonUtils.decode(JsonUtils.encode(data), AppVersionEntity.class);
        assertEquals(12, entity.getVersionSerialNo());
        assertEquals("1.2.0", entity.getVersionNo());
        assertEquals(3, entity.getNotifyDay());
    }
}
