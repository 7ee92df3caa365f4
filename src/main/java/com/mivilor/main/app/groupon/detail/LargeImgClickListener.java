/*
 * Click handler on a large-image pager item that calls startSlideOutAnimation on the activity
 * reached through its pager adapter.
 */
package com.mivilor.main.app.groupon.detail;

import android.view.View;

final class LargeImgClickListener implements View.OnClickListener {

    LargeImgClickListener(GrouponDetailLargeImgActivity.ImagePagerAdapter owner) {
        this.owner=owner;
    }

    final GrouponDetailLargeImgActivity.ImagePagerAdapter owner;

    public void onClick(View v) {
        owner.activity.startSlideOutAnimation();
    }


}
