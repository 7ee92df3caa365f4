package com.mivilor.ishare;

import com.mivilor.main.core.util.ImageLoader;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;

/**
 * Loads the user's own picture on its own thread into the screen's userBitmap, then tells the screen's
 * handler (msgSelfImg) to show it.
 */
final class SelfAvatarLoader implements Runnable
{
    SelfAvatarLoader(SelectCouponActivity activity, MyyhdSessionUserVo userInfo)
    {
        this.activity = activity;
        this.userInfo = userInfo;
    }

    @Override
    public final void run()
    {
        activity.userBitmap = ImageLoader.getInstance().loadBitmap(userInfo.getEndUserPic());
        if (activity.userBitmap != null) {
            activity.handler.sendEmptyMessage(activity.msgSelfImg);
        }
    }

    final SelectCouponActivity activity;
    final MyyhdSessionUserVo userInfo;
}
