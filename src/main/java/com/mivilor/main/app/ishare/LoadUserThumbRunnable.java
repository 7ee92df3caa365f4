package com.mivilor.main.app.ishare;

import com.mivilor.main.app.ishare.vo.MyyhdSessionUserVo;

/**
 * Loads the friend's picture on its own thread into the screen's otherUserBitmap, then tells the screen's
 * handler (message 58) to show it.
 */
final class LoadUserThumbRunnable implements Runnable {
    final SelectCouponActivity activity;
    final MyyhdSessionUserVo userVo;

    LoadUserThumbRunnable(SelectCouponActivity selectCouponActivity, MyyhdSessionUserVo sessionUserVo) {
        activity = selectCouponActivity;
        userVo = sessionUserVo;
    }

    @Override
    public void run() {
        activity.otherUserBitmap = SelectCouponActivity.downloadBitmap(userVo.getEndUserPic());
        if (activity.otherUserBitmap != null) {
            activity.handler.sendEmptyMessage(58);
        }
    }
}
