/*
 * Shows one ad picture as a banner floor. initLayout inflates the banner layout into the given
 * root and keeps its image view. bindData then flattens the ads of every sub-group into ads, loads
 * the first ad's picture into that view through Fresco and attaches an AdBannerClickListener for
 * it. initLayout must run before bindData, because bindData writes to image.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAdVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeSubGroupVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnAdbannerVO;
import com.mivilor.main.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public final class AdBannerFloor3 extends BaseFloorHolder {

    SimpleDraweeView image;

    /**
     * Flattened ads of the last bound column. The list is cleared at the start of every bindData
     * so that ads from earlier binds don't carry over.
     */
    List<CmsNativeAdVO> ads = new ArrayList<CmsNativeAdVO>();

    @Override
    public final void initLayout(RelativeLayout root, int itemType) {
        ViewGroup container = (ViewGroup) inflater.inflate(
                NativeCmsResources.Layout.babel_admormalbanner_layout, root, true);
        image = (SimpleDraweeView) container.findViewById(NativeCmsResources.ViewIds.bable_view_image);
    }

    @Override
    public final void bindData(AbsColumnVO columnVO) {
        if (columnVO == null) {
            return;
        }

        ColumnAdbannerVO adbannerVO = (ColumnAdbannerVO) columnVO;

        ads.clear();
        // With no adGroup, ads stays empty and the method returns at the size check below, which
        // leaves the previous image and listener in place.
        if (adbannerVO.getAdGroup() != null) {
            for (CmsNativeSubGroupVO subGroupVO : adbannerVO.getAdGroup().getSubGroups()) {
                if (subGroupVO.getAdList() == null || subGroupVO.getAdList().size() <= 0) continue;
                ads.addAll(subGroupVO.getAdList());
            }
        }

        if (ads.size() == 0) return;

        boolean keepBlank = adbannerVO.isKeepBlank();

        // Only the first ad is shown. For example, sub-groups holding [a, b] and [c] flatten to a,
        // b, c, and only a is displayed.
        CmsNativeAdVO adVO = ads.get(0);
        if (keepBlank) {
            // With keepBlank, the value DensityUtil.dip2px returns for 7 dp is applied as left and
            // right padding on the image.
            int padding = DensityUtil.dip2px(context, 7.0F);
            image.setPadding(padding, 0, padding, 0);
        }
        Uri uri = Uri.parse(adVO.getEntity().getPicUrl());
        // Passing the view's current controller as the old controller lets Fresco reuse it on
        // rebinds. Autoplay starts animated pictures on their own.
        AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setOldController(image.getController()).setAutoPlayAnimations(true).setUri(uri).build();
        image.setOnClickListener(new AdBannerClickListener(this, adVO));
        image.setController(draweeController);
    }

    public AdBannerFloor3(RelativeLayout parent, Context context, int itemType) {
        super(parent, context, itemType);
    }

}
