package com.mivilor.main.app.search;

/**
 * Dimension resource ids used by the search screens.
 */
public final class SearchResourceIds {
    /**
     * Holds one int id per dimension name, in two forms. Most fields are set where they are
     * declared. That makes them compile-time constants, which javac copies into every class that
     * reads them. The rest are blank finals assigned in the static block below, so readers load
     * them from this class at run time. A changed constant reaches callers only after they are
     * recompiled, while a changed static-block value is seen without that. No two fields here
     * share a value.
     */
    public static final class Dimen {
        /**
         * Ids do not follow the alphabetical order of the names. These five (2131230747 to
         * 2131230751) sit numerically above the abs__ entries that follow (2131230720 to
         * 2131230726). Code must not derive one id from another by its position in this list.
         */
        public static final int ProductPromotionTextViewStyle_height=2131230747;
        public static final int ProductPromotionTextViewStyle_margin_right=2131230748;
        public static final int ProductPromotionTextViewStyle_padding_left=2131230749;
        public static final int ProductPromotionTextViewStyle_padding_right=2131230750;
        public static final int ProductPromotionTextViewStyle_text_size=2131230751;
        /**
         * The abs__ entries from here through abs__action_button_min_width form the run 2131230720
         * to 2131230726, the lowest values in the class.
         */
        public static final int abs__action_bar_default_height=2131230720;
        public static final int abs__action_bar_icon_vertical_padding=2131230721;
        public static final int abs__action_bar_subtitle_bottom_margin=2131230722;
        public static final int abs__action_bar_subtitle_text_size=2131230723;
        public static final int abs__action_bar_subtitle_top_margin=2131230724;
        public static final int abs__action_bar_title_text_size=2131230725;
        public static final int abs__action_button_min_width=2131230726;
        /**
         * The abs__ run breaks here, jumping from 2131230726 to 2131230757. The two dialog entries
         * below go back down to 2131230745 and 2131230746.
         */
        public static final int abs__config_prefDialogWidth=2131230757;
        public static final int abs__dialog_min_width_major=2131230745;
        public static final int abs__dialog_min_width_minor=2131230746;
        public static final int abs__dropdownitem_icon_width=2131230758;
        public static final int abs__dropdownitem_text_padding_left=2131230759;
        public static final int abs__dropdownitem_text_padding_right=2131230760;
        public static final int abs__search_view_preferred_width=2131230761;
        public static final int abs__search_view_text_min_width=2131230762;
        /**
         * activity_horizontal_margin (2131230744) and activity_vertical_margin (2131230797) are 53
         * apart. Neighbouring names need not have neighbouring ids.
         */
        public static final int activity_horizontal_margin=2131230744;
        public static final int activity_vertical_margin=2131230797;
        public static final int big_redbtn_width=2131230806;
        public static final int cart_spacing=2131230846;
        public static final int com_sina_weibo_sdk_loginview_compound_drawable_padding=2131230875;
        public static final int com_sina_weibo_sdk_loginview_padding=2131230876;
        public static final int com_sina_weibo_sdk_loginview_padding_bottom=2131230877;
        public static final int com_sina_weibo_sdk_loginview_padding_left=2131230878;
        public static final int com_sina_weibo_sdk_loginview_padding_right=2131230879;
        public static final int com_sina_weibo_sdk_loginview_padding_top=2131230880;
        public static final int com_sina_weibo_sdk_loginview_text_size=2131230881;
        public static final int common_default_half_padding=2131230885;
        /**
         * Blank final; its value, 2131230886, is set in the static block, one above
         * common_default_half_padding. It is not a constant expression, so it cannot be a switch
         * case label or an annotation element value. Reading it triggers initialization of Dimen.
         */
        public static final int common_default_padding;
        public static final int common_title_tv_mlr=2131230926;
        public static final int crophand_bottom_tab_height=2131230930;
        public static final int cut_off_rule=2131230931;
        public static final int cut_off_rule_double=2131230932;
        public static final int default_and_half_margin=2131230936;
        public static final int default_btn_height=2131230937;
        public static final int default_button_text_size=2131230938;
        public static final int default_circle_indicator_radius=2131230939;
        public static final int default_circle_indicator_stroke_width=2131230940;
        public static final int default_eidtText_text_size=2131230941;
        public static final int default_line_indicator_gap_width=2131230942;
        public static final int default_line_indicator_line_width=2131230943;
        public static final int default_line_indicator_stroke_width=2131230944;
        public static final int default_margin=2131230945;
        public static final int default_padding=2131230946;
        public static final int default_textView_text_size=2131230947;
        public static final int dialog_btn_h=2131230959;
        public static final int dialog_btn_m=2131230960;
        public static final int dialog_img_height=2131230961;
        public static final int dialog_img_width=2131230962;
        public static final int dialog_l_mlr=2131230963;
        public static final int dialog_l_p=2131230964;
        public static final int dialog_l_title_h=2131230965;
        public static final int dialog_text_size=2131230966;
        public static final int dialog_title_height=2131230967;
        public static final int dialog_tv_message_pb=2131230968;
        public static final int dialog_tv_message_plr=2131230969;
        public static final int dialog_tv_message_pt=2131230970;
        public static final int dialog_tv_title_ml=2131230971;
        public static final int double_margin=2131230975;
        public static final int double_padding=2131230976;
        public static final int fifth_margin=2131230977;
        public static final int food_cabinet_buyed_empty_image_height=2131230983;
        public static final int food_cabinet_buyed_empty_image_margin_bottom=2131230984;
        public static final int food_cabinet_buyed_empty_image_margin_top=2131230985;
        public static final int food_cabinet_buyed_empty_image_width=2131230986;
        public static final int food_cabinet_buyed_empty_tv_text_size=2131230987;
        public static final int fourth_margin=2131230988;
        public static final int fourth_padding=2131230989;
        public static final int group_store_margin_left=2131231001;
        public static final int group_store_margin_right=2131231002;
        public static final int groupon_home_content_image_height=2131231087;
        public static final int groupon_home_content_image_margin_10=2131231088;
        public static final int groupon_home_content_image_margin_5=2131231089;
        public static final int groupon_home_content_image_width=2131231090;
        public static final int groupon_home_content_item_height=2131231091;
        public static final int groupon_home_content_text_height=2131231092;
        public static final int groupon_home_content_text_margin_1=2131231093;
        public static final int groupon_home_content_text_margin_2=2131231094;
        public static final int groupon_home_content_text_parent_height=2131231095;
        public static final int groupon_progressbar_loading_text_height=2131231127;
        public static final int groupon_progressbar_loading_text_margin=2131231128;
        public static final int half_default_margin=2131231138;
        public static final int header_footer_left_right_padding=2131231139;
        public static final int header_footer_top_bottom_padding=2131231140;
        public static final int indicator_corner_radius=2131231187;
        public static final int indicator_internal_padding=2131231188;
        public static final int indicator_right_padding=2131231189;
        public static final int large_button_text_size=2131231230;
        public static final int large_eidtText_text_size=2131231231;
        public static final int large_redbtn_height=2131231232;
        public static final int large_textView_text_size=2131231233;
        public static final int listview_dividerHeight=2131231235;
        public static final int loading_view_margin_layout=2131231236;
        public static final int loading_view_margin_right=2131231237;
        public static final int loading_view_progress_size=2131231238;
        public static final int main_navigate_bar_height=2131231239;
        public static final int main_title_bar_height=2131231241;
        public static final int main_title_bar_height_half=2131231242;
        public static final int mall_shop_product_item_image_height=2131231245;
        public static final int mall_shop_product_item_image_width=2131231246;
        public static final int mall_shop_product_item_price_1_text_size=2131231247;
        public static final int mall_shop_product_item_price_delete_1_margin_left=2131231248;
        public static final int mall_shop_product_item_price_delete_1_text_size=2131231249;
        public static final int mall_shop_product_item_product_name_1_text_size=2131231250;
        public static final int mall_shop_product_item_product_title_margin_bottom=2131231251;
        public static final int mall_shop_product_item_product_title_text_size=2131231252;
        public static final int mall_shop_product_item_source_indicator_1_width=2131231253;
        public static final int margin_Left=2131231254;
        public static final int menu_text_size=2131231255;
        public static final int mini_add_card_margin_left=2131231256;
        public static final int mini_element_default_height=2131231257;
        public static final int mini_margin_10=2131231258;
        public static final int mini_margin_12=2131231259;
        public static final int mini_margin_13=2131231260;
        public static final int mini_margin_14=2131231261;
        /**
         * No field takes 2131231262. The ids jump from mini_margin_14 (2131231261) to
         * mini_margin_6 (2131231263), so the values are not contiguous and an id cannot be found
         * by counting.
         */
        public static final int mini_margin_6=2131231263;
        public static final int mini_margin_bottom=2131231264;
        public static final int mini_margin_default=2131231265;
        public static final int mini_margin_left=2131231266;
        public static final int mini_margin_right=2131231267;
        public static final int mini_margin_top=2131231268;
        public static final int mini_text_size_14=2131231269;
        public static final int mini_text_size_large=2131231270;
        public static final int mini_text_size_link=2131231271;
        public static final int mini_text_size_medium=2131231272;
        public static final int mini_text_size_small=2131231273;
        public static final int mini_text_size_x_large=2131231274;
        public static final int mini_text_size_x_small=2131231275;
        public static final int mini_text_size_xx_large=2131231276;
        public static final int mini_title_height=2131231277;
        public static final int mini_win_default_height=2131231278;
        public static final int mini_win_default_width=2131231279;
        public static final int mini_window_width=2131231280;
        public static final int msp_dimen_40=2131231309;
        public static final int msp_dimen_64=2131231310;
        public static final int msp_dimen_input_40=2131231311;
        public static final int msp_dimen_input_43=2131231312;
        public static final int msp_font_medium=2131231313;
        public static final int msp_margin_bottom=2131231314;
        public static final int msp_margin_default=2131231315;
        public static final int msp_margin_left=2131231316;
        public static final int msp_margin_right=2131231317;
        public static final int msp_margin_top=2131231318;
        public static final int mystore_my_search_layout_iv_height=2131231346;
        public static final int mystore_my_search_layout_iv_width=2131231347;
        public static final int nynj_btn_gotocart_height=2131231380;
        public static final int nynj_btn_replace_products_height=2131231381;
        public static final int nynj_item_iv_add_pl_pr=2131231382;
        public static final int nynj_item_iv_add_pt_pb=2131231383;
        public static final int nynj_item_iv_add_size=2131231384;
        public static final int nynj_item_iv_ismall_size=2131231385;
        public static final int nynj_item_iv_m=2131231386;
        public static final int nynj_item_iv_size=2131231387;
        public static final int nynj_item_layout_add_height=2131231388;
        public static final int nynj_item_layout_price_height=2131231389;
        public static final int nynj_item_layout_top_height=2131231390;
        public static final int nynj_item_m=2131231391;
        public static final int nynj_item_top_btn_del_size=2131231392;
        public static final int nynj_item_top_m=2131231393;
        public static final int nynj_item_top_p=2131231394;
        public static final int nynj_item_top_tv_index_size=2131231395;
        public static final int nynj_item_tv_marketprice_ml=2131231396;
        public static final int nynj_item_tv_name_height=2131231397;
        public static final int nynj_item_tv_nbuy_mb=2131231398;
        public static final int order_tv_size_big_1=2131231451;
        public static final int product_listview_mall_flag=2131231566;
        public static final int province_blue_item_height=2131231596;
        public static final int province_item_height=2131231597;
        public static final int province_item_padding=2131231598;
        public static final int province_letter_listview_padding=2131231599;
        public static final int province_letter_listview_width=2131231600;
        public static final int redemption_empty_image_height=2131231659;
        public static final int redemption_empty_image_margin_top=2131231660;
        public static final int redemption_empty_image_width=2131231661;
        public static final int redemption_empty_text_margin_top=2131231662;
        public static final int redemption_empty_text_size=2131231663;
        public static final int right_arrow_image_height=2131231664;
        public static final int right_arrow_image_width=2131231665;
        public static final int sam_price_sec=2131231752;
        public static final int sam_price_thd=2131231753;
        public static final int search_ad_product_anchor_height=2131231756;
        public static final int search_ad_product_categorys_height=2131231757;
        public static final int search_ad_product_categorys_item_height=2131231758;
        public static final int search_ad_product_categorys_item_text_size=2131231759;
        public static final int search_ad_product_content_h_padding=2131231760;
        public static final int search_ad_product_content_height=2131231761;
        public static final int search_ad_product_content_v_padding=2131231762;
        public static final int search_ad_product_pager_item_tag_height=2131231763;
        public static final int search_ad_product_pager_item_text_size=2131231764;
        /**
         * Blank final, assigned 2131231765 in the static block. That fills the slot between
         * search_ad_product_pager_item_text_size (2131231764) and search_big_promotion_icon_height
         * (2131231766).
         */
        public static final int search_ad_product_pager_item_width;
        public static final int search_big_promotion_icon_height=2131231766;
        public static final int search_big_promotion_icon_width=2131231767;
        /**
         * Blank final, assigned 2131231768, one below search_bottom_nav_hide_height. The same
         * pattern holds for search_confirm_bar_height (2131231773) and
         * search_confirm_bar_height_hide (2131231774).
         */
        public static final int search_bottom_nav_height;
        public static final int search_bottom_nav_hide_height=2131231769;
        public static final int search_category_item_margin_left=2131231770;
        public static final int search_category_item_margin_offline=2131231771;
        public static final int search_category_list_height=2131231772;
        public static final int search_confirm_bar_height;
        public static final int search_confirm_bar_height_hide=2131231774;
        public static final int search_confirm_button_height=2131231775;
        public static final int search_confirm_button_image=2131231776;
        public static final int search_confirm_button_text_padding=2131231777;
        public static final int search_confirm_button_width=2131231778;
        public static final int search_dialog_listview_width=2131231779;
        public static final int search_few_ad_height=2131231780;
        public static final int search_few_ad_mergin=2131231781;
        public static final int search_filter_header_height=2131231782;
        public static final int search_filter_item_btn_height=2131231783;
        public static final int search_filter_item_btn_margin_left=2131231784;
        public static final int search_filter_item_btn_width=2131231785;
        public static final int search_filter_item_height=2131231786;
        public static final int search_filter_price_range_et_height=2131231787;
        public static final int search_filter_price_range_et_padding=2131231788;
        public static final int search_filter_price_range_et_width=2131231789;
        public static final int search_filter_price_range_item_height=2131231790;
        public static final int search_filter_table_height=2131231791;
        /**
         * From here, search_filter_table_item_height and the four blank finals after
         * search_filter_table_item_width get consecutive values in the static block, 2131231792
         * and 2131231794 to 2131231797. search_filter_table_item_width keeps 2131231793 between
         * them.
         */
        public static final int search_filter_table_item_height;
        public static final int search_filter_table_item_width=2131231793;
        public static final int search_filter_table_margin;
        public static final int search_filter_table_margin_left;
        public static final int search_filter_table_margin_right;
        public static final int search_foot_print_checkbox;
        public static final int search_foot_print_checkbox_margin=2131231798;
        public static final int search_foot_print_select_all_margin=2131231799;
        public static final int search_foot_print_select_all_width=2131231800;
        public static final int search_ghost_length=2131231801;
        public static final int search_ghost_margin_bottom=2131231802;
        public static final int search_ghost_num_length=2131231803;
        public static final int search_ghost_num_padding=2131231804;
        public static final int search_ghost_num_text_size=2131231805;
        public static final int search_ghost_padding=2131231806;
        public static final int search_ghost_padding_parent=2131231807;
        public static final int search_history_empty_height=2131231808;
        public static final int search_history_empty_image_margin=2131231809;
        public static final int search_history_empty_image_size=2131231810;
        public static final int search_history_kits_height;
        public static final int search_history_kits_padding;
        public static final int search_hot_filter_btn_height=2131231813;
        public static final int search_keyword_listview_background_width=2131231814;
        public static final int search_keyword_listview_margin_top=2131231815;
        public static final int search_keyword_listview_width=2131231816;
        public static final int search_mini_cart_height;
        public static final int search_mini_cart_item_height=2131231818;
        public static final int search_promotion_bottom_layout_height=2131231819;
        public static final int search_promotion_bottom_layout_paddingtop=2131231820;
        public static final int search_promotion_bottom_layout_realheight;
        public static final int search_recommend_item_arrow_height=2131231822;
        public static final int search_recommend_item_parent_padding=2131231823;
        public static final int search_recommend_item_title_sub_text_size=2131231824;
        public static final int search_recommend_item_title_text_size=2131231825;
        public static final int search_result_cms_height=2131231826;
        public static final int search_result_cms_width=2131231827;
        public static final int search_result_filter_big_promotion_checkbox_padding=2131231828;
        public static final int search_result_filter_big_promotion_checkbox_width=2131231829;
        public static final int search_result_filter_big_promotion_height;
        public static final int search_result_filter_big_promotion_hide_height=2131231831;
        public static final int search_result_filter_title_text_size=2131231832;
        public static final int search_result_hot_filter_contain_height=2131231833;
        public static final int search_result_hot_filter_text_height=2131231834;
        public static final int search_result_hot_filter_text_padding_left=2131231835;
        public static final int search_result_hot_filter_text_size=2131231836;
        public static final int search_result_item_case_1_height=2131231837;
        public static final int search_result_item_case_1_padding_left=2131231838;
        public static final int search_result_item_case_1_padding_right=2131231839;
        public static final int search_result_item_case_1_text_size=2131231840;
        public static final int search_result_item_case_1_width=2131231841;
        public static final int search_result_item_category_name_margin_left=2131231842;
        public static final int search_result_item_category_name_padding=2131231843;
        public static final int search_result_item_category_name_text_size=2131231844;
        public static final int search_result_item_margin_left=2131231845;
        public static final int search_result_item_margin_top=2131231846;
        public static final int search_result_item_parent_padding=2131231847;
        public static final int search_result_item_price_1_text_size=2131231848;
        public static final int search_result_item_price_delete_1_text_size=2131231849;
        public static final int search_result_item_product_name_1_text_size=2131231850;
        public static final int search_result_item_product_title_text_size=2131231851;
        public static final int search_result_item_source_addcart_imageview_1_height=2131231852;
        public static final int search_result_item_source_addcart_imageview_1_mergin_right=2131231853;
        public static final int search_result_item_source_addcart_imageview_1_width=2131231854;
        public static final int search_result_item_source_indicator_1_height=2131231855;
        public static final int search_result_item_source_indicator_1_mergin_right=2131231856;
        public static final int search_result_item_source_indicator_1_width=2131231857;
        public static final int search_result_kits_height=2131231858;
        public static final int search_result_kits_padding;
        public static final int search_result_list_item_divider_height=2131231860;
        public static final int search_result_list_item_product_state_mr=2131231861;
        public static final int search_result_list_item_product_state_text_size=2131231862;
        public static final int search_result_list_item_product_state_wh=2131231863;
        public static final int search_result_num_margin_left=2131231864;
        public static final int search_result_square_btn_height=2131231865;
        /**
         * 2131231866 is unused; ids jump from search_result_square_btn_height (2131231865) to
         * 2131231867.
         */
        public static final int search_result_top_banner_height=2131231867;
        public static final int search_result_top_banner_hide_height=2131231868;
        public static final int search_resultnum_height=2131231869;
        public static final int search_search_recommend_item_margin_left=2131231870;
        public static final int search_sliding_filter_padding;
        /**
         * After search_switch_padding (2131231872) the next value is 2131231877; 2131231873 to
         * 2131231876 are not assigned to any field here.
         */
        public static final int search_switch_padding=2131231872;
        public static final int search_view_search_icon_height=2131231877;
        public static final int search_view_search_icon_width=2131231878;
        public static final int share_dialog_padding=2131231889;
        public static final int share_iamge_padding=2131231890;
        public static final int size_1px=2131231891;
        public static final int small_button_text_size=2131231892;
        public static final int small_eidtText_text_size=2131231893;
        public static final int small_textView_text_size=2131231894;
        public static final int sort_category_store_view_height=2131231895;
        public static final int switch_to_grid_padding_left=2131231947;
        public static final int switch_to_grid_padding_right=2131231948;
        public static final int switch_to_grid_text_margin_left=2131231949;
        public static final int switch_to_grid_text_margin_right=2131231950;
        public static final int switch_to_list_height=2131231951;
        public static final int switch_to_list_image_height=2131231952;
        public static final int switch_to_list_image_width=2131231953;
        public static final int switch_to_list_padding_left=2131231954;
        public static final int switch_to_list_padding_right=2131231955;
        public static final int switch_to_list_text_margin_left=2131231956;
        public static final int switch_to_list_text_margin_right=2131231957;
        public static final int switch_to_list_text_size=2131231958;
        public static final int text_size_11sp=2131231981;
        public static final int text_size_12sp=2131231982;
        public static final int text_size_14sp=2131231984;
        public static final int text_size_16sp=2131231986;
        public static final int text_size_17sp=2131231987;
        public static final int text_size_18sp=2131231988;
        /**
         * text_size_20sp holds 2131230743, far below the other text_size_ entries (2131231981
         * onward). The text_size_ names do not form an increasing run.
         */
        public static final int text_size_20sp=2131230743;
        public static final int tiny_text_size=2131231994;
        public static final int title_text_size=2131231995;
        public static final int trible_margin=2131232001;
        public static final int tv_size_normal=2131232002;
        public static final int user_eidt_drop_down_text_size=2131232039;
        public static final int xlarge_text_size_18sp=2131232045;

        static {
            // Each blank final declared above must be assigned exactly once in this block. Leaving
            // one out or assigning it twice is a compile error. Each value keeps its field's place
            // in the numeric sequence; for example, search_filter_table_margin_left gets
            // 2131231795, between 2131231794 and 2131231796. The block runs once, when Dimen is
            // initialized. Reading only the constant-initialized fields above does not trigger
            // that.
            common_default_padding = 2131230886;
            search_ad_product_pager_item_width = 2131231765;
            search_bottom_nav_height = 2131231768;
            search_confirm_bar_height = 2131231773;
            search_filter_table_item_height = 2131231792;
            search_filter_table_margin = 2131231794;
            search_filter_table_margin_left = 2131231795;
            search_filter_table_margin_right = 2131231796;
            search_foot_print_checkbox = 2131231797;
            search_history_kits_height = 2131231811;
            search_history_kits_padding = 2131231812;
            search_mini_cart_height = 2131231817;
            search_promotion_bottom_layout_realheight = 2131231821;
            search_result_filter_big_promotion_height = 2131231830;
            search_result_kits_padding = 2131231859;
            search_sliding_filter_padding = 2131231871;
        }
    }
}
