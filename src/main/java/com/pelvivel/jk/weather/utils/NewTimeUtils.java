package com.pelvivel.jk.weather.utils;

import android.content.Context;
import android.icu.util.ChineseCalendar;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * "Done today" checks and the sexagenary (干支) names of the almanac.
 */
public class NewTimeUtils {

    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    /**
     * Milliseconds in one day. dayIndex divides UTC midnights by it, so the division is exact.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private NewTimeUtils() {
    }

    /**
     * Whether the time (millis) stored under key in SPUtils, e.g. when an ad was closed, lies on
     * today's date.
     */
    public static boolean isToday(Context context, String key) {
        // The value must have been stored as a Long. A key never stored reads as 0, which never
        // counts as today.
        long time = (long) SPUtils.get(context, key, 0L);
        return time > 0 && AppTimeUtils.isSameDate(new Date(time), new Date());
    }

    private static String ganZhi(int index) {
        // Brings any index, negative ones too, into 0..59. For example -1 gives 59 (癸亥) and 0
        // gives 甲子.
        index = ((index % 60) + 60) % 60;
        return "" + STEMS.charAt(index % 10) + BRANCHES.charAt(index % 12);
    }

    /** The 干支 of the lunar year of the date, e.g. "甲辰年". */
    public static String getStringYGz(Date date) {
        // The Chinese calendar numbers its years 1..60 within the cycle, year 1 being 甲子.
        return ganZhi(new ChineseCalendar(date).get(ChineseCalendar.YEAR) - 1) + "年";
    }

    /**
     * The 干支 of the month and of the day, e.g. "丙寅月 戊午日". Months are the solar months
     * that start at the 节 solar terms (立春 starts 寅 month); days count on from 甲子.
     */
    public static String getmdGanZhi(Date date) {
        Calendar local = Calendar.getInstance();
        local.setTime(date);
        return monthGanZhi(date, local) + "月 " + ganZhi(dayIndex(local)) + "日";
    }

    private static int dayIndex(Calendar local) {
        // The local calendar date is rebuilt at UTC midnight, so the day count is whole and
        // unaffected by time zone or daylight saving.
        Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        // 2440588 is the Julian day number of 1970-01-01.
        long julianDay = utc.getTimeInMillis() / DAY + 2440588;
        // Example: 2000-01-01 is day 2451545, and (2451545 - 11) % 60 = 54, which gives 戊午.
        return (int) ((julianDay - 11) % 60);
    }

    private static String monthGanZhi(Date date, Calendar local) {
        // Solar months since 立春: the sun's ecliptic longitude is 315° at 立春, each month 30°.
        int month = (int) (((sunLongitude(date.getTime()) - 315 + 360) % 360) / 30);
        // month runs from 0 for 寅 up to 11 for 丑.
        int year = local.get(Calendar.YEAR);
        if (local.get(Calendar.MONTH) <= Calendar.FEBRUARY && month >= 10) {
            year--; // 子 and 丑 months of January/early February belong to the year before
        }
        // Example: 2024 gives yearStem 0 (甲) and firstStem 2 (丙), so its month 0 is 丙寅.
        int yearStem = ((year - 4) % 10 + 10) % 10;
        int firstStem = (yearStem % 5) * 2 + 2; // 甲/己 years start with 丙寅, 乙/庚 with 戊寅, ...
        int stem = (firstStem + month) % 10;
        int branch = (month + 2) % 12;
        return "" + STEMS.charAt(stem) + BRANCHES.charAt(branch);
    }

    /** The sun's apparent ecliptic longitude in degrees (low-precision formula, about 0.01°). */
    private static double sunLongitude(long millis) {
        // Days since J2000.0 (JD 2451545.0). 2440587.5 is the Julian date of the Unix epoch.
        double n = millis / (double) DAY + 2440587.5 - 2451545.0;
        double meanLongitude = 280.460 + 0.9856474 * n;
        double anomaly = Math.toRadians(357.528 + 0.9856003 * n);
        double longitude = meanLongitude + 1.915 * Math.sin(anomaly) + 0.020 * Math.sin(2 * anomaly);
        // Kept in 0..360 even before 2000, where n is negative.
        return ((longitude % 360) + 360) % 360;
    }
}
