/*
 * Row of two ad pictures inflated from cms_two_pics_layout. bind always shows the left ad and
 * shows the right one only when it is given. Each image's size ratio comes from its ad's picture
 * dimensions, and each image gets its own PromotionClickListener. Nothing is bound unless the
 * context is a MainActivity.
 */
package com.mivilor.main.cms;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.view.RectImageViewEx;
import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

/**
 * 两张横幅
 */
public class TwoPicView extends LinearLayout {
    private RectImageViewEx leftImage;
    private RectImageViewEx rightImage;
    Context context;

    public TwoPicView(final Context context) {
        super(context, null);
        LayoutInflater.from(context).inflate(R.layout.cms_two_pics_layout, this, true);
        this.context = context;
        leftImage = (RectImageViewEx) findViewById(R.id.ad_left_img);
        rightImage = (RectImageViewEx) findViewById(R.id.ad_right_img);

    }

    public TwoPicView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes height over width to setWidthToHeight, skipping it when either dimension is zero. For
     * example, 300 wide by 600 high passes 2.0.
     */
    private void bindImage(RectImageViewEx imageView, HomePromotionDetailVO vo) {
        if (vo.getBannerPictureHeight() != 0 && vo.getBannerPictureWidth() != 0) {
            imageView.setWidthToHeight((float) vo.getBannerPictureHeight() / vo.getBannerPictureWidth());
        }
        ImageCache.getInstance().displayImage2(imageView, vo.getBannerPicture());
        imageView.setOnClickListener(new PromotionClickListener(this, vo));
    }

    /**
     * leftVo must not be null, since bindImage reads its picture fields directly; only rightVo may
     * be null.
     */
    public final void bind(final HomePromotionDetailVO leftVo, final HomePromotionDetailVO rightVo) {
        if (context instanceof MainActivity) {
            bindImage(leftImage, leftVo);
            if (rightVo == null) {
                // INVISIBLE keeps the right slot's space in the layout. Its listener is cleared so
                // a recycled row's hidden image cannot open the previous ad.
                rightImage.setVisibility(View.INVISIBLE);
                rightImage.setOnClickListener(null);
            } else {
                // Visibility is restored here because a recycled row may have hidden the right
                // image earlier.
                rightImage.setVisibility(View.VISIBLE);
                bindImage(rightImage, rightVo);
            }
        }
    }
}
