/*
 * Builds and lays out a floating navigation menu for a venue page. It has a column of star-shaped
 * tabs, one per ad sub-group, and a panel of ad images for the selected tab. The constructor finds
 * the views, sizes the scroll area and wires the close button, the shadow and a
 * FloatingMenuAnimator. bindNav then adds a launcher icon and the tabs, selects the top tab and
 * builds its panel. The click listeners in this package read this class's package-private fields
 * and call buildAdPanel again on each tab change, so those fields are shared state.
 */
package com.mivilor.main.app.nativecms.venue.nav;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.venue.VenueActivity;
import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.util.ScreenUtil;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAd;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAdGroupVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAdVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeSubGroup;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeSubGroupVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnGnavVO;
import com.mivilor.main.core.util.BitmapUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class VenueNavigator {
    /**
     * Tab i gets starIcons[i % 10], so with more than ten tabs the icons repeat.
     */
    private static final int[] starIcons = new int[] {
        NativeCmsResources.Drawable2.venue_star_btn_10,
        NativeCmsResources.Drawable2.venue_star_btn_9,
        NativeCmsResources.Drawable2.venue_star_btn_8,
        NativeCmsResources.Drawable2.venue_star_btn_7,
        NativeCmsResources.Drawable2.venue_star_btn_6,
        NativeCmsResources.Drawable2.venue_star_btn_5,
        NativeCmsResources.Drawable2.venue_star_btn_4,
        NativeCmsResources.Drawable2.venue_star_btn_3,
        NativeCmsResources.Drawable2.venue_star_btn_2,
        NativeCmsResources.Drawable2.venue_star_btn_1
    };

    VenueActivity activity;		// 要依赖的活动
    FloatingMenuAnimator controller;	// 菜单控制器

    private View anchorView;				// 参照视图
    /**
     * This list is filled in bindNav, and buildAdPanel indexes it by sub-group index.
     */
    private List<CmsNativeSubGroupVO> subGroups = new ArrayList<CmsNativeSubGroupVO>(); // 子组的组件的集合
    ColumnGnavVO gnav;
    private ScrollView navScroll;

    RelativeLayout navContainer;
    RelativeLayout navTab;
    private RelativeLayout navContent;

    private int itemMargin;
    RelativeLayout navScrollContainer;
    /**
     * This is the position of the selected tab in navTab, counted from the bottom. It is not an
     * index into subGroups.
     */
    int selectedIndex = 0;
    private LinearLayout navLinear;
    /**
     * This is the screen height less the status bar and 48dp, as set by bindNav. All tab and panel
     * positions are measured within it.
     */
    int availableHeight;

    private Typeface typeface;

    public VenueNavigator(VenueActivity context, View anchorView) {
        this.activity = context;
        this.anchorView = anchorView;

        this.navContainer = (RelativeLayout) activity.findViewById(NativeCmsResources.ViewIds.nav_container);
        View shadow = activity.findViewById(NativeCmsResources.ViewIds.nav_shadow);
        this.navTab = (RelativeLayout) activity.findViewById(NativeCmsResources.ViewIds.nav_tab);
        this.navContent = (RelativeLayout) activity.findViewById(NativeCmsResources.ViewIds.nav_content);
        this.navScroll = (ScrollView) activity.findViewById(NativeCmsResources.ViewIds.nav_scroll);

        RelativeLayout.LayoutParams scroLP = (RelativeLayout.LayoutParams) navScroll.getLayoutParams();
        // The scroll area is 20/35 of the screen width, and itemMargin is one eighth of that. For
        // example, a width of 1080 gives 617 and 77.
        scroLP.width = ScreenUtil.getScreenWidth(activity) * 20 / 35;
        itemMargin = (scroLP.width) / 8;
        scroLP.setMargins(scroLP.leftMargin, itemMargin , scroLP.rightMargin, itemMargin);
        navScroll.setLayoutParams(scroLP);
        this.navScrollContainer = (RelativeLayout) activity.findViewById(NativeCmsResources.ViewIds.nav_scroll_container);
        this.navLinear = (LinearLayout) activity.findViewById(NativeCmsResources.ViewIds.nav_linear);

        View close = activity.findViewById(NativeCmsResources.ViewIds.nav_close);
        close.setOnClickListener(new NavCloseClickListener(this));
        typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/MFLiHei_Noncommercial-Regular.otf");
        shadow.setOnClickListener(new NavShadowClickListener(this));

        // The animator is given the shadow, the menu container and the panel container, so the
        // three toggle listeners can open and close them together.
        controller = new FloatingMenuAnimator(activity);
        controller.setShadowView(shadow);
        controller.setMenuLayout(navContainer);
        controller.setNavLayout(navScrollContainer);
    }

    /**
     * Fills the panel for one sub-group and returns its height. Ads marked "1" become full-width
     * images on top, and ads marked "3" or with no numeric mark go into rows of three. The panel
     * height is fixed whatever the content. subIndex must be a valid index into subGroups.
     */
    int buildAdPanel(int subIndex) {
        navLinear.removeAllViews();

        List<CmsNativeAdVO> adList = subGroups.get(subIndex).getAdList();

        if (adList != null) {
            List<CmsNativeAdVO> top = new ArrayList<CmsNativeAdVO>();
            ArrayList<CmsNativeAdVO> middle = new ArrayList<CmsNativeAdVO>();

            for (CmsNativeAdVO adVo : adList) {
                CmsNativeAd ad = adVo.getEntity();
                if(ad != null){
                    // A blank or non-digit comment sends the ad to the rows. A numeric value other
                    // than 1 or 3 drops the ad from the panel.
                    if(ad.getAdComment() ==null || TextUtils.isEmpty(ad.getAdComment()) || !TextUtils.isDigitsOnly(ad.getAdComment())) {
                        // 默认的进入下面
                        middle.add(adVo);
                        continue;
                    }
                    if(Integer.parseInt(ad.getAdComment())==1){
                        // 显示在图片那里
                        top.add(adVo);

                    }else if(Integer.parseInt(ad.getAdComment())==3){
                        //显示在下面
                        middle.add(adVo);

                    }
                }
            }

            // Each top image is as wide as the scroll area, with a 65:206 height ratio. Every
            // child after the first gets a small top gap.
            for (int i = 0; i < top.size(); i++) {
                CmsNativeAdVO adVo = top.get(i);
                ImageView img = new ImageView(activity);
                BitmapUtil.getInstance().displayImageWithCacheAndResize(img, adVo.getEntity().getPicUrl(), true, false);
                img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                navLinear.addView(img);

                LinearLayout.LayoutParams ivLP = (LinearLayout.LayoutParams) img.getLayoutParams();
                int imgWidth = ScreenUtil.getScreenWidth(activity) * 20 / 35;
                int imgHeight = imgWidth * 65 / 206;

                if (navLinear.getChildCount() > 1) {
                    ivLP.setMargins(ivLP.leftMargin,
                            ScreenUtil.getScreenWidth(activity) * 20 / 35 / 3 / 12,
                            ivLP.rightMargin, ivLP.bottomMargin);
                }

                ivLP.width = imgWidth;
                ivLP.height = imgHeight;
                img.setLayoutParams(ivLP);

                img.setOnClickListener(new NavAdVoClickListener(this,adVo,subIndex,i));

            }

            // The rows are built after the top images, so they appear below them in navLinear.
            buildAdRows(middle, subIndex);

            List<CmsNativeAdVO> shown = new ArrayList<CmsNativeAdVO>(top);
            // Only complete rows of three are shown, so exposure is reported only for those. For
            // example, 7 row ads give 6.
            shown.addAll(middle.subList(0, middle.size() / 3 * 3));
            StatTracker.reportAdExposure(shown);
        }

        // The height is two and a half image heights plus two row gaps. For example, a width of
        // 1080 gives 485 + 34 = 519. The method then returns 519 + 2 × 77 = 673.
        int navContentHeight = ScreenUtil.getScreenWidth(activity) * 20 / 35 * 65 / 206 * 5 / 2 + ScreenUtil.getScreenWidth(activity) * 2 * 20 / 35 / 3 / 12;
        RelativeLayout.LayoutParams scroLP = (RelativeLayout.LayoutParams) navScroll.getLayoutParams();
        scroLP.height = navContentHeight;
        navScroll.setLayoutParams(scroLP);

        return navContentHeight + itemMargin * 2;
    }

    /**
     * Lays out the ads in rows of three, with square cells 11/12 of a third of the panel width,
     * aligned left, centre and right. Ads left over after the last full row are skipped.
     */
    private int buildAdRows(ArrayList<CmsNativeAdVO> floors, int subIndex) {
        int count = floors.size() / 3;
        int height = 0;
        for (int i = 0; i < count; i++) {
            RelativeLayout rl = new RelativeLayout(activity);
            navLinear.addView(rl);

            LinearLayout.LayoutParams rlLP = (LinearLayout.LayoutParams) rl.getLayoutParams();
            int imgWidth = ScreenUtil.getScreenWidth(activity) * 20 / 35;
            int imgHeight = imgWidth * 65 / 206;
            rlLP.width = imgWidth;
            rlLP.height = imgHeight;
            rlLP.setMargins(rlLP.leftMargin, ScreenUtil.getScreenWidth(activity) * 20 / 35 / 3 / 12,
                    rlLP.rightMargin, rlLP.bottomMargin);
            rl.setLayoutParams(rlLP);
            height += rlLP.topMargin + imgHeight;

            for (int j = 0; j < 3; j++) {
                final CmsNativeAd ad = floors.get(i * 3 + j).getEntity();
                ImageView img = new ImageView(activity);
                BitmapUtil.getInstance().displayImageWithCacheAndResize(img, ad.getPicUrl(), true, false);
                rl.addView(img);

                RelativeLayout.LayoutParams ivLP = ( RelativeLayout.LayoutParams) img.getLayoutParams();
                ivLP.width = ScreenUtil.getScreenWidth(activity) * 20 / 35 / 3 * 11 / 12;
                ivLP.height = ivLP.width;

                if (j == 0) {
                    ivLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                } else if (j == 1) {
                    ivLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
                } else {
                    ivLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }

                img.setLayoutParams(ivLP);

                // The ad index passed here is the one-based position in the row list. For example,
                // row 1, cell 0 gives 4.
                img.setOnClickListener(new NavAdClickListener(this,ad,subIndex,i * 3 + j + 1));
            }
        }

        return height;
    }

    /**
     * Binds the menu to its data. Nothing is built when gnav, the group, showCount or the
     * sub-group list is missing, or when the smaller of the list size and showCount is zero or
     * less. The tab count comes from the whole sub-group list.
     */
    public final void bindNav(ColumnGnavVO gnav) {
        if (gnav == null) {
            return;
        }

        this.gnav = gnav;


        CmsNativeAdGroupVO adGroup = gnav.getAdGroup();

        if (adGroup == null || adGroup.getGroup()==null || adGroup.getGroup().getShowCount()==null ) {
            return;
        }
        int showCount = adGroup.getGroup().getShowCount();
        if (adGroup.getSubGroups()==null || ((adGroup.getSubGroups().size() < showCount ? adGroup.getSubGroups().size() : showCount) <= 0)) {
            return;
        }

        List<CmsNativeSubGroupVO> groupList = adGroup.getSubGroups();

        subGroups.clear();
        subGroups.addAll(groupList);

        ImageView navIcon = new ImageView(activity);
        navIcon.setImageResource(NativeCmsResources.Drawable2.venue_nav_icon);

        //初始化icon
        ((RelativeLayout) anchorView.getParent()).addView(navIcon, 1);

        RelativeLayout.LayoutParams iconLP = (RelativeLayout.LayoutParams) navIcon.getLayoutParams();
        iconLP.width = ScreenUtil.getScreenWidth(activity) / 5;
        iconLP.height = ScreenUtil.getScreenWidth(activity) / 5;
        iconLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The icon is a fifth of the screen width and sits at the bottom, with left and bottom
        // margins of an eighth of its size. For example, 216 gives 27.
        iconLP.setMargins(iconLP.width / 8, iconLP.topMargin, iconLP.rightMargin, iconLP.width / 8);
        navIcon.setLayoutParams(iconLP);
        navIcon.setOnClickListener(new NavIconClickListener(this));

        // 可用高度：屏幕高度减去状态栏高度和48dp
        int availableHeight = ScreenUtil.getScreenHeight(activity);
        // The status bar height is read by reflection from the platform's internal dimension id.
        // On any failure, both this and the 48dp subtraction are skipped, so availableHeight stays
        // the full screen height.
        try {
            // 查找类
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            // 创建实例
            Object obj = c.newInstance();
            // 获取状态栏高度的资源字段
            Field field = c.getField("status_bar_height");
            // 获取该成员变量的值
            int x = Integer.parseInt(field.get(obj).toString());
            availableHeight -= activity.getResources().getDimensionPixelSize(x);

            availableHeight-= ScreenUtil.dpToPx(activity, 48.0F);
        } catch (Exception e) {}
        this.availableHeight = availableHeight;
        controller.setOffset(availableHeight);

        // margin is the overlap between neighbouring tabs. Each tab steps up by maxItemSize −
        // margin, so n tabs span exactly availableHeight. For example, with a height of 1500 and
        // 10 tabs, the size is 240, the margin is 100 and the step is 140, and the top tab touches
        // 0.
        int maxItemSize = (int) (availableHeight / groupList.size() * 1.6);
        int margin = groupList.size() > 1
                ? (maxItemSize * groupList.size() - availableHeight) / (groupList.size() - 1) : 0;

        // With fewer than ten tabs they are sized for ten slots, so they fill only the lower part
        // of the column.
        if (groupList.size() < 10) {
            maxItemSize = (int) (availableHeight / 10 * 1.6);
            margin = (maxItemSize * 10 - availableHeight) / 9;
        }

        // Tabs are capped at 2/7 of the screen height minus 10dp. Once capped, the overlap is 0
        // and tabs stack edge to edge.
        if (maxItemSize > ScreenUtil.getScreenHeight(activity) * 2 / 7 - ScreenUtil.dpToPx(activity, 10.0F)) {
            maxItemSize = ScreenUtil.getScreenHeight(activity) * 2 / 7 - ScreenUtil.dpToPx(activity, 10.0F);
            margin = 0;
        }


        // i counts tabs from the bottom and index reverses the data, so subGroups[0] becomes the
        // top tab. Even tabs align left and odd tabs align right, forming a zigzag.
        for (int i = 0; i < groupList.size(); i++) {
            int index = groupList.size() - i - 1;
            CmsNativeSubGroupVO group = groupList.get(index);
            CmsNativeSubGroup subGroup = group.getSubGroup();

            RelativeLayout rl = new RelativeLayout(activity);
            navTab.addView(rl);
            RelativeLayout.LayoutParams rlLP = (RelativeLayout.LayoutParams) rl.getLayoutParams();
            rlLP.width = maxItemSize;
            rlLP.height = maxItemSize;

            if (i % 2 == 0) {
                rlLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                rlLP.setMargins(rlLP.leftMargin, availableHeight - (maxItemSize - margin) * i - maxItemSize, rlLP.rightMargin, rlLP.bottomMargin);
            } else {
                rlLP.setMargins(rlLP.leftMargin, availableHeight - (maxItemSize - margin) * i - maxItemSize, rlLP.rightMargin, rlLP.bottomMargin);
                rlLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
            rl.setLayoutParams(rlLP);
            rl.setOnClickListener(new NavSubGroupClickListener(this, i,index,maxItemSize));

            ImageView starIv = new ImageView(activity);
            starIv.setImageResource(starIcons[i % 10]);
            starIv.setScaleType(ImageView.ScaleType.FIT_XY);
            rl.addView(starIv);

            RelativeLayout.LayoutParams starLP = ( RelativeLayout.LayoutParams) starIv.getLayoutParams();
            starLP.width = (int) (maxItemSize * 0.8);
            starLP.height = (int) (maxItemSize * 0.8);
            starLP.addRule(RelativeLayout.CENTER_IN_PARENT);
            starIv.setLayoutParams(starLP);

            // This overlay is added second, so it is child 1, which the listeners and the
            // selection code below use to show the selected mark.
            ImageView iv = new ImageView(activity);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            rl.addView(iv);

            RelativeLayout.LayoutParams ivLP = ( RelativeLayout.LayoutParams) iv.getLayoutParams();
            ivLP.width = ViewGroup.LayoutParams.MATCH_PARENT;
            ivLP.height = ViewGroup.LayoutParams.MATCH_PARENT;
            ivLP.addRule(RelativeLayout.CENTER_IN_PARENT);
            iv.setLayoutParams(ivLP);

            TextView title = new TextView(activity);
            title.setGravity(Gravity.CENTER);
            title.setTypeface(typeface);
            title.setTextColor(Color.WHITE);
            title.setText(subGroup.getPeriodName());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F);
            rl.addView(title);

            RelativeLayout.LayoutParams tvLP = ( RelativeLayout.LayoutParams) title.getLayoutParams();
            tvLP.width = ViewGroup.LayoutParams.MATCH_PARENT;
            tvLP.height = ViewGroup.LayoutParams.MATCH_PARENT;
            title.setLayoutParams(tvLP);

            controller.addItem(rl);
        }
        controller.setItemSpacing(margin);

        ViewGroup.LayoutParams lp1 = navScrollContainer.getLayoutParams();
        lp1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The panel container is 9/13 of the screen width with a 214:257 ratio. For example, 1080
        // gives 747 and 621.
        int imgWidth = ScreenUtil.getScreenWidth(activity) * 9 / 13;
        lp1.height = imgWidth * 214 / 257;
        navScrollContainer.setLayoutParams(lp1);

        // The top tab holds subGroups[0], which matches buildAdPanel(0) below.
        selectedIndex = groupList.size() -1;
        ((ImageView)((RelativeLayout) navTab.getChildAt(selectedIndex)).getChildAt(1))
                .setImageResource(NativeCmsResources.Drawable2.venue_nav_star_selected);

        int height = buildAdPanel(0);

        // The same centring and clamping as in NavSubGroupClickListener is applied to the top tab.
        // For example, a tab top of 0 and a panel of 673 give 120 − 336, which is clamped to 0.
        int margin1 = availableHeight - (maxItemSize - margin) * selectedIndex - maxItemSize + maxItemSize / 2  - height / 2;
        if(margin1<0) margin1 = 0;
        if(margin1>availableHeight - height) margin1 = availableHeight - height;

        //顺便和中心点对齐
        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) navScrollContainer.getLayoutParams();
        lp2.setMargins(lp2.leftMargin, margin1, lp2.rightMargin, lp2.bottomMargin);
        navScrollContainer.setLayoutParams(lp2);
    }
}
