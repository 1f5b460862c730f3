/*
 * Builds the data behind the add-city screen from the GreenDaoManager singleton and writes
 * attention-city choices back through it. The hot-city list is a flat list of CityModel rows,
 * where type 0 is a group header and type 1 is an entry. Search merges five separate queries into
 * one list without duplicates. Most query methods catch any exception and return whatever list
 * they hold at that point, so callers get a list object instead of an exception.
 */
package com.pelvivel.jk.weather.modules.city.mvp.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.jalvono.frame.integration.IRepositoryManager;
import com.jalvono.frame.mvp.base.BaseModel;
import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.db.GreenDaoManager;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;
import com.pelvivel.jk.weather.modules.city.mvp.contract.AddCityContract;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;

import dagger.Module;

/**
 * 文 件 名: AddCityModel
 * 内容摘要: 添加城市
 */

@Module
public class AddCityModel extends BaseModel implements AddCityContract.Model {

    /**
     * Dagger can build this model directly through this constructor, and the repository manager is
     * held by BaseModel.
     */
    @Inject
    public AddCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Rows come out in a fixed order: the hot header, the locate entry, the recommended cities,
     * the province header, then the provinces. With 3 recommended cities and 2 provinces that
     * gives 1+1+3+1+2 = 8 rows.
     */
    @Override
    public List<CityModel> getHotCityData() {
        List<CityModel> cityModels = new ArrayList<>();
        try {
            // 0: 分组标题, 1: 分组条目
            cityModels.add(new CityModel(0,"热门城市", null));

            // This entry is a blank WeatherCity with only the district text set, so it has no area
            // code and only the locate label.
            WeatherCity location = new WeatherCity();
            location.setDistrict("定位");
            cityModels.add(new CityModel(1, "", location));

            // Null or empty results skip the loop, leaving only the two fixed rows above in this
            // section.
            List<WeatherCity> hotCities = GreenDaoManager.getInstance().getRecommendCity();
            if(hotCities != null && !hotCities.isEmpty()){
                for(int i = 0; i < hotCities.size(); i++) {
                    WeatherCity single = hotCities.get(i);
                    if (null != single) {
                        // This mutates the entity returned by the DAO, marking it for the city
                        // style of display, while provinces below get 1.
                        single.cityShowType = 0;
                        cityModels.add(new CityModel(1, "", single));
                    }
                }
            }

            cityModels.add(new CityModel(0,"选择省份",null));
            // A query that throws here ends the try block and drops the rest of the provinces, but
            // every row added earlier stays in the returned list.
            List<WeatherCity> provinces = GreenDaoManager.getInstance().getHomeProvinceNameByCityType(0);
            if (provinces != null && !provinces.isEmpty()) {
                for (int i = 0; i < provinces.size(); i++) {
                    WeatherCity province = provinces.get(i);
                    if (province != null) {
                        province.cityShowType = 1;
                        cityModels.add(new CityModel(1, "", province));
                    }
                }
            }
        }catch (Exception e) {
            LogUtils.d(e.getMessage());
            e.printStackTrace();
        }
        return cityModels;
    }

    @Override
    public void insertOrUpdateAttentionCity(WeatherCity weatherCity) {
        // The select state on the city row is updated first, then the attention record is keyed by
        // the area code parsed as a long. An area code that does not parse throws
        // NumberFormatException out of this method, because nothing here catches it.
        GreenDaoManager.getInstance().updateWeatherCitySelectStateByAreaCode(weatherCity.getAreaCode(), 1);
        GreenDaoManager.getInstance().insertOrReplaceAttentionCityWeather(Long.parseLong(weatherCity.getAreaCode()), weatherCity.getDistrict());
    }

    @Override
    public WeatherCity requestIncreaseAttentionDistrict(Context context, WeatherCity weatherCity) {
        try {
            // The flag is set on the passed object before anything is written, so the caller's
            // object carries 1 whether or not the writes that follow succeed.
            weatherCity.setIsSelected(1);
            GreenDaoManager.getInstance().updateDistrictSelectState(weatherCity);
            GreenDaoManager.getInstance().insertOrReplaceAttentionCityWeather(Long.parseLong(weatherCity.getAreaCode()), weatherCity.getDistrict());
            return weatherCity;
        }catch (Exception e) {
            // On failure the error text is shown in a long toast and the same object is still
            // returned.
            Toast.makeText(context,e.getMessage(), Toast.LENGTH_LONG).show();
            e.printStackTrace();
            return weatherCity;
        }
    }

    @Override
    public List<WeatherCity> searchCity(CharSequence input) {
        // The input must not be null, because toString is called before the try block.
        String inputCity = input.toString();
        List<WeatherCity> result = new ArrayList<>();
        // The LinkedHashSet drops duplicates according to WeatherCity equals and hashCode and
        // keeps first-seen order. A place found by both the district query and the pinyin query
        // therefore appears once, in the district position.
        LinkedHashSet<WeatherCity> citySet = new LinkedHashSet<>();
        try {

            citySet.addAll(GreenDaoManager.getInstance().searchDistrict(inputCity));

            citySet.addAll(GreenDaoManager.getInstance().searchCity(inputCity));

            citySet.addAll(GreenDaoManager.getInstance().searchByPinyin(inputCity));

            citySet.addAll(GreenDaoManager.getInstance().searchProvince(inputCity));

            citySet.addAll(GreenDaoManager.getInstance().searchCountry(inputCity));

            // The list is filled only after all five queries succeed. If any query throws, the
            // result stays empty even when earlier queries found matches.
            result.addAll(citySet);

        }catch (Exception e) {
            LogUtils.d(e.getMessage());
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public List<WeatherCity> selectCityByProvince(WeatherCity data) {
        // A null argument or an empty province name skips the query and returns this empty list.
        List<WeatherCity> weatherCityList = new ArrayList<>();
        try {
            Log.e("DataCollectEvent","1111");
            if (data != null) {
                String provinceName = data.getProvince();
                Log.e("DataCollectEvent","2222 provinceName = " + provinceName);
                if (!TextUtils.isEmpty(provinceName)) {
                    // From here on, the caller receives whatever list the DAO returns for the
                    // province name.
                    weatherCityList = GreenDaoManager.getInstance().queryWeatherCityByProvinceName(provinceName);
                    if (weatherCityList != null) {
                        Log.e("DataCollectEvent","333 weatherCityList = " + weatherCityList.size());
                    }
                }
            }
        }catch (Exception e) {
            LogUtils.d(e.getMessage());
            e.printStackTrace();
        }
        return weatherCityList;
    }
}
