/*
 * Handles a tap on the load-more link: it shows a loading text, blocks further taps and marks the
 * CMS data as loading, then asks CMSActivity for the next page.
 */
package com.mivilor.main.app.nativecms.view;

import android.view.View;

import com.mivilor.main.app.nativecms.CMSActivity;
import com.mivilor.main.app.nativecms.vo.CmsVO;

final class LoadMoreClickListener implements View.OnClickListener {
	
    final CouponView coupon;
    final CmsVO cms;

    LoadMoreClickListener(CouponView coupon, CmsVO cms) {
        this.coupon = coupon;
        this.cms = cms;
    }

    @Override
    public final void onClick(View v) {
    	
    	coupon.showMoreText.setText("正在加载");
    	coupon.showMoreText.setClickable(false);
    	cms.setLoading(true);
        if (coupon.context instanceof CMSActivity) {
            CMSActivity activity = (CMSActivity)coupon.context;
            // Requests page currentPage + 1; CouponView.showLoadMore later clears the flag and
            // re-enables the link.
            activity.loadCouponActivity(cms.getId(), 3, cms.getCurrentPage() + 1, cms);
        }
    }

}
