/*
 * Handles a tap on the instruction control. It reports a tracker event, then opens
 * ChapHandInstructionActivity with the fragment's specification in the "instruction" extra.
 */
package com.mivilor.main.app.chophand;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;

/**
 * 砍手活动 ：点击说明的监听类
 */
final class InstructionClickListener implements View.OnClickListener {

    final ChopHandPriceFragment fragment;

    InstructionClickListener(ChopHandPriceFragment chophandpricefragment) {
        fragment = chophandpricefragment;
    }

    @Override
    public final void onClick(View v) {
		HomeTracker.reportCouponPageRetry();
        Intent i = new Intent(fragment.getActivity(),
                ChapHandInstructionActivity.class);
        // The fragment's specification field is read at tap time, so the latest value is sent.
        i.putExtra("instruction",
                fragment.specification);
        fragment.startActivity(i);
    }
}
