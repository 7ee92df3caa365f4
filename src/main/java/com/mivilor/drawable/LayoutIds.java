package com.mivilor.drawable;

import com.mivilor.main.R;

/**
 * Layout numbers of the chat's screen and its picture cropper under the names their code uses;
 * each is the app's own R number.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int im_main_fragment_container = R.layout.im_main_fragment_container;
    public static final int im_modify_avatar = R.layout.im_modify_avatar;
}
