/*
 * Lists search-result stores one per row: each row shows a store header with logo, name, delivery
 * badge, shipping rules and delivery time, followed by up to two of the store's products. Widgets
 * of the two product cells are cached as a holder array in the product area's tag. Every bind
 * attaches fresh listeners: the header and "more" area open the store page through the
 * package-level click listeners, which read this adapter's activity field. Product cells open
 * product detail or add to cart, and each tap is recorded with the 1-based store position and
 * 1-based product slot.
 */
package com.mivilor.main.app.nativecms.o2o.search.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.o2o.O2OSearchActivity;
import com.mivilor.main.app.nativecms.o2o.search.tracker.SearchTracker;
import com.mivilor.main.app.nativecms.o2o.search.vo.MerchantStoreVO;
import com.mivilor.main.app.nativecms.o2o.search.vo.SearchProductVO;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.HashMap;
import java.util.List;

public final class StoreListAdapter extends SearchAdapter {
    private List<MerchantStoreVO> stores;
    /**
     * Package-visible because StoreHeaderClickListener and StoreMoreClickListener reach the
     * activity through the adapter.
     */
    O2OSearchActivity activity;

    public StoreListAdapter(O2OSearchActivity activity, List<MerchantStoreVO> stores) {
        this.activity = activity;
        this.stores = stores;
    }

    /**
     * 创建商品item的ViewHolder
     */
    private StoreProductViewHolder createHolder(View view) {
        // Called only when the product area has no cached holder array, once for each of the left
        // and right cells.
        StoreProductViewHolder result = new StoreProductViewHolder();
        result.root = view;
        result.image = (RectImageView) view.findViewById(NativeCmsResources.ViewIds.pic);
        result.name = (TextView) view.findViewById(NativeCmsResources.ViewIds.name);
        result.spec = (TextView) view.findViewById(NativeCmsResources.ViewIds.spec);
        result.price = (TextView) view.findViewById(NativeCmsResources.ViewIds.price);
        result.addCart = (ImageView) view.findViewById(NativeCmsResources.ViewIds.add_cart);
        return result;
    }

    /**
     * Position must be within the store list; List.get throws for anything out of range.
     */
    private MerchantStoreVO getStore(int position) {
        return stores.get(position);
    }

    /**
     * Here listPosition is the store's row and itemPosition is the product slot, 0 or 1. The click
     * listener is attached before the null check, so a hidden empty cell also gets one.
     */
    private void bindProduct(MerchantStoreVO storeVO, StoreProductViewHolder holder, SearchProductVO product, int listPosition, int itemPosition) {
        if (holder != null) {
            holder.root.setOnClickListener(new StoreProductClickListener(product, activity, listPosition, itemPosition));
            if (product == null) {
                // INVISIBLE keeps the empty right cell's space when a store has a single product.
                holder.root.setVisibility(View.INVISIBLE);
            } else {
                holder.root.setVisibility(View.VISIBLE);
                // The default icon replaces a missing image URL so a recycled cell does not show
                // the previous product's picture.
                if (!TextUtils.isEmpty(product.getMidleDefaultProductUrl())) {
                    BitmapUtil.getInstance().displayImageWithCacheAndResize(holder.image, product.getMidleDefaultProductUrl(), true, true);
                } else {
                    holder.image.setImageResource(NativeCmsResources.Drawable2.o2o_search_default_icon);
                }
                if (!TextUtils.isEmpty(product.getCnName())) {
                    holder.name.setText(product.getCnName());
                }
                if (!TextUtils.isEmpty(product.getSpecification())) {
                    holder.spec.setText(product.getSpecification());
                } else {
                    holder.spec.setText("");
                }
                holder.price.setText(AppUtils.formatPriceWithSymbol(product.getPrice()));
                // The store is passed along because the add-to-cart request takes the merchant id
                // from the store rather than from the product.
                holder.addCart.setOnClickListener(new StoreAddCartClickListener(storeVO, product, activity, listPosition, itemPosition));
            }
        }
    }

    /**
     * Empties the list passed to the constructor, since only a reference is held, and then
     * refreshes, so getCount becomes 0.
     */
    @Override
    public final void clear() {
        stores.clear();
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return stores.size();
    }

    @Override
    public final Object getItem(int position) {
        return getStore(position);
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    /**
     * Any non-null convert view is reused as is. Its tag is read as a StoreViewHolder, and the
     * widgets are looked up again when that tag is absent.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(activity).inflate(NativeCmsResources.Layout.o2o_search_store_item, null);
        } else {
            view = convertView;
        }
        MerchantStoreVO store = getStore(position);
        StoreViewHolder holder = (StoreViewHolder) view.getTag();
        if (holder == null) {
            StoreViewHolder newHolder = new StoreViewHolder();
            newHolder.header = view.findViewById(NativeCmsResources.ViewIds.store_header);
            newHolder.logo = (RectImageView) view.findViewById(NativeCmsResources.ViewIds.pic);
            newHolder.name = (TextView) view.findViewById(NativeCmsResources.ViewIds.store_name);
            newHolder.distri = (TextView) view.findViewById(NativeCmsResources.ViewIds.distri_icon);
            newHolder.freightPrice = (TextView) view.findViewById(NativeCmsResources.ViewIds.freight_price);
            newHolder.freightFreeContainer = (LinearLayout) view.findViewById(NativeCmsResources.ViewIds.freight_free_container);
            newHolder.freightFree = (TextView) view.findViewById(NativeCmsResources.ViewIds.freight_free);
            newHolder.arrivalTimeContainer = (LinearLayout) view.findViewById(NativeCmsResources.ViewIds.arrival_time_container);
            newHolder.arrivalTime = (TextView) view.findViewById(NativeCmsResources.ViewIds.arrival_time);
            newHolder.productLeft = (RelativeLayout) view.findViewById(NativeCmsResources.ViewIds.product_left);
            newHolder.productRight = (RelativeLayout) view.findViewById(NativeCmsResources.ViewIds.product_right);
            newHolder.moreProduct = (RelativeLayout) view.findViewById(NativeCmsResources.ViewIds.more_product);
            newHolder.productLayout = (LinearLayout) view.findViewById(NativeCmsResources.ViewIds.product_layout);
            holder = newHolder;
        }
        // The logo falls back to the default icon when the store has no logo URL.
        if (!TextUtils.isEmpty(store.getStoreLogo())) {
            BitmapUtil.getInstance().displayImageWithCacheAndResize(holder.logo, store.getStoreLogo(), true, true);
        } else {
            holder.logo.setImageResource(NativeCmsResources.Drawable2.o2o_search_default_icon);
        }
        // New header and "more" listeners are made on every bind, so a recycled row always points
        // at the store now shown.
        holder.header.setOnClickListener(new StoreHeaderClickListener(this, position, store));
        if (!TextUtils.isEmpty(store.getMerchantCompanyName())) {
            holder.name.setText(store.getMerchantCompanyName());
        }
        // Visibility is reset first because an earlier bind may have hidden the badge. Type 1 uses
        // dark text on the first background, type 2 white text on the second, and any other value
        // hides the badge. A null type changes nothing else, so text and style stay as last set.
        holder.distri.setVisibility(View.VISIBLE);
        if (store.getDistributionType() != null) {
            if (store.getDistributionType() == 1) {
                holder.distri.setText("");
                holder.distri.setTextColor(activity.getResources().getColor(NativeCmsResources.Colors.gray_212121));
                holder.distri.setBackgroundResource(NativeCmsResources.Drawable2.o2o_distri_bg);
            } else if (store.getDistributionType() == 2) {
                holder.distri.setText("");
                holder.distri.setTextColor(activity.getResources().getColor(NativeCmsResources.Colors.white));
                holder.distri.setBackgroundResource(NativeCmsResources.Drawable2.o2o_distri_bg2);
            } else {
                holder.distri.setVisibility(View.INVISIBLE);
            }
        }
        // Shipping rules and delivery time are each shown by default and hidden with GONE when
        // their text is empty, so recycled rows never show stale hidden state.
        holder.freightPrice.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(store.getShippingRules())) {
            holder.freightPrice.setText(store.getShippingRules());
        } else {
            holder.freightPrice.setVisibility(View.GONE);
        }
        holder.freightFreeContainer.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(store.getDeliveryEffectivenessContent())) {
            holder.freightFree.setText(store.getDeliveryEffectivenessContent());
        } else {
            holder.freightFreeContainer.setVisibility(View.GONE);
        }
        // The arrival-time area is always hidden here.
        holder.arrivalTimeContainer.setVisibility(View.GONE);
        holder.moreProduct.setOnClickListener(new StoreMoreClickListener(this, position, store));
        holder.productLayout.setVisibility(View.VISIBLE);
        // Product cell holders are cached on the product area's tag, separately from the row
        // holder.
        StoreProductViewHolder[] productViewHolders = (StoreProductViewHolder[]) holder.productLayout.getTag();
        if (productViewHolders == null) {
            productViewHolders = new StoreProductViewHolder[2];
            productViewHolders[0] = createHolder(holder.productLeft);
            productViewHolders[1] = createHolder(holder.productRight);
            holder.productLayout.setTag(productViewHolders);
        }
        // Store products are mapped by count: two or more bind the first two; exactly one binds
        // the left cell and leaves the right invisible; and a null or empty list hides the whole
        // product area with GONE.
        if (store.getPlist() != null && store.getPlist().size() > 0) {
            bindProduct(store, productViewHolders[0], (SearchProductVO) store.getPlist().get(0), position, 0);
            if (store.getPlist().size() > 1) {
                bindProduct(store, productViewHolders[1], (SearchProductVO) store.getPlist().get(1), position, 1);
            } else {
                bindProduct(store, productViewHolders[1], null, position, 1);
            }
        } else {
            holder.productLayout.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Row-level widgets for the store header and the product area.
     */
    final class StoreViewHolder {
        View header;                                // 店铺头部
        RectImageView logo;                         // 店铺Logo
        TextView name;                              // 店铺名
        TextView distri;                            // 配送标签
        TextView freightPrice;                      // 运费规则
        LinearLayout freightFreeContainer;          // 配送时效区域容器
        TextView freightFree;                       // 配送时效
        LinearLayout arrivalTimeContainer;          // 预计到达时间区域容器
        TextView arrivalTime;                       // 预计到达时间
        LinearLayout productLayout;                 // 商品区域
        RelativeLayout productLeft;                 // 商品
        RelativeLayout productRight;                // 商品
        RelativeLayout moreProduct;                 // 更多商品
    }

    /**
     * Widgets of one product cell inside a store row.
     */
    final class StoreProductViewHolder {
        View root;
        RectImageView image;        // 商品图片
        TextView name;              // 商品名
        TextView spec;              // 商品规格
        TextView price;             // 商品价格
        ImageView addCart;          // 商品加购
    }

    private final class StoreProductClickListener implements View.OnClickListener {
        private final SearchProductVO product;
        private final O2OSearchActivity activity;
        private int listPosition;
        private int itemPosition;

        public StoreProductClickListener(SearchProductVO product, O2OSearchActivity activity, int listPosition, int itemPosition) {
            this.product = product;
            this.activity = activity;
            this.listPosition = listPosition;
            this.itemPosition = itemPosition;
        }

        @Override
        public final void onClick(View v) {
            // Store row 0 with slot 1 is sent as 1 and "2_1".
            SearchTracker.trackStoreProductClick(listPosition + 1, (itemPosition + 1) + "_1");
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("pmId", String.valueOf(product.getPmId()));
            map.put("vProvinceId", activity.getProvinceId() + "");
            map.put("lng", activity.getLongitude() + "");
            map.put("lat", activity.getLatitude() + "");
            // Product detail receives the product id, the province id and the location, as in the
            // grid adapter.
            Intent intent = activity.getUrlIntent("yhd://o2orayproductdetail", "o2oraysearch", map);
            activity.startActivity(intent);
        }
    }

    private final class StoreAddCartClickListener implements View.OnClickListener {
        private final MerchantStoreVO store;
        private final SearchProductVO product;
        private final O2OSearchActivity activity;
        private int listPosition;
        private int itemPosition;

        public StoreAddCartClickListener(MerchantStoreVO store, SearchProductVO product, O2OSearchActivity activity, int listPosition, int itemPosition) {
            this.store = store;
            this.product = product;
            this.activity = activity;
            this.listPosition = listPosition;
            this.itemPosition = itemPosition;
        }

        @Override
        public final void onClick(View v) {
            // This uses the same tracker call as a product tap but with a "_999" suffix; row 2
            // with slot 0 is sent as 3 and "1_999".
            SearchTracker.trackStoreProductClick(listPosition + 1, (itemPosition + 1) + "_999");
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("pmId", product.getPmId() + "");
            // Quantity is shoppingCount when it is above 1, and 1 otherwise.
            if (product.getShoppingCount() != null && product.getShoppingCount() > 1) {
                map.put("num", product.getShoppingCount() + "");
            } else {
                map.put("num", "1");
            }
            // isPrinevo 为 0 时按 O2O 商品加购
            boolean isO2O = (product.getIsPrinevo() == null || product.getIsPrinevo() != 0) ? false : true;
            // An isPrinevo of exactly 0 means O2O: it sends "22" plus the store's merchant id,
            // while anything else sends "24".
            map.put("mobileBizType", isO2O ? "22" : "24");
            map.put("vProvinceId", StoreListAdapter.this.activity.getProvinceId() + "");
            if (isO2O) map.put("o2oMerchantId", store.getMerchantId() + "");
            Intent intent = activity.getUrlIntent("yhd://o2orayaddcart", "searchAddcart", map);
            // The intent is started through AppContext with the adapter's activity.
            AppContext.startActivity(StoreListAdapter.this.activity, intent);
        }
    }
}
