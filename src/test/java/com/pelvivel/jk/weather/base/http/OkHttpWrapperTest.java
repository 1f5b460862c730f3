package com.pelvivel.jk.weather.base.http;

import static org.junit.Assert.assertTrue;

import com.pelvivel.jk.weather.modules.debugtool.utils.ApiManage;
import com.pelvivel.jk.weather.modules.news.services.NewsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;

import apiserver.ApiServer;

/** A request naming its Domain-Name goes to that domain's base URL, not to the Retrofit's. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpWrapperTest {

    @Test
    public void aNewsRequestGoesToTheNewsBaseUrl() throws Exception {
        ApiServer server = ApiServer.start(0, new File("stubs/data"));
        try {
            // The service is made while the Retrofit is on a port where nothing listens.
            OkHttpWrapper.getInstance().updateBaseUrl("http://127.0.0.1:9/");
            NewsService news = OkHttpWrapper.getInstance().getRetrofit().create(NewsService.class);
            // The property is set only after the service exists. A passing call therefore proves
            // the domain's URL is looked up per request, not when the service is created.
            System.setProperty(ApiManage.PROPERTY_BASE_URL, "http://127.0.0.1:" + server.getPort() + "/");
            // Success means the request reached the server, not port 9.
            assertTrue(news.getDfInfoStreams(Collections.<String, Object>singletonMap("ime", "dGVzdA==")).blockingFirst().isSuccess());
        } finally {
            System.clearProperty(ApiManage.PROPERTY_BASE_URL);
            server.stop();
        }
    }
}
