/*
 * Groups ten resource numbers in four nested classes, each read from the R field of the same name,
 * so a renamed or deleted resource stops this class from compiling. Five of them (progress_text,
 * im_loading_progressbar, res_ok, res_cancel and back_normal) read the same R fields as ImResource
 * and hold the same numbers.
 */
package com.mivilor.main.app.im;

import com.mivilor.main.R;

/**
 * Resource numbers of the chat's order list under the names its code uses; each is the app's own
 * R number.
 */
public final class AppResources {

    /**
     * Private, so no code outside the class can create an instance.
     */
    private AppResources() {
    }

    public static final class Layout2 {
        public static final int im_order_list = R.layout.im_order_list;
        public static final int im_loading_progressbar = R.layout.im_loading_progressbar;
    }

    public static final class ResourceString {
        public static final int res_ok = R.string.res_ok;
        public static final int res_cancel = R.string.res_cancel;
        public static final int im_send_order_info = R.string.im_send_order_info;
        public static final int im_myorder_dialog_content = R.string.im_myorder_dialog_content;
    }

    public static final class Id {
        public static final int progress_text = R.id.progress_text;
        public static final int im_order_listview = R.id.im_order_listview;
        public static final int im_order_empty_ll = R.id.im_order_empty_ll;
    }

    public static final class IMDrawable {
        public static final int back_normal = R.drawable.back_normal;
    }
}
