/*
 * Shows one banner picture sized from its ad's picture dimensions. bind sets the size ratio, loads
 * the image through ImageCache and installs a click listener holding the same ad, so a recycled
 * view takes on the new ad's data on every call.
 */
package com.mivilor.main.cms;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

import com.mivilor.main.view.RectImageViewEx;
import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

/**
 * 横幅展示 容器布局
 */
public class BannerView extends RectImageViewEx {

    Context context;

    public BannerView(final Context context) {
        super(context, null);
        this.context = context;
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the banner fills the list
        // row's width.
        setLayoutParams(new AbsListView.LayoutParams(-1, -2));
    }

    public BannerView(final Context ctx, final AttributeSet attributeSet) {
        super(ctx, attributeSet);
        this.context = ctx;
    }

    public final void bind(final HomePromotionDetailVO vo) {
        // A zero width or height would divide by zero, so the ratio set earlier is kept in that
        // case. Otherwise it is width over height: for example, 750 by 300 passes 2.5.
        if (vo.getBannerPictureWidth() != 0 && vo.getBannerPictureHeight() != 0) {
            this.setHeightToWidth((float) vo.getBannerPictureWidth() / vo.getBannerPictureHeight());
        }
        ImageCache.getInstance().displayImageWithoutResize(this, vo.getBannerPicture());
        this.setOnClickListener(new BannerClickListener(this, vo));
    }
}
