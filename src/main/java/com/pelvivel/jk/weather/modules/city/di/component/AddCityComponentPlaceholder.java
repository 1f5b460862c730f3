/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.pelvivel.jk.weather.modules.city.di.component;

class AddCityComponentPlaceholder {
}
