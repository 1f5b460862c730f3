/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.pelvivel.jk.weather.modules.news.di.component;

class ComponentPlaceholder {}
