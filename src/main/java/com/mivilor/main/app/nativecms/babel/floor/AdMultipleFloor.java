/*
 * Shows up to four ad tiles in one container. initLayout inflates the container and stores the
 * style. bindData flattens the ads of all sub-groups and derives the column count from the style.
 * It sets the container height from how many tiles will show, then rebuilds the container by
 * inflating one tile per ad with its texts, picture and an AdMultipleClickListener. initLayout
 * must run before bindData, which uses container and itemType.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class AdMultipleFloor extends BaseFloorHolder {

    ViewGroup container;
    int itemType;
    /**
     * Set in bindData from the style: 3, 2 or 4 tiles. An item type matching none of these leaves
     * the previous value, which is 0 until one of them matches.
     */
    int columnCount;
    int containerWidth;
    int padding;

    List<CmsNativeAdVO> ads = new ArrayList<CmsNativeAdVO>();

    @Override
    public final void initLayout(RelativeLayout root, int type) {
        inflater.inflate(NativeCmsResources.Layout.babel_admultiple_layout, root, true);
        container = (ViewGroup) root.findViewById(NativeCmsResources.ViewIds.bable_admultiple_layout);
        itemType = type;
    }

    @Override
    public final void bindData(AbsColumnVO columnVO) {
        if (columnVO == null) {
            return;
        }
        ColumnAdbannerVO adbannerVO = (ColumnAdbannerVO) columnVO;

        ads.clear();
        if (adbannerVO.getAdGroup() != null) {
            for (CmsNativeSubGroupVO subGroupVO : adbannerVO.getAdGroup().getSubGroups()) {
                if (subGroupVO.getAdList() == null || subGroupVO.getAdList().size() <= 0) continue;
                ads.addAll(subGroupVO.getAdList());
            }
        }

        // With no ads, earlier tiles are removed and the method returns before the height
        // changes.
        if (ads.size() == 0) {
            container.removeAllViews();
            return;
        }

        if (itemType == StyleEnum.THREE_PIC.getItemType()) {
            columnCount = 3;
        } else if (itemType == StyleEnum.TWO_PIC.getItemType()) {
            columnCount = 2;
        } else if (itemType == StyleEnum.FOUR_PIC.getItemType()) {
            columnCount = 4;
        }

        // size is the number of tiles actually shown, the smaller of ads.size() and columnCount.
        // For example, FOUR_PIC with 3 ads gives size 3 and a 115 dp container.
        int size = (ads.size() > columnCount) ? columnCount : ads.size();
        int actualHeight;
        // Fewer tiles get a taller container: 1 or 2 tiles get 170 dp, 3 tiles get 115 dp and 4
        // tiles get 85 dp. The default of 64 dp can only be reached when columnCount is 0, which
        // makes size 0.
        switch (size) {
            case 1:
            case 2:
                actualHeight = DensityUtil.dip2px(context, 170.0F);
                break;
            case 3:
                actualHeight = DensityUtil.dip2px(context, 115.0F);
                break;
            case 4:
                actualHeight = DensityUtil.dip2px(context, 85.0F);
                break;
            default:
                actualHeight = DensityUtil.dip2px(context, 64.0F);
                break;
        }

        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // The height is written into the container's existing params object.
        layoutParams.height = actualHeight;

        boolean keepBlank = adbannerVO.isKeepBlank();

        TextView title, subTitle;
        // Old tiles are removed so that each bind starts from an empty container.
        container.removeAllViews();
        View itemView;
        ImageView imageView;
        int count = 0;
        for (CmsNativeAdVO ad : ads) {
            // count is incremented before the check, so the first columnCount ads get tiles and
            // the method returns at the next ad. When columnCount is 0, no tile is added.
            if (++count > columnCount) {
                return;
            }

            // The tile is inflated without a parent and then added with its own params, so the
            // layout_ attributes on the tile root are ignored.
            itemView = inflater.inflate(NativeCmsResources.Layout.babel_admultiple_layout_item, null, true);
            title = (TextView) itemView.findViewById(NativeCmsResources.ViewIds.bable_admultiple_layout_item_title);
            // Here the title view shows the ad title and the subtitle view shows the ad comment.
            title.setText(ad.getEntity().getTitle());
            subTitle = (TextView) itemView.findViewById(NativeCmsResources.ViewIds.bable_admultiple_layout_item_subtitle);
            subTitle.setText(ad.getEntity().getAdComment());
            // With three or four tiles, margins and text shrink to 12/11 dp or 11/10 dp for
            // title/subtitle. With one or two tiles, the layout's own values stay.
            if (size == 3) {
                RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
                titleLayoutParams.topMargin = DensityUtil.dip2px(context, 5.0F);
                titleLayoutParams.leftMargin = DensityUtil.dip2px(context, 6.0F);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 12.0F));
                RelativeLayout.LayoutParams subTitleLayoutParams = (RelativeLayout.LayoutParams) subTitle.getLayoutParams();
                subTitleLayoutParams.leftMargin = DensityUtil.dip2px(context, 5.0F);
                subTitleLayoutParams.topMargin = 0;
                subTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 11.0F));
            } else if (size == 4) {
                RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
                titleLayoutParams.topMargin = DensityUtil.dip2px(context, 4.0F);
                titleLayoutParams.leftMargin = DensityUtil.dip2px(context, 6.0F);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 11.0F));
                RelativeLayout.LayoutParams subTitleLayoutParams = (RelativeLayout.LayoutParams) subTitle.getLayoutParams();
                subTitleLayoutParams.leftMargin = DensityUtil.dip2px(context, 5.0F);
                subTitleLayoutParams.topMargin = 0;
                subTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 10.0F));
            }

            imageView = (ImageView) itemView.findViewById(NativeCmsResources.ViewIds.bable_admultiple_layout_item_image);

            // keepBlank pads each image's sides and gives the container containerWidth minus
            // padding on both sides. The container value is the same on every pass.
            if (keepBlank) {
                imageView.setPadding(padding, 0, padding, 0);
                container.setPadding(containerWidth - padding, 0, containerWidth - padding, 0);
            }
            imageView.setOnClickListener(new AdMultipleClickListener(this, ad));
            // FIT_XY stretches the picture to fill the image view bounds.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            BabelUtils.loadImage(imageView, ad.getEntity().getPicUrl());

            // -1 is MATCH_PARENT for width and height. Weight 1 on every tile gives each tile the
            // same share of the container.
            LinearLayout.LayoutParams align3LayoutParams = new LinearLayout.LayoutParams(-1, -1, 1.0f);
            container.addView(itemView, align3LayoutParams);
        }

    }

    public AdMultipleFloor(RelativeLayout parent, Context context, int itemType) {
        super(parent, context, itemType);
    }

}
