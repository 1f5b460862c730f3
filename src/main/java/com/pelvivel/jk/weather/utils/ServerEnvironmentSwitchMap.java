package com.pelvivel.jk.weather.utils;

/**
 * Declares no members, so it carries no state or behavior of its own.
 */
class ServerEnvironmentSwitchMap {
}
