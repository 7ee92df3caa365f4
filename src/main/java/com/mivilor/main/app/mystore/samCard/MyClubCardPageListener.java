/*
 * Keeps the card pager's side margins and its two indicator dots in step with the selected page.
 * Page 0 gets margins of 20 on the left and 40 on the right, both passed through dp2px, and a
 * solid first dot. Page 1 mirrors this with 40 and 20 and a solid second dot. Other positions
 * change nothing, and the scroll callbacks are left empty.
 */
package com.mivilor.main.app.mystore.samCard;

import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import com.mivilor.main.app.mystore.R;

final class MyClubCardPageListener implements ViewPager.OnPageChangeListener {

    final MyClubCardActivity activity;

    MyClubCardPageListener(MyClubCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        if (position == 0) {
            // The cast requires the pager's parent to be a RelativeLayout. The params are changed
            // in place and then set back so the new margins take effect on the next layout.
            final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) activity.cardPager.getLayoutParams();
            lp.setMargins(MyClubCardActivity.dp2px(activity, 20), 0, MyClubCardActivity.dp2px(activity, 40), 0);
            activity.cardPager.setLayoutParams(lp);
            // The solid drawable marks the current page and the stroke drawable marks the other,
            // so both dots are reset on each selection.
            activity.firstIndicator
                    .setBackgroundResource(R.drawable.mystore_card_membership_circle_indicator_solid);
            activity.secondIndicator
                    .setBackgroundResource(R.drawable.mystore_card_membership_circle_indicator_stroke);
        } else if (position == 1) {
            final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) activity.cardPager.getLayoutParams();
            // The mirror of page 0: the wider margin moves from the right side to the left.
            lp.setMargins(MyClubCardActivity.dp2px(activity, 40), 0, MyClubCardActivity.dp2px(activity, 20), 0);
            activity.cardPager.setLayoutParams(lp);
            activity.firstIndicator
                    .setBackgroundResource(R.drawable.mystore_card_membership_circle_indicator_stroke);
            activity.secondIndicator
                    .setBackgroundResource(R.drawable.mystore_card_membership_circle_indicator_solid);
        }
    }
}
