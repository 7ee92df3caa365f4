package com.mivilor.drawable;

import com.mivilor.main.R;

/**
 * View ids of the chat's screen and its picture cropper under the names their code uses; each is
 * the app's own R number.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int fragment_container_im = R.id.fragment_container_im;
    public static final int im_modify_avatar_image = R.id.im_modify_avatar_image;
    public static final int im_modify_avatar_save = R.id.im_modify_avatar_save;
    public static final int im_modify_avatar_cancel = R.id.im_modify_avatar_cancel;
    public static final int im_modify_avatar_rotate_left = R.id.im_modify_avatar_rotate_left;
    public static final int im_modify_avatar_rotate_right = R.id.im_modify_avatar_rotate_right;
}
