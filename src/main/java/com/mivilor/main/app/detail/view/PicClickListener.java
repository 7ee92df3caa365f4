/*
 * Opens the larger-image viewer for a product picture: a tap records tracking, an immediate event
 * for the "raybuy" type and otherwise a cached flag with the type, then passes picture URLs, the
 * tapped index and a vertical animation offset to that activity.
 */
package com.mivilor.main.app.detail.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.detail.ProductSummaryLargerImageActivity;
import com.mivilor.main.app.detail.util.ProductDetailTracker;

import java.util.ArrayList;

final class PicClickListener implements android.view.View.OnClickListener {
    final ProductDetailPicsView.PicPagerAdapter picAdapter;
    final int position;

    PicClickListener(ProductDetailPicsView.PicPagerAdapter picadapter, int i) {
        picAdapter = picadapter;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        if("raybuy".equals(picAdapter.picsView.type)){
        	ProductDetailTracker.trackEvent11();
        }
        else
        	ProductDetailTracker.cacheFlagEleven(picAdapter.picsView.type);
        Intent intent = new Intent(picAdapter.picsView.getContext(), ProductSummaryLargerImageActivity.class);

        // The loop stops at size-1, so every URL except the last is copied: 5 URLs give indices 0
        // to 3, and an empty list gives an empty extra.
        int size=picAdapter.picsView.picUrls.size();
        ArrayList images=new ArrayList();
        for (int i = 0; i < size-1; i++) {
        	images.add(picAdapter.picsView.picUrls.get(i));
		}
        intent.putStringArrayListExtra("productImgs", images);
        intent.putExtra("picIndex", position);
        intent.putExtra("anim_delta_y", ProductDetailPicsView.getCenterOffset(picAdapter.picsView, picAdapter.picsView, picAdapter.picsView.getContext()));
        picAdapter.picsView.getContext().startActivity(intent);
    }
}
