/*
 * Binds each brand record to one row of a list. The row layout is inflated once, its widgets are
 * cached in a BrandGrouponViewHolder stored as the view's tag, and the holder is reused when the
 * list passes back a recycled view. Each bind does the following: it sizes and loads the logo and
 * brand images from their scale values, shows the remaining time through
 * BrandGrouponFragment.formatRemainingTime, shows a participant count with colored digits, and
 * shows a rebate whose number is drawn larger than its suffix. The fragment supplies the activity
 * used for inflating and for resources.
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

import com.paging.listview.a_2;
import com.mivilor.main.app.groupon.ColorResources;
import com.mivilor.main.app.groupon.GrouponLayouts;
import com.mivilor.main.app.groupon.GrouponViewIds;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.app.groupon.brandgroupon.common.GrouponBrandVO;
import com.mivilor.main.app.groupon.vo.GrouponImageVO;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.util.ImageLoader;

import java.util.Date;

final class BrandGrouponAdapter extends a_2<GrouponBrandVO> {

    /**
     * Source of the activity used to inflate rows and to look up the count color.
     */
    final BrandGrouponFragment fragment;

    BrandGrouponAdapter(BrandGrouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {

        BrandGrouponViewHolder holder = new BrandGrouponViewHolder(this);
        if (view == null) {
            // Inflating against the parent with attachToRoot false applies the parent's layout
            // params without attaching the row, because the list attaches it itself.
            view = LayoutInflater.from(fragment.getActivity()).inflate(
                    GrouponLayouts.groupon_brand_groupon_item,
                    parent,
                    false);
            holder = new BrandGrouponViewHolder(this);

            holder.brandImage = (RectImageView) view.findViewById(
                    GrouponViewIds.brand_groupon_iv);
            holder.logoImage = (RectImageView) view.findViewById(
                    GrouponViewIds.brand_title_iv);
            holder.rebateText = (TextView) view.findViewById(
                    GrouponViewIds.discount_description_tv);
            holder.remainTimeText = (TextView) view.findViewById(
                    GrouponViewIds.remain_time_tv);
            holder.peopleNumberText = (TextView) view.findViewById(
                    GrouponViewIds.join_groupon_info_tv);

            // Keeping the holder in the tag lets later binds of this view skip every findViewById
            // lookup.
            view.setTag(holder);
        } else {
            holder = (BrandGrouponViewHolder) view.getTag();
        }

        GrouponBrandVO brand = getItem(position);
        // A null item returns the view untouched, so a recycled view keeps whatever it showed
        // before.
        if (brand != null) {
            GrouponImageVO logo = brand.getLogoUrl();
            if (logo != null) {
                float scale = logo.getScale();

                ViewGroup.LayoutParams logoLayoutParam = holder.logoImage.getLayoutParams();
                // The comparison is exact: a scale of 1.0 gives 40dp, a scale of 3.0 falls in the
                // open range (2.5, 3.5) and gives 80dp, and any other value such as 2.0 keeps the
                // width already in the params.
                if (scale == 1.0f) { // square logo
                    logoLayoutParam.width =
                            DensityUtil.dpToPx(parent.getContext(), 40.0f);
                } else if (2.5 < scale && scale < 3.5) {
                    logoLayoutParam.width =
                            DensityUtil.dpToPx(parent.getContext(), 80.0f);
                }
                holder.logoImage.setLayoutParams(logoLayoutParam);

                // The ratio passed is the reciprocal of the scale, so a scale of 3.0 passes about
                // 0.333.
                holder.logoImage.setWidthToHeight(1.0f / scale);
                ImageLoader.getInstance().displayImage(holder.logoImage, logo.getUrl());
            }

            GrouponImageVO brandImgVo = brand.getBrandUrl();
            if (brandImgVo != null) {
                float brandImgVoScale = brandImgVo.getScale();
                // The final call wins for width-to-height: a scale of 0.5 ends with 2.0, after
                // height-to-width was set to 0.5.
                holder.brandImage.setWidthToHeight(1.0f);
                holder.brandImage.setHeightToWidth(brandImgVoScale);

                holder.brandImage.setWidthToHeight(1.0f / brandImgVoScale);
                ImageLoader.getInstance().displayImage(holder.brandImage, brandImgVo.getUrl());
            }

            // Each part below is set from its value when present and cleared when missing, so a
            // recycled row shows no old text.
            Date endTime = brand.getEndTime();
            if (endTime != null) {
                // The remaining time is measured once per bind, so it only changes when the row is
                // bound again. It goes negative after the end time and is passed on unchanged.
                long remainMs = endTime.getTime() - System.currentTimeMillis();
                String remainTimeStr = BrandGrouponFragment.formatRemainingTime(remainMs);
                holder.remainTimeText.setText(remainTimeStr);
            } else {
                holder.remainTimeText.setText("");
            }

            Integer peopleNumber = brand.getPeopleNumber();
            if (peopleNumber != null) {
                String pn = peopleNumber.toString();
                String suffixBlackStr = "已参团";
                SpannableStringBuilder spannableStr = new SpannableStringBuilder(pn + suffixBlackStr);
                try {
                    // Only the digits, positions 0 to pn.length(), get the color. For 128 that is
                    // the first three characters, and the fixed suffix keeps the default color.
                    // Any exception here leaves the count shown without color.
                    spannableStr.setSpan(new ForegroundColorSpan(fragment.getActivity().getResources()
                            .getColor(ColorResources.groupon_discount_color)), 0, pn.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                } catch (Exception e) {
                }
                holder.peopleNumberText.setText(spannableStr);
            } else {
                holder.peopleNumberText.setText("");
            }

            Double rebate = brand.getRebate();
            if (rebate != null) {
                // 3.4折起, 3和4字体要大, 其他文字要正常大小
                String rebateStr = String.valueOf(rebate);
                String discountDescriptionStr = rebateStr + "折起";
                // getTextSize is in pixels, and AbsoluteSizeSpan with an int takes pixels, so with
                // 30px text the number is drawn at 44px and the suffix at 30px.
                int fontSize = (int) holder.rebateText.getTextSize();
                Spannable discountSpannable = new SpannableString(discountDescriptionStr);
                discountSpannable.setSpan(
                        new AbsoluteSizeSpan(fontSize + 14),
                        0,
                        rebateStr.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                discountSpannable.setSpan(
                        new AbsoluteSizeSpan(fontSize),
                        rebateStr.length(),
                        discountDescriptionStr.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder.rebateText.setText(discountSpannable);
            } else {
                holder.rebateText.setText("");
            }
        }

        // The same view, new or recycled, is returned with its widgets rebound.
        return view;
    }
}
