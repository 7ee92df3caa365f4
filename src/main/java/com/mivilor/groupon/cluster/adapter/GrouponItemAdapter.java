/*
 * Binds group-buy items to list rows using two row layouts, one for single-item deals and one for
 * brand deals, picked per item by whether it has a brand id. The list is handed in through
 * setGrouponList and must be set before the list view first asks for a count. Both layouts share
 * GrouponItemViewHolder, stored as the row's tag, so findViewById runs only when a row is
 * inflated. A recycled row is reused only when its id matches the layout wanted. Otherwise a fresh
 * row is inflated.
 */
package com.mivilor.groupon.cluster.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.groupon.cluster.GrouponClusterActivity;
import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.groupon.GrouponVO;

import java.util.List;

/**
 * 团购商品Adapter
 */
public final class GrouponItemAdapter extends BaseAdapter {
    /**
     * 上下文
     */
    private Context context;
    /**
     * 团购商品列表
     */
    private List<GrouponVO> grouponList;
    /**
     * 布局管理
     */
    private LayoutInflater inflater;
    private GrouponClusterActivity activity;

    /**
     * The context must be a GrouponClusterActivity, since it is cast to one here and any other
     * context throws ClassCastException.
     */
    public GrouponItemAdapter(Context context) {
        this.context = context;
        this.activity = (GrouponClusterActivity) context;
        this.inflater = LayoutInflater.from(context);
    }

    public final void setGrouponList(List<GrouponVO> pGrouponList) {
        this.grouponList = pGrouponList;
    }

    public final int getCount() {
        return grouponList.size();
    }

    public final Object getItem(int pPosition) {
        return grouponList.get(pPosition);
    }

    /**
     * The row position doubles as the id, so ids are stable only while the list order is
     * unchanged.
     */
    public final long getItemId(int pPosition) {
        return pPosition;
    }

    public final View getView(int pPosition, View pConvertView, ViewGroup parent) {
        View convertView = pConvertView;
        GrouponItemViewHolder holder;
        final GrouponVO groupon = grouponList.get(pPosition);

        // A null brand id selects the single-item layout; any non-null brand id selects the brand
        // layout.
        if (groupon.getgrouponBrandId() == null) {
            // 单点团购
            if (convertView == null || R.id.groupon_cluster_item != convertView.getId()) {
                // Reuse is keyed on the root view id. A recycled brand row, or any other view,
                // fails that check and is replaced by a freshly inflated item row.
                convertView = inflater.inflate(R.layout.groupon_cluster_item, null);
                holder = new GrouponItemViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.groupon_cluster_item_image_iv);
                holder.tagView = (TextView) convertView.findViewById(R.id.groupon_cluster_item_tag_tv);
                holder.nameView = (TextView) convertView.findViewById(R.id.groupon_cluster_item_name_tv);
                holder.priceView = (TextView) convertView.findViewById(R.id.groupon_cluster_item_price_tv);
                holder.marketPriceView = (TextView) convertView.findViewById(R.id.groupon_cluster_item_market_price_tv);
                holder.discountView = (TextView) convertView.findViewById(R.id.groupon_cluster_item_discount_tv);
                holder.purchasedView = (TextView) convertView.findViewById(R.id.groupon_cluster_item_purchased_tv);
                convertView.setTag(holder);
            } else {
                holder = (GrouponItemViewHolder) convertView.getTag();
            }

            String miniImageUrl = groupon.getMiniImageUrl();
            if (miniImageUrl != null) {
                ImageCache.getInstance().displayImage2(holder.image, miniImageUrl);
            }
            if (groupon.getName() != null) {
                holder.nameView.setText(groupon.getName());
            }
            if (groupon.getPrice() != null) {
                // The price text is split into three size spans. Index 0 keeps the view's text
                // size, the characters from 1 up to the first "." are enlarged by 3 px, and the
                // rest keep the base size. For a six-character string with "." at index 3, index 0
                // is base size, 1–2 are enlarged and 3–5 are base size. The string must contain a
                // "." after its first character.
                String priceStr = CommonUtils.formatYuanPrice(groupon.getPrice());
                int priceSize = (int) holder.priceView.getTextSize();
                SpannableString word = new SpannableString(priceStr);
                word.setSpan(new AbsoluteSizeSpan(priceSize), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                word.setSpan(new AbsoluteSizeSpan(priceSize + 3), 1, priceStr.indexOf("."),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                word.setSpan(new AbsoluteSizeSpan(priceSize), priceStr.indexOf("."), priceStr.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.priceView.setText(word);
            }

            if (groupon.getProductVO() != null && groupon.getProductVO().getPrice() != null) {
                TextPaint paint = holder.marketPriceView.getPaint();
                // setFlags replaces the whole flag set, so anti-aliasing is switched back on after
                // the strike-through flag is applied.
                paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                paint.setAntiAlias(true);
                holder.marketPriceView.setText(CommonUtils.formatYuanPrice(groupon.getProductVO().getPrice()));
                holder.marketPriceView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the market-price slot's space, so rows with and
                // without it keep the same layout.
                holder.marketPriceView.setText(" ");
                holder.marketPriceView.setVisibility(View.INVISIBLE);
            }
            if (groupon.getDiscount() != null) {
                holder.discountView.setText(groupon.getDiscount() + "折");
            }
            if (groupon.getPeopleNumber() != null) {
                holder.purchasedView.setText(groupon.getPeopleNumber().toString());
            }
        } else {
            // 品牌团
            if (convertView == null || -1 != convertView.getId()) {
                convertView = inflater.inflate(R.layout.brand_coupon_item, null);
                holder = new GrouponItemViewHolder();
                holder.brandNameView = (TextView) convertView.findViewById(R.id.brand_groupon_list_item_name);
                holder.rebateView = (TextView) convertView.findViewById(R.id.brand_groupon_list_item_rebate);
                holder.peopleNumberView = (TextView) convertView.findViewById(R.id.brand_groupon_list_item_peoplenumber);
                holder.bannerView = (ImageView) convertView.findViewById(R.id.brand_groupon_list_item_banner);
                convertView.setTag(holder);
            } else {
                holder = (GrouponItemViewHolder) convertView.getTag();
            }
            holder.brandNameView.setText(groupon.getName());
            holder.rebateView.setText(groupon.getDiscount() + "折起");

            // Only the leading digits get the color span, whose length is that of the number's
            // string form. With 128 people, characters 0–2 are colored and "人已参团" keeps the
            // default color.
            String peopleCount = String.valueOf(groupon.getPeopleNumber() + "人已参团");
            SpannableStringBuilder spanned = new SpannableStringBuilder(peopleCount);
            spanned.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(
                            R.color.brand_list_people_count)), 0, String.valueOf(
                            groupon.getPeopleNumber()).length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.peopleNumberView.setText(spanned);
            ImageCache.getInstance().displayImage2(holder.bannerView, groupon.getMiniImageUrl());
        }
        return convertView;
    }
}
