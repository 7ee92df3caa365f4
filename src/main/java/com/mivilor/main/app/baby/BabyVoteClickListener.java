/*
 * Handles a tap on a row's like button. It tracks the tap by host screen and 1-based position,
 * then refuses the vote when the photo's activity status is 2 or hasVote is not 0. A user who is
 * not logged in is sent to login. Otherwise it shows progress and posts the photo ID to the vote
 * endpoint, and BabyVoteResultHandler updates this row when the reply arrives.
 */
package com.mivilor.main.app.baby;

import android.app.Activity;
import android.view.View;

import com.mivilor.main.app.baby.util.BabyClickTracker;
import com.mivilor.main.app.baby.vo.BaoBaoPhotoVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.component.dialog.UiUtils;

import java.util.HashMap;

final class BabyVoteClickListener implements View.OnClickListener {

  final BabyItemView itemView;
  final int position;
  final BaoBaoPhotoVO photo;

  BabyVoteClickListener(BabyItemView itemView, int position, BaoBaoPhotoVO photo) {
    this.itemView = itemView;
    this.position = position;
    this.photo = photo;
  }

  public final void onClick(View v) {
    if (itemView.context instanceof BabyHomeActivity) {
      BabyClickTracker.trackHomeVote(position + 1);
    } else if (itemView.context instanceof BabyActivityDetailActivity) {
      BabyClickTracker.trackDetailVote(position + 1);
    }
    // A vote goes ahead only when hasVote is exactly 0 and status is not 2. A null hasVote also
    // blocks the vote but shows no toast, because only status 2 and hasVote 1 have messages.
    if (Integer.valueOf(2).equals(photo.getActivityStatus()) || !Integer.valueOf(0).equals(photo.getHasVote())) {
      if (Integer.valueOf(2).equals(photo.getActivityStatus())) {
        UiUtils.showToastMessage("活动已结束~");
      } else if (Integer.valueOf(1).equals(photo.getHasVote())) {
        UiUtils.showToastMessage("您已经点过赞了~");
      }
    } else {
      if (!UserSession.isLoggedIn()) {
        AppContext.login(((Activity) itemView.getContext()), null);
      } else {
        ((MainActivity) itemView.context).showProgress();
        final HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("photoId", photo.getPhotoId());
        final RequestBuilder requestBuilder = AppContext.getRequestBuilder();
        // The type token and the callback both hold this listener, which lets the handler reach
        // this row's view and photo.
        requestBuilder.request("/baobao/voteByPhotoId", params, new BabyVoteResultType(this).getType());
        requestBuilder.callback(new BabyVoteResultHandler(this));
        requestBuilder.execute();
      }
    }
  }
}
