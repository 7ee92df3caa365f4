/*
 * Defines page-name string constants and ACTIVIY_MAP, a table from fully qualified activity class
 * names, written as plain strings, to one of those page names. The static initializer fills the
 * table the first time the class is initialized, with one put per activity. A lookup by class name
 * returns the last page name put for that key, or null when the name was never put. Five keys are
 * put twice. HashMap.put replaces an existing value, so the later put decides what those lookups
 * return.
 */
package com.mivilor.main.model;

import java.util.HashMap;

public class CobubPage {
		/**
		 * Each constant's value is the page-name text itself, and two constants compare equal
		 * whenever their texts match, whatever their identifiers.
		 */
		public static final String login ="login";
		
		/**
		 * Values in the 1haodian and 1mall groups begin with the digit 1, while the identifiers
		 * begin with the letter l, since a Java identifier cannot start with a digit. Search by
		 * the value text when tracing a page name.
		 */
		public static final String lhaodianHome ="1haodianHome";
		
		/**
		 * Slot names exist only for 1, 2 and N, as separate constants. Nothing here builds a name
		 * from an index, so any slot past 2 has only the N constant.
		 */
		public static final String lhaodianHomeLunbo1 ="1haodianHomeLunbo1";
		
		public static final String lhaodianHomeLunbo2 ="1haodianHomeLunbo2";
		
		
		public static final String lhaodianHomeLunboN ="1haodianHomeLunboN";
		
		
		/**
		 * Bottom left and bottom right repeat the same 1, 2, N pattern.
		 */
		public static final String lhaodianHomeBottomLeft1 ="1haodianHomeBottomLeft1";
		
		public static final String lhaodianHomeBottomLeft2 ="1haodianHomeBottomLeft2";
		
		public static final String lhaodianHomeBottomLeftN ="1haodianHomeBottomLeftN";
		
		public static final String lhaodianHomeBottomRight1 ="1haodianHomeBottomRight1";
		
		public static final String lhaodianHomeBottomRight2 ="1haodianHomeBottomRight2";
		
		public static final String lhaodianHomeBottomRightN ="1haodianHomeBottomRightN";

		public static final String lhaodianCategoryRoot ="1haodianCategoryRoot";
		
		public static final String lhaodianCategorySecond ="1haodianCategorySecond";
		
		public static final String lhaodianSearch ="1haodianSearch";
		
		/**
		 * Search result floors run 1 to 4 and then N, and the CMS floors below follow the same
		 * scheme.
		 */
		public static final String lhaodianSearchResultFloor1 ="1haodianSearchResultFloor1";
		
		public static final String lhaodianSearchResultFloor2 ="1haodianSearchResultFloor2";

		public static final String lhaodianSearchResultFloor3 ="1haodianSearchResultFloor3";
		
		public static final String lhaodianSearchResultFloor4 ="1haodianSearchResultFloor4";
		
		public static final String lhaodianSearchResultFloorN ="1haodianSearchResultFloorN";
		
		public static final String lhaodianSearchResult ="1haodianSearchResult";

		public static final String lhaodianCMSFloor1 ="1haodianCMSFloor1";
		
		public static final String lhaodianCMSFloor2 ="1haodianCMSFloor2";
		
		public static final String lhaodianCMSFloor3 ="1haodianCMSFloor3";
		
		public static final String lhaodianCMSFloor4 ="1haodianCMSFloor4";
		
		public static final String lhaodianCMSFloorN ="1haodianCMSFloorN";

		public static final String lhaodianCart ="1haodianCart";

		public static final String lhaodianProductListOther ="1haodianProductListOther";

		/**
		 * accountPage is put first for MyStore in ACTIVIY_MAP, but a later put replaces it with
		 * lhaodianAccountOrder.
		 */
		public static final String accountPage ="accountPage";

		public static final String lhaodianAccountOrder ="1haodianAccountOrder";
		
		public static final String lhaodianOrdersolved ="1haodianOrdersolved";

		public static final String lhaodianOrderHanding ="1haodianOrderHanding";
		
		public static final String lhaodianOrderCancel ="1haodianOrderCancel";
		
		
		public static final String lhaodianOrderDetailHanding ="1haodianOrderDetailHanding";
		
		/**
		 * OrderDetail is put with this value first and later replaced by lhaodianOrderDetail, so
		 * the map lookup yields the latter.
		 */
		public static final String lhaodianOrderDetailSuccess ="1haodianOrderDetailSuccess";

		public static final String lhaodianOrderDetail ="1haodianOrderDetail";
		
		public static final String lhaodianOrderProductList ="1haodianOrderProductList";

		
		public static final String pointHome ="pointHome";
		
		public static final String getPointTab ="getPointTab";
		
		public static final String payPointTab ="payPointTab";

		
		public static final String lhaodianFavorite ="1haodianFavorite";

		
		public static final String adressEdit ="adressEdit";

		public static final String adressAdd ="adressAdd";
		
		public static final String myCoupon ="myCoupon";
		
		public static final String couponDetail ="couponDetail";
		
		
		public static final String cashAccountAll ="cashAccountAll";
		
		public static final String cashAccountpay ="cashAccountpay";
		
		public static final String cashAccountDeposit ="cashAccountDeposit";

		
		public static final String viewHistory ="viewHistory";

		
		public static final String top100ProductList ="top100ProductList";
		
		
		public static final String orderQuery ="orderQuery";
		
		public static final String packageTrack ="packageTrack";
		
		
		public static final String todayTopBrand ="todayTopBrand";
		
		/**
		 * registerPage is the value UserRegist ends up with in ACTIVIY_MAP, after the later put
		 * replaces registeremail.
		 */
		public static final String registerPage ="registerPage";

		/**
		 * The identifier is registeremail, but the value is registerEmail with a capital E, and
		 * comparisons on the text are case-sensitive.
		 */
		public static final String registeremail ="registerEmail";

		public static final String registerPhone ="registerPhone";

		public static final String registerSuccess ="registerSuccess";

		public static final String citySelect ="citySelect";

		public static final String SNSlogin ="SNSlogin";

		public static final String productAttributeSelect ="productAttributeSelect";

		public static final String productDetail ="productDetail";

		public static final String productComment ="productComment";

		public static final String productBrief ="productBrief";

		
		/**
		 * myFavorite replaces lhaodianFavorite as the map value for Favorite through the later
		 * put.
		 */
		public static final String myFavorite ="myFavorite";

		
		public static final String useCoupon ="useCoupon";

		public static final String createOrder ="createOrder";

		public static final String createOrderSuccess ="createOrderSuccess";

		public static final String paymentSelect ="paymentSelect";

		public static final String orderSuccess ="orderSuccess";

		
		public static final String qrScan ="qrScan";

		public static final String qrScanResult ="qrScanResult";
		
		public static final String accountSetting ="accountSetting";
		
		public static final String accountSettingHelp ="accountSettingHelp";
		
		public static final String accountSettingSuggest ="accountSettingSuggest";
		
		public static final String accountSettingAboutUs ="accountSettingAboutUs";
		
		public static final String accountSettingagreement ="accountSettingagreement";

		public static final String favoriteEdit ="favoriteEdit";

		
		public static final String adressSelect ="adressSelect";

		public static final String phoneNumberFillin ="phoneNumberFillin";

		
		public static final String rockHome ="rockHome";

		public static final String giftBox ="giftBox";

		public static final String shoppingListHistory ="shoppingListHistory";

		
		public static final String applyPackageExchangeOrCancel ="applyPackageExchangeOrCancel";
		
		public static final String selectPackageExchangeOrCancel ="selectPackageExchangeOrCancel";

		
		public static final String selectProductExchangeOrCancel ="selectProductExchangeOrCancel";
		
		public static final String selectExchangeOrCancelPath ="selectExchangeOrCancelPath";

		
		public static final String reasonExchangeOrCancel ="reasonExchangeOrCancel";

		
		
		public static final String lmallHome ="1mallHome";
			
		public static final String lmallLunbo1 ="1mallLunbo1";
			
		public static final String lmallLunbo2 ="1mallLunbo2";
		
		
		public static final String lmallLunboN ="1mallLunboN";
		
		public static final String lmallSearch ="1mallSearch";
		
		public static final String lmallSalePage ="1mallSalePage";
		

		

		public static final String lmallCategoryListRoot ="1mallCategoryListRoot";
		
		
		public static final String lmallCategoryListSecond ="1mallCategoryListSecond";
		
		
		public static final String lmallSearchResult ="1mallSearchResult";
		
		/**
		 * Holds the same text as lmallCMSPage, so once it is passed along as a string it cannot be
		 * told apart from it.
		 */
		public static final String lmallProductList ="1mallCMSPage";
		
		public static final String lmallCMSPage ="1mallCMSPage";

		public static final String cmsEnterProductList="cmsEnterProductList";
		
		public static final String lmallOrdersolved ="1mallOrdersolved";
		
		public static final String lmallOrderHanding ="1mallOrderHanding";
		
		public static final String lmallOrderProductList ="1mallOrderProductList";

		
		
		
		public static final String lmallOrderCancel ="1mallOrderCancel";
		
		public static final String lmallOrderDetailHanding ="1mallOrderDetailHanding";
		
		public static final String lmallOrderDetailSuccess ="1mallOrderDetailSuccess";
		


		/**
		 * lmallAccountOrder replaces lmallOrderHanding as the map value for mall.MyOrderActivity.
		 */
		public static final String lmallAccountOrder ="1mallAccountOrder";
		
		public static final String lmallCart ="1mallCart";
		
		public static final String lmallCoupon ="1mallCoupon";
		
		
		public static final String lmallFavorite ="1mallFavorite";
		
		
		public static final String grouponList ="grouponList";

		public static final String grouponProductBrief ="grouponProductBrief";

		public static final String grouponProductDetail ="grouponProductDetail";

		public static final String grouponProductAttributeSelect ="grouponProductAttributeSelect";

		public static final String grouponCreateOrder ="grouponCreateOrder";


	
		public static final String rockPromotionRule="rockPromotionRule";//游戏规则
		
		
		public static final String calenderHome="calenderHome";
		public static final String calenderProductDetail="calenderProductDetail";
		
		/**
		 * This group spells bottom in lowercase, unlike the Bottom in the 1haodian home constants,
		 * so the two sets differ by case as well as by prefix.
		 */
		public static final String calenderHomebottomLeft1="calenderHomebottomLeft1";
		
		public static final String calenderHomebottomLeft2="calenderHomebottomLeft2";
		
		public static final String calenderHomebottomRight1="calenderHomebottomRight1";
		
		public static final String calenderHomebottomRight2="calenderHomebottomRight2";

		public static final String calenderHomebottomLeftN="calenderHomebottomLeftN";
		
		public static final String calenderHomebottomRightN="calenderHomebottomRightN";
		
		
		public static final String phoneChargeHome="phoneChargeHome";
		
		public static final String phoneChargeConfirm="phoneChargeConfirm";
		
		public static final String phoneChargeSuccess="phoneChargeSuccess";
		
		
		public static final String promotionLowPrice="promotionLowPrice";
		
		public static final String promotionDetailPriceOff="promotionDetailPriceOff";//促销详情
		
		public static final String promotionDetailGift="promotionDetailGift";
		
		public static final String promotionDetailNPiece="promotionDetailNPiece";
		public static final String attendPromotion="attendPromotion";
		public static final String redeemPromotion="redeemPromotion";
		public static final String redeemGift="redeemGift";//优惠券兑换赠品
		
		/**
		 * Distinct from lhaodianProductListOther, which is the value SearchResultActivity maps to.
		 */
		public static final String lhaodianProductList="1haodianProductList";
		
		public static final String phoneChargeADList="phoneChargeADList";
		
		
		/**
		 * Keys are class names held as strings, not Class objects, so renaming or moving an
		 * activity leaves its key unmatched and the lookup returns null. The field is public and
		 * not final, and within this class only the static block below writes to it.
		 */
		public static HashMap<String,String> ACTIVIY_MAP=new HashMap<String, String>();
		
		
		static{
			// HashMap does not keep insertion order, so iterating the map does not follow the
			// order of these puts, and only the last put for each key matters.
			ACTIVIY_MAP.put("com.mivilor.main.activity.HomeActivity",CobubPage.lhaodianHome);
			ACTIVIY_MAP.put("com.mivilor.groupon.activity.GrouponHomeActivity",CobubPage.grouponList);
			
			ACTIVIY_MAP.put("com.mivilor.main.ProvinceActivity",CobubPage.citySelect);
			
			ACTIVIY_MAP.put("com.mivilor.main.activity.MallGrouponSummaryActivity",CobubPage.grouponProductBrief);
			
			ACTIVIY_MAP.put("com.mivilor.main.ChooseSerialsActivity",CobubPage.grouponProductAttributeSelect);
			ACTIVIY_MAP.put("com.mivilor.groupon.activity.GrouponDetailWebActivity",CobubPage.grouponProductDetail);
			ACTIVIY_MAP.put("com.mivilor.game.RockActivity",CobubPage.rockHome);
			ACTIVIY_MAP.put("com.mivilor.game.StorageBoxActivity",CobubPage.giftBox);
			ACTIVIY_MAP.put("com.mivilor.main.FoodCabinetActivity",CobubPage.shoppingListHistory);
			ACTIVIY_MAP.put("com.mivilor.main.PackageTrackActivity",CobubPage.orderQuery);
			// MallAnnual gets lmallCMSPage, whose text is also the text of lmallProductList.
			ACTIVIY_MAP.put("com.mivilor.main.MallAnnual",CobubPage.lmallCMSPage);
			ACTIVIY_MAP.put("com.mivilor.main.activity.MallTypeFirstActivity",CobubPage.lmallCategoryListRoot);
			
			
			ACTIVIY_MAP.put("com.mivilor.main.activity.SearchHistoryActivity",CobubPage.lhaodianSearch);
			// SearchResultActivity maps to lhaodianProductListOther, not to lhaodianSearchResult.
			ACTIVIY_MAP.put("com.mivilor.main.activity.SearchResultActivity",CobubPage.lhaodianProductListOther);
			ACTIVIY_MAP.put("com.mivilor.scan.CaptureActivity",CobubPage.qrScan);
			ACTIVIY_MAP.put("com.mivilor.scan.CaptureResultActivity",CobubPage.qrScanResult);
			ACTIVIY_MAP.put("com.mivilor.main.activity.TypeFirstActivity",CobubPage.lhaodianCategoryRoot);
			ACTIVIY_MAP.put("com.mivilor.main.activity.TypeSecondActivity",CobubPage.lhaodianCategorySecond);
			
			
			
			ACTIVIY_MAP.put("com.mivilor.main.activity.TopListActivity",CobubPage.top100ProductList);
			ACTIVIY_MAP.put("com.mivilor.main.activity.DatingDetailActivity",CobubPage.calenderHome);
			ACTIVIY_MAP.put("com.mivilor.main.ProductSummary",CobubPage.productBrief);
			// First value for MyStore. The repeated put near the end of this block replaces it, so
			// a lookup returns lhaodianAccountOrder.
			ACTIVIY_MAP.put("com.mivilor.main.MyStore",CobubPage.accountPage);
			ACTIVIY_MAP.put("com.mivilor.main.activity.UserPointsActivity",CobubPage.pointHome);
			// MyOrder is put only once, so it keeps lhaodianOrderHanding.
			ACTIVIY_MAP.put("com.mivilor.main.MyOrder",CobubPage.lhaodianOrderHanding);
			// Replaced later by lhaodianOrderDetail.
			ACTIVIY_MAP.put("com.mivilor.main.OrderDetail",CobubPage.lhaodianOrderDetailSuccess);
			// Replaced later by lmallAccountOrder.
			ACTIVIY_MAP.put("com.mivilor.main.mall.MyOrderActivity",CobubPage.lmallOrderHanding);
			ACTIVIY_MAP.put("com.mivilor.main.MyCoupon",CobubPage.myCoupon);
			ACTIVIY_MAP.put("com.mivilor.main.MyCouponMessage",CobubPage.couponDetail);
			// Replaced later by myFavorite.
			ACTIVIY_MAP.put("com.mivilor.main.Favorite",CobubPage.lhaodianFavorite);
			ACTIVIY_MAP.put("com.mivilor.main.mall.MallUserReceiver",CobubPage.adressSelect);
			ACTIVIY_MAP.put("com.mivilor.main.mall.MallUserEditReceiver",CobubPage.adressEdit);
			ACTIVIY_MAP.put("com.mivilor.main.RecentlyBrowseActivity",CobubPage.viewHistory);
			ACTIVIY_MAP.put("com.mivilor.main.PhoneBindActivity",CobubPage.phoneNumberFillin);
			ACTIVIY_MAP.put("com.mivilor.main.SettingActivity",CobubPage.accountSetting);
			ACTIVIY_MAP.put("com.mivilor.main.Help",CobubPage.accountSettingHelp);
			
			// The key text Feekback must equal the class name exactly; any other spelling misses,
			// and the lookup returns null.
			ACTIVIY_MAP.put("com.mivilor.main.Feekback", CobubPage.accountSettingSuggest);
			ACTIVIY_MAP.put("com.mivilor.main.AboutNew",CobubPage.accountSettingAboutUs);
			
			ACTIVIY_MAP.put("com.mivilor.main.activity.CartActivity",CobubPage.lhaodianCart);
			// Cart and promotion activities map to the promotion page names, several of them to
			// constants whose identifiers differ from the activity names, such as
			// UnMetListActivity to attendPromotion.
			ACTIVIY_MAP.put("com.mivilor.main.activity.CashListActivity",CobubPage.redeemPromotion);
			ACTIVIY_MAP.put("com.mivilor.main.activity.ProductGiftActivity",CobubPage.redeemGift);
			ACTIVIY_MAP.put("com.mivilor.main.activity.UnMetListActivity",CobubPage.attendPromotion);
			ACTIVIY_MAP.put("com.mivilor.main.RedemptionPromotionActivity",CobubPage.promotionDetailPriceOff);
			ACTIVIY_MAP.put("com.mivilor.main.GiftPromotionActivity",CobubPage.promotionDetailGift);
			ACTIVIY_MAP.put("com.mivilor.main.NYuanNJian",CobubPage.promotionDetailNPiece);

			ACTIVIY_MAP.put("com.mivilor.main.activity.ProductActivitiesActivity",CobubPage.promotionLowPrice);
			
			// Order creation, coupon use, payment choice and the two confirm activities map to the
			// checkout page names.
			ACTIVIY_MAP.put("com.mivilor.main.OrderActivity",CobubPage.createOrder);
			ACTIVIY_MAP.put("com.mivilor.main.Coupon",CobubPage.useCoupon);
			ACTIVIY_MAP.put("com.mivilor.main.ChooseBankActivity",CobubPage.paymentSelect);
			ACTIVIY_MAP.put("com.mivilor.main.OrderConfirmNetPayActivity",CobubPage.createOrderSuccess);
			ACTIVIY_MAP.put("com.mivilor.main.OrderConfirmBePresentActivity",CobubPage.orderSuccess);
			ACTIVIY_MAP.put("com.mivilor.main.UserLand", CobubPage.login);
			// Replaced later by registerPage, so registeremail is never the value for this key.
			ACTIVIY_MAP.put("com.mivilor.main.UserRegist",CobubPage.registeremail);
			
			// The three phone charge activities map to the home, confirm and success pages.
			ACTIVIY_MAP.put("com.mivilor.main.activity.MobileFeeChargeActivity",CobubPage.phoneChargeHome);
			ACTIVIY_MAP.put("com.mivilor.main.activity.ChargeConfirmActivity",CobubPage.phoneChargeConfirm);
			ACTIVIY_MAP.put("com.mivilor.main.activity.MobileOrderPaySuccessActivity",CobubPage.phoneChargeSuccess);
		
		//套装退货
			ACTIVIY_MAP.put("com.mivilor.main.ProductReturnPackage",CobubPage.selectPackageExchangeOrCancel);
			// ProductReturn maps to the apply page, while ProductReturnPackage above maps to the
			// select page.
			ACTIVIY_MAP.put("com.mivilor.main.ProductReturn",CobubPage.applyPackageExchangeOrCancel);
			
		//单品退货
			ACTIVIY_MAP.put("com.mivilor.main.ProductReturnGoods",CobubPage.selectProductExchangeOrCancel);
			// The reason and manner steps of the single-item return map to the reason and path
			// pages.
			ACTIVIY_MAP.put("com.mivilor.main.ProductReturnReason",CobubPage.reasonExchangeOrCancel);
			ACTIVIY_MAP.put("com.mivilor.main.ProductReturnManner",CobubPage.selectExchangeOrCancelPath);

		//我的收支明细
			ACTIVIY_MAP.put("com.mivilor.main.BalanceDetailActivity",CobubPage.cashAccountAll);		
			// GrouponCheckOrderActivity is under the groupon package, as is GrouponHomeActivity
			// above.
			ACTIVIY_MAP.put("com.mivilor.groupon.activity.GrouponCheckOrderActivity",CobubPage.grouponCreateOrder);
		
			
	
			
			// These five puts reuse keys already put above. Since put replaces an existing value,
			// each of those keys keeps only the value set here, and moving these lines above the
			// first puts would make the earlier values win instead.
			ACTIVIY_MAP.put("com.mivilor.main.MyStore",CobubPage.lhaodianAccountOrder);
			ACTIVIY_MAP.put("com.mivilor.main.OrderDetail",CobubPage.lhaodianOrderDetail);
			ACTIVIY_MAP.put("com.mivilor.main.mall.MyOrderActivity",CobubPage.lmallAccountOrder);
			ACTIVIY_MAP.put("com.mivilor.main.Favorite",CobubPage.myFavorite);
			
			// UserRegist now yields registerPage instead of registeremail.
			ACTIVIY_MAP.put("com.mivilor.main.UserRegist",CobubPage.registerPage);
			
		}
}
