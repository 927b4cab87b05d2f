/*
 * Checks DateTimeManager's server clock and its time-scope rule, and the text that
 * DynamicTimeFormat and DateUtils produce. The default zone is pinned to Asia/Shanghai, so the
 * wall-clock times built by at() and the expected strings match on any machine. The server clock
 * lives in a shared singleton, so it is reset after each test.
 */
package com.belnetec.devpkg.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The server clock (local clock plus the calibrated offset) and the time texts the screens show.
 */
public class DateTimeRulesTest {

    private TimeZone saved;

    @Before
    public void fixZone() {
        // The previous default is kept so restore can put it back, because the default zone
        // applies to the whole process.
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restore() {
        // Setting the server time to the local now brings the stored offset back to about zero for
        // later tests.
        DateTimeManager.getInstance().setServerTime(System.currentTimeMillis());
        TimeZone.setDefault(saved);
    }

    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current seconds and milliseconds, so the result is exact to the minute.
        calendar.clear();
        // Calendar months start at zero, so month - 1 lets callers pass 3 for March.
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    @Test
    public void serverTimeKeepsItsOffsetAndDecidesTheTimeScope() {
        DateTimeManager manager = DateTimeManager.getInstance();
        long serverNow = at(2024, 3, 15, 23, 10);
        manager.setServerTime(serverNow);
        // A margin of one second covers the time between setting the clock and reading it.
        assertTrue(Math.abs(manager.getServerTime() - serverNow) < 1_000);
        // The local clock is unaffected by the offset and still follows the device clock.
        assertTrue(Math.abs(manager.getLocalTime() - System.currentTimeMillis()) < 1_000);

        // A scope whose end is before its start runs over midnight.
        assertTrue(DateTimeManager.isCurrentInTimeScope(22, 0, 7, 30));
        // At 23:10 server time the day scope 08:00 to 22:00 does not hold, while the overnight
        // 22:00 to 07:30 checked above does.
        assertFalse(DateTimeManager.isCurrentInTimeScope(8, 0, 22, 0));
        manager.setServerTime(at(2024, 3, 16, 7, 29));
        // At 07:29 the next morning the overnight scope still holds.
        assertTrue(DateTimeManager.isCurrentInTimeScope(22, 0, 7, 30));
        manager.setServerTime(at(2024, 3, 16, 7, 30));
        // The end minute is excluded: at 07:30 the overnight scope is over, while the day scope
        // starting at 07:30 already includes it.
        assertFalse(DateTimeManager.isCurrentInTimeScope(22, 0, 7, 30));
        assertTrue(DateTimeManager.isCurrentInTimeScope(7, 30, 22, 0));
    }

    @Test
    public void chatTimeLabelDependsOnTheDistanceFromServerTime() {
        // Wednesday 13 March 2024; the week starts on Sunday the 10th.
        DateTimeManager.getInstance().setServerTime(at(2024, 3, 13, 10, 0));
        // setOnlyShowWeeks(true) lets days in the current week show by weekday name; the yyyy/
        // part appears only for another year, as the 2023 case shows.
        DynamicTimeFormat format = new DynamicTimeFormat("%s", "yyyy/", "MM/dd", "HH:mm").setOnlyShowWeeks(true);

        // A time on the same day as the server clock shows only its hours and minutes.
        assertEquals("08:05", format.format(new java.util.Date(at(2024, 3, 13, 8, 5))));
        // The previous day shows a "yesterday" label followed by the time.
        assertEquals("昨天 21:00", format.format(new java.util.Date(at(2024, 3, 12, 21, 0))));
        // Sunday the 10th is in the current week but is not yesterday, so it shows the weekday
        // name.
        assertEquals("星期日 09:00", format.format(new java.util.Date(at(2024, 3, 10, 9, 0))));
        // Saturday the 9th belongs to the previous week, so it shows month and day without the
        // year.
        assertEquals("03/09 09:00", format.format(new java.util.Date(at(2024, 3, 9, 9, 0))));
        assertEquals("2023/12/31 09:00", format.format(new java.util.Date(at(2023, 12, 31, 9, 0))));
        // Without setOnlyShowWeeks the same Sunday shows as month and day.
        assertEquals("03/10 09:00", new DynamicTimeFormat("%s", "yyyy/", "MM/dd", "HH:mm")
                .format(new java.util.Date(at(2024, 3, 10, 9, 0))));
    }

    @Test
    public void screenFormatsAndCountdown() {
        long time = at(2024, 3, 15, 23, 10);
        assertEquals("2024-03-15 23:10:00", DateUtils.formatDateAndTime(time));
        assertEquals("2024-03-15", DateUtils.formatDate(time));
        assertEquals(2024, DateUtils.formatYear(time));
        assertEquals(time, DateUtils.formatToLong("2024-03-15 23:10:00", "yyyy-MM-dd HH:mm:ss"));
        // Text that does not parse gives 0 instead of an exception.
        assertEquals(0L, DateUtils.formatToLong("not a date", "yyyy-MM-dd HH:mm:ss"));
        // 90,000 ms is 1 minute 30 seconds, printed as zero-padded hours, minutes and seconds.
        assertEquals("00:01:30", DateUtils.formatHoursDayMinSec(90_000));
        // 90,061,000 ms is one day (86,400,000) plus 3,661,000 ms, which is 1 h 1 min 1 s, so a
        // day count is prefixed to 01:01:01.
        assertEquals("1天01:01:01", DateUtils.formatHoursDayMinSec(90_061_000));
    }
}
