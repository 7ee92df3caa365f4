/*
 * Handles a tap on a coupon's get button. A logged-out user is sent to UserLand. A logged-in user
 * sees a progress indicator while receiveCouponByActivityId is called with the login token and the
 * coupon's activity and entry activity ids. ReceiveCouponCallback later hides the progress and
 * shows the outcome.
 */
package com.mivilor.main.cms;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.MainActivity;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.coupon.CouponActivityVO;

final class CouponClickListener implements View.OnClickListener {
   final CouponView view;
  final CouponActivityVO vo;

  CouponClickListener(CouponView view, CouponActivityVO vo) {
    this.view = view;
    this.vo = vo;
  }

  @Override
  public final void onClick(View v) {
    if (!UserPrefs.getInstance().isLoggedIn()) {
      view.context.startActivity(new Intent(view.context, UserLand.class));
    } else {
      ((MainActivity) view.context).showProgress();
      ApiRequestTask task = new ApiRequestTask("receiveCouponByActivityId", new ReceiveCouponCallback(this),
              new ReceiveCouponTypeToken(this).getType());
      // The argument order must match the server method's parameters: login token, then activity
      // id, then entry activity id.
      task.execute(UserPrefs.getInstance().getLoginToken(), vo.getActivityId(), vo.getEntryActivityId());
    }
  }
}
