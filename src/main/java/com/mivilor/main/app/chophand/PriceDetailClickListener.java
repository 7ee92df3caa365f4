/*
 * Opens a product's detail link from the fragment's activity, after caching the product's tc and
 * tce tracking values. This is the same pair of steps as the header tap in MoreSimilarActivity.
 */
package com.mivilor.main.app.chophand;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.core.util.AppLinkHelper;

final class PriceDetailClickListener implements View.OnClickListener 
{
	final ChopHandPriceFragment fragment;
	 final MobileProductVO productVo;
	 
	PriceDetailClickListener(ChopHandPriceFragment chophandpricefragment, MobileProductVO mobileproductvo)
	{
		this.fragment = chophandpricefragment;
		this.productVo = mobileproductvo;
	}
	
	 @Override
	 public void onClick(View view) {
		 // Caching comes first, so the values are already stored when the link opens.
		 HomeTracker.cacheCouponValue12(productVo.getTc(), productVo.getTce());
		 AppLinkHelper.openAppLink(fragment.getActivity(),productVo.getProductDetailUrl(),"chophandprice");
	}
}
