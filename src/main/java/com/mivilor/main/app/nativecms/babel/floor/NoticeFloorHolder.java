/*
 * Shows a notice bar: an icon, either a single clickable title or a vertical pager that rotates
 * notice titles every three seconds, and an optional "more" link. Only the first bind builds the
 * views and marks the container with its tag; later binds only update the background color.
 * Notices come from the first subgroup of the VO's ad group. With several notices the pager holds
 * each of them plus a copy of the first, and scrollTask jumps back from that copy without
 * animation so the rotation loops.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources.Layout;
import com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds;
import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAdGroupVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAdVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeSubGroupVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGnoticeVO;
import com.mivilor.main.app.nativecms.view.ViewListPagerAdapter;
import com.mivilor.main.component.view.VerticalViewPager;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public final class NoticeFloorHolder extends BaseFloorHolder {
    private RelativeLayout container;
    private ViewGroup noticeView;
    private NoticeViews views;
    private ViewListPagerAdapter noticeAdapter;
    /**
     * The handler is bound to the creating thread's Looper; scrollTask reposts itself on it every
     * 3000 ms until it is removed.
     */
    private Handler handler = new Handler();
    private Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // From the repeated first notice it jumps back to the first one unseen, then turns to
            // the next notice and schedules itself again.
            int current = views.noticeViewPager.getCurrentItem();
            // With notices A, B and C the pages are A B C A'; on A' (index 3, count 4 minus 1) it
            // jumps to A without animation, then animates to B.
            if (current == noticeAdapter.getCount() - 1) {
                views.noticeViewPager.setCurrentItem(0, false);
                current = 0;
            }
            views.noticeViewPager.setCurrentItem(current + 1, true);
            // Reposting from inside run keeps the loop going; bindAdItems removes any pending run
            // before it posts a new one.
            handler.postDelayed(this, 3000L);
        }
    };

    public NoticeFloorHolder(RelativeLayout parent, Context context, int itemType) {
        super(parent, context, itemType);
    }

    final class NoticeViews {
        ImageView iconView;

        VerticalViewPager noticeViewPager;

        TextView singleTitleView;

        TextView moreView;
    }

    /**
     * Precondition: ads is non-empty, which bindData checks before calling; ads.get(0) would throw
     * otherwise.
     */
    private void bindAdItems(List<CmsNativeAdVO> ads) {
        ArrayList<View> itemViews = new ArrayList<>();
        // With one notice the plain title view is shown and the pager hidden, and no rotation is
        // scheduled.
        if (ads.size() == 1) {
            views.singleTitleView.setVisibility(View.VISIBLE);
            views.noticeViewPager.setVisibility(View.GONE);
            CmsNativeAdVO singleAd = ads.get(0);
            views.singleTitleView.setText(singleAd.getEntity().getTitle());
            views.singleTitleView.setOnClickListener(new NoticeSingleClickListener(this, singleAd));
            return;
        }
        views.singleTitleView.setVisibility(View.GONE);
        views.noticeViewPager.setVisibility(View.VISIBLE);
        for (int i = 0; i < ads.size(); i++) {
            // Pages are inflated without a parent, so the layout params declared on the item
            // layout's root are not applied.
            View itemView = LayoutInflater.from(context).inflate(Layout.babel_g_notice_floor_item, null);
            TextView itemTV = (TextView) itemView.findViewById(ViewIds.g_notice_floor_item_tv);
            CmsNativeAdVO itemAd = (CmsNativeAdVO) ads.get(i);
            itemTV.setText(itemAd.getEntity().getTitle());
            LinearLayout noticeItemV = (LinearLayout) itemView.findViewById(ViewIds.g_notice_floor_item_ll);

            itemViews.add(itemView);
            // Regular pages use NoticeItemClickListener, and only the appended copy uses
            // NoticeBabelClickListener.
            noticeItemV.setOnClickListener(new NoticeItemClickListener(this, itemAd));
        }
        // the first notice is appended again after the last one
        View itemView = LayoutInflater.from(context).inflate(Layout.babel_g_notice_floor_item, null);
        TextView tv = (TextView) itemView.findViewById(ViewIds.g_notice_floor_item_tv);
        CmsNativeAdVO ad = ads.get(0);
        tv.setText(ad.getEntity().getTitle());
        LinearLayout noticeItemV = (LinearLayout) itemView.findViewById(ViewIds.g_notice_floor_item_ll);

        itemViews.add(itemView);
        noticeItemV.setOnClickListener(new NoticeBabelClickListener(this, ad));
        noticeAdapter = new ViewListPagerAdapter(itemViews);
        views.noticeViewPager.setAdapter(noticeAdapter);
        noticeAdapter.clearViews();
        noticeAdapter.addViews(itemViews);
        // Removing any pending run first keeps a single rotation chain alive.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, 3000L);
    }

    @Override
    public final void initLayout(RelativeLayout container, int height) {
        this.container = container;
        // Fixed at 30 dp; the height argument is not used.
        this.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dpToPx(context, 30)));
    }

    @Override
    public final void bindData(AbsColumnVO vo) {
        if (vo == null) return;

        ColumnGnoticeVO columnGnoticeVO = (ColumnGnoticeVO) vo;

        if (!TextUtils.isEmpty(columnGnoticeVO.getBgColor())) {
            // This runs on every bind, even when the views already exist.
            container.setBackgroundColor(Color.parseColor('#' + columnGnoticeVO.getBgColor()));
        }

        // Everything in this block runs once per container; a later bind with different notices
        // keeps the old ones.
        if (container.getTag() == null) {
            views = new NoticeViews();
            noticeView = (ViewGroup) LayoutInflater.from(context)
                    .inflate(Layout.babel_g_notice_floor, container, false);
            views.iconView = (ImageView) noticeView.findViewById(ViewIds.g_notice_iv);
            views.singleTitleView = (TextView) noticeView.findViewById(ViewIds.g_notice_single_tv);
            views.noticeViewPager = (VerticalViewPager) noticeView.findViewById(ViewIds.g_notice_vp);
            views.moreView = (TextView) noticeView.findViewById(ViewIds.g_notice_more_tv);
            // Swiping is turned off, so only scrollTask moves pages, each move animating over 1000
            // ms.
            views.noticeViewPager.setScrollDuration(1000);
            views.noticeViewPager.setScrollEnable(false);
            views.noticeViewPager.setCyclic(true);

            if (!TextUtils.isEmpty(columnGnoticeVO.getTitle())) {
                // The VO's title field is loaded as the icon's image URL.
                BitmapUtil.getInstance().displayImageWithCacheAndResize(views.iconView, columnGnoticeVO.getTitle(), true, true);
            }

            if (!columnGnoticeVO.isHasSubtitle()) {
                views.moreView.setVisibility(View.GONE);
            } else {
                views.moreView.setVisibility(View.VISIBLE);
                // The listener holds the VO of this first bind, so its title link stays fixed.
                views.moreView.setOnClickListener(new NoticeMoreClickListener(this, columnGnoticeVO));
            }

            CmsNativeAdGroupVO adGroupVO = columnGnoticeVO.getAdGroup();
            if (adGroupVO != null) {
                List<CmsNativeSubGroupVO> subGroups = adGroupVO.getSubGroups();
                if (subGroups != null && !subGroups.isEmpty()) {
                    List<CmsNativeAdVO> ads = subGroups.get(0).getAdList();
                    if (ads != null && !ads.isEmpty()) {
                        bindAdItems(ads);
                    }
                }
            }
            // The tag is set only after the views are built and added, and it is what makes later
            // binds skip this block.
            container.addView(noticeView);
            container.setTag(views);
        }
    }
}
