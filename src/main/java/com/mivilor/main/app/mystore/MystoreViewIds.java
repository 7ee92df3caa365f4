/*
 * Gives the my-store screens one place to read their view ids. Each field holds the same int as
 * its R.id namesake, so looking a view up through this class or through R finds the same view.
 */
package com.mivilor.main.app.mystore;

import com.mivilor.main.R;

/**
 * The view ids that the my-store screens read under this name; each is the app's own resource (R).
 */
public final class MystoreViewIds {

    /**
     * The constructor is private and nothing in the class calls it, so the class is never
     * instantiated and is used only through its static fields.
     */
    private MystoreViewIds() {
    }

    /**
     * Each field here copies its R.id value once, when the class is initialised, and keeps the
     * same name so callers can switch between the two without renaming.
     */
    public static final int clear_message = R.id.clear_message;
    public static final int content = R.id.content;
    /**
     * The feekback_ names are used exactly as the resource names spell them, so each must match
     * its R.id field character for character.
     */
    public static final int feekback_commit = R.id.feekback_commit;
    public static final int feekback_edit = R.id.feekback_edit;
    public static final int feekback_phone = R.id.feekback_phone;
    public static final int feekback_type = R.id.feekback_type;
    public static final int menu_setting = R.id.menu_setting;
    public static final int message = R.id.message;
    /**
     * message1 to message6 form a numbered set of six, matched by the checkbox and icon ids below
     * that carry the same suffixes 1 to 6.
     */
    public static final int message1 = R.id.message1;
    public static final int message2 = R.id.message2;
    public static final int message3 = R.id.message3;
    public static final int message4 = R.id.message4;
    public static final int message5 = R.id.message5;
    public static final int message6 = R.id.message6;
    /**
     * message_checkbox1 to message_checkbox6 follow the same 1-to-6 numbering as the message rows
     * above.
     */
    public static final int message_checkbox1 = R.id.message_checkbox1;
    public static final int message_checkbox2 = R.id.message_checkbox2;
    public static final int message_checkbox3 = R.id.message_checkbox3;
    public static final int message_checkbox4 = R.id.message_checkbox4;
    public static final int message_checkbox5 = R.id.message_checkbox5;
    public static final int message_checkbox6 = R.id.message_checkbox6;
    public static final int message_details_list = R.id.message_details_list;
    /**
     * message_icon_1 to message_icon_6 use the same 1-to-6 suffixes as the message and checkbox
     * ids.
     */
    public static final int message_icon_1 = R.id.message_icon_1;
    public static final int message_icon_2 = R.id.message_icon_2;
    public static final int message_icon_3 = R.id.message_icon_3;
    public static final int message_icon_4 = R.id.message_icon_4;
    public static final int message_icon_5 = R.id.message_icon_5;
    public static final int message_icon_6 = R.id.message_icon_6;
    public static final int messagedetail_content = R.id.messagedetail_content;
    public static final int messagedetail_goon = R.id.messagedetail_goon;
    public static final int messagedetail_null_linear = R.id.messagedetail_null_linear;
    public static final int messagedetail_time = R.id.messagedetail_time;
    public static final int messagedetail_title = R.id.messagedetail_title;
    public static final int messagetime = R.id.messagetime;
    public static final int my_message_listview = R.id.my_message_listview;
    public static final int my_message_null_linear = R.id.my_message_null_linear;
    public static final int mymessage_item_content = R.id.mymessage_item_content;
    public static final int mymessage_item_icon = R.id.mymessage_item_icon;
    public static final int mymessage_item_time = R.id.mymessage_item_time;
    public static final int mymessage_item_title = R.id.mymessage_item_title;
    public static final int mymessage_item_unread = R.id.mymessage_item_unread;
    /**
     * negativeButton and positiveButton are a pair of button ids.
     */
    public static final int negativeButton = R.id.negativeButton;
    public static final int newmessage_notice = R.id.newmessage_notice;
    public static final int positiveButton = R.id.positiveButton;
    public static final int title = R.id.title;
    public static final int typetext = R.id.typetext;
    public static final int user_help = R.id.user_help;
}
