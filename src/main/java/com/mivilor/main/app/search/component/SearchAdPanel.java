/*
 * Shows up to three bidding ads on the search history screen. requestAds posts the ad request with
 * the recent keywords and hands the parsed result to AdResultCallback, which appends to adProducts
 * and inflates a row that createHolder and bindProduct fill. Each bound ad gets an image listener
 * that opens its detail page and a cart listener that opens its purchase options page. Both
 * listeners send tracking and hide the soft keyboard first. The container is looked up once from
 * the activity in the constructor.
 */
package com.mivilor.main.app.search.component;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.search.SearchHistoryActivity;
import com.mivilor.main.app.search.helper.PriceTextUtils;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.vo.AdProductVO;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.track.Tracker2;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SearchAdPanel {
    /**
     * Shared with AdResultCallback, which appends to it; nothing here removes entries, so repeated
     * requests accumulate.
     */
    public List<AdProductVO> adProducts = new ArrayList<AdProductVO>();
    SearchHistoryActivity activity;
    /**
     * Shown or hidden by AdResultCallback, which also adds the ad rows to it.
     */
    public LinearLayout container;

    public SearchAdPanel(SearchHistoryActivity activity) {
        this.activity = activity;
        container = (LinearLayout) this.activity
                .findViewById(R.id.ad_product_content);
    }

    /**
     * Caches the child views of one ad slot so that binding needs no further lookups.
     */
    final class ProductViewHolder {
        View itemView;
        RectImageView imageView;
        TextView flagView;
        TextView priceView;
        ImageView cartIcon;
        TextView hotTagView;
    }

    /**
     * Looks up the slot's children by fixed ids, so each slot view must contain all five of them.
     */
    ProductViewHolder createHolder(View itemView) {
        ProductViewHolder h = new ProductViewHolder();
        h.itemView = itemView;
        h.imageView = (RectImageView) itemView.findViewById(R.id.product_img);
        h.flagView = (TextView) itemView.findViewById(R.id.flag_tv);
        h.priceView = (TextView) itemView.findViewById(R.id.product_price);
        h.cartIcon = (ImageView) itemView.findViewById(R.id.add_to_cart);
        h.hotTagView = (TextView) itemView.findViewById(R.id.hot_tag);
        return h;
    }

    /**
     * A null item hides the slot with INVISIBLE, which keeps its space so the other slots don't
     * shift.
     */
    final void bindProduct(ProductViewHolder holder, AdProductVO item,
                           int position) {
        if (holder != null) {
            if (item == null) {
                holder.itemView.setVisibility(View.INVISIBLE);
            } else {
                holder.hotTagView.setVisibility(View.VISIBLE);
                holder.itemView.setVisibility(View.VISIBLE);
                // For ad slots the flag is always hidden and the hot tag always shown.
                holder.flagView.setVisibility(View.INVISIBLE);
                String imgUrl = item.getCommonScreenImgUrl();
                // With no image URL, the image view keeps whatever it showed before.
                if (imgUrl != null) {
                    BitmapUtil.getInstance().displayImage(holder.imageView,
                            imgUrl);
                }
                holder.priceView.setText(PriceTextUtils
                        .formatPriceWithSymbol(item.getCurrentPrice()));
                // Runs after setText, since it reformats the text that has just been set.
                PriceTextUtils.shrinkDecimalPart(holder.priceView);
            }
        }
        // Click listeners are bound only for real items; a hidden slot keeps any listener it
        // already had.
        if (item != null) {
            holder.imageView.setOnClickListener(new ProductClickListener(item,
                    position));
            holder.cartIcon
                    .setOnClickListener(new CartClickListener(item, position));
        }
    }

    /**
     * Request parameters are a fixed ad code and request source, three bidding ads to match the
     * three slots, and the history keywords.
     */
    public final void requestAds(List<String> keywords) {
        RequestBuilder request = AppContext.getRequestBuilder();
        HashMap<String, Object> param;
        // 获取广告接口
        {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("code", "MOBIHOME_SSK_YDTGG_RMTJ");
            map.put("reqsrc", "appsearchbox");
            map.put("biddingAdNum", 3);
            map.put("hisWords", keywords);
            param = map;
        }
        // The type token tells the request how to parse the response into ResultVO<AdVO>.
        request.request("/biddingAdService/noCateCpc", param,
                new AdResultType(this).getType());

        // The callback is set before execute so that the response has a handler.
        request.setCallback(new AdResultCallback(this));
        request.execute();
    }

    private final class ProductClickListener implements View.OnClickListener {
        private final AdProductVO product;
        private int position;

        public ProductClickListener(AdProductVO productItem, int position) {
            product = productItem;
            this.position = position;
        }

        @Override
        public final void onClick(View v) {
            // Tracking uses the one-based slot position.
            SearchTracker.putFourWordZero(String.valueOf(position + 1));
            ((InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(v.getWindowToken(), 0);
            if (product != null) {
                Intent intent;
                // The ad's own landing page wins; otherwise a product detail intent is built from
                // the product's pm id.
                if (product.getAppDetailLandingPage() != null) {
                    intent = AppContext.buildIntent(
                            product.getAppDetailLandingPage(),
                            "yhd://search", null);
                } else {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("pmId", product.getPmInfoId().toString());
                    intent = AppContext.buildIntent("yhd://productdetail",
                            "yhd://search", map);
                }
                // The ad tracking URL is sent only when present, and before the activity starts.
                if (!TextUtils.isEmpty(product.getLandingPage())) {
                    Tracker2.sendADTrackURL(product.getLandingPage());
                }
                activity.startActivity(intent);
            }
        }
    }

    private final class CartClickListener implements View.OnClickListener {
        private final AdProductVO product;
        private int position;

        public CartClickListener(AdProductVO productItem, int position) {
            product = productItem;
            this.position = position;
        }

        @Override
        public final void onClick(View v) {
            // Unlike the image click, this sends the tracking URL before hiding the keyboard, and
            // the tracked position gets a "_999" suffix.
            if (!TextUtils.isEmpty(product.getLandingPage())) {
                Tracker2.sendADTrackURL(product.getLandingPage());
            }
            SearchTracker.trackFourWord(String.valueOf(position + 1) + "_999");
            ((InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(v.getWindowToken(), 0);
            final Intent intent;
            // Without an ad cart landing page, the product serials page opens with serial
            // selection turned on and a buy quantity of 1.
            if (product.getAppCartLandingPage() != null) {
                intent = AppContext.buildIntent(
                        product.getAppCartLandingPage(),
                        "yhd://search", null);
            } else {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("PRODUCT_PMID", product.getPmInfoId().toString());
                map.put("isChooseSerials", "true");
                map.put("buy_num_text", "1");
                intent = AppContext.buildIntent(
                        "yhd://productserials",
                        "yhd://search", map);
            }
            activity.startActivity(intent);
        }
    }

}
