/*
 * Formats epoch-millisecond times as text with a SimpleDateFormat pattern, in the default time
 * zone and locale.
 */
package com.by.yuquan.base;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static final String DATE_TO_STRING_DETAIAL_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * @param time epoch milliseconds
     */
    public static String longToString(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }
}
