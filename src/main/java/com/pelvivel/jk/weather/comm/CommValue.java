/*
 * An empty class with no fields or methods.
 */
package com.pelvivel.jk.weather.comm;

public class CommValue {
}
