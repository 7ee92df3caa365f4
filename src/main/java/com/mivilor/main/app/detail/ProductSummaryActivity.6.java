package com.mivilor.main.app.detail;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.mivilor.main.app.detail.adapter.BiddingProductAdapter;
import com.mivilor.main.app.detail.api.CatePermissionApi;
import com.mivilor.main.app.detail.api.RemindDialogs;
import com.mivilor.main.app.detail.util.BrowseHistoryDao;
import com.mivilor.main.app.detail.util.CartHelper;
import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.app.detail.util.ProductDetailRequests;
import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.view.ProductDepositBookView;
import com.mivilor.main.app.detail.view.ProductDetailPromotionLayout;
import com.mivilor.main.app.detail.view.ProductDetailRecommendView;
import com.mivilor.main.app.detail.view.ProductSeriesLayout;
import com.mivilor.main.app.detail.view.ProductTimeView;
import com.mivilor.main.app.detail.view.ProductZooPriceView;
import com.mivilor.main.app.detail.vo.CmInfoVo;
import com.mivilor.main.app.detail.vo.CommentPage;
import com.mivilor.main.app.detail.vo.CommentVO;
import com.mivilor.main.app.detail.vo.DetailBiddingProductResult;
import com.mivilor.main.app.detail.vo.DetailBiddingProductVO;
import com.mivilor.main.app.detail.vo.DetailDisIdcVo;
import com.mivilor.main.app.detail.vo.DetailPromotionLevelVo;
import com.mivilor.main.app.detail.vo.EtwInfoVo;
import com.mivilor.main.app.detail.vo.FxPhoneInfoVo;
import com.mivilor.main.app.detail.vo.FxSetMealVO;
import com.mivilor.main.app.detail.vo.MerchantCouponVo;
import com.mivilor.main.app.detail.vo.MyyhdFavoriteStateInfoVo;
import com.mivilor.main.app.detail.vo.MyyhdServiceResult;
import com.mivilor.main.app.detail.vo.MyyhdSessionUserVo;
import com.mivilor.main.app.detail.vo.PmsCouponVo;
import com.mivilor.main.app.detail.vo.PmsFieldGeneralResult;
import com.mivilor.main.app.detail.vo.PmsFieldProduct;
import com.mivilor.main.app.detail.vo.PmsHedwigProduct;
import com.mivilor.main.app.detail.vo.PmsHedwigProductVo;
import com.mivilor.main.app.detail.vo.PmsUserTag;
import com.mivilor.main.app.detail.vo.PreSellInfoVo;
import com.mivilor.main.app.detail.vo.ProductDescVO;
import com.mivilor.main.app.detail.vo.ProductDetailSamVO;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.ProductDingjinPresellVO;
import com.mivilor.main.app.detail.vo.ProductReserveVO;
import com.mivilor.main.app.detail.vo.ProductZyzPermission;
import com.mivilor.main.app.detail.vo.RecResultExtendVo;
import com.mivilor.main.app.detail.vo.SearchProductVO;
import com.mivilor.main.app.detail.vo.ZyzGetSecretURLVo;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.view.PageredScrollView;
import com.mivilor.main.component.view.UnderlinePageIndicator;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.LocationVO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.track.Tracker;
import com.mivilor.main.core.util.CollectionUtils;
import com.mivilor.main.core.util.LocationUtil;
import com.mivilor.main.core.util.NetworkUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Product detail screen. Every network reply comes back through handleMessage, keyed by msg.what.
 * Most branches assume productDetail has already been set by the product_getproductdetail reply,
 * because the follow-up requests are only sent from that branch.
 */
public class ProductSummaryActivity extends MainActivity {
    private Button favoriteButton;
    private Button shareButton;
    private LinearLayout reserveLayout;
    ProductReserveVO reserveVO;
    private LinearLayout depositMoneyLayout;
    private LinearLayout depositCountdownLayout;
    private Button actionButton;
    Dialog loadingDialog;
    private TextView countdownText;
    private LinearLayout extraLayout;
    private TextView extraText;
    private LinearLayout bundleLayout;
    private ProductDetailTagLayout featureTagLayout;
    private LinearLayout presellHideLayout;
    private TextView presellLimitTipsText;
    private ProductZooPriceView zooPriceView;
    private LinearLayout activityLayout;
    private ProductDetailPromotionLayout promotionLayout;
    private LinearLayout couponLine;
    private TextView promotionTitle;
    private TextView promotionDesc;
    private TextView promotionMore;
    private LinearLayout seriesContainer;
    private ProductSeriesLayout seriesLayout;
    private LinearLayout fxPhonePlanLayout;
    private LinearLayout addressLine;
    private LinearLayout addressLayout;
    private ImageView arrowImage;
    private ProductDepositBookView depositBookView;
    private ProductDingjinPresellVO dingjinPresell;
    private Boolean depositBooked;
    private LinearLayout presellLayout;
    private TextView presellDeliveryTimeText;
    private LinearLayout presellDetailLayout;
    private PreSellInfoVo presellInfo;
    private RelativeLayout descRelativeLayout;
    private RelativeLayout afterSaleLayout;
    private LinearLayout cardParentLayout;
    private LinearLayout hotProductLayout;
    private LinearLayout defaultFooterLayout;
    private LinearLayout mallFooterLayout;
    private ProductDescVO descVO;
    private ProductDescVO paramsDesc;
    private ProductDescVO packageVo;
    private List<ProductDescVO> descList;
    private Integer currentTabIndex;
    private String brandName;
    private String notFoundMessage;
    private String recTypeName;
    long countdownTime;
    private TextView addressTipText;
    private LinearLayout commentLayout;
    private TextView commentTitle;
    private ViewFlipper commentFlipper;
    private View anchorView;
    private LinearLayout moreBrandLayout;
    private TextView brandNumberText;
    private LinearLayout bottomLayout;
    private ProductDetailRecommendView recommendView;
    private TextView detailTab;
    private ScrollView scrollView;
    private LinearLayout serviceEmptyLayout;
    private BrowseHistoryDao actionHelper;
    private int sellerType;
    private MyyhdFavoriteStateInfoVo favoriteState;
    private CartHelper cartHelper;
    String fromSource;
    private String normativeProductId;
    private ZyzGetSecretURLVo secretUrlVo;
    String currentUrl;
    private BiddingProductAdapter detailPagerAdapter;
    private EtwInfoVo etwInfo;
    private CmInfoVo cmInfo;
    private boolean isMall;
    long productId2;
    AnimationSet cartAnimation;
    ProductTimeView timeView;
    PageredScrollView scrollView2;
    LinearLayout contentView;
    private RelativeLayout bottomView;
    UnderlinePageIndicator pageIndicator;
    Button cartButton;
    ProductDetailCartFragment cartFragment;
    private boolean isPresellActive = false;
    private Boolean presellFlag = null;
    private Long bundleId = null;
    private List<PmsCouponVo> couponList = new ArrayList<PmsCouponVo>();
    private List<MerchantCouponVo> merchantCouponList = new ArrayList<MerchantCouponVo>();
    private List<CommentVO> commentList = new ArrayList<CommentVO>();
    private List<SearchProductVO> brandList = new ArrayList<SearchProductVO>();
    private List<PmsFieldProduct> fieldProductList = new ArrayList<PmsFieldProduct>();
    private boolean descPending = false;
    boolean isError = false;
    private List<PmsUserTag> userTagList = new ArrayList<PmsUserTag>();
    private List<PmsHedwigProduct> hedwigProductList = new ArrayList<PmsHedwigProduct>();
    Boolean hasRecommendProducts = false;
    List<String> imageUrls = new ArrayList<String>();
    List<String> thumbUrls = new ArrayList<String>();
    private String defaultValue = "0";
    private int maxCount = -1;
    List<DetailBiddingProductVO> biddingProductList = new ArrayList<DetailBiddingProductVO>();
    Boolean hasBiddingProducts = false;
    List<String> biddingTcList = new ArrayList<String>();
    List<String> biddingTcExtList = new ArrayList<String>();
    private boolean showNotFoundPending = false;
    private boolean provinceChanged = false;
    private boolean merchantChanged = false;
    private boolean hasCombinedProducts = false;
    private boolean skipExtraRequests = false;
    ProductDetailVO productDetail = null;
    private long productId = -1L;
    private boolean isFromOutside = false;
    int cartItemCount = 0;
    int idx = 0;
    private boolean favoriteLoginPending = false;
    private boolean canProfitShare = false;
    String promotionIds = "";
    Runnable refreshTask = new DetailRefreshRunnable(this);

    /**
     * Pairs a field product with its position in a list.
     */
    public static final class FieldProductItem {
        public PmsFieldProduct product;
        public int index;
    }

    /**
     * Single dispatcher for all request callbacks. Any msg.what not matched here is passed to
     * MainActivity.
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == ResourceIds.ViewIds.product_getproductdetail) {
            // The main detail reply. On success it stores the product and fans out every follow-up
            // request, so the other branches depend on the fields set here.
            ResultVO<ProductDetailVO> resultVO = (ResultVO<ProductDetailVO>) msg.obj;
            if (resultVO.isOKHasData()) {
                // The normative product is requested alongside the detail, under a progress
                // dialog, whenever an id is pending.
                if (normativeProductId != null) {
                    showProgress(true, false);
                    ProductDetailRequests.requestNormativeProduct(handler, normativeProductId);
                }
                productDetail = resultVO.getData();
                productId = productDetail.getProductId();
                if (!TextUtils.isEmpty(productDetail.getSamIntroductURL())) {
                    currentUrl = productDetail.getSamIntroductURL();
                }
                productId2 = productDetail.getPmId();
                // isMall is true only when isPrinevo is exactly 0. A null value counts as not
                // mall.
                isMall = Integer.valueOf(0).equals(productDetail.getIsPrinevo());
                //DSV商家处理
                if (productDetail.isDsv()) {
                    sellerType = 4;
                } else {
                    sellerType = 2;
                }
                // Mall products set isError directly. Non-mall products leave it to the IM
                // availability reply handled further down.
                if (isMall) {
                    isError = true;
                } else {
                    showImAppEntry();
                }
            } else {
                if (provinceChanged) {
                    // A return code of a single space is shown as a generic address-switch
                    // failure. Any other failure after a province change offers the switch-address
                    // dialog instead.
                    if (resultVO.getRtn_code() != null && " ".equals(resultVO.getRtn_code())) {
                        UiUtils.showToastMessage("切换地址失败，请稍候再试");
                    } else {
                        DialogHelper.showConfirmDialogWithCancel(this, "温馨提示", "该地址暂不销售此商品", "取消", "切换地址",
                                new PositiveCancelListener(this),
                                new ProvinceSwitchListener(this),
                                new CancelSaveListener(this));
                    }
                }
                if (merchantChanged) {
                    UiUtils.showToastMessage("切换商家失败，请稍候再试");
                }
            }
            // Both change flags are cleared after every detail reply, success or not, so a later
            // reply is never mistaken for the result of a switch.
            provinceChanged = false;
            merchantChanged = false;
            // The promotion layout is cleared before the new product's promotions arrive, so
            // entries from the previous product are not kept.
            promotionLayout.reset();
            // query series
            if (productDetail != null) {
                Logger.debug("查询系列子品");
                // Series and sub-product info. landingPageId and ruleType are only sent when
                // present. The reply arrives as product_getpmdisidcinfo.
                HashMap<String, Object> params = DetailPriceUtil.buildPmProvinceParams(Long.valueOf(productId2),
                        CoreSettings.getProvinceId());
                if (productDetail.getLandingPageVo() != null && productDetail.getLandingPageVo().getLandpageId() != null) {
                    params.put("landingPageId", productDetail.getLandingPageVo().getLandpageId());
                }
                if (productDetail.getRuleType() != null) {
                    params.put("ruleType", productDetail.getRuleType());
                }
                RequestBuilder requestBuilder = AppContext.getRequestBuilder();
                requestBuilder.setRequest("/detail/getPMDisIdcInfo/v1.1?", params, new DisIdcTypeToken(this).getType());
                requestBuilder.setCallback(handler, ResourceIds.ViewIds.product_getpmdisidcinfo);
                requestBuilder.execute();

                // ruleType selects which presell flavour to load: 5 requests presell info, 8
                // reserve info, and 9 deposit presell info.
                if (Integer.valueOf(5).equals(productDetail.getRuleType())) {
                    ProductDetailRequests.requestPresellInfo(handler, productId2, productDetail.getIsPrinevo());
                } else if (Integer.valueOf(8).equals(productDetail.getRuleType())) {
                    ProductDetailRequests.requestReserveInfo(handler, productId2);
                } else if (Integer.valueOf(9).equals(productDetail.getRuleType())) {
                    ProductDetailRequests.requestDepositPresellInfo(handler, productId2);
                } else {
                    // Any other ruleType clears every presell, reserve and deposit field and view.
                    // The cleared nulls are also pushed to cartFragment, so state from a
                    // previously shown product cannot leak into the cart buttons.
                    isPresellActive = false;
                    presellFlag = null;
                    depositBooked = null;
                    presellLayout.setVisibility(View.GONE);
                    presellHideLayout.setVisibility(View.GONE);
                    countdownText.setVisibility(View.GONE);
                    depositBookView.setVisibility(View.GONE);
                    depositMoneyLayout.setVisibility(View.GONE);
                    depositCountdownLayout.setVisibility(View.GONE);
                    reserveLayout.setVisibility(View.GONE);

                    presellInfo = null;
                    reserveVO = null;
                    dingjinPresell = null;

                    cartFragment.setPresellEnabled(presellFlag);
                    cartFragment.setPreSellInfo(presellInfo);
                    cartFragment.setReserveInfo(reserveVO);
                    cartFragment.setDingjinPresell(dingjinPresell, depositBooked);
                }

                // Contract phone info is only loaded when the contract flag is 1. Otherwise any
                // earlier cmInfo is dropped.
                if (productDetail.getIsContractProduct() == 1) {
                    ProductDetailRequests.requestContractPhoneInfo(handler, productId2, productDetail.getProductId(),
                            productDetail.getMerchantId());
                } else {
                    cmInfo = null;
                }
                // The views are bound before the remaining requests go out, so their replies find
                // the basic layout already filled in.
                bindProductDetail();
                if (productDetail.getLandingPageVo() == null) {
                    // PM info is skipped for landing-page products, when skipExtraRequests is set,
                    // and for ruleType 5 or 9.
                    if (!skipExtraRequests && !Integer.valueOf(5).equals(productDetail.getRuleType())
                            && !Integer.valueOf(9).equals(productDetail.getRuleType())) {
                        ProductDetailRequests.requestPmInfo(handler, productDetail.getPmId());
                    }
                } else {
                    ProductDetailTracker.trackPromotionView(String.valueOf(productId2),
                            String.valueOf(productDetail.getMerchantId()),
                            "" + productDetail.getLandingPageVo().getLandpageId());
                    // A landing page type of 1 sets cart button status 5, and type 2 sets status
                    // 4. Other types leave the status unchanged.
                    int type = productDetail.getLandingPageVo().getType();
                    if (type == 1) {
                        cartFragment.setButtonStatus(5);
                    } else if (type == 2) {
                        cartFragment.setButtonStatus(4);
                    }
                }
                if (productDetail.getIsYaoCategory() != 1) {
                    ProductDetailRequests.requestProductExtras(handler, productDetail);
                }

                // brandName and maxCount are taken from the last guess-you-like reply. Before one
                // arrives, maxCount is still -1.
                ProductDetailRequests.requestRecommendProducts(handler, productDetail, brandName, maxCount, defaultValue);

                ProductDetailRequests.requestCategoryInfo(handler, productDetail.getThirdCategoryId());
                // Same-product merchants and coupons are skipped when skipExtraRequests is set.
                // Coupons are also skipped for ruleType 8. Platform products (isPrinevo 1) use
                // platform coupons, and all others use merchant coupons.
                if (!skipExtraRequests) {
                    ProductDetailRequests.requestSameProductMerchants(handler, productId2);
                    if (!Integer.valueOf(8).equals(productDetail.getRuleType())) {
                        if (Integer.valueOf(1).equals(productDetail.getIsPrinevo())) {
                            ProductDetailRequests.requestPlatformCoupons(handler, productId2, productDetail.getProductId(),
                                    productDetail.getMerchantId());
                        } else {
                            ProductDetailRequests.requestMerchantCoupons(handler, productId2, productDetail.getProductId(),
                                    productDetail.getMerchantId(), productDetail.getRuleType(), productDetail.getProductType());
                        }
                    }
                }
                ProductDetailRequests.requestPmExtras(handler, productId2);
                if (CoreSettings.isMyRepostProfit()) {
                    CatePermissionApi.requestCatePermission(handler,
                            ResourceIds.ViewIds.catePermission, productDetail);
                }

                // Landing-page products hide the address block. The address text is made INVISIBLE
                // rather than GONE, so it still takes up its space.
                if (productDetail.getLandingPageVo() != null && productDetail.getLandingPageVo().getLandpageId() != null) {
                    addressLayout.setVisibility(View.GONE);
                    contentView.findViewById(ResourceIds.ViewIds.detail_address_text).setVisibility(View.INVISIBLE);
                } else {
                    addressLayout.setVisibility(View.VISIBLE);
                    showAddress();
                }

                //hide address line
                if (addressLayout.getVisibility() != View.VISIBLE
                        && addressTipText.getVisibility() != View.VISIBLE) {
                    addressLine.setVisibility(View.GONE);
                } else {
                    addressLine.setVisibility(View.VISIBLE);
                }

            } else {
                // A failed or empty detail reply ends the screen.
                cancelProgress();
                UiUtils.showToastMessage("暂无此商品");
                finish();
            }

            // The cart count is refreshed only when both the Yao category flag and the RxIScale
            // flag are 1.
            if (productDetail != null && productDetail.getIsYaoCategory() == 1 && productDetail.getRxIScale() == 1) {
                requestCartCount();
            }
        } else if (msg.what == 100034) {
            // Membership reply (ProductDetailSamVO). The Sam price view is only switched on when
            // the member flag is exactly 1. Any other result leaves the current price as it is.
            cancelProgress();
            ResultVO<ProductDetailSamVO> resultVO = (ResultVO<ProductDetailSamVO>) msg.obj;
            if (resultVO.isOKHasData() && resultVO.getData().getIsSamMember() == 1) {
                productDetail.setIsSamMember(1);
                showSamPrice(productDetail);
                refreshSamView();
            }

        } else if (msg.what == ResourceIds.ViewIds.product_getpmdisidcinfo) {
            // Sub-product reply. productDetail is not null here, because this request is only sent
            // from the detail branch once productDetail is set.
            Logger.debug("查询子品信息");
            ResultVO<DetailDisIdcVo> resultVO = (ResultVO<DetailDisIdcVo>) msg.obj;
            if (resultVO != null && resultVO.isOKHasData()) {
                DetailDisIdcVo detailDisIdcVo = resultVO.getData();

                Logger.debug("查询子品信息不为空", productDetail.getCanBuy());
                productDetail.setDetailPointVo(detailDisIdcVo.getDetailPointVo());

                // The badge is applied only when the reply reports isLogin equal to 1.
                if (Integer.valueOf(1).equals(detailDisIdcVo.getIsLogin())) {
                    productDetail.setDetailBadgeVo(detailDisIdcVo.getDetailBadgeVo());
                }

                featureTagLayout.addTagViews(detailDisIdcVo, arrowImage, productDetail);
                // The bundle row is shown only if addTagViews actually produced at least one tag.
                if (featureTagLayout.getChildCount() > 0) {
                    bundleLayout.setVisibility(View.VISIBLE);
                } else {
                    bundleLayout.setVisibility(View.GONE);
                }

                showTagInfo(detailDisIdcVo);
                // ETW info and the series layout are refreshed only for products without a landing
                // page id.
                if (productDetail.getLandingPageVo() == null || productDetail.getLandingPageVo().getLandpageId() == null) {
                    etwInfo = detailDisIdcVo.getEtwInfoVo();
                    updateSeriesLayout();
                }

                showPromotionTags(detailDisIdcVo);
                refreshBasicInfo();

                // The price-comparison arrow and zoo price view need a competitor list. Without
                // one, both are hidden.
                if (detailDisIdcVo.getAnimalVo() != null && detailDisIdcVo.getAnimalVo().getCompetitorList() != null) {
                    arrowImage.setVisibility(View.VISIBLE);
                    zooPriceView.bindAnimal(detailDisIdcVo.getAnimalVo());
                } else {
                    arrowImage.setVisibility(View.GONE);
                    zooPriceView.setVisibility(View.GONE);
                }
            }

            Logger.debug("查询子品信息");

            // Everything from here on runs even when the sub-product reply failed, so the
            // favourite state and service tags are still loaded.
            if (UserSession.isLoggedIn()) {
                ProductDetailRequests.requestFavoriteState(handler, productDetail.getProductId(), productDetail.getMerchantId());
            }

            if (productDetail.getMerchantInfoVO() != null) {
                String paymentMethod = productDetail.getMerchantInfoVO().getPaymentMethod();
                // Supported payment tags are added for non-platform products, or for platform
                // products whose delivery type is neither 1 nor 2. In both cases the merchant must
                // also report a non-empty payment method.
                if ((!Integer.valueOf(1).equals(productDetail.getIsPrinevo())
                        || (!Integer.valueOf(1).equals(productDetail.getDeliveryType()) && !Integer.valueOf(2).equals(productDetail.getDeliveryType())))
                        && !TextUtils.isEmpty(paymentMethod)) {
                    featureTagLayout.addSupportTags(paymentMethod);
                }
            }

            featureTagLayout.addServiceTags(productDetail);
            cancelProgress();
            // The browse record is saved after the sub-product data has been merged into
            // productDetail.
            actionHelper.saveBrowseRecord(productDetail);
        } else if (msg.what == ResourceIds.ViewIds.product_getcontractphoneinfo) {
            ResultVO<CmInfoVo> result = (ResultVO<CmInfoVo>) msg.obj;
            if (result.isOKHasData()) {
                cmInfo = result.getData();
                cartFragment.setContractInfo(cmInfo);

            }
        } else if (msg.what == 100040) {
            // Series phone plans (FxPhoneInfoVo list). Views are rebuilt from scratch on each
            // reply, and only when the list is non-empty.
            ResultVO<List<FxPhoneInfoVo>> result = (ResultVO<List<FxPhoneInfoVo>>) msg.obj;
            if (result.isOKHasData()) {
                List<FxPhoneInfoVo> phoneList = result.getData();
                if (!CollectionUtils.isEmpty(phoneList)) {
                    fxPhonePlanLayout.removeAllViews();
                    for (int i = 0; i < phoneList.size(); i++) {
                        FxPhoneInfoVo phoneInfo = phoneList.get(i);
                        View itemView = LayoutInflater.from(this)
                                .inflate(ResourceIds.LayoutIds.product_detail_choose_serail_phone_item, fxPhonePlanLayout, false);
                        TextView mealText = (TextView) itemView.findViewById(ResourceIds.ViewIds.series_phone_meal_text);
                        StringBuffer mealDesc = new StringBuffer();
                        // prefix with the mobile operator
                        switch (phoneInfo.getMobileOperator()) {
                            case 1:
                                mealDesc.append("[联通]");
                                break;
                            case 2:
                                mealDesc.append("[移动]");
                                break;
                            case 3:
                                mealDesc.append("[电信]");
                                break;
                            default:
                                break;
                        }
                        List<FxSetMealVO> setMealVOList = phoneInfo.getSetMealVOList();
                        // The first meal's description is preferred. If there is no meal, or the
                        // first is null, the uncontracted name is shown instead.
                        if (!CollectionUtils.isEmpty(setMealVOList) && setMealVOList.get(0) != null) {
                            mealDesc.append(setMealVOList.get(0).getMealDesc());
                        } else {
                            mealDesc.append(phoneInfo.getUnContractName());
                        }
                        mealText.setText(mealDesc.toString());
                        itemView.setOnClickListener(new PhoneItemClickListener(this, phoneInfo));
                        fxPhonePlanLayout.addView(itemView);
                    }
                }
                if (fxPhonePlanLayout.getChildCount() > 0) {
                    fxPhonePlanLayout.setVisibility(View.VISIBLE);
                } else {
                    fxPhonePlanLayout.setVisibility(View.GONE);
                }
                // The shared series container is hidden only when neither the series layout nor
                // the phone plans are visible.
                if (seriesLayout.getVisibility() != View.VISIBLE && fxPhonePlanLayout.getVisibility() != View.VISIBLE) {
                    seriesContainer.setVisibility(View.GONE);
                } else {
                    seriesContainer.setVisibility(View.VISIBLE);
                }
            }
        } else if (msg.what == ResourceIds.ViewIds.product_get_detail_description) {
            // Recommendation strip. It is shown only for more than 8 products, so 9 or more. With
            // exactly 8 it stays hidden.
            ResultVO<PmsHedwigProductVo> resultVO = (ResultVO<PmsHedwigProductVo>) msg.obj;
            if (resultVO.isOKHasData()) {
                List<PmsHedwigProduct> products = resultVO.getData().getResult();
                if (products != null && products.size() > 8) {
                    String title = resultVO.getData().getTitle();
                    // An empty title falls back by platform: 商品推荐 for platform products, 店铺推荐
                    // otherwise.
                    if (TextUtils.isEmpty(title)) {
                        if (Integer.valueOf(1).equals(productDetail.getIsPrinevo())) {
                            title = "商品推荐";
                        } else {
                            title = "店铺推荐";
                        }
                    }
                    recommendView.setProducts(products, fromSource, title);
                    recommendView.setVisibility(View.VISIBLE);
                    int size = products.size();
                    List<String> tcCodes = new ArrayList<String>();
                    List<String> tceCodes = new ArrayList<String>();
                    for (int i = 0; i < size; i++) {
                        tcCodes.add(products.get(i).getTcCode());
                        tceCodes.add(products.get(i).getTceCode());
                    }
                    // Exposure tracking sends one tc and one tce code per product, in display
                    // order. The pmId is sent as null when absent.
                    Tracker.trackExposure("300000",
                            productDetail.getPmId() == null ? null : String.valueOf(productDetail.getPmId()),
                            "brain", tcCodes, tceCodes);
                } else {
                    recommendView.setVisibility(View.GONE);
                }
            } else {
                recommendView.setVisibility(View.GONE);
            }
        } else if (msg.what == ResourceIds.ViewIds.product_gethotproducts) {
            // Hot (bidding) products. Tracking codes are collected for every ad returned,
            // including ones that are not displayed.
            ResultVO<DetailBiddingProductResult> resultVO = (ResultVO<DetailBiddingProductResult>) msg.obj;
            if (resultVO.isOKHasData()) {
                List<DetailBiddingProductVO> adList = resultVO.getData().getAdList();
                if (adList != null && !adList.isEmpty()) {
                    int size = adList.size();
                    hasBiddingProducts = true;
                    for (int i = 0; i < size; i++) {
                        biddingTcList.add(adList.get(i).getTc());
                        biddingTcExtList.add(adList.get(i).getTc_ext());
                    }
                    biddingProductList.clear();
                    // at most four hot products are shown, and only when there are four
                    if (adList.size() >= 4) {
                        hotProductLayout.setVisibility(View.VISIBLE);
                        biddingProductList.addAll(adList.subList(0, 4));
                        detailPagerAdapter.notifyDataSetChanged();
                    } else {
                        hotProductLayout.setVisibility(View.GONE);
                    }
                } else {
                    hotProductLayout.setVisibility(View.GONE);
                }
            }
        } else if (msg.what == ResourceIds.ViewIds.product_getguessyourlike) {
            // Guess-you-like reply. brandName (the first tag's id) and maxCount (the rec type) are
            // kept and passed to the next requestRecommendProducts call.
            ResultVO<RecResultExtendVo> resultVO = (ResultVO<RecResultExtendVo>) msg.obj;
            if (resultVO.isOKHasData()) {
                RecResultExtendVo data = resultVO.getData();
                String title = data.getTitle();
                recTypeName = data.getRecTypeName();
                if (data.getExtendResult() != null) {
                    userTagList = data.getExtendResult();
                    if (!userTagList.isEmpty()) {
                        brandName = userTagList.get(0).getTagId();
                    }
                }
                hedwigProductList = data.getResult();
                maxCount = data.getRecType();
                if (hedwigProductList != null && hedwigProductList.size() > 0) {
                    int size = hedwigProductList.size();
                    hasRecommendProducts = true;
                    for (int i = 0; i < size; i++) {
                        imageUrls.add(hedwigProductList.get(i).getTcCode());
                        thumbUrls.add(hedwigProductList.get(i).getTceCode());
                    }

                    // Hedwig products are wrapped as PmsFieldProduct so the same card builder
                    // serves both this reply and product_getmoreinterestedproducts.
                    List<PmsFieldProduct> pmsFieldProducts = new ArrayList<PmsFieldProduct>();
                    for (PmsHedwigProduct pmsHedwigProduct : hedwigProductList) {
                        PmsFieldProduct product = new PmsFieldProduct();
                        product.setPmsHedwigProduct(pmsHedwigProduct);
                        pmsFieldProducts.add(product);
                    }

                    // The card area is cleared first, so a second reply replaces the cards rather
                    // than adding to them.
                    cardParentLayout.removeAllViews();
                    LinearLayout recomLine = (LinearLayout) getLayoutInflater().inflate(ResourceIds.LayoutIds.product_detail_recommend_divider_layout, cardParentLayout, false);
                    cardParentLayout.addView(recomLine);
                    TextView recommenTitle = (TextView) recomLine.findViewById(ResourceIds.ViewIds.recommend_tag_tv);
                    TextView others = (TextView) recomLine.findViewById(ResourceIds.ViewIds.product_detail_recommend_others_tv);

                    if (!TextUtils.isEmpty(title)) {
                        recommenTitle.setText(title);
                    } else if (Integer.valueOf(1).equals(productDetail.getIsPrinevo())) {
                        recommenTitle.setText("猜你喜欢");
                    } else {
                        recommenTitle.setText("店铺推荐");
                    }

                    // The "others" link is shown only when user tags exist.
                    if (userTagList != null && userTagList.size() > 0) {
                        others.setVisibility(View.VISIBLE);
                        setOnclickListener(others);
                    } else {
                        others.setVisibility(View.GONE);
                    }


                    if (hedwigProductList != null && hedwigProductList.size() > 0) {
                        fillProductCards(pmsFieldProducts, cardParentLayout);
                    }

                    // Mall products get the mall footer, and all others get the default footer.
                    // Exactly one of the two is visible.
                    if (isMall) {
                        defaultFooterLayout.setVisibility(View.GONE);
                        mallFooterLayout.setVisibility(View.VISIBLE);
                    } else {
                        defaultFooterLayout.setVisibility(View.VISIBLE);
                        mallFooterLayout.setVisibility(View.GONE);
                    }
                } else if ((userTagList != null && userTagList.size() > 0)) {
                    if (showNotFoundPending) {
                        showNotFoundDialog(notFoundMessage);
                    }

                }
            } else if ((userTagList != null && userTagList.size() > 0)) {
                if (showNotFoundPending) {
                    showNotFoundDialog(notFoundMessage);
                }
            }
            // The pending not-found flag is cleared after every reply, so the dialog is shown at
            // most once per request.
            showNotFoundPending = false;
            cancelProgress();
        } else if (msg.what == ResourceIds.ViewIds.product_getmoreinterestedproducts) {
            // The more-interested reply replaces the card area with field products, using the same
            // title fallback as guess-you-like.
            ResultVO<PmsFieldGeneralResult> resultVO2 = (ResultVO<PmsFieldGeneralResult>) msg.obj;
            if (resultVO2 != null && resultVO2.isOKHasData()) {
                String title = resultVO2.getData().getTitle();
                fieldProductList = resultVO2.getData().getPmsFieldProductList();
                cardParentLayout.removeAllViews();
                LinearLayout recomLine = (LinearLayout) getLayoutInflater().inflate(ResourceIds.LayoutIds.product_detail_recommend_divider_layout, cardParentLayout, false);
                cardParentLayout.addView(recomLine);

                TextView recommenTitle = (TextView) recomLine.findViewById(ResourceIds.ViewIds.recommend_tag_tv);
                if (!TextUtils.isEmpty(title)) {
                    recommenTitle.setText(title);
                } else if (Integer.valueOf(1).equals(productDetail.getIsPrinevo())) {
                    recommenTitle.setText("猜你喜欢");
                } else {
                    recommenTitle.setText("店铺推荐");
                }

                if (fieldProductList != null && fieldProductList.size() > 0) {
                    fillProductCards(fieldProductList, cardParentLayout);
                }
                if (isMall) {
                    defaultFooterLayout.setVisibility(View.GONE);
                    mallFooterLayout.setVisibility(View.VISIBLE);
                } else {
                    defaultFooterLayout.setVisibility(View.VISIBLE);
                    mallFooterLayout.setVisibility(View.GONE);
                }
            }
            cancelProgress();

        } else if (msg.what == ResourceIds.ViewIds.product_getmobilepromotion) {
            // Mobile promotions. Ids are joined with commas, and the first has no leading comma.
            // For example, ids 11 then 12 produce "11,12".
            ResultVO<List<DetailPromotionLevelVo>> resultVO = (ResultVO<List<DetailPromotionLevelVo>>) msg.obj;
            if (resultVO != null && resultVO.getData() != null) {
                List<DetailPromotionLevelVo> activities = resultVO.getData();
                if(activities!=null&&activities.size()>0){
                    int size=activities.size();
                    for(int i=0;i<size;i++){
                        if(i==0){
                            promotionIds=promotionIds+activities.get(i).getPromotionId();

                        }else{
                            promotionIds=promotionIds+","+activities.get(i).getPromotionId();
                        }
                    }
                }
                promotionLayout.setProduct(productDetail);
                promotionLayout.setPromotions(activities, productDetail.getMerchantId(),
                        productDetail.getPmId(), productDetail.getProductId(), fromSource);

                // The activity row is shown only if the promotion layout reports at least one
                // visible entry.
                if (promotionLayout.getVisibleCount() > 0) {
                    activityLayout.setVisibility(View.VISIBLE);
                } else {
                    activityLayout.setVisibility(View.GONE);
                }
            }
            // DailyPromotion entries are tracked separately. All other sources are tracked with
            // the joined promotion ids.
            if("DailyPromotion".equals(fromSource)){
                ProductDetailTracker.trackDailyPromotion(String.valueOf(productId2),
                        String.valueOf(productDetail.getMerchantId()));
            }else{
                ProductDetailTracker.trackPromotionView(String.valueOf(productId2),
                        String.valueOf(productDetail.getMerchantId()),promotionIds);
            }
        } else if (msg.what == ResourceIds.ViewIds.product_getproductdetaildescription) {

            // Description tabs: type 2 is specs and qualification, type 1 is the description, and
            // type 4 is after-sale. Other types are ignored.
            ResultVO<List<ProductDescVO>> resultVO = (ResultVO<List<ProductDescVO>>) msg.obj;
            if (resultVO != null && resultVO.getData() != null) {
                descList = resultVO.getData();
                for (ProductDescVO desc : descList) {
                    if (desc != null && desc.getTabType() == 2) {
                        paramsDesc = desc;
                        ProductDescVO curDesc = paramsDesc;
                        TextView tv = (TextView) scrollView.findViewById(ResourceIds.ViewIds.product_detail_desc_qualify);//资质详情
                        ProductDescVO.QualifyVo qualifyVo = curDesc.getQualifyVo();
                        if (qualifyVo != null && qualifyVo.desc != null && tv != null) {
                            tv.setVisibility(View.VISIBLE);
                            String desc1 = qualifyVo.desc.get(0);
                            String desc2 = qualifyVo.desc.get(1);
                            String desc3 = qualifyVo.desc.get(2);
                            // If desc2 or desc3 is not found in desc1, indexOf returns -1 and
                            // setSpan throws. The qualification line is then hidden instead of
                            // shown half-linked.
                            try {
                                int poit2 = desc1.indexOf(desc2);
                                int poit3 = desc1.indexOf(desc3);
                                SpannableString ss = new SpannableString(desc1);
                                ss.setSpan(new QualifyUrlSpan(this, qualifyVo), poit2, desc2.length() + poit2,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ss.setSpan(new QualifyPicSpan(this, qualifyVo), poit3, desc3.length() + poit3,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tv.setText(ss);
                                // LinkMovementMethod is what makes the two spans respond to taps.
                                tv.setMovementMethod(LinkMovementMethod.getInstance());
                            } catch (Exception e) {
                                e.printStackTrace();
                                tv.setVisibility(View.GONE);
                            }
                        }
                        loadSpecs();
                    } else if (desc != null && desc.getTabType() == 1) {
                        descVO = desc;
                    } else if (desc != null && desc.getTabType() == 4) {
                        packageVo = desc;
                        String canBeReturnContent = null;
                        if (packageVo != null) {
                            canBeReturnContent = packageVo.getTabDetail();
                        }
                        // An empty tab detail falls back to the product's own canBeReturnContent.
                        if (TextUtils.isEmpty(canBeReturnContent)) {
                            canBeReturnContent = productDetail.getCanBeReturnContent();
                        }
                        canBeReturnContent = buildServiceDescription(canBeReturnContent);

                        serviceEmptyLayout.removeAllViews();
                        String serviceDescription = buildServiceDescription(canBeReturnContent);
                        // Returned service text replaces the after-sale layout. When the text is
                        // empty, the after-sale layout is shown instead.
                        if (!TextUtils.isEmpty(serviceDescription)) {
                            serviceEmptyLayout.setVisibility(View.VISIBLE);
                            afterSaleLayout.setVisibility(View.GONE);
                            TextView textView = new TextView(this);
                            textView.setText(Html.fromHtml(canBeReturnContent));
                            textView.setTextColor(getResources().getColor(ResourceIds.ColorIds.main_text_color));
                            textView.setTextSize(14.0F);
                            serviceEmptyLayout.addView(textView);
                        } else {
                            afterSaleLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // With no specs tab, the plain description layout is shown.
                if (paramsDesc == null) {
                    descRelativeLayout.setVisibility(View.VISIBLE);
                }

                if (packageVo == null) {
                    afterSaleLayout.setVisibility(View.VISIBLE);
                }
                if (productDetail.getIsYaoCategory() == 1) {
                    hideTipView();
                }
                // The detail description is loaded when a load was pending, or when the network is
                // up.
                if (descPending || NetworkUtil.isNetworkConnected(ProductSummaryActivity.this)) {
                    loadDetailDesc();
                }
            }
            cancelProgress();
        } else if (msg.what == ResourceIds.ViewIds.product_getCombineProductInfo) {
            // Combination products. Combined buy is enabled only when single products exist and
            // the product has no landing page.
            ResultVO<HashMap<String, Object>> resultVO = (ResultVO<HashMap<String, Object>>) msg.obj;
            if (resultVO != null && resultVO.getData() != null) {
                HashMap<String, Object> map = resultVO.getData();
                List combProduct = (List) map.get("combProducts");
                List singleList = (List) map.get("combSingleProducts");
                if (singleList != null && singleList.size() > 0) {
                    Logger.debug("size=======", singleList.size());
                    if (productDetail.getLandingPageVo() != null) {
                        hasCombinedProducts = false;
                    } else {
                        hasCombinedProducts = true;
                        cartFragment.setCombinedBuy(true);
                    }
                } else {
                    hasCombinedProducts = false;
                    cartFragment.setCombinedBuy(false);
                }
                if (combProduct != null && combProduct.size() > 0) {
                    showCombineSuits(bottomLayout, combProduct);
                } else {
                    contentView.findViewById(ResourceIds.ViewIds.product_detail_combine_layout).setVisibility(View.GONE);
                }

                // An active combination forces the series area visible, even when there are no
                // series items.
                if (hasCombinedProducts) {
                    seriesLayout.setVisibility(View.VISIBLE);
                    seriesContainer.setVisibility(View.VISIBLE);
                }
                seriesLayout.setSuitTipVisible(hasCombinedProducts);
            }
        } else if (msg.what == 8942) {
            // The location is saved only while the activity is still alive.
            if (!isFinished()) {
                LocationVO locationVO = (LocationVO) msg.obj;
                if (locationVO != null) {
                    LocationUtil.saveLocation(locationVO);
                }
            }
        } else if (msg.what == ResourceIds.ViewIds.product_get_presell_info) {
            // Presell reply. The views and flags are reset first, so every failure path below ends
            // with presell hidden and presellFlag null.
            actionButton.setVisibility(View.GONE);
            countdownText.setVisibility(View.GONE);
            isPresellActive = false;
            presellFlag = null;
            if (msg.obj != null) {
                ResultVO<PreSellInfoVo> resultVO = (ResultVO<PreSellInfoVo>) msg.obj;
                if (resultVO.isOKHasData()) {
                    presellInfo = resultVO.getData();
                    if (presellInfo != null) {
                        if (presellInfo.getDeliveryTime() != null) {
                            Date presellDate = presellInfo.getDeliveryTime();
                            // Date.getMonth is zero-based, hence +1. For example, 5 March gives
                            // month 2 + 1 and shows 预计3月5日发货.
                            int month = presellDate.getMonth() + 1;
                            int day = presellDate.getDate();
                            presellDeliveryTimeText.setText("预计" + month + "月" + day + "日发货");
                        } else {
                            presellDeliveryTimeText.setText("");
                        }
                        if (presellInfo.getMaxNumByOrder() != null) {
                            Long maxNumByOrder = presellInfo.getMaxNumByOrder();
                            if (maxNumByOrder > 0L) {
                                presellLimitTipsText.setText(" 每人限购" + maxNumByOrder + "件，超过请修改购买数量");
                                // Offset 5 is the length of the leading " 每人限购", so colouring
                                // starts at the first digit. For example, a limit of 12 colours 2
                                // characters.
                                DetailPriceUtil.colorRange(presellLimitTipsText, 5, String.valueOf(maxNumByOrder).length(), Color.parseColor("#f39800"));
                                presellHideLayout.setVisibility(View.VISIBLE);
                            } else {
                                presellHideLayout.setVisibility(View.GONE);
                            }
                        }
                        List detailList = presellInfo.getDetailList();
                        if (detailList != null && detailList.size() > 0) {
                            // detailList is sorted by its elements' natural order before
                            // showPresellInfo reads it.
                            Collections.sort(detailList);
                            showPresellInfo(presellInfo);
                        } else {
                            presellLayout.setVisibility(View.GONE);
                            presellHideLayout.setVisibility(View.GONE);
                        }
                    } else {
                        presellLayout.setVisibility(View.GONE);
                        presellHideLayout.setVisibility(View.GONE);
                    }
                } else {
                    presellLayout.setVisibility(View.GONE);
                    presellHideLayout.setVisibility(View.GONE);
                }
            } else {
                presellLayout.setVisibility(View.GONE);
                presellHideLayout.setVisibility(View.GONE);
            }
            // The cart fragment is updated on every path, so its buttons always match the presell
            // state just set.
            cartFragment.setPresellEnabled(presellFlag);
            cartFragment.setPreSellInfo(presellInfo);
            cartFragment.refreshButton();

        } else if (msg.what == 100036) {
            // Reserve reply (ProductReserveVO). A failure or a null object hides the reserve
            // layout and shows a toast.
            actionButton.setVisibility(View.GONE);
            if (msg.obj != null) {
                ResultVO<ProductReserveVO> resultVO = (ResultVO<ProductReserveVO>) msg.obj;
                if (resultVO.isOKHasData()) {
                    reserveVO = resultVO.getData();
                    showReserveInfo(reserveVO);
                } else {
                    UiUtils.showToastMessage("获取商品预约信息失败");
                    reserveLayout.setVisibility(View.GONE);
                }
            } else {
                UiUtils.showToastMessage("获取商品预约信息失败");
                reserveLayout.setVisibility(View.GONE);
            }
        } else if (msg.what == 100038) {
            actionButton.setVisibility(View.GONE);
            if (msg.obj != null) {
                // Deposit presell reply. The booked state is cleared before the new data is read.
                depositBooked = null;
                ResultVO<ProductDingjinPresellVO> resultVO = (ResultVO<ProductDingjinPresellVO>) msg.obj;
                if (resultVO.isOKHasData()) {
                    dingjinPresell = resultVO.getData();
                    // Deposit info is shown only when the upper sale number is above 0. Otherwise
                    // the views keep their current state.
                    if (dingjinPresell.getUpperSaleNum() != null && dingjinPresell.getUpperSaleNum().intValue() > 0) {
                        showDepositInfo(dingjinPresell);
                    }
                } else {
                    depositBookView.setVisibility(View.GONE);
                    depositCountdownLayout.setVisibility(View.GONE);
                    depositMoneyLayout.setVisibility(View.GONE);
                    UiUtils.showToastMessage("获取定金预售商品信息失败");
                }
            } else {
                depositBookView.setVisibility(View.GONE);
                depositCountdownLayout.setVisibility(View.GONE);
                depositMoneyLayout.setVisibility(View.GONE);
                UiUtils.showToastMessage("获取定金预售商品信息失败");
            }
        } else if (msg.what == ResourceIds.ViewIds.product_get_detail_coupon) {
            if (msg.obj != null) {
                ResultVO<List<PmsCouponVo>> resultVO = (ResultVO<List<PmsCouponVo>>) msg.obj;
                if (resultVO.isOKHasData()) {
                    // Platform coupons use the three fixed ticket views. The loop stops at index
                    // 3, so at most three are shown.
                    if (resultVO.getData().size() > 0) {
                        couponList = resultVO.getData();
                        // at most three coupon tickets are shown
                        for (int index = 0; index < couponList.size(); index++) {
                            String desc = couponList.get(index).getThresholdTypeDesc();
                            // A coupon with no description leaves its slot untouched but still
                            // uses up that index. For example, a null at index 0 leaves ticket1 as
                            // it was.
                            if (desc != null) {
                                if (index == 0) {
                                    promotionTitle = (TextView) couponLine.findViewById(ResourceIds.ViewIds.product_detail_coupon_ticket1);
                                    promotionTitle.setVisibility(View.VISIBLE);
                                    promotionTitle.setText(desc);
                                } else if (index == 1) {
                                    promotionDesc = (TextView) couponLine.findViewById(ResourceIds.ViewIds.product_detail_coupon_ticket2);
                                    promotionDesc.setVisibility(View.VISIBLE);
                                    promotionDesc.setText(desc);
                                } else if (index == 2) {
                                    promotionMore = (TextView) couponLine.findViewById(ResourceIds.ViewIds.product_detail_coupon_ticket3);
                                    promotionMore.setVisibility(View.VISIBLE);
                                    promotionMore.setText(desc);
                                } else {
                                    break;
                                }
                            }
                        }
                        // The coupon line is made visible whenever the list is non-empty, even if
                        // every description was null.
                        couponLine.setVisibility(View.VISIBLE);
                    } else {
                        couponLine.setVisibility(View.GONE);
                    }
                } else {
                    couponLine.setVisibility(View.GONE);
                }
            } else {
                couponLine.setVisibility(View.GONE);
            }
            // 获取商家优惠券
        } else if (msg.what == ResourceIds.ViewIds.product_get_detail_coupon_merchant) {
            // Merchant coupons fill the same three ticket views as the platform coupons, with the
            // same rules.
            if (msg.obj != null) {
                ResultVO<List<MerchantCouponVo>> resultVO = (ResultVO<List<MerchantCouponVo>>) msg.obj;
                if (resultVO.isOKHasData()) {
                    if (resultVO.getData().size() > 0) {
                        merchantCouponList = resultVO.getData();
                        for (int index = 0; index < merchantCouponList.size(); index++) {
                            String desc = merchantCouponList.get(index).getThresholdTypeDesc();
                            if (desc != null) {
                                if (index == 0) {
                                    promotionTitle = (TextView) couponLine.findViewById(ResourceIds.ViewIds.product_detail_coupon_ticket1);
                                    promotionTitle.setVisibility(View.VISIBLE);
                                    promotionTitle.setText(desc);
                                } else if (index == 1) {
                                    promotionDesc = (TextView) couponLine.findViewById(ResourceIds.ViewIds.product_detail_coupon_ticket2);
                                    promotionDesc.setVisibility(View.VISIBLE);
                                    promotionDesc.setText(desc);
                                } else if (index == 2) {
                                    promotionMore = (TextView) couponLine.findViewById(ResourceIds.ViewIds.product_detail_coupon_ticket3);
                                    promotionMore.setVisibility(View.VISIBLE);
                                    promotionMore.setText(desc);
                                } else {
                                    break;
                                }
                            }
                        }
                        couponLine.setVisibility(View.VISIBLE);
                    } else {
                        couponLine.setVisibility(View.GONE);
                    }
                } else {
                    couponLine.setVisibility(View.GONE);
                }
            } else {
                couponLine.setVisibility(View.GONE);
            }
        } else if (msg.what == 100035) {
            // Comment page reply. The data is passed as is, and may be null.
            if (msg.obj != null) {
                //comment
                ResultVO<CommentPage> resultVO = (ResultVO<CommentPage>) msg.obj;
                showComments(resultVO.getData());
            }
        } else if (msg.what == 998) {
            // Favourite state. If a favourite login was pending, the favourite is deleted right
            // away rather than only shown.
            if (msg.obj != null) {
                ResultVO<MyyhdServiceResult<MyyhdFavoriteStateInfoVo>> resultVO = (ResultVO<MyyhdServiceResult<MyyhdFavoriteStateInfoVo>>) msg.obj;
                MyyhdServiceResult data = resultVO.getData();
                if (data != null && data.getResult() != null) {
                    favoriteState = (MyyhdFavoriteStateInfoVo) data.getResult();
                    if (favoriteLoginPending) {
                        showProgress();
                        ProductDetailRequests.deleteFavorite(handler,
                                favoriteState.getFavoriteId(), productDetail.getProductId());
                    } else if (favoriteState.getIsFavorited()) {
                        isFromOutside = true;//已收藏
                        favoriteButton.setBackgroundDrawable(getResources().getDrawable(
                                ResourceIds.DrawableIds.product_detail_fav_btn_enable));
                    }
                }
            }
        } else if (msg.what == ResourceIds.ViewIds.favorite_addfavorite) {
            //add favorite result
            ResultVO<MyyhdServiceResult<Boolean>> resultVO = (ResultVO<MyyhdServiceResult<Boolean>>) msg.obj;
            if (resultVO != null) {
                if (resultVO.getData() != null && resultVO.getData().getResult() != null) {
                    // The success toast is skipped when the message carries isPriceOff set to
                    // true.
                    if (msg.getData() == null
                            || msg.getData() != null && !msg.getData().getBoolean("isPriceOff", false)) {
                        UiUtils.showToastResId(ResourceIds.StringRes.product_detail_favorite_sucess);
                    }
                    favoriteButton.setBackgroundDrawable(getResources().getDrawable(
                            ResourceIds.DrawableIds.product_detail_fav_btn_enable));
                    isFromOutside = true;//收藏成功
                } else {
                    UiUtils.showToastResId(ResourceIds.StringRes.product_detail_favorite_fail);
                }

            } else {
                UiUtils.showToastMessage("服务器正在打盹..");
            }
            cancelProgress();
        } else if (msg.what == ResourceIds.ViewIds.favorite_delfavorite) {
            // delete favorite result
            if (msg.obj != null) {
                ResultVO<MyyhdServiceResult<Boolean>> resultVO = (ResultVO<MyyhdServiceResult<Boolean>>) msg.obj;
                if (resultVO.getData() != null && resultVO.getData().getResult()) {
                    UiUtils.showToastMessage("取消收藏成功");
                    isFromOutside = false;
                    favoriteButton.setBackgroundDrawable(getResources().getDrawable(
                            ResourceIds.DrawableIds.product_detail_fav_btn_normal));
                } else {
                    UiUtils.showToastMessage("取消收藏失败");
                }
            }
            // The pending favourite login is cleared after every delete reply, whether it
            // succeeded or not.
            favoriteLoginPending = false;
            cancelProgress();
        } else if (msg.what == ResourceIds.ViewIds.user_getmyyihaodiansessionuser) {
            // show points
            ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>> resultVO = (ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>>) msg.obj;
            // User session reply. The points shown are taken from getEndUserPoint, which is stored
            // in bundleId.
            if (resultVO != null && resultVO.getData() != null && resultVO.getData().getResult() != null) {
                bundleId = (resultVO.getData().getResult()).getEndUserPoint();
                if (bundleId != null) {
                    extraLayout.setVisibility(View.VISIBLE);
                    contentView.findViewById(ResourceIds.ViewIds.product_points_login_tv).setVisibility(View.GONE);
                    extraText.setVisibility(View.VISIBLE);
                    extraText.setText(bundleId + "积分");
                }
            }
        } else if (msg.what == ResourceIds.ViewIds.catePermission) {
            ResultVO<ProductZyzPermission> result = (ResultVO<ProductZyzPermission>) msg.obj;
            // With permission, the share button switches to the profit-share drawable, but only
            // when cartHelper exists and has no landing page.
            if (result.isOK() && result.getData().getIs_can_show() == 1) {
                canProfitShare = true;
                if (cartHelper != null && !cartHelper.hasLandingPage()) {
                    shareButton.setBackgroundResource(ResourceIds.DrawableIds.product_detail_share_btn_catemoney);
                }
            }
        } else if (msg.what == ResourceIds.ViewIds.getSecretUrl) {
            ResultVO<ZyzGetSecretURLVo> result = (ResultVO<ZyzGetSecretURLVo>) msg.obj;
            if (result.isOK()) {
                secretUrlVo = result.getData();
            }
        } else if (msg.what == ResourceIds.ViewIds.product_detail_show_im_app) {
            // IM availability reply. supplierId is stored in currentTabIndex.
            JSONObject jb = (JSONObject) msg.obj;
            if (jb != null && !jb.isNull("data")) {
                try {
                    JSONObject json = (JSONObject) jb.get("data");
                    Boolean isShow = json.optBoolean("isShow");
                    json.optBoolean("isOnline");
                    currentTabIndex = json.optInt("supplierId");
                    if (isShow) {
                        isError = true;
                        contentView.findViewById(ResourceIds.ViewIds.product_detail_im_yhd_devider).setVisibility(View.VISIBLE);
                        anchorView.setVisibility(View.VISIBLE);
                        setOnclickListener(anchorView);
                        // The cart button slides in only if it is hidden and the cart count is
                        // above 0.
                        if (!cartButton.isShown() && cartItemCount > 0) {
                            DetailPriceUtil.showWithSlideIn(this, cartButton);
                        }
                        // When idx is 1, the call center opens as soon as IM is confirmed
                        // available.
                        if (idx == 1) {
                            openCallCenter(false);
                        }
                    } else {
                        // Without IM, DSV products still set isError. When idx is 1 they offer a
                        // region switch. Other products clear isError and slide the cart button
                        // out.
                        if (productDetail.isDsv()) {
                            isError = true;
                            if (idx == 1) {
                                DialogHelper.showConfirmDialog(this, "提示", "您当前地区暂无客服\n请切换到附近地区试试看",
                                        "切换", "取消", new CityChooseListener(this), new DismissNegativeListener(this));
                            }
                        } else {
                            isError = false;
                            if (cartButton.isShown()) {
                                DetailPriceUtil.hideWithSlideOut(this, cartButton);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // idx is reset after every IM reply, so a later reply will not reopen the call center
            // or the dialog.
            idx = 0;
        } else if (msg.what == ResourceIds.ViewIds.product_getbranddetailinfo) {
            cancelProgress();
            ResultVO<List<SearchProductVO>> resultVO = (ResultVO<List<SearchProductVO>>) msg.obj;
            if (resultVO.isOKHasData()) {
                Logger.debug("查询系列商品子品信息");
                List<SearchProductVO> data = resultVO.getData();
                // The list is cleared so a repeat reply replaces its entries instead of appending.
                if (brandList != null && brandList.size() > 0) {
                    brandList.clear();
                }
                for (SearchProductVO searchProductVO : data) {
                    // Entries with pmId 0 are excluded. The merchant count is shown only when more
                    // than one entry remains.
                    if (searchProductVO.getPmId() != 0L) {
                        brandList.add(searchProductVO);
                    }
                }
                if (brandList != null && brandList.size() > 1) {
                    moreBrandLayout.setVisibility(View.VISIBLE);
                    brandNumberText.setText(brandList.size() + "个商家在售");
                } else {
                    moreBrandLayout.setVisibility(View.GONE);
                }
            } else {
                UiUtils.showToastMessage("服务器正在打盹，请重试敲醒它");
            }
        } else if (msg.what == 100039) {
            // Reminder reply. A missing or non-numeric code stays -1 and falls through to the
            // error toast.
            ResultVO<HashMap<String, String>> resultVO = (ResultVO<HashMap<String, String>>) msg.obj;
            if (resultVO.isOKHasData()) {
                HashMap<String, String> data = resultVO.getData();
                int code = -1;
                try {
                    code = Integer.valueOf(data.get("code"));
                } catch (NumberFormatException e) {
                }
                String errorMsg = data.get("msg");
                // reminder success
                if (Integer.valueOf("0").equals(code)) {
                    RemindDialogs.showTipDialog(this, "设置成功", "同时自动为您添加到“我的收藏商品”");
                    loadingDialog.dismiss();
                } else if (Integer.valueOf("2").equals(code)) {
                    RemindDialogs.showTipDialog(this, "设置成功", "同时自动为您添加到“我的收藏商品”");
                    loadingDialog.dismiss();
                } else {
                    if (!TextUtils.isEmpty(errorMsg)) {// error
                        UiUtils.showToastMessage(errorMsg);
                    } else {
                        UiUtils.showToastMessage("设置失败，请稍后重试");
                    }
                }
            } else {
                if (!TextUtils.isEmpty(resultVO.getRtn_msg())) {// error
                    UiUtils.showToastMessage(resultVO.getRtn_msg());
                } else {
                    UiUtils.showToastMessage("设置失败，请稍后重试");
                }
            }
            cancelProgress();
        } else {
            super.handleMessage(msg);
        }
    }

}
