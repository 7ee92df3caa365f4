/*
 * Exposes 116 resource numbers for the chat screens in five nested classes named like R's own (id,
 * layout, string, drawable and color), so code writes ImResource.id.x where it would write R.id.x.
 * Each constant is initialized from the R field of the same name, so it holds the same number, and
 * a renamed or deleted resource makes this class fail to compile. Entries in each nested class run
 * in alphabetical order. Five names also appear in AppResources and read the same R fields there.
 */
package com.mivilor.main.app.im;

import com.mivilor.main.R;

/**
 * Resource numbers of the customer-service chat's screens, grouped by kind under the names their
 * code uses; each is the app's own R number.
 */
public final class ImResource {

    /**
     * Private, so no code outside the class can create an instance.
     */
    private ImResource() {
    }

    /**
     * 93 view ids. If R's fields are compile-time constants, each of these is one too, and the
     * compiler copies its number into every class that reads it; otherwise the value is read from
     * R when this nested class is first initialized.
     */
    public static final class id {
        public static final int cb_msg_choose = R.id.cb_msg_choose;
        public static final int im_black_list_message_tv = R.id.im_black_list_message_tv;
        public static final int im_card_msg_content = R.id.im_card_msg_content;
        public static final int im_card_msg_progressbar = R.id.im_card_msg_progressbar;
        /**
         * The six im_chat_product_ entries (freight, imageview, ll, market_price, name, price)
         * have im_sender_chat_product_ twins with the same suffixes; each twin reads its own R
         * field, so renaming one side's resource breaks only that side's entry here.
         */
        public static final int im_chat_product_freight_textview = R.id.im_chat_product_freight_textview;
        public static final int im_chat_product_imageview = R.id.im_chat_product_imageview;
        public static final int im_chat_product_ll = R.id.im_chat_product_ll;
        public static final int im_chat_product_market_price_textview = R.id.im_chat_product_market_price_textview;
        public static final int im_chat_product_name_textview = R.id.im_chat_product_name_textview;
        public static final int im_chat_product_price_textview = R.id.im_chat_product_price_textview;
        public static final int im_chat_time_tv = R.id.im_chat_time_tv;
        /**
         * Five prefixes each have a pair of entries ending in _expression_selected_iv and _ll:
         * dissatisfied, general, notsatisfied, satisfied and verysatisfied; alphabetical order
         * scatters the pairs through the list.
         */
        public static final int im_dissatisfied_expression_selected_iv = R.id.im_dissatisfied_expression_selected_iv;
        public static final int im_dissatisfied_ll = R.id.im_dissatisfied_ll;
        /**
         * im_face_img and im_face_title share the im_face_ prefix with the
         * im_face_image_gridview_item layout below.
         */
        public static final int im_face_img = R.id.im_face_img;
        public static final int im_face_title = R.id.im_face_title;
        public static final int im_general_expression_selected_iv = R.id.im_general_expression_selected_iv;
        public static final int im_general_ll = R.id.im_general_ll;
        /**
         * Seven im_general_order_ entries against four im_mobile_order_ ones: both sets have
         * create_time_tv, no_tv, price_tv and product_previews_ll, and only the general set has
         * delivery_fee_tv, package_tv and products_tv.
         */
        public static final int im_general_order_create_time_tv = R.id.im_general_order_create_time_tv;
        public static final int im_general_order_delivery_fee_tv = R.id.im_general_order_delivery_fee_tv;
        public static final int im_general_order_no_tv = R.id.im_general_order_no_tv;
        public static final int im_general_order_package_tv = R.id.im_general_order_package_tv;
        public static final int im_general_order_price_tv = R.id.im_general_order_price_tv;
        public static final int im_general_order_product_previews_ll = R.id.im_general_order_product_previews_ll;
        public static final int im_general_order_products_tv = R.id.im_general_order_products_tv;
        public static final int im_mobile_order_create_time_tv = R.id.im_mobile_order_create_time_tv;
        public static final int im_mobile_order_no_tv = R.id.im_mobile_order_no_tv;
        public static final int im_mobile_order_price_tv = R.id.im_mobile_order_price_tv;
        public static final int im_mobile_order_product_previews_ll = R.id.im_mobile_order_product_previews_ll;
        public static final int im_notsatisfied_expression_selected_iv = R.id.im_notsatisfied_expression_selected_iv;
        public static final int im_notsatisfied_ll = R.id.im_notsatisfied_ll;
        public static final int im_order_productdetail_interested_image = R.id.im_order_productdetail_interested_image;
        public static final int im_order_productdetail_type_icon = R.id.im_order_productdetail_type_icon;
        public static final int im_receive_container = R.id.im_receive_container;
        public static final int im_receive_transfer_rl = R.id.im_receive_transfer_rl;
        public static final int im_receiver_head_iv = R.id.im_receiver_head_iv;
        public static final int im_receiver_msg_content = R.id.im_receiver_msg_content;
        /**
         * The six im_receiver_msg_file entries (file, flag, info, name, progressbar, size) match
         * the six im_send_msg_file entries further down by suffix.
         */
        public static final int im_receiver_msg_file = R.id.im_receiver_msg_file;
        public static final int im_receiver_msg_file_flag = R.id.im_receiver_msg_file_flag;
        public static final int im_receiver_msg_file_info = R.id.im_receiver_msg_file_info;
        public static final int im_receiver_msg_file_name = R.id.im_receiver_msg_file_name;
        public static final int im_receiver_msg_file_progressbar = R.id.im_receiver_msg_file_progressbar;
        public static final int im_receiver_msg_file_size = R.id.im_receiver_msg_file_size;
        public static final int im_receiver_msg_image_progressbar = R.id.im_receiver_msg_image_progressbar;
        public static final int im_receiver_msg_iv = R.id.im_receiver_msg_iv;
        public static final int im_receiver_transfer_iv = R.id.im_receiver_transfer_iv;
        public static final int im_receiver_transfer_tv = R.id.im_receiver_transfer_tv;
        /**
         * Five im_recently_ ids, two starting im_recently_brower_ and three im_recently_browse_;
         * the two spellings differ, so type each exactly as R has it.
         */
        public static final int im_recently_brower_empty_ll = R.id.im_recently_brower_empty_ll;
        public static final int im_recently_brower_listview = R.id.im_recently_brower_listview;
        public static final int im_recently_browse_product_imageview = R.id.im_recently_browse_product_imageview;
        public static final int im_recently_browse_product_name_textview = R.id.im_recently_browse_product_name_textview;
        public static final int im_recently_browse_product_price_textview = R.id.im_recently_browse_product_price_textview;
        /**
         * The four im_satisfaction_ entries share their prefix with the im_satisfaction_evaluate
         * layout.
         */
        public static final int im_satisfaction_cancel = R.id.im_satisfaction_cancel;
        public static final int im_satisfaction_count_tv = R.id.im_satisfaction_count_tv;
        public static final int im_satisfaction_et = R.id.im_satisfaction_et;
        public static final int im_satisfaction_sure = R.id.im_satisfaction_sure;
        public static final int im_satisfied_expression_selected_iv = R.id.im_satisfied_expression_selected_iv;
        public static final int im_satisfied_ll = R.id.im_satisfied_ll;
        /**
         * im_send_card_fail_iv, im_send_fail_iv and im_send_order_card_fail_iv are three separate
         * ids, and im_send_container pairs by name with im_receive_container above.
         */
        public static final int im_send_card_fail_iv = R.id.im_send_card_fail_iv;
        public static final int im_send_container = R.id.im_send_container;
        public static final int im_send_fail_iv = R.id.im_send_fail_iv;
        public static final int im_send_msg_file = R.id.im_send_msg_file;
        public static final int im_send_msg_file_flag = R.id.im_send_msg_file_flag;
        public static final int im_send_msg_file_info = R.id.im_send_msg_file_info;
        public static final int im_send_msg_file_name = R.id.im_send_msg_file_name;
        public static final int im_send_msg_file_progressbar = R.id.im_send_msg_file_progressbar;
        public static final int im_send_msg_file_size = R.id.im_send_msg_file_size;
        public static final int im_send_order_card_container = R.id.im_send_order_card_container;
        public static final int im_send_order_card_fail_iv = R.id.im_send_order_card_fail_iv;
        /**
         * Six im_sender_card_msg_ entries: content and progressbar also exist without the sender
         * part as im_card_msg_, while delivery_fee, orderamount, ordercode and ordertime exist
         * only here.
         */
        public static final int im_sender_card_msg_content = R.id.im_sender_card_msg_content;
        public static final int im_sender_card_msg_delivery_fee = R.id.im_sender_card_msg_delivery_fee;
        public static final int im_sender_card_msg_orderamount = R.id.im_sender_card_msg_orderamount;
        public static final int im_sender_card_msg_ordercode = R.id.im_sender_card_msg_ordercode;
        public static final int im_sender_card_msg_ordertime = R.id.im_sender_card_msg_ordertime;
        public static final int im_sender_card_msg_progressbar = R.id.im_sender_card_msg_progressbar;
        public static final int im_sender_chat_product_freight_textview = R.id.im_sender_chat_product_freight_textview;
        public static final int im_sender_chat_product_imageview = R.id.im_sender_chat_product_imageview;
        public static final int im_sender_chat_product_ll = R.id.im_sender_chat_product_ll;
        public static final int im_sender_chat_product_market_price_textview = R.id.im_sender_chat_product_market_price_textview;
        public static final int im_sender_chat_product_name_textview = R.id.im_sender_chat_product_name_textview;
        public static final int im_sender_chat_product_price_textview = R.id.im_sender_chat_product_price_textview;
        public static final int im_sender_head_iv = R.id.im_sender_head_iv;
        public static final int im_sender_msg_content = R.id.im_sender_msg_content;
        public static final int im_sender_msg_image_progressbar = R.id.im_sender_msg_image_progressbar;
        public static final int im_sender_msg_iv = R.id.im_sender_msg_iv;
        public static final int im_sender_msg_ll = R.id.im_sender_msg_ll;
        public static final int im_sender_order_card_msg_ll = R.id.im_sender_order_card_msg_ll;
        /**
         * The three im_show_image_ ids share their prefix with the im_show_image layout.
         */
        public static final int im_show_image_currentnum = R.id.im_show_image_currentnum;
        public static final int im_show_image_totaltnum = R.id.im_show_image_totaltnum;
        public static final int im_show_image_viewpager = R.id.im_show_image_viewpager;
        public static final int im_verysatisfied_expression_selected_iv = R.id.im_verysatisfied_expression_selected_iv;
        public static final int im_verysatisfied_ll = R.id.im_verysatisfied_ll;
        public static final int ll_msg_item_root = R.id.ll_msg_item_root;
        /**
         * Also declared as AppResources.Id.progress_text; both read R.id.progress_text, so they
         * hold the same number.
         */
        public static final int progress_text = R.id.progress_text;
    }

    /**
     * 13 layouts; im_loading_progressbar also appears as
     * AppResources.Layout2.im_loading_progressbar with the same number, while AppResources'
     * im_order_list has no entry here.
     */
    public static final class layout {
        public static final int im_black_list_message_view = R.layout.im_black_list_message_view;
        public static final int im_chat_msg_card_item = R.layout.im_chat_msg_card_item;
        public static final int im_chat_msg_item = R.layout.im_chat_msg_item;
        public static final int im_chat_msg_order_card_item = R.layout.im_chat_msg_order_card_item;
        public static final int im_face_image_gridview_item = R.layout.im_face_image_gridview_item;
        public static final int im_loading_progressbar = R.layout.im_loading_progressbar;
        public static final int im_order_general_list_item = R.layout.im_order_general_list_item;
        public static final int im_order_mobile_list_item = R.layout.im_order_mobile_list_item;
        public static final int im_order_package_tracks_item_goods_img = R.layout.im_order_package_tracks_item_goods_img;
        public static final int im_recently_browse = R.layout.im_recently_browse;
        public static final int im_recently_browse_item = R.layout.im_recently_browse_item;
        public static final int im_satisfaction_evaluate = R.layout.im_satisfaction_evaluate;
        public static final int im_show_image = R.layout.im_show_image;
    }

    /**
     * res_cancel and res_ok are shared with AppResources.ResourceString; here they follow
     * alphabetical order while there ok comes first, which does not change the numbers.
     */
    public static final class string {
        public static final int im_recently_brower_dialog_content = R.string.im_recently_brower_dialog_content;
        public static final int im_send_product_info = R.string.im_send_product_info;
        public static final int res_cancel = R.string.res_cancel;
        public static final int res_ok = R.string.res_ok;
    }

    /**
     * back_normal matches AppResources.IMDrawable.back_normal; the other three drawables exist
     * only here.
     */
    public static final class drawable {
        public static final int back_normal = R.drawable.back_normal;
        public static final int im_ic_empty = R.drawable.im_ic_empty;
        public static final int im_send_bkg = R.drawable.im_send_bkg;
        public static final int im_send_failure_bkg = R.drawable.im_send_failure_bkg;
    }

    /**
     * These are color resource numbers, not color values; pass them to a resource lookup to get
     * the actual color.
     */
    public static final class color {
        public static final int blue_31b6e7 = R.color.blue_31b6e7;
        public static final int main_text_color = R.color.main_text_color;
    }
}
