/*
 * An empty package-private class that declares no members or behavior.
 */
package com.pelvivel.jk.weather.modules.home.fragment.di.component;

class EmptyComponentHolder {

}
