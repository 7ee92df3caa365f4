/*
 * Shows one product's detail screen as a vertical pager of two pages: a summary page with
 * pictures, price, limits, promotions, reviews, shop and delivery, and a detail page whose own
 * pager holds an HTML description and a service notice. onCreate reads pmId, lat, lng and
 * vProvinceId from the URL parameters, builds both pages, then sends the product detail request
 * (reply code 1001) and the review request (1002). When the detail reply succeeds, handleMessage
 * stores it in productDetail, configures the cart fragment and summary labels, and only then sends
 * the promotion (1004) and description (1003) requests. Because of that order, the 1003 handling
 * can rely on productDetail already being set.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds;
import com.mivilor.main.app.nativecms.NativeCmsResources.Layout;
import com.mivilor.main.app.nativecms.NativeCmsTracker;
import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.app.nativecms.o2o.view.O2OProductDetailCartFragment;
import com.mivilor.main.app.nativecms.o2o.view.O2OProductDetailPicsView;
import com.mivilor.main.app.nativecms.o2o.vo.O2OBlockDeliveryVO;
import com.mivilor.main.app.nativecms.o2o.vo.O2ODetailExpVO;
import com.mivilor.main.app.nativecms.o2o.vo.O2ODetailPromotionLevelVo;
import com.mivilor.main.app.nativecms.o2o.vo.O2OMerchantInfoVO;
import com.mivilor.main.app.nativecms.o2o.vo.O2OProductDescVO;
import com.mivilor.main.app.nativecms.o2o.vo.O2OProductDetailVo;
import com.mivilor.main.app.nativecms.view.TextDrawable;
import com.mivilor.main.component.adapter.CyclePagerAdapter;
import com.mivilor.main.component.adapter.ViewListAdapter;
import com.mivilor.main.component.toast.ToastUtil;
import com.mivilor.main.component.view.LinePageIndicator;
import com.mivilor.main.component.view.PageredScrollView;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.component.view.UnderlinePageIndicator;
import com.mivilor.main.component.view.VerticalViewPager;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.util.ImageLoader2;
import com.mivilor.main.core.util.PriceFormatter;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Each request sends its reply to the inherited handler with the code given to setHandler, and
 * handleMessage dispatches on that code, so the codes used in onCreate and in the 1001 branch must
 * stay in step with the cases below.
 */
public class O2OProductDetailActivity extends MainActivity {
    ImageView backImage, goBackImage;
    ViewPager bottomViewPager;
    private RelativeLayout bottomView;
    private FrameLayout topView;
    private TextView productName, shoppingCountText, percentageText, subNameText, discutTag,
		    discountTag, gifTag, commentTitle, commentDetail, deliveryName, businessTime,
		    deliveryFee, deliveryInfo, shopName, priceText, stockText, webTab, serviceTab, shoppingLimitText, specificationText;
    private LinearLayout subNameLayout, promotionLayout, serviceLinear;
    private LinePageIndicator pointIndicator;
    LinePageIndicator topPointIndicator;
    PageredScrollView scrollView;
    private RelativeLayout commentLayout, shopLayout, serviceEmptyLayout;
    private RatingBar commentRatingBar;
    private O2OProductDetailPicsView picsView;
    O2OProductDetailPicsView topPicsView;
    private O2OProductDetailCartFragment cartFragment;
    private RectImageView shopLogo;
    private LinearLayout referenceLayout, referenceProductsLayout;
    VerticalViewPager summaryPager;
    LinearLayout pullDownLayout;
    ImageView goTopImage = null;
    /**
     * Location and province strings come straight from the URL parameters and may be null; they
     * are forwarded to the cart fragment and request parameters, and lat/lng are only sent as a
     * pair when both are non-empty.
     */
    private String latitude, longitude, provinceId;
    /**
     * Parsed from the "pmId" URL parameter in onCreate; a missing value leaves 0 and a value of 0
     * or less makes onCreate call finish().
     */
    private long pmId;
    /**
     * Null until the 1001 reply succeeds; the 1003 branch, buildServiceNotice and the comment
     * click all read it without a null check.
     */
    private O2OProductDetailVo productDetail;
    private O2OProductDescVO serviceDesc;
    WebView webView;
    private ScrollView webScrollView;
    /**
     * A productLimitNum of 0 means no purchase limit and hides the limit label; shoppingCount is
     * passed to the cart as its step and shows a minimum-quantity label when above 1.
     */
    private int productLimitNum = 0, shoppingCount = 0;
    /**
     * Set from the delivery block or from getIsPrinevo in the 1001 branch; the shop click turns it
     * into mobileBizType "22" when true and "24" otherwise.
     */
    private boolean isO2O = false;
    private int currentTab;
    UnderlinePageIndicator bottomIndicator;
    /**
     * Set by the 1003 branch from the entry whose tab type is 1, and read by loadProductDesc.
     */
    O2OProductDescVO productDesc;
    boolean descLoaded = false;
    /**
     * Kept as a long but cast to int when handed to the cart fragment.
     */
    private long stockNum;
    private int hasBuyNum = 0;
    boolean pending = false;


    /**
     * Builds an HTML fragment for Html.fromHtml: a return-policy sentence first, then the given
     * description, the service commitment and the reminder, each separated by two <br> tags, with
     * bold headings. It reads productDetail, so it may only run after the 1001 reply. Example:
     * canBeReturn 1 and returnDay 15 yield the sentence with 15 days; returnDay 0 falls back to
     * the fixed 7-day sentence.
     */
    private String buildServiceNotice(String description) {
        StringBuilder noticeString = new StringBuilder("");

        // Only the value 1 counts as returnable; 0 or any other value picks the not-returnable
        // sentence.
        if (productDetail.getCanBeReturn() == 1) {
            if (productDetail.getReturnDay() > 0) {
                noticeString.append("本商品支持").append(productDetail.getReturnDay()).append("天无理由退换货");
            } else {
                noticeString.append("本商品支持7天无理由退换货");
            }
        } else {
            noticeString.append("本商品不支持7天无理由退换货");
        }
        // A null or empty description is skipped entirely, so no empty line pairs are added.
        if (!TextUtils.isEmpty(description)) {
            noticeString.append("<br>").append("<br>").append(description).append("<br>").append("<br>");
        }
        if (!TextUtils.isEmpty(productDetail.getServiceCommitment())) {
            noticeString.append("<B>服务承诺</B>").append("<br>").append(
                    productDetail.getServiceCommitment()).append("<br>").append("<br>");
        }
        if (!TextUtils.isEmpty(productDetail.getReminder())) {
            noticeString.append("<B>温馨提示</B>").append("<br>").append(
                    productDetail.getReminder());
        }
        return noticeString.toString();
    }

    /**
     * goTopImage is only created in onCreate after pmId passes, so the null check keeps this
     * callable at any time.
     */
    final void hideGoTop() {
        if (goTopImage != null)
            goTopImage.setVisibility(View.GONE);
    }

    /**
     * Records the tab and highlights its label: 0 gives the description label the main color, 1
     * gives the service label the main color and scrolls webScrollView back to the top. Any other
     * value only updates currentTab.
     */
    private void switchTab(int tab) {
        currentTab = tab;
        switch (tab) {
            case 0:
                webTab.setTextColor(getResources().getColor(NativeCmsResources.Colors.main_text_color));
                serviceTab.setTextColor(getResources().getColor(NativeCmsResources.Colors.sub_text_color));
                break;
            case 1:
                webTab.setTextColor(getResources().getColor(NativeCmsResources.Colors.sub_text_color));
                serviceTab.setTextColor(getResources().getColor(NativeCmsResources.Colors.main_text_color));
                webScrollView.scrollTo(0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Merges promotions by type (1, 3 and 4), joining descriptions of the same type with a
     * newline, then shows one tagged row per type in the order 1, 4, 3. Example: [type 1 "A", type
     * 1 "B", type 4 "C"] becomes two rows, "A\nB" with the first badge and "C" with the third
     * badge. Types other than 1, 3 and 4 are dropped.
     */
    private void showPromotions(List<O2ODetailPromotionLevelVo> data) {
        // Ten density-independent pixels converted to screen pixels, passed to every badge
        // drawable built below.
        int offset = DensityUtil.dip2px(this, 10);
        // Null or empty data hides the whole promotion area and leaves the tag rows as they were.
        if (data == null || data.size() <= 0) {
            promotionLayout.setVisibility(View.GONE);
            return;
        }

        String minusStr = null, giftStr = null, discountStr = null;
        for (O2ODetailPromotionLevelVo temp : data)
            switch (temp.getPromotionType()) {
                case 1:
                    minusStr = minusStr == null ? temp.getDescription() : minusStr + "\n" + temp.getDescription();
                    break;
                case 3:
                    discountStr = discountStr == null ? temp.getDescription() : discountStr + "\n" + temp.getDescription();
                    break;
                case 4:
                    giftStr = giftStr == null ? temp.getDescription() : giftStr + "\n" + temp.getDescription();
                    break;
            }

        // Reassigning the parameter replaces only the local reference; the list handed in by the
        // caller is not modified.
        data = new ArrayList<O2ODetailPromotionLevelVo>();
        if (minusStr != null) {
            O2ODetailPromotionLevelVo minusObj = new O2ODetailPromotionLevelVo();
            minusObj.setPromotionType(1);
            minusObj.setDescription(minusStr);
            data.add(minusObj);
        }
        if (giftStr != null) {
            O2ODetailPromotionLevelVo giftObj = new O2ODetailPromotionLevelVo();
            giftObj.setPromotionType(4);
            giftObj.setDescription(giftStr);
            data.add(giftObj);
        }
        if (discountStr != null) {
            O2ODetailPromotionLevelVo discountObj = new O2ODetailPromotionLevelVo();
            discountObj.setPromotionType(3);
            discountObj.setDescription(discountStr);
            data.add(discountObj);
        }

        int tagIndex = 0;
        // Iterates the rebuilt list, so rows are filled in the fixed order type 1, then type 4,
        // then type 3, regardless of the server order.
        for (O2ODetailPromotionLevelVo temp : data) {
            new ColorDrawable();
            TextDrawable drawable;

            // Each type gets a one-character badge with its own background color; the rebuilt list
            // holds only types 1, 3 and 4, so the default branch is reached only if that list ever
            // gains other types.
            switch (temp.getPromotionType()) {
                case 1:
                    drawable = TextDrawable.builder().build("减", 0xffa5a5ea, offset);
                    break;
                case 3:
                    drawable = TextDrawable.builder().build("折", 0xfffd9294, offset);
                    break;
                case 4:
                    drawable = TextDrawable.builder().build("赠", 0xff72d7b2, offset);
                    break;
                default:
                    continue;
            }

            if (tagIndex >= 3) {
                return;
            }

            TextView textView = discutTag;
            View frame = promotionLayout.findViewById(NativeCmsResources.ViewIds.product_detail_discut_tv_tag);
            // Row 0 also hides rows 1 and 2, so a later call with fewer types does not leave older
            // rows visible; rows 1 and 2 make themselves visible when filled.
            switch (tagIndex) {
                case 0:
                    textView = discutTag;
                    frame = promotionLayout.findViewById(NativeCmsResources.ViewIds.product_detail_discut_tv_tag);
                    discountTag.setVisibility(View.GONE);
                    gifTag.setVisibility(View.GONE);
                    break;
                case 1:
                    textView = discountTag;
                    frame = promotionLayout.findViewById(NativeCmsResources.ViewIds.product_detail_discount_tv_tag);
                    discountTag.setVisibility(View.VISIBLE);
                    gifTag.setVisibility(View.GONE);
                    break;
                case 2:
                    textView = gifTag;
                    frame = promotionLayout.findViewById(NativeCmsResources.ViewIds.product_detail_gif_tv_tag);
                    gifTag.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            textView.setText(temp.getDescription());
            // The badge is drawn as the background of the frame view that sits beside the text of
            // the same row.
            frame.setBackgroundDrawable(drawable);

            tagIndex++;
        }

        // At least one filled row shows the divider line inside the sub-name layout together with
        // the promotion area.
        if (tagIndex != 0) {
            subNameLayout.findViewById(NativeCmsResources.ViewIds.product_sub_name_line2).setVisibility(View.VISIBLE);
            promotionLayout.setVisibility(View.VISIBLE);
        } else
            promotionLayout.setVisibility(View.GONE);
    }

    /**
     * Package-visible and null-safe like the other floating-button helpers; goBackImage exists
     * only after onCreate has passed the pmId check.
     */
    void showGoBack() {
        if (goBackImage != null)
            goBackImage.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the description tab's HTML into the web view as UTF-8 with an empty base URL; does
     * nothing when productDesc is not yet set or its detail is empty, so calling it before the
     * 1003 reply is harmless.
     */
    void loadProductDesc() {
        StringBuilder html = new StringBuilder();
        if (productDesc != null) {
            Logger.debug("ProductDetailLayout", "productDescVO.getTabDetail() = " + productDesc.getTabDetail());
            if (!TextUtils.isEmpty(productDesc.getTabDetail())) {
                html.append(productDesc.getTabDetail());
                webView.loadDataWithBaseURL("", html.toString(), "text/html", "utf-8", "");
            }
        } else {
            Logger.debug("ProductDetailLayout", "productDescVO.getTabDetail() = null");
        }
    }

    void showGoTop() {
        if (goTopImage != null)
            goTopImage.setVisibility(View.VISIBLE);
    }

    void hideGoBack() {
        if (goBackImage != null)
            goBackImage.setVisibility(View.GONE);
    }

    // Landing page price first, then badge price, then current price
    private Double getDisplayPrice(O2OProductDetailVo detail) {
        // Starts at 0.0 so a null detail, a landing page without an activity price, or a missing
        // or zero current price all display 0.0. Example: no landing page, hasBadgePrice true and
        // a badge price of 9.9 gives 9.9 even when the current price is higher.
        Double price = 0.0;
        if (detail != null) {
            if (detail.getLandingPageVo() == null) {
                if (detail.getHasBadgePrice()) {
                    price = detail.getBadgePrice().doubleValue();
                } else if (detail.getCurrentPrice() != null
                        && detail.getCurrentPrice().doubleValue() != 0.0) {
                    price = detail.getCurrentPrice().doubleValue();
                }
            } else {
                price = detail.getLandingPageVo().getActivityPrice() == null ? Double.valueOf(0.0)
                        : Double.valueOf(detail.getLandingPageVo().getActivityPrice().doubleValue());
            }
        }
        return price;
    }

    @Override
    public void handleMessage(Message msg) {
    	Type type;
        // Code 1001 is the product detail, 1002 the review summary, 1003 the description tabs and
        // 1004 the promotions; 1003 and 1004 are only requested from inside the successful 1001
        // branch.
        switch (msg.what) {
            case 1001:
                // The progress dialog shown at the end of onCreate is closed here on both success
                // and failure of the detail request.
                cancelProgress();
                ResultVO resultVO = (ResultVO) msg.obj;
                // A reply that is not OK or has no data shows the "no such product" toast and
                // closes the screen; no further requests are sent.
                if (resultVO.isOKHasData()) {
                    productDetail = (O2OProductDetailVo) resultVO.getData();
                    int ll = 0;
                    // The purchase limit depends on the promotion type: types 2, 3 and 5 use the
                    // product limit, type 4 uses the per-user price limit, and any other type
                    // leaves 0, meaning no limit. Example: type 4 with a user limit of 2 shows
                    // "限购2件".
                    switch (productDetail.getPromoteType()) {
                        case 2:
                        case 3:
                        case 5:
                            ll = productDetail.getProductLimitNum();
                            break;
                        case 4:
                            ll = productDetail.getUserPriceLimitNumber();
                            break;
                    }
                    productLimitNum = ll;
                    shoppingCount = productDetail.getShoppingCount();
                    stockNum = productDetail.getCurrentStockNum();
                    hasBuyNum = productDetail.getHasBuyNum();

                    // The cart fragment is configured before any view update so its buttons
                    // reflect region, stock, step, maximum, ids and location as soon as the detail
                    // arrives.
                    cartFragment.setRegionAllowed(productDetail.getCanBuy());
                    cartFragment.setStock((int) stockNum);
                    cartFragment.setStep(shoppingCount);
                    cartFragment.setMaxNum(productLimitNum);
                    cartFragment.setProvinceId(provinceId);
                    cartFragment.setMerchantId(productDetail.getMerchantId());
                    cartFragment.setProductId(pmId + "");
                    cartFragment.setLocation(latitude, longitude);

                    if (productDetail != null) {
                        if (productDetail.getDefaultPictureURL() != null) {
                            // The indicator is bound after setPictures so it sees the loaded
                            // pages, and the page-change listener is attached last.
                            topPicsView.setPictures((ArrayList) productDetail.getDefaultPictureURL(), "raybuy");
                            topPointIndicator.setViewPager(topPicsView);
                            topPicsView.setOnPageChangeListener(new ProductPageChangeListener(this));
                        }

                        if (productLimitNum > 0) {
                            shoppingLimitText.setVisibility(View.VISIBLE);
                            shoppingLimitText.setText("限购" + productLimitNum + "件");
			            } else {
                            shoppingLimitText.setVisibility(View.GONE);
                        }

                        // A stock below 10 shows the remaining count, e.g. 3 gives "剩3件".
                        if (stockNum < 10) {
                            stockText.setText("剩" + stockNum + "件");
                            stockText.setVisibility(View.VISIBLE);
			            }
                        // A minimum quantity above 1 shows a label such as "2件起售"; 0 or 1 hides
                        // it.
                        if (shoppingCount > 1) {
                            shoppingCountText.setVisibility(View.VISIBLE);
                            shoppingCountText.setText(shoppingCount + "件起售");
                        } else {
                            shoppingCountText.setVisibility(View.GONE);
                        }
                        productName.setText(productDetail.getCnName());
                        // The display price is formatted, prefixed with the yuan sign, then
                        // DetailPriceUtil restyles its decimal part as superscript, so the text
                        // must be set before that call.
                        String currentPrice = PriceFormatter.format(getDisplayPrice(productDetail));
                        priceText.setText("￥" + currentPrice);
                        DetailPriceUtil.formatDecimalSuperscript(priceText);

                        final String subName = productDetail.getSubName();
                        // An empty or null sub-name hides both the text and its surrounding
                        // layout, which also holds the promotion divider line.
                        if (!TextUtils.isEmpty(subName)) {
                            subNameLayout.setVisibility(View.VISIBLE);
                            subNameText.setVisibility(View.VISIBLE);
                            subNameText.setText(subName);
			            } else {
                            subNameLayout.setVisibility(View.GONE);
                            subNameText.setVisibility(View.GONE);
                        }

                        if (productDetail != null) {
                            O2OBlockDeliveryVO blockDeliveryVO = productDetail.getBlockDeliveryVO();
                            O2OMerchantInfoVO merchantInfoVO = productDetail.getMerchantInfoVO();

                            // Without merchant info the freight and shop name labels keep their
                            // layout defaults; an empty merchant name falls back to a fixed
                            // default shop name.
                            if (merchantInfoVO != null) {
                                deliveryFee.setText(merchantInfoVO.getFreightInformation());
                                if(!TextUtils.isEmpty(merchantInfoVO.getMerchantName()))
                                    shopName.setText(merchantInfoVO.getMerchantName());
                                else
                                    shopName.setText("示例商城自营");
                            }

                            if (blockDeliveryVO != null) {
                                // With delivery info present, a value of 1 marks the item as O2O.
                                // Without it, the flag comes from getIsPrinevo() == 0 and
                                // business hours are treated as always open.
                                isO2O = blockDeliveryVO.getIsXlOrO2O() == 1;
                                cartFragment.setO2OMerchant(isO2O);
                                if (!TextUtils.isEmpty(blockDeliveryVO.getSpecification())) {
                                    specificationText.setVisibility(View.VISIBLE);
                                    specificationText.setText(blockDeliveryVO.getSpecification());
                                }
                                blockDeliveryVO.getIsXlOrO2O();
                                // Distribution type 1 selects the platform delivery label; any
                                // other value selects merchant delivery.
                                deliveryName.setText(blockDeliveryVO.getDistributionType()==1 ? "示例商城配送" : "商家配送");
                                // The raw cutoff strings are shown joined by "~", and the same
                                // strings are parsed below to decide whether the shop is open now.
                                businessTime.setText(blockDeliveryVO.getCutoffTimeAM()+"~"+blockDeliveryVO.getCutoffTimePM());
                                deliveryInfo.setText("当前时间下单，"+blockDeliveryVO.getDeliveryEffectiveness()+" 之前送达");
                                ImageLoader2.getInstance().displayImage(shopLogo, blockDeliveryVO.getStoreLogoUrl());
                                // Parsing "HH:mm" and reading hours and minutes back in the same
                                // default time zone gives the time of day for the two cutoffs and
                                // for the current moment.
                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                                try {
                                    Date start = sdf.parse(blockDeliveryVO.getCutoffTimeAM());
                                    Date end = sdf.parse(blockDeliveryVO.getCutoffTimePM());
                                    Date current = new Date(System.currentTimeMillis());
                                    int  am =  start.getHours()*60+start.getMinutes();
                                    int pm = end.getHours()*60+end.getMinutes();
                                    int now = current.getHours()*60+current.getMinutes();
                                    // Times are compared as minutes since midnight, e.g. "09:30"
                                    // gives 570. A closing time of "00:00" (pm == 0) is treated as
                                    // always open. A window that wraps past midnight, such as
                                    // 22:00~02:00, is open from the start until midnight and
                                    // from midnight until the end.
                                    if((am<=pm ? (now>=am && now<=pm) : (now>=am || now<=pm)) || pm==0){
                                        cartFragment.setBusinessOpen(true);
                                    }else{
                                        cartFragment.setBusinessOpen(false);
                                    }

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Without a delivery block the delivery name is hidden and the
                                // item is always treated as open for business.
                                deliveryName.setVisibility(View.GONE);
                                isO2O = productDetail.getIsPrinevo() != null && productDetail.getIsPrinevo() == 0;
                                cartFragment.setO2OMerchant(isO2O);
                                cartFragment.setBusinessOpen(true);
                            }

                        }
                    }


                    // Promotion request: pmId, the optional lat/lng pair and provinceId; the reply
                    // arrives as code 1004.
                    if (pmId != 0) {
                        HashMap<String, Object> param = new HashMap<String, Object>();
                        param.put("pmId", pmId);
                        // 用户地址
                        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                            param.put("lat", latitude);
                            param.put("lng", longitude);
                        }
                        param.put("provinceId", provinceId);
                        Logger.debug("getPMPromotion"+provinceId+"mPmId"+pmId);
                        RequestBuilder request = AppContext.newRequest();
                        type = new PromotionLevelTypeToken(this).getType();
                        request.setRequest("/detail/getPMPromotion?", param, type);
                        request.setHandler(handler, 1004);
                        request.execute();
                    }

                    // Description request: pmId and the optional lat/lng pair, without provinceId;
                    // the reply arrives as code 1003.
                    if (pmId != 0) {
                        HashMap<String, Object> param = new HashMap<String, Object>();
                        param.put("pmId", pmId);
                        // 用户定位
                        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                            param.put("lat", latitude);
                            param.put("lng", longitude);
                        }

                        RequestBuilder request = AppContext.newRequest();
                        type = new ProductDescTypeToken(this).getType();
                        request.setRequest("/detail/getProductDesc?", param, type);
                        request.setHandler(handler, 1003);
                        request.execute();
                    }
                } else {
                    ToastUtil.show("暂无此商品");
                    finish();
                }

                break;
            case 1004:
                // showPromotions itself hides the promotion area when the list is null or empty.
                ResultVO resultVO5 = (ResultVO) msg.obj;
                if (resultVO5!=null) { showPromotions((List<O2ODetailPromotionLevelVo>) resultVO5.getData()); }
                break;
            case 1002:
                // Null review data switches to the "no reviews" state and makes the review row
                // unclickable; the break leaves the whole switch.
                ResultVO resultVO2 = (ResultVO) msg.obj;
                if (resultVO2!=null) {
                    O2ODetailExpVO expVO = (O2ODetailExpVO) resultVO2.getData();
                    if(expVO==null){
                        commentTitle.setText("暂无评价");
                        percentageText.setVisibility(View.GONE);
                        commentRatingBar.setVisibility(View.GONE);
                        commentDetail.setVisibility(View.GONE);
                        commentLayout.setClickable(false);
                        break;
                    }
                    commentLayout.setVisibility(View.VISIBLE);
                    // The title carries the total count, e.g. 12 gives "商品评价(12)"; a null or
                    // non-positive count hides the percentage label.
                    commentTitle.setText("商品评价(" + expVO.getTotalCount() + ")");
                    if (expVO.getTotalCount() == null || expVO.getTotalCount() <= 0) {
                        percentageText.setVisibility(View.GONE);
                    } else {
                        percentageText.setVisibility(View.VISIBLE);
                        // The span colors everything except the last two characters. Example: a
                        // rate of 98 gives "98%好评", length 5, so characters 0 to 3 ("98%") turn
                        // red.
                        if (expVO.getRate() != null) {
                            percentageText.setText(expVO.getRate() + "%好评");
                            TextView textView = percentageText;
                            int start = 0;
                            int end = percentageText.getText().length() - 2;
                            int colorId = Color.parseColor("#e13228");
                            StringBuilder str = new StringBuilder(textView.getText());
                            SpannableStringBuilder style = new SpannableStringBuilder(str.toString());
                            ForegroundColorSpan span = new ForegroundColorSpan(colorId);
                            style.setSpan(span, start, end + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            textView.setText(style);
                        } else {
                            percentageText.setText("");
                        }
                    }
                    // The rating bar and review text are only shown when the review content is
                    // non-empty.
                    if (!TextUtils.isEmpty(expVO.getContent())) {
                        commentRatingBar.setVisibility(View.VISIBLE);
                        commentDetail.setVisibility(View.VISIBLE);
                    } else {
                        commentRatingBar.setVisibility(View.GONE);
                        commentDetail.setVisibility(View.GONE);
                    }
                    // The overall score is set first, then replaced by the score of the first
                    // latest review when that review has a rating log.
                    commentRatingBar.setRating(expVO.getScore());
                    if (expVO.getLastProductExperience() != null
                            && expVO.getLastProductExperience().size() > 0) {
                        O2ODetailExpVO.ProductExperience productExperience = (O2ODetailExpVO.ProductExperience) expVO.getLastProductExperience().get(0);
                        if (productExperience.getRatingLog() != null) {
                            int rate = productExperience.getRatingLog().getScore();
                            commentRatingBar.setRating(rate);
                        }
                    }
                    commentDetail.setText(expVO.getContent());
                }
                break;

            // 获取商品描述和服务描述
            case 1003:
                // Scans the description tabs: type 1 becomes productDesc for the web page, and
                // type 4 becomes serviceDesc and is rendered as the service notice; when its
                // detail is empty, productDetail's return-policy content is used instead.
                ResultVO resultVO3 = (ResultVO) msg.obj;
                if (resultVO3 != null) {
                    List<O2OProductDescVO> list = (List<O2OProductDescVO>) resultVO3.getData();
                    if (list != null) {
                        Iterator<O2OProductDescVO> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            O2OProductDescVO vo = iterator.next();
                            // 商品描述
                            if (vo != null && vo.getTabType() == 1) {
                                productDesc = vo;
                            }
                            // 服务描述
                            if (vo != null && vo.getTabType() == 4) {
                                serviceDesc = vo;
                                String service = null;
                                if (serviceDesc != null){ service = serviceDesc.getTabDetail(); }

                                if (TextUtils.isEmpty(service)){
                                    service = productDetail.getCanBeReturnContent();
                                }

                                String content = buildServiceNotice(service);
                                // Clearing the container first keeps one notice view even if
                                // several type-4 entries arrive.
                                serviceLinear.removeAllViews();
                                String _content = buildServiceNotice(content);

                                if (!TextUtils.isEmpty(_content)) {
                                    serviceLinear.setVisibility(View.VISIBLE);
                                    serviceEmptyLayout.setVisibility(View.GONE);
                                    // The notice HTML is rendered with Html.fromHtml into a new
                                    // text view in the main text color.
                                    TextView textView = new TextView(this);
                                    textView.setText(Html.fromHtml(content));
                                    textView.setTextColor(getResources().getColor(NativeCmsResources.Colors.main_text_color));
                                    textView.setTextSize(DensityUtil.dip2px(this, 5));
                                    serviceLinear.addView(textView);
                                } else {
                                    serviceEmptyLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // When no type-4 entry was found, the empty-state layout is shown instead
                        // of a notice.
                        if (serviceDesc == null) {
                            serviceEmptyLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The inherited click handling runs first, then this method matches the view id.
        super.onClick(v);
        if (v.getId() == NativeCmsResources.ViewIds.product_detail_back_iv) {
            finish();
        } else if (v.getId() == NativeCmsResources.ViewIds.product_web_tv) {
            // Index 0 of the bottom pager is the description page and index 1 the service page,
            // matching the order in which onCreate adds them.
            if (bottomViewPager != null) {
                NativeCmsTracker.trackDetailTab("4", "1");
                bottomViewPager.setCurrentItem(0);
            }
        } else if (v.getId() == NativeCmsResources.ViewIds.product_service_tv) {
            NativeCmsTracker.trackDetailTab("4", "2");
            bottomViewPager.setCurrentItem(1);
        } else if (v.getId() == NativeCmsResources.ViewIds.product_comment_layout) {
            NativeCmsTracker.trackCommentClick();
            // productDetail must already be set here; the review list is opened with product,
            // merchant and pm ids passed as strings.
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("productId", String.valueOf(productDetail.getProductId()));
            param.put("merchantId", String.valueOf(productDetail.getMerchantId()));
            param.put("pmId", String.valueOf(productDetail.getPmId()));
            param.put("fromPage", "raybuy");
            startActivity(getUrlIntent("yhd://commentlist", "yhd://productdetail", param));
        } else if (v.getId() == NativeCmsResources.ViewIds.o2o_detail_shop_layout) {
            NativeCmsTracker.trackShopClick();
            // The shop page needs a merchant id, so the click does nothing until the detail reply
            // has supplied one.
            if (productDetail != null && productDetail.getMerchantId() != null) {
                Long merchantId = productDetail.getMerchantId();
                O2OMerchantInfoVO merchantInfo = productDetail.getMerchantInfoVO();
                // The store page URL and the search target URL are both built by appending the
                // merchant id to fixed prefixes.
                final String tempUrl = "http://m.shop.example/store/" + merchantId;
                Logger.error("店铺url", tempUrl);
                HashMap<String, String> param = new HashMap<String, String>();
                // A missing merchant info leaves a null title.
                param.put("title", merchantInfo != null ? merchantInfo.getMerchantName() : null);
                param.put("url", tempUrl);
                param.put("mobileBizType", (isO2O ? "22" : "24"));
                param.put("virtualprovinceid", provinceId);
                param.put("o2oMerchantId", String.valueOf(merchantId));
                param.put("lng", "" + longitude);
                param.put("lat", "" + latitude);
                param.put("targetUrlIntent","http://m.shop.example/store/o2o/productSearch/"+merchantId);

                param.put("type", "1");
                startActivity(getUrlIntent("yhd://web", "o2oRayProductDetail", param));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.o2o_product_detail_activity);
        actionBar.hide();
        // The vertical pager holds exactly two pages, the summary view at index 0 and the detail
        // view at index 1.
        summaryPager = (VerticalViewPager) findViewById(ViewIds.o2o_product_summary_vertical_vp);
        summaryPager.setOnPageChangeListener(new DetailPageChangeListener(this));
        /**
         * 初始化商品顶部摘要页面
         */
        List<View> viewList = new ArrayList<View>();
        topView = (FrameLayout) LayoutInflater.from(this).inflate(Layout.o2o_product_detail_top_view, null);
        bottomView = (RelativeLayout) LayoutInflater.from(this).inflate(Layout.o2o_product_detail_bottom_view, null);
        viewList.add(topView);
        viewList.add(bottomView);
        ViewListAdapter adapter = new ViewListAdapter(viewList);
        summaryPager.setAdapter(adapter);

        /**
         * 初始化商品摘要页面元素
         */
        scrollView = (PageredScrollView) topView.findViewById(ViewIds.o2o_root_scroll_view);
        scrollView.setOnScrollListener(new EmptyScrollListener(this));
        productName = (TextView) topView.findViewById(ViewIds.product_name_tv);
        shoppingCountText = (TextView) topView.findViewById(ViewIds.product_shopping_count_tv);
        shoppingLimitText = (TextView) topView.findViewById(ViewIds.product_shopping_limit_tv);
        specificationText = (TextView) topView.findViewById(ViewIds.product_spce_tv);
        priceText = (TextView) topView.findViewById(ViewIds.product_price_tv);
        stockText = (TextView) topView.findViewById(ViewIds.product_stock);
        subNameLayout = (LinearLayout) topView.findViewById(ViewIds.product_sub_name_layout);
        subNameText = (TextView) topView.findViewById(ViewIds.product_sub_name_tv);
        promotionLayout = (LinearLayout) topView.findViewById(ViewIds.product_promotion_layout);
        discutTag = (TextView) topView.findViewById(ViewIds.product_detail_discut_tv);
        discountTag = (TextView) topView.findViewById(ViewIds.product_detail_discount_tv);
        gifTag = (TextView) topView.findViewById(ViewIds.product_detail_gif_tv);
        commentLayout = (RelativeLayout) topView.findViewById(ViewIds.product_comment_layout);
        commentTitle = (TextView) topView.findViewById(ViewIds.o2o_comment_title);
        percentageText = (TextView) topView.findViewById(ViewIds.o2o_percentage_tv);
        commentRatingBar = (RatingBar) topView.findViewById(ViewIds.o2o_comment_rating);
        commentDetail = (TextView) topView.findViewById(ViewIds.o2o_comment_detail);
        shopLayout = (RelativeLayout) topView.findViewById(ViewIds.o2o_detail_shop_layout);
        shopLogo = (RectImageView) topView.findViewById(ViewIds.o2o_detail_shop_logo);
        shopName = (TextView) topView.findViewById(ViewIds.o2o_detail_shop_name);
        deliveryName = (TextView) topView.findViewById(ViewIds.o2o_detail_delivery_name);
        businessTime = (TextView) topView.findViewById(ViewIds.o2o_detail_business_time);
        deliveryFee = (TextView) topView.findViewById(ViewIds.o2o_detail_delivery_fee);
        deliveryInfo = (TextView) topView.findViewById(ViewIds.o2o_detail_delivery_info);
        referenceLayout = (LinearLayout) topView.findViewById(ViewIds.o2o_detail_reference_layout);
        referenceProductsLayout = (LinearLayout) topView.findViewById(ViewIds.o2o_detail_reference_products_layout);
        pointIndicator = (LinePageIndicator) topView.findViewById(ViewIds.o2o_product_detail_point_image_linear);
        topPointIndicator = (LinePageIndicator) topView.findViewById(ViewIds.o2o_product_detail_top_point_image_linear);
        picsView = (O2OProductDetailPicsView) topView.findViewById(ViewIds.o2o_product_detail_pics_view);
        topPicsView = (O2OProductDetailPicsView) topView.findViewById(ViewIds.o2o_product_detail_top_pics_view);

        // The cart fragment comes from the layout and must exist before the 1001 reply, because
        // that branch calls its setters without a null check.
        cartFragment = (O2OProductDetailCartFragment) getSupportFragmentManager().findFragmentById(
                ViewIds.o2o_product_detail_bottom_layout);
        setOnclickListener(commentLayout);
        setOnclickListener(shopLayout);

        /**
         * 初始化商品详细信息页面元素
         */
        webTab = (TextView) bottomView.findViewById(ViewIds.product_web_tv);
        serviceTab = (TextView) bottomView.findViewById(ViewIds.product_service_tv);
        backImage = (ImageView) bottomView.findViewById(ViewIds.product_detail_back_iv);

        setOnclickListener(backImage);
        setOnclickListener(webTab);
        setOnclickListener(serviceTab);

        // The bottom pager gets the description page first and the service page second, the order
        // onClick and switchTab rely on.
        bottomViewPager = (ViewPager) bottomView.findViewById(ViewIds.product_detail_bottom_viewpager);
        List<View> viewList2 = new ArrayList<View>();
        LinearLayout webLayout = (LinearLayout) LayoutInflater.from(this).inflate(
                Layout.o2o_product_detail_bottom_item_webview, null);
        LinearLayout serviceLayout = (LinearLayout) LayoutInflater.from(this).inflate(
                Layout.o2o_product_detail_bottom_item_service, null);
        webView = (WebView) webLayout.findViewById(ViewIds.product_webview);
        pullDownLayout = (LinearLayout) webLayout.findViewById(ViewIds.product_detail_pull_down);
        webScrollView = (ScrollView) webLayout.findViewById(ViewIds.product_web_scrollview);
        webLayout.findViewById(ViewIds.hot_product_layout).setVisibility(View.GONE);
        serviceLinear = (LinearLayout) serviceLayout.findViewById(ViewIds.product_service_linear);
        serviceEmptyLayout = (RelativeLayout) serviceLayout.findViewById(ViewIds.product_service_empty_layout);

        // The description tab starts highlighted.
        switchTab(0);

        WebSettings settings = webView.getSettings();
        // The description page loads without cache, with JavaScript, DOM storage, zoom, a wide
        // viewport and overview mode.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // Integer math scales content laid out for a 750-pixel width to the screen width, minus 4
        // percent. Example: a 1080-pixel screen gives 1080*100/750 = 144, then 140.
        int customScale = (screenWidth * 100 / 750) - 4;
        webView.setInitialScale(customScale);

        // setDisplayZoomControls exists only from API level 11, hence the version check.
        if (Build.VERSION.SDK_INT >= 11) {
            settings.setDisplayZoomControls(false);
        }
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        viewList2.add(webLayout);
        viewList2.add(serviceLayout);

        CyclePagerAdapter bottomAdapter = new CyclePagerAdapter(viewList2);
        bottomViewPager.setAdapter(bottomAdapter);

        bottomIndicator = (UnderlinePageIndicator) bottomView.findViewById(ViewIds.product_detail_bottom_indicator);
        bottomIndicator.setViewPager(bottomViewPager);
        bottomIndicator.setOnPageChangeListener(new TabPageChangeListener(this));
        bottomIndicator.setCurrentItem(1);

        // The reset runnable is posted once, one second after setup, through the same handler that
        // receives the request replies.
        handler.postDelayed(new ResetPagerRunnable(this), 1000);

        HashMap<String, String> param = getUrlParam();
        // A non-numeric pmId throws during parsing and closes the screen; a missing one leaves
        // pmId at 0, which the check below also rejects.
        if (!TextUtils.isEmpty(param.get("pmId"))) {
            try {
                pmId = Long.parseLong(param.get("pmId"));
            } catch (Exception e) {
                finish();
            }
        } else {
            pmId = 0;
        }

        // Only a positive pmId reads the location parameters and adds the floating buttons;
        // otherwise the screen is closed.
        if (pmId <= 0) {
            finish();
        } else {

            // 用户定位
            latitude = param.get("lat");
            longitude = param.get("lng");
            provinceId = param.get("vProvinceId");

            // Any existing go-top button is detached from its parent and dropped before a new one
            // is made, so the window holds at most one.
            if (goTopImage != null) {
                ViewParent parent = goTopImage.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ViewGroup goup = (ViewGroup) parent;
                    goup.removeView(goTopImage);
                }
                goTopImage.setVisibility(View.GONE);
                goTopImage = null;
            }
            // The new go-top button starts hidden and sits over the content at the bottom right,
            // 73dp up and 15dp in; it appears only through showGoTop.
            goTopImage = new ImageView(this);
            hideGoTop();
            goTopImage.setImageResource(NativeCmsResources.Drawable2.common_goto_top_selector);
            FrameLayout.LayoutParams goTopParams = new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            goTopParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            goTopParams.bottomMargin = DensityUtil.dip2px(O2OProductDetailActivity.this, 73);
            goTopParams.rightMargin = DensityUtil.dip2px(O2OProductDetailActivity.this, 15);
            goTopImage.setClickable(true);
            getWindow().addContentView(goTopImage, goTopParams);
            goTopImage.setOnClickListener(new ScrollTopClickListener(this));

            if (goBackImage != null) {
                ViewParent parent = goBackImage.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ViewGroup goup = (ViewGroup) parent;
                    goup.removeView(goBackImage);
                }
                goBackImage.setVisibility(View.GONE);
                goBackImage = null;
            }
            // The go-back button sits at the top left with 20dp padding on every side, enlarging
            // its touch area.
            goBackImage = new ImageView(this);
            goBackImage.setImageResource(NativeCmsResources.Drawable2.o2o_details_go_back_selector);
            int padding= DensityUtil.dip2px(O2OProductDetailActivity.this, 20);
            FrameLayout.LayoutParams goBackParams = new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            goBackParams.gravity = Gravity.TOP | Gravity.LEFT;
            goBackImage.setPadding(padding,padding,padding,padding);
            goBackImage.setClickable(true);
            getWindow().addContentView(goBackImage, goBackParams);
            goBackImage.setOnClickListener(new ProductCloseClickListener(this));
        }
        Type type;
        // 获取商品详情和购物车信息
        HashMap<String, Object> param2 = DetailPriceUtil.buildLandingParams(pmId, CoreSettings.getProvinceId(), "");
        // 设置默认省
        param2.put("communityprovince", provinceId);
        // 设置用户位置
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            param2.put("lat", latitude);
            param2.put("lng", longitude);
        }
        RequestBuilder request = AppContext.newRequest();
        type = new ProductDetailTypeToken(this).getType();
        request.setRequest("/detail/getO2OProductDetail/", param2, type);
        request.setHandler(handler, 1001);
        request.execute();

        // 获取商品评价
        HashMap<String, Object> param3 = new HashMap<String, Object>();
        // Asks for a single latest review (size 1) for this pmId; the reply arrives as code 1002.
        param3.put("pmid", pmId);
        param3.put("size", 1);
        param3.put("petype", "2");

        RequestBuilder experienceRequest = AppContext.newRequest();
        type = new DetailExpTypeToken(this).getType();
        experienceRequest.setRequest("/mobile-pe/querySimpleExperienceForDetail", param3, type);
        experienceRequest.setHandler(handler, 1002);
        experienceRequest.execute();

        // The progress indicator stays up until the 1001 branch calls cancelProgress.
        showProgress(false, false);
    }

    @Override
    public void onResume() {
        // The page view is recorded on every resume, including the first display and each return
        // from the review or shop screens.
        super.onResume();
        // 统计部分关键字
        NativeCmsTracker.trackPageView();

    }

}
