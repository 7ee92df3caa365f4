/*
 * Builds list rows for PmsHedwigProduct items, each showing a picture, a name and a price, plus an
 * add button handled by a CouDanClickListener. The listener reads this adapter's couType and
 * couPosition fields when the click happens. So the constructor's CouType choice and the latest
 * setCouPosition call decide what a click records, even for rows already drawn. Rows are recycled
 * through a view holder kept in the view's tag, and getView rebinds data onto reused views.
 */
package com.mivilor.main.app.cart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.cart.CartResources;
import com.mivilor.main.app.cart.vo.output.PmsHedwigProduct;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;

public final class CartCouDanAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<PmsHedwigProduct> products = null;
    Context context;

    /**
     * Chooses which tracking call CouDanClickListener makes: COU_DAN sends couPosition along with
     * the row index, while COU_QUAN sends only the row index.
     */
    public static enum CouType {
        COU_DAN, COU_QUAN
    }

    /**
     * Caches a row's child views so that a recycled row skips findViewById; it is stored as the
     * row view's tag.
     */
    static final class CouDanViewHolder {
        ImageView picture;
        TextView title;
        TextView price, marketPrice;
        Button addButton;
        TextView disableView;
    }

    /**
     * Stays COU_DAN when the two-argument constructor is used.
     */
    CouType couType = CouType.COU_DAN;

    /**
     * The list is held by reference, so rows show its size and contents as they are when getView
     * runs.
     */
    public CartCouDanAdapter(Context context, List<PmsHedwigProduct> products) {
        this.inflater = LayoutInflater.from(context);
        this.products = products;
        this.context = context;
    }

    public CartCouDanAdapter(Context context, List<PmsHedwigProduct> products, CouType couType) {
        this.inflater = LayoutInflater.from(context);
        this.products = products;
        this.context = context;
        this.couType = couType;
    }

    /**
     * getView never uses this field; it goes to tracking as a string for COU_DAN clicks and starts
     * at 0.
     */
    int couPosition = 0;

    public final void setCouPosition(int position) {
        couPosition = position;
    }

    @Override
    public final int getCount() {
        return products.size();
    }

    @Override
    public final Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when the list shifts.
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        CouDanViewHolder holder;
        // A view without a tag gets a fresh row inflated, which also covers a passed view that was
        // not created here.
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(CartResources.LayoutRes.cart_coudan_list_item, null);
            holder = new CouDanViewHolder();
            holder.picture = (ImageView) convertView.findViewById(CartResources.IdRes.cart_coudan_product_picture);
            holder.title = (TextView) convertView.findViewById(CartResources.IdRes.cart_coudan_product_name_tv);
            holder.price = (TextView) convertView.findViewById(CartResources.IdRes.cart_coudan_price_tv);
            holder.marketPrice = (TextView) convertView.findViewById(CartResources.IdRes.cart_coudan_marketprice_tv);
            holder.addButton = (Button) convertView.findViewById(CartResources.IdRes.cart_coudan_cartadd_imageview);
            holder.disableView = (TextView) convertView.findViewById(CartResources.IdRes.cart_coudan_disable_imageview);
            convertView.setTag(holder);
        } else {
            holder = (CouDanViewHolder) convertView.getTag();
        }

        // A null list element skips all binding, leaving a recycled view showing its previous
        // item.
        PmsHedwigProduct product = (PmsHedwigProduct) getItem(position);
        if (product != null) {
            String picture = product.getPic_url();
            if (!TextUtils.isEmpty(picture)) {
                BitmapUtil.getInstance().displayImage(holder.picture, picture);
            }

            if (!TextUtils.isEmpty(product.getProductCName())) {
                holder.title.setText(product.getProductCName());
            }
            // Only a positive price is formatted through formatPrice and setPriceSpans. Null, 0 or
            // a negative value shows a single space, so the previous row's price is overwritten.
            Double pricet = product.getNon_price();
            if (pricet != null && pricet > 0) {
                AppUtils.setPriceSpans(holder.price, String.valueOf(AppUtils.formatPrice(pricet)));
            } else {
                holder.price.setText(" ");
            }

            // Market Price
            product.getMarket_price();
            // Hidden with INVISIBLE, so the view keeps its layout space whatever the product
            // holds.
            holder.marketPrice.setVisibility(View.INVISIBLE);

            // Can Sale
            product.getCanSale();
            // A new listener is set on each bind and captures this row's position and product, so
            // a recycled button acts on the item it now shows.
            holder.addButton.setOnClickListener(new CouDanClickListener(this, position, product));

        }
        return convertView;
    }

}
