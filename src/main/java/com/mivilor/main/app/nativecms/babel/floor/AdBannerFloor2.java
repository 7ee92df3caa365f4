/*
 * Builds one ad-banner floor in one of two shapes, chosen by item type: a ViewPager that pages
 * through single ads, or a strip of ad images that scrolls freely. initLayout must run first,
 * because it inflates the views for the chosen shape and stores the item type that bindData reads
 * to pick the same branch. bindData takes the ads of the first sub-group and either hands them to
 * SlidingAdAdapter or builds the strip itself. The adapter and listeners read this holder's
 * package-visible fields, so those fields are state they share with it.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.babel.style.StyleEnum;
import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAd;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAdGroupVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAdVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeSubGroupVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnAdbannerVO;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public final class AdBannerFloor2 extends BaseFloorHolder {
  RelativeLayout adContainer;
  ViewPager slidingPager;
  HorizontalScrollView scrollView;
  LinearLayout scrollGallery;
  /**
   * Holds the ads from the last bind, and SlidingAdAdapter reads pages from it by index. bindData
   * leaves it unchanged when new data has no non-empty first ad list, so the old ads stay.
   */
  List<CmsNativeAdVO> adList;
  /**
   * Holds the horizontal scroll offset that ContinueTouchListener records on each release or
   * cancel.
   */
  int lastScrollX;
  private ViewGroup continueContainer;
  /**
   * Set in initLayout and checked again in bindData. A value that matches neither style leaves
   * every view null, and bindData then draws nothing.
   */
  private int itemType;

  @Override public void initLayout(RelativeLayout parent, int itemType) {
    this.itemType = itemType;
    if (this.itemType == StyleEnum.SINGULAR_SLIDE.getItemType()) {
      adContainer = (RelativeLayout) inflater.inflate(NativeCmsResources.Layout.cms_sliding_ad, parent, true);
      slidingPager = (ViewPager) adContainer.findViewById(NativeCmsResources.ViewIds.cms_sliding_ad_gallery);
      // Fixes the page size at 274 by 114 dp, whatever the parent's width.
      slidingPager.getLayoutParams().height = DensityUtil.dpToPx(context, 114.0F);
      slidingPager.getLayoutParams().width = DensityUtil.dpToPx(context, 274.0F);
      // Keeps two pages alive on each side of the current one. setPageMargin takes raw pixels, so
      // the gap is 10 px, not 10 dp.
      slidingPager.setOffscreenPageLimit(2);
      slidingPager.setPageMargin(10);
    } else if (this.itemType == StyleEnum.CONTINUE_SLIDE.getItemType()) {
      continueContainer =
        (ViewGroup) inflater.inflate(NativeCmsResources.Layout.cms_continue_sliding_ad, parent, true);
      scrollView = (HorizontalScrollView) continueContainer.findViewById(NativeCmsResources.ViewIds.cms_continue_sliding_ad_scroll_view);
      scrollGallery = (LinearLayout) continueContainer.findViewById(NativeCmsResources.ViewIds.cms_continue_sliding_ad_scroll_view_gallery);
      // Clears the strip and resets the scroll to the left edge, so a fresh layout starts empty.
      scrollGallery.removeAllViews();
      scrollView.scrollTo(0, 0);
    }
  }

  @Override public void bindData(AbsColumnVO floorData) {
    if (floorData != null) {
      // The cast is unchecked, so data bound to this floor must be a ColumnAdbannerVO or a
      // ClassCastException is thrown.
      ColumnAdbannerVO columnAdbannerVO = (ColumnAdbannerVO) floorData;

      CmsNativeAdGroupVO adGroupVO = columnAdbannerVO.getAdGroup();
      if (adGroupVO != null) {
        List<CmsNativeSubGroupVO> subGroupVOs = adGroupVO.getSubGroups();
        if (subGroupVOs != null && subGroupVOs.size() > 0) { // 如果有多个子组只显示第一组
          CmsNativeSubGroupVO groupVO = subGroupVOs.get(0);
          if (groupVO != null) {
            List<CmsNativeAdVO> groupList = groupVO.getAdList();
            if (groupList != null && groupList.size() > 0) {
              adList = groupList;
            }
          }
        }
      }

      if (itemType == StyleEnum.SINGULAR_SLIDE.getItemType()) {
        boolean keepBlank = columnAdbannerVO.isKeepBlank();
        // Passes an empty list when no ads were ever found, so the adapter is never built on null.
        SlidingAdAdapter adapter = new SlidingAdAdapter(this, adList != null ? adList : new ArrayList<CmsNativeAdVO>(), keepBlank);
        adapter.isCycleFlow(false);
        slidingPager.setAdapter(adapter);
      } else if (itemType == StyleEnum.CONTINUE_SLIDE.getItemType()) {

        List<CmsNativeAdVO> list = adList;
        boolean keepBlank = columnAdbannerVO.isKeepBlank();
        // Clears the strip on every bind, so binding again does not add a second copy of the ads.
        scrollGallery.removeAllViews();
        for (int i = 0; list != null && i < list.size(); i++) {
          final CmsNativeAdVO adVO = list.get(i);

          ImageView imageView = (ImageView) inflater.inflate(NativeCmsResources.Layout.cms_continue_sliding_ad_item, scrollGallery, false)
            .findViewById(NativeCmsResources.ViewIds.cms_continue_sliding_ad_img);

          // With keepBlank the whole scroll view gets a 10 dp left inset, not each image.
          if (keepBlank) {
            int margin = DensityUtil.dpToPx(context, 10.0F);
            scrollView.setPadding(margin, 0, 0, 0);
          }

          // Null entries and entries without an entity are skipped and never added, so the strip
          // can hold fewer images than the list.
          if (adVO != null) {
            CmsNativeAd ad = adVO.getEntity();
            if (ad != null) {
              BitmapUtil.getInstance().displayImageWithCacheAndResize(imageView, ad.getPicUrl(), true, false);
              scrollGallery.addView(imageView);
              imageView.setOnClickListener(new ContinueAdClickListener(this,ad));

            }
          }
        }

        // Each bind installs a new touch listener, and its remembered scroll starts again at zero.
        scrollView.setOnTouchListener(new ContinueTouchListener(this));
      }
    }
  }


  public AdBannerFloor2(RelativeLayout parent, Context context, int itemType) {
    super(parent, context, itemType);
  }
}
