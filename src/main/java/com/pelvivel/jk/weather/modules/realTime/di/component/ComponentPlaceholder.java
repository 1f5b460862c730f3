/*
 * Empty package-private class with no fields, methods or annotations.
 */
package com.pelvivel.jk.weather.modules.realTime.di.component;

class ComponentPlaceholder {

}
