/*
 * List adapter for one category's products. The owner sets the category index and the product
 * list. getView binds each row's image, name, tag, price and saving badge, then shows an
 * add-to-cart or sold-out button based on canBuy. Prices are trimmed to one or two decimals by
 * roundPrice before display. Each bind attaches a new ProductAddCartClickListener, which reads
 * categoryIndex and fragment from this adapter.
 */
package com.mivilor.main.app.exclusivePrice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.core.util.BitmapUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public final class VipCategoryProductAdapter extends BaseAdapter {

    /**
     * Zero-based category index; the add-cart listener reports it plus one.
     */
    int categoryIndex;

    private List<MobileProductVO> products;
    private LayoutInflater inflater;
    /**
     * Supplies the inflater's activity and the placeholder drawable. The add-cart listener also
     * uses it for toasts and to start the add-cart intent.
     */
    VipCategoryFragment fragment;

    public VipCategoryProductAdapter(VipCategoryFragment fragment) {
        categoryIndex = 0;
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(this.fragment.getActivity());
    }

    /**
     * Picks the pattern from the digits after the last dot in the Double's string form. 12.5 has
     * one digit, uses "0.0" and stays 12.5; 3.456 has three, uses "0.00" and becomes 3.46. A null
     * price gives 0.0.
     */
    private static Double roundPrice(Double price) {
        Double result;
        if (price == null) {
            result = 0d;
        } else {
            String temp = String.valueOf(price);
            if (temp.lastIndexOf(".") != -1) {
                temp = temp.substring(temp.lastIndexOf(".") + 1, temp.length());
                if (temp.length() > 1) {
                    result = formatPrice(price, "0.00");
                } else {
                    result = formatPrice(price, "0.0");
                }
            } else {
                result = formatPrice(price, "0.0");
            }
        }
        return result;
    }

    private static Double formatPrice(Double prive, String format) {
        if (prive == null) {
            return 0.0;
        }
        // US symbols keep the decimal separator a dot, so Double.valueOf can parse the formatted
        // text whatever the device locale is.
        DecimalFormat apcketFormat = new DecimalFormat(format, new DecimalFormatSymbols(Locale.US));
        return Double.valueOf(apcketFormat.format(prive));
    }

    public final void setCategoryIndex(int categoryIndex) {
        this.categoryIndex = categoryIndex;
    }

    /**
     * The list is stored as given. This method does not call notifyDataSetChanged, so the caller
     * has to.
     */
    public final void setProducts(List<MobileProductVO> products) {
        this.products = products;
    }

    @Override
    public final int getCount() {
        return products != null ? products.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        // A null list or a position past the end gives null.
        return products != null && products.size() > position ? products.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        ProductViewHolder holder;
        // The product is read before anything else, so the list must be set and the position must
        // be below getCount.
        final MobileProductVO product = products.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(ResourceIds.LayoutRes.home_premium_price_product_listitem, null);
            holder = new ProductViewHolder();
            holder.image = (ImageView) convertView.findViewById(ResourceIds.IdRes.type_product_list_imageview);
            holder.flag = (TextView) convertView.findViewById(ResourceIds.IdRes.type_product_flag);
            holder.name = (TextView) convertView.findViewById(ResourceIds.IdRes.type_product_list_name_textview);
            holder.lowPriceTag = (TextView) convertView.findViewById(ResourceIds.IdRes.low_price_tag);
            holder.price = (TextView) convertView.findViewById(ResourceIds.IdRes.price_1);
            holder.addCartButton = (Button) convertView.findViewById(ResourceIds.IdRes.addcart_imageview_1);
            holder.soldOutButton = (Button) convertView.findViewById(ResourceIds.IdRes.product_state_1);
            convertView.setTag(holder);
        } else {
            holder = (ProductViewHolder) convertView.getTag();
        }
        // A null canBuy counts as not buyable and shows the sold-out button.
        if (product.getCanBuy() != null && product.getCanBuy()) {
            holder.addCartButton.setVisibility(View.VISIBLE);
            holder.soldOutButton.setVisibility(View.GONE);
        } else {
            holder.addCartButton.setVisibility(View.GONE);
            holder.soldOutButton.setVisibility(View.VISIBLE);
        }
        if (product.getTag() != null && !product.getTag().equals("")) {
            holder.flag.setText(product.getTag());
            holder.flag.setVisibility(View.VISIBLE);
        } else {
            holder.flag.setVisibility(View.GONE);
        }
        // Name and image are reset to blank and the default drawable first, so a recycled row
        // never shows the previous product while the new image loads.
        holder.name.setText("");
        holder.image.setImageResource(ResourceIds.DrawableRes.common_default_90_90);
        if (product != null) {
            holder.name.setText(product.getCnName());
            holder.name.setVisibility(View.VISIBLE);
            // When the product has no image URL, the row position string becomes the image tag and
            // is passed to the image loader in its place.
            String productImage = product.getHotProductUrl() == null ? String.valueOf(position) : product.getHotProductUrl();
            holder.image.setTag(productImage);
            if (null != productImage && productImage.length() > 0 && holder.image.getTag().equals(productImage))
                BitmapUtil.getInstance().displayImageWithPlaceholder(holder.image, productImage, fragment.getResources().getDrawable(ResourceIds.DrawableRes.common_default_90_90), true, true);
            Double samMemberPrice = product.getSamMemberPrice();
            Double promotionPrice = product.getPromotionPrice();
            // The saving badge needs both prices above zero and the member price above the
            // promotion price. For example, 30.5 and 20.0 give a cut of 10.5, shown as
            // "比PC省10.5元".
            if (samMemberPrice != null && samMemberPrice > 0 && promotionPrice != null && promotionPrice > 0) {
                Double cutPrice = samMemberPrice - promotionPrice;
                if (cutPrice > 0) {
                    String lowStr = "比PC省" + roundPrice(cutPrice) + "元";
                    holder.lowPriceTag.setText(lowStr);
                    holder.lowPriceTag.setVisibility(View.VISIBLE);
                } else {
                    holder.lowPriceTag.setVisibility(View.GONE);
                }
            } else {
                holder.lowPriceTag.setVisibility(View.GONE);
            }
            Double price = product.getPromotionPrice();
            // A null or non-positive promotion price leaves the price text empty.
            if (price != null && price > 0) {
                holder.price.setText("￥" + roundPrice(price));
            } else {
                holder.price.setText("");
            }
        }
        holder.addCartButton.setOnClickListener(new ProductAddCartClickListener(this, position, product));
        holder.soldOutButton.setOnClickListener(new ProductSoldOutClickListener(this));
        return convertView;
    }

    final class ProductViewHolder {
        ImageView image;
        TextView flag;
        TextView name;
        TextView price;
        TextView lowPriceTag;
        Button addCartButton;
        Button soldOutButton;
    }
}
