/*
 * Builds strings of random decimal digits from one shared java.util.Random.
 */
package com.pelvivel.jk.weather.utils;

import java.util.Random;

public class RandomNumberUtil {

    private static final Random RANDOM = new Random();

    private RandomNumberUtil() {
    }

    /** length random decimal digits. */
    public static String generateRandomNumber(int length) {
        StringBuilder digits = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Leading zeros are kept; length 0 gives "", and a negative length throws when the
            // builder is created.
            digits.append(RANDOM.nextInt(10));
        }
        return digits.toString();
    }
}
