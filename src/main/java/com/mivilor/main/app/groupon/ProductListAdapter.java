/*
 * Binds a list of group-deal products to list rows, reusing recycled row views through a holder
 * kept in each view's tag. Each bind fills the title, the price split at its dot, the
 * struck-through market price, an optional brand tag and savings tag, the buyer count and a
 * resized thumbnail.
 */
package com.mivilor.main.app.groupon;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.groupon.api.GrouponNumberFormat;
import com.mivilor.main.app.groupon.view.TagTextView;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.core.util.ImageLoader2;

import java.util.List;
import java.util.StringTokenizer;

public final class ProductListAdapter extends BaseAdapter {

    private Context context;
    private List<GrouponMobileOut> products;

    public ProductListAdapter(Context context, List<GrouponMobileOut> products) {
        this.context = context;
        this.products = products;
    }

    /**
     * Caches a row's child views so that a recycled row skips the findViewById lookups.
     */
    final class ProductViewHolder {
        ImageView image;
        TagTextView title;
        TextView discountLeft, discountRight, priceLeft, priceRight, marketPrice, peopleNum;
        TextView referenceIcon;
    }

    @Override
    public final int getCount() {
        return products.size();
    }

    @Override
    public final Object getItem(int i) {
        return products.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ProductViewHolder prodcutViewHolder;

        // A null convertView means there is no row to recycle, so the layout is inflated and its
        // views are looked up once and stored in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.groupon_product_p_item, null);

            prodcutViewHolder = new ProductViewHolder();

            prodcutViewHolder.image = (ImageView) convertView.findViewById(R.id.groupon_p_prodimg);
            prodcutViewHolder.title = (TagTextView) convertView.findViewById(R.id.groupon_p_title);
            prodcutViewHolder.discountLeft = (TextView) convertView.findViewById(R.id.groupon_p_discountleft);
            prodcutViewHolder.discountRight = (TextView) convertView.findViewById(R.id.groupon_p_discountright);
            prodcutViewHolder.priceLeft = (TextView) convertView.findViewById(R.id.groupon_p_priceleft);
            prodcutViewHolder.priceRight = (TextView) convertView.findViewById(R.id.groupon_p_priceright);
            prodcutViewHolder.marketPrice = (TextView) convertView.findViewById(R.id.groupon_p_maketPrice);
            prodcutViewHolder.peopleNum = (TextView) convertView.findViewById(R.id.groupon_p_peoplenum);
            // The strike-through flag is set only at inflation and stays on the paint when the row
            // is recycled. Paint.setFlags replaces the paint's other flags as well.
            prodcutViewHolder.marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            prodcutViewHolder.referenceIcon = (TextView) convertView.findViewById(R.id.groupon_cankao_iv);
            convertView.setTag(prodcutViewHolder);
        } else {
            prodcutViewHolder = (ProductViewHolder) convertView.getTag();
        }

        GrouponMobileOut product = (GrouponMobileOut) getItem(position);
        // A null item skips binding, so the row keeps whatever it showed before.
        if (product != null) {
            prodcutViewHolder.title.setContentText(product.getShortName());
            String.valueOf(product.getDiscount());
            prodcutViewHolder.referenceIcon.setVisibility(View.VISIBLE);
            prodcutViewHolder.marketPrice.setText("￥" + product.getOrigionalPrice().toString());
            String price = String.valueOf(product.getPrice());
            // The price string is split at the dot, so "12.5" shows "12" on the left and ".5" on
            // the right. A string with no dot, such as "12", fills only the left side and makes
            // the right invisible while keeping its space.
            if (price.lastIndexOf(".") != -1) {
                StringTokenizer stringTokenizer = new StringTokenizer(price, ".");
                prodcutViewHolder.priceLeft.setText(stringTokenizer.nextToken());
                prodcutViewHolder.priceRight.setText("." + stringTokenizer.nextToken());
                prodcutViewHolder.priceRight.setVisibility(View.VISIBLE);
            } else {
                prodcutViewHolder.priceLeft.setText(price);
                prodcutViewHolder.priceRight.setVisibility(View.INVISIBLE);
            }

            // A brand id that is neither null nor zero sets the brand text on the title tag.
            if (product.getGrouponBrandId() != null && product.getGrouponBrandId() != 0) {
                GrouponNumberFormat.setTagText(prodcutViewHolder.title, context, R.string.brand_groupon_text);
            }
            // A savings amount that is missing, or that rounds at one decimal to zero or less,
            // hides the tag. Otherwise the tag shows the amount between "省" and "元".
            if (product.getSavePrice() == null
                    || GrouponNumberFormat.roundOneDecimal(product.getSavePrice())
                    <= 0) {
                prodcutViewHolder.title.hideTag();
            } else
                GrouponNumberFormat.setTagBackground(prodcutViewHolder.title, "省" + GrouponNumberFormat.formatOneDecimal(product.getSavePrice()) + "元");

            prodcutViewHolder.peopleNum.setText(String.valueOf(product.getPeopleNumber()));

            // Stops any animation still running on a recycled image view before the new image is
            // loaded.
            prodcutViewHolder.image.clearAnimation();
            String url = product.getMiniImageUrl();
            // The mini image URL is preferred and the detail image is the fallback. The chosen URL
            // is resized with 90 before loading.
            if (url == null) {
                url = product.getImageDetail();
            }
            url = ImageLoader2.resizeUrl(url, 90);
            ImageLoader2.getInstance().displayImage(prodcutViewHolder.image, url);
        }

        return convertView;
    }
}
