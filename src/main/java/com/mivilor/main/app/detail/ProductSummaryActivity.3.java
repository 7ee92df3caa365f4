package com.mivilor.main.app.detail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.view.ProductDetailPicsView;
import com.mivilor.main.app.detail.view.ProductStoreInfoLayout;
import com.mivilor.main.app.detail.vo.CmInfoVo;
import com.mivilor.main.app.detail.vo.DetailDisIdcVo;
import com.mivilor.main.app.detail.vo.PmsFieldProduct;
import com.mivilor.main.app.detail.vo.PmsHedwigProduct;
import com.mivilor.main.app.detail.vo.PreSellInfoVo;
import com.mivilor.main.app.detail.vo.ProductDescVO;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.ProductDingjinPresellVO;
import com.mivilor.main.app.detail.vo.ProductReserveVO;
import com.mivilor.main.app.detail.vo.PromotionLabelVo;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.view.PageredScrollView;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.component.view.UnderlinePageIndicator;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.tagdb.TagDao;
import com.mivilor.main.core.tagdb.TagElementVo;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductSummaryActivity extends MainActivity {

    private boolean isMall;

    ImageView defaultImage = null;
    private LinearLayout promotionContainer;
    private ImageView arrowImage;
    private LinearLayout couponLayout;
    private LinearLayout marketPriceLayout;
    private TextView brandText;
    private TextView priceText2;
    LinearLayout headerView;
    private TextView commentTab;
    private TextView labelPcText;
    private TextView infoView;
    private ProductStoreInfoLayout storeInfoLayout;
    private int sellerType;
    List<View> headerViews = new ArrayList<View>();
    com.mivilor.main.component.pager.CycleAdapter galleryAdapter = new com.mivilor.main.component.pager.CycleAdapter(headerViews);
    private boolean flyAnimationRunning = false;
    int flyImageIndex = 0;
    private View anchorView;
    RectImageView flyImage;
    private Integer currentTabIndex;
    private LinearLayout cardParentLayout;

    LinearLayout contentView;
    ViewGroup decorLayout;

    AnimationSet animationSet;
    int animationDuration = 500;

    private List<ProductDescVO> descList;
    private ProductDescVO descVO;
    private ProductDescVO paramsDesc;
    private ProductDescVO packageVo;
    private PreSellInfoVo presellInfo;
    private CmInfoVo cmInfo;
    String fromSource;
    double basePrice;

    /**
     * Lays out two products per inflated row: even indexes start a new row, and odd indexes fill
     * the second slot of the row before.
     */
    private void fillProductCards(List<PmsFieldProduct> products, LinearLayout card) {
        card.setVisibility(View.VISIBLE);
        int size = products.size();
        ViewGroup linearlayout = null;
        for (int i = 0; i < size; i++) {
            if (i % 2 == 0) {
                linearlayout = (ViewGroup) getLayoutInflater().inflate(
                        DetailResourceIds.LayoutIds.product_detail_card_product,
                        cardParentLayout, false);
                card.addView(linearlayout);
            }
            ViewGroup products2 = (ViewGroup) linearlayout.findViewById(DetailResourceIds.ViewIds.products);
            PmsFieldProduct pmsfieldproduct = products.get(i);
            // The slot is child 0 or child 2 of the products container; child 1 is never filled.
            // Example: i = 3 falls into the second row at child 2.
            ViewGroup product = (ViewGroup) products2.getChildAt(i % 2 * 2);
            // count is the 1-based position, carried by the image tag and the add-to-cart
            // listener.
            int count = i + 1;
            // A null product or missing slot is skipped but still uses up its position, so later
            // products keep their place.
            if (pmsfieldproduct != null && product != null
                    && pmsfieldproduct.getPmsHedwigProduct() != null) {
                PmsHedwigProduct hedwid = pmsfieldproduct.getPmsHedwigProduct();
                ImageView imageView = (ImageView) product.findViewById(DetailResourceIds.ViewIds.product_big_image);
                BitmapUtil.getInstance().displayImage(imageView, hedwid.getPic_url());
                ProductCount pc = new ProductCount();
                pc.product = pmsfieldproduct;
                pc.count = count;
                imageView.setTag(pc);
                setOnclickListener(imageView);
                String sourcetext = "";
                if (!TextUtils.isEmpty(hedwid.getPercent())) {
                    sourcetext += hedwid.getPercent();
                }
                if (!TextUtils.isEmpty(hedwid.getPersonalRecSource())) {
                    sourcetext += hedwid.getPersonalRecSource();
                }
                if (!TextUtils.isEmpty(hedwid.getPersonalRedSourceType())) {
                    sourcetext += hedwid.getPersonalRedSourceType();
                }
                TextView source = (TextView) product
                        .findViewById(DetailResourceIds.ViewIds.product_personal);
                if (!TextUtils.isEmpty(sourcetext)) {
                    source.setVisibility(View.VISIBLE);
                    source.setText(sourcetext);
                } else {
                    source.setVisibility(View.GONE);
                }
                TextView title = (TextView) product.findViewById(DetailResourceIds.ViewIds.product_title);
                title.setText(hedwid.getProductCName());
                TextView commonPrice = (TextView) product.findViewById(DetailResourceIds.ViewIds.product_price);
                // A non-zero non_price is shown in place of the common price.
                if (hedwid.getNon_price().doubleValue() != 0) {
                    commonPrice.setText("￥" + hedwid.getNon_price());
                } else {
                    commonPrice.setText("￥" + hedwid.getCommon_price());
                }
                TextView marketPrice = (TextView) product
                        .findViewById(DetailResourceIds.ViewIds.product_market_price);
                AppUtils.setPriceOrOriginal(marketPrice, hedwid.getMarket_price(),
                        hedwid.getCommon_price());
                // The market price is formatted and then hidden, so it never shows on these cards.
                marketPrice.setVisibility(View.GONE);
                Button cart = (Button) product.findViewById(DetailResourceIds.ViewIds.addcart_btn);
                cart.setVisibility(View.VISIBLE);
                LinearLayout addCartLayout = (LinearLayout) product.findViewById(DetailResourceIds.ViewIds.add_to_cart_layout);
                LinearLayout samLayout = (LinearLayout) product.findViewById(DetailResourceIds.ViewIds.sams_layout);
                TextView samPriceTv = (TextView) product.findViewById(DetailResourceIds.ViewIds.sams_price_tv);
                TextView priceTv = (TextView) product.findViewById(DetailResourceIds.ViewIds.original_price_tv);

                // A Sam member price shows the Sam price row and hides the add-to-cart row. The
                // click listener below is attached in both cases.
                if (hedwid.getSamMemberPrice() != null) {
                    samPriceTv.setText("￥" + hedwid.getSamMemberPrice());
                    if (hedwid.getNon_price().doubleValue() != 0) {
                        priceTv.setText("￥" + hedwid.getNon_price());
                    } else {
                        priceTv.setText("￥" + hedwid.getCommon_price());
                    }
                    samLayout.setVisibility(View.VISIBLE);
                    addCartLayout.setVisibility(View.GONE);
                } else {
                    samLayout.setVisibility(View.GONE);
                    addCartLayout.setVisibility(View.VISIBLE);
                }
                addCartLayout.setOnClickListener(new AddCartClickListener(this, count, hedwid));
            }
        }
    }

    private void openCallCenter(boolean isVisit) {
        ProductDetailTracker.trackCallCenterClick();
        HashMap<String, String> params = new HashMap<String, String>();
        // With no product detail loaded, the call center still opens, but with empty parameters.
        if (productDetail != null) {

            params.put("pmId", String.valueOf(productDetail.getPmId()));
            if (productDetail.getProductId() != null) {
                params.put("productId", String.valueOf(productDetail.getProductId()));
            }
            params.put("mIsMall", String.valueOf(isMall));
            if (productDetail.getMerchantInfoVO() != null && productDetail.getMerchantInfoVO().getMerchantName() != null) {
                params.put("merchantName", String.valueOf(productDetail.getMerchantInfoVO().getMerchantName()));
            }
            params.put("productPrice", String.valueOf(DetailPriceUtil.getDetailPrice(productDetail)));
            params.put("productName", productDetail.getCnName());
            params.put("productUrl", productDetail.getH5DetailUrl());
            if (productDetail.getDefaultPictureURL() != null && productDetail.getDefaultPictureURL().size() > 0) {
                params.put("defaultPictureURL", productDetail.getDefaultPictureURL().get(0));
            }

            // For these products the merchantId sent is the current tab index, not the product's
            // merchant id.
            if (Integer.valueOf(1).equals(productDetail.getIsPrinevo())) {
                params.put("merchantId", String.valueOf(currentTabIndex));
                params.put("mcSiteId", "1");
                params.put("positionId", "11");
                params.put("sellerType", String.valueOf(sellerType));
            } else {
                params.put("merchantId", String.valueOf(productDetail.getMerchantId()));
                params.put("mcSiteId", "3");
                params.put("positionId", "2");
            }

            // Runs after the seller branch on purpose: a visit overrides merchantId, mcSiteId and
            // positionId, but a sellerType set above is kept.
            if (isVisit) {
                params.put("merchantId", "145722");
                params.put("mcSiteId", "1");
                params.put("positionId", "12");
            }

            // The Sam price is passed only for Sam products that are not Sam cards, and only when
            // a member price exists.
            if (productDetail.getIsSam() == 1 && productDetail.getIsSamCard() != 1) {
                if (productDetail.getSamMemberPrice() != null) {
                    params.put("samPrice", String.valueOf(productDetail.getSamMemberPrice().doubleValue()));
                }
            }
        }
        AppContext.launch(this, getUrlIntent("yhd://callcenter", "yhd://productdetail", params));
    }

    private void openProductWeb(int displayType) {
        Intent webIntent = new Intent(this, ProductWebActivity.class);
        // Tab type 2 maps to the spec extra, 1 to the description extra and 4 to the service
        // extra; other types are ignored. A later entry of the same type overwrites the earlier
        // extra and cached field.
        if (descList != null && descList.size() > 0) {
            for (ProductDescVO descVO : descList) {
                if (descVO != null && descVO.getTabType() == 2) {
                    webIntent.putExtra("productSpecVO", descVO);
                    this.paramsDesc = descVO;
                } else if (descVO != null && descVO.getTabType() == 1) {
                    webIntent.putExtra("productDescVO", descVO);
                    this.descVO = descVO;
                } else if (descVO != null && descVO.getTabType() == 4) {
                    webIntent.putExtra("productServiceVO", descVO);
                    this.packageVo = descVO;
                }
            }
        }
        // The product detail is dereferenced here without a null check, so it must be loaded
        // before this is called. Rule type 5 sends presell info, 8 sends the deposit presell data,
        // 9 sends the reserve data; any other value adds none of them.
        if (Integer.valueOf(5).equals(productDetail.getRuleType())) {
            webIntent.putExtra("presellinfovo", presellInfo);
            webIntent.putExtra("isPresellBegin", presellFlag);
        } else if (Integer.valueOf(8).equals(productDetail.getRuleType())) {
            webIntent.putExtra("productDingjinPresellVO", dingjinPresell);
            webIntent.putExtra("isDepositBook", depositBooked);
        } else if (Integer.valueOf(9).equals(productDetail.getRuleType())) {
            webIntent.putExtra("productReserveVO", reserveVO);
        }

        if (productDetail.getIsContractProduct() == 1) {
            webIntent.putExtra("contractPhoneInfo", cmInfo);
        }
        webIntent.putExtra("from", fromSource);
        webIntent.putExtra("productDetailVO", productDetail);
        webIntent.putExtra("displayType", displayType);
        putIntentExtras(webIntent);
        // Only rule type 9 waits for a result, under request code 105, so its outcome must be
        // handled in onActivityResult with that code; the other types are plain starts.
        if (Integer.valueOf(9).equals(productDetail.getRuleType())) {
            startActivityForResult(webIntent, 105);
        } else {
            startActivity(webIntent);
        }
        overridePendingTransition(DetailResourceIds.AnimIds.push_left_in, DetailResourceIds.AnimIds.push_left_out);
    }

    // Prepares the image that flies from the product pictures to the cart icon
    static void startAddCartAnimation(ProductSummaryActivity activity) {
        // Shrinks to 10% on both axes around a pivot 10% in from the image's top-left corner, over
        // the same duration as the translation so both end together.
        Animation scaleAnimation = new ScaleAnimation(1.0F, 0.1F, 1.0F, 0.1F,
                Animation.RELATIVE_TO_SELF, 0.1F, Animation.RELATIVE_TO_SELF, 0.1F);
        scaleAnimation.setDuration(activity.animationDuration);
        scaleAnimation.setFillAfter(false);
        int[] picsLocation = new int[2];
        activity.picsView2.getLocationInWindow(picsLocation);
        activity.flyImage = new RectImageView(activity);
        activity.flyImage.setAlpha(150);
        ViewGroup decorLayout = activity.decorLayout;
        View flyImage = activity.flyImage;
        int left = picsLocation[0];
        int top = picsLocation[1];
        // Each call adds a new image to the decor layout and places it over the product pictures
        // through its left and top margins.
        decorLayout.addView(flyImage);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;
        flyImage.setLayoutParams(layoutParams);
        activity.decorLayout.setVisibility(View.VISIBLE);
        int[] cartLocation = new int[2];
        activity.cartFragment.cartIcon.getLocationInWindow(cartLocation);
        // The target is measured from the cart icon's window position minus its own size, with the
        // scroll offset added to Y. Example: icon at (600, 80), 40x40, scrollY 200 gives deltaX
        // 560 and deltaY 240.
        int deltaX = cartLocation[0] - activity.cartFragment.cartIcon.getWidth();
        int scrollY = activity.scrollView2.getScrollY();
        int deltaY = cartLocation[1] + scrollY - activity.cartFragment.cartIcon.getHeight();
        Animation translateAnimation = new TranslateAnimation(0.0F, deltaX, 0.0F, deltaY);
        translateAnimation.setDuration(activity.animationDuration);
        activity.animationSet = new AnimationSet(false);
        activity.animationSet.setFillAfter(false);
        activity.animationSet.addAnimation(scaleAnimation);
        activity.animationSet.addAnimation(translateAnimation);
        // The image loads only when flyImageIndex is a valid index into the default pictures. This
        // method only builds the animation set and does not start it.
        if (activity.productDetail != null && activity.productDetail.getDefaultPictureURL() != null
                && activity.flyImageIndex < activity.productDetail.getDefaultPictureURL().size()) {
            BitmapUtil.getInstance().displayImageWithListener(activity.flyImage,
                    (String) activity.productDetail.getDefaultPictureURL().get(activity.flyImageIndex),
                    new FlyImageLoadListener(activity));
        }
        translateAnimation.setAnimationListener(new FlyAnimationListener(activity));
    }

    private void showPromotionTags(DetailDisIdcVo promotion) {
        // Clears and hides first, so tags from an earlier call never remain when the new label
        // list is empty or null.
        promotionContainer.setVisibility(View.GONE);
        promotionContainer.removeAllViews();
        if (promotion == null || promotion.getPromotionLabelVoList() == null || promotion.getPromotionLabelVoList().size() <= 0) {
            return;
        }
        int tagSize = promotion.getPromotionLabelVoList().size();
        int buyOffset = 0;
        // A visible arrow takes up one slot of each tag's display limit.
        if (arrowImage.getVisibility() == View.VISIBLE) {
            buyOffset = 1;
        }


        // 添加标签
        for (int i = 0; i < tagSize; i++) {
            PromotionLabelVo promotionLabelVo = (PromotionLabelVo) promotion.getPromotionLabelVoList().get(i);
            // Only labels with a big-promotion type are handled; all others add nothing.
            if (promotionLabelVo.getBigPromoType() != null) {
                // 加载大促标签数据
                List<String> tagCodeList = new ArrayList<String>();
                tagCodeList.add(promotionLabelVo.getTagCode());

                boolean isRule = com.mivilor.main.core.datastorage.location.AppSettings.CoreSettings.isAppTagConfigRule();
                List<TagElementVo> tagElementVoList = TagDao.getInstance().getTagsByPosition(4, tagCodeList);
                // Configured tags are drawn only when the app tag rule is on and the lookup at
                // position 4 returns entries.
                if (isRule && tagElementVoList != null && tagElementVoList.size() != 0) {
                    for (TagElementVo tagElementVo : tagElementVoList) {
                        // Types 3 and 4 are drawn as images: the tag's own content is used first,
                        // then the label's image URL.
                        if (Integer.valueOf(3).equals(tagElementVo.getType()) || Integer.valueOf(4).equals(tagElementVo.getType())) {
                            ImageView imageView = new ImageView(this);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, com.mivilor.main.core.util.DensityUtil.dip2px(this, 17));
                            layoutParams.setMargins(0, 0, com.mivilor.main.core.util.DensityUtil.dip2px(this, 8), 0);
                            imageView.setLayoutParams(layoutParams);
                            imageView.setAdjustViewBounds(true);
                            if (!TextUtils.isEmpty(tagElementVo.getContent())) {
                                com.mivilor.main.core.util.BitmapUtil.getInstance().displayImageWithCacheAndResize(imageView, tagElementVo.getContent(), true, true);
                            } else if (!TextUtils.isEmpty(promotionLabelVo.getImageURL())) {
                                com.mivilor.main.core.util.BitmapUtil.getInstance().displayImageWithCacheAndResize(imageView, promotionLabelVo.getImageURL(), true, true);
                            }
                            // Adds only while shown children plus the arrow slot stay below the
                            // tag's limit. Example: limit 3 with the arrow visible allows at most
                            // 2 tags.
                            if (promotionContainer.getChildCount() + buyOffset < tagElementVo.getNum()) {
                                promotionContainer.addView(imageView);
                            }
                        } else {
                            TextView tagTv = new TextView(this);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(0, 0, com.mivilor.main.core.util.DensityUtil.dip2px(this, 8), 0);
                            tagTv.setTextSize(10);
                            tagTv.setTextColor(Color.parseColor("#ffffff"));
                            tagTv.setLayoutParams(layoutParams);
                            tagTv.setPadding(com.mivilor.main.core.util.DensityUtil.dip2px(this, 5), com.mivilor.main.core.util.DensityUtil.dip2px(this, 2), com.mivilor.main.core.util.DensityUtil.dip2px(this, 5), com.mivilor.main.core.util.DensityUtil.dip2px(this, 2));
                            tagTv.setBackgroundResource(DetailResourceIds.DrawableIds.product_detail_promotion_tag_bg);
                            // The background is recolored through a GradientDrawable cast, so the
                            // tag background resource must be a GradientDrawable. Color.parseColor
                            // throws on a malformed color string.
                            if (!TextUtils.isEmpty(tagElementVo.getBgColor())) {
                                GradientDrawable myGrad = (GradientDrawable) tagTv.getBackground();
                                myGrad.setColor(Color.parseColor(tagElementVo.getBgColor()));
                            }
                            tagTv.setText(tagElementVo.getContent());
                            if (promotionContainer.getChildCount() + buyOffset < tagElementVo.getNum()) {
                                promotionContainer.addView(tagTv);
                            }
                        }

                    }
                }

                // 年货节
                if ("20160207".equals(promotionLabelVo.getTagCode())) {
                    TextView tagTv = new TextView(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, com.mivilor.main.core.util.DensityUtil.dip2px(this, 8), 0);
                    tagTv.setLayoutParams(layoutParams);
                    tagTv.setPadding(com.mivilor.main.core.util.DensityUtil.dip2px(this, 5), com.mivilor.main.core.util.DensityUtil.dip2px(this, 2), com.mivilor.main.core.util.DensityUtil.dip2px(this, 5), com.mivilor.main.core.util.DensityUtil.dip2px(this, 2));
                    tagTv.setBackgroundResource(DetailResourceIds.DrawableIds.product_detail_tag_nianhuo);
                    tagTv.setTextSize(10);
                    tagTv.setTextColor(Color.parseColor("#ffffff"));
                    tagTv.setText("  年货");
                    promotionContainer.addView(tagTv);

                    arrowImage.setVisibility(View.GONE);
                    labelPcText.setVisibility(View.GONE);
                    brandText.setVisibility(View.GONE);
                    promotionContainer.setVisibility(View.VISIBLE);
                }
            }
        }
        // The container is shown only when at least one tag was actually added.
        if (promotionContainer.getChildCount() > 0) {
            promotionContainer.setVisibility(View.VISIBLE);
        }
    }

    private void showSamPrice(ProductDetailVO product) {
        // Applies only to Sam products that are not Sam cards; other products keep their current
        // price views.
        if (product.getIsSam() == 1 && product.getIsSamCard() != 1) {
            TextView tvSamPrice,
                    tvOriginalPrice;
            LinearLayout moneyLayout;
            // A landing page, or a logged-in Sam member, uses the market-price row's views;
            // everyone else uses the coupon row's views.
            if (product.getLandingPageVo() != null || (com.mivilor.main.core.datastorage.location.AppSettings.UserSession.isLoggedIn() && 1 == product.getIsSamMember())) {
                marketPriceLayout.setVisibility(View.VISIBLE);
                couponLayout.setVisibility(View.GONE);

                tvSamPrice = (TextView) contentView.findViewById(DetailResourceIds.ViewIds.sams_price_tv);
                tvOriginalPrice = (TextView) contentView.findViewById(DetailResourceIds.ViewIds.original_price_tv);
                moneyLayout = (LinearLayout) contentView.findViewById(DetailResourceIds.ViewIds.sams_original_layout);
            } else {
                couponLayout.setVisibility(View.VISIBLE);
                marketPriceLayout.setVisibility(View.GONE);
                tvSamPrice = (TextView) contentView.findViewById(DetailResourceIds.ViewIds.no_sams_price_tv);
                tvOriginalPrice = (TextView) contentView.findViewById(DetailResourceIds.ViewIds.no_original_price_tv);
                moneyLayout = (LinearLayout) contentView.findViewById(DetailResourceIds.ViewIds.no_sams_original_layout);
            }

            double samPrice;
            // The landing-page activity price takes precedence. Without it the Sam member price is
            // unboxed, so it must be non-null.
            if (product.getLandingPageVo() != null && product.getLandingPageVo().getActivityPrice() != null) {
                samPrice = product.getLandingPageVo().getActivityPrice().doubleValue();
            } else {
                samPrice = product.getSamMemberPrice().doubleValue();
            }
            pendingUrl = String.valueOf(samPrice);
            tvSamPrice.setText(AppUtils.formatPriceWithSymbol(Double.valueOf(samPrice)));
            if (product.getCurrentPriceWithoutBadge() != null) {
                tvOriginalPrice.setText(AppUtils.formatPriceWithSymbol(product.getCurrentPriceWithoutBadge()));
                moneyLayout.setVisibility(View.VISIBLE);
            } else {
                moneyLayout.setVisibility(View.GONE);
            }
            // Members get the Sam price as the base price. Non-members get the price without
            // badge, which is auto-unboxed and so must be non-null here.
            if (1 == product.getIsSamMember()) {
                basePrice = samPrice;
            } else {
                basePrice = product.getCurrentPriceWithoutBadge();
            }
            priceText2.setVisibility(View.GONE);
        }
    }

    private void showNotFoundDialog(String actionName) {
        DialogHelper.showConfirmDialogWithCancel(this, "很抱歉，数据没找到", "可能" + actionName + "的人都去火星旅行了，过会儿再来看他们吧", "确定", "", new DismissPositiveListener(this), null, new DismissCancelListener(this));
    }

    private void hideTipView() {
        // The contains check makes repeated calls harmless. The adapter is notified so the gallery
        // drops the removed page.
        if (headerViews.contains(headerView)) {
            commentTab.setVisibility(View.GONE);
            headerViews.remove(headerView);
            galleryAdapter.notifyDataSetChanged();
        }
    }

    PageredScrollView scrollView2;
    UnderlinePageIndicator pageIndicator;
    ImageView arrowLeftImage;
    ImageView arrowRightImage;
    final void showFloatButtons() {
        // Only the left arrow is checked, on the rule that both arrows are set together.
        if (arrowLeftImage != null) {
            arrowLeftImage.setVisibility(View.VISIBLE);
            arrowRightImage.setVisibility(View.VISIBLE);
        }

    }

    final void hideHintImage() {
        if (defaultImage != null) {
            defaultImage.setVisibility(View.GONE);
        }

    }

    ProductDetailCartFragment cartFragment;
    ProductDetailPicsView picsView2;
    private ProductDingjinPresellVO dingjinPresell;
    private Boolean presellFlag = null;
    private Boolean depositBooked;
    ProductReserveVO reserveVO;
    private String pendingUrl;

    /**
     * Image tag carrying a card product and its 1-based position in the list.
     */
    public static final class ProductCount {
        public int count;
        public PmsFieldProduct product;
    }
    ProductDetailVO productDetail = null;
    Runnable refreshTask = new DelayedLoadRunnable(this);
}
