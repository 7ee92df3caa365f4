package com.mivilor.main.app.im.chat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 聊天消息的时间显示规则
 */
public final class MessageTimeUtil {

    /** 两条消息相隔超过5分钟时再显示时间 */
    private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000L;

    private MessageTimeUtil() {
    }

    /**
     * Whether a message at now shows its time, measured from the last time shown.
     */
    public static boolean shouldShowTime(Date lastShowTime, Date now) {
        if (lastShowTime == null || now == null) {
            return true;
        }
        return now.getTime() - lastShowTime.getTime() > SHOW_TIME_INTERVAL;
    }

    /**
     * A message's time as the server writes it ("yyyy-MM-dd HH:mm:ss"); null when it can't be read.
     */
    public static Date toDate(String time) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Today's messages show the hour and minute, older ones the date as well.
     */
    public static String formatTime(Date date) {
        if (date == null) {
            return "";
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar today = Calendar.getInstance();
        boolean sameDay = then.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
        return new SimpleDateFormat(sameDay ? "HH:mm" : "yyyy-MM-dd HH:mm").format(date);
    }
}
