package com.mivilor.ishare;

import com.mivilor.main.core.util.ImageLoader;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;

/**
 * Loads the friend's picture on its own thread into the screen's otherUserBitmap, then tells the screen's
 * handler (msgOtherImg) to show it.
 */
final class FriendAvatarLoader implements Runnable
{
    FriendAvatarLoader(SelectCouponActivity activity, MyyhdSessionUserVo userInfo)
    {
        this.activity = activity;
        this.userInfo = userInfo;
    }

    @Override
    public final void run()
    {
        activity.otherUserBitmap = ImageLoader.getInstance().loadBitmap(userInfo.getEndUserPic());
        if (activity.otherUserBitmap != null) {
            activity.handler.sendEmptyMessage(activity.msgOtherImg);
        }
    }

    final SelectCouponActivity activity;
    final MyyhdSessionUserVo userInfo;
}
