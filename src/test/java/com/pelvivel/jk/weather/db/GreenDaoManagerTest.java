/*
 * Robolectric tests of GreenDaoManager against the city database shipped in the app's assets.
 * Before each test the asset is copied into the application's database folder unless a file is
 * already there. The first test checks the search, lookup and listing queries for exact results
 * and order. The second walks one city from picked to unfollowed, and another from located to
 * followed, checking the selected list and the attention-city count after each step. The expected
 * names and codes come from the shipped file, so they change with it.
 */
package com.pelvivel.jk.weather.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.db.entity.WeatherCity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * GreenDaoManager's city and attention-city queries against the shipped assets/weatherCity.db.
 */
@RunWith(RobolectricTestRunner.class)
public class GreenDaoManagerTest {

    @Before
    public void copyShippedCityDatabase() throws Exception {
        // What FlashActivity's first run does (FileHelpUtil.copyDbFile(context, "weatherCity.db")).
        Context context = RuntimeEnvironment.getApplication();
        File target = context.getDatabasePath("weatherCity.db");
        // An existing file is kept rather than overwritten, so the copy happens at most once per
        // database folder.
        if (target.exists()) {
            return;
        }
        // A fresh application may not have its databases folder yet, and FileOutputStream cannot
        // create missing parents.
        target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open("weatherCity.db");
             OutputStream out = new FileOutputStream(target)) {
            // Copies in 8 KB chunks until read returns -1; only n bytes of each chunk are written,
            // so a 20,000-byte file goes as 8192, 8192 and 3616.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    @Test
    public void searchesLooksUpAndListsTheShippedCities() {
        GreenDaoManager manager = GreenDaoManager.getInstance();

        List<WeatherCity> chaoyang = manager.searchDistrict("朝阳");
        assertEquals(1, chaoyang.size());
        assertEquals("101010300", chaoyang.get(0).getAreaCode());
        assertEquals("北京", chaoyang.get(0).getCity());
        // Pinyin search: "pan" matches only 番禺 in the shipped data.
        assertEquals(Arrays.asList("番禺"), districts(manager.searchByPinyin("pan")));
        assertEquals(Arrays.asList("广州", "番禺", "从化"), districts(manager.searchCity("广州")));
        // The add-city search joins several searches in a set: the same place found twice counts once.
        LinkedHashSet<WeatherCity> found = new LinkedHashSet<>(manager.searchDistrict("广州"));
        // The set relies on WeatherCity's equals and hashCode; the two searches together still
        // give three distinct cities.
        found.addAll(manager.searchCity("广州"));
        assertEquals(3, found.size());

        assertEquals("深圳", manager.selectOneWeatherCityByAreaCode("101280601").getDistrict());

        List<String> provinces = new ArrayList<>();
        // City type 0 yields one row per province, in the order asserted below.
        for (WeatherCity province : manager.getHomeProvinceNameByCityType(0)) {
            provinces.add(province.getProvince());
        }
        assertEquals(Arrays.asList("北京", "上海", "浙江", "广东"), provinces);
        assertEquals(Arrays.asList("广州", "番禺", "从化", "深圳", "珠海"),
                districts(manager.queryWeatherCityByProvinceName("广东")));
        assertEquals(Arrays.asList("北京", "上海", "杭州", "广州", "深圳"), districts(manager.getRecommendCity()));
    }

    @Test
    public void pickingAndLocatingCitiesFollowsThem() {
        GreenDaoManager manager = GreenDaoManager.getInstance();

        // Picked from the search results (SearchCityClickListener).
        manager.updateWeatherCitySelectStateByAreaCode("101280102", 1);
        // The attention row is keyed by the numeric form of the same area code set as selected
        // above.
        manager.insertAttentionCityWeather(101280102L, "番禺", 0);
        assertEquals(Arrays.asList("番禺"), districts(manager.getSelectedCity()));
        // One followed city so far: 番禺.
        assertEquals(1, manager.queryHasAttentionCity());

        // A location fix in 朝阳区 (WeatherModel.updateTableLocation).
        WeatherCity located = manager.updateTableLocation(new LocationCityInfo("116.48", "39.92", "中国", "北京市",
                "北京市", "朝阳区", "朝阳路", "", "", "北京市朝阳区朝阳路"));
        // The fix's district 朝阳区 resolves to the same area code the 朝阳 search found above.
        assertEquals("101010300", located.getAreaCode());
        // Long.parseLong turns the row's string code into the attention table's numeric key,
        // 101010300.
        manager.requestInsertLocationAttentionCity(Long.parseLong(located.getAreaCode()), located.getDistrict(),
                located.getIsPositioning());
        WeatherCity position = manager.getPositionCity();
        assertNotNull(position);
        assertEquals("朝阳", position.getDistrict());
        // The located city row now carries the fix's latitude.
        assertEquals("39.92", position.getLatitude());
        assertEquals(Long.valueOf(101010300L), manager.queryLocationAttentionCity().getAreaCode());
        // Two followed cities: the picked 番禺 and the located 朝阳.
        assertEquals(2, manager.queryHasAttentionCity());

        // Unfollowed (WeatherModel.requestDeleteOneAttentionCity).
        WeatherCity panyu = manager.selectOneWeatherCityByAreaCode("101280102");
        // Unfollowing clears both records, the city's selected flag and its attention row, leaving
        // the count at 1 for the located city.
        panyu.setIsSelected(0);
        manager.updateDistrictSelectState(panyu);
        manager.deleteAttentionCityWeatherByAreaCode(101280102L);
        assertTrue(manager.getSelectedCity().isEmpty());
        assertEquals(1, manager.queryHasAttentionCity());
    }

    /**
     * Maps cities to their district names in order, so result lists compare directly with
     * assertEquals.
     */
    private static List<String> districts(List<WeatherCity> cities) {
        List<String> names = new ArrayList<>();
        for (WeatherCity city : cities) {
            names.add(city.getDistrict());
        }
        return names;
    }
}
