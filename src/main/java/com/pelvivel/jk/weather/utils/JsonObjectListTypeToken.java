/*
 * Gson type token that keeps the ArrayList<JsonObject> generic type for deserialization.
 */
package com.pelvivel.jk.weather.utils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class JsonObjectListTypeToken extends TypeToken<ArrayList<JsonObject>> {
}
