package com.pelvivel.jk.weather.utils;

import android.icu.util.ChineseCalendar;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the weather pages, all in the device's time zone. The string formats form one
 * family, so that a formatted server time contains the "current" strings the pages search for:
 * <ul>
 * <li>"yyyy-MM-dd HH:mm:ss": getCurrentDate, formatDate, strToDateLong;</li>
 * <li>"yyyy-MM-dd HH:mm": formatDateTime, getCurrentYYYYMMDDHHMM, getTimeDiffMinute;</li>
 * <li>"yyyy-MM-dd HH": getCurrentYYYYMMDDHH; "yyyy-MM-dd": the day strings.</li>
 * </ul>
 * Server times come as "yyyy-MM-dd", "yyyy-MM-dd HH:mm[:ss]" or the same with a "T" between date
 * and time and a zone offset after it ("2024-03-02T08:00+08:00"); the offset is not applied, the
 * wall-clock time is read as local time.
 */
public class AppTimeUtils {

    /**
     * Long, so a day count times DAY does not overflow an int.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long DAY = 24 * 60 * MINUTE;

    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, Sunday first.
     */
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    /**
     * Indexed by the 0-based ChineseCalendar MONTH.
     */
    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] LUNAR_DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private AppTimeUtils() {
    }

    private static String format(String pattern, Date date) {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String pattern, String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            // Lenient by default, so out-of-range fields roll over, e.g. month 13 into January of
            // the next year. A ParseException gives null.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static Date daysFromNow(int days) {
        // Adds whole 24-hour spans and keeps the clock time: 2 days adds 172,800,000 ms.
        return new Date(System.currentTimeMillis() + days * DAY);
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    // ---- server times ----

    /** Parses a server time (see the class comment); null when it is not one. */
    public static Date dealDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        // "2024-03-02T08:00+08:00" becomes "2024-03-02 08:00+08:00", which the second pattern
        // reads as 08:00 local time.
        String text = date.trim().replace('T', ' ');
        // Each pattern parses a prefix, so a trailing zone offset is ignored.
        Date result = parse("yyyy-MM-dd HH:mm:ss", text);
        // Longest pattern first, since "HH:mm" alone would also accept "08:00:30" and drop the
        // seconds.
        if (result == null) {
            result = parse("yyyy-MM-dd HH:mm", text);
        }
        if (result == null) {
            result = parse("yyyy-MM-dd", text);
        }
        return result;
    }

    /** A server time as "yyyy-MM-dd HH:mm:ss"; "" when it is not one. */
    public static String formatDate(String date) {
        Date result = dealDate(date);
        return result == null ? "" : format("yyyy-MM-dd HH:mm:ss", result);
    }

    /** A server time as "yyyy-MM-dd HH:mm"; "" when it is not one. */
    public static String formatDateTime(String date) {
        Date result = dealDate(date);
        return result == null ? "" : format("yyyy-MM-dd HH:mm", result);
    }

    // ---- now ----

    public static String getCurrentDate() {
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    public static String getCurrentYYYYMMDD() {
        return format("yyyy-MM-dd", new Date());
    }

    public static String getCurrentYYYYMMDDHH() {
        return format("yyyy-MM-dd HH", new Date());
    }

    public static String getCurrentYYYYMMDDHHMM() {
        return format("yyyy-MM-dd HH:mm", new Date());
    }

    /** "yyyyMMddHHmm", without separators. */
    public static String getCurrentSimpleYYYYMMDDHHMM() {
        return format("yyyyMMddHHmm", new Date());
    }

    public static Date getDateToday() {
        return new Date();
    }

    public static Date getDateTomorrow() {
        return daysFromNow(1);
    }

    public static Date getDateTheDayAfterTomorrow() {
        return daysFromNow(2);
    }

    public static Date getYesterdayDateFromCurrent() {
        return daysFromNow(-1);
    }

    /**
     * The same as getYesterdayDateFromCurrent.
     */
    public static Date getYesterdayDate() {
        return getYesterdayDateFromCurrent();
    }

    /** The fifth day from today. */
    public static Date getFutureFifthdayDate() {
        return daysFromNow(5);
    }

    /** Tomorrow as "yyyy-MM-dd". */
    public static String getTomorrowDateStr() {
        return format("yyyy-MM-dd", getDateTomorrow());
    }

    /** The day after tomorrow as "yyyy-MM-dd". */
    public static String getTheDayAfterTomorrowDate() {
        return format("yyyy-MM-dd", getDateTheDayAfterTomorrow());
    }

    // ---- labels ----

    /** The hour label of the hourly lists, "HH:mm". */
    public static String getHH(Date date) {
        return format("HH:mm", date);
    }

    /** The full hour of the date, "HH:00". */
    public static String getHH00(Date date) {
        // "00" holds no pattern letters, so it prints as it stands: 08:45 gives "08:00".
        return format("HH:00", date);
    }

    /** "MM月dd日". */
    public static String getMmDdByDate(Date date) {
        // 月 and 日 are not pattern letters and print as they stand.
        return format("MM月dd日", date);
    }

    /** The week day, "星期一" … "星期日". */
    public static String xq_referred(Date date) {
        return WEEK_DAYS[calendar(date).get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** The Chinese lunar month and day of the date, e.g. "正月初一", "闰四月廿三", "腊月三十". */
    public static String getLunarMonthDayStr(Date date) {
        ChineseCalendar lunar = new ChineseCalendar(date);
        int month = lunar.get(ChineseCalendar.MONTH);
        int day = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        String leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "";
        String dayStr;
        // The tens are spelled out, because day % 10 - 1 would be -1 for them.
        if (day == 10) {
            dayStr = "初十";
        } else if (day == 20) {
            dayStr = "二十";
        } else if (day == 30) {
            dayStr = "三十";
        } else {
            // The tens digit picks the prefix: 1 gives 初一, 15 gives 十五, 23 gives 廿三.
            dayStr = new String[]{"初", "十", "廿"}[day / 10] + LUNAR_DIGITS[day % 10 - 1];
        }
        // MONTH is 0-based, matching LUNAR_MONTHS.
        return leap + LUNAR_MONTHS[month] + "月" + dayStr;
    }

    // ---- parsing and comparing ----

    /** Parses "yyyy-MM-dd HH:mm:ss"; null when the text is empty or not in that form. */
    public static Date strToDateLong(String date) {
        return parse("yyyy-MM-dd HH:mm:ss", date);
    }

    /** Parses "yyyy-MM-dd"; null when the text is empty or not in that form. */
    public static Date parseStringYYYYMMDD(String date) {
        return parse("yyyy-MM-dd", date);
    }

    /** Whether both dates fall on the same calendar day; false when either is null. */
    public static boolean isSameDate(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        Calendar c1 = calendar(date1);
        Calendar c2 = calendar(date2);
        // Year plus day of year, in the device's time zone.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    private static String day(Date date) {
        return format("yyyy-MM-dd", date);
    }

    /** Whether the day of date lies between the days of start and end, both included. */
    public static boolean isDateRange(Date start, Date end, Date date) {
        if (start == null || end == null || date == null) {
            return false;
        }
        String d = day(date);
        // "yyyy-MM-dd" strings sort like the days they name, e.g. "2024-03-02" before
        // "2024-03-10".
        return day(start).compareTo(d) <= 0 && d.compareTo(day(end)) <= 0;
    }

    /** Whether the date lies within the last 90 minutes; false for null. */
    public static boolean inLatestNinetyMinute(Date date) {
        if (date == null) {
            return false;
        }
        long passed = System.currentTimeMillis() - date.getTime();
        // Future dates give false; 90 minutes is 5,400,000 ms.
        return passed >= 0 && passed <= 90 * MINUTE;
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time (getCurrentDate) lies less than days days back. */
    public static boolean isLatestInDate(String date, int days) {
        Date time = strToDateLong(date);
        if (time == null) {
            return false;
        }
        long passed = System.currentTimeMillis() - time.getTime();
        // Future times give false. 7 days is 604,800,000 ms, and days of 0 or less always give
        // false.
        return passed >= 0 && passed < days * DAY;
    }

    public static boolean isLatestWeek(String date) {
        return isLatestInDate(date, 7);
    }

    /** Whether today is not past the day deadline ("yyyy-MM-dd"); false when it can't be read. */
    public static boolean judgeYMDbefore(String deadline) {
        Date date = parseStringYYYYMMDD(deadline);
        // Today itself counts as not past.
        return date != null && getCurrentYYYYMMDD().compareTo(day(date)) <= 0;
    }

    /** Compares two "yyyy-MM-dd" days: -1 when date1 is earlier, 0 the same day, 1 later. */
    public static int judgeYYYYMMDD(String date1, String date2) {
        Date d1 = parseStringYYYYMMDD(date1);
        Date d2 = parseStringYYYYMMDD(date2);
        if (d1 == null || d2 == null) {
            // An unreadable day compares as equal.
            return 0;
        }
        return Integer.signum(d1.compareTo(d2));
    }

    /** Whether the "yyyy-MM-dd HH:mm" time earlier comes before later. */
    public static boolean judgeYYYYMMDDHHMMbefore(String later, String earlier) {
        Date l = parse("yyyy-MM-dd HH:mm", later);
        Date e = parse("yyyy-MM-dd HH:mm", earlier);
        // Equal times give false.
        return l != null && e != null && e.before(l);
    }

    /** Minutes between two "yyyy-MM-dd HH:mm" times, from minus to; 0 when either is unreadable. */
    public static long getTimeDiffMinute(String from, String to) {
        Date f = parse("yyyy-MM-dd HH:mm", from);
        Date t = parse("yyyy-MM-dd HH:mm", to);
        if (f == null || t == null) {
            return 0;
        }
        // Whole minutes: "10:30" minus "08:00" on the same day gives 150.
        return (f.getTime() - t.getTime()) / MINUTE;
    }

    /**
     * Whether now (HH:mm) is between sunrise, included, and sunset ("HH:mm" each), i.e. day time.
     * Times that can't be read count as day time.
     */
    public static boolean compareTimeAndNow(String sunrise, String sunset) {
        Date rise = parse("HH:mm", sunrise);
        Date set = parse("HH:mm", sunset);
        // Formatted and parsed again so that now, like sunrise and sunset, is a clock time on the
        // same base day.
        Date now = parse("HH:mm", format("HH:mm", new Date()));
        if (rise == null || set == null) {
            return true;
        }
        // When sunset is not after sunrise, this is always false.
        return !now.before(rise) && now.before(set);
    }
}
