package com.dalveno.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date helpers. Timestamps come and go as epoch seconds written as text, as the server sends
 * them.
 */
public class MyTime {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前时间, as yyyy-MM-dd HH:mm:ss.
     */
    public static String getTime() {
        return new SimpleDateFormat(DATE_TIME).format(new Date());
    }

    /**
     * Turns a yyyy-MM-dd HH:mm:ss time back into epoch seconds, or 0 when it cannot be read.
     */
    public static long getStringToDate(String time) {
        try {
            return new SimpleDateFormat(DATE_TIME).parse(time).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 今天, as yyyy-MM-dd.
     */
    public static String getDay() {
        return get_date(new Date());
    }

    public static String get_date(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * One numeric field of date, picked by pattern: "yyyy" gives the year, "MM" the month
     * counted from 1, "dd" the day of the month.
     */
    public static int get_date(Date date, String pattern) {
        return Integer.parseInt(new SimpleDateFormat(pattern).format(date));
    }

    /**
     * Epoch seconds to yyyy-MM-dd HH:mm, for showing when something happened.
     */
    public static String Totime(String seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm");
    }

    /**
     * Epoch seconds to yyyy-MM-dd: year, month and day joined by '-'.
     */
    public static String totime(String seconds) {
        return format(seconds, "yyyy-MM-dd");
    }

    /**
     * Epoch seconds to the month, yyyy-MM.
     */
    public static String getTimeM(String seconds) {
        return format(seconds, "yyyy-MM");
    }

    /**
     * Epoch seconds to the year, yyyy.
     */
    public static String getTimeY(String seconds) {
        return format(seconds, "yyyy");
    }

    /**
     * First day of the year, e.g. 2020 gives "2020-01-01".
     */
    public static String getYearFirst(int year) {
        return year + "-01-01";
    }

    /**
     * Last day of the year, e.g. 2020 gives "2020-12-31".
     */
    public static String getYearLast(int year) {
        return year + "-12-31";
    }

    private static String format(String seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(seconds) * 1000));
    }
}
