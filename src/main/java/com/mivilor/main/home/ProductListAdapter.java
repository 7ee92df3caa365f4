/*
 * Sectioned list adapter that shows products grouped by category. Each category is a section with
 * a header row holding its name, and each of its products is an item row. Item rows are recycled
 * through a view holder kept in the view tag. On each bind the row is filled again with the
 * product's picture, prices, promotion icons and buy state, and new click listeners are attached
 * for the cart button and the row.
 */
package com.mivilor.main.home;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.AppConfig;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.adapter.SectionedAdapter;
import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.product.DisplayCategory;
import com.prinevo.mobile.vo.product.DisplayProduct;

import java.util.List;

final class ProductListAdapter extends SectionedAdapter {
    final FoodCabinetActivity activity;
    /**
     * The constructor stores the caller's list by reference, so later changes to that list show up
     * on the next refresh.
     */
    private List<DisplayCategory> categories;

    ProductListAdapter(final FoodCabinetActivity activity, final List list) {
        super();
        this.activity = activity;
        this.categories = list;
    }

    @Override
    public final int getSectionCount() {
        return this.categories.size();
    }

    @Override
    public final int getItemCount(final int section) {
        return this.categories.get(section).getProducts().size();
    }

    @Override
    public final View getItemView(final int section, final int row, final View view, final ViewGroup viewgroup) {
        final FoodCabinetViewHolder listitemviewholder;
        final View ret;

        // Child views are looked up only when a view is first inflated. A recycled view reuses the
        // holder from its tag, so every field below must be reset on each bind.
        if (view == null) {
            listitemviewholder = new FoodCabinetViewHolder(activity);
            ret = activity.getLayoutInflater().inflate(R.layout.search_result_list_view_item, viewgroup, false);
            listitemviewholder.iconView = (ImageView) ret.findViewById(R.id.product_picture_1);
            listitemviewholder.priceView = (TextView) ret.findViewById(R.id.price_1);
            listitemviewholder.oldPriceView = (TextView) ret.findViewById(R.id.price_delete_1);
            listitemviewholder.badgeView = (ImageView) ret.findViewById(R.id.source_indicator_1);
            listitemviewholder.buyButton = (Button) ret.findViewById(R.id.addcart_imageview_1);
            listitemviewholder.countView = (TextView) ret.findViewById(R.id.cash_1);
            listitemviewholder.statusView = (TextView) ret.findViewById(R.id.gift_1);
            listitemviewholder.dateView = (TextView) ret.findViewById(R.id.product_state_1);
            listitemviewholder.remarkView = (TextView) ret.findViewById(R.id.product_name_1);
            listitemviewholder.titleView = (TextView) ret.findViewById(R.id.product_title);
            ret.setTag(listitemviewholder);
        } else {
            listitemviewholder = (FoodCabinetViewHolder) view.getTag();
            ret = view;
        }
        final DisplayProduct product = this.categories.get(section).getProducts().get(row);
        listitemviewholder.titleView.setText(product.getTitle());
        listitemviewholder.iconView.clearAnimation();
        final String picurl = product.getProductPicUrl();
        if (!TextUtils.isEmpty(picurl)) {
            listitemviewholder.iconView.setTag(picurl);
            if (AppConfig.isImageDownloadAllowed()) {
                activity.imageLoaderUtil.loadImage(picurl, listitemviewholder.iconView);
            } else {
                activity.imageLoaderUtil.loadImageWithOption(picurl, listitemviewholder.iconView, 1);
            }
        } else {
            // When there is no URL, the old image is cleared and a default picture is set, so a
            // recycled row never shows an earlier product's picture.
            listitemviewholder.iconView.setImageDrawable(null);
            listitemviewholder.iconView.setBackgroundDrawable(activity.getResources()
                    .getDrawable(R.drawable.default_image_160x160));
        }
        CommonUtils.setYuanText(listitemviewholder.priceView, "" + product.getProductNoMemberPrice());
        // oldPrice is a double, so the text below always has a decimal part; for example, 12 shows
        // as ￥12.0.
        double oldPrice = CommonUtils.integerPart(product.getProductListPrice());
        // The market price shows only when the global flag is 1 and the value is nonzero.
        // Otherwise the view is made invisible but keeps its space in the layout.
        if (MainActivity.isShowMarketPrice == 1 && oldPrice != 0) {
            listitemviewholder.oldPriceView.setVisibility(View.VISIBLE);
            final TextPaint oldPricePaint = listitemviewholder.oldPriceView.getPaint();
            // setFlags replaces all paint flags with strike-through, which is why anti-aliasing is
            // switched back on right after.
            oldPricePaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            oldPricePaint.setAntiAlias(true);
            listitemviewholder.oldPriceView.setText("\uFFE5" + oldPrice);
        } else {
            listitemviewholder.oldPriceView.setVisibility(View.INVISIBLE);
        }
        // Site type 1, the only case the cart listener acts on, shows the cart button; other sites
        // show the source badge instead.
        if (product.getSiteType() == 1) {
            listitemviewholder.buyButton.setVisibility(View.VISIBLE);
            listitemviewholder.badgeView.setVisibility(View.GONE);
        } else {
            listitemviewholder.buyButton.setVisibility(View.GONE);
            listitemviewholder.badgeView.setVisibility(View.VISIBLE);
        }

        // ICON Indicator
        final List<Integer> productPromtes = product.getPromteTypes();
        // Promotion code 1 turns on the cash icon, and codes 4 and 6 turn on the gift icon; other
        // codes are ignored. For example, [6, 2] shows only the gift icon.
        boolean cashIcon = false, giftIcon = false;
        if (productPromtes != null) {
            for (final Integer promte : productPromtes) {
                // give cash
                switch (promte) {
                case 1:
                    cashIcon = true;
                    break;
                case 6:
                // gift promte
                case 4:
                    giftIcon = true;
                    break;
                }
            }
        }
        if (cashIcon) {
            listitemviewholder.countView.setVisibility(View.VISIBLE);
        } else {
            listitemviewholder.countView.setVisibility(View.GONE);
        }
        if (giftIcon) {
            listitemviewholder.statusView.setVisibility(View.VISIBLE);
        } else {
            listitemviewholder.statusView.setVisibility(View.GONE);
        }
        listitemviewholder.remarkView.setText("");
        listitemviewholder.buyButton.setOnClickListener(new ProductCartClickListener(this, product));
        // A null can-buy value counts as not buyable: the date view shows, and the cart button is
        // disabled and hidden, overriding the site-type visibility set above.
        final Boolean canBuy = product.getCanBuy();
        if ((canBuy == null ? false : canBuy)) {
            listitemviewholder.dateView.setVisibility(View.INVISIBLE);
            listitemviewholder.buyButton.setEnabled(true);
        } else {
            listitemviewholder.dateView.setVisibility(View.VISIBLE);
            listitemviewholder.buyButton.setEnabled(false);
            listitemviewholder.buyButton.setVisibility(View.GONE);
        }

        // The row listener is replaced on every bind, so a recycled row does not keep an earlier
        // product's handler.
        ret.setOnClickListener(new ProductClickListener(this, product));
        return ret;
    }

    @Override
    public final View getSectionHeaderView(final int section, final View view, final ViewGroup viewgroup) {
        final TitleViewHolder headerviewholder;
        final View ret;
        if (view == null) {
            headerviewholder = new TitleViewHolder(activity);
            ret = activity.getLayoutInflater().inflate(R.layout.category_product_detail_title, viewgroup, false);
            headerviewholder.titleView = (TextView) ret.findViewById(R.id.category_name_textview);
            ret.setTag(headerviewholder);
        } else {
            headerviewholder = (TitleViewHolder) view.getTag();
            ret = view;
        }
        final DisplayCategory category = this.categories.get(section);
        headerviewholder.titleView.setText(category.getCategoryName());
        return ret;
    }
}
