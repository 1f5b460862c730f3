/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.pelvivel.jk.weather.modules.settings.di.component;

class PushSwitchComponentStub {
}
