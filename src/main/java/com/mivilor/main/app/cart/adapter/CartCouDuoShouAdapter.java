/*
 * Builds list rows for MobileProductVO items, each with an optional subtitle, a picture, a name, a
 * price and an add button handled by DuoShouClickListener. Rows are recycled through a view holder
 * stored in the view's tag and rebound in getView. The position field, set through setPosition, is
 * read by the listener when a click happens. It goes to tracking together with the row's own
 * index.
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
import com.mivilor.main.app.cart.vo.output.MobileProductVO;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;

public final class CartCouDuoShouAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<MobileProductVO> products = null;
    Context context;


    /**
     * Caches a row's child views so that a recycled row skips findViewById; it is stored as the
     * row view's tag.
     */
    static final class DuoShouViewHolder {
        TextView subTitle;
        ImageView picture;
        TextView title;
        TextView price, marketPrice;
        Button addButton;
        TextView disableView;
    }


    /**
     * The list is held by reference, so rows reflect its contents at the time getView runs.
     */
    public CartCouDuoShouAdapter(Context context, List<MobileProductVO> products) {
        this.inflater = LayoutInflater.from(context);
        this.products = products;
        this.context = context;
    }

    /**
     * Shared by getItem and getView so both read the same element. An index outside the list makes
     * List.get throw IndexOutOfBoundsException.
     */
    private MobileProductVO getProduct(final int position) {
        return products.get(position);
    }

    /**
     * The getView parameter of the same name shadows this field inside getView.
     * DuoShouClickListener reads the field, which starts at 0.
     */
    int position = 0;

    public final void setPosition(int position) {
        this.position = position;
    }

    @Override
    public final int getCount() {
        return products.size();
    }

    @Override
    public final Object getItem(int position) {
        return getProduct(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        DuoShouViewHolder holder;
        // A view without a tag gets a fresh row inflated, which also covers a passed view that was
        // not created here.
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(CartResources.LayoutRes.cart_coudan_duoshou_list_item, null);
            holder = new DuoShouViewHolder();
            holder.subTitle = (TextView) convertView.findViewById(CartResources.IdRes.cou_dan_duo_shou_subtitle);
            holder.picture = (ImageView) convertView.findViewById(CartResources.IdRes.cart_coudan_product_picture);
            holder.title = (TextView) convertView.findViewById(CartResources.IdRes.cart_coudan_product_name_tv);
            holder.price = (TextView) convertView.findViewById(CartResources.IdRes.cart_coudan_price_tv);
            holder.marketPrice = (TextView) convertView.findViewById(CartResources.IdRes.cart_coudan_marketprice_tv);
            holder.addButton = (Button) convertView.findViewById(CartResources.IdRes.cart_coudan_cartadd_imageview);
            holder.disableView = (TextView) convertView.findViewById(CartResources.IdRes.cart_coudan_disable_imageview);
            convertView.setTag(holder);
        } else {
            holder = (DuoShouViewHolder) convertView.getTag();
        }

        // A null element skips binding and returns the view unchanged.
        MobileProductVO product = getProduct(position);
        if (product != null) {

            // The subtitle is shown only when it is non-empty; otherwise GONE removes it from the
            // layout, so a recycled row never shows a previous subtitle.
            if (!TextUtils.isEmpty(product.getSubTitle())) {
                holder.subTitle.setText(product.getSubTitle());
                holder.subTitle.setVisibility(View.VISIBLE);
            } else {
                holder.subTitle.setVisibility(View.GONE);
            }

            String picture = product.getHotProductUrl();
            if (!TextUtils.isEmpty(picture)) {
                BitmapUtil.getInstance().displayImage(holder.picture, picture);
            }

            if (!TextUtils.isEmpty(product.getCnName())) {
                holder.title.setText(product.getCnName());
            }
            Double pricet = product.getPromotionPrice();

            // The promotion price wins only when a promotion id is present and that price is set.
            // For example, an empty promotion id with promotion price 8.0 and price 10.0 shows
            // 10.0. Otherwise the regular price is used, even when it is null.
            if (!TextUtils.isEmpty(product.getPromotionId()) && product.getPromotionPrice() != null) {
                pricet = product.getPromotionPrice();
            } else {
                pricet = product.getPrice();
            }

            // Null, 0 or a negative price shows a single space in place of a formatted value, so
            // the previous row's price is overwritten.
            if (pricet != null && pricet > 0) {
                AppUtils.setPriceSpans(holder.price, String.valueOf(AppUtils.formatPrice(pricet)));
            } else {
                holder.price.setText(" ");
            }

            // Market Price
            holder.marketPrice.setVisibility(View.INVISIBLE);

            // A new listener is set on each bind and captures this row's index and product, so the
            // button matches the item it shows.
            holder.addButton.setOnClickListener(new DuoShouClickListener(this, position, product));

        }
        return convertView;
    }
}
