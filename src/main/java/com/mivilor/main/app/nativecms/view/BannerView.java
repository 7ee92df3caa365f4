package com.mivilor.main.app.nativecms.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

/**
 * Full-width list row that shows one promotion banner and opens the promotion's link when tapped.
 */
public class BannerView extends RectImageView {

	public BannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	Context context;

	public BannerView(Context context) {
		super(context, null);
		this.context = context;
		setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT));
	}

	public final void bindPromotion(HomePromotionDetailVO promotionVO) {
		// A zero width or height keeps the current ratio, which also avoids dividing by zero. A
		// 750x250 picture passes 250/750, a third of the width.
		if (promotionVO.getBannerPictureWidth() != 0 && promotionVO.getBannerPictureHeight() != 0) {
			setHeightToWidth((float)promotionVO.getBannerPictureHeight()/(float)promotionVO.getBannerPictureWidth());
		}
		BitmapUtil.getInstance().displayImageWithCache(this, promotionVO.getBannerPicture(), false);
		setOnClickListener(new BannerClickListener(this, promotionVO));
	}

}
