package com.pelvivel.jk.weather.modules.city.entitys;

/**
 * Row type of CityHolder's list. CityHolder reads nothing from it, so it carries no fields.
 */
public class CityEntity {
}
