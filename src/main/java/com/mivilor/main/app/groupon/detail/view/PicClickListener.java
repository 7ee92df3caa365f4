/*
 * Click handler for one picture-pager page. It logs the tap and opens the large-image activity
 * with three things taken from the pager's picsView: the full imageUrls list, the tapped index and
 * a vertical offset under anim_delta_y.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.groupon.detail.GrouponDetailLargeImgActivity;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;

final class PicClickListener implements View.OnClickListener {
    final GrouponDetailPicsView.ImagePagerAdapter holder;
    final int index;

    PicClickListener(GrouponDetailPicsView.ImagePagerAdapter holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final void onClick(View view2) {
        GrouponTracker.trackPicClick();
        Intent intent = new Intent(holder.picsView.getContext(), GrouponDetailLargeImgActivity.class);
        intent.putStringArrayListExtra("productImgs", holder.picsView.imageUrls);
        // index is fixed when the listener is created, so it must match the position in imageUrls
        // that this page shows.
        intent.putExtra("picIndex", index);
        intent.putExtra("anim_delta_y", GrouponDetailPicsView.getVerticalOffset(holder.picsView, holder.picsView, holder.picsView.getContext()));
        holder.picsView.getContext().startActivity(intent);
    }
}
