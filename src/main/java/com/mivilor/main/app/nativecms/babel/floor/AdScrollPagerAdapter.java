/*
 * Pager adapter for AdScrollBannerFloor that builds one picture view per page. For each position,
 * it maps the pager position through getRealPosition to an entry of the owner's ads list. It then
 * creates a SimpleDraweeView that loads that ad's picture stretched with FIT_XY, attaches an
 * AdClickListener, and adds the view to the pager.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAdVO;
import com.mivilor.main.component.pager.CycleAdapter;
import com.mivilor.main.core.util.DensityUtil;

import java.util.List;

final class AdScrollPagerAdapter extends CycleAdapter {

    final AdScrollBannerFloor owner;
    final boolean keepBlank;

    AdScrollPagerAdapter(AdScrollBannerFloor owner, List dataSet, boolean keepBlank) {
        super(dataSet);
        this.owner = owner;
        this.keepBlank = keepBlank;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The index from getRealPosition is used on owner.ads, so that list must hold the same
        // entries as the data set given to the constructor.
        CmsNativeAdVO adVO = owner.ads.get(getRealPosition(position));
        // A new view is created for every page instance, so no view is reused.
        SimpleDraweeView image = new SimpleDraweeView(owner.context);

        // keepBlank adds the value dip2px returns for 7 dp as side padding, the same amount the
        // single-banner floor uses.
        if (keepBlank) {
            int padding = DensityUtil.dip2px(owner.context, 7.0F);
            image.setPadding(padding, 0, padding, 0);
        }
        Uri uri = Uri.parse(adVO.getEntity().getPicUrl());
        AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setOldController(image.getController()).setAutoPlayAnimations(true).setUri(uri).build();
        image.setOnClickListener(new AdClickListener(this, adVO));
        image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        image.setController(draweeController);

        ((ViewPager) container).addView(image);
        return image;
    }

}
