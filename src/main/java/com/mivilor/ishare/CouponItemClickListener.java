/*
 * Handles a tap on one coupon row, branching on the hosting activity's source type. For type 1 it
 * records analytics, schedules the row to close after 200 ms, builds a share message from the
 * coupon's title and dates, and requests a share URL that ShareCallback consumes. For any other
 * type, unless the row is out of stock, it shows the row's loading overlay, marks the row SENDING
 * and asks the adapter to send the coupon, with CouponSendCallback receiving the result.
 */
package com.mivilor.ishare;

import android.view.View;

import com.baidu.mobstat.StatService;
import com.mivilor.net.StatTracker;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.service.domain.vo.business.share.ShareCouponDO;

final class CouponItemClickListener implements View.OnClickListener
{
    /**
     * Captured when the listener is created; the callbacks and runnable built here read these back
     * through the listener.
     */
    final SelectCouponAdapter adapter;
    final int position;
    final CouponViewHolder holder;

    CouponItemClickListener(SelectCouponAdapter adapter, int position, CouponViewHolder holder)
    {
        super();
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;

    }

    public final void onClick(View view)
    {
    	// The event label is the 1-based position, so the first row reports "1".
    	StatTracker.trackEvent61000_2((new StringBuilder()).append(position + 1).toString());
        int outType = ((SelectCouponActivity)adapter.context).getFromType();
        // 1: coupon is shared through WeChat
        if(outType == 1) {
            StatService.onEvent(adapter.context, "wechatselectbtntotalclick", "");
            DebugLog.error((new StringBuilder()).append("\u7EDF\u8BA1\uFF1A").append("\u5FAE\u4FE1\u8D60\u5238\u603B\u8BA1\u70B9\u51FB\u786E\u8BA4\u6309\u94AE\u4E8B\u4EF6\u70B9\u51FB: ").append("wechatselectbtntotalclick").toString());
            // The close is posted on the view's queue 200 ms later rather than run now, and
            // PostClickRunnable does it through the list view.
            view.postDelayed(new PostClickRunnable(this), 200L);
            ShareCouponDO coupon = (ShareCouponDO)adapter.coupons.get(position);
            // Start and end dates are both formatted yyyy-MM-dd and joined by the escaped
            // separator; the message is the title, a comma, then this period.
            String period = (new StringBuilder()).append(CommonUtils.formatDate(coupon.getStartTime(), "yyyy-MM-dd")).append("\u81F3").append(CommonUtils.formatDate(coupon.getEndTime(), "yyyy-MM-dd")).toString();
            String message = (new StringBuilder()).append(coupon.getTitle()).append(",").append(period).toString();
            ((SelectCouponActivity)adapter.context).setShareMessage(message);
            // The message is stored on the activity before the URL request starts.
            adapter.requestShareUrl(new ShareCallback(this), position);
        } else {
            // Out-of-stock rows ignore the tap: no overlay, no state change and no request.
            if(adapter.states.get(position) == SelectCouponAdapter.StateEnum.NO_STOCK)
                return;
            // The row width becomes the distance SlideInRunnable and SlideOutRunnable move the
            // back layout.
            adapter.swipeDistance = holder.contentView.getWidth();
            holder.loadingLayout.setVisibility(View.VISIBLE);
            // SENDING is set before the request, so the state list shows a pending send while
            // handleShareResult awaits the outcome.
            adapter.states.set(position, SelectCouponAdapter.StateEnum.SENDING);
            adapter.requestShareCoupon(new CouponSendCallback(this), position);
        }
        return;
    }


}
