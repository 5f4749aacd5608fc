// Stand-in for Tencent's TUIKit (the changed copy the app was built with, not in this tree): the members the app calls, over the IM stand-in.
package com.tencent.qcloud.tim.uikit.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Dates as the chat and the order screens show them. */
public class DateTimeUtil {

    /** A message's time: "HH:mm" today, "昨天 HH:mm" yesterday, "M月d日 HH:mm" this year, else "yyyy年M月d日 HH:mm". */
    public static String getTimeFormatText(Date date) {
        if (date == null) return "";
        Calendar now = Calendar.getInstance();
        Calendar at = Calendar.getInstance();
        at.setTime(date);
        String hm = format("HH:mm", date);
        if (sameDay(now, at)) return hm;
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(yesterday, at)) return "昨天 " + hm;
        if (now.get(Calendar.YEAR) == at.get(Calendar.YEAR)) return format("M月d日 HH:mm", date);
        return format("yyyy年M月d日 HH:mm", date);
    }

    /** A server time "yyyy-MM-dd HH:mm:ss" shown as "yyyy-MM-dd HH:mm" (text of another form as it is). */
    public static String formatDateString(String time) {
        if (time == null) return "";
        try {
            return format("yyyy-MM-dd HH:mm", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /** "yyyy-MM-dd". */
    public static String formatDateYMD(Date date) {
        return format("yyyy-MM-dd", date);
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public static String formatDateYMDHMS(Date date) {
        return format("yyyy-MM-dd HH:mm:ss", date);
    }

    public static int getNowYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
