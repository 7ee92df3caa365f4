/*
 * Gives the group-buy views one flat holder of string ids, each set to the value of the matching
 * R.string field. It has no state and no methods, so callers only read fields and resolve them to
 * text.
 */
package com.mivilor.main.app.groupon;

import com.mivilor.main.R;

/**
 * Strings of the group-buy views; each is the app's own R.string number.
 */
public final class GrouponResource {

    /**
     * The private constructor blocks instances, so only the static fields are used.
     */
    private GrouponResource() {
    }

    public static final int activities_name = R.string.activities_name;
    public static final int blank = R.string.blank;
    public static final int clock_buy_notification_toast = R.string.clock_buy_notification_toast;
    /**
     * The six clock_buy_* entries here also appear in GrouponResources.string, with the same
     * R.string sources. Either holder yields the same value, so which one a caller reads is a
     * matter of import only.
     */
    public static final int clock_buy_notification_toast_cancel = R.string.clock_buy_notification_toast_cancel;
    public static final int clock_buy_notification_toast_needless = R.string.clock_buy_notification_toast_needless;
    public static final int clock_buy_remind_me = R.string.clock_buy_remind_me;
    public static final int clock_buy_remind_me_cancel = R.string.clock_buy_remind_me_cancel;
    public static final int clock_buy_reserveNumber = R.string.clock_buy_reserveNumber;
    public static final int clock_more_empty = R.string.clock_more_empty;
    public static final int clock_more_endtime_empty = R.string.clock_more_endtime_empty;
    /**
     * day, hour, minute and second appear only in this holder, not in GrouponResources.
     */
    public static final int day = R.string.day;
    public static final int good_add_to_cart = R.string.good_add_to_cart;
    public static final int good_buy_people_num = R.string.good_buy_people_num;
    public static final int good_fav_people_num = R.string.good_fav_people_num;
    public static final int group_good_price = R.string.group_good_price;
    public static final int hour = R.string.hour;
    public static final int minute = R.string.minute;
    public static final int second = R.string.second;
    public static final int wireless_exclusive = R.string.wireless_exclusive;
}
