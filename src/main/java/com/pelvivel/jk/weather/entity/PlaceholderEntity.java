/*
 * Empty class that declares no fields, methods or behaviour.
 */
package com.pelvivel.jk.weather.entity;

public class PlaceholderEntity {
}
