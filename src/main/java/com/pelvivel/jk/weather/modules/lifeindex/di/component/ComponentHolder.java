/*
 * Empty package-private class with no members or behavior.
 */
package com.pelvivel.jk.weather.modules.lifeindex.di.component;

class ComponentHolder {
}
