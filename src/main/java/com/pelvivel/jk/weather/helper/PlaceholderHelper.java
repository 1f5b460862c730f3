/*
 * Empty package-private class with no fields or methods.
 */
package com.pelvivel.jk.weather.helper;

class PlaceholderHelper {
}
