package com.pelvivel.jk.weather.db;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.db.entity.DaoMaster;
import com.pelvivel.jk.weather.db.entity.DaoSession;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.db.entity.WeatherCityDao;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntityDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The app's one greenDAO session on "weatherCity.db", the city database that FlashActivity
 * copies from the assets into the app's database folder; the attention-city table lives in the
 * same file.
 */
public class GreenDaoManager {
    private static final String DB_NAME = "weatherCity.db";

    /**
     * Created once by getInstance and kept for the life of the process.
     */
    private static GreenDaoManager instance;

    private final Database db;
    private final WeatherCityDao weatherCityDao;
    private final AttentionCityWeatherEntityDao attentionCityWeatherEntityDao;

    private GreenDaoManager(Context context) {
        // DevOpenHelper compares the file's user_version with SCHEMA_VERSION. A lower file version
        // drops and recreates both tables, emptying the city list and the followed cities. A
        // missing file gets empty tables, so the asset copy must be in place before the first
        // getInstance.
        db = new DaoMaster.DevOpenHelper(context, DB_NAME).getWritableDb();
        // No identity scope: every query gives fresh objects, so the screens' in-memory changes
        // (cityShowType, setIsSelected before saving) never leak into other lists, and rows changed
        // by SQL are read back as stored.
        DaoSession daoSession = new DaoMaster(db).newSession(IdentityScopeType.None);
        weatherCityDao = daoSession.getWeatherCityDao();
        attentionCityWeatherEntityDao = daoSession.getAttentionCityWeatherEntityDao();
    }

    /**
     * Synchronized so two threads cannot each open a helper on the same file. The application
     * context is used, so no activity is held.
     */
    public static synchronized GreenDaoManager getInstance() {
        if (instance == null) {
            instance = new GreenDaoManager(MainApp.getContext());
        }
        return instance;
    }

    // ---- city table ----

    /** 热门城市 */
    public List<WeatherCity> getRecommendCity() {
        return weatherCityDao.queryBuilder()
                .where(WeatherCityDao.Properties.IsRecommend.eq(1))
                .orderAsc(WeatherCityDao.Properties.Id)
                .list();
    }

    /**
     * One item per province of the given city type, in table order; the items carry only the
     * province name.
     */
    public List<WeatherCity> getHomeProvinceNameByCityType(int cityType) {
        List<WeatherCity> provinces = new ArrayList<>();
        // GROUP BY gives one row per province. ORDER BY MIN(_id) sorts the provinces by their
        // first row. Rows 2 北京, 5 广东, 7 北京 give 北京, 广东.
        Cursor cursor = db.rawQuery("SELECT " + WeatherCityDao.Properties.Province.columnName
                + " FROM " + WeatherCityDao.TABLENAME
                + " WHERE " + WeatherCityDao.Properties.CityType.columnName + " = ?"
                + " GROUP BY " + WeatherCityDao.Properties.Province.columnName
                + " ORDER BY MIN(" + WeatherCityDao.Properties.Id.columnName + ")",
                new String[]{String.valueOf(cityType)});
        // The cursor is closed even if reading a row throws.
        try {
            while (cursor.moveToNext()) {
                // These items carry no area code, so by WeatherCity.equals each one equals only
                // itself.
                WeatherCity province = new WeatherCity();
                province.setProvince(cursor.getString(0));
                provinces.add(province);
            }
        } finally {
            cursor.close();
        }
        return provinces;
    }

    /** Every place (district level) of one province. */
    public List<WeatherCity> queryWeatherCityByProvinceName(String provinceName) {
        return weatherCityDao.queryBuilder()
                .where(WeatherCityDao.Properties.Province.eq(provinceName))
                .orderAsc(WeatherCityDao.Properties.Id)
                .list();
    }

    public List<WeatherCity> searchDistrict(String input) {
        // The input is not escaped. A '%' or '_' typed by the user acts as a wildcard, and rows
        // whose column is NULL never match.
        return searchLike(WeatherCityDao.Properties.District, "%" + input + "%");
    }

    public List<WeatherCity> searchCity(String input) {
        return searchLike(WeatherCityDao.Properties.City, "%" + input + "%");
    }

    public List<WeatherCity> searchByPinyin(String input) {
        // Prefix match only. SQLite LIKE ignores ASCII case, so "bei" finds "Beijing".
        return searchLike(WeatherCityDao.Properties.Pinyin, input + "%");
    }

    public List<WeatherCity> searchProvince(String input) {
        return searchLike(WeatherCityDao.Properties.Province, "%" + input + "%");
    }

    public List<WeatherCity> searchCountry(String input) {
        return searchLike(WeatherCityDao.Properties.Country, "%" + input + "%");
    }

    private List<WeatherCity> searchLike(Property property, String pattern) {
        return weatherCityDao.queryBuilder()
                .where(property.like(pattern))
                .orderAsc(WeatherCityDao.Properties.Id)
                .list();
    }

    public WeatherCity selectOneWeatherCityByAreaCode(String areaCode) {
        // unique() returns null for no match. AREA_CODE is UNIQUE in the table, so two rows cannot
        // match.
        return weatherCityDao.queryBuilder()
                .where(WeatherCityDao.Properties.AreaCode.eq(areaCode))
                .unique();
    }

    /** The located city, or null when there is none. */
    public WeatherCity getPositionCity() {
        // limit(1) keeps unique() from throwing if several rows carry the flag.
        return weatherCityDao.queryBuilder()
                .where(WeatherCityDao.Properties.IsPositioning.eq(1))
                .limit(1)
                .unique();
    }

    public WeatherCity queryPositionWeatherCity() {
        return getPositionCity();
    }

    /** The followed cities other than the located one (which getPositionCity gives). */
    public List<WeatherCity> getSelectedCity() {
        // Ordered by table id, not by follow time.
        return weatherCityDao.queryBuilder()
                .where(WeatherCityDao.Properties.IsSelected.eq(1), WeatherCityDao.Properties.IsPositioning.eq(0))
                .orderAsc(WeatherCityDao.Properties.Id)
                .list();
    }

    public void updateWeatherCitySelectStateByAreaCode(String areaCode, int isSelected) {
        // Raw SQL. Objects already loaded keep their old flag until queried again.
        db.execSQL("UPDATE " + WeatherCityDao.TABLENAME
                + " SET " + WeatherCityDao.Properties.IsSelected.columnName + " = ?"
                + " WHERE " + WeatherCityDao.Properties.AreaCode.columnName + " = ?",
                new Object[]{isSelected, areaCode});
    }

    /** Stores the city's select and positioning flags on its row (found by area code). */
    public void updateDistrictSelectState(WeatherCity city) {
        db.execSQL("UPDATE " + WeatherCityDao.TABLENAME
                + " SET " + WeatherCityDao.Properties.IsSelected.columnName + " = ?, "
                + WeatherCityDao.Properties.IsPositioning.columnName + " = ?"
                + " WHERE " + WeatherCityDao.Properties.AreaCode.columnName + " = ?",
                new Object[]{city.getIsSelected(), city.getIsPositioning(), city.getAreaCode()});
    }

    /**
     * Marks the place of a location fix as the located city, with the fix's coordinates, and
     * clears the mark from the previous one. The place is the district whose name starts the
     * fix's district name ("朝阳区" finds "朝阳"), preferring one in the fix's city; with no such
     * district, the city's own row. Returns null when the database has neither.
     */
    public WeatherCity updateTableLocation(LocationCityInfo locationCityInfo) {
        WeatherCity located = null;
        String district = locationCityInfo.getDistrict();
        String city = locationCityInfo.getCity();
        if (!TextUtils.isEmpty(district)) {
            // Here the fix's district is the string and the table's district is the pattern. A row
            // matches when its district starts the fix's name: '朝阳区' LIKE '朝阳%'.
            List<WeatherCity> districts = weatherCityDao.queryRaw(
                    "WHERE ? LIKE T." + WeatherCityDao.Properties.District.columnName + " || '%'"
                            + " ORDER BY T." + WeatherCityDao.Properties.Id.columnName, district);
            // The first match in id order is the fallback. A match whose city starts the fix's
            // city replaces it and ends the search.
            for (WeatherCity candidate : districts) {
                if (located == null) {
                    located = candidate;
                }
                if (city != null && city.startsWith(candidate.getCity())) {
                    located = candidate;
                    break;
                }
            }
        }
        if (located == null && !TextUtils.isEmpty(city)) {
            // The city's own row is the one whose district equals its city.
            List<WeatherCity> cities = weatherCityDao.queryRaw(
                    "WHERE ? LIKE T." + WeatherCityDao.Properties.City.columnName + " || '%'"
                            + " AND T." + WeatherCityDao.Properties.District.columnName
                            + " = T." + WeatherCityDao.Properties.City.columnName
                            + " ORDER BY T." + WeatherCityDao.Properties.Id.columnName, city);
            if (!cities.isEmpty()) {
                located = cities.get(0);
            }
        }
        if (located == null) {
            return null;
        }
        // The old flag is cleared before the new row is written. If the located row already had
        // the flag, it keeps it.
        db.execSQL("UPDATE " + WeatherCityDao.TABLENAME
                + " SET " + WeatherCityDao.Properties.IsPositioning.columnName + " = 0"
                + " WHERE " + WeatherCityDao.Properties.IsPositioning.columnName + " = 1");
        located.setIsPositioning(1);
        located.setLatitude(locationCityInfo.getLatitude());
        located.setLongitude(locationCityInfo.getLongitude());
        // update() writes every column of the object by its _id. Since the object was just read,
        // only the flag and the coordinates change.
        weatherCityDao.update(located);
        return located;
    }

    // ---- attention-city table ----

    /** Number of followed cities (the located one included). */
    public long queryHasAttentionCity() {
        return attentionCityWeatherEntityDao.count();
    }

    public List<AttentionCityWeatherEntity> selectAllAttentionCityWeather() {
        return attentionCityWeatherEntityDao.loadAll();
    }

    /** The followed entry of the located city, or null. */
    public AttentionCityWeatherEntity queryLocationAttentionCity() {
        return attentionCityWeatherEntityDao.queryBuilder()
                .where(AttentionCityWeatherEntityDao.Properties.IsPosition.eq(1))
                .limit(1)
                .unique();
    }

    /**
     * The entry is keyed by area code. Re-adding a followed city replaces its entry, resets its
     * follow time and sets isPosition to 0, even if it was the located city.
     */
    public void insertOrReplaceAttentionCityWeather(long areaCode, String cityName) {
        attentionCityWeatherEntityDao.insertOrReplace(
                new AttentionCityWeatherEntity(areaCode, cityName, 0, now()));
    }

    public void insertAttentionCityWeather(Long areaCode, String cityName, int isPosition) {
        // Plain insert: an area code already present throws a constraint exception instead of
        // replacing the entry.
        attentionCityWeatherEntityDao.insert(
                new AttentionCityWeatherEntity(areaCode, cityName, isPosition, now()));
    }

    /** Follows the located city; an entry the user added for the same place becomes the located one. */
    public void requestInsertLocationAttentionCity(long areaCode, String cityName, int isPosition) {
        attentionCityWeatherEntityDao.insertOrReplace(
                new AttentionCityWeatherEntity(areaCode, cityName, isPosition, now()));
    }

    public void deleteAttentionCityWeatherByAreaCode(Long areaCode) {
        attentionCityWeatherEntityDao.deleteByKey(areaCode);
    }

    public void updateAllAttentionCityWeather(List<AttentionCityWeatherEntity> entitys) {
        // All rows are written in one transaction, each found by its key.
        attentionCityWeatherEntityDao.updateInTx(entitys);
    }

    /**
     * Follow time. Fixed width, so AttentionCityWeatherEntity and WeatherCity, which compare it as
     * a string, order it by time.
     */
    private static String now() {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe. Zero-padded
        // fields make string order equal time order, in device time.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
