/*
 * Empty class declaring no fields or methods.
 */
package com.pelvivel.jk.weather.modules.widget;

class WidgetPlaceholder {
}
