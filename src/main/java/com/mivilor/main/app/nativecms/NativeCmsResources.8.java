package com.mivilor.main.app.nativecms;

// Drawable resource identifiers.
public final class NativeCmsResources {

	/**
	 * Holds one int id per drawable name; nothing here reads or checks them. Two kinds of
	 * declaration are mixed, and the difference matters to callers. A field with an initializer
	 * here is a compile-time constant, while a blank final gets its value in the static block
	 * below.
	 */
	public static final class drawable {
		/**
		 * Blank final, so it is not a constant expression. Callers read the field at run time,
		 * which first initializes this class, and the name cannot be used as a switch case label.
		 * It must be assigned exactly once in the static block, or the class does not compile.
		 */
		public static final int babel_g_word_ic;
		public static final int cms_guide_pop_window_address;
		public static final int cms_guide_pop_window_move;
		public static final int cms_guide_pop_window_slide;
		public static final int common_goto_top_selector;
		public static final int home_category_3_icon_default;
		public static final int menu_share_icon;
		public static final int o2o_cart_shape_num_view;
		public static final int o2o_cart_shape_num_view_unable;
		public static final int o2o_checkbox_checked;
		public static final int o2o_checkbox_unchecked;
		public static final int o2o_coupon_grey_icon;
		public static final int o2o_coupon_icon;
		public static final int o2o_default_90_90;
		public static final int o2o_details_go_back_selector;
		public static final int o2o_distri_bg;
		public static final int o2o_distri_bg2;
		public static final int o2o_icon_cake;
		public static final int o2o_icon_cake_bg;
		public static final int o2o_icon_chinese_food;
		public static final int o2o_icon_chinese_food_bg;
		public static final int o2o_icon_fruit;
		public static final int o2o_icon_fruit_bg;
		public static final int o2o_icon_hotdog;
		public static final int o2o_icon_hotdog_bg;
		public static final int o2o_icon_kitchen;
		public static final int o2o_icon_kitchen_bg;
		public static final int o2o_icon_meat;
		public static final int o2o_icon_meat_bg;
		public static final int o2o_icon_milk;
		public static final int o2o_icon_milk_bg;
		public static final int o2o_icon_paper;
		public static final int o2o_icon_paper_bg;
		public static final int o2o_menu_category_button;
		public static final int o2o_menu_home_button;
		public static final int o2o_menu_shoppingbag_button;
		public static final int o2o_non_yhd_shop_icon_bg;
		public static final int o2o_search_add_cart;
		public static final int o2o_search_add_cart_disable;
		public static final int o2o_search_arrow_default;
		public static final int o2o_search_arrow_down;
		public static final int o2o_search_arrow_up;
		public static final int o2o_search_default_icon;
		public static final int o2o_shape_manjian;
		public static final int o2o_shape_manzhe;
		public static final int o2o_shape_user_limit_pink;
		public static final int o2o_wireframe_grey;
		public static final int o2o_wireframe_right_yellow;
		public static final int o2o_yhd_shop_icon_bg;
		public static final int raybuy_plus_btn_disable;
		public static final int raybuy_plus_btn_drawable;
		public static final int raybuy_share_icon;
		/**
		 * Initialized in place, so this is a compile-time constant that the compiler copies into
		 * every class that uses it. A changed number only reaches callers that are recompiled.
		 * Names declared this way can serve as switch case labels.
		 */
		public static final int red_rain_shake_animation=2130840034;
		public static final int red_rain_time_bg=2130840035;
		public static final int red_rain_title_color=2130840036;
		public static final int red_rain_txt=2130840037;
		public static final int remind=2130840038;
		public static final int service_tag=2130840307;
		public static final int share=2130840323;
		public static final int share_btn=2130840324;
		public static final int share_copy_icon=2130840325;
		public static final int share_more_icon=2130840326;
		public static final int share_pofit_background=2130840327;
		public static final int share_qq_icon=2130840328;
		public static final int share_qq_icon_disable=2130840329;
		public static final int share_qzone_icon=2130840330;
		public static final int share_qzone_icon_disable=2130840331;
		public static final int share_sina_icon=2130840332;
		public static final int share_sina_icon_disable=2130840333;
		public static final int share_tencent_weibo_icon=2130840334;
		public static final int share_wechat_friends_icon=2130840335;
		public static final int share_wechat_friends_icon_disable=2130840336;
		public static final int share_wechat_icon=2130840337;
		public static final int share_wechat_icon_disable=2130840338;
		public static final int sp_icon_list=2130840359;
		public static final int thestore__ab_solid_light_holo=2130840378;
		public static final int thestore__item_background_holo_dark=2130840379;
		public static final int thestore__list_selector_disabled_holo_dark=2130840380;
		public static final int thestore__textfield_search_selected_holo_dark=2130840381;
		public static final int thestore__textfield_searchview_holo_dark=2130840382;
		public static final int up_with_padding=2130840390;
		public static final int v_divider=2130840452;
		public static final int venue_ad_multple_1x1_back=2130840453;
		public static final int venue_ad_multple_1x2_back=2130840454;
		/**
		 * Blank final placed between constant fields. Its value is in the static block, whose
		 * assignments follow declaration order. Moving a field from one form to the other changes
		 * whether callers copy the number or read the field.
		 */
		public static final int venue_ad_multple_gradient_green;
		public static final int venue_ad_multple_gradient_purple;
		public static final int venue_ad_multple_gradient_red;
		public static final int venue_ad_multple_gradient_yellow;
		public static final int venue_add_cart=2130840459;
		public static final int venue_admultple_other_floor_blue_title;
		public static final int venue_admultple_other_floor_dblue_title;
		public static final int venue_admultple_other_floor_green;
		public static final int venue_admultple_other_floor_purple;
		public static final int venue_admultple_other_floor_red_back;
		public static final int venue_admultple_other_floor_red_title;
		public static final int venue_admultple_other_floor_toptitle=2130840466;
		public static final int venue_admultple_other_floor_yellow;
		public static final int venue_admultple_other_floor_yellow_title;
		public static final int venue_ar_icon=2130840469;
		public static final int venue_cloud1;
		public static final int venue_cloud2;
		public static final int venue_cloud3;
		public static final int venue_cloud_left_mid;
		public static final int venue_cloud_left_top;
		public static final int venue_cloud_right_mid;
		public static final int venue_cloud_right_top;
		public static final int venue_coupon_bg;
		public static final int venue_desc_bg=2130840478;
		public static final int venue_findsimilar_bg=2130840479;
		public static final int venue_fish;
		public static final int venue_frog;
		public static final int venue_general_prodcut_body=2130840482;
		public static final int venue_general_prodcut_fish_left=2130840483;
		public static final int venue_general_prodcut_fish_right=2130840484;
		public static final int venue_general_prodcut_soldout=2130840485;
		public static final int venue_general_prodcut_top=2130840486;
		public static final int venue_general_product_gradient=2130840487;
		public static final int venue_green_mushroom;
		public static final int venue_green_mushroom_small;
		public static final int venue_icon_shadow;
		public static final int venue_island;
		public static final int venue_light_ball;
		public static final int venue_lotus_1;
		public static final int venue_lotus_2;
		public static final int venue_lotus_3;
		public static final int venue_luck_draw_icon=2130840496;
		public static final int venue_meteor;
		public static final int venue_nav_close=2130840498;
		public static final int venue_nav_icon;
		public static final int venue_nav_panel=2130840500;
		public static final int venue_nav_star_selected;
		public static final int venue_notice_bg=2130840502;
		public static final int venue_popular_recommend_arrow=2130840503;
		public static final int venue_popular_recommend_arrow_normal=2130840504;
		public static final int venue_popular_recommend_arrow_pressed=2130840505;
		public static final int venue_popular_recommend_header_bg=2130840506;
		public static final int venue_popular_recommend_item_category_bg=2130840507;
		public static final int venue_popular_recommend_product_list_bktj_l=2130840508;
		public static final int venue_popular_recommend_product_list_bktj_r=2130840509;
		public static final int venue_popular_recommend_title=2130840510;
		public static final int venue_popular_recommend_window_bg=2130840511;
		public static final int venue_popular_seckill_alpha_bg=2130840512;
		public static final int venue_popular_seckill_bg=2130840513;
		public static final int venue_popular_seckill_current_progress=2130840514;
		public static final int venue_popular_seckill_find_similar_bg=2130840515;
		public static final int venue_popular_seckill_full_progress_bg=2130840516;
		public static final int venue_popular_seckill_full_progress_inner_bg=2130840517;
		public static final int venue_popular_seckill_progress=2130840518;
		public static final int venue_product_sold_out=2130840519;
		public static final int venue_red_mushroom;
		public static final int venue_redbag_icon=2130840521;
		public static final int venue_river;
		public static final int venue_star=2130840523;
		public static final int venue_star_1=2130840524;
		public static final int venue_star_10=2130840525;
		public static final int venue_star_2=2130840526;
		public static final int venue_star_3=2130840527;
		public static final int venue_star_4=2130840528;
		public static final int venue_star_5=2130840529;
		public static final int venue_star_6=2130840530;
		public static final int venue_star_7=2130840531;
		public static final int venue_star_8=2130840532;
		public static final int venue_star_9=2130840533;
		public static final int venue_star_btn_1;
		public static final int venue_star_btn_10;
		public static final int venue_star_btn_2;
		public static final int venue_star_btn_3;
		public static final int venue_star_btn_4;
		public static final int venue_star_btn_5;
		public static final int venue_star_btn_6;
		public static final int venue_star_btn_7;
		public static final int venue_star_btn_8;
		public static final int venue_star_btn_9;
		public static final int venue_star_press_1=2130840544;
		public static final int venue_star_press_10=2130840545;
		public static final int venue_star_press_2=2130840546;
		public static final int venue_star_press_3=2130840547;
		public static final int venue_star_press_4=2130840548;
		public static final int venue_star_press_5=2130840549;
		public static final int venue_star_press_6=2130840550;
		public static final int venue_star_press_7=2130840551;
		public static final int venue_star_press_8=2130840552;
		public static final int venue_star_press_9=2130840553;
		public static final int venue_stone1;
		public static final int venue_stone2;
		public static final int venue_stone3;
		public static final int venue_text_arrow=2130840557;
		public static final int venue_top_star;
		public static final int venue_top_title;
		public static final int venue_ufo;
		public static final int vpi__textcolor_selector=2130840599;
		public static final int walmart=2130840600;
		public static final int wheel_bg=2130840626;
		public static final int wheel_val=2130840627;
		public static final int white_btn_normal=2130840628;
		public static final int yellow_btn_disable=2130840629;
		public static final int yellow_btn_normal=2130840630;
		public static final int yellow_btn_press=2130840631;
		public static final int yhd_red_btn_selector=2130840632;
		public static final int yhd_red_disabled=2130840633;
		public static final int yhd_red_normal=2130840634;
		public static final int yhd_red_pressed=2130840635;
		public static final int yhd_white_btn_selector=2130840636;
		public static final int yhd_white_normal=2130840637;
		public static final int yhd_white_pressed=2130840638;

		static {
			// Assigns every blank final declared above, once each. A blank final with no entry
			// here, or one assigned twice, is a compile error. Across both forms the values rise
			// strictly in declaration order. For example, venue_ad_multple_1x2_back is 2130840454
			// inline and venue_ad_multple_gradient_green is 2130840455 here, so no two names share
			// an id. A repeated value would make both names resolve to the same drawable.
			babel_g_word_ic=2130837646;
			cms_guide_pop_window_address=2130837850;
			cms_guide_pop_window_move=2130837852;
			cms_guide_pop_window_slide=2130837853;
			common_goto_top_selector=2130837963;
			home_category_3_icon_default=2130838498;
			menu_share_icon=2130838843;
			o2o_cart_shape_num_view=2130839497;
			o2o_cart_shape_num_view_unable=2130839499;
			o2o_checkbox_checked=2130839503;
			o2o_checkbox_unchecked=2130839505;
			o2o_coupon_grey_icon=2130839515;
			o2o_coupon_icon=2130839516;
			o2o_default_90_90=2130839520;
			o2o_details_go_back_selector=2130839524;
			o2o_distri_bg=2130839525;
			o2o_distri_bg2=2130839526;
			o2o_icon_cake=2130839534;
			o2o_icon_cake_bg=2130839535;
			o2o_icon_chinese_food=2130839536;
			o2o_icon_chinese_food_bg=2130839537;
			o2o_icon_fruit=2130839538;
			o2o_icon_fruit_bg=2130839539;
			o2o_icon_hotdog=2130839540;
			o2o_icon_hotdog_bg=2130839541;
			o2o_icon_kitchen=2130839542;
			o2o_icon_kitchen_bg=2130839543;
			o2o_icon_meat=2130839544;
			o2o_icon_meat_bg=2130839545;
			o2o_icon_milk=2130839546;
			o2o_icon_milk_bg=2130839547;
			o2o_icon_paper=2130839548;
			o2o_icon_paper_bg=2130839549;
			o2o_menu_category_button=2130839552;
			o2o_menu_home_button=2130839553;
			o2o_menu_shoppingbag_button=2130839554;
			o2o_non_yhd_shop_icon_bg=2130839559;
			o2o_search_add_cart=2130839568;
			o2o_search_add_cart_disable=2130839569;
			o2o_search_arrow_default=2130839570;
			o2o_search_arrow_down=2130839571;
			o2o_search_arrow_up=2130839572;
			o2o_search_default_icon=2130839575;
			o2o_shape_manjian=2130839587;
			o2o_shape_manzhe=2130839589;
			o2o_shape_user_limit_pink=2130839591;
			o2o_wireframe_grey=2130839599;
			o2o_wireframe_right_yellow=2130839600;
			o2o_yhd_shop_icon_bg=2130839601;
			raybuy_plus_btn_disable=2130839976;
			raybuy_plus_btn_drawable=2130839977;
			raybuy_share_icon=2130839984;
			venue_ad_multple_gradient_green=2130840455;
			venue_ad_multple_gradient_purple=2130840456;
			venue_ad_multple_gradient_red=2130840457;
			venue_ad_multple_gradient_yellow=2130840458;
			venue_admultple_other_floor_blue_title=2130840460;
			venue_admultple_other_floor_dblue_title=2130840461;
			venue_admultple_other_floor_green=2130840462;
			venue_admultple_other_floor_purple=2130840463;
			venue_admultple_other_floor_red_back=2130840464;
			venue_admultple_other_floor_red_title=2130840465;
			venue_admultple_other_floor_yellow=2130840467;
			venue_admultple_other_floor_yellow_title=2130840468;
			venue_cloud1=2130840470;
			venue_cloud2=2130840471;
			venue_cloud3=2130840472;
			venue_cloud_left_mid=2130840473;
			venue_cloud_left_top=2130840474;
			venue_cloud_right_mid=2130840475;
			venue_cloud_right_top=2130840476;
			venue_coupon_bg=2130840477;
			venue_fish=2130840480;
			venue_frog=2130840481;
			venue_green_mushroom=2130840488;
			venue_green_mushroom_small=2130840489;
			venue_icon_shadow=2130840490;
			venue_island=2130840491;
			venue_light_ball=2130840492;
			venue_lotus_1=2130840493;
			venue_lotus_2=2130840494;
			venue_lotus_3=2130840495;
			venue_meteor=2130840497;
			venue_nav_icon=2130840499;
			venue_nav_star_selected=2130840501;
			venue_red_mushroom=2130840520;
			venue_river=2130840522;
			venue_star_btn_1=2130840534;
			venue_star_btn_10=2130840535;
			venue_star_btn_2=2130840536;
			venue_star_btn_3=2130840537;
			venue_star_btn_4=2130840538;
			venue_star_btn_5=2130840539;
			venue_star_btn_6=2130840540;
			venue_star_btn_7=2130840541;
			venue_star_btn_8=2130840542;
			venue_star_btn_9=2130840543;
			venue_stone1=2130840554;
			venue_stone2=2130840555;
			venue_stone3=2130840556;
			venue_top_star=2130840558;
			venue_top_title=2130840559;
			venue_ufo=2130840560;
		}

	}
}
