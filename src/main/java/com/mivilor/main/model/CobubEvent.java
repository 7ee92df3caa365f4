/*
 * Holds string identifiers for user-interface events, mostly clicks, switches and selections on
 * home, category, search, product list, cart, order, payment, group-buy, calendar and account
 * screens. The class has only public static final String fields and no methods, so callers use the
 * constants directly. Because these are compile-time constants, each value is copied into every
 * calling class when that class compiles. Editing a value here therefore takes effect only after
 * those callers are recompiled too.
 */
package com.mivilor.main.model;

/**
 * No constructor is declared, so the implicit public one exists; an instance would carry no state,
 * since every member is static.
 */
public class CobubEvent {
	/**
	 * Java identifiers cannot begin with a digit, so these field names start with a lowercase l
	 * where their values start with the digit 1. Search by value, not by field name, when matching
	 * a recorded event string to its constant.
	 */
	public final static String lhaodianCategoryRootClick = "1haodianCategoryRootClick";//点击大分类
	public final static String lhaodianCategorySecondClick = "1haodianCategorySecondClick";//点击二级分类
	
	public final static String lhaodianAccountOrderClick = "1haodianAccountOrderClick";
	public final static String lhaodianAccountOrder = "1haodianAccountOrder";
	public final static String lhaodianSearchFieldToHistoryListClick = "1haodianSearchFieldToHistoryListClick";
	public final static String lhaodianLuboClick = "1haodianLuboClick";
	public final static String homeGrouponClick = "homeGrouponClick";
	public final static String homeRockClick = "homeRockClick";
	public final static String homeImageSearchBtnClick = "homeImageSearchBtnClick";
	public final static String homeQRBtnClick = "homeQRBtnClick";
	public final static String homeEnterPhoneChargeClick = "homeEnterPhoneChargeClick";
	public final static String lhaodianHomeCMSFloorBigPic = "1haodianHomeCMSFloorBigPic";
	public final static String lhaodianHomeCMSFloorBigPicClick = "1haodianHomeCMSFloorBigPicClick";
	public final static String lhaodianHomeCMSFloorPromotionStrip = "1haodianHomeCMSFloorPromotionStrip";
	public final static String lhaodianHomeCMSFloorPromotionStripClick = "1haodianHomeCMSFloorPromotionStripClick";
	/**
	 * The digit may stay in the middle of a name, because only the first character of an
	 * identifier is restricted, so this field keeps it as written.
	 */
	public final static String productList1haodianBtnOnlyClick = "productList1haodianBtnOnlyClick";
	public final static String lhaodianProductListOther = "1haodianProductListOther";
	public final static String lhaodianProductListCategory = "1haodianProductListCategory";
	public final static String lhaodianProductListClick = "1haodianProductListClick";
	public final static String lhaodian1mallCartSwitch = "1haodian1mallCartSwitch";
	public final static String lhaodianHomeBottom1Click = "1haodianHomeBottom1Click";
	public final static String lhaodianHomeFloorKeyWordProductList = "1haodianHomeFloorKeyWordProductList";
	public final static String lhaodianOrderDetail = "1haodianOrderDetail";
	public final static String lhaodianHomeLunboN = "1haodianHomeLunboN";
	public final static String lhaodianHomeBottomEnter = "1haodianHomeBottomEnter";
	public final static String lhaodianCategoryListMenuTabClick = "1haodianCategoryListMenuTabClick";
	public final static String lhaodianAccountMenuTabClick = "1haodianAccountMenuTabClick";
	public final static String lhaodianCartMenuTabClick = "1haodianCartMenuTabClick";
	public final static String lhaodianCalenderProductMenuTabClick = "1haodianCalenderProductMenuTabClick";
	public final static String lhaodianHomeProductMenuTabClick = "1haodianHomeProductMenuTabClick";
	/**
	 * The constants from here on follow the same naming rule, with a lowercase l in the field name
	 * standing for the leading 1 in the value.
	 */
	public final static String lmallOrderHandingBriefPayBtnClick = "1mallOrderHandingBriefPayBtnClick";
	public final static String lmallOrderHandingListPayBtnClick = "1mallOrderHandingListPayBtnClick";
	public final static String lmallOrderDetail = "1mallOrderDetail";
	public final static String lmallAccountOrderClick = "1mallAccountOrderClick";
	/**
	 * This value carries no digit prefix: it is calenderHomebottomNClick, which sits beside the
	 * calender constants further down. Any match on the value must use exactly that string, not
	 * the field name.
	 */
	public final static String lhaodianHomeBottom = "calenderHomebottomNClick";
	public final static String lmallAccountOrder = "1mallAccountOrder";
	public final static String lmallProductListClick = "1mallProductListClick";

	
	/**
	 * From here the identifiers have no digit prefix. Each field name and its value are the same
	 * text, except where a comment notes otherwise.
	 */
	public final static String orderOperate = "orderOperate";
	public final static String autoLoginSwitch = "autoLoginSwitch";
	public final static String homeCouponAddMessageCellClick = "homeCouponAddMessageCellClick";
	public final static String categorySearchHistoryCellClick = "categorySearchHistoryCellClick";
	public final static String photoClick = "photoClick";
	/**
	 * The value ends in Click, which the field name lacks. floor1KeyWord to floor3KeyWord below
	 * have the same suffix and fix the floor number in the string, while this one uses N.
	 */
	public final static String floorNKeyWord = "floorNKeyWordClick";
	public final static String top100ProductListClick = "top100ProductListClick";
	public final static String enterCartTotalClick = "enterCartTotalClick";
	public final static String orderSuccessViewOrderDetailClick = "orderSuccessViewOrderDetailClick";
	public final static String categorySearchBtnClick = "categorySearchBtnClick";
	public final static String inCommonUseAdress = "inCommonUseAdress";
	public final static String grouponListBigPicSwitch = "grouponListBigPicSwitch";
	public final static String orderQuerySwitch = "orderQuerySwitch";
	public final static String productListOnSwipe = "productListOnSwipe";
	public final static String searchKeyWordInputView = "searchKeyWordInputView";
	public final static String shoppingListHistorySwitch = "shoppingListHistorySwitch";
	public final static String productListSortSwitchClick = "productListSortSwitchClick";
	public final static String sifterHotBrandClick = "sifterHotBrandClick";
	public final static String invoiceSelectSwitch = "invoiceSelectSwitch";
	public final static String homeOrderQueryClick = "homeOrderQueryClick";
	public final static String productBriefLikeBtnClick = "productBriefLikeBtnClick";
	public final static String productBriefTabClick = "productBriefTabClick";
	public final static String productBriefReduceAddBtnSwitch = "productBriefReduceAddBtnSwitch";
	public final static String addCartBtnClick = "addCartBtnClick";
	public final static String rockHomeFavoriteAddBtnClick = "rockHomeFavoriteAddBtnClick";
	public final static String rockHomeCartAddBtnClick = "rockHomeCartAddBtnClick";
	public final static String orderDetailRightTopBtnClick = "orderDetailRightTopBtnClick";
	public final static String grouponProductPieceSelect = "grouponProductPieceSelect";
	public final static String grouponProductBriefAddCartBtnClick = "grouponProductBriefAddCartBtnClick";
	public final static String grouponProductListSwitchClick = "grouponProductListSwitchClick";
	public final static String rockHomeRockBtnClick = "rockHomeRockBtnClick";
	public final static String favoriteEditClick = "favoriteEditClick";
	/**
	 * Both the field name and the value start with a capital letter. String.equals is case
	 * sensitive, so productListEnterCartBtnClick would not match.
	 */
	public final static String ProductListEnterCartBtnClick = "ProductListEnterCartBtnClick";
	public final static String ProductBriefEnterCartBtnClick = "ProductBriefEnterCartBtnClick";
	public final static String productListAddCartSuccessPanel = "productListAddCartSuccessPanel";
	public final static String homeSearchHistoryCellClick = "homeSearchHistoryCellClick";
	public final static String homeSearchFieldClick = "homeSearchFieldClick";
	public final static String searchHistoryListCleanBtnClick = "searchHistoryListCleanBtnClick";
	/**
	 * The value names a screen rather than an action, unlike the Click, Switch and Select values
	 * around it.
	 */
	public final static String productBrief = "productBrief";
	public final static String cartReduceAddBtnSwitch = "cartReduceAddBtnSwitch";
	public final static String cartDeleteBtnClick = "cartDeleteBtnClick";
	public final static String whichPaymentSelect = "whichPaymentSelect";
	public final static String grouponProductAddCartSuccessPanel = "grouponProductAddCartSuccessPanel";
	public final static String grouponProductRushToPurchageClick = "grouponProductRushToPurchageClick";
	public final static String firmOrderTotal = "firmOrderTotal";
	public final static String createOrderSuccessWhichPaymentSelect = "createOrderSuccessWhichPaymentSelect";
	public final static String createOrderSuccessMiddleCellViewOrderDetailClick = "createOrderSuccessMiddleCellViewOrderDetailClick";
	/**
	 * Each of these three values gets its own constant, so a keyword tap on floors 1 to 3 yields a
	 * value distinct from the shared floorNKeyWordClick.
	 */
	public final static String floor1KeyWord = "floor1KeyWordClick";
	public final static String floor2KeyWord = "floor2KeyWordClick";
	public final static String floor3KeyWord = "floor3KeyWordClick";
	/**
	 * The field name is cut short at Cli while the value spells out Click. The same cut appears in
	 * calenderHomePackageTrackBtnCli and, as Cl, in calenderProductRemindMessageCl.
	 */
	public final static String homeEnterCalenderHomeButtonCli = "homeEnterCalenderHomeButtonClick";
	public final static String homeEnterCalenderHomeMenuTab = "homeEnterCalenderHomeMenuTab";
	public final static String homeBtnAndMenuTabEnterCalenderHomeClick = "homeBtnAndMenuTabEnterCalenderHomeClick";
	/**
	 * calenderHomebottom and calenderHomebottomEnter differ only by the Enter suffix, so each is
	 * its own event string.
	 */
	public final static String calenderHomebottom = "calenderHomebottom";
	public final static String calenderHomebottomEnter = "calenderHomebottomEnter";
	public final static String calenderHomePackageTrackBtnCli = "calenderHomePackageTrackBtnClick";
	public final static String calenderHomeProductClick = "calenderHomeProductClick";
	public final static String homeShoppinglistHistoryClick = "homeShoppinglistHistoryClick";
	public final static String cartAttendPromotionClick = "cartAttendPromotionClick";
	public final static String calenderProductAddCartBtnClick = "calenderProductAddCartBtnClick";
	public final static String calenderProductRushToPurchage = "calenderProductRushToPurchage";
	public final static String calenderProductRemindMessageCl = "calenderProductRemindMessageClick";
	public final static String registerPathSelect = "registerPathSelect";
	public final static String loginSNSSelect = "loginSNSSelect";
	public final static String settingUpdateCellClick = "settingUpdateCellClick";
	public final static String settingGradeCellClick = "settingGradeCellClick";
	public final static String cartEditBtnClick = "cartEditBtnClick";
	public final static String cartRedeemPromotionClick = "cartRedeemPromotionClick";
	public final static String cartRedeemGiftClick = "cartRedeemGiftClick";
	public final static String enterProductDetailPath = "enterProductDetailPath";
	public final static String sumbitBtnClick = "sumbitBtnClick";
	public final static String payBtnClick = "payBtnClick";
	public final static String paySuccessHomeBtnClick = "paySuccessHomeBtnClick";
	public final static String cartPromotionDetailPriceOffClick = "cartPromotionDetailPriceOffClick";

	/**
	 * The account-area identifiers come in pairs: a base value and a second one with an extra
	 * suffix such as All or Click. For example, pointHome pairs with pointHomeClickClick, whose
	 * value repeats Click twice exactly as written.
	 */
	public final static String cashAccount = "cashAccount";
	public final static String cashAccountAll = "cashAccountAll";
	public final static String myFavorite = "myFavorite";
	public final static String myFavoriteClick = "myFavoriteClick";
	public final static String pointHomeClickClick = "pointHomeClickClick";
	public final static String pointHome = "pointHome";
	public final static String enterGrouponProductDetailClick = "enterGrouponProductDetailClick";
	public final static String grouponListClick = "grouponListClick";
	public final static String myCoupon = "myCoupon";
	public final static String myCouponClick = "myCouponClick";

	public final static String phoneChargeDenominationSelect = "phoneChargeDenominationSelect";// 手机充值面额选择被触发
	public final static String phoneChargeSumbitBtnClick = "phoneChargeSumbitBtnClick";// 手机充值页面的提交按钮被点击
	public final static String createOrderAddressSelectClick = "createOrderAddressSelectClick";// 创建订单页面地址选择按钮被点击
	public final static String createOrderUseCouponClick = "createOrderUseCouponClick";// 创建订单选择优惠券按钮被点击
	public final static String createOrderUseGiftCardClick = "createOrderUseGiftCardClick";// 创建订单选择代金卡按钮被点击
	public final static String createOrderBtnClick = "createOrderBtnClick";// 创建订单&立即购买按钮被点击
	public final static String phoneChargeCreateOrderWhichPaymentSelect = "phoneChargeCreateOrderWhichPaymentSelect";// 手机充值订单付款方式被选择
	public final static String createOrderCashAccountClick = "createOrderCashAccountClick";// 创建订单进入结算中心被点击
	public final static String phoneChargeTopAdClick = "phoneChargeTopAdClick";// 手机充值-Top广告被点击

	/**
	 * This group covers the buy-now order page and its address list, separate from the
	 * createOrderAddressSelectClick value above.
	 */
	public final static String createOrderDetailAddressSelectClick = "createOrderDetailAddressSelectClick";// 立即购买页选择收货地址按钮被点击
	public final static String createOrderDetailAddressSelectNewAddressClick = "createOrderDetailAddressSelectNewAddressClick";// 收货地址列表页中新增收货地址按钮被点击
	/**
	 * The value leaves out the word Select that the field name contains, so the string actually
	 * held is createOrderDetailAddressNewAddressSaveBtnClick.
	 */
	public final static String createOrderDetailAddressSelectNewAddressSaveBtnClick = "createOrderDetailAddressNewAddressSaveBtnClick";// 收货地址列表页中-新增收货地址页保存按钮被点击
	public final static String grouponProductAttributeSelectPieceSelect = "grouponProductAttributeSelectPieceSelect";// 团购商品页面“选规格”点数被选择

	/**
	 * Pairs with productListSortSwitchClick: both values start with productList and end in
	 * SwitchClick, differing only in Sifter versus Sort.
	 */
	public final static String productListSifterSwitchClick="productListSifterSwitchClick";
}
