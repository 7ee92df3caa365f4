/*
 * Builds one full-size ImageView per pager page from the advertisement list, loads its picture and
 * sends a tap to the app-link handler with the fragment's activity.
 */
package com.mivilor.main.app.groupon.oclock;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivilor.main.app.groupon.oclock.vo.GrouponAdvertisementOut;
import com.mivilor.main.component.adapter.CyclePagerAdapter;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.AppLinkHandler;
import com.mivilor.main.core.util.ImageLoader;

import java.util.List;

/**
 * The o'clock pages' advertisements: one picture a page, opening the advertisement's link when
 * tapped.
 */
final class OClockAdvertisementAdapter extends CyclePagerAdapter {
    final AbstractFragment fragment;
    final List<GrouponAdvertisementOut> advertisements;

    OClockAdvertisementAdapter(AbstractFragment fragment, List<GrouponAdvertisementOut> advertisements) {
        super(advertisements);
        this.fragment = fragment;
        this.advertisements = advertisements;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The position is taken modulo the list size, because the cycling pager asks for positions
        // past the end: with 5 ads, position 7 shows the third ad.
        final GrouponAdvertisementOut advertisement = advertisements.get(position % advertisements.size());
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.getInstance().loadImage(image, advertisement.getImageUrl());
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is read when the tap happens and cast to MainActivity, so the
                // fragment must be hosted by one.
                AppLinkHandler.openAppLink((MainActivity) fragment.getActivity(), advertisement.getLinkUrl(), "oclockGroupon");
            }
        });
        // The view is both added to the container and returned as the page's key object.
        container.addView(image, 0);
        return image;
    }
}
