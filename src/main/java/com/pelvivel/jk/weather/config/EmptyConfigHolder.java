/*
 * Declares a package-private class with no fields or methods.
 */
package com.pelvivel.jk.weather.config;

class EmptyConfigHolder {
}
