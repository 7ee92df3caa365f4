/*
 * Binds a list of favorite products to recycled list rows for FavoriteActivity, which supplies the
 * list and the edit-mode flag through the setters. getView fills or reuses a ProductViewHolder. It
 * then sets which of the delete, add-cart and sold-out controls show, from edit mode and the
 * favorite's canBuy flag, and writes the prices. Each bind attaches listeners that capture the
 * row's favorite and reach the activity through the package-visible activity field.
 */
package com.mivilor.main.app.mystore.favorite;

import android.graphics.Paint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.LayoutIds;
import com.mivilor.main.app.mystore.MystoreViewIds;
import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteVo;
import com.mivilor.main.app.mystore.favorite.vo.MyyhdProductVo;
import com.mivilor.main.app.mystore.util.StoreUtil;
import com.mivilor.main.core.util.ImageLoader;

import java.util.List;

/**
 * The adapter is used for showing the list of favorites.
 * 
 */
public final class FavoriteProductAdapter extends BaseAdapter {
    /**
     * For creating the view item.
     */
    private LayoutInflater inflater;

    /**
     * The favorites list.
     */
    private List<MyyhdFavoriteVo> productList;

    /**
     * The flag to show the delete button.
     */
    private Boolean editMode;

    /**
     * The parent activity.
     */
    FavoriteActivity activity;

    /**
     * The constructor, which initial the inflater.
     * 
     * @param activity
     *            The parent activity.
     */
    public FavoriteProductAdapter(final FavoriteActivity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * The setter of the edit mode.
     * 
     * @param editMode
     *            The mode.
     */
    public final void setEditMode(final Boolean editMode) {
        // getView unboxes this flag, so it has to be set before the first row is drawn.
        this.editMode = editMode;
    }

    /**
     * The function to set the favorite list.
     * 
     * @param productList
     *            The favorite list.
     */
    public final void setProductList(final List<MyyhdFavoriteVo> productList) {
        // The list is stored as given, not copied; null is allowed and makes getCount return 0.
        this.productList = productList;
    }

    @Override
    public final int getCount() {
        return productList != null ? productList.size() : 0;
    }

    @Override
    public final Object getItem(final int position) {
        // Returns null instead of throwing when the list is unset or the position is at or past
        // the end; for a list of 3, position 3 gives null.
        return productList != null && productList.size() > position ? productList
                .get(position) : null;
    }

    @Override
    public final long getItemId(final int position) {
        // The row position doubles as the id, so an id follows the position, not the favorite.
        return position;
    }

    @Override
    public final View getView(final int position, final View convertView,
            final ViewGroup parent) {
        final MyyhdFavoriteVo favorite = productList.get(position);
        final MyyhdProductVo product = favorite.getMyyhdProductVo();
        ProductViewHolder holder;
        View view;

        // A new row is inflated and its child views are looked up once. Recycled rows carry their
        // holder in the view tag, so the lookups are skipped.
        if (convertView == null) {
            view = inflater.inflate(
                    LayoutIds.mystore_favorite_product_listitem, null);

            holder = new ProductViewHolder(this);
            holder.productImage = (ImageView) view
                    .findViewById(MystoreViewIds.type_product_list_imageview);
            holder.flagImage = (ImageView) view
                    .findViewById(MystoreViewIds.type_product_flag);
            holder.nameText = (TextView) view
                    .findViewById(MystoreViewIds.type_product_list_name_textview);
            holder.priceText = (TextView) view
                    .findViewById(MystoreViewIds.price_1);
            holder.originalPriceText = (TextView) view
                    .findViewById(MystoreViewIds.price_delete_1);
            holder.addCartButton = (Button) view
                    .findViewById(MystoreViewIds.addcart_imageview_1);
            holder.stateText = (TextView) view
                    .findViewById(MystoreViewIds.product_state_1);
            holder.deleteLayout = (LinearLayout) view
                    .findViewById(MystoreViewIds.favorite_product_delete);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ProductViewHolder) convertView.getTag();
        }

        // Every visibility is set on each bind because a recycled row keeps whatever state its
        // previous item left.
        holder.deleteLayout.setVisibility(editMode ? View.VISIBLE
                : View.GONE);

        // Edit mode hides both the add-cart button and the sold-out text; otherwise canBuy shows
        // exactly one of them.
        if (editMode) {
            holder.addCartButton.setVisibility(View.GONE);
            holder.stateText.setVisibility(View.GONE);
        } else {
            if (favorite.getCanBuy()) {
                holder.addCartButton.setVisibility(View.VISIBLE);
                holder.stateText.setVisibility(View.GONE);
            } else {
                holder.addCartButton.setVisibility(View.GONE);
                holder.stateText.setVisibility(View.VISIBLE);
            }
        }

        // The flag image shows only for favorites whose isPrinevo is false.
        if (!favorite.getIsPrinevo()) {
            holder.flagImage.setVisibility(View.VISIBLE);
        } else {
            holder.flagImage.setVisibility(View.GONE);
        }

        // A null product URL skips the image load.
        if (product.getProductUrl() != null) {
            ImageLoader.getInstance().display(
                    holder.productImage,
                    product.getProductUrl(),
                    true);
        }
        final Double price = favorite.getPrice();
        // Only a positive price is shown; a null, zero or negative price clears the text.
        if (price != null && price > 0) {
            holder.priceText.setText("￥" + StoreUtil.formatPrice(price));
        } else {
            holder.priceText.setText("");
        }

        // The list price goes through StoreUtil.formatPrice and is shown struck through when the
        // result is non-null and non-zero.
        final Double listPrice = StoreUtil.formatPrice(favorite.getListPrice());
        if (listPrice != null && listPrice != 0) {
            holder.originalPriceText.setVisibility(View.VISIBLE);
            final TextPaint tPaint = holder.originalPriceText.getPaint();
            tPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tPaint.setAntiAlias(true);
            holder.originalPriceText.setText("￥" + listPrice);
        } else {
            // Without a list price, yhdPrice becomes the struck price, but only when it is
            // non-zero and differs from price. With price 10.0 and yhdPrice 12.0, 12.0 shows
            // struck through. With yhdPrice 10.0 the view is hidden.
            final Double favoritePrice = favorite.getYhdPrice();
            if (favoritePrice != null && !favoritePrice.equals(0.0)
                    && !favoritePrice.equals(price)) {
                holder.originalPriceText.setVisibility(View.VISIBLE);
                StoreUtil.showStrikePrice(holder.originalPriceText,
                        favoritePrice);
            } else {
                holder.originalPriceText.setVisibility(View.GONE);
            }
        }
        holder.nameText.setText(product.getProductName());

        // Listeners are recreated on every bind so a recycled row acts on its current favorite,
        // not the one it was first built for.
        holder.deleteLayout.setOnClickListener(new ProductDeleteListener(this,
                favorite));
        holder.addCartButton.setOnClickListener(new AddCartClickListener(this,
                product, favorite));
        holder.stateText.setOnClickListener(new SoldOutClickListener(this));

        return view;
    }
}
