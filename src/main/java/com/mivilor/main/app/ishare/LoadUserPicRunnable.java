package com.mivilor.main.app.ishare;

import com.mivilor.main.app.ishare.vo.MyyhdSessionUserVo;

/**
 * Loads the signed-in user's picture on its own thread into the screen's userBitmap, then tells the screen's
 * handler (message 57) to show it.
 */
final class LoadUserPicRunnable implements Runnable {
    final SelectCouponActivity activity;
    final MyyhdSessionUserVo userVo;

    LoadUserPicRunnable(SelectCouponActivity selectCouponActivity, MyyhdSessionUserVo sessionUserVo) {
        activity = selectCouponActivity;
        userVo = sessionUserVo;
    }

    @Override
    public void run() {
        activity.userBitmap = SelectCouponActivity.downloadBitmap(userVo.getEndUserPic());
        if (activity.userBitmap != null) {
            activity.handler.sendEmptyMessage(57);
        }
    }
}
