/*
 * Empty class with only the implicit constructor; its type is its only information.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

public class CloseRainRemindEvent {
}
