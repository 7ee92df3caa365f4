/*
 * Holds the baby screens' layout ids as constants in a class nobody can instantiate. Each field
 * copies the R.layout id of the same name.
 */
package com.mivilor.main.app.baby;

import com.mivilor.main.R;

/**
 * The layouts under the names the baby screens read; each is the app's own R number (pinned to
 * AppResources' numbers).
 */
final class LayoutIds {

    /**
     * Private, so the class serves only as a namespace.
     */
    private LayoutIds() {
    }

    static final int baby_album = R.layout.baby_album;
    static final int baby_choose_date = R.layout.baby_choose_date;
    /**
     * The name keeps the resource's spelling, since the R reference must match the layout file's
     * name exactly.
     */
    static final int baby_choose_diaolog_layout = R.layout.baby_choose_diaolog_layout;
    static final int baby_detail = R.layout.baby_detail;
    static final int baby_home = R.layout.baby_home;
    static final int baby_home_adapter_layout = R.layout.baby_home_adapter_layout;
    static final int baby_home_header = R.layout.baby_home_header;
    static final int baby_home_popup_layout = R.layout.baby_home_popup_layout;
    static final int baby_photo_detail = R.layout.baby_photo_detail;
    static final int baby_upload_dialog = R.layout.baby_upload_dialog;
    static final int baby_upload_photo_activity = R.layout.baby_upload_photo_activity;
    /**
     * This is the only field not prefixed baby_.
     */
    static final int paging_listview_loading_view = R.layout.paging_listview_loading_view;
}
