/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.di.component;

class ComponentMarker {
}
