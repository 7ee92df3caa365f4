/*
 * Shows a row of ad tiles for an ad-banner column. initLayout keeps the parent RelativeLayout and
 * makes it full width and as tall as its content. bindData uses that parent, so it must run after
 * initLayout. Each bind removes the tile container left by the previous bind. It then inflates a
 * new container and fills it from the first sub-group of the column's ad group, with as many slots
 * as the column's attribute count. Each ad tile carries its ad as a view tag and opens it through
 * a click listener that holds this floor.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAd;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAdGroupVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAdVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeSubGroupVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnAdbannerVO;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;

/**
 * 广告楼层
 */
public final class AdBannerFloor extends BaseFloorHolder {

    /**
     * Container inflated by the latest bind that found ads. It is kept so the next bind can remove
     * it from the parent, and it is null while nothing is shown.
     */
    private ViewGroup adContainer;

    private RelativeLayout parentLayout;


    @Override
    public final void initLayout(final RelativeLayout parent, final int floorType) {
        this.parentLayout = parent;
        ViewGroup.LayoutParams paramslayout = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        parentLayout.setLayoutParams(paramslayout);
    }

    @Override
    public final void bindData(AbsColumnVO vo) {
        // Removing the old container first means a rebind with no ads leaves the floor empty
        // instead of showing the previous tiles.
        if (adContainer != null) {
            parentLayout.removeView(adContainer);
            adContainer = null;
        }
        if (vo != null) {
            ColumnAdbannerVO adBannerVO = (ColumnAdbannerVO) vo;
            CmsNativeAdGroupVO cmsNativeAdGroupVO = adBannerVO.getAdGroup();
            if (cmsNativeAdGroupVO == null) {
                return;
            }
            final List<CmsNativeSubGroupVO> subGroupVOList = cmsNativeAdGroupVO.getSubGroups();
            if (subGroupVOList == null || subGroupVOList.isEmpty()) {
                return;
            }
            // Only the first sub-group is read; any further sub-groups are ignored.
            CmsNativeSubGroupVO cmsNativeSubGroupVO = subGroupVOList.get(0);
            if (null != cmsNativeSubGroupVO) {
                List<CmsNativeAdVO> adVOList = cmsNativeSubGroupVO.getAdList();
                if (adVOList != null && adVOList.size() > 0) {
                    // attrsNum is the number of tile slots. For example, 4 slots and 3 ads give 3
                    // ad tiles plus 1 blank, while 2 slots and 5 ads show only the first 2 ads.
                    int attrsNum = adBannerVO.getAttrsNum();

                    LayoutInflater inflater = LayoutInflater.from(context);
                    // Passing attachToRoot false gives the container the parent's layout
                    // parameters without attaching it; it is attached only at the end of bindData.
                    adContainer = (ViewGroup) inflater.inflate(R.layout.babel_func_ent_ad_floor, parentLayout, false);

                    // When there are at least as many slots as ads, every ad gets a tile and the
                    // remaining slots are padded with blanks. Otherwise the list is cut to
                    // attrsNum. A zero or negative attrsNum with ads falls into the else branch,
                    // which adds an empty container.
                    if (attrsNum >= adVOList.size()) {
                        for (CmsNativeAdVO item : adVOList) {
                            ViewGroup linearlayout = (ViewGroup) adContainer.findViewById(R.id.func_ent_ad_ll);
                            // The inner linear layout is used only as the parent for inflation,
                            // which gives the tile its layout parameters; the tile itself is added
                            // to adContainer below.
                            ViewGroup childContainer = (ViewGroup) inflater.inflate(R.layout.babel_func_ent_ad_item, linearlayout, false);
                            childContainer.setTag(item);

                            ImageView image = (ImageView) childContainer.findViewById(R.id.func_ent_ad_icon);
                            TextView textView = (TextView) childContainer.findViewById(R.id.func_ent_ad_text);
                            CmsNativeAd adVO = item.getEntity();
                            // An ad entry without an entity keeps the layout's default text and
                            // image, but it still gets a tile and a click listener.
                            if (adVO != null) {
                                textView.setText(adVO.getTitle());
                                BitmapUtil.getInstance().displayImageWithCacheAndResize(image,
                                        adVO.getPicUrl(), true, true);
                            }
                            childContainer.setOnClickListener(new AdOpenListener(this, adVO));
                            adContainer.addView(childContainer);
                        }
                        // 广告数量不足时用空位补齐
                        for (int i = 0; i < attrsNum - adVOList.size(); i++) {
                            ViewGroup linearlayout = (ViewGroup) adContainer.findViewById(R.id.func_ent_ad_ll);
                            // Blank padding slots carry no tag, text, image or click listener.
                            ViewGroup childContainer = (ViewGroup) inflater.inflate(R.layout.babel_func_ent_ad_item, linearlayout, false);
                            adContainer.addView(childContainer);
                        }
                    } else {
                        for (int i = 0; i < attrsNum; i++) {
                            ViewGroup linearlayout = (ViewGroup) adContainer.findViewById(R.id.func_ent_ad_ll);
                            ViewGroup childContainer = (ViewGroup) inflater.inflate(R.layout.babel_func_ent_ad_item, linearlayout, false);

                            CmsNativeAdVO item = adVOList.get(i);
                            childContainer.setTag(item);
                            ImageView image = (ImageView) childContainer.findViewById(R.id.func_ent_ad_icon);
                            TextView textView = (TextView) childContainer.findViewById(R.id.func_ent_ad_text);
                            CmsNativeAd adVO = item.getEntity();
                            if (adVO != null) {
                                textView.setText(adVO.getTitle());
                                BitmapUtil.getInstance().displayImageWithCacheAndResize(image,
                                        adVO.getPicUrl(), true, true);
                            }
                            childContainer.setOnClickListener(new AdLinkListener(this, adVO));
                            adContainer.addView(childContainer);
                        }

                    }
                }
            }
            // Null when this bind found no ads, so an ad-less floor adds nothing.
            if (adContainer != null) {
                parentLayout.addView(adContainer);
            }
        }
    }

    public AdBannerFloor(RelativeLayout parent, Context context, int itemType) {
        super(parent, context, itemType);
    }

}
