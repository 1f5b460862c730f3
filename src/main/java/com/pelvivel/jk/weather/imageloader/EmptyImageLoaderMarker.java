/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.pelvivel.jk.weather.imageloader;

class EmptyImageLoaderMarker {}
