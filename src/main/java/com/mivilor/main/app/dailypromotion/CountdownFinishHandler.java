/*
 * Reloads the promotion screen when a product countdown ends. If the fragment is resumed, it
 * finishes the activity and starts a new one; otherwise it sets needRestart so that onResume
 * restarts the screen later.
 */
package com.mivilor.main.app.dailypromotion;

import android.content.Intent;

final class CountdownFinishHandler
        implements TimeView.CountdownListener
{
    final DailyPromotionFragment fragment;

    CountdownFinishHandler(DailyPromotionFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onFinish()
    {
        if (fragment.resumed) {
            fragment.getActivity().finish();
            Intent intent = new Intent(fragment.getActivity(), DailyPromotionActivity.class);
            fragment.startActivity(intent);
        } else {
            fragment.needRestart = true;
        }
    }
}
