/*
 * Shows the ads of a column as an auto-scrolling, cyclic picture pager. bindData flattens the ads
 * of all sub-groups into ads and hands that list to a new AdScrollPagerAdapter. With more than one
 * ad, it shows the line indicator, starts a task that advances one page every 3 seconds, and jumps
 * to a start page near the middle of the adapter's range. The task runs on handler and is
 * restarted or stopped on each bind.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAdVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeSubGroupVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnAdbannerVO;
import com.mivilor.main.component.pager.CycleAdapter;
import com.mivilor.main.component.view.LinePageIndicator;

import java.util.ArrayList;
import java.util.List;

public final class AdScrollBannerFloor extends BaseFloorHolder {

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the floor.
     */
    private Handler handler = new Handler();
    private Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // Advances one page and then reschedules itself, so scrolling continues until
            // stopAutoScroll removes the pending run.
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            startAutoScroll();
        }
    };

    final void startAutoScroll() {
        // Pending runs are removed first so that at most one copy of the task is queued, and
        // repeated binds don't speed up the scrolling.
        stopAutoScroll();
        handler.postDelayed(autoScrollTask, 3000);
    }

    final void stopAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
    }

    private ViewPager pager;
    private LinePageIndicator indicator;
    List<CmsNativeAdVO> ads = new ArrayList<CmsNativeAdVO>();

    @Override
    public final void initLayout(RelativeLayout root, int itemType) {
        ViewGroup container = (ViewGroup) inflater.inflate(
                NativeCmsResources.Layout.babel_adscrollbanner_layout, root, true);
        pager = (ViewPager) container.findViewById(NativeCmsResources.ViewIds.bable_view_pager_gallery);
        indicator = (LinePageIndicator) container.findViewById(NativeCmsResources.ViewIds.bable_point_image_linear);
    }

    @Override
    public final void bindData(AbsColumnVO columnVO) {
        if (columnVO == null) {
            return;
        }

        ColumnAdbannerVO adbannerVO = (ColumnAdbannerVO) columnVO;

        ads.clear();
        if (adbannerVO.getAdGroup() != null) {
            for (CmsNativeSubGroupVO subGroupVO : adbannerVO.getAdGroup().getSubGroups()) {
                if (subGroupVO.getAdList() == null || subGroupVO.getAdList().size() <= 0) continue;
                ads.addAll(subGroupVO.getAdList());
            }
        }

        boolean keepBlank = adbannerVO.isKeepBlank();
        // The adapter reads owner.ads directly, so this same list object must be refilled in
        // place, not replaced.
        CycleAdapter adapter = new AdScrollPagerAdapter(this, ads, keepBlank);
        adapter.isCycleFlow(true);
        pager.setAdapter(adapter);

        // With one ad or none, there is no indicator and no auto-scroll.
        if (ads.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
            indicator.setViewPager(pager);
            startAutoScroll();
        } else {
            indicator.setVisibility(View.GONE);
            stopAutoScroll();
        }

        pager.setOnTouchListener(new ScrollTouchListener(this));
        // For example, with count 100 and 3 ads, start is 50 - 50 % 3 = 48, a multiple of the ad
        // count.
        int count = pager.getAdapter().getCount();
        if (count > 1) {
            // Start near the middle of the cyclic range, aligned to the first ad.
            int start = (count / 2 - count / 2 % ads.size());
            pager.setCurrentItem(start, true);
        }
    }

    public AdScrollBannerFloor(RelativeLayout parent, Context context, int itemType) {
        super(parent, context, itemType);
    }

}
