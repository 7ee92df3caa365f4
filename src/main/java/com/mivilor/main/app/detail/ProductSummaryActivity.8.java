package com.mivilor.main.app.detail;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivilor.main.app.detail.subpage.ChooseUserFaceActivity;
import com.mivilor.main.app.detail.subpage.GetCouponActivity;
import com.mivilor.main.app.detail.util.ProductDetailRequests;
import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.util.ProductPriceDisplay;
import com.mivilor.main.app.detail.view.ProductDetailPromotionLayout;
import com.mivilor.main.app.detail.view.ProductTimeView;
import com.mivilor.main.app.detail.view.ProductZooPriceView;
import com.mivilor.main.app.detail.vo.CmInfoVo;
import com.mivilor.main.app.detail.vo.EtwInfoVo;
import com.mivilor.main.app.detail.vo.ExtendedWarrantyVo;
import com.mivilor.main.app.detail.vo.MerchantCouponVo;
import com.mivilor.main.app.detail.vo.MyyhdFavoriteStateInfoVo;
import com.mivilor.main.app.detail.vo.PmsCouponVo;
import com.mivilor.main.app.detail.vo.PmsFieldProduct;
import com.mivilor.main.app.detail.vo.PmsUserTag;
import com.mivilor.main.app.detail.vo.PreSellInfoVo;
import com.mivilor.main.app.detail.vo.ProductDescVO;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.ProductDingjinPresellVO;
import com.mivilor.main.app.detail.vo.ProductReserveVO;
import com.mivilor.main.app.detail.vo.SearchProductVO;
import com.mivilor.main.component.SearchFilter;
import com.mivilor.main.component.view.UnderlinePageIndicator;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Product summary screen. All clicks are routed through onClick by view id, and several sub-pages
 * return through request codes 12, 14 and 101 to 104.
 */
public class ProductSummaryActivity extends MainActivity {
    LinearLayout contentView;

    private ProductZooPriceView zooPriceView;
    private TextView priceText2;


    private LinearLayout bottomBarLayout;

    String fromSource;

    private CheckBox pointBuyCheckBox;
    long productId2;
    private boolean isFromOutside = false;
    private PreSellInfoVo presellInfo;
    private LinearLayout pointBuyLayout;
    private ProductDetailPromotionLayout promotionLayout;

    private boolean cartEnabled = false;
    private ImageView arrowImage;
    boolean isSwitching = false; // 默认收起

    private boolean favoriteLoginPending = false;
    private String recTypeName;
    private ViewPager bottomViewPager;
    private List<ProductDescVO> descList;
    private List<SearchProductVO> brandList = new ArrayList<SearchProductVO>();

    WebView descWebView;
    private ScrollView contentScrollView;

    UnderlinePageIndicator pageIndicator;

    ProductTimeView timeView;

    ProductDetailCartFragment cartFragment;

    /**
     * null means no deposit booking information; true and false are both treated as present when
     * launching the chooser.
     */
    private Boolean depositBooked;
    private ProductDingjinPresellVO dingjinPresell;

    private String sharePrice;

    private int currentTab = 0;
    private String selectedTagId;
    private List<PmsUserTag> userTagList = new ArrayList<>();
    /**
     * Sent as the selected gender id when opening the user face chooser.
     */
    private String defaultValue = "0";
    private List<PmsCouponVo> couponList = new ArrayList<PmsCouponVo>();
    private List<MerchantCouponVo> merchantCouponList = new ArrayList<MerchantCouponVo>();
    private List<ExtendedWarrantyVo> extendedWarrantyList = new ArrayList<>();
    private String normativeProductId;
    private EtwInfoVo etwInfo;
    private CmInfoVo cmInfo;
    private MyyhdFavoriteStateInfoVo favoriteState;
    private ProductPriceDisplay cartHelper;
    private LinearLayout detailDescLayout;
    private boolean isExpanded = false;
    private boolean canProfitShare = false;

    private String promotionId;
    private String promotionLevelId;
    private String promotionPrice;
    private String cartProductId;
    private int promotionNum;


    /**
     * Span for inline product links. It keeps the paint's link colour and underline so the text
     * looks like a link.
     */
    private final class ProductLinkSpan extends ClickableSpan {
        String url = "";
        String linkText = "";

        public ProductLinkSpan(String url, String linkText) {
            this.url = url;
            this.linkText = linkText;
        }

        @Override
        public final void onClick(View widget) {
            // An empty url is ignored entirely and is not tracked.
            if (!TextUtils.isEmpty(url)) {
                ProductDetailTracker.trackEvent21("" + productId2, "1");
                if (url.startsWith("http://")) {
                    openWebPage(url, linkText);
                } else if (url.startsWith("yhd://")) {
                    startActivity(getUrlIntent(url, "yhd://productdetail", null));
                }
            }
        }

        @Override
        public final void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(true);
        }
    }

    public static final class ProductCount {
        public PmsFieldProduct product;
        public int count;
    }

    private boolean isFromCommunity = false;
    boolean contractFlag = false;

    boolean isDialogShown = false;

    @Override
    public void onClick(final View v) {
        int i = v.getId();
        if (i == R.id.product_detail_back) {
            // The result is set only when the page was opened from inside the app.
            if (!isFromOutside)
                setResult(RESULT_OK);
            finish();

        } else if (i == R.id.product_detail_home) {
            ProductDetailTracker.trackEvent44(0);
            ImageView more = arrowRightImage;
            // A focusable, outside-touchable popup with a background drawable is dismissed by
            // touches outside it. It drops down from arrowRightImage.
            View view = LayoutInflater.from(this).inflate(R.layout.product_detail_pop_window, null);
            TextView home = (TextView) view.findViewById(R.id.product_detail_pop_window_home);
            TextView search = (TextView) view.findViewById(R.id.product_detail_pop_window_search);
            TextView history = (TextView) view.findViewById(R.id.product_detail_pop_window_history);
            setOnclickListener(home);
            setOnclickListener(search);
            setOnclickListener(history);
            PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_detail_icon_bg));
            popupWindow.showAsDropDown(more);
        } else if (i == R.id.product_detail_pop_window_home) {
            ProductDetailTracker.trackEvent44(1);
            startActivity(getUrlIntent("yhd://home", "productdetail", null));
        } else if (i == R.id.product_detail_pop_window_search) {
            ProductDetailTracker.trackEvent44(2);
            startActivity(getUrlIntent("yhd://searchhistory", "productdetail", null));
        } else if (i == R.id.product_detail_pop_window_history) {
            ProductDetailTracker.trackEvent44(3);
            AppContext.loginAndStart(this, getUrlIntent("yhd://footprint", "productdetail", null));
        } else if (i == R.id.price_off_notice) {
            ProductDetailTracker.trackEvent41();
            // When logged out, the price notice tap only starts login; the bind-mobile check runs
            // on a later tap.
            if (!UserSession.isLoggedIn()) {
                AppContext.loginAndStart(this, null);
            } else {
                showProgress();
                HashMap<String, Object> params = new HashMap<>();
                params.put("ut", UserSession.getUserToken());
                RequestBuilder builder = AppContext.newRequest();

                builder.setParam("/passport/isBindMobile", params,
                        new MapResultTypeToken(this).getType());
                builder.setCallback(new PhoneHandler(this));
                builder.execute();
            }
        } else if (i == R.id.product_detail_presell_remain_detail_btn) { //预售商品详情
            HashMap<String, String> params = new HashMap<String, String>();

            params.put("url", "http://cms.shop.example/cms/view.do?topicId=25067");
            startActivity(getUrlIntent("yhd://web", "productdetail", params));
        } else if (i == R.id.product_detail_im_btn || i == R.id.product_detail_im_yhd_layout) {
            // For isDsv products this button opens the city chooser with the current area (request
            // code 103) instead of the call centre. addressChangeState is set to 1 first.
            if (productDetail.isDsv()) {
                addressChangeState = 1;
                ProductDetailTracker.trackEvent28();
                Intent intent = getUrlIntent("yhd://choosecity", "detail", null);
                intent.putExtra("province_id", CoreSettings.getProvinceId());
                intent.putExtra("city_id", CoreSettings.getCityId(this));
                intent.putExtra("county_id", CoreSettings.getCountyId(this));
                startActivityForResult(intent, 103);
            } else {
                openCallCenter(false);
            }

        } else if (i == R.id.product_big_image) {
            // The view tag must be a ProductCount. A missing tag throws a NullPointerException,
            // and any other tag type a ClassCastException.
            ProductCount productCount = (ProductCount) v.getTag();
            if (productCount.product != null) {

                HashMap<String, String> params = new HashMap<String, String>();
                params.put("pmId", String.valueOf(productCount.product.getPmsHedwigProduct().getPmId()));
                startActivity(getUrlIntent("yhd://productdetail", "yhd://productdetail", params));
                // Navigation has already started, so a tracking failure is only logged and never
                // blocks the page change.
                try {
                    ProductDetailTracker.cacheIndexedValue(productCount.count,
                            productCount.product.getPmsHedwigProduct().getTcCode(),
                            productCount.product.getPmsHedwigProduct().getTceCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (i == R.id.product_detail_share_btn) {
            ProductDetailTracker.trackPromoTwelve(fromSource, String.valueOf(productId2));
            // cartHelper is dereferenced before the productDetail null check, so it must already
            // be set whenever the share button can be tapped.
            boolean hasPromotionPrice = cartHelper.hasPromotionPrice();

            if (productDetail != null) {
                new StringBuilder().append(productId2);
                isDialogShown = false;
                if (hasPromotionPrice && !TextUtils.isEmpty(productDetail.getH5DetailUrl())) {
                    String shareText =
                        "【示例商城限时特惠】" + productDetail.getCnName();
                    String shareUrl = productDetail.getH5DetailUrl();
                    // The cast requires getDefaultPictureURL to return an ArrayList; any other
                    // List type throws ClassCastException.
                    ArrayList<String> imageUriList = (ArrayList<String>) productDetail.getDefaultPictureURL();
                    HashMap<String, String> params = new HashMap<String, String>();
                    // canProfitShare defaults to "0". It is overwritten with "1" only in the
                    // non-promotion branch and only when the field canProfitShare is true.
                    params.put("canProfitShare","0");
                    params.put("style", "0");
                    params.put("title", "示例商城分享");
                    params.put("text", shareText);
                    if(null != imageUriList && imageUriList.size() > 0) {
                        params.put("picture", imageUriList.get(0));
                    }
                    params.put("targetUrl", shareUrl);

                    // copyParams is a field shared across taps, so each share overwrites the same
                    // three keys. sharePrice may be null here and is serialized as given.
                    copyParams.put("price", sharePrice);
                    copyParams.put("shareTo", "0");
                    copyParams.put("productName", productDetail.getCnName());
                    params.put("copyParams", DataHelper.gson.toJson(copyParams));
                    startActivityForResult(getUrlIntent("yhd://share", "ProductSummary", params), 12);
                } else {
                    StringBuilder shareUrlBuilder = new StringBuilder();
                    StringBuilder pSell3 = new StringBuilder();
                    pSell3.append("http://m.shop.example/mw/product/").append(productDetail.getProductId())
                            .append("/").append(CoreSettings.getProvinceId()).append("/");

                    // The share text takes the price from the label as currently displayed. For
                    // name N and price 9.9 it reads "【N】,示例商城价【9.9】--" followed by the product URL
                    // and the closing slogan.
                    shareUrlBuilder.append("【").append(productDetail.getCnName()).append("】")
                            .append(",示例商城价【").append(priceText2.getText()).append("】")
                            .append("--")
                            .append(pSell3.toString()).append(" ,示例商城让您享受无忧的网上购物");

                    ArrayList<String> imageUriList = (ArrayList<String>) productDetail.getDefaultPictureURL();
                    StringBuilder productUrlBuilder = new StringBuilder();
                    productUrlBuilder.append("http://m.shop.example/mw/openapp/2/").append(productDetail.getProductId()).append("/")
                            .append(CoreSettings.getProvinceId());
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("canProfitShare","0");
                    params.put("style", "0");
                    params.put("title", "示例商城分享");
                    params.put("text", shareUrlBuilder.toString());
                    if(null != imageUriList && imageUriList.size() > 0) {
                        params.put("picture", imageUriList.get(0));
                    }
                    params.put("targetUrl", productUrlBuilder.toString());
                    if (canProfitShare) {
                        params.put("canProfitShare", "1");
                        params.put("interface_user", "item");
                        params.put("category_id", "" + productDetail.getTopCategoryId());
                        params.put("product_id", "" + productDetail.getProductId());
                        params.put("pminfo_id", "" + productDetail.getPmId());
                        params.put("product_name", productDetail.getCnName());
                        params.put("from_detail", "true");
                        if(null != productDetail.getDefaultPictureURL() && productDetail.getDefaultPictureURL().size() > 0)
                            params.put("product_img_url", productDetail.getDefaultPictureURL().get(0));
                    }

                    startActivityForResult(getUrlIntent("yhd://share", "ProductSummary", params), 12);
                }

            }
        } else if (i == R.id.product_web_tv) {
            ProductDetailTracker.trackEvent1Count(1);
            // Tab index matches the pager page: 0 web, 1 spec, 2 service. Re-tapping the current
            // tab does not switch.
            if (currentTab != 0) {
                pageIndicator.setCurrentItem(0);
                setTabSelected(0);
                ProductDetailTracker.trackEvent1Count(1);
            }
        } else if (i == R.id.product_spec_tv) {
            ProductDetailTracker.trackEvent1Count(2);
            if (currentTab != 1) {
                pageIndicator.setCurrentItem(1);
                setTabSelected(1);
                ProductDetailTracker.trackEvent1Count(2);
            }
        } else if (i == R.id.product_service_tv) {
            if (currentTab != 2) {
                pageIndicator.setCurrentItem(2);
                setTabSelected(2);
                ProductDetailTracker.trackEvent1Count(4);
            }
        } else if (i == R.id.gift_rule_layout) {
            openWebPage("http://cms.shop.example/cms/view.do?topicId=21600", "礼品卡章程");
        } else if (i == R.id.gift_protocol_layout) {
            openWebPage("http://cms.shop.example/cms/view.do?topicId=21601", "礼品卡协议");
        }

        else if (i == R.id.product_points_login_tv) {
            AppContext.loginAndStart(this, null);
        }
        else if (i == R.id.product_detail_fav_btn) {
            ProductDetailTracker.trackProductNine(fromSource, String.valueOf(productId2));
            // A product id of 0 means the detail is not usable, so no favourite request is sent.
            if (productDetail == null || productDetail.getProductId().longValue() == 0L) {
                return;
            }
            if (UserSession.isLoggedIn()) {
                // When opened from outside with a known favourite state, the state is reloaded
                // with favoriteLoginPending set instead of adding the favourite directly.
                if (isFromOutside && favoriteState != null) {
                    favoriteLoginPending = true;
                    ProductDetailRequests.loadFavoriteState(handler, productDetail.getProductId().longValue(),
                            productDetail.getMerchantId().longValue());
                } else {
                    showProgress();
                    ProductDetailRequests.addFavorite(handler, productDetail.getProductId().longValue(),
                            productDetail.getMerchantId().longValue(), false);
                }
            } else {
                AppContext.loginAndStart(this, null);
            }
        } else if (i == R.id.product_detail_point_buy_layout) {
            Logger.debug("积分换购", pointBuyCheckBox.isChecked());
            // The whole layout is the tap target, so the new state is the inverse of the checkbox.
            // The cart fragment is told before the views change.
            boolean checked = !pointBuyCheckBox.isChecked();
            cartFragment.setPointBuyChecked(checked);
            if (checked) {
                ProductDetailTracker.cacheChannelCounter(1, fromSource);
                pointBuyLayout.setBackgroundColor(Color.parseColor("#fffccb"));
                pointBuyCheckBox.setChecked(true);
                if (productDetail.getShoppingCount() != null) {
                    productDetail.getShoppingCount().intValue();
                }
                // Point purchase and promotions are shown exclusively: checking hides promotion
                // content and shows the point tips, and unchecking reverses both.
                promotionLayout.setContentVisibility(View.GONE);

                contentView.findViewById(R.id.point_tips_layout).setVisibility(View.VISIBLE);
            } else {
                ProductDetailTracker.cacheChannelCounter(0, fromSource);
                pointBuyLayout.setBackgroundColor(getResources().getColor(R.color.white));
                pointBuyCheckBox.setChecked(false);
                promotionLayout.setContentVisibility(View.VISIBLE);
                contentView.findViewById(R.id.point_tips_layout).setVisibility(View.GONE);
                if (productDetail.getShoppingCount() != null) {
                    productDetail.getShoppingCount().intValue();
                }
            }

            // Runs for both states so the tips always match the new checkbox state.
            refreshPointTips();
        } else if (i == R.id.product_detail_coupon_layout) { // 领券布局
            ProductDetailTracker.cacheDetailFlag();
            Intent intent = new Intent(this, GetCouponActivity.class);
            // Each coupon list is sent only when non-empty, so the coupon page sees the extra as
            // absent rather than as an empty list.
            if (couponList != null && couponList.size() > 0) {
                intent.putExtra("couponVoList", DataHelper.gson.toJson(couponList));
            }

            if (merchantCouponList != null && merchantCouponList.size() > 0) {
                intent.putExtra("merchantCouponVoList", DataHelper.gson.toJson(merchantCouponList));
            }
            intent.putExtra("pmId", productDetail.getPmId());
            intent.putExtra("productId", productDetail.getProductId());
            intent.putExtra("merchantId", productDetail.getMerchantId());
            startActivityForResult(intent, 104);
            overridePendingTransition(R.anim.product_detail_menu_enter_up, R.anim.product_detail_menu_exit_up);
        }

        else if (i == R.id.one_product_more_brand_layout) { // 更多品牌
            HashMap<String, String> extraInfo = new HashMap<String, String>();
            extraInfo.put("normativeProductId", normativeProductId);
            extraInfo.put("productid", productDetail.getProductId().toString());
            extraInfo.put("moreMerchantsFlag", "moreMerchants");

            // The brand list is sent only when it has more than one entry.
            if (brandList != null && brandList.size() > 1) {
                extraInfo.put("mBrandList", DataHelper.gson.toJson(brandList));
            }
            Intent intent2 = AppContext.buildUrlIntent("yhd://productserials", "yhd://productdetail",
                    extraInfo);
            ProductDetailTracker.trackMoreMerchants();
            startActivityForResult(intent2, 14);
            overridePendingTransition(R.anim.product_detail_menu_enter_up, R.anim.product_detail_menu_exit_up);
        } else if (i == R.id.product_detail_comment_layout) {
            ProductDetailTracker.cachePromoFlagTwo(fromSource);
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("productId", String.valueOf(productDetail.getProductId()));
            param.put("merchantId", String.valueOf(productDetail.getMerchantId()));
            param.put("pmId", String.valueOf(productDetail.getPmId()));
            param.put("fromPage", fromSource);
            // The cart payload is attached only outside community and contract flows, and only for
            // products that are not contract or yao products and whose rule type is not 5, 8 or 9.
            // Otherwise the comment list opens without "cartaddneed".
            if (!isFromCommunity && !contractFlag) {
                if (productDetail.getIsContractProduct() != 1
                        && productDetail.getIsYaoCategory() != 1
                        && !Integer.valueOf(5).equals(productDetail.getRuleType())
                        &&  !Integer.valueOf(8).equals(productDetail.getRuleType())
                        &&  !Integer.valueOf(9).equals(productDetail.getRuleType())) {
                    // SearchFilter serves only as a JSON carrier for the comment page. The buy
                    // number goes into offset, the purchase count into page number, the promotion
                    // limit into page size and the countdown's remaining millis into min id.
                    SearchFilter search = new SearchFilter();
                    search.setOffset((int) cartFragment.getBuyNum());
                    search.setVisible(Boolean.valueOf((cartFragment.isCartVisible())));
                    search.setTitle((cartFragment.getCartTitle()));
                    search.setFinished(cartEnabled);
                    // The stored shopping count is used only when it is above 1 and either there
                    // is no promotion price or the promotion limit covers it. For example, a count
                    // of 3 with a promotion limit of 2 leaves count at 1, so no page number is
                    // set.
                    int count = 1;
                    if (productDetail.getShoppingCount() != null &&
                            productDetail.getShoppingCount().intValue() > count
                            && (!cartHelper.hasPromotionPrice()
                                || cartHelper.getPromotionLimit() >= productDetail.getShoppingCount().intValue())) {
                        count = productDetail.getShoppingCount();
                    }
                    if (count > 1) {
                        search.setPageNum(count);
                    }
                    if (cartHelper.getPromotionLimit() > 0) {
                        search.setPageSize(cartHelper.getPromotionLimit());
                    }
                    search.setCount(productDetail.getIsSupportOnekeyGo());
                    search.setSource((this.promotionId));
                    // timeView must be non-null here; its remaining millis are boxed into min id.
                    search.setMinId(Long.valueOf((this.timeView.getRemainingMillis())));
                    search.setLoading(Boolean.valueOf(pointBuyCheckBox.isChecked()));
                    search.setRefreshing(Boolean.valueOf(isFromDailyDeal));
                    search.setEmpty(Boolean.valueOf(cartHelper.isLimitedPromotion()));
                    search.setError(Boolean.valueOf("raybuy".equals(fromSource)));
                    search.setCategory(cartFragment.getCartCategory());
                    search.setBrand(cartFragment.getCartBrand());
                    search.setHasMore(Boolean.valueOf((cartHelper.isSpecialPromotion())));
                    if (cartHelper.hasPromotionPrice()) {
                        // The landing page id is sent only when a landing page exists, and the
                        // merchant id only when a promotion price applies.
                        boolean close = productDetail.getLandingPageVo() == null;
                        search.setClickable(Boolean.valueOf(!close));
                        if (!close) {
                            search.setCode("" +
                                    (productDetail.getLandingPageVo().getLandpageId()));
                        }
                        search.setName("" + productDetail.getMerchantId());
                    } else {
                        search.setClickable(Boolean.valueOf((false)));
                    }
                    // presellFlag is a Boolean that may still be null at this point.
                    search.setSelected((presellFlag));


                    // Presell order bounds are applied last, so a non-null maximum replaces the
                    // page number set from the shopping count above.
                    if (presellInfo != null) {
                        if (presellInfo.getMaxNumByOrder() != null) {
                            search.setPageNum(presellInfo.getMaxNumByOrder());

                        }
                        if (presellInfo.getMinNumByOrder() != null) {
                            search.setSortType(presellInfo.getMinNumByOrder());

                        }
                    }

                    param.put("cartaddneed", new Gson().toJson(search));
                }
            }
            startActivity(getUrlIntent("yhd://commentlist", "yhd://productdetail", param));
        } else if (i == R.id.product_detail_desc_pic_layout) {
            ProductDetailTracker.cachePromoFlagFive(fromSource);
            if (productDetail == null || descList == null) return;
            openProductWeb(1);
        }  else if (i == R.id.series_content_layout) {
            //规格选购按钮
            ProductDetailTracker.cacheFlagEighteen(fromSource);
            // isExpanded blocks a second chooser from opening while one is already launched; it
            // becomes true only after the launch below.
            if (productDetail == null || isExpanded) return;

            Intent intent = new Intent(this, ChooseSerialsActivity.class);
            intent.putExtra("PRODUCT_PMID", productId2);
            intent.putExtra("buy_num_text", String.valueOf(cartFragment.getBuyNum()));
            intent.putExtra("PRODUCTDETAILVO", productDetail);
            intent.putExtra("presellinfovo", presellInfo);

            intent.putExtra("isChooseComb", true);
            // Promotion extras travel together and are added only when a cart product id was
            // recorded.
            if (cartProductId != null) {
                intent.putExtra("promotionPrice", promotionPrice);
                intent.putExtra("promotionPmid", cartProductId);
                intent.putExtra("promotionNum", promotionNum);
                intent.putExtra("promotionLevelId", promotionLevelId);
                intent.putExtra("PROMOTION_ID", promotionId);
            }
            // The deposit presell object is passed whenever depositBooked is non-null, whether it
            // is true or false.
            if (depositBooked != null) {
                intent.putExtra("productDingjinPresellVO", dingjinPresell);
            }

            if (etwInfo != null) {
                intent.putExtra("etwInfoVo", etwInfo);
            }
            if (extendedWarrantyList != null && !extendedWarrantyList.isEmpty()) {
                intent.putExtra("selectedExtendServices", (Serializable) extendedWarrantyList);
            }
            if (cmInfo != null) {
                intent.putExtra("contractPhoneInfo",cmInfo);
            }
            if(reserveVO != null){
                intent.putExtra("productReserveVO",reserveVO);
            }

            putIntentExtras(intent);
            startActivityForResult(intent, 102);
            overridePendingTransition(R.anim.product_detail_menu_enter_up, R.anim.product_detail_menu_exit_up);
            isExpanded = true;
        } else if (i == R.id.home_menu_cart) {
            ProductDetailTracker.cacheFlag888(fromSource);
            startActivity(getUrlIntent("yhd://cart", "yhd://productdetail", null));
        } else if (i == R.id.product_detail_back_iv) {
            if (!isFromOutside)
                setResult(RESULT_OK);
            finish();
        } else if (i == R.id.product_detail_seemore_layout || i == R.id.store_dsr_view) {
            // guards against sending the shop url request twice
            if (!isCollapsed) {
                ProductDetailTracker.cacheFlagSeven("detail");
                isCollapsed = true;
                if (productDetail != null && productDetail.getMerchantId() != null) {
                    Long brandId = productDetail.getMerchantId();
                    // getMerchantInfoVO must be non-null whenever a merchant id is present.
                    String merchantName = productDetail.getMerchantInfoVO().getMerchantName();
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("brandId", brandId);
                    RequestBuilder builder = AppContext.newRequest();

                    builder.setParam("/mobileservice/getMerchantH5Url", params,
                            new StringResultTypeToken(this).getType());
                    builder.setCallback(new ShopUrlHandler(this, brandId, merchantName));
                    builder.execute();
                } else {
                    // Reset so a later tap can retry when no merchant id is available.
                    isCollapsed = false;
                }
            }

        }else if (i == R.id.product_detail_recommend_others_tv) {
            ProductDetailTracker.trackEvent5Page();
            Intent intent = new Intent(this, ChooseUserFaceActivity.class);
            intent.putExtra("selectedGenderId", defaultValue);
            intent.putExtra("selectedTagId", selectedTagId);
            intent.putExtra("userTags", (Serializable) userTagList);
            intent.putExtra("recTypeName", recTypeName);
            startActivityForResult(intent, 101);
            overridePendingTransition(R.anim.product_detail_menu_enter_up, R.anim.product_detail_menu_exit_up);
        }  else if (i == R.id.product_detail_area_text) {
            ProductDetailTracker.trackEvent28();
            Intent intent = AppContext.buildUrlIntent("yhd://provinceswitch", "home", null);
            startActivity(intent);
        } else if (i == R.id.product_detail_jd_label_tv) {
            ProductDetailTracker.trackEvent47Default();
            // Toggles the price comparison. isSwitching false keeps the comparison hidden with the
            // down arrow.
            isSwitching = !isSwitching;
            if (isSwitching) {
                arrowImage.setImageResource(R.drawable.product_detail_compare_up);
                zooPriceView.setVisibility(View.VISIBLE);
            } else {
                arrowImage.setImageResource(R.drawable.product_detail_compare_down);
                zooPriceView.setVisibility(View.GONE);
            }
        } else {
            // Any unmatched view id falls through to the base activity.
            super.onClick(v);
        }
    }

    ProductDetailVO productDetail = null;
    /**
     * Tri-state: null means the presell state is not known.
     */
    private Boolean presellFlag = null;

    private Map<String, String> copyParams = new HashMap<String, String>();


    private boolean isFromDailyDeal = false;

    int addressChangeState = 0;


    boolean isCollapsed = false;


    Runnable refreshTask = new DelayedLoadRunnable(this);

    ImageView arrowRightImage;
    ProductReserveVO reserveVO;
}
