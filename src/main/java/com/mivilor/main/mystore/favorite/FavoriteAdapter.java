/*
 * Builds rows of the favorites list for whichever tab Favorite shows: product rows with image,
 * price, market price and name, or shop rows with logo, name and up to three product thumbnails.
 * It reads Favorite's favoriteType, editMode, favorites and spManager when each row is bound, so
 * Favorite changes those and then calls notifyDataSetChanged to redraw. In edit mode each row
 * shows a delete button whose click opens the confirm dialog.
 */
package com.mivilor.main.mystore.favorite;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.ImageCache;
import com.prinevo.myyhdservice.interfaces.outputvo.favorite.MyyhdFavoriteSearchProduct;
import com.prinevo.myyhdservice.interfaces.outputvo.favorite.MyyhdFavoriteVo;
import com.prinevo.myyhdservice.interfaces.outputvo.product.MyyhdProductVo;

import java.util.List;

public final class FavoriteAdapter extends BaseAdapter {
    private Context context;
    private MainActivity activity;
    private LayoutInflater inflater;
    /**
     * The same list object as Favorite.favorites, so pages appended there show up in getCount
     * without a new adapter.
     */
    private List<MyyhdFavoriteVo> items;
    final Favorite favorite;

    public FavoriteAdapter(Favorite favoriteActivity, MainActivity mainActivity, List<MyyhdFavoriteVo> list) {
        favorite = favoriteActivity;
        activity = mainActivity;
        context = activity.getApplicationContext();
        inflater = LayoutInflater.from(context);
        items = list;
    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int i) {
        return items.get(i);
    }

    /**
     * The row id is the position, not the favorite id.
     */
    public final long getItemId(int i) {
        return i;
    }

    public final View getView(final int index, View convertView, ViewGroup viewgroup) {
        ProductViewHolder productHolder = null;
        ShopViewHolder shopHolder = null;
        // The holder type follows the current tab; a recycled row from the other tab fails the
        // instanceof test and is inflated anew, so switching tabs never binds a product to shop
        // views.
        if (favorite.favoriteType == 0) {
            if (convertView == null || !(convertView.getTag() instanceof ProductViewHolder)) {
                convertView = inflater.inflate(R.layout.myfavorite_list_item, null);
                productHolder = new ProductViewHolder(favorite);
                productHolder.image = (ImageView) convertView.findViewById(R.id.type_product_list_imageview);
                productHolder.name = (TextView) convertView.findViewById(R.id.type_product_list_name_textview);
                productHolder.price = (TextView) convertView.findViewById(R.id.type_product_list_price_textview);
                productHolder.marketPrice = (TextView) convertView.findViewById(R.id.type_product_list_market_price_textview);
                productHolder.deleteButton = (Button) convertView.findViewById(R.id.favorite_delete_btn);
                convertView.setTag(productHolder);
            } else {
                productHolder = (ProductViewHolder) convertView.getTag();
            }
        } else {
            if (convertView == null || !(convertView.getTag() instanceof ShopViewHolder)) {
                convertView = inflater.inflate(R.layout.myfavorite_shop_list_item, null);
                shopHolder = new ShopViewHolder(favorite);
                shopHolder.logo = (ImageView) convertView.findViewById(R.id.favorite_shop_logo);
                shopHolder.name = (TextView) convertView.findViewById(R.id.favorite_shop_name);
                shopHolder.productsLayout = (LinearLayout) convertView.findViewById(R.id.favorite_shop_linear);
                shopHolder.deleteButton = (Button) convertView.findViewById(R.id.favorite_delete_btn);
                // The whole row root is kept so that its last child can be hidden in edit mode.
                shopHolder.itemLayout = (LinearLayout) convertView;
                convertView.setTag(shopHolder);
            } else {
                shopHolder = (ShopViewHolder) convertView.getTag();
            }
        }

        final MyyhdFavoriteVo item = favorite.favorites.get(index);

        if (favorite.favoriteType == 0) {
            if (favorite.editMode) {
                productHolder.deleteButton.setVisibility(View.VISIBLE);
            } else {
                productHolder.deleteButton.setVisibility(View.GONE);
            }

            MyyhdProductVo product = item.getMyyhdProductVo();
            String imageUrl = product.getProductUrl();
            ImageCache.getInstance().displayImage2(productHolder.image, imageUrl);

            Double nhdPrice = item.getPrice();
            // A null, zero or negative price leaves the price field blank.
            if (nhdPrice != null && nhdPrice > 0.0) {
                productHolder.price.setText("￥" + CommonUtils.formatPrice(nhdPrice));
            } else {
                productHolder.price.setText("");
            }

            Double yhdPrice = CommonUtils.formatTwoDecimals(item.getListPrice());
            // With price mode 1 and a non-zero list price, the list price is shown with a ￥ sign
            // and struck through.
            if (favorite.spManager.getPriceMode() == 1L && yhdPrice != null && yhdPrice.doubleValue() != 0.0) {
                productHolder.marketPrice.setVisibility(View.VISIBLE);
                TextPaint paint = productHolder.marketPrice.getPaint();
                // setFlags replaces all flags, so anti-aliasing is turned back on afterwards.
                paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                paint.setAntiAlias(true);
                productHolder.marketPrice.setText("￥" + yhdPrice);
            } else {
                // Otherwise the yhd price is shown only when it is non-zero and differs from the
                // main price, e.g. price 59.9 with yhd price 79.0 shows both, while equal values
                // hide the field; Double.equals compares exact values.
                yhdPrice = item.getYhdPrice();
                if ((yhdPrice != null) && (!yhdPrice.equals(0.0)) && !yhdPrice.equals(nhdPrice)) {
                    productHolder.marketPrice.setVisibility(View.VISIBLE);
                    CommonUtils.setYuanPrice(productHolder.marketPrice, yhdPrice);
                } else {
                    productHolder.marketPrice.setVisibility(View.GONE);
                }
            }
            productHolder.name.setText(product.getProductName());
            // Items whose getIsPrinevo is false get the mall_product_text prefix label.
            if (!item.getIsPrinevo()) {
                CommonUtils.setPrefixLabel(productHolder.name, favorite, R.string.mall_product_text);
            }

            // Product rows use ShopDeleteClickListener; both listeners open the same confirm
            // dialog for the row's favorite.
            productHolder.deleteButton.setOnClickListener(new ShopDeleteClickListener(favorite, item));
        } else {
            if (favorite.editMode) {
                // In edit mode the row's last child is hidden and the delete button shown; leaving
                // edit mode reverses both, which recycled rows need.
                shopHolder.itemLayout.getChildAt(shopHolder.itemLayout.getChildCount() - 1).setVisibility(View.GONE);
                shopHolder.deleteButton.setVisibility(View.VISIBLE);
            } else {
                shopHolder.itemLayout.getChildAt(shopHolder.itemLayout.getChildCount() - 1).setVisibility(View.VISIBLE);
                shopHolder.deleteButton.setVisibility(View.GONE);
            }

            shopHolder.name.setText(item.getMerchantName());
            ImageCache.getInstance().displayImage2(shopHolder.logo, item.getLogoUrl());
            List<MyyhdFavoriteSearchProduct> products = item.getMyyhdFavoriteSearchProductList();
            // Recycled shop rows still hold the previous shop's thumbnails, so they are removed
            // before the new ones are added.
            shopHolder.productsLayout.removeAllViews();
            // 最多显示三个店铺商品缩略图
            for (int i = 0; i < products.size() && i < 3; i++) {
                Log.e("TAG", "i: " + i);
                MyyhdFavoriteSearchProduct itemFP = products.get(i);
                final LinearLayout view = new LinearLayout(favorite);
                view.setBackgroundDrawable(favorite.getResources().getDrawable(R.drawable.common_border_no_corner));
                // Each thumbnail frame is 45dp square with a 10dp right gap, converted to pixels
                // for the device density.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.toPx(favorite, 45.0F), DensityUtil.toPx(favorite, 45.0F));
                layoutParams.setMargins(0, 0, DensityUtil.toPx(favorite, 10.0F), 0);
                view.setLayoutParams(layoutParams);

                final ImageView imgView = new ImageView(favorite);
                // setPadding takes raw pixels, so this padding does not scale with density.
                imgView.setPadding(5, 5, 5, 5);
                imgView.setLayoutParams(layoutParams);
                String url = itemFP.getImageUrl();
                ImageCache.getInstance();
                // The URL is rewritten for size 60 by getResizedUrl and then displayed with
                // displayImageWithoutResize.
                url = ImageCache.getResizedUrl(url, 60);
                ImageCache.getInstance().displayImageWithoutResize(imgView, url);
                view.addView(imgView);
                shopHolder.productsLayout.addView(view);
            }
            // Shop rows use ProductDeleteClickListener, which opens the same confirm dialog as the
            // listener on product rows.
            shopHolder.deleteButton.setOnClickListener(new ProductDeleteClickListener(favorite, item));
        }

        return convertView;
    }

}
