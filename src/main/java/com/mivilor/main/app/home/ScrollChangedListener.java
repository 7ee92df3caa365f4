/*
 * Drives lazy loading, exposure tracking and action-bar styling from the home scroll position. On
 * each scroll it computes the bottom edge of the visible area, lets every track-tag holder report
 * against it, and loads or reports each module once that edge reaches the module's top, guarded by
 * the fragment's per-module reported flags. It then either shows the footprint view or loads
 * floors and ads. Last, it restyles the host activity's action bar as the banner gallery scrolls
 * away.
 */
package com.mivilor.main.app.home;

import android.graphics.Color;
import android.view.View;

import com.mivilor.main.app.home.tracker.AreaTracker;
import com.mivilor.main.component.view.FloatScrollView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.util.DensityUtil;

import java.util.Map;

class ScrollChangedListener extends FloatScrollView.OnScrollChangedListener {
    final CmsHomeFragment fragment;

    ScrollChangedListener(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged(View scrollView, int l, int t, int oldL, int oldT) {
        // scrollLimit is a raw pixel margin kept above the product list's bottom.
        final int scrollLimit = 96;
        // bottomPosition is the content offset at the visible bottom edge; e.g. scrolled 1200px in
        // a 1900px-high view gives 3100, and any module whose top is at or above 3100 counts as
        // reached.
        final int bottomPosition = t + scrollView.getHeight();
        // Every holder gets the same bottom edge and decides for itself whether to send its track.
        for (Map.Entry<Integer, CmsHomeFragment.TrackTagHolder> integerTrackTagHolderEntry : fragment.trackTagHolders.entrySet()) {
            integerTrackTagHolderEntry.getValue().sendTrack(bottomPosition);
        }
        // guiJiuPeiLayout may be null, so it is checked first; it must also be visible, reached,
        // not yet reported and of non-zero height before it reports and loads.
        if (fragment.guiJiuPeiLayout != null && fragment.guiJiuPeiLayout.getVisibility() == View.VISIBLE) {
            if (bottomPosition >= fragment.guiJiuPeiLayout.getTop() && !fragment.guiJiuPeiReported) {
                if ((fragment.guiJiuPeiLayout.getBottom() - fragment.guiJiuPeiLayout.getTop()) > 0) {
                    AreaTracker.reportAreaModuleDetail("", "");
                    CmsHomeFragment.loadGuiJiuPei(fragment);
                }
            }
        }
        // The di50, jinXuanTuan, guess and reMai blocks share one pattern: once reached, the load
        // runs while the reported flag is false, and the click report runs while the click flag is
        // false and the module has height, with a visibility check for some modules.
        if (bottomPosition >= fragment.di50Layout.getTop()) {
            if (!fragment.di50Reported) {
                CmsHomeFragment.trackModule(fragment, "brain", "");
                CmsHomeFragment.loadDi50Products(fragment);
            }
            if (!fragment.di50ClickReported && fragment.di50Layout.getVisibility() == View.VISIBLE && (fragment.di50Layout.getBottom() - fragment.di50Layout.getTop()) > 0) {
                AreaTracker.reportAreaModuleDetail("", "");
                CmsHomeFragment.trackDi50Click(fragment);
            }
        }
        if (bottomPosition >= fragment.jinXuanTuanLayout.getTop()) {
            if (!fragment.jinXuanTuanReported) {
                CmsHomeFragment.trackModule(fragment, "brain", "");
                CmsHomeFragment.loadJinXuanTuanProducts(fragment);
            }
            if (!fragment.jinXuanTuanClickReported && fragment.jinXuanTuanLayout.getVisibility() == View.VISIBLE && (fragment.jinXuanTuanLayout.getBottom() - fragment.jinXuanTuanLayout.getTop()) > 0) {
                AreaTracker.reportAreaModuleDetail("", "");
                CmsHomeFragment.trackJinXuanTuanClick(fragment);
            }
        }
        // The topic module is skipped entirely while it has zero height.
        if ((fragment.promotionTopicLayout.getBottom() - fragment.promotionTopicLayout.getTop()) > 0) {
            if (bottomPosition >= fragment.promotionTopicLayout.getTop()) {
                if (!fragment.guessTopicReported) {
                    CmsHomeFragment.trackModule(fragment, "brain", "guess_u_like_topic");
                    CmsHomeFragment.loadGuessTopicProducts(fragment);
                }
                if (!fragment.guessTopicClickReported) {
                    AreaTracker.reportAreaModule("");
                    CmsHomeFragment.trackGuessTopicClick(fragment);
                }
            }
        }
        if (bottomPosition >= fragment.productListLayout.getTop()) {
            if (!fragment.guessReported) {
                CmsHomeFragment.trackModule(fragment, "brain", "guess_u_like");
                CmsHomeFragment.loadGuessProducts(fragment);
            }
            if (!fragment.guessClickReported && (fragment.productListLayout.getBottom() - fragment.productListLayout.getTop()) > 0) {
                AreaTracker.reportAreaModuleDetail("", "");
                CmsHomeFragment.trackGuessClick(fragment);
            }
        }
        if (bottomPosition >= fragment.reMaiTuiJianLayout.getTop()) {
            if (!fragment.reMaiReported) {
                // This module is tracked under the bidding ad channel, not "brain".
                CmsHomeFragment.trackModule(fragment,"ad.dolphin.bidding","home_recommend_products");
                CmsHomeFragment.loadReMaiTuiJianProducts(fragment);
            }
            if (!fragment.reMaiClickReported && fragment.reMaiTuiJianLayout.getVisibility() == View.VISIBLE && (fragment.reMaiTuiJianLayout.getBottom() - fragment.reMaiTuiJianLayout.getTop()) > 0) {
                AreaTracker.reportAreaModuleDetail("", "");
                CmsHomeFragment.trackReMaiTuiJianClick(fragment);
            }
        }
        // The footprint shows while the bottom edge is more than 96px above the list bottom and no
        // lower than the list top plus the title bar height; e.g. with list top 3000 and title bar
        // 150, bottomPosition 3100 shows it and 3200 takes the else branch.
        if (bottomPosition < fragment.productListLayout.getBottom() - scrollLimit && bottomPosition <= (fragment.productListLayout.getTop() + AppContext.getInstance().titleBarHeight)) {
            fragment.showFootprint();
        } else {
            // Floors load here only once dataReady is set; ads are requested separately only when
            // the home interfaces are not merged.
            if (fragment.dataReady) {
                CmsHomeFragment.loadHomeFloors(fragment);
            }
            if(!CoreSettings.isMergeHomeInterface()){
                CmsHomeFragment.loadMobileAds(fragment);
                CmsHomeFragment.loadPrecisionAds(fragment);
            }
        }
        if (t >= 0) {
            // The action bar is restyled only while the hosting HomeActivity exists and is not
            // finished.
            final HomeActivity activity = (HomeActivity) fragment.getActivity();
            if (activity != null && !activity.isFinished()) {
                activity.actionBarView.setVisibility(View.VISIBLE);
                if (fragment.galleryPager != null && fragment.galleryPager.getHeight() > 0) {
                    int height = fragment.galleryPager.getHeight();
                    // Above gallery height minus 48dp the bar fades; past that point the non-white
                    // style is applied with a fixed alpha of 240.
                    if (t < height - DensityUtil.dp2px(fragment.getActivity(), 48)) {
                        // Fade the action bar in while the gallery scrolls out of view
                        final int round = (int) (new Float(t) / new Float(height) * 200);
                        // round maps scroll progress onto 0 to 200, e.g. t=450 in a 600px gallery
                        // gives 150, which becomes the alpha; at 100 or below, the alpha is left
                        // as last set.
                        if (round > 100) {
                            activity.actionBarView.getBackground().setAlpha(round);
                        }
                        // The icon set changes only when round crosses 100 compared with loadRound
                        // from the previous scroll, so the resources are not reset on every event;
                        // crossing upward picks the non-white set, crossing downward restores the
                        // white set at full alpha.
                        if (round > 100 && fragment.loadRound < 100) {
                            activity.logoView.setImageResource(R.drawable.actionbar_logo);
                            activity.provinceView.setTextColor(Color.parseColor(""));
                            activity.searchView.setBackgroundResource(R.drawable.home_search_view_black_bg);
                            activity.searchView.getBackground().setAlpha(25);
                            activity.scanImageView.setImageResource(R.drawable.home_scan_icon_selector);
                            activity.searchHitView.setTextColor(fragment.getResources().getColor(R.color.gray_757575));
                            activity.searchIconView.setImageResource(R.drawable.main_search_icon);
                            activity.msgView.setImageResource(R.drawable.home_msg_icon_selector);
                            activity.actionBarView.setBackgroundResource(R.drawable.actionbar_bg);
                        } else if (round <= 100 && fragment.loadRound > 100) {
                            activity.logoView.setImageResource(R.drawable.actionbar_logo_white);
                            activity.provinceView.setTextColor(fragment.getResources().getColor(R.color.white));
                            activity.searchView.setBackgroundResource(R.drawable.home_search_view_bg);
                            activity.searchView.getBackground().setAlpha(76);
                            activity.scanImageView.setImageResource(R.drawable.home_scan_icon_white);
                            activity.searchHitView.setTextColor(fragment.getResources().getColor(R.color.white));
                            activity.searchIconView.setImageResource(R.drawable.main_search_icon_white);
                            activity.msgView.setImageResource(R.drawable.home_msg_icon_white);
                            activity.actionBarView.setBackgroundResource(R.drawable.home_topbar);
                            activity.actionBarView.getBackground().setAlpha(255);
                        }
                        // Kept for the crossing check on the next scroll event.
                        fragment.loadRound = round;
                    } else {
                        int round = 240;
                        activity.logoView.setImageResource(R.drawable.actionbar_logo);
                        activity.provinceView.setTextColor(Color.parseColor(""));
                        activity.searchView.setBackgroundResource(R.drawable.home_search_view_black_bg);
                        activity.searchView.getBackground().setAlpha(25);
                        activity.scanImageView.setImageResource(R.drawable.home_scan_icon_selector);
                        activity.searchHitView.setTextColor(fragment.getResources().getColor(R.color.gray_959595));
                        activity.searchIconView.setImageResource(R.drawable.main_search_icon);
                        activity.msgView.setImageResource(R.drawable.home_msg_icon_selector);
                        activity.actionBarView.setBackgroundResource(R.drawable.actionbar_bg);
                        activity.actionBarView.getBackground().setAlpha(round);
                    }
                }
            }
        }
    }
}
