/*
 * HashMap<String,String> subclass that adds no members of its own.
 */
package com.pelvivel.jk.weather.utils;

import java.util.HashMap;

final class StringHashMap extends HashMap<String,String> {

}
