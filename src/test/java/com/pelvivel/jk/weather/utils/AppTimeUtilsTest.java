/*
 * Pins the behaviour of the date helpers in AppTimeUtils and NewTimeUtils. The server helper
 * formats the current time plus an offset in a server-style pattern, so the relative checks
 * (today, tomorrow, yesterday, ranges and expiry windows) follow the real clock. Fixed dates check
 * day labels, string formats, day and minute comparisons, and lunar and 干支 conversions. Every call
 * is to a static method, and the tests share no state.
 */
package com.pelvivel.jk.weather.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppTimeUtilsTest {

    /**
     * The first product, 60 × 60, stays an int; multiplying by 1000L makes the result a long:
     * 3,600,000 ms.
     */
    private static final long HOUR = 60 * 60 * 1000L;
    /**
     * 24 × 3,600,000 = 86,400,000 ms; offsets are whole multiples of this fixed-length day.
     */
    private static final long DAY = 24 * HOUR;

    /**
     * Formats in the JVM's default time zone, while "+08:00" in a pattern is literal text. For
     * example, at 2024-03-02 10:15, server(DAY, "yyyy-MM-dd'T'00:00+08:00") gives
     * "2024-03-03T00:00+08:00".
     */
    private static String server(long offsetMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(System.currentTimeMillis() + offsetMillis));
    }

    /**
     * Parses to minute precision in the default zone; text in any other form throws
     * ParseException, which the tests declare.
     */
    private static Date at(String time) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time);
    }

    @Test
    public void dailyServerDatesGetTheirDayLabels() throws Exception {
        // The time part is fixed at 00:00, so each string names midnight of its day.
        String pattern = "yyyy-MM-dd'T'00:00+08:00";
        Date today = AppTimeUtils.dealDate(server(0, pattern));
        Date tomorrow = AppTimeUtils.dealDate(server(DAY, pattern));
        Date afterTomorrow = AppTimeUtils.dealDate(server(2 * DAY, pattern));
        Date yesterday = AppTimeUtils.dealDate(server(-DAY, pattern));

        assertTrue(AppTimeUtils.isSameDate(today, AppTimeUtils.getDateToday()));
        assertTrue(AppTimeUtils.isSameDate(tomorrow, AppTimeUtils.getDateTomorrow()));
        assertTrue(AppTimeUtils.isSameDate(afterTomorrow, AppTimeUtils.getDateTheDayAfterTomorrow()));
        assertTrue(AppTimeUtils.isSameDate(yesterday, AppTimeUtils.getYesterdayDateFromCurrent()));
        // Dates one day apart must compare as different.
        assertFalse(AppTimeUtils.isSameDate(tomorrow, AppTimeUtils.getDateToday()));

        // The 15-day list shows air quality from yesterday to the fifth day.
        Date fifth = AppTimeUtils.dealDate(server(5 * DAY, pattern));
        // The sixth day is the first one past the range's end.
        Date sixth = AppTimeUtils.dealDate(server(6 * DAY, pattern));
        // Both ends count as inside the range: yesterday and the fifth day pass, and the sixth day
        // fails.
        assertTrue(AppTimeUtils.isDateRange(AppTimeUtils.getYesterdayDate(), AppTimeUtils.getFutureFifthdayDate(), yesterday));
        assertTrue(AppTimeUtils.isDateRange(AppTimeUtils.getYesterdayDate(), AppTimeUtils.getFutureFifthdayDate(), fifth));
        assertFalse(AppTimeUtils.isDateRange(AppTimeUtils.getYesterdayDate(), AppTimeUtils.getFutureFifthdayDate(), sixth));

        // A fixed date keeps the weekday and the MM月dd日 label independent of the clock; 2024-03-02
        // was a Saturday.
        Date saturday = AppTimeUtils.dealDate("2024-03-02T00:00+08:00");
        assertEquals("星期六", AppTimeUtils.xq_referred(saturday));
        assertEquals("03月02日", AppTimeUtils.getMmDdByDate(saturday));
        // parseStringYYYYMMDD on a plain date string must give the same label as dealDate does.
        assertEquals("03月02日", AppTimeUtils.getMmDdByDate(AppTimeUtils.parseStringYYYYMMDD("2024-03-02")));
    }

    @Test
    public void hourlyServerTimesMatchTheCurrentHourAndDayStrings() {
        String pattern = "yyyy-MM-dd'T'HH:00+08:00";
        // The hour comes from the clock, so the formatted text must contain the string
        // getCurrentYYYYMMDDHH returns right now.
        assertTrue(AppTimeUtils.formatDateTime(server(0, pattern)).contains(AppTimeUtils.getCurrentYYYYMMDDHH()));
        assertTrue(AppTimeUtils.formatDateTime(server(DAY, pattern)).contains(AppTimeUtils.getTomorrowDateStr()));
        assertTrue(AppTimeUtils.formatDateTime(server(2 * DAY, pattern)).contains(AppTimeUtils.getTheDayAfterTomorrowDate()));
        // One hour ahead must not match, which shows that the hour takes part in the comparison.
        assertFalse(AppTimeUtils.formatDateTime(server(HOUR, pattern)).contains(AppTimeUtils.getCurrentYYYYMMDDHH()));

        // The offset form and the plain form both come out as yyyy-MM-dd HH:mm.
        assertEquals("2024-03-02 08:00", AppTimeUtils.formatDateTime("2024-03-02T08:00+08:00"));
        assertEquals("2024-03-02 08:00", AppTimeUtils.formatDateTime("2024-03-02 08:00"));
        assertEquals("08:00", AppTimeUtils.getHH(AppTimeUtils.dealDate("2024-03-02T08:00+08:00")));
        // Text that cannot be parsed gives an empty string rather than null or an exception.
        assertEquals("", AppTimeUtils.formatDateTime("no date"));
    }

    @Test
    public void sunArcComparesDaysAndMinutes() throws Exception {
        // formatDate appends seconds, and the first ten characters give the date string used by
        // judgeYYYYMMDD.
        String date = AppTimeUtils.formatDate("2024-03-02T00:00+08:00");
        assertEquals("2024-03-02 00:00:00", date);
        assertEquals("2024-03-02", date.substring(0, 10));
        // The result is -1, 0 or 1 when the first day is before, equal to or after the second.
        assertEquals(-1, AppTimeUtils.judgeYYYYMMDD("2024-03-01", "2024-03-02"));
        assertEquals(0, AppTimeUtils.judgeYYYYMMDD("2024-03-02", "2024-03-02"));
        assertEquals(1, AppTimeUtils.judgeYYYYMMDD("2024-03-03", "2024-03-02"));

        // True when the first time comes after the second: 18:10 after 06:30 on the same day.
        assertTrue(AppTimeUtils.judgeYYYYMMDDHHMMbefore("2024-03-02 18:10", "2024-03-02 06:30"));
        assertFalse(AppTimeUtils.judgeYYYYMMDDHHMMbefore("2024-03-02 06:30", "2024-03-02 18:10"));
        // 18:10 minus 06:30 is 11 h 40 min = 700 minutes; swapping the arguments gives -700, so
        // the result is first minus second, with its sign.
        assertEquals(700, AppTimeUtils.getTimeDiffMinute("2024-03-02 18:10", "2024-03-02 06:30"));
        assertEquals(-700, AppTimeUtils.getTimeDiffMinute("2024-03-02 06:30", "2024-03-02 18:10"));
        // The minutes are dropped, so 08:47 becomes 08:00.
        assertEquals("08:00", AppTimeUtils.getHH00(at("2024-03-02 08:47")));
    }

    @Test
    public void storedTimesExpire() {
        // Saved with getCurrentDate, read back with strToDateLong.
        assertTrue(AppTimeUtils.inLatestNinetyMinute(AppTimeUtils.strToDateLong(AppTimeUtils.getCurrentDate())));
        // Two hours ago is 120 minutes, outside the 90-minute window.
        assertFalse(AppTimeUtils.inLatestNinetyMinute(AppTimeUtils.strToDateLong(server(-2 * HOUR, "yyyy-MM-dd HH:mm:ss"))));
        // Empty text gives null, and a null date counts as not recent.
        assertNull(AppTimeUtils.strToDateLong(""));
        assertFalse(AppTimeUtils.inLatestNinetyMinute(null));

        // Six days ago falls within a week and eight days ago does not.
        assertTrue(AppTimeUtils.isLatestWeek(server(-6 * DAY, "yyyy-MM-dd HH:mm:ss")));
        assertFalse(AppTimeUtils.isLatestWeek(server(-8 * DAY, "yyyy-MM-dd HH:mm:ss")));
        // The second argument is the window in days: two days ago is within 3 days but not within
        // 1.
        assertTrue(AppTimeUtils.isLatestInDate(server(-2 * DAY, "yyyy-MM-dd HH:mm:ss"), 3));
        assertFalse(AppTimeUtils.isLatestInDate(server(-2 * DAY, "yyyy-MM-dd HH:mm:ss"), 1));

        // The splash image is shown up to and including its deadline day.
        assertTrue(AppTimeUtils.judgeYMDbefore(AppTimeUtils.getCurrentYYYYMMDD()));
        // Today and tomorrow pass and yesterday fails, so the comparison is by day.
        assertTrue(AppTimeUtils.judgeYMDbefore(AppTimeUtils.getTomorrowDateStr()));
        assertFalse(AppTimeUtils.judgeYMDbefore(server(-DAY, "yyyy-MM-dd")));
    }

    @Test
    public void lunarDatesAndGanZhi() throws Exception {
        // The lunar new year of 2024 fell on 10 February.
        assertEquals("正月初一", AppTimeUtils.getLunarMonthDayStr(at("2024-02-10 12:00")));
        // The day before is 腊月三十, the last day of the previous lunar year.
        assertEquals("腊月三十", AppTimeUtils.getLunarMonthDayStr(at("2024-02-09 12:00")));
        assertEquals("冬月廿五", AppTimeUtils.getLunarMonthDayStr(at("2000-01-01 12:00")));
        // 2023 had a leap second month, shown with the 闰 prefix.
        assertEquals("闰二月十一", AppTimeUtils.getLunarMonthDayStr(at("2023-04-01 12:00")));

        // Across 2024-02-09 and 2024-02-10 the year 干支 changes from 癸卯 to 甲辰, so the year here
        // changes at the lunar new year, not at 立春 on 4 February.
        assertEquals("甲辰年", NewTimeUtils.getStringYGz(at("2024-02-10 12:00")));
        assertEquals("癸卯年", NewTimeUtils.getStringYGz(at("2024-02-09 12:00")));
        // Month and day 干支 are joined by a single space, and substring(0, 3) below takes the month
        // part; the month changes at solar terms.
        assertEquals("丙寅月 甲辰日", NewTimeUtils.getmdGanZhi(at("2024-02-10 12:00")));
        assertEquals("丙子月 戊午日", NewTimeUtils.getmdGanZhi(at("2000-01-01 12:00")));
        // 立春 2024 fell on 4 February: the day before still belongs to the 丑 month of 癸卯.
        assertEquals("乙丑月", NewTimeUtils.getmdGanZhi(at("2024-02-03 12:00")).substring(0, 3));
    }
}
