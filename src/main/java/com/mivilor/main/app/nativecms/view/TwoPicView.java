/*
 * A row of two promotion images side by side. bind fills the left image and, if present, the right
 * one; for each it sets the size from the picture's ratio, loads the picture and attaches a
 * PromotionClickListener. Nothing is bound unless the context is a MainActivity.
 */
package com.mivilor.main.app.nativecms.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

public class TwoPicView extends LinearLayout {

	private RectImageView leftImage;
	private RectImageView rightImage;
	
	public TwoPicView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	Context context;
	public TwoPicView(Context context) {
		super(context, null);
		LayoutInflater.from(context).inflate(R.layout.cms_two_pics_layout,this,true);
		this.context = context;
		leftImage = (RectImageView) findViewById(R.id.ad_left_img);
		rightImage =(RectImageView) findViewById(R.id.ad_right_img);
	}
	
	private final void bindImage(RectImageView image, HomePromotionDetailVO promotionVO) {
		// The ratio is height over width, so a 600 by 300 picture gives 300 / 600 = 0.5; a zero
		// dimension leaves the current ratio and avoids dividing by zero.
		if (promotionVO.getBannerPictureHeight() != 0 && promotionVO.getBannerPictureWidth() != 0) {
			image.setWidthToHeight(
					(float)promotionVO.getBannerPictureHeight() / promotionVO.getBannerPictureWidth());
		}
		BitmapUtil.getInstance().displayImage(image, promotionVO.getBannerPicture());
		image.setOnClickListener(new PromotionClickListener(this, promotionVO));
	}
	
	public final void bind(HomePromotionDetailVO leftPromotion, HomePromotionDetailVO rightPromotion) {
		if (context instanceof MainActivity) {
			// leftPromotion is dereferenced, so it must not be null; only the right one may be
			// missing.
			bindImage(leftImage, leftPromotion);
			if (rightPromotion == null) {
	        	// INVISIBLE rather than GONE keeps the right slot's space in the layout, and the
	        	// previous promotion's listener is dropped.
	        	rightImage.setVisibility(View.INVISIBLE);
	        	rightImage.setOnClickListener(null);
	        } else {
	        	rightImage.setVisibility(View.VISIBLE);
	        	bindImage(rightImage, rightPromotion);
	        }
		}
	}
	

}
