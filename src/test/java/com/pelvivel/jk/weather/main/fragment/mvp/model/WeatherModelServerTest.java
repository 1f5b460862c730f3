/*
 * Exercises WeatherModel's network layer directly against ApiServer serving stubs/data, with no
 * screen involved. Before each test a new server starts on a free port, and a Retrofit client with
 * Gson conversion and RxJava2 call adaptation is pointed at it. The model receives its services
 * from that client. Answers are read synchronously with blockingFirst, and each gzip-compressed
 * section of a WeatherBean is decompressed and parsed on its own.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.jalvono.frame.integration.IRepositoryManager;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.main.helper.ParseHelper;
import com.pelvivel.jk.weather.modules.bean.Day15WeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.pelvivel.jk.weather.utils.GZipUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import apiserver.ApiServer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app's weather model reads /data/base of the server replacement (stubs/data) back into its beans. */
@RunWith(RobolectricTestRunner.class)
public class WeatherModelServerTest {

    private ApiServer server;
    private WeatherModel model;

    @Before
    public void startServer() throws Exception {
        // Port 0 makes the server take any free port, read back through getPort; Retrofit requires
        // the base URL to end with "/".
        server = ApiServer.start(0, new File("stubs/data"));
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // The model gets each of its service interfaces created from the local Retrofit client, so
        // every request goes to the test server.
        model = new WeatherModel(new IRepositoryManager() {
            @Override
            public <T> T obtainRetrofitService(Class<T> service) {
                return retrofit.create(service);
            }
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Builds a WeatherCity holding only an area code and blocks for the first emitted answer; an
     * error in the stream is thrown here and fails the test.
     */
    private BaseResponse<WeatherBean> weatherOf(String areaCode) {
        WeatherCity city = new WeatherCity();
        city.setAreaCode(areaCode);
        return model.requestWeatherData(city).blockingFirst();
    }

    @Test
    public void aSampleAreaIsReadBackIntoTheBeans() {
        BaseResponse<WeatherBean> response = weatherOf("101280101");
        assertTrue(response.isSuccess());
        WeatherBean weather = response.getData();

        // Each section's content is a compressed JSON string that must be decompressed before Gson
        // can read it into its bean.
        RealTimeWeatherBean realTime = new Gson().fromJson(GZipUtils.decompress(weather.realTime.content), RealTimeWeatherBean.class);
        assertEquals("MODERATE_RAIN", realTime.getSkycon());
        Day15WeatherBean hours = new Gson().fromJson(GZipUtils.decompress(weather.seventyTwoHours.content), Day15WeatherBean.class);
        assertEquals(72, hours.temperature.size());
        // The hourly series must begin on the current date: the first ten characters of the first
        // datetime are compared with the app's current date string.
        assertEquals(AppTimeUtils.getCurrentYYYYMMDD(), hours.temperature.get(0).datetime.substring(0, 10));
        Day15WeatherBean days = new Gson().fromJson(GZipUtils.decompress(weather.sixteenDay.content), Day15WeatherBean.class);
        // The same Day15WeatherBean type holds both series; only the count tells the 72 hourly
        // entries from the 16 daily ones.
        assertEquals(16, days.temperature.size());
        List<WarnWeatherPushEntity> alerts = ParseHelper.parseAlertWarn(GZipUtils.decompress(weather.alertInfo.content));
        assertEquals("蓝色", alerts.get(0).getLevel());
    }

    @Test
    public void anUnknownAreaGetsTheErrorAnswer() {
        // An area with no data yields an unsuccessful answer with null data rather than an error
        // in the stream, so blockingFirst still returns a value.
        BaseResponse<WeatherBean> response = weatherOf("101999999");
        assertFalse(response.isSuccess());
        assertNull(response.getData());
    }
}
