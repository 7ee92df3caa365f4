/*
 * Gives the my-store screens short names for ten layout resources, each equal to the R.layout
 * value of the same name.
 */
package com.mivilor.main.app.mystore;

import com.mivilor.main.R;

/**
 * The layouts that the my-store screens read under this name; each is the app's own resource (R).
 */
public final class LayoutIds {

    /**
     * Private, so the class is never built and only holds constants.
     */
    private LayoutIds() {
    }

    /**
     * Each field name matches its resource name exactly, so renaming a layout file means renaming
     * its field here too.
     */
    public static final int mystore_dialog = R.layout.mystore_dialog;
    public static final int mystore_feekback = R.layout.mystore_feekback;
    public static final int mystore_feekback_item = R.layout.mystore_feekback_item;
    public static final int mystore_help = R.layout.mystore_help;
    public static final int mystore_loading_progressbar = R.layout.mystore_loading_progressbar;
    public static final int mystore_mymessage = R.layout.mystore_mymessage;
    public static final int mystore_mymessage_detail = R.layout.mystore_mymessage_detail;
    public static final int mystore_mymessage_detail_listitem = R.layout.mystore_mymessage_detail_listitem;
    public static final int mystore_mymessage_listitem = R.layout.mystore_mymessage_listitem;
    public static final int mystore_mymessage_setting = R.layout.mystore_mymessage_setting;
}
