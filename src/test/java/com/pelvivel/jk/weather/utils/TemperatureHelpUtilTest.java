/*
 * Checks that a rounded current temperature widens the day's min–max pair only when it falls
 * outside it (20.6 lifts 20 to 21, 15 changes nothing), and that whole-degree rounding goes half
 * up.
 */
package com.pelvivel.jk.weather.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TemperatureHelpUtilTest {

    @Test
    public void currentTemperatureWidensTheDayRange() {
        assertArrayEquals(new int[]{10, 21}, TemperatureHelpUtil.getMinAndMaxTemper(10, 20, 20.6));
        assertArrayEquals(new int[]{7, 20}, TemperatureHelpUtil.getMinAndMaxTemper(10, 20, 7.4));
        assertArrayEquals(new int[]{10, 20}, TemperatureHelpUtil.getMinAndMaxTemper(10, 20, 15));
    }

    @Test
    public void nearestTemperatureRoundsHalfUp() {
        assertEquals("3", TemperatureHelpUtil.getNearestTemper(2.5));
        // Half up goes toward positive infinity, so -2.5 gives -2.
        assertEquals("-2", TemperatureHelpUtil.getNearestTemper(-2.5));
    }
}
