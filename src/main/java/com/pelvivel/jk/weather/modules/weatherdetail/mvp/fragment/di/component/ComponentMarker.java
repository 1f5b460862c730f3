/*
 * Declares an empty package-private class with no fields, methods or annotations.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.di.component;

class ComponentMarker {

}
