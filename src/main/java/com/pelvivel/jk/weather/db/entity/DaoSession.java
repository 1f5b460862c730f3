/*
 * Builds the DAOs for one session out of the master's config map. Each DAO's config is cloned
 * before its identity scope is set, so the scope type chosen here stays with this session and the
 * master's configs are left as they were. Each entity class is then registered with its DAO, which
 * lets the session's generic calls that take only an entity find the right table. GreenDaoManager
 * opens its session with IdentityScopeType.None, so neither DAO keeps a cache of loaded objects.
 */
package com.pelvivel.jk.weather.db.entity;

import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntityDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig attentionCityWeatherEntityDaoConfig;
    private final DaoConfig weatherCityDaoConfig;

    private final AttentionCityWeatherEntityDao attentionCityWeatherEntityDao;
    private final WeatherCityDao weatherCityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Clone first: initIdentityScope changes the config it is called on, and the master's copy
        // may serve other sessions with a different scope type.
        attentionCityWeatherEntityDaoConfig = daoConfigMap.get(AttentionCityWeatherEntityDao.class).clone();
        attentionCityWeatherEntityDaoConfig.initIdentityScope(type);

        weatherCityDaoConfig = daoConfigMap.get(WeatherCityDao.class).clone();
        weatherCityDaoConfig.initIdentityScope(type);

        // The DAOs are built after their configs have an identity scope, since each DAO takes its
        // cache, if any, from the config it gets.
        attentionCityWeatherEntityDao = new AttentionCityWeatherEntityDao(attentionCityWeatherEntityDaoConfig, this);
        weatherCityDao = new WeatherCityDao(weatherCityDaoConfig, this);

        // Maps each entity class to its DAO; without this, AbstractDaoSession's insert, update and
        // load calls for that class find no DAO.
        registerDao(AttentionCityWeatherEntity.class, attentionCityWeatherEntityDao);
        registerDao(WeatherCity.class, weatherCityDao);
    }

    public AttentionCityWeatherEntityDao getAttentionCityWeatherEntityDao() {
        return attentionCityWeatherEntityDao;
    }

    public WeatherCityDao getWeatherCityDao() {
        return weatherCityDao;
    }

}
