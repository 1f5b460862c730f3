/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.pelvivel.jk.weather.modules.share.fragment.di.component;

class ShareComponentPlaceholder {
}
