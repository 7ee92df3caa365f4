/*
 * Builds a navigation floor in which each subgroup of the VO's ad group becomes one inflated item
 * showing an ad's title and icon. Each item is tagged with its subgroup, so NavItemClickListener
 * can find the link on tap. Every bind removes the previous nav group and inflates a new one. A
 * null ad group or an empty subgroup list leaves the floor without items.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources.Layout;
import com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds;
import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAd;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAdGroupVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAdVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeSubGroupVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGnavVO;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;

public final class NavFloorHolder extends BaseFloorHolder {
    private RelativeLayout container;
    private ViewGroup navGroup;
    // The first nav item of the last bind; its click opens the ad it shows.
    ViewGroup firstItem;

    public NavFloorHolder(RelativeLayout parent, Context context, int itemType) {
        super(parent, context, itemType);
    }

    @Override
    public final void initLayout(RelativeLayout container, int height) {
        this.container = container;
        this.container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public final void bindData(AbsColumnVO vo) {
        if (vo == null) return;
        ColumnGnavVO columnGnavVO = (ColumnGnavVO) vo;

        if (!TextUtils.isEmpty(columnGnavVO.getBgColor())) {
            // The VO holds hex digits only and the # is added here, e.g. "ff0000" becomes
            // "#ff0000"; a string Color.parseColor cannot read throws IllegalArgumentException.
            container.setBackgroundColor(Color.parseColor('#' + columnGnavVO.getBgColor()));
        }

        if (this.navGroup != null) {
            // The old group is removed before the empty-list return, so a rebind with no subgroups
            // clears the floor instead of keeping stale items.
            this.container.removeView(this.navGroup);
        }
        CmsNativeAdGroupVO adGroupVO = columnGnavVO.getAdGroup();
        if (adGroupVO != null) {
            List<CmsNativeSubGroupVO> subgroups = adGroupVO.getSubGroups();
            if (subgroups == null || subgroups.isEmpty()) {
                return;
            }

            LayoutInflater inflater = LayoutInflater.from(this.context);
            // attachToRoot is false, so the group joins the container only once all its items have
            // been built.
            this.navGroup = (ViewGroup) inflater.inflate(Layout.babel_g_nav_floor,
                    this.container, false);

            int i = 0;
            for (CmsNativeSubGroupVO vo2 : subgroups) {
                // navList serves only as the inflation parent that supplies each item's layout
                // params; the item is not attached to it here.
                ViewGroup navList = (ViewGroup) this.navGroup.findViewById(ViewIds.g_nav_ll);

                ViewGroup navItem = (ViewGroup) inflater.inflate(Layout.babel_g_nav_item,
                        navList, false);
                // NavItemClickListener reads this tag back to choose the link for the tapped item.
                navItem.setTag(vo2);
                if (i == 0) {
                    // NavItemClickListener compares against this reference by identity, so it
                    // picks the same ad index that is shown here.
                    this.firstItem = navItem;
                }
                ImageView navItemIcon = (ImageView) navItem.findViewById(ViewIds.g_nav_icon);
                TextView navItemText = (TextView) navItem.findViewById(ViewIds.g_nav_text);
                CmsNativeAd navAd;
                List<CmsNativeAdVO> ads = vo2.getAdList();
                // The first item shows the second ad of its list when it has one, and the rest show
                // the first ad. A
                // subgroup without ads keeps the layout's default text and icon.
                if (ads == null || ads.isEmpty()) {
                    navAd = null;
                } else if (i == 0 && ads.size() > 1) {
                    navAd = ads.get(1).getEntity();
                } else {
                    navAd = ads.get(0).getEntity();
                }
                if (navAd != null) {
                    navItemText.setText(navAd.getTitle());
                    BitmapUtil.getInstance().displayImageWithCacheAndResize(navItemIcon,
                            navAd.getPicUrl(), true, true);
                }
                // A single listener per item reads all its data from the tapped view's tag, so it
                // needs no per-item state.
                navItem.setOnClickListener(new NavItemClickListener(this));
                this.navGroup.addView(navItem);
                i++;
            }
            this.container.addView(this.navGroup);
        }
    }
}
