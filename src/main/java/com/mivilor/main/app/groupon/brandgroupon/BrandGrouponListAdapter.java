/*
 * Binds brand group-buy records into rows of the paged list owned by BrandGrouponFragment: each
 * row shows a logo, a banner image, a countdown, a sales count or hot-sale label, a discount and a
 * short name. Rows are recycled through a ViewHolder stored as the view's tag, so child views are
 * looked up once per inflated view. Countdown text comes from BrandGrouponFragment.getTimeShow,
 * and images load through the shared BitmapUtil instance.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponResources;
import com.mivilor.main.app.groupon.vo.GrouponBrandOut;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.util.BitmapUtil;

/**
 * Items come from the paging base class; when getItem(i) returns null, the recycled row is
 * returned with whatever it showed before.
 */
final class BrandGrouponListAdapter extends com.paging.listview.a<GrouponBrandOut> {
    final BrandGrouponFragment fragment;
    BrandGrouponListAdapter(BrandGrouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = new ViewHolder();
        // A new view is inflated against the parent without being attached, and its child views
        // are cached in a holder; a recycled view carries that holder in its tag.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
            view = inflater.inflate(GrouponResources.layout.groupon_home_brandgroupon_item, viewGroup, false);

            holder = new ViewHolder();
            holder.brandImage = (RectImageView)view.findViewById(GrouponResources.id.brandgroupon_item_img);
            holder.logoImage = (RectImageView)view.findViewById(GrouponResources.id.brandgroupon_item_logo);
            holder.discountText = (TextView) view.findViewById(GrouponResources.id.brandgroupon_item_discount);
            holder.timeText = (TextView) view.findViewById(GrouponResources.id.brandgroupon_item_time_tv);
            holder.countText = (TextView) view.findViewById(GrouponResources.id.brandgroupon_item_count);
            holder.nameText = (TextView) view.findViewById(GrouponResources.id.brandgroupon_item_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        GrouponBrandOut rec = this.getItem(i);

        if (rec != null) {
            String logoUrl = rec.getImageLogoUrl();
            if (logoUrl != null) {
                BitmapUtil.getInstance().displayImage(holder.logoImage, logoUrl);

            }
            String imgUrl = rec.getImageBrandUrl();
            if (imgUrl != null) {
                holder.brandImage.setWidthToHeight(0.39473686F);
                BitmapUtil.getInstance().displayImage(holder.brandImage, imgUrl);

            }

            // Both offsets are measured from AppContext.getCurrentTime(): toTime is start minus
            // now, currTime is end minus now. For example, start = now + 60000 gives toTime =
            // 60000, so the sale has not begun. If either time is missing, both stay 0 and the
            // time text is left as the recycled row had it.
            long toTime = 0, currTime = 0;
            Long e = rec.getEndTime();
            Long b = rec.getStartTime();
            if (b != null && e != null) {
                toTime = b - AppContext.getCurrentTime();
                currTime = e - AppContext.getCurrentTime();
                String countDown = BrandGrouponFragment.getTimeShow(toTime,currTime);
                holder.timeText.setText(countDown);
            }
            // Before the start the count is INVISIBLE, which keeps its space in the layout; once
            // started, or with no times, it shows the people-number label followed by '件已售'
            // (sold), or '热卖中' (selling hot) when that label is null.
            if (toTime > 0) {
                holder.countText.setVisibility(View.INVISIBLE);
            } else {
                if(rec.getPeopleNumLable() != null){
                    holder.countText.setVisibility(View.VISIBLE);
                    holder.countText.setText(rec.getPeopleNumLable() + "件已售");
                }else{
                    holder.countText.setVisibility(View.VISIBLE);
                    holder.countText.setText("热卖中");
                }

            }
            Double rebate = rec.getRebate();
            if(rebate != null){
                // Both strings use the same double-to-text conversion, so the number's length
                // marks where the suffix '折起' begins. With rebate 8.5, rebatePriceText is '8.5'
                // (length 3) and wholePrice is '8.5折起' (length 5): characters 0 to 3 get fontSize
                // + 14 px and characters 3 to 5 keep fontSize.
                String rebatePriceText = String.valueOf(rebate);
                String wholePrice = rebate + "折起";
                // getTextSize returns pixels, which matches the pixel unit of AbsoluteSizeSpan's
                // int constructor.
                int fontSize = (int)holder.discountText.getTextSize();
                // 折扣数字放大显示
                Spannable p = new SpannableString(wholePrice);
                p.setSpan(new AbsoluteSizeSpan(fontSize + 14), 0,
                        rebatePriceText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                p.setSpan(new AbsoluteSizeSpan(fontSize), rebatePriceText.length(),
                        wholePrice.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                SpannableStringBuilder bss = new SpannableStringBuilder(p);
                try {
                    // The number is tinted with market_price_color and the suffix with
                    // gray_7e7e7e; if the colour lookup throws, the text keeps only its size
                    // spans.
                    bss.setSpan(new ForegroundColorSpan(
                                    fragment.getActivity().getResources().getColor(
                                            GrouponResources.color.market_price_color)), 0,
                            rebatePriceText.length(),
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                    bss.setSpan(new ForegroundColorSpan(
                                    fragment.getActivity().getResources().getColor(
                                            GrouponResources.color.gray_7e7e7e)), rebatePriceText.length(),
                            wholePrice.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                } catch (Exception e2) {
                }
                holder.discountText.setText(bss);

                // The short name is set only when a rebate exists and the name is non-null;
                // otherwise the row keeps its previous name.
                String name = rec.getShortName();
                if(name != null){
                    holder.nameText.setText(name);
                }

            }
        }
        return view;
    }

    /**
     * Caches a row's child views so findViewById runs only when the view is inflated.
     */
    final class ViewHolder {
        public RectImageView logoImage,brandImage;
        public TextView discountText, timeText, countText,nameText;
    }

}
