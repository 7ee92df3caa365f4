/*
 * Handles a tap on a coupon's receive button. A logged-out user is sent to login; otherwise a
 * progress indicator is shown and a GET request to receive the coupon is sent, and its reply goes
 * to CouponReceiveCallback, which hides the indicator. The coupon view's context must be a
 * MainActivity, because both branches cast it.
 */
package com.mivilor.main.app.nativecms.view;

import android.view.View;

import com.mivilor.main.app.nativecms.vo.CouponActivityVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

final class CouponClickListener implements View.OnClickListener {
	
    final CouponView coupon;
    final CouponActivityVO activity;
    
    CouponClickListener(CouponView coupon, CouponActivityVO activity) {
        this.coupon = coupon;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        if (!UserSession.isLoggedIn())
        {
            AppContext.startLogin((MainActivity)coupon.context, null);
        }
        else
        {
        	((MainActivity)coupon.context).showProgress();
        	
        	RequestBuilder requestBuilder = AppContext.newRequest();
        	HashMap<String, Object> map = new HashMap<String, Object>();	        	
        	map.put("couponActivityId", activity.getActivityId());	
        	map.put("entryActiveid", activity.getEntryActivityId());
        	// CouponResultToken supplies the generic type ResultVO<ReceiveResult> that the
        	// response is parsed into.
        	requestBuilder.setRequestParams("/mobileservice/receiveCouponByActivityId", map,
        			new CouponResultToken(this).getType());
        	requestBuilder.setHttpMethod("get");
        	// 5 * 60 * 1000 = 300,000 ms, a five-minute timeout.
        	requestBuilder.setTimeout(5 * 60 * 1000L);
        	requestBuilder.setCallBack(new CouponReceiveCallback(this));
        	requestBuilder.execute();
        }
    }
    
}
