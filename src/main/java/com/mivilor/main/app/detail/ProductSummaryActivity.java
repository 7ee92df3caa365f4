package com.mivilor.main.app.detail;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.mivilor.main.app.detail.adapter.BiddingProductAdapter;
import com.mivilor.main.app.detail.adapter.BiddingProductGridView;
import com.mivilor.main.app.detail.util.BrowseHistoryDao;
import com.mivilor.main.app.detail.util.DetailTagHelper;
import com.mivilor.main.app.detail.view.PresellTimeView;
import com.mivilor.main.app.detail.view.ProductDepositBookView;
import com.mivilor.main.app.detail.view.ProductDetailPicsView;
import com.mivilor.main.app.detail.view.ProductDetailPromotionLayout;
import com.mivilor.main.app.detail.view.ProductDetailRecommendView;
import com.mivilor.main.app.detail.view.ProductSeriesLayout;
import com.mivilor.main.app.detail.view.ProductStoreInfoLayout;
import com.mivilor.main.app.detail.view.ProductTimeView;
import com.mivilor.main.app.detail.view.ProductZooPriceView;
import com.mivilor.main.app.detail.vo.CmInfoVo;
import com.mivilor.main.app.detail.vo.CommentPage;
import com.mivilor.main.app.detail.vo.CommentVO;
import com.mivilor.main.app.detail.vo.DetailBiddingProductVO;
import com.mivilor.main.app.detail.vo.DetailDisIdcVo;
import com.mivilor.main.app.detail.vo.EtwInfoVo;
import com.mivilor.main.app.detail.vo.ExtendedWarrantyVo;
import com.mivilor.main.app.detail.vo.MerchantCouponVo;
import com.mivilor.main.app.detail.vo.MerchantInfoVO;
import com.mivilor.main.app.detail.vo.MyyhdFavoriteStateInfoVo;
import com.mivilor.main.app.detail.vo.PmsCouponVo;
import com.mivilor.main.app.detail.vo.PmsFieldProduct;
import com.mivilor.main.app.detail.vo.PmsHedwigProduct;
import com.mivilor.main.app.detail.vo.PmsUserTag;
import com.mivilor.main.app.detail.vo.PreSellDetailVo;
import com.mivilor.main.app.detail.vo.PreSellInfoVo;
import com.mivilor.main.app.detail.vo.ProductDescVO;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.ProductDingjinPresellVO;
import com.mivilor.main.app.detail.vo.ProductReserveVO;
import com.mivilor.main.app.detail.vo.SearchProductVO;
import com.mivilor.main.app.detail.vo.SuitProductVO;
import com.mivilor.main.app.detail.vo.TagVo;
import com.mivilor.main.app.detail.vo.ZyzGetSecretURLVo;
import com.mivilor.main.app.detail.vo.suitProductItemVO;
import com.mivilor.main.component.pager.CycleAdapter;
import com.mivilor.main.component.view.CirclePageIndicator;
import com.mivilor.main.component.view.PageredScrollView;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.component.view.UnderlinePageIndicator;
import com.mivilor.main.component.view.VerticalViewPager;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.db.ProviderUris;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.util.ImageLoaderUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductSummaryActivity extends MainActivity {
    private ProductDetailPicsView picsView;
    private CirclePageIndicator picIndicator;
    private ImageView iconImage;
    private Button buyButton;
    private Button cartButton;
    private LinearLayout reserveLayout;
    ProductReserveVO reserveVO;
    private LinearLayout infoLayout;
    private LinearLayout tagLayout;
    private TextView tagText;
    private TextView subTagText;
    private TagVo tagVo;
    private ImageView tagImage;
    private TextView nameText;
    private TextView subtitleText;
    private TextView priceText2;
    private TextView marketPriceText;
    private ImageView discountImage;
    double basePrice;
    private Button addCartButton;
    Dialog loadingDialog;
    private View dividerView;
    private LinearLayout priceLayout;
    private LinearLayout promotionInfoLayout;
    private LinearLayout presellLayout;
    private TextView countdownText;
    private CheckBox agreeCheckBox;
    private TextView agreeText;
    private LinearLayout serviceLayout;
    private LinearLayout deliveryLayout;
    private TextView deliveryText;
    private LinearLayout tagContainer;
    private ProductDetailTagLayout tagListLayout;
    private LinearLayout zooPriceLayout;
    private TextView zooPriceText;
    private ProductZooPriceView zooPriceView;
    private LinearLayout recommendView;
    private ProductDetailPromotionLayout detailRecommendView;
    private LinearLayout couponLayout;
    private LinearLayout merchantCouponLayout;
    private TextView couponText;
    private TextView merchantCouponText;
    private TextView couponMoreText;
    private LinearLayout seriesContainer;
    private ProductSeriesLayout seriesLayout;
    private LinearLayout storeLayout;
    private LinearLayout freightLayout;
    private LinearLayout stockLayout;
    private TextView stockText;
    private TextView presellPriceText;
    private TextView presellDateText;
    private TextView presellDescText;
    private ImageView presellImage;
    private LinearLayout depositLayout;
    private Button depositButton;
    private TextView depositText;
    private TextView depositTimeText;
    private LinearLayout depositInfoLayout;
    private TextView depositInfoText;
    private ProductDepositBookView depositBookView;
    private ProductDingjinPresellVO dingjinPresellVO;
    private Boolean isDingjinPresell;
    private PresellTimeView presellTimeView;
    private LinearLayout presellTimeLayout;
    private TextView presellTimeText;
    private TextView presellTipText;
    private LinearLayout presellTipLayout;
    private PreSellInfoVo presellInfo;
    private LinearLayout arrivalLayout;
    private TextView arrivalText;
    private TextView arrivalTimeText;
    private LinearLayout giftLayout;
    private TextView giftText;
    private RelativeLayout descRelativeLayout;
    private RelativeLayout commentRelativeLayout;
    private LinearLayout cardParentLayout;
    private LinearLayout afterSaleLayout;
    private LinearLayout specLayout;
    private LinearLayout packingLayout;
    private ProductDescVO introDesc;
    private ProductDescVO specDesc;
    private ProductDescVO afterSaleDesc;
    private List<ProductDescVO> descList;
    private Integer totalPage;
    private String brandName;
    private String categoryName;
    private String merchantName;
    long startTime;
    long endTime;
    long countyId;
    private TextView stockStatusText;
    private LinearLayout commentLayout;
    private TextView commentCountText;
    private ViewFlipper commentFlipper;
    private ProductStoreInfoLayout storeInfoLayout;
    private View storeDivider;
    private ImageView storeLogo;
    private LinearLayout storeScoreLayout;
    private TextView storeScoreText;
    private LinearLayout bottomLayout;
    private TextView bottomText;
    private LinearLayout recommendLayout;
    private ProductDetailRecommendView productRecommendView;
    private TextView infoView;
    private TextView detailTab;
    private TextView commentTab;
    WebView descWebView;
    LinearLayout webLayout;
    private ScrollView scrollView;
    private ScrollView detailScroll;
    private LinearLayout detailLayout;
    private LinearLayout paramLayout;
    LinearLayout bottomBar;
    private BrowseHistoryDao actionHelper;
    private int sellerType;
    private MyyhdFavoriteStateInfoVo favoriteState;
    private MerchantInfoVO merchantInfo;
    private DetailTagHelper tagHelper;
    String fromSource;
    private String normativeProductId;
    private String moreMerchantsNum;
    private ZyzGetSecretURLVo secretUrlVo;
    String currentUrl;
    private String pendingUrl;
    private PresellCountdownTimer countDownTimer;
    private BiddingProductGridView biddingGridView;
    private BiddingProductAdapter biddingAdapter;
    private EtwInfoVo etwInfo;
    private CmInfoVo cmInfo;
    ViewGroup flyParent;
    RectImageView flyImage;
    private String promotionId;
    private String promotionLevelId;
    private String promotionPrice;
    private String currentCity;
    private int promotionNum;
    private boolean isFavorite;
    long lastClickTime;
    AnimationSet animationSet;
    ProductTimeView timeView;
    private LinearLayout rootLayout;
    PageredScrollView scrollView2;
    VerticalViewPager verticalPager;
    LinearLayout contentView;
    private RelativeLayout pagerLayout;
    private ViewPager viewPager;
    UnderlinePageIndicator pageIndicator;
    Button backTopButton;
    ImageView shareImage;
    ImageView favoriteImage;
    ImageView cartImage;
    ProductDetailCartFragment cartFragment;
    ProductDetailPicsView detailPicsView;
    ImageView defaultImage = null;
    private boolean isPresellActive = false;
    private Boolean presellFlag = null;
    private Long areaId = null;
    private List<PmsCouponVo> couponList = new ArrayList<>();
    private List<MerchantCouponVo> merchantCouponList = new ArrayList<MerchantCouponVo>();
    private List<CommentVO> commentList = new ArrayList<CommentVO>();
    List<View> pagerViews = new ArrayList<>();
    CycleAdapter galleryAdapter = new CycleAdapter(pagerViews);
    private int currentTab = 0;
    private List<SearchProductVO> brandList = new ArrayList<>();
    private List<PmsFieldProduct> fieldProductList = new ArrayList<>();
    private int currentPage = 1;
    boolean isLoading = false;
    private boolean hasMore = false;
    boolean isRefreshing = false;
    private List<PmsUserTag> userTagList = new ArrayList<PmsUserTag>();
    private List<PmsHedwigProduct> hedwigProductList = new ArrayList<>();
    Boolean isHedwigLoaded = false;
    List<String> keywordList = new ArrayList<>();
    List<String> labelList = new ArrayList<>();
    private String cartCount = "0";
    private int selectedIndex = -1;
    List<DetailBiddingProductVO> biddingList = new ArrayList<DetailBiddingProductVO>();
    Boolean isBiddingLoaded = false;
    List<String> imageUrls = new ArrayList<>();
    List<String> bigImageUrls = new ArrayList<>();
    private List<ExtendedWarrantyVo> extendedWarrantyList = new ArrayList<>();
    private boolean hasCartLoaded = false;
    private boolean provinceChanged = false;
    private boolean iphoneRegister = false;
    boolean isCollapsed = false;
    int flyImageIndex = 0;
    private boolean isMiaosha = false;
    private boolean isSeckill = false;
    ProductDetailVO product = null;
    private long productId = -1L;
    private boolean isFromDailyDeal = false;
    private boolean isMall = false;
    int addressChangeState = 0;
    int refreshState = 0;
    private boolean isFromCommunity = false;
    boolean isFromOutside = false;
    private long merchantId = 0L;
    private boolean canProfitShare = false;
    private boolean cartEnabled = false;
    private boolean isPresellPrice = false;
    boolean needRefresh = false;
    String searchText = "";
    private Map<String, String> copyParams = new HashMap<String, String>();
    boolean isSwitching = false;
    Runnable refreshTask = new DelayedLoadRunnable(this);
    Runnable depositRunnable = new ShowProgressRunnable(this);
    int animationDuration = 500;
    private boolean isDestroyed = false;

    public static final class ProductCount {
        public PmsFieldProduct product;
        public int count;
    }

    /**
     * Returns the purchase limit for the product's promote type, or -1 when no positive limit
     * applies, so callers test for -1 rather than 0.
     */
    private static int getPurchaseLimit(ProductDetailVO product) {
        int limit = 0;
        switch (product.getPromoteType()) {
            case 2:
            case 3:
            case 5:
                limit = product.getProductLimitNum();
                break;
            case 4:
                limit = product.getUserPriceLimitNumber();
                break;
            // Uses the smaller of the two limits. If only one is positive, the minimum is 0 or
            // less, so the larger one is used instead. Example: product limit 3 and user limit 0
            // give min 0, then max 3. Limits 5 and 2 give 2.
            case 6:
                // If neither limit is positive, limit stays 0 and the method returns -1.
                if (product.getUserPriceLimitNumber() > 0 || product.getProductLimitNum() > 0) {
                    limit = Math.min(product.getProductLimitNum(), product.getUserPriceLimitNumber());
                    if (limit <= 0) {
                        limit = Math.max(product.getProductLimitNum(), product.getUserPriceLimitNumber());
                    }
                }
                break;
            default:
                break;
        }
        // Other promote types leave limit at 0 and also end here as -1.
        if (limit <= 0) {
            return -1;
        }
        return limit;
    }

    /**
     * Returns the milliseconds left until the first presell entry that has not yet ended. Returns
     * 0 when the list is null or empty, or when every entry's end time has passed. Entries after
     * the first live one are never looked at.
     */
    private long showPresellCountdown(List<PreSellDetailVo> list) {
        if (list != null && list.size() > 0) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
                PreSellDetailVo pre = list.get(index);
                // Entries are checked in list order, so an earlier entry that is still running
                // wins over a later one, even if the later one ends sooner.
                if (pre.getEndTimeLong() > System.currentTimeMillis()) {
                    long countdown = pre.getEndTimeLong() - System.currentTimeMillis();
                    // Without a presell price the countdown is still returned, but the current
                    // price, basePrice and the price label are left as they were.
                    if (pre.getPresellPrice() != null) {
                        isPresellActive = true;
                        // The product, basePrice and the shown price must all change together, so
                        // later price displays agree with the presell price.
                        product.setCurrentPrice(pre.getPresellPrice());
                        basePrice = pre.getPresellPrice().doubleValue();
                        priceText2.setText(AppUtils.formatPriceWithSymbol(Double.valueOf(basePrice)));
                        countdownText.setVisibility(View.VISIBLE);
                        DetailTagHelper.bindTag("#20005", countdownText);
                    }
                    return countdown;
                }
            }
        }
        return 0;
    }

    /**
     * Looks up a region name by level and id in the address provider. Returns null when there is
     * no row or when the query throws.
     */
    private static String queryRegionName(Context context, int level, long regionId) {
        String name = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(ProviderUris.AddressData.CONTENT_URI, null,
                    "level = ? and sid = ?",
                    new String[]{String.valueOf(level), String.valueOf(regionId)}, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex gives -1 if there is no "name" column. getString then throws, and
                // the catch turns that into null.
                name = cursor.getString(cursor.getColumnIndex("name"));
            }
            return name;
        } catch (Exception e) {
            return null;
        } finally {
            // Runs after either return, so the cursor is closed on the found, not-found and
            // failing paths.
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Builds an HTML fragment in a fixed order: return content, the shipping text between double
     * line breaks, then the two optional bold-titled sections.
     */
    private String buildServiceDescription(String shippingInfo) {
        StringBuilder recommendUrl = new StringBuilder("");
        if (product.getReturnContent() != null) {
            recommendUrl.append(product.getReturnContent());
        }
        // StringBuilder.append writes a null shippingInfo as the text "null".
        recommendUrl.append("<br><br>").append(shippingInfo).append("<br><br>");
        if (!TextUtils.isEmpty(product.getServiceCommitment())) {
            recommendUrl.append("<B>服务承诺</B><br>").append(product.getServiceCommitment()).append("<br><br>");
        }
        if (!TextUtils.isEmpty(product.getReminder())) {
            recommendUrl.append("<B>温馨提示</B><br>").append(product.getReminder());
        }
        return recommendUrl.toString();
    }

    /**
     * Records the tab and recolours the three labels so that only the selected one uses the main
     * text colour.
     */
    private void setTabSelected(int selectedTab) {
        currentTab = selectedTab;
        switch (selectedTab) {
            case 0:
                infoView.setTextColor(getResources().getColor(R.color.main_text_color));
                detailTab.setTextColor(getResources().getColor(R.color.sub_text_color));
                commentTab.setTextColor(getResources().getColor(R.color.sub_text_color));
                // Tab 0 resets detailScroll. Tabs 1 and 2 reset scrollView instead. Any other
                // value only updates currentTab.
                detailScroll.scrollTo(0, 0);
                break;
            case 1:
                infoView.setTextColor(getResources().getColor(R.color.sub_text_color));
                detailTab.setTextColor(getResources().getColor(R.color.main_text_color));
                commentTab.setTextColor(getResources().getColor(R.color.sub_text_color));
                scrollView.scrollTo(0, 0);
                break;
            case 2:
                infoView.setTextColor(getResources().getColor(R.color.sub_text_color));
                detailTab.setTextColor(getResources().getColor(R.color.sub_text_color));
                commentTab.setTextColor(getResources().getColor(R.color.main_text_color));
                scrollView.scrollTo(0, 0);
                break;
        }
    }

    /**
     * Renders one thumbnail row per suit into parent. suits must be non-null. An empty list still
     * shows the section, with a count of 0 and no rows.
     */
    private void showCombineSuits(final LinearLayout parent, List<SuitProductVO> suits) {
        final int count = suits.size();
        contentView.findViewById(R.id.product_detail_combine_layout).setVisibility(View.VISIBLE);
        TextView tv = (TextView) contentView.findViewById(R.id.product_detail_combine_name);
        // The header shows the number of suits, for example 3 suits give a count of 3 in the
        // brackets.
        tv.setText("优惠组合（" + count + "）");
        // Clears earlier rows so that calling this again does not duplicate suits.
        parent.removeAllViews();
        View linear = (View) contentView.findViewById(R.id.product_detail_combine_name)
                .getParent();
        // The row holding the header opens the whole suit list. Each suit row below gets its own
        // index-based listener.
        linear.setOnClickListener(new SuitProductsClickListener(this, suits));
        // i is the 0-based suit index. It is used for the 1-based label and as the click index, so
        // it must advance once per suit.
        int i = 0;
        for (SuitProductVO su : suits) {
            View suitView = getLayoutInflater().inflate(
                    R.layout.product_detail_combine_thumbnail_item, parent,
                    false);
            TextView nameText = (TextView) suitView.findViewById(R.id.combine_meal_name);
            TextView priceText = (TextView) suitView.findViewById(R.id.combine_meal_save_price);
            final LinearLayout sizeLayout = (LinearLayout) suitView.findViewById(R.id.combine_meal_product);
            nameText.setText("[套餐" + (i + 1) + "]");
            // A saving is shown only when the non-member price is above the combine price.
            // Example: 120 - 99 shows 21. Equal or lower prices hide the saving text and clear the
            // amount.
            if (su.getNonMemberPrice() - su.getCombinePrice() > 0) {
                suitView.findViewById(R.id.combine_meal_save_text).setVisibility(View.VISIBLE);
                priceText.setText(AppUtils.formatPriceWithSymbol(su
                        .getNonMemberPrice() - su.getCombinePrice()));
            } else {
                suitView.findViewById(R.id.combine_meal_save_text).setVisibility(View.GONE);
                priceText.setText("");
            }

            List<suitProductItemVO> items = su.getItems();
            for (int k = 0; k < items.size(); k++) {
                final ImageView iv = new ImageView(this);
                android.widget.LinearLayout.LayoutParams params =
                        new android.widget.LinearLayout.LayoutParams(
                                DensityUtil.dp2px(this, 75),
                                DensityUtil.dp2px(this, 75));
                iv.setLayoutParams(params);
                ImageLoaderUtil.getInstance().displayImage(iv, items.get(k).getPictureURL80_80());
                sizeLayout.addView(iv);
                // A plus icon goes between items of the same suit. The last item gets a divider
                // instead, unless this is the last suit, so nothing trails the final row.
                if (k != items.size() - 1) {
                    TextView plusView = new TextView(this);
                    android.widget.LinearLayout.LayoutParams plusParams =
                            new android.widget.LinearLayout.LayoutParams(
                                    DensityUtil.dp2px(this, 15),
                                    DensityUtil.dp2px(this, 15));
                    plusParams.gravity = Gravity.CENTER;
                    plusParams.setMargins(DensityUtil.dp2px(this, 6), 0, DensityUtil.dp2px(this, 6), 0);
                    plusView.setText("");
                    plusView.setBackgroundResource(R.drawable.product_add_icon);
                    plusView.setTextSize(18);
                    plusView.setGravity(Gravity.CENTER);
                    plusView.setTextColor(Color.parseColor("#bdbdbd"));
                    sizeLayout.addView(plusView, plusParams);
                } else if (i != count - 1) {
                    // vertical divider between suits
                    TextView dividerView = new TextView(this);
                    LinearLayout.LayoutParams dividerParams =
                            new LinearLayout.LayoutParams(1, DensityUtil.dp2px(this, 32), 17.0F);
                    dividerParams.setMargins(DensityUtil.dp2px(this, 15), 0, DensityUtil.dp2px(this, 15), 0);
                    dividerView.setLayoutParams(dividerParams);
                    dividerView.setBackgroundColor(Color.parseColor("#dfdfdf"));
                    sizeLayout.addView(dividerView);
                }
            }
            suitView.setOnClickListener(new SuitProductIndexClickListener(this, i, suits));
            parent.addView(suitView);
            i++;
        }
    }

    /**
     * Takes at most the first 5 comments of the page and appends them to commentList. It then
     * inflates an item for every entry in commentList, including entries added by earlier calls.
     */
    private void showComments(CommentPage page) {
        // A null page or null details counts as no comments and hides the flipper.
        int count = page != null && page.getDetails() != null ? page.getDetails().size() : 0;
        if (count > 0) {
            List<CommentVO> details = page.getDetails();
            int visibleCount = details.size() > 5 ? 5 : details.size();
            for (int idx = 0; idx < visibleCount; idx++) {
                commentList.add(details.get(idx));
            }
            int commentCount = commentList.size();
            for (int ci = 0; ci < commentCount; ci++) {
                CommentVO cv = commentList.get(ci);
                LinearLayout commentItem = (LinearLayout) getLayoutInflater().inflate(R.layout.product_detail_comment_item, null);
                // Comments with empty content are not added to the flipper, so the flipper can
                // hold fewer views than commentList.
                if (TextUtils.isEmpty(cv.getContent())) {
                    commentItem.findViewById(R.id.rating_linear).setVisibility(View.GONE);
                    commentItem.findViewById(R.id.comment_content_tv).setVisibility(View.GONE);
                } else {
                    commentItem.findViewById(R.id.rating_linear).setVisibility(View.VISIBLE);
                    commentItem.findViewById(R.id.comment_content_tv).setVisibility(View.VISIBLE);
                    RatingBar rb = (RatingBar) commentItem.findViewById(R.id.comment_rating);
                    rb.setRating(cv.getRate());
                    ImageView thumbView = (ImageView) commentItem.findViewById(R.id.comment_pic_tag_img);
                    if (!TextUtils.isEmpty(cv.getShinePic())) {
                        thumbView.setVisibility(View.VISIBLE);
                    } else {
                        thumbView.setVisibility(View.GONE);
                    }
                    ((TextView) commentItem.findViewById(R.id.comment_content_tv)).setText(cv.getContent());
                    commentFlipper.addView(commentItem);
                }
            }
            // With a single comment there is nothing to cycle, so auto-start and flipping are
            // turned off.
            if (commentCount == 1) {
                commentFlipper.setAutoStart(false);
                commentFlipper.clearAnimation();
                commentFlipper.stopFlipping();
            }
            commentFlipper.setVisibility(View.VISIBLE);
        } else {
            // 8 is View.GONE.
            commentFlipper.setVisibility(8);
        }
    }

    /**
     * Scans the tag list once. Type 8 feeds the recommend view, and type 15 is kept in tagVo. A
     * null vo or a null list changes nothing.
     */
    private void showTagInfo(DetailDisIdcVo vo) {
        if (vo != null && vo.getTagVoList() != null) {
            List<TagVo> tags = vo.getTagVoList();
            int size = tags.size();
            for (int k = 0; k < size; k++) {
                TagVo t = tags.get(k);
                // Integer.valueOf(8).equals keeps a null type from throwing during unboxing. A
                // null type simply matches neither branch.
                if (Integer.valueOf(8).equals(t.getType())) {
                    String name = t.getName();
                    String url = t.getGoURL();
                    detailRecommendView.setOldToNew(name, url);
                    // Visibility follows the recommend view's own count after the new entry, so
                    // the section is hidden while nothing in it is visible.
                    if (detailRecommendView.getVisibleCount() > 0) {
                        recommendView.setVisibility(View.VISIBLE);
                    } else {
                        recommendView.setVisibility(View.GONE);
                    }
                } else if (Integer.valueOf(15).equals(t.getType())) {
                    // If several type 15 tags are present, the last one in the list is kept.
                    tagVo = t;
                }
            }
        }
    }
}
