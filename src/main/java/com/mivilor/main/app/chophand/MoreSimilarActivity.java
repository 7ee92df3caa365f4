/*
 * Shows one product in a header card and a grid of similar products below it. The product comes
 * from the serialized "productVo" extra, or, when that is absent, is rebuilt from the screen's URL
 * parameters. If the product has its own same-product list, that list fills the grid. Otherwise
 * loadSimilarProducts asks the similar-product service for a page of 20. The reply arrives in
 * handleMessage, which appends to productList, updates lastId and noMoreData, and refreshes
 * SimilarAdapter. productList is the shared state between that callback and the adapter's rows.
 */
package com.mivilor.main.app.chophand;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.app.detail.vo.PmsFieldProduct;
import com.mivilor.main.app.detail.vo.PmsHedwigProduct;
import com.mivilor.main.app.home.vo.SimilarProductResult;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.util.BitmapLoadingListener;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 更多相似宝贝界面
 */
public class MoreSimilarActivity extends MainActivity {
    /**
     * Tag given to the similar-product request's callback. handleMessage only reacts to messages
     * carrying this value.
     */
    private final int requestCode = 1;
    private RelativeLayout moreSimilarHeadLayout;
    private ImageView backImageView;
    private LinearLayout loadMoreLayout;
    private SimilarAdapter adapter;
    /**
     * Package-private, so same-package classes such as ChopHandScrollListener, which is given this
     * activity, can reach it.
     */
    ScrollView scrollView;
    LinearLayout gridScrollLayout;
    private GridView gridView;
    MobileProductVO productVo;
    /**
     * Backs SimilarAdapter. In this file it is only appended to, either from the product's own
     * list or from service pages.
     */
    private List<PmsFieldProduct> productList = new ArrayList<PmsFieldProduct>();
    private Map<String, String> urlParams = new HashMap<String, String>();
    private View commonTitleView;
    /**
     * Set to true when a reply is short, empty or has no data object. Nothing in this file sets it
     * back to false.
     */
    boolean noMoreData = false;
    /**
     * Product id of the last loaded entry that carries a PmsHedwigProduct. It stays null until a
     * page has arrived.
     */
    Long lastId=null;

    @Override
    public void handleMessage(Message msg) {
        // The unchecked cast relies on loadSimilarProducts having asked for the type
        // ResultVO<SimilarProductResult>. A reply that fails isOKHasData leaves the list and both
        // flags unchanged.
        if (msg.what == requestCode) {
            ResultVO<SimilarProductResult> resultVO = (ResultVO<SimilarProductResult>) msg.obj;
            if (resultVO.isOKHasData()) {
                SimilarProductResult result = resultVO.getData();
                if (result != null) {
                    List<PmsFieldProduct> resultList = result.getPmsFieldProductList();
                    if (resultList != null && resultList.size() > 0) {
                        // 20 equals the productNum sent in loadSimilarProducts, so a short page is
                        // the last one. For example, a reply of 13 items is added and also marks
                        // noMoreData.
                        if (resultList.size() < 20) {
                            noMoreData = true;
                        }
                        productList.addAll(resultList);
                        // Taken after addAll, from the last item of the whole list that carries a
                        // PmsHedwigProduct.
                        for (int i = productList.size() - 1; i >= 0; i--) {
                            PmsHedwigProduct lastProduct = productList.get(i).getPmsHedwigProduct();
                            if (lastProduct != null) {
                                lastId = lastProduct.getProductId();
                                break;
                            }
                        }
                        // The grid redraws only after productList and lastId are both updated.
                        adapter.notifyDataSetChanged();
                    } else {
                        noMoreData = true;
                    }
                } else {
                    noMoreData = true;
                }
            }
        }
    }

    /**
     * Only the back image in the title bar is handled here, and it closes the screen.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.IdRes.home_chop_hands_back_iv) {
            finish();
        }
    }

    /**
     * Returns null for an absent or non-numeric value instead of throwing. For example, "42" gives
     * 42 and "12a" gives null.
     */
    private static Long parseLongOrNull(String s) {
        try {
            return s != null ? Long.valueOf(s) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Same rule for decimals: "9.9" gives 9.9, while null or "abc" gives null.
     */
    private static Double parseDoubleOrNull(String s) {
        try {
            return s != null ? Double.valueOf(s) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title layout must be set before setContentView, and both must be set before any
        // findViewById below, or the lookups find nothing.
        super.onCreate(savedInstanceState);
        setTitleResId(ResourceIds.LayoutRes.home_chophand_actionbar_title_layout);
        setContentView(ResourceIds.LayoutRes.home_more_similar_activity);
        // The support action bar is hidden, and the custom common title carries the heading and
        // the back image instead.
        this.getSupportActionBar().hide();
        commonTitleView = getCommonTitle().findViewById(ResourceIds.IdRes.home_chophand_actionbar_title_layout);
        ((TextView) commonTitleView.findViewById(ResourceIds.IdRes.home_chop_hands_title_tv)).setText("更多相似宝贝");
        backImageView = (ImageView) commonTitleView.findViewById(ResourceIds.IdRes.home_chop_hands_back_iv);
        this.setOnclickListener(backImageView);

        moreSimilarHeadLayout = (RelativeLayout) findViewById(ResourceIds.IdRes.more_similar_head_rl);
        loadMoreLayout = (LinearLayout) findViewById(ResourceIds.IdRes.load_more_linear);
        gridScrollLayout = (LinearLayout) findViewById(ResourceIds.IdRes.grid_scroll_linear);
        scrollView = (ScrollView) findViewById(ResourceIds.IdRes.similar_scrollview);
        gridView = (GridView) findViewById(ResourceIds.IdRes.similar_list);
        adapter = new SimilarAdapter();
        gridView.setAdapter(adapter);


        // A product passed in the intent takes priority over URL parameters.
        productVo = (MobileProductVO) getIntent().getSerializableExtra("productVo");
        // Any parameter that is absent stays null on the new product. Numeric parameters that
        // cannot be parsed also stay null.
        if(productVo==null){
            // Fallback for links that open this screen: the product is rebuilt field by field from
            // getUrlParam.
            urlParams = getUrlParam();
            String productid = urlParams.get("productId");
            String pmid = urlParams.get("pmId");
            String merchantid = urlParams.get("merchantId");
            String cnName = urlParams.get("cnName");
            String hotProductUrl = urlParams.get("hotProductUrl");
            String promotionPrice = urlParams.get("promotionPrice");
            String maketPrice = urlParams.get("maketPrice");
            String price = urlParams.get("price");
            String tc = urlParams.get("tc");
            String tce = urlParams.get("tce");

            productVo = new MobileProductVO();
            //productId
            productVo.setProductId(parseLongOrNull(productid));
            //pmid
            productVo.setPmId(parseLongOrNull(pmid));
            //merchantId
            productVo.setMerchantId(parseLongOrNull(merchantid));
            //cnName
            productVo.setCnName(cnName == null ? null : cnName);
            //hotProductUrl
            productVo.setHotProductUrl(hotProductUrl == null ? null : hotProductUrl);
            //promotionPrice
            productVo.setPromotionPrice(parseDoubleOrNull(promotionPrice));
            //maketPrice
            productVo.setMaketPrice(parseDoubleOrNull(maketPrice));
            //price
            productVo.setPrice(parseDoubleOrNull(price));
            //canBuy
            productVo.setCanBuy(false);
            //tc
            productVo.setTc(tc == null ? null : tc);
            //tce
            productVo.setTce(tce == null ? null : tce);
            //productDetailUrl
            productVo.setProductDetailUrl(urlParams.get("productDetailUrl"));
        }

        if (productVo != null) {
            // Local final copy so the anonymous click listeners below can capture it.
            final MobileProductVO productVo=this.productVo;
            moreSimilarHeadLayout.setVisibility(View.VISIBLE);
            ImageView priceImage = (ImageView) findViewById(ResourceIds.IdRes.home_more_similar_price_IV);

            ImageView noUnitImage = (ImageView) findViewById(ResourceIds.IdRes.more_similar_product_alph_view);
            ImageView saleOutView = (ImageView) findViewById(ResourceIds.IdRes.home_more_similar_sale_out);
            TextView titleText = (TextView) findViewById(ResourceIds.IdRes.home_more_similar_pro_title);
            TextView priceText = (TextView) findViewById(ResourceIds.IdRes.home_more_similar_price_tv);
            TextView yhdpriceText = (TextView) findViewById(ResourceIds.IdRes.home_more_similar_yhdprice_tv);
            ProgressBar sellProgress = (ProgressBar) findViewById(ResourceIds.IdRes.home_more_similar_today_progress);
            TextView progressText = (TextView) findViewById(ResourceIds.IdRes.home_more_similar_progress_text);
            ImageView blackView = (ImageView) findViewById(ResourceIds.IdRes.home_more_similar_cart);
            TextView blackViewDisable = (TextView) findViewById(ResourceIds.IdRes.home_more_similar);
            TextView iphoneText = (TextView) findViewById(ResourceIds.IdRes.home_more_similar_tag_tv);

            BitmapUtil.getInstance().displayImage(priceImage, productVo.getHotProductUrl());
            titleText.setText(productVo.getCnName());
            // The pattern "#" drops the fraction, so prices above 1000 show as whole numbers.
            // Prices at or below 1000 keep Double's own text.
            DecimalFormat df = new DecimalFormat("#");
            String price="";
            // The promotion price wins whenever it is present, and the plain price is used only
            // without one. For example, price 1500.0 with no promotion gives "￥1500", while
            // promotion 99.5 gives "￥99.5". With neither, price stays empty.
            if (productVo.getPrice() != null && productVo.getPromotionPrice() == null) {
                price="￥"+ (productVo.getPrice() > 1000 ? df.format(productVo.getPrice()) : String.valueOf(productVo.getPrice()));

            } else if (productVo.getPromotionPrice() != null) {
                price="￥"+ (productVo.getPromotionPrice() > 1000 ? df.format(productVo.getPromotionPrice()) : String.valueOf(productVo.getPromotionPrice()));

            }
            // End of the integer part: the first '.' or, when there is none, the whole length. For
            // "￥99.5" that is 3.
            int nextPoint = price.indexOf('.') == -1 ? price.length() : price.indexOf('.');
            SpannableString priceFormater = new SpannableString(price);
            // without any price there is nothing to enlarge
            if (price.length() > 0) {
                // The span starts at 1 to skip "￥", so only the integer digits are drawn at 18dp.
                // In "￥99.5" that is "99".
                priceFormater.setSpan(new AbsoluteSizeSpan(DensityUtil.dipToPx(this, 18)), 1, nextPoint, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            priceText.setText(priceFormater);


            // The market price appears only next to a promotion price, as the price it is compared
            // with. Otherwise its view is removed from layout.
            if (productVo.getMaketPrice() != null&& productVo.getPromotionPrice() != null) {
                String yhdprice = "￥" + (productVo.getMaketPrice() > 1000 ? df.format(productVo.getMaketPrice()) : String.valueOf(productVo.getMaketPrice()));
                yhdpriceText.setText(yhdprice);
                yhdpriceText.setVisibility(View.VISIBLE);
            }else{
                yhdpriceText.setVisibility(View.GONE);
                
            }

            ((View) sellProgress.getParent()).setVisibility(View.VISIBLE);
            sellProgress.setMax(100);
            // A product that cannot be bought gets a full grey bar, "已售100%", sold-out overlays
            // and a disabled cart image. When it can be bought, the layout's own defaults stay.
            if (!productVo.getCanBuy()) {
                sellProgress.setProgress(100);
                progressText.setText("已售100%");
                sellProgress.setProgressDrawable(getResources().getDrawable(ResourceIds.DrawableRes.home_crop_hand_progress_fullbg));
                progressText.setTextColor(getResources().getColor(ResourceIds.ColorRes.color_crophand_progress_greytext));
                saleOutView.setVisibility(View.VISIBLE);
                noUnitImage.setVisibility(View.VISIBLE);
                blackViewDisable.setVisibility(View.GONE);
                blackView.setVisibility(View.VISIBLE);
                blackView.setEnabled(false);
            }

            if (!TextUtils.isEmpty(productVo.getTag())) {
                iphoneText.setVisibility(View.VISIBLE);
                iphoneText.setText(productVo.getTag());
            } else {
                iphoneText.setVisibility(View.GONE);
            }

            // The cart image opens the product's hot-product link for win sys after tracking pmId,
            // tc and tce.
            blackView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeTracker.reportCouponAction12(productVo.getPmId() + "", productVo.getTc(), productVo.getTce());
                    AppLinkHelper.openAppLink(MoreSimilarActivity.this, productVo.getHotProductUrlForWinSys(),"chophandprice");
                }
            });

            // Tapping anywhere on the header caches tc and tce, then opens the product detail
            // link.
            moreSimilarHeadLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
    				HomeTracker.cacheCouponValue12(productVo.getTc(), productVo.getTce());
                    AppLinkHelper.openAppLink(MoreSimilarActivity.this,productVo.getProductDetailUrl(),"chophandprice");

                }
            });

            // A non-empty same-product list fills the grid directly with no request. In that case
            // handleMessage never runs for it, and lastId and noMoreData keep their initial
            // values.
            if (this.productVo.getSameProductList() != null&& this.productVo.getSameProductList().size() != 0 ) {
                productList.addAll(this.productVo.getSameProductList());
            }else {
                // A null lastId asks for the first page.
                loadSimilarProducts(this.productVo,null);
            }
        }
        scrollView.setOnTouchListener(new ChopHandScrollListener(this));
        HomeTracker.reportPage14000();
    }


    /**
     * Sends an asynchronous request whose reply is delivered to handler with requestCode, which
     * routes it to handleMessage. productVo must not be null, because its ids are read directly.
     */
    final void loadSimilarProducts(MobileProductVO productVo,Long lastId) {
        RequestBuilder builder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("provinceId", CoreSettings.getProvinceId());
        params.put("productId", productVo.getProductId());
        params.put("pmId", productVo.getPmId());
        params.put("merchantId", productVo.getMerchantId());
        // Page size. handleMessage compares each reply's size against this same 20.
        params.put("productNum", 20);
        params.put("channelId", 102);
        // Paging cursor. Null means start from the beginning, and later pages are expected to pass
        // lastId.
        params.put("lastid", lastId);

        // The TypeToken subclass carries the full generic type ResultVO<SimilarProductResult> that
        // the reply is decoded into.
        Type returnType = new SimilarProductResultToken(this).getType();
        builder.setRequest("/brain/similarProductInfoPageService", params, returnType);
        builder.setCallBack(handler, requestCode);
        builder.execute();
    }

    /**
     * Binds productList to grid cells. Each cell shows picture, name and price, has a cart button,
     * and can be tapped as a whole.
     */
    final class SimilarAdapter extends BaseAdapter {
        @Override
        public final int getCount() {
            return productList.size();
        }

        @Override
        public final Object getItem(int position) {
            // Returns the PmsHedwigProduct inside the list entry, not the PmsFieldProduct itself.
            // getView casts to that type, and a null result means the cell gets no new data.
            return productList.get(position).getPmsHedwigProduct() != null ? productList.get(position).getPmsHedwigProduct() : null;
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(final int i, View convertView, final ViewGroup parent) {
            SimilarViewHolder holder = null;
            if (convertView == null) {
                // Inflated with no parent, and the holder caches the child views so recycled cells
                // skip findViewById.
                convertView = LayoutInflater.from(MoreSimilarActivity.this).inflate(ResourceIds.LayoutRes.home_more_similar_item, null);
                holder = new SimilarViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (SimilarViewHolder) convertView.getTag();
            }

            final PmsHedwigProduct item = (PmsHedwigProduct) getItem(i);
            if (item != null) {
                String picUrl = item.getPic_url();

                String productName = item.getProductCName();
                Double price = item.getNon_price();

                // A missing or negative price leaves the price text empty.
                if (price != null && price >= 0) {
                    TextView priceView = holder.priceView;

                    // two decimals only when the price has more than one fractional digit
                    Double s;
                    if (price == null) {
                        s = 0.0;
                    } else {
                        String priceStr = String.valueOf(price);
                        // Two decimals are used only when Double's text has more than one
                        // fractional digit. For example, 19.99 formats with "0.00" to 19.99, while
                        // 20.0 has one digit and stays 20.0.
                        s = priceStr.lastIndexOf(".") != -1 && priceStr.substring(priceStr.lastIndexOf(".") + 1, priceStr.length()).length() > 1
                                ? formatPrice(price, "0.00") : formatPrice(price, "0.0");
                    }
                    String p = String.valueOf(s);
                    // BufferType.SPANNABLE makes getText return a Spannable. The cast just below
                    // depends on this.
                    priceView.setText(START_YUAN + p, TextView.BufferType.SPANNABLE);
                    String[] spstr = p.split("\\.");

                    Spannable spanablePrice = (Spannable) priceView.getText();
                    // Shrinks the "￥" sign, which is always at index 0.
                    spanablePrice.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (spstr.length > 1) {
                        // Shrinks the fraction after the '.'. For "￥19.99", spstr is ["19","99"],
                        // so the span runs from 1+1+2 = 4 to 4+2 = 6 and covers "99".
                        spanablePrice.setSpan(new RelativeSizeSpan(0.7f), 1 + 1 + spstr[0].length(), 1 + 1 + spstr[0].length() + spstr[1].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                } else {
                    holder.priceView.setText("");
                }


                holder.redCartButton.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(picUrl)) {
                    final ImageView picView = holder.picView;
                    // The view is tagged with the URL it is now meant to show, so a load that
                    // finishes late can be checked against it.
                    picView.setTag(picUrl);
                    BitmapUtil.getInstance().displayImageWithListener(holder.picView, picUrl, new BitmapLoadingListener() {
                        @Override
                        public void onLoadingStartedImp(String imageUri, View view) {
                        }

                        @Override
                        public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
                            // A failed load falls back to the default 90x90 background.
                            if (imageUri != null && view != null) {
                                view.setBackgroundResource(ResourceIds.DrawableRes.common_default_90_90);
                            }
                        }

                        @Override
                        public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
                            if (view != null && imageUri != null && loadedImage != null) {
                                Object currentUri = view.getTag();
                                // A recycled cell may have been rebound to another URL since this
                                // load started. The bitmap is applied only if the tag still
                                // matches.
                                if (imageUri.equals(currentUri)) {
                                    ((ImageView) view).setImageBitmap(loadedImage);
                                }
                            }
                        }

                        @Override
                        public void onLoadingCancelledImp(String imageUri, View view) {
                        }
                    });
                } else {
                    // An empty URL skips loading and shows the default background directly.
                    holder.picView.setBackgroundResource(ResourceIds.DrawableRes.common_default_90_90);
                }
                if (!TextUtils.isEmpty(productName)) {
                    holder.nameView.setText(productName);
                } else {
                    holder.nameView.setText("");
                }

                holder.redCartButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position reported one-based, so the first cell reports 1.
                        HomeTracker.reportChannelAction14000(i + 1);
                        Long pmId = item.getPmId();
                        Intent intent = null;
                        if (pmId != null) {
                            // Product types 1 and 2 open series selection with isChooseSerials.
                            // Any other type adds one unit to the cart directly. Without a pmId,
                            // the tap does nothing.
                            if (Integer.valueOf(1).equals(item.getProductType()) ||
                                    Integer.valueOf(2).equals(item.getProductType())) {
                                HashMap<String, String> params = new HashMap<String, String>();
                                params.put("PRODUCT_PMID", String.valueOf(pmId));
                                params.put("isChooseSerials", "true");
                                intent = AppContext.buildUrlIntent("yhd://productserials", "moreSimilar", params);
                            } else {
                                HashMap<String, String> params = new HashMap<String, String>();
                                params.put("pmId", String.valueOf(pmId));
                                params.put("num", "1");
                                params.put("addType", "1");
                                intent = AppContext.buildUrlIntent("yhd://addcart", "moreSimilar", params);
                            }
                            startActivity(intent);
                        }
                    }
                });
                
                // Tapping the cell itself opens product detail for its pmId. A null pmId again
                // does nothing.
                convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						HomeTracker.reportSimilarItemClick(i+1);
						Long pmId = item.getPmId();
						Intent intent = null;
						if (pmId != null) {
							HashMap<String, String> params = new HashMap<String, String>();
							params.put("pmId", String.valueOf(pmId));
							intent = getUrlIntent("yhd://productdetail","moreSimilar", params);
							startActivity(intent);
						}
					}
				});
            }
            return convertView;
        }

        private static final String START_YUAN = "￥";


        /**
         * Rounds to the given pattern and reads the result back as a Double. A null price gives
         * 0.0. US symbols keep '.' as the separator, so parseDouble accepts the text on any device
         * locale.
         */
        private Double formatPrice(Double price, String style) {
            if (price == null) {
                return 0.0;
            }
            DecimalFormat df = new DecimalFormat(style, new DecimalFormatSymbols(Locale.US));
            return Double.parseDouble(df.format(price));
        }

        /**
         * Caches one cell's child views, looked up once when the cell is inflated.
         */
        final class SimilarViewHolder {
            private ImageView picView;
            private TextView nameView, priceView;
            private Button redCartButton;
            private TextView blackCartView;

            public SimilarViewHolder(View v) {
                picView = (ImageView) v.findViewById(ResourceIds.IdRes.similar_pic_iv);
                nameView = (TextView) v.findViewById(ResourceIds.IdRes.similar_name_tv);
                priceView = (TextView) v.findViewById(ResourceIds.IdRes.similar_price_tv);
                redCartButton = (Button) v.findViewById(ResourceIds.IdRes.red_cart_iv);
                blackCartView = (TextView) v.findViewById(ResourceIds.IdRes.black_cart_iv);
            }
        }
    }
}
