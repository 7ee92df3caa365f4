/*
 * Lays out one large ad plus several smaller ones in a fixed template chosen by item type.
 * initLayout picks the layout resource and the number of item slots for the style, and keeps the
 * container. bindData finds the numbered slot views and flattens the ads of all sub-groups. It
 * then fills one slot per ad in order with title, subtitle, picture and an AdMixClickListener,
 * styles each slot by its position, and hides any slots left over. The style stored in itemType
 * drives both steps, so initLayout must run first.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.babel.floor.util.BabelUtils;
import com.mivilor.main.app.nativecms.babel.style.StyleEnum;
import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAdVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeSubGroupVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnAdbannerVO;
import com.mivilor.main.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public final class AdMixFloor extends BaseFloorHolder {

    /**
     * Style passed to initLayout. bindData compares it with the StyleEnum values to choose
     * margins, text sizes and padding.
     */
    int itemType;
    ViewGroup container;
    /**
     * Slot views found for the current bind, in slot order. Index 0 receives the first ad.
     */
    List<View> itemViews = new ArrayList<View>();
    boolean keepBlank;

    /**
     * Highest slot number that bindData looks up: 3 for the two-small styles and the fallback, 4
     * for BIG1_SMALL3V, and 5 for BIG1_SMALL4.
     */
    int itemViewCount;
    List<CmsNativeAdVO> ads = new ArrayList<CmsNativeAdVO>();

    /**
     * padding and containerWidth are read only when keepBlank is set. They size the slot padding
     * and the container's side padding.
     */
    int padding;
    int containerWidth;

    @Override
    public final void initLayout(RelativeLayout root, int itemType) {
        this.itemType = itemType;
        if (itemType == StyleEnum.BIG1_SMALL2H.getItemType()) {
            inflater.inflate(NativeCmsResources.Layout.babel_admix_layout_s2h, root, true);
            itemViewCount = 3;
        } else if (itemType == StyleEnum.BIG1_SMALL2V.getItemType()) {
            inflater.inflate(NativeCmsResources.Layout.babel_admix_layout_s2v, root, true);
            itemViewCount = 3;
        } else if (itemType == StyleEnum.BIG1_SMALL4.getItemType()) {
            inflater.inflate(NativeCmsResources.Layout.babel_admix_layout_s4, root, true);
            itemViewCount = 5;
        } else if (itemType == StyleEnum.BIG1_SMALL3V.getItemType()) {
            inflater.inflate(NativeCmsResources.Layout.babel_admix_layout_s3v, root, true);
            itemViewCount = 4;
        } else {
            inflater.inflate(NativeCmsResources.Layout.babel_admix_layout_s2v, root, true);
            itemViewCount = 3;
        }
        // Every layout variant needs a view with this id, because bindData searches for the slots
        // inside it.
        container = (ViewGroup) root.findViewById(NativeCmsResources.ViewIds.bable_admix_layout);
    }

    @Override
    public final void bindData(AbsColumnVO columnVO) {
        if (columnVO == null) {
            // A null column hides the whole floor and leaves the slots' previous contents
            // untouched.
            container.setVisibility(View.GONE);
            return;
        }

        // Item slots are looked up by their numbered resource names.
        int itemId;
        itemViews.clear();
        // Slots are collected from 1 up to itemViewCount, and the scan stops at the first number
        // that finds no view. For example, a layout with slots 1, 2 and 4 yields only two slots.
        for (int i = 1; i <= itemViewCount; i++) {
            itemId = context.getResources().getIdentifier("bable_admix_item" + i, "id", context.getPackageName());
            View view = container.findViewById(itemId);
            if (view != null) {
                itemViews.add(view);
            } else {
                break;
            }
        }

        ColumnAdbannerVO adbannerVO = (ColumnAdbannerVO) columnVO;
        keepBlank = adbannerVO.isKeepBlank();

        ads.clear();
        if (adbannerVO.getAdGroup() != null) {
            for (CmsNativeSubGroupVO subGroupVO : adbannerVO.getAdGroup().getSubGroups()) {
                if (subGroupVO.getAdList() == null || subGroupVO.getAdList().size() <= 0) continue;
                ads.addAll(subGroupVO.getAdList());
            }
        }
        // At most this many ads are shown and extra ads are ignored. For example, six ads in a
        // three-slot layout fill slots 0 to 2 only.
        int maxItemCount = itemViews.size();

        int itemCount = 0;
        TextView title, subTitle;
        for (CmsNativeAdVO ad : ads) {
            if (itemCount >= maxItemCount) break;

            View itemView = itemViews.get(itemCount);
            // The slot is made visible again because the trailing loop may have hidden it on an
            // earlier bind that had fewer ads.
            itemView.setVisibility(View.VISIBLE);

            title = (TextView) itemView.findViewById(NativeCmsResources.ViewIds.bable_admix_layout_item_title);
            subTitle = (TextView) itemView.findViewById(NativeCmsResources.ViewIds.bable_admix_layout_item_subtitle);

            // The title view shows the ad comment and the subtitle view shows the ad title.
            title.setText(ad.getEntity().getAdComment());
            subTitle.setText(ad.getEntity().getTitle());
            ImageView imageView = (ImageView) itemView.findViewById(NativeCmsResources.ViewIds.bable_admix_layout_item_image);
            BabelUtils.loadImage(imageView, ad.getEntity().getPicUrl());
            imageView.setOnClickListener(new AdMixClickListener(this, ad));

            // Margins are written into the views' existing params objects. The cast requires both
            // text views to sit directly in a RelativeLayout, or it throws ClassCastException.
            RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
            RelativeLayout.LayoutParams subTitleLayoutParams = (RelativeLayout.LayoutParams) subTitle.getLayoutParams();

            // In BIG1_SMALL2H, slot 0 gets 14 dp title and 12 dp subtitle text and the other slots
            // get 12 dp and 10 dp. Every slot gets 10 dp left margins. Sizes come from
            // DensityUtil.dip2px and are applied with COMPLEX_UNIT_PX, so the returned number is
            // used as raw pixels.
            if (itemType == StyleEnum.BIG1_SMALL2H.getItemType()) {
                titleLayoutParams.topMargin = DensityUtil.dip2px(context, 1.0F);
                titleLayoutParams.leftMargin = DensityUtil.dip2px(context, 10.0F);
                subTitleLayoutParams.leftMargin = DensityUtil.dip2px(context, 10.0F);
                subTitleLayoutParams.topMargin = 0;
                if (itemCount == 0) {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 14.0F));
                    subTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 12.0F));
                } else {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 12.0F));
                    subTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 10.0F));
                }
                // In this style, keepBlank pads only the left and right of each slot.
                if (keepBlank) {
                    itemView.setPadding(padding, 0, padding, 0);
                }
            } else if (itemType == StyleEnum.BIG1_SMALL2V.getItemType()) {
                titleLayoutParams.topMargin = DensityUtil.dip2px(context, 2.0F);
                titleLayoutParams.leftMargin = DensityUtil.dip2px(context, 10.0F);
                subTitleLayoutParams.leftMargin = DensityUtil.dip2px(context, 10.0F);
                subTitleLayoutParams.topMargin = 0;
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 14.0F));
                subTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 12.0F));
                // Slot 1 gets extra bottom padding and slot 2 extra top padding. Slot 0 and any
                // other slot get side padding only.
                if (keepBlank) {
                    if (itemCount == 1) {
                        itemView.setPadding(padding, 0, padding, padding);
                    } else if (itemCount == 2) {
                        itemView.setPadding(padding, padding, padding, 0);
                    } else {
                        itemView.setPadding(padding, 0, padding, 0);
                    }
                }
            } else if (itemType == StyleEnum.BIG1_SMALL3V.getItemType()) {
                // BIG1_SMALL3V styles slot 0 with a 5 dp top margin and 16/14 dp title/subtitle
                // text, and the other slots with a 2 dp top margin and 14/12 dp text. All slots
                // get 10 dp left margins.
                if (itemCount == 0) {
                    titleLayoutParams.topMargin = DensityUtil.dip2px(context, 5.0F);
                    titleLayoutParams.leftMargin = DensityUtil.dip2px(context, 10.0F);
                    subTitleLayoutParams.leftMargin = DensityUtil.dip2px(context, 10.0F);
                    subTitleLayoutParams.topMargin = 0;
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 16.0F));
                    subTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 14.0F));
                } else {
                    titleLayoutParams.topMargin = DensityUtil.dip2px(context, 2.0F);
                    titleLayoutParams.leftMargin = DensityUtil.dip2px(context, 10.0F);
                    subTitleLayoutParams.leftMargin = DensityUtil.dip2px(context, 10.0F);
                    subTitleLayoutParams.topMargin = 0;
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 14.0F));
                    subTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 12.0F));
                }
                // Padding by slot: slot 1 gets bottom padding, slot 2 gets top and bottom, slot 3
                // gets top, and slot 0 gets the sides only.
                if (keepBlank) {
                    if (itemCount == 1) {
                        itemView.setPadding(padding, 0, padding, padding);
                    } else if (itemCount == 2) {
                        itemView.setPadding(padding, padding, padding, padding);
                    } else if (itemCount == 3) {
                        itemView.setPadding(padding, padding, padding, 0);
                    } else {
                        itemView.setPadding(padding, 0, padding, 0);
                    }
                }
            } else if (itemType == StyleEnum.BIG1_SMALL4.getItemType()) {
                // In BIG1_SMALL4, slot 0 keeps 10 dp left margins and 14/12 dp text. Slots 1 to 4
                // get 3 dp left margins, grey 11 dp titles and a hidden subtitle.
                if (itemCount == 0) {
                    titleLayoutParams.topMargin = DensityUtil.dip2px(context, 2.0F);
                    titleLayoutParams.leftMargin = DensityUtil.dip2px(context, 10.0F);
                    subTitleLayoutParams.leftMargin = DensityUtil.dip2px(context, 10.0F);
                    subTitleLayoutParams.topMargin = 0;
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 14.0F));
                    subTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 12.0F));
                } else {
                    titleLayoutParams.topMargin = DensityUtil.dip2px(context, 2.0F);
                    titleLayoutParams.leftMargin = DensityUtil.dip2px(context, 3.0F);
                    subTitleLayoutParams.leftMargin = DensityUtil.dip2px(context, 3.0F);
                    subTitleLayoutParams.topMargin = 0;
                    title.setTextColor(0xFF757575);
                    subTitle.setVisibility(View.GONE);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 11.0F));
                    subTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 11.0F));
                }
                // Slots 1 and 2 get bottom padding, slots 3 and 4 get top padding, and slot 0 gets
                // the sides only.
                if (keepBlank) {
                    if (itemCount == 1) {
                        itemView.setPadding(padding, 0, padding, padding);
                    } else if (itemCount == 2) {
                        itemView.setPadding(padding, 0, padding, padding);
                    } else if (itemCount == 3) {
                        itemView.setPadding(padding, padding, padding, 0);
                    } else if (itemCount == 4) {
                        itemView.setPadding(padding, padding, padding, 0);
                    } else {
                        itemView.setPadding(padding, 0, padding, 0);
                    }
                }
            }
            itemCount++;
        }

        // Slots 0 and 1 are hidden with GONE, which frees their space, and slots 2 and up with
        // INVISIBLE, which keeps it. In a five-slot layout with two ads, slots 2 to 4 become
        // INVISIBLE. With one ad, slot 1 is GONE and slots 2 to 4 are INVISIBLE. With no ads, slot
        // 0 is GONE as well.
        if (itemCount < maxItemCount) {
            for (; itemCount < maxItemCount; itemCount++) {
                itemViews.get(itemCount).setVisibility(itemCount > 1 ? View.INVISIBLE : View.GONE);
            }
        }

        // With keepBlank, the container gets containerWidth minus padding on both sides. For
        // example, containerWidth 20 and padding 7 give 13 px on the left and the right.
        if (keepBlank) {
            container.setPadding(containerWidth - padding, 0, containerWidth - padding, 0);
        }

    }

    public AdMixFloor(RelativeLayout parent, Context context, int itemType) {
        super(parent, context, itemType);
    }

}
