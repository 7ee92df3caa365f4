/*
 * Opens the larger-image activity when a product picture is tapped, passing the pictures view's
 * URL list and the tapped index.
 */
package com.mivilor.main.app.nativecms.o2o.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.nativecms.CmsStatistics;

final class PicClickListener implements View.OnClickListener {
	final O2OProductDetailPicsView.PicsAdapter holder;
	final int index;

	PicClickListener(O2OProductDetailPicsView.PicsAdapter holder, int index){
		this.holder = holder;
         this.index = index;
	}

    @Override
    public final void onClick(View v) {
        holder.picsView.lockScroll();
        CmsStatistics.trackPictureEvent(1);
        Intent intent = new Intent(holder.picsView.getContext(), O2OProductSummaryLargerImageActivity.class);
        // productImgs and picIndex are the extras the larger-image activity reads when it gets no
        // URL parameters. Scrolling on the pictures view is locked before this.
        intent.putStringArrayListExtra("productImgs", holder.picsView.pictureUrls);
        intent.putExtra("picIndex", index);
        holder.picsView.getContext().startActivity(intent);
    }
}
