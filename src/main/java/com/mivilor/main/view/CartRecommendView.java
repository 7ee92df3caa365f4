/*
 * Shows recommended products as tappable cards and hides itself for a null or empty list. Each
 * card shows an image, the price and a secondary price. The secondary price is the market price
 * struck through when a preference allows it and the value is non-zero; otherwise it is the store
 * price, shown only when it is non-zero and differs from the price. Tapping a card records a stat
 * event with the card's position and opens the product summary.
 */
package com.mivilor.main.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.product.ProductSummaryActivity;
import com.mivilor.net.StatTracker;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.ImageCache;
import com.mivilor.util.VersionPreferences;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.List;

/**
 * 购物车推荐商品
 * 
 */
public class CartRecommendView extends LinearLayout {
    /**
     * Holds one inflated card per product and is rebuilt on every setData call.
     */
    private LinearLayout containerLayout;

    public CartRecommendView(Context context) {
        this(context, null);
    }

    public CartRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.cart_recommend_view, this);
        containerLayout = (LinearLayout) findViewById(R.id.cart_recommend_container_layout);
    }

    public void setData(List<ProductVO> list) {
        // Clearing first stops repeated calls from piling up cards, and also leaves the container
        // empty when the view is hidden.
        containerLayout.removeAllViews();

        if (list == null || list.isEmpty()) {
            this.setVisibility(View.GONE);
        } else {
            this.setVisibility(View.VISIBLE);
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            for (int i = 0, m = list.size(); i < m; i++) {
                // Final copies are kept so the click listener can capture this card's position and
                // product.
                final int position = i;
                final ProductVO product = list.get(i);

                // Because the card is inflated without a parent, the item root's layout_*
                // attributes are not applied, and addView uses the container's default params.
                View view = layoutInflater.inflate(R.layout.cart_recommend_view_item, null);
                RectImageView productImage = (RectImageView) view.findViewById(R.id.product_img);
                TextView priceTv = (TextView) view.findViewById(R.id.price_tv);
                TextView marketPriceTv = (TextView) view.findViewById(R.id.market_price_tv);

                // 1. product image
                ImageCache.getInstance().displayImage2(productImage, product.getMiniDefaultProductUrl());
                // 2. row2 - price and marketprice
                priceTv.setText("￥" + product.getPrice());
                double marketPrice = CommonUtils.formatPrice(product.getMaketPrice());
                VersionPreferences vp = VersionPreferences.getInstance();
                // The market price is shown only when the preference equals 1 and the formatted
                // value is non-zero; if the preference is 0, the store-price branch runs instead.
                if (vp.getShowMarketPrice() == 1L && marketPrice != 0) {
                    // 按照市场价显示
                    TextPaint tp = marketPriceTv.getPaint();
                    tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    // 去锯齿
                    tp.setAntiAlias(true);
                    marketPriceTv.setText("￥" + marketPrice);
                } else {
                    // 不显示市场价或市场价为0时，显示商城价
                    double storePrice = CommonUtils.getStorePriceValue(product);
                    // If the price is 99 and the store price is 99 or 0, the label is hidden as
                    // INVISIBLE, keeping its space; a store price of 129 is shown through
                    // setYuanPrice.
                    if (storePrice == 0 || storePrice == product.getPrice().doubleValue()) {
                        // 为0或者和售价相等则不显示
                        marketPriceTv.setVisibility(View.INVISIBLE);
                    } else {
                        // 按照商城价显示
                        marketPriceTv.setVisibility(View.VISIBLE);
                        CommonUtils.setYuanPrice(marketPriceTv, storePrice);
                    }
                }
                // 3. item click listener
                view.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The event uses a 1-based position, so the first card reports "1".
                        StatTracker.trackEvent20000_14(String.valueOf(position + 1));
                        // The view's context must be an Activity, or this cast throws when the
                        // card is tapped.
                        ProductSummaryActivity.launch((Activity) getContext(), product);
                    }
                });
                containerLayout.addView(view);
            }
        }
    }
}
