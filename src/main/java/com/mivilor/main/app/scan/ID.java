/*
 * Re-exports R.id values under short names for the scan code. Each constant is copied from the
 * matching R.id field when this class initializes, so renaming or deleting one of those resources
 * breaks compilation here rather than failing at run time. Because R.id values are distinct ints,
 * the ones used as Handler message codes cannot collide with one another.
 */
package com.mivilor.main.app.scan;

import com.mivilor.main.R;

/**
 * The scan screen's views and the messages of its requests and decoding loop (named as ids),
 * under the names its code uses; each is the app's own R number.
 */
public final class ID {

    /**
     * Private constructor: the class holds only static constants and is never meant to be
     * instantiated.
     */
    private ID() {
    }

    /**
     * The constants are kept in alphabetical order by name; adding new ones in place makes a
     * repeated name easy to spot.
     */
    public static final int auto_focus = R.id.auto_focus;
    public static final int camera_album_btn = R.id.camera_album_btn;
    public static final int camera_drink_linear = R.id.camera_drink_linear;
    public static final int camera_food_linear = R.id.camera_food_linear;
    public static final int camera_go_btn = R.id.camera_go_btn;
    public static final int camera_operate_relative = R.id.camera_operate_relative;
    public static final int camera_personalcare_linear = R.id.camera_personalcare_linear;
    public static final int camera_retake_btn = R.id.camera_retake_btn;
    public static final int camera_review_relative = R.id.camera_review_relative;
    public static final int camera_submit_btn = R.id.camera_submit_btn;
    public static final int camera_surfaceview = R.id.camera_surfaceview;
    public static final int camera_type_btn = R.id.camera_type_btn;
    public static final int camera_type_linear = R.id.camera_type_linear;
    public static final int capture_back_btn = R.id.capture_back_btn;
    public static final int coupon_capture_close_btn = R.id.coupon_capture_close_btn;
    public static final int preview_view = R.id.preview_view;
    public static final int product_getproductbybarcode = R.id.product_getproductbybarcode;
    public static final int scan_bottom_tv = R.id.scan_bottom_tv;
    public static final int scan_pic_iv = R.id.scan_pic_iv;
    public static final int scan_pic_relative = R.id.scan_pic_relative;
    public static final int scan_pic_tv = R.id.scan_pic_tv;
    public static final int scan_picture_linear = R.id.scan_picture_linear;
    public static final int scan_qr_iv = R.id.scan_qr_iv;
    public static final int scan_qr_linear = R.id.scan_qr_linear;
    public static final int scan_qr_relative = R.id.scan_qr_relative;
    public static final int scan_qr_tv = R.id.scan_qr_tv;
    public static final int switchtolocalurl = R.id.switchtolocalurl;
    public static final int viewfinder_view = R.id.viewfinder_view;
}
