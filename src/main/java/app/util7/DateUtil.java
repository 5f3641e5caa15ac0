/*
 * Computes periods that run from a chosen day of one month to the day before that day in the next
 * month, each returned as [startMillis, endMillis]. It also formats dates and durations. The range
 * methods copy times between Calendar instances in the default zone. They rely on two Calendar
 * behaviours: an out-of-range day rolls over, and Calendar.add clamps the day to the target
 * month's length. They call setDayStart and setDayEnd only when excludeToday is true. Otherwise
 * both ends keep the clock time at which the Calendar was created.
 */
package app.util7;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 获取指定月份中，从指定日开始到下个月指定日前一天的区间.
     *
     * @param monthsAgo 月份(1-12)
     * @param twoDate   指定日
     * @return 开始日期到结束日期的毫秒数
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int monthsAgo, @IntRange(from = 1, to = 31) int twoDate) {
        return getMonthRange(monthsAgo, twoDate, true);
    }

    /**
     * Works within the current year. Example: monthsAgo=1 and twoDate=15 give Jan 15 to Feb 14.
     * With twoDate=1 the end is set to day 0, which the lenient Calendar rolls back to Jan 31.
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int monthsAgo, @IntRange(from = 1, to = 31) int twoDate, boolean excludeToday) {
        Calendar calendar1 = Calendar.getInstance();
        // The day is forced to 1 before the month changes. Without this, a current date such as
        // the 31st could overflow into the month after the target.
        calendar1.set(Calendar.DATE, 1);
        calendar1.set(Calendar.MONTH, monthsAgo - 1);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(calendar1.getTimeInMillis());

        int maxOne = calendar2.getActualMaximum(Calendar.DAY_OF_MONTH);

        // Example: monthsAgo=2 in a 28-day February with twoDate=30 leaves calendar2 on Feb 1 and
        // then moves it to Mar 1.
        if (twoDate > maxOne) {
            // 如果 maxOne < twoDate，说明这个月没有这个日期，就直接设置到下个月
            calendar2.add(Calendar.MONTH, 1);
        } else {
            // 正常设置
            calendar2.set(Calendar.DAY_OF_MONTH, twoDate);
        }

        Calendar calendar3 = Calendar.getInstance();
        calendar3.setTime(calendar1.getTime());
        // Adding a month to day 1 lands on day 1 of the next month, so the maximum read below
        // belongs to the right month.
        calendar3.add(Calendar.MONTH, 1);

        int maxTwo = calendar3.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (twoDate > maxTwo) {
            // 如果下个月中没有对应的日子，就设置为最后一天
            calendar3.set(Calendar.DAY_OF_MONTH, calendar3.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // 结束日是下个月指定日的前一天
            calendar3.set(Calendar.DAY_OF_MONTH, twoDate - 1);
        }
        if (excludeToday) {
            // 转为当天的开始时间和结束时间
            setDayStart(calendar2);
            setDayEnd(calendar3);
        }

        return new long[] {calendar2.getTimeInMillis(), calendar3.getTimeInMillis()};
    }



    /**
     * The start is midnight on the 1st of the current month. The end is the clock value read
     * before the Calendar was built.
     */
    public static long[] getMonthToNowRange() {
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        // Set the day of the month to the first day
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Set the hour, minute, second, and millisecond to zero
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new long[] {calendar.getTimeInMillis(), currentTimeMillis};
    }

    public static long[] getPrevMonthRangeFromNow(@IntRange(from = 1, to = 31) int twoDate) {
        return getPrevMonthRange(new Date(), twoDate);
    }

    public static long[] getPrevMonthRange(Date date, @IntRange(from = 1, to = 31) int twoDate) {
        return getPrevMonthRange(date, twoDate, true);
    }

    /**
     * 获取以指定日期为基准，向前推一个月，以第N天为界的区间
     *
     * @param date  指定日期
     * @param twoDate 第几天
     * @return 区间开始和结束的毫秒数
     */

    public static long[] getPrevMonthRange(Date date, @IntRange(from = 1, to = 31) int twoDate, boolean excludeToday) {
        // Gives the last full period that ends before the date. Example: date Mar 20 with twoDate
        // 10 ends on Mar 9 and starts on Feb 10. Date Mar 10 with twoDate 10 reaches the same
        // range through the equality case.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // 声明两个日历，存储计算的两个日期
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();

        int today = calendar.get(Calendar.DATE);
        // 计算结束日期:
        // 1. 如果today==twoDate，则退到前一天
        // 2. 如果today>twoDate，则设为当月twoDate的前一天
        // 3. 如果today<twoDate，则设为上个月twoDate的前一天，上个月没有这一天就取上个月最后一天
        if (today == twoDate) {
            // 设置前一天
            calendar.add(Calendar.DATE, -1);
        } else if (today > twoDate) {
            // 当月指定日的前一天
            calendar.set(Calendar.DATE, twoDate - 1);
        } else {
            // 先设为1日再退一个月，避免月份天数不同导致跳月，然后取上个月的最大天数
            calendar.set(Calendar.DATE, 1);
            calendar.add(Calendar.MONTH, -1);
            int maxOne = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

            // Example: date Mar 5 with twoDate 31 in a non-leap year moves to Feb 1, finds a
            // maximum of 28, and ends on Feb 28.
            calendar.set(Calendar.DATE, twoDate <= maxOne ? twoDate - 1 : maxOne);
        }

        calendar2.setTime(calendar.getTime());

        calendar1.setTime(calendar.getTime());

        // 开始日期为再前一个月的指定日，该月没有这一天就取下个月1日
        calendar1.add(Calendar.MONTH, -1);
        // Example: date Apr 5 with twoDate 31 ends on Mar 30. Going back a month clamps to Feb 28,
        // and February has no 31st, so the start becomes Mar 1.
        if (twoDate > calendar1.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            calendar1.set(Calendar.DATE, 1);
            calendar1.add(Calendar.MONTH, +1);
        } else {
            calendar1.set(Calendar.DATE, twoDate);
        }

        if (excludeToday) {
            setDayStart(calendar1);
            setDayEnd(calendar2);
        }

        return new long[] {calendar1.getTimeInMillis(), calendar2.getTimeInMillis()};
    }

    /**
     * 获取围绕今天的整月区间（包括开始和结束）
     */
    public static long[] getRangeAroundNow(@IntRange(from = 1, to = 31) int twoDate) {
        return getRangeAroundDate(new Date(), twoDate);
    }

    public static long[] getRangeAroundDate(Date date, @IntRange(from = 1, to = 31) int twoDate) {
        return getRangeAroundDate(date, twoDate, true);
    }

    /**
     * 获取围绕指定日期的整月区间（包括开始和结束）
     *
     * @param date 指定日期
     * @param twoDate 指定天
     * @return 指定日期跟围绕着周围一个月的区间
     */
    public static long[] getRangeAroundDate(Date date, @IntRange(from = 1, to = 31) int twoDate, boolean excludeToday) {
        // Gives the period that contains the date. Example: Mar 20 with twoDate 10 gives Mar 10 to
        // Apr 9, while Mar 5 with twoDate 10 gives Feb 10 to Mar 9.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // 声明两个日历，存储计算的两个日期
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();

        // 计算规则
        // 1. twoDate<=today: calendar1为当月指定日，calendar2为下个月指定日的前一天
        // 2. twoDate>today: calendar2为当月指定日的前一天(没有则取最大日数)，calendar1为上个月指定日
        if (twoDate <= calendar.get(Calendar.DATE)) {
            // 正常计算
            calendar.set(Calendar.DATE, twoDate);

            calendar1.setTime(calendar.getTime());

            calendar2.setTime(calendar.getTime());
            // add clamps the day, so Jan 31 lands on Feb 28 in a non-leap year. The check below
            // then keeps Feb 28 instead of stepping back another day.
            calendar2.add(Calendar.MONTH, +1);
            // 如果下个月小于指定天数，就取下个月的最大(比如设置每个月31号，2月会取2月的最后一天)
            int nextMaxInFifth = calendar2.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (nextMaxInFifth < twoDate) {
                calendar2.set(Calendar.DATE, nextMaxInFifth);
            } else {
                calendar2.add(Calendar.DATE, -1);
            }
        } else {
            calendar2.setTime(calendar.getTime());

            // Here today holds the number of days in the date's month. When twoDate exceeds it,
            // the end falls on the month's last day.
            int today = calendar2.getActualMaximum(Calendar.DAY_OF_MONTH);
            // 小于则设置为最大日数
            calendar2.set(Calendar.DATE, today >= twoDate ? twoDate - 1 : today);

            calendar1.setTime(calendar2.getTime());
            calendar1.add(Calendar.MONTH, -1);

            // 读取前一个月设置的日子，部分月份没有指定日期(如31号)，则取当月1号
            if (calendar1.getActualMaximum(Calendar.DAY_OF_MONTH) < twoDate) {
                calendar1.add(Calendar.MONTH, +1);
                calendar1.set(Calendar.DATE, 1);
            } else {
                calendar1.set(Calendar.DATE, twoDate);
            }
        }
        if (excludeToday) {
            setDayStart(calendar1);
            setDayEnd(calendar2);
        }

        return new long[] {calendar1.getTimeInMillis(), calendar2.getTimeInMillis()};
    }

    /**
     * A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss.
     */
    public static final String getCurrentTimeFormatted(String timeFormatPattern) {
        if (TextUtils.isEmpty(timeFormatPattern)) {
            timeFormatPattern = DATE_TIME_PATTERN;
        }
        return formatDate(new Date(System.currentTimeMillis()), timeFormatPattern);
    }

    /**
     * 格式化日期.
     *
     * @param date          日期
     * @param formatPattern 格式
     */
    public static final String formatDate(Date date, String formatPattern) {
        if (date != null) {
            // Builds a new formatter on each call with Locale.CHINA. A null date returns an empty
            // string.
            return new SimpleDateFormat(formatPattern, Locale.CHINA).format(date);
        }
        return "";
    }

    /**
     * Changes the calendar in place to the last millisecond of its current day and leaves the date
     * unchanged.
     */
    public static void setDayEnd(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    public static void setDayStart(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 获取当前天的开始时间戳
     *
     * @return timestamp
     */
    public static long getTodayStartMillis() {
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTimeZone(TimeZone.getDefault());
        todayCalendar.setTimeInMillis(System.currentTimeMillis());
        setDayStart(todayCalendar);
        return todayCalendar.getTimeInMillis();
    }

    /**
     * 返回今天,当天的最后时间
     *
     * @return timestamp
     */
    public static long getTodayEndMillis() {
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTimeZone(TimeZone.getDefault());
        todayCalendar.setTimeInMillis(System.currentTimeMillis());
        setDayEnd(todayCalendar);
        return todayCalendar.getTimeInMillis();
    }

    /**
     * Compares calendar days in the default time zone by formatting both timestamps as yyyy-MM-dd.
     * Two instants a minute apart that straddle midnight therefore count as different days.
     */
    public static boolean isSameDay(long timestamp1, long timestamp2) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateString1 = sdf.format(timestamp1);
        String dateString2 = sdf.format(timestamp2);

        return dateString1.equals(dateString2);
    }

    /**
     * 格式化持续时间
     * @param elapsedTime 秒数
     */
    public static String formatDuration(long elapsedTime) {
        // 确保进度时间不为负数
        if (elapsedTime < 0) {
            elapsedTime = 0;
        }
        //仅min;sec
        long minutes = elapsedTime / 60; // 计算分钟
        // Minutes are not rolled into hours: 3725 seconds prints as 62:05. Negative input prints
        // 00:00.
        long seconds = elapsedTime % 60; // 计算剩余的秒
        return String.format("%02d:%02d", minutes, seconds); // 格式化时间
    }
}
