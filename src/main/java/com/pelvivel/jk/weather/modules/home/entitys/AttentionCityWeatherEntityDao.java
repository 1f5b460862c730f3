/*
 * Maps AttentionCityWeatherEntity to the SQLite table ATTENTION_CITY_WEATHER_ENTITY through
 * GreenDao's AbstractDao, keyed by the Long areaCode. Each Properties ordinal is a column
 * position: bindValues writes value n at bind index n + 1, and readEntity reads it at cursor
 * offset + n. createTable must keep that same column order. After an insert, updateKeyAfterInsert
 * copies the row id back into the entity so later updates and deletes can find the row.
 */
package com.pelvivel.jk.weather.modules.home.entitys;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelvivel.jk.weather.db.entity.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ATTENTION_CITY_WEATHER_ENTITY".
 */
public class AttentionCityWeatherEntityDao extends AbstractDao<AttentionCityWeatherEntity, Long> {

    /**
     * Table name, which must match the literal in createTable and dropTable.
     */
    public static final String TABLENAME = "ATTENTION_CITY_WEATHER_ENTITY";

    /**
     * Properties of entity AttentionCityWeatherEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * areaCode is the primary key and is stored in column "_id"; ordinal 0 is bind index 1 and
         * cursor offset + 0.
         */
        public final static Property AreaCode = new Property(0, Long.class, "areaCode", true, "_id");
        public final static Property CityName = new Property(1, String.class, "cityName", false, "cityName");
        public final static Property SkyCondition = new Property(2, String.class, "skyCondition", false, "skyCondition");
        public final static Property LowestTemperature = new Property(3, String.class, "lowestTemperature", false, "lowestTemperature");
        public final static Property HighestTemperature = new Property(4, String.class, "highestTemperature", false, "highestTemperature");
        public final static Property WeatherDate = new Property(5, String.class, "weatherDate", false, "weatherDate");
        public final static Property AttentionTime = new Property(6, String.class, "attentionTime", false, "attentionTime");
        /**
         * Mapped to a primitive int, which is why its column is NOT NULL and it is bound and read
         * with no null check.
         */
        public final static Property IsPosition = new Property(7, int.class, "isPosition", false, "isPosition");
        public final static Property SunRiseTime = new Property(8, String.class, "sunRiseTime", false, "sunRiseTime");
        public final static Property SunSetTime = new Property(9, String.class, "sunSetTime", false, "sunSetTime");
    }

    public AttentionCityWeatherEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session variant lets the base class reach the DaoSession that owns this DAO.
     */
    public AttentionCityWeatherEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // again on an existing table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" INTEGER PRIMARY KEY is SQLite's alias for the row id, so a row inserted with a
        // NULL key gets a new id assigned. cityName and isPosition are the only NOT NULL columns.
        db.execSQL("CREATE TABLE " + constraint + "\"ATTENTION_CITY_WEATHER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: areaCode
                "\"cityName\" TEXT NOT NULL ," + // 1: cityName
                "\"skyCondition\" TEXT," + // 2: skyCondition
                "\"lowestTemperature\" TEXT," + // 3: lowestTemperature
                "\"highestTemperature\" TEXT," + // 4: highestTemperature
                "\"weatherDate\" TEXT," + // 5: weatherDate
                "\"attentionTime\" TEXT," + // 6: attentionTime
                "\"isPosition\" INTEGER NOT NULL ," + // 7: isPosition
                "\"sunRiseTime\" TEXT," + // 8: sunRiseTime
                "\"sunSetTime\" TEXT);"); // 9: sunSetTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that does not exist is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ATTENTION_CITY_WEATHER_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings comes first because a reused statement would otherwise keep the previous
     * entity's values at any index skipped below; unbound parameters are NULL in SQLite. Bind
     * indexes are ordinal + 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AttentionCityWeatherEntity entity) {
        stmt.clearBindings();

        Long areaCode = entity.getAreaCode();
        // A null areaCode leaves parameter 1 NULL, so SQLite picks the row id on insert.
        if (areaCode != null) {
            stmt.bindLong(1, areaCode);
        }
        // Bound with no null check, matching the NOT NULL column, so callers must set a city name
        // before saving.
        stmt.bindString(2, entity.getCityName());

        String skyCondition = entity.getSkyCondition();
        if (skyCondition != null) {
            stmt.bindString(3, skyCondition);
        }

        String lowestTemperature = entity.getLowestTemperature();
        if (lowestTemperature != null) {
            stmt.bindString(4, lowestTemperature);
        }

        String highestTemperature = entity.getHighestTemperature();
        if (highestTemperature != null) {
            stmt.bindString(5, highestTemperature);
        }

        String weatherDate = entity.getWeatherDate();
        if (weatherDate != null) {
            stmt.bindString(6, weatherDate);
        }

        String attentionTime = entity.getAttentionTime();
        if (attentionTime != null) {
            stmt.bindString(7, attentionTime);
        }
        // A primitive that is always bound; 0 is written when it was never set.
        stmt.bindLong(8, entity.getIsPosition());

        String sunRiseTime = entity.getSunRiseTime();
        if (sunRiseTime != null) {
            stmt.bindString(9, sunRiseTime);
        }

        String sunSetTime = entity.getSunSetTime();
        if (sunSetTime != null) {
            stmt.bindString(10, sunSetTime);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for the platform SQLiteStatement; the two
     * must change together or the paths will write different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AttentionCityWeatherEntity entity) {
        stmt.clearBindings();

        Long areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindLong(1, areaCode);
        }
        stmt.bindString(2, entity.getCityName());

        String skyCondition = entity.getSkyCondition();
        if (skyCondition != null) {
            stmt.bindString(3, skyCondition);
        }

        String lowestTemperature = entity.getLowestTemperature();
        if (lowestTemperature != null) {
            stmt.bindString(4, lowestTemperature);
        }

        String highestTemperature = entity.getHighestTemperature();
        if (highestTemperature != null) {
            stmt.bindString(5, highestTemperature);
        }

        String weatherDate = entity.getWeatherDate();
        if (weatherDate != null) {
            stmt.bindString(6, weatherDate);
        }

        String attentionTime = entity.getAttentionTime();
        if (attentionTime != null) {
            stmt.bindString(7, attentionTime);
        }
        stmt.bindLong(8, entity.getIsPosition());

        String sunRiseTime = entity.getSunRiseTime();
        if (sunRiseTime != null) {
            stmt.bindString(9, sunRiseTime);
        }

        String sunSetTime = entity.getSunSetTime();
        if (sunSetTime != null) {
            stmt.bindString(10, sunSetTime);
        }
    }

    /**
     * Returning true allows the base class to run update operations on rows of this table.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Returns null when the key column is NULL, which matches the nullable Long key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0)
                ? null
                : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public AttentionCityWeatherEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so the same code works when
        // they come after other selected columns. Nullable text columns are checked before
        // reading; cityName and isPosition are read directly because their columns are NOT NULL.
        AttentionCityWeatherEntity entity = new AttentionCityWeatherEntity(//
                cursor.isNull(offset + 0)
                        ? null
                        : cursor.getLong(offset + 0), // areaCode
                cursor.getString(offset + 1), // cityName
                cursor.isNull(offset + 2)
                        ? null
                        : cursor.getString(offset + 2), // skyCondition
                cursor.isNull(offset + 3)
                        ? null
                        : cursor.getString(offset + 3), // lowestTemperature
                cursor.isNull(offset + 4)
                        ? null
                        : cursor.getString(offset + 4), // highestTemperature
                cursor.isNull(offset + 5)
                        ? null
                        : cursor.getString(offset + 5), // weatherDate
                cursor.isNull(offset + 6)
                        ? null
                        : cursor.getString(offset + 6), // attentionTime
                cursor.getInt(offset + 7), // isPosition
                cursor.isNull(offset + 8)
                        ? null
                        : cursor.getString(offset + 8), // sunRiseTime
                cursor.isNull(offset + 9)
                        ? null
                        : cursor.getString(offset + 9) // sunSetTime
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, AttentionCityWeatherEntity entity, int offset) {
        // Overwrites every field of an existing instance from the cursor, using the same offsets
        // and null handling as the constructor-based overload.
        entity.setAreaCode(cursor.isNull(offset + 0)
                ? null
                : cursor.getLong(offset + 0));
        entity.setCityName(cursor.getString(offset + 1));
        entity.setSkyCondition(cursor.isNull(offset + 2)
                ? null
                : cursor.getString(offset + 2));
        entity.setLowestTemperature(cursor.isNull(offset + 3)
                ? null
                : cursor.getString(offset + 3));
        entity.setHighestTemperature(cursor.isNull(offset + 4)
                ? null
                : cursor.getString(offset + 4));
        entity.setWeatherDate(cursor.isNull(offset + 5)
                ? null
                : cursor.getString(offset + 5));
        entity.setAttentionTime(cursor.isNull(offset + 6)
                ? null
                : cursor.getString(offset + 6));
        entity.setIsPosition(cursor.getInt(offset + 7));
        entity.setSunRiseTime(cursor.isNull(offset + 8)
                ? null
                : cursor.getString(offset + 8));
        entity.setSunSetTime(cursor.isNull(offset + 9)
                ? null
                : cursor.getString(offset + 9));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(AttentionCityWeatherEntity entity, long rowId) {
        // Keeps the entity's key equal to its row. Example: inserting with areaCode null yields
        // rowId 7, so areaCode becomes 7. A preset areaCode comes back unchanged, because the key
        // is the row id.
        entity.setAreaCode(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(AttentionCityWeatherEntity entity) {
        // Null-safe: a null entity returns a null key, not an exception.
        if (entity != null) {
            return entity.getAreaCode();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(AttentionCityWeatherEntity entity) {
        // True once areaCode is set, either by the caller or by updateKeyAfterInsert. Unlike
        // getKey, the entity must not be null.
        return entity.getAreaCode() != null;
    }

}
