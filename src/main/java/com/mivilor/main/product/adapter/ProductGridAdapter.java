/*
 * Binds each ProductVO to a row inflated from the caller's layout and reuses recycled rows,
 * setting every field on each call so no state carries over between products. The shown price
 * prefers a positive promotion price, and the struck-through market price appears only when the
 * market-price setting is 1. Click listeners are created again on each bind and capture that row's
 * product, and both do nothing unless the context is an Activity.
 */
package com.mivilor.main.product.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.util.ImageLoader;
import com.mivilor.main.product.ProductSummaryActivity;
import com.mivilor.util.CartUtil;
import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.List;

/**
 * The product rows of the search, shop and promotion lists, one product a row in the given item
 * layout (the list layout for view mode 0, the grid layout for mode 2). A row opens the product's
 * detail screen; its cart button adds one to the cart and shows only for a buyable product. The
 * list is held by reference, so callers add pages and call notifyDataSetChanged.
 */
public class ProductGridAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held by reference, not copied; a null list counts as empty in getCount.
     */
    private final List<ProductVO> products;
    private final int itemLayout;
    /**
     * Only reported back through getViewMode; binding is the same in both modes.
     */
    private final int viewMode;
    /**
     * True hides the cart button even for buyable products.
     */
    private final boolean isMall;

    public ProductGridAdapter(Context context, List<ProductVO> products, int itemLayout, int viewMode, boolean isMall) {
        this.context = context;
        this.products = products;
        this.itemLayout = itemLayout;
        this.viewMode = viewMode;
        this.isMall = isMall;
    }

    public ProductGridAdapter(Context context, List<ProductVO> products, int itemLayout, int viewMode, boolean isMall, byte type) {
        this(context, products, itemLayout, viewMode, isMall);
    }

    /** The view mode given to the constructor: 0 list, 2 grid. */
    public int getViewMode() {
        return viewMode;
    }

    @Override
    public int getCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Inflated with the parent for its layout params but not attached, as an adapter row
            // must be.
            view = LayoutInflater.from(context).inflate(itemLayout, parent, false);
        }
        final ProductVO product = products.get(position);
        ImageView picture = (ImageView) view.findViewById(R.id.product_picture_1);
        TextView title = (TextView) view.findViewById(R.id.product_title);
        TextView price = (TextView) view.findViewById(R.id.price_1);
        TextView oldPrice = (TextView) view.findViewById(R.id.price_delete_1);
        View cartButton = view.findViewById(R.id.addcart_imageview_1);
        View cash = view.findViewById(R.id.cash_1);
        View gift = view.findViewById(R.id.gift_1);
        View soldOut = view.findViewById(R.id.product_state_1);

        title.setText(product.getCnName());
        String url = product.getMidleDefaultProductUrl();
        // An empty URL clears the image; otherwise a recycled row would keep the previous
        // product's picture.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().load(picture, url, true);
        } else {
            picture.setImageDrawable(null);
        }
        // The promotion price wins only when it is above 0; for example, promotion 0.0 with price
        // 59.0 shows 59.0.
        Double shown = product.getPromotionPrice() != null && product.getPromotionPrice() > 0
                ? product.getPromotionPrice() : product.getPrice();
        price.setText(CommonUtils.formatYuanPrice(shown));
        Double market = product.getMaketPrice();
        // A setting value of 1 turns market prices on; INVISIBLE rather than GONE keeps the space
        // the price takes, so rows with and without it line up.
        if (CoreSettings.getMarketPrice() == 1L && market != null && market > 0) {
            oldPrice.setVisibility(View.VISIBLE);
            // The flags are replaced, not added to: strike-through plus anti-aliasing.
            oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            oldPrice.setText(CommonUtils.formatYuanPrice(market));
        } else {
            oldPrice.setVisibility(View.INVISIBLE);
        }
        // Any non-empty hasCash string shows the cash badge, while the gift badge needs hasGift to
        // be exactly 1.
        cash.setVisibility(!TextUtils.isEmpty(product.getHasCash()) ? View.VISIBLE : View.GONE);
        gift.setVisibility(Integer.valueOf(1).equals(product.getHasGift()) ? View.VISIBLE : View.GONE);
        // A null canBuy counts as not buyable, so the sold-out mark shows and the cart button
        // hides.
        boolean canBuy = Boolean.TRUE.equals(product.getCanBuy());
        soldOut.setVisibility(canBuy ? View.INVISIBLE : View.VISIBLE);
        cartButton.setVisibility(canBuy && !isMall ? View.VISIBLE : View.GONE);
        // Listeners are replaced on each bind so that a recycled row acts on its current product.
        cartButton.setOnClickListener(new CartClickListener(product));
        view.setOnClickListener(new RowClickListener(product));
        return view;
    }

    /**
     * An inner class, so it can read the adapter's context.
     */
    final class RowClickListener implements View.OnClickListener {
        private final ProductVO product;

        RowClickListener(ProductVO product) {
            this.product = product;
        }

        @Override
        public void onClick(View v) {
            if (context instanceof Activity) {
                ProductSummaryActivity.launch((Activity) context, product);
            }
        }
    }

    final class CartClickListener implements View.OnClickListener {
        private final ProductVO product;

        CartClickListener(ProductVO product) {
            this.product = product;
        }

        @Override
        public void onClick(View v) {
            if (context instanceof Activity) {
                CartUtil.addProductToCart((Activity) context, product);
            }
        }
    }
}
