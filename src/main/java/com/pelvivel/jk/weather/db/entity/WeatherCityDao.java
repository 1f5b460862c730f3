/*
 * Maps WeatherCity to the WEATHER_CITY table for greenDAO. Properties gives each field's position,
 * type and column name. The two bindValues methods write an entity into statement parameters, and
 * the readEntity methods read one back from cursor columns. Both depend on one fixed order: column
 * position = property ordinal, and bind index = ordinal + 1. The Long key is the _id column, which
 * SQLite assigns on insert. createTable and dropTable are the schema steps DaoMaster runs.
 */
package com.pelvivel.jk.weather.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WEATHER_CITY".
 */
public class WeatherCityDao extends AbstractDao<WeatherCity, Long> {

    /**
     * GreenDaoManager also uses this name to build its raw SELECT and UPDATE statements.
     */
    public static final String TABLENAME = "WEATHER_CITY";

    /**
     * Properties of entity WeatherCity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position in the cursor, which readEntity adds to its
         * offset. The last argument is the SQL column name that raw queries use; _id is marked as
         * the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The column is declared UNIQUE, so a query by area code matches at most one row, and
         * unique() in GreenDaoManager does not throw for having several.
         */
        public final static Property AreaCode = new Property(1, String.class, "areaCode", false, "AREA_CODE");
        public final static Property Country = new Property(2, String.class, "country", false, "COUNTRY");
        public final static Property Province = new Property(3, String.class, "province", false, "PROVINCE");
        public final static Property City = new Property(4, String.class, "city", false, "CITY");
        public final static Property District = new Property(5, String.class, "district", false, "DISTRICT");
        public final static Property Pinyin = new Property(6, String.class, "pinyin", false, "PINYIN");
        /**
         * The int-typed properties are NOT NULL INTEGER columns, so reads use getInt with no null
         * check and writes always bind a value.
         */
        public final static Property CityType = new Property(7, int.class, "cityType", false, "CITY_TYPE");
        public final static Property IsRecommend = new Property(8, int.class, "isRecommend", false, "IS_RECOMMEND");
        public final static Property Latitude = new Property(9, String.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(10, String.class, "longitude", false, "LONGITUDE");
        public final static Property IsPositioning = new Property(11, int.class, "isPositioning", false, "IS_POSITIONING");
        public final static Property IsSelected = new Property(12, int.class, "isSelected", false, "IS_SELECTED");
    }

    public WeatherCityDao(DaoConfig config) {
        super(config);
    }

    public WeatherCityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, an existing table is left alone. DaoMaster.OpenHelper.onCreate passes false,
        // because the file has no tables at that point.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The UNIQUE constraint on AREA_CODE makes a plain insert of an area code that is already
        // present fail. To overwrite such a row, insertOrReplace must be used.
        db.execSQL("CREATE TABLE " + constraint + "\"WEATHER_CITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"AREA_CODE\" TEXT UNIQUE ," + // 1: areaCode
                "\"COUNTRY\" TEXT," + // 2: country
                "\"PROVINCE\" TEXT," + // 3: province
                "\"CITY\" TEXT," + // 4: city
                "\"DISTRICT\" TEXT," + // 5: district
                "\"PINYIN\" TEXT," + // 6: pinyin
                "\"CITY_TYPE\" INTEGER NOT NULL ," + // 7: cityType
                "\"IS_RECOMMEND\" INTEGER NOT NULL ," + // 8: isRecommend
                "\"LATITUDE\" TEXT," + // 9: latitude
                "\"LONGITUDE\" TEXT," + // 10: longitude
                "\"IS_POSITIONING\" INTEGER NOT NULL ," + // 11: isPositioning
                "\"IS_SELECTED\" INTEGER NOT NULL );"); // 12: isSelected
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // DevOpenHelper.onUpgrade calls this with true, so a missing table is no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEATHER_CITY\"";
        db.execSQL(sql);
    }

    /**
     * Bind index = property ordinal + 1, because SQLite parameters start at 1. The statement is
     * reused for many entities, so clearBindings is called first; a null field that is skipped
     * below is then bound as NULL, not as the value left over from the previous entity. For
     * example, a null latitude leaves parameter 10 as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WeatherCity entity) {
        stmt.clearBindings();

        // A null id leaves _id unbound, so on insert SQLite picks the next row id for the INTEGER
        // PRIMARY KEY column.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(2, areaCode);
        }

        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(3, country);
        }

        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(4, province);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(5, city);
        }

        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(6, district);
        }

        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(7, pinyin);
        }

        // The int fields are always bound, which the NOT NULL columns need; a Java field that was
        // never set is written as 0.
        stmt.bindLong(8, entity.getCityType());

        stmt.bindLong(9, entity.getIsRecommend());

        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(10, latitude);
        }

        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(11, longitude);
        }

        stmt.bindLong(12, entity.getIsPositioning());

        stmt.bindLong(13, entity.getIsSelected());
    }

    /**
     * The same binding as the DatabaseStatement overload, for greenDAO's plain SQLiteStatement
     * path. A change to the column order has to be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WeatherCity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(2, areaCode);
        }

        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(3, country);
        }

        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(4, province);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(5, city);
        }

        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(6, district);
        }

        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(7, pinyin);
        }

        stmt.bindLong(8, entity.getCityType());

        stmt.bindLong(9, entity.getIsRecommend());

        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(10, latitude);
        }

        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(11, longitude);
        }

        stmt.bindLong(12, entity.getIsPositioning());

        stmt.bindLong(13, entity.getIsSelected());
    }

    /**
     * Returning true lets greenDAO write the new key into an inserted object and refresh an
     * existing object in place through readEntity(cursor, entity, offset).
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Reads only the _id column at the offset and gives null when it is NULL, so callers can tell
     * a missing key apart from 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * offset is where this entity's columns begin in the cursor: 0 for a plain query, more when
     * the columns follow others. The ints use getInt with no null check, so a NULL in those
     * columns would read as 0.
     */
    @Override
    public WeatherCity readEntity(Cursor cursor, int offset) {
        WeatherCity entity = new WeatherCity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // areaCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // country
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // province
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // city
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // district
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pinyin
            cursor.getInt(offset + 7), // cityType
            cursor.getInt(offset + 8), // isRecommend
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // latitude
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // longitude
            cursor.getInt(offset + 11), // isPositioning
            cursor.getInt(offset + 12) // isSelected
        );
        return entity;
    }

    /**
     * Overwrites the 13 stored fields of an existing object. detailAddress, attentionTime and
     * cityShowType are left as they were.
     */
    @Override
    public void readEntity(Cursor cursor, WeatherCity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAreaCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCountry(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProvince(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCity(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDistrict(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPinyin(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCityType(cursor.getInt(offset + 7));
        entity.setIsRecommend(cursor.getInt(offset + 8));
        entity.setLatitude(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLongitude(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsPositioning(cursor.getInt(offset + 11));
        entity.setIsSelected(cursor.getInt(offset + 12));
    }

    /**
     * _id is an INTEGER PRIMARY KEY, so the row id SQLite returns is the _id value; storing it
     * lets the same object be updated or deleted later.
     */
    @Override
    protected final Long updateKeyAfterInsert(WeatherCity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity. hasKey below does not check for null, so it needs a non-null
     * entity.
     */
    @Override
    public Long getKey(WeatherCity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * False for an object that was never inserted or loaded, because only insert and load give id
     * a value.
     */
    @Override
    public boolean hasKey(WeatherCity entity) {
        return entity.getId() != null;
    }

}
