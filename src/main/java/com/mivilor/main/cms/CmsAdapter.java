/*
 * Sectioned list adapter over the shared CmsSection list, where each section's type chooses its
 * header and row views. Type 108 shows one banner per row, 106 one coupon per row, 101 one HTML
 * text per ad, 104 two pictures per row, and 111 two products or two groupons per row depending on
 * display mode. getCountForSection and getItemView must agree on these rows-per-item choices, or
 * getItemView will index past the lists. A recycled view is reused only when its class matches the
 * view the row needs.
 */
package com.mivilor.main.cms;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.adapter.BaseListAdapter;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.DebugLog;

import java.util.ArrayList;

public final class CmsAdapter extends BaseListAdapter {
  private MainActivity activity;
  private ArrayList<CmsSection> sections;

  public CmsAdapter(MainActivity cmsActivity, ArrayList<CmsSection> sections) {
    activity = cmsActivity;
    this.sections = sections;
  }

  @Override
  public final int getSectionCount() {
    // The section count is taken straight from the shared list, so that list must not be null
    // while the adapter is in use.
    return sections.size();
  }

  @Override
  public final int getCountForSection(int section) {
    // A type 111 section whose display mode is null or not 1, 2 or 3 falls through to 0 rows. This
    // is its state until the column reply arrives.
    int type = sections.get(section).getType();
    DebugLog.error("getCountForSection " + section + " type " + type);
    CmsSection key = sections.get(section);
    if (type == 111) {
      if (Integer.valueOf(1).equals(key.getDisplayMode())
          || Integer.valueOf(3).equals(key.getDisplayMode())) {
        return pageCount(key.getProducts().size());
      } else if (Integer.valueOf(2).equals(key.getDisplayMode())) {
        return pageCount(key.getGroupons().size());
      }
    } else if (type == 106) {
      // The coupon list starts empty, so a 106 section has no rows until its first page is
      // appended.
      return key.getCoupons().size();
    } else if (type == 108) {
      return key.getPromotionDetails() == null ? 0 : key.getPromotionDetails().size();
    } else if (type == 104) {
      // Two ads share one row here, matching getItemView's type 104 branch.
      return key.getPromotionDetails() == null ? 0 : pageCount(key.getPromotionDetails().size());
    } else if (type == 101) {
      return key.getPromotionDetails() == null ? 0 : key.getPromotionDetails().size();
    }
    return 0;
  }

  /**
   * Rounds half the size up. For example, 5 items give 3 rows, 4 give 2, and 0 gives 0.
   */
  private static int pageCount(int size) {
    return size % 2 == 0 ? size / 2 : size / 2 + 1;

  }

  @Override
  public final Object getSectionItem(int section) {
    return sections.get(section);
  }

  @Override
  public final View getSectionHeaderView(int section, View v, ViewGroup parent) {
    View view = null;
    int type = sections.get(section).getType();
    // Banner and coupon sections get a bare View as their header, so no title text is drawn for
    // them.
    if (type == 108 || type == 106) {
      view = new View(activity);
    } else {
      final TextView item;
      // A non-TextView recycled header is replaced. The new TextView tags itself so the else
      // branch can recover it through getTag.
      if (v == null || !(v instanceof TextView)) {
        item = new TextView(activity);
        item.setTextColor(activity.getResources().getColor(R.color.gray_666666));
        item.setTextSize(14);
        item.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
            AbsListView.LayoutParams.WRAP_CONTENT));
        // Horizontal padding is 8 dp on the left only, and the vertical padding is half of that on
        // top and bottom.
        int paddingH = DensityUtil.dipToPx(activity, 8);
        int paddingV = paddingH / 2;
        item.setPadding(paddingH, paddingV, 0, paddingV);
        item.setBackgroundColor(activity.getResources().getColor(R.color.white));
        item.setTag(item);
      } else {
        item = (TextView) v.getTag();
      }
      view = item;
      // An empty title clears a recycled header's old text.
      if (!TextUtils.isEmpty(sections.get(section).getTitle())) {
        item.setText(sections.get(section).getTitle());
      } else {
        item.setText(null);
      }
    }
    return view;
  }

  @Override
  public final View getItemView(int section, int row, View v, ViewGroup parent) {
    int type = sections.get(section).getType();

    final CmsSection key = sections.get(section);
    View view;
    if (type == 111) {
      if (Integer.valueOf(1).equals(key.getDisplayMode())
          || Integer.valueOf(3).equals(key.getDisplayMode())) {
        final ProductTwoView item;
        if (null == v || !(v instanceof ProductTwoView)) {
          item = new ProductTwoView(activity);
        } else {
          item = (ProductTwoView) v;
        }
        view = item;
        // Row r shows items 2r and 2r+1, and the right slot gets null when that item does not
        // exist. For example, with 5 products, row 2 shows item 4 alone.
        if (key.getProducts().size() > row * 2 + 1) {
          item.showProducts(key.getProducts().get(row * 2), key.getProducts().get(row * 2 + 1));
        } else {
          item.showProducts(key.getProducts().get(row * 2), null);
        }
        // Show more is set only on the row holding the last loaded item, and only while fewer
        // items are loaded than totalSize. For example, with 6 of 20 loaded, row 2 gives (2+1)*2 =
        // 6 >= 6, so it shows.
        if ((row + 1) * 2 >= key.getProducts().size()
            && key.getProducts().size() < key.getTotalSize()) {
          item.setShowMore(true, key);
        } else {
          item.setShowMore(false, key);
        }
      } else if (Integer.valueOf(2).equals(key.getDisplayMode())) {
        final GrouponTwoView item;
        if (null == v || !(v instanceof GrouponTwoView)) {
          item = new GrouponTwoView(activity);
        } else {
          item = (GrouponTwoView) v;
        }
        view = item;
        // Groupons are paired and paged exactly like the products above.
        if (key.getGroupons().size() > row * 2 + 1) {
          item.showGroupons(key.getGroupons().get(row * 2), key.getGroupons().get(row * 2 + 1));
        } else {
          item.showGroupons(key.getGroupons().get(row * 2), null);
        }
        if ((row + 1) * 2 >= key.getGroupons().size()
            && key.getGroupons().size() < key.getTotalSize()) {
          item.setShowMore(true, key);
        } else {
          item.setShowMore(false, key);
        }
      } else {
        // This branch is not reached through getCountForSection, which reports 0 rows for any
        // other display mode.
        view = new View(activity);
      }
    } else if (type == 106) {
      final CouponView item;
      if (null == v || !(v instanceof CouponView)) {
        item = new CouponView(activity);
      } else {
        item = (CouponView) v;
      }
      view = item;
      item.bind(key.getCoupons().get(row));
      // Load more appears on the last coupon row while the loaded count is below totalSize. Every
      // other row hides it, which clears state left on a recycled view.
      if (row == key.getCoupons().size() - 1
          && key.getCoupons().size() < key.getTotalSize()) {
        item.showLoadMore(true, key);
      } else {
        item.showLoadMore(false, key);
      }
    } else if (type == 108) {
      final BannerView item;
      if (null == v || !(v instanceof BannerView)) {
        item = new BannerView(activity);
      } else {
        item = (BannerView) v;
      }
      view = item;
      item.bind(key.getPromotionDetails().get(row));
    } else if (type == 104) {
      final TwoPicView item;
      if (null == v || !(v instanceof TwoPicView)) {
        item = new TwoPicView(activity);
      } else {
        item = (TwoPicView) v;
      }
      view = item;
      // Ads are paired like products, but this row type has no load-more control.
      if (key.getPromotionDetails().size() > row * 2 + 1) {
        item.bind(key.getPromotionDetails().get(row * 2), key.getPromotionDetails().get(row * 2 + 1));
      } else {
        item.bind(key.getPromotionDetails().get(row * 2), null);
      }

    } else if (type == 101) {
      final TextView item;
      if (v == null || !(v instanceof TextView)) {
        item = new TextView(activity);
      } else {
        item = (TextView) v;
      }
      view = item;
      // Padding, color and size are reapplied on every call, because a recycled TextView here may
      // come from another row.
      int paddingH = DensityUtil.dipToPx(activity, 8);
      item.setPadding(paddingH, 0, paddingH, 0);
      item.setTextColor(activity.getResources().getColor(R.color.gray_666666));
      item.setTextSize(14);
      // A null ad or null HTML clears the previous text of a recycled row.
      if (key.getPromotionDetails().get(row) != null && key.getPromotionDetails().get(row).getHtmlContent() != null) {
        item.setText(Html.fromHtml(key.getPromotionDetails().get(row).getHtmlContent()));
      } else {
        item.setText(null);
      }

    } else {
      // Any other section type gets a bare View. getCountForSection gives such sections 0 rows.
      view = new View(activity);
    }
    return view;
  }
}
