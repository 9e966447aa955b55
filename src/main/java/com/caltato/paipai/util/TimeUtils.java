/*
 * Converts between epoch time strings and formatted dates in the default time zone. getStrTime
 * takes seconds, while the other two methods take or return milliseconds.
 */
package com.caltato.paipai.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    public static String getStrTime(String timeStamp){
        // A new formatter on each call means no formatter is shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        long time = Long.valueOf(timeStamp);
        return sdf.format(new Date(time * 1000));
    }
    public static String dateToStamp(String s) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Throws ParseException when s does not match the pattern.
        Date date = sdf.parse(s);
        long ts = date.getTime();
        return String.valueOf(ts);
    }

    public static String stampToDate(String s){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Non-numeric input throws NumberFormatException.
        long lt = new Long(s);
        Date date = new Date(lt);
        return simpleDateFormat.format(date);
    }
}
