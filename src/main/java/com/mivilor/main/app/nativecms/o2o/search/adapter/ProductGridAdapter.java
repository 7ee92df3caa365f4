/*
 * Shows search-result products two per row: row position p binds products 2p and 2p+1 into a left
 * and a right cell, and the right cell is hidden when the count is odd. The widgets of each cell
 * are looked up once and cached as a two-element holder array in the row view's tag. Binding fills
 * the image, merchant name, badges, name, spec, price and stock, and greys out items that cannot
 * be bought. Each bind also attaches listeners that record the tap with the 1-based flat product
 * index and then open the product detail or add-to-cart page through the activity's URL intents.
 */
package com.mivilor.main.app.nativecms.o2o.search.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.o2o.O2OSearchActivity;
import com.mivilor.main.app.nativecms.o2o.search.tracker.SearchTracker;
import com.mivilor.main.app.nativecms.o2o.search.vo.SearchProductVO;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.HashMap;
import java.util.List;

public final class ProductGridAdapter extends SearchAdapter {
    /**
     * The activity inflates rows, supplies province and location values, and builds and starts the
     * URL intents.
     */
    private O2OSearchActivity activity;
    /**
     * Flat list of products, not of rows, and kept by reference, so clear() also empties the
     * caller's list.
     */
    private List<SearchProductVO> products;

    public ProductGridAdapter(O2OSearchActivity activity, List<SearchProductVO> products) {
        this.activity = activity;
        this.products = products;
    }

    /**
     * Runs once per cell view, the first time its row view is built; getView caches the result in
     * the row tag, so these lookups are not repeated on recycling.
     */
    private ProductViewHolder createViewHolder(View view) {
        ProductViewHolder result = new ProductViewHolder();
        result.root = view;
        result.image = (RectImageView) view.findViewById(NativeCmsResources.ViewIds.pic);
        result.brand = (TextView) view.findViewById(NativeCmsResources.ViewIds.brand);
        result.startingIcon = (TextView) view.findViewById(NativeCmsResources.ViewIds.starting_icon);
        result.limitIcon = (TextView) view.findViewById(NativeCmsResources.ViewIds.limit_icon);
        result.name = (TextView) view.findViewById(NativeCmsResources.ViewIds.name);
        result.spec = (TextView) view.findViewById(NativeCmsResources.ViewIds.spec);
        result.price = (TextView) view.findViewById(NativeCmsResources.ViewIds.price);
        result.addCart = (ImageView) view.findViewById(NativeCmsResources.ViewIds.add_cart);
        result.stockNum = (TextView) view.findViewById(NativeCmsResources.ViewIds.stock_num);
        result.picCover = view.findViewById(NativeCmsResources.ViewIds.pic_cover);
        result.iconCutoff = view.findViewById(NativeCmsResources.ViewIds.icon_cutoff);
        return result;
    }

    private SearchProductVO getProduct(int position) {
        return products.get(position);
    }

    /**
     * Here index is the flat position in products; the listeners use it for tracking. A null
     * product leaves the cell INVISIBLE rather than GONE, so the cell still takes up its space in
     * the row.
     */
    private void bindProduct(ProductViewHolder holder, SearchProductVO product, int index) {
        if (holder != null) {
            if (product == null) {
                holder.root.setVisibility(View.INVISIBLE);
            } else {
                holder.root.setVisibility(View.VISIBLE);
                // With no image URL, a default icon is set, so a recycled cell does not keep the
                // previous product's picture.
                if (!TextUtils.isEmpty(product.getMidleDefaultProductUrl())) {
                    BitmapUtil.getInstance().displayImageWithCacheAndResize(holder.image, product.getMidleDefaultProductUrl(), true, true);
                } else {
                    holder.image.setImageResource(NativeCmsResources.Drawable2.o2o_search_default_icon);
                }
                if (!TextUtils.isEmpty(product.getMerchantName())) {
                    holder.brand.setText(product.getMerchantName());
                }
                // The starting-quantity badge appears only for counts above 1; for example,
                // shoppingCount 3 shows "3", while null or 1 hides it.
                if (product.getShoppingCount() != null && product.getShoppingCount() > 1) {
                    holder.startingIcon.setVisibility(View.VISIBLE);
                    holder.startingIcon.setText(product.getShoppingCount() + "");
                } else {
                    holder.startingIcon.setVisibility(View.GONE);
                }
                // This check reads the visibility set just above, so the two steps must stay in
                // this order. The limit badge shows only when the starting badge is hidden, so at
                // most one of the two badges is visible.
                if (product.getLimitNumberPerUser() != null && holder.startingIcon.getVisibility() != View.VISIBLE) {
                    holder.limitIcon.setVisibility(View.VISIBLE);
                    holder.limitIcon.setText(product.getLimitNumberPerUser() + "");
                } else {
                    holder.limitIcon.setVisibility(View.GONE);
                }
                // The cutoff view is visible whenever either badge is visible, and gone otherwise.
                if (holder.startingIcon.getVisibility() == View.VISIBLE || holder.limitIcon.getVisibility() == View.VISIBLE) {
                    holder.iconCutoff.setVisibility(View.VISIBLE);
                } else {
                    holder.iconCutoff.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(product.getCnName())) {
                    holder.name.setText(product.getCnName());
                }
                // Spec is blanked when empty, unlike brand and name, which are only written when
                // non-empty.
                if (!TextUtils.isEmpty(product.getSpecification())) {
                    holder.spec.setText(product.getSpecification());
                } else {
                    holder.spec.setText("");
                }
                holder.price.setText(AppUtils.formatPriceWithSymbol(product.getPrice()));
                // Stock shows only below 10: a stock of 3 shows "3", a stock of 0 shows "0", and
                // 10 or more or null shows nothing.
                if (product.getStockNumber() != null && product.getStockNumber() < 10) {
                    holder.stockNum.setText(product.getStockNumber() + "");
                } else {
                    holder.stockNum.setText("");
                }
                // setOnClickListener makes the view clickable again, so it must run before the
                // setClickable(false) below; in the other order, a disabled item could still be
                // added to the cart.
                holder.addCart.setOnClickListener(new AddCartClickListener(product, activity, index));
                // An item is greyed out when canBuy is explicitly false or stock is exactly 0. It
                // then gets the cover, a non-clickable add button and the disabled icon; otherwise
                // the normal state is restored for recycled cells.
                if ((product.getCanBuy() != null && !product.getCanBuy()) || (product.getStockNumber() != null && product.getStockNumber() == 0)) {
                    holder.picCover.setVisibility(View.VISIBLE);
                    holder.addCart.setClickable(false);
                    holder.addCart.setImageResource(NativeCmsResources.Drawable2.o2o_search_add_cart_disable);
                } else {
                    holder.picCover.setVisibility(View.GONE);
                    holder.addCart.setClickable(true);
                    holder.addCart.setImageResource(NativeCmsResources.Drawable2.o2o_search_add_cart);
                }
            }
        }
        // The whole cell opens product detail; this listener is set on every holder, including one
        // bound to a null product.
        if (holder != null) {
            holder.root.setOnClickListener(new ProductClickListener(product, activity, index));
        }
    }

    /**
     * Notifies the list after emptying, so getCount drops to 0 and every row is removed.
     */
    @Override
    public final void clear() {
        products.clear();
        notifyDataSetChanged();
    }

    // 每行显示两个商品
    @Override
    public final int getCount() {
        // This is a row count, rounded up: 4 products give 2 rows, 5 products give 5/2+1 = 3 rows,
        // and 0 products give 0 rows.
        return products.size() % 2 == 0 ? products.size() / 2 : products.size() / 2 + 1;
    }

    @Override
    public final Object getItem(int position) {
        return getProduct(position);
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    /**
     * Only a recycled LinearLayout is reused; a null or any other convert view gets a freshly
     * inflated row.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(activity).inflate(NativeCmsResources.Layout.o2o_search_product_grid_item, null);
        } else if (convertView instanceof LinearLayout) {
            view = convertView;
        } else if (convertView instanceof View) {
            view = LayoutInflater.from(activity).inflate(NativeCmsResources.Layout.o2o_search_product_grid_item, null);
        } else {
            view = convertView;
        }
        // The top block is shown only on the first row and is hidden again on recycled rows at
        // other positions.
        if (position == 0) {
            view.findViewById(NativeCmsResources.ViewIds.top_block).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(NativeCmsResources.ViewIds.top_block).setVisibility(View.GONE);
        }
        SearchProductVO productLeft;
        SearchProductVO productRight = null;
        // Right product index is 2p+1 and stays null past the end; for example, 5 products at
        // position 2 give left index 4 and right index 5, so the right is null and that cell is
        // made invisible.
        if (products.size() - 1 >= position + 1) {
            if (position * 2 + 1 < products.size()) {
                productRight = products.get(position * 2 + 1);
            } else {
                productRight = null;
            }
        }
        // Left index 2p is always in range for a position below getCount, because getCount rounds
        // up.
        productLeft = getProduct(position * 2);
        // A non-null tag is assumed to be the ProductViewHolder array set below; a missing one is
        // built for the left and right cells and stored for reuse.
        ProductViewHolder[] holderArray = (ProductViewHolder[]) view.getTag();
        if (holderArray == null) {
            holderArray = new ProductViewHolder[2];
            View viewLeft = view.findViewById(NativeCmsResources.ViewIds.product_left);
            View viewRight = view.findViewById(NativeCmsResources.ViewIds.product_right);
            holderArray[0] = createViewHolder(viewLeft);
            holderArray[1] = createViewHolder(viewRight);
            view.setTag(holderArray);
        }
        // Flat indices are passed so that tracking in the listeners counts products, not rows.
        bindProduct(holderArray[0], productLeft, position * 2);
        bindProduct(holderArray[1], productRight, position * 2 + 1);
        return view;
    }

    /**
     * Holds one cell's widgets. picCover marks an unbuyable or out-of-stock item, and iconCutoff
     * is visible whenever a quantity badge is visible.
     */
    final class ProductViewHolder {
        View root;
        RectImageView image;        // 图片
        TextView brand;             // 商家名
        TextView startingIcon;      // 起购件数图标
        TextView limitIcon;         // 限购图标
        TextView name;              // 商品名
        TextView spec;              // 规格
        TextView price;             // 商品价格
        ImageView addCart;          // 商品加购
        TextView stockNum;          // 库存数量
        View picCover;
        View iconCutoff;
    }

    /**
     * 商品列表item点击事件
     */
    private final class ProductClickListener implements View.OnClickListener {
        /**
         * Captured at bind time, so a tap uses the product that was bound when the listener was
         * attached, even if the list changes later.
         */
        private final SearchProductVO product;
        private final O2OSearchActivity activity;
        private int index;

        public ProductClickListener(SearchProductVO product, O2OSearchActivity activity, int index) {
            this.product = product;
            this.activity = activity;
            this.index = index;
        }

        @Override
        public final void onClick(View v) {
            // The tracker receives the 1-based index with a "_1" suffix; flat index 0 is sent as
            // "1_1".
            SearchTracker.trackProductClick((index + 1) + "_1");
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("pmId", String.valueOf(product.getPmId()));
            map.put("vProvinceId", activity.getProvinceId() + "");
            map.put("lng", activity.getLongitude() + "");
            map.put("lat", activity.getLatitude() + "");
            // The detail page receives the product id, the province id and the longitude and
            // latitude from the activity, all as strings.
            Intent intent = activity.getUrlIntent("yhd://o2orayproductdetail", "o2oraysearch", map);
            activity.startActivity(intent);
        }
    }

    /**
     * 加入购物车点击事件
     */
    private final class AddCartClickListener implements View.OnClickListener {
        private final SearchProductVO product;
        private final O2OSearchActivity activity;
        private int index;

        public AddCartClickListener(SearchProductVO product, O2OSearchActivity activity, int index) {
            this.product = product;
            this.activity = activity;
            this.index = index;
        }

        @Override
        public final void onClick(View v) {
            // Add-to-cart taps use the "_999" suffix, so flat index 4 is sent as "5_999".
            SearchTracker.trackAddCart((index + 1) + "_999");
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("pmId", product.getPmId() + "");
            // Quantity follows the starting-quantity badge: shoppingCount 3 adds 3, while null or
            // 1 adds 1.
            if (product.getShoppingCount() != null && product.getShoppingCount() > 1) {
                map.put("num", product.getShoppingCount() + "");
            } else {
                map.put("num", "1");
            }
            // isPrinevo 为 0 时按 O2O 商品加购
            boolean isO2O = (product.getIsPrinevo() == null || product.getIsPrinevo() != 0) ? false : true;
            // Only an isPrinevo of exactly 0 counts as O2O: it sends "22" and adds the product's
            // merchant id, while null or any other value sends "24" with no merchant id.
            map.put("mobileBizType", isO2O ? "22" : "24");
            map.put("vProvinceId", activity.getProvinceId() + "");
            if (isO2O) map.put("o2oMerchantId", product.getMerchantId() + "");
            Intent intent = activity.getUrlIntent("yhd://o2orayaddcart", "searchAddcart", map);
            // The intent is built with the listener's activity but started through AppContext with
            // the adapter's activity.
            AppContext.startActivity(ProductGridAdapter.this.activity, intent);
        }
    }
}
