/*
 * Sectioned list adapter with one section per CMS column, where each column's getType decides its
 * row count and row view. Two-product columns put two items in each row, and the inner
 * cmsColumnType picks products (1 or 3) or groupons (2). Coupon, header-picture and HTML columns
 * put one item in each row. Two-picture columns pair their ads. getCountForSection and getItemView
 * must follow the same branches, because getItemView reads lists by row index. The last row of a
 * paged column shows a load-more control while fewer items are loaded than getTotalSize.
 */
package com.mivilor.main.app.nativecms;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.mivilor.main.adapter.BaseListAdapter;
import com.mivilor.main.app.nativecms.core.CmsColumnType;
import com.mivilor.main.app.nativecms.view.BannerView;
import com.mivilor.main.app.nativecms.view.CouponView;
import com.mivilor.main.app.nativecms.view.GrouponPairView;
import com.mivilor.main.app.nativecms.view.ProductPairView;
import com.mivilor.main.app.nativecms.view.TwoPicView;
import com.mivilor.main.app.nativecms.vo.CmsVO;
import com.mivilor.main.app.nativecms.vo.CouponActivityVO;
import com.mivilor.main.app.nativecms.vo.GrouponVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;
import com.mivilor.main.core.vo.product.ProductVO;

import java.util.ArrayList;

public final class CmsSectionAdapter extends BaseListAdapter {
    /**
     * Context for every view created here and source of colors and density.
     */
    private MainActivity activity;
    /**
     * Item i of this list is section i; the adapter reads it directly and never copies it.
     */
    private ArrayList<CmsVO> columns;

    public CmsSectionAdapter(MainActivity activity, ArrayList<CmsVO> columns) {
        this.activity = activity;
        this.columns = columns;
    }


    /**
     * Rows needed to show n items two per row, rounding up: n = 5 gives 2 + 1 = 3 rows, n = 4
     * gives 2, n = 0 gives 0.
     */
    private static int pairsToRows(int n) {
        return n % 2 == 0 ? (n / 2) : (n / 2 + 1);
    }

    @Override
    public final int getSectionCount() {
        return columns.size();
    }

    @Override
    public final Object getSectionItem(int section) {
        return columns.get(section);
    }

    @Override
    public final int getCountForSection(int section) {
        CmsVO vo;
        int type = columns.get(section).getType();
        Logger.error("getCountForSection " + section + " type " + type);
        vo = columns.get(section);
        // A two-product column whose inner type is not 1, 2 or 3 falls through to the final return
        // and shows no rows.
        if(type == CmsColumnType.TYPE_TWO_PRODUCTS.getCode()){
            if(Integer.valueOf(1).equals(vo.getCmsColumnType()) || Integer.valueOf(3).equals(vo.getCmsColumnType())) {
                return pairsToRows(vo.getProductList().size());
            }else if(Integer.valueOf(2).equals(vo.getCmsColumnType())) {
                return pairsToRows(vo.getGrouponVOList().size());
            }
        }else if(type == CmsColumnType.TYPE_COUPON.getCode()){
            return vo.getCouponActivityVOList().size();
        }else if(type == CmsColumnType.TYPE_HEADER_PIC.getCode()){
            // A null ad list gives an empty section, and header pictures are one per row.
            return vo.getAds() == null ? 0 : vo.getAds().size();
        }else if (type == CmsColumnType.TYPE_TWO_PICS.getCode()){
            // Two pictures per row, so 3 ads need 2 rows.
            return vo.getAds() == null ? 0 : pairsToRows(vo.getAds().size());
        }else if(type == CmsColumnType.TYPE_HTML.getCode()){
            return vo.getAds() == null ? 0 : vo.getAds().size();
        }
        return 0;
    }

    @Override
    public final View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        View rt = null;
        final int type = columns.get(section).getType();
        // Header-picture and coupon sections get an empty placeholder view instead of a title.
        if (type == CmsColumnType.TYPE_HEADER_PIC.getCode() || (type == CmsColumnType.TYPE_COUPON.getCode())) {
            rt = new View(activity);
        } else {
            TextView title;
            // A recycled view that is not a TextView is replaced. A new title stores itself as its
            // own tag, so the recycled branch can get it back with getTag.
            if (convertView == null || !(convertView instanceof TextView)) {
                title = new TextView(activity);
                title.setTextColor(activity.getResources().getColor(NativeCmsResources.Colors.gray_666666));
                title.setTextSize(14);
                title.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT,
                        AbsListView.LayoutParams.WRAP_CONTENT));
                int padding = DensityUtil.dip2px(activity, 8.0F);
                title.setPadding(padding, padding / 2, 0, padding / 2);
                title.setBackgroundColor(activity.getResources().getColor(NativeCmsResources.Colors.white));
                title.setTag(title);
                rt = title;
            } else {
                title = (TextView) convertView.getTag();
                rt = convertView;
            }

            // A null or empty title clears any text left on a recycled view.
            if (!TextUtils.isEmpty(columns.get(section).getTitle())) {
                title.setText(columns.get(section).getTitle());
            } else {
                title.setText("");
            }
        }
        return rt;
    }

    @Override
    public final View getItemView(final int section, int row, View convertView, ViewGroup parent) {
        View rt = null;
        final int type = columns.get(section).getType();
        final CmsVO vo = columns.get(section);

        if(type ==  CmsColumnType.TYPE_TWO_PRODUCTS.getCode()) {
            if (Integer.valueOf(1).equals(vo.getCmsColumnType()) || Integer.valueOf(3).equals(vo.getCmsColumnType())) {
                // A view is reused only when it is already a ProductPairView, so rows of other
                // types are never rebound as product pairs.
                if (convertView == null || !(convertView instanceof ProductPairView)) {
                    rt = new ProductPairView(activity);
                } else {
                    rt = convertView;
                }

                ProductPairView pv = (ProductPairView) rt;
                // Row r shows items 2r and 2r+1. With 5 products, row 2 has only index 4, so the
                // right slot is bound to null.
                if (vo.getProductList().size() > row * 2 + 1) {
                    // normal
                    pv.bind((ProductVO) vo.getProductList().get(row * 2), (ProductVO) vo.getProductList().get(row * 2 + 1));
                } else {
                    // odd count only render left
                    pv.bind((ProductVO) vo.getProductList().get(row * 2), (ProductVO) null);
                }

                // Load more shows only on the last row and only while fewer items are loaded than
                // the column total. With 6 of 10 loaded, row 2 gives (2+1)*2 = 6 >= 6, so it
                // shows.
                if ((row + 1) * 2 >= vo.getProductList().size() && vo.getProductList().size() < vo.getTotalSize()) {
                    pv.showLoadMore(true, vo);
                } else {
                    // The flag is set either way, so a recycled view never keeps a stale load-more
                    // state.
                    pv.showLoadMore(false, vo);
                }
            } else if (Integer.valueOf(2).equals(vo.getCmsColumnType())) {
                if (convertView == null || !(convertView instanceof GrouponPairView)) {
                    rt = new GrouponPairView(activity);
                } else {
                    rt = convertView;
                }
                GrouponPairView pv = (GrouponPairView) rt;
                // Groupons follow the same pairing and load-more rule as products.
                if (vo.getGrouponVOList().size() > row * 2 + 1) {
                    // normal
                    pv.bind((GrouponVO) vo.getGrouponVOList().get(row * 2), (GrouponVO) vo.getGrouponVOList().get(row * 2 + 1));
                } else {
                    // odd count only render left
                    pv.bind((GrouponVO) vo.getGrouponVOList().get(row * 2), null);
                }

                if ((row + 1) * 2 >= vo.getGrouponVOList().size() && vo.getGrouponVOList().size() < vo.getTotalSize()) {
                    pv.showLoadMore(true, vo);
                } else {
                    pv.showLoadMore(false, vo);
                }
            } else {
                // Unknown inner types get an empty view, which matches the zero count returned for
                // them.
                rt = new View(activity);
            }
        }else if(type == CmsColumnType.TYPE_COUPON.getCode()) {
            if (convertView == null || !(convertView instanceof CouponView)) {
                rt = new CouponView(activity);
            } else {
                rt = convertView;
            }
            CouponView pv = (CouponView) rt;
            pv.bindCoupon((CouponActivityVO) vo.getCouponActivityVOList().get(row));

            // Coupons are one per row, so the last row is index size - 1. Load more appears there
            // while fewer than getTotalSize coupons are loaded.
            if (row == vo.getCouponActivityVOList().size() - 1 && vo.getCouponActivityVOList().size() < vo.getTotalSize()) {
                pv.showLoadMore(true, vo);
            } else {
                pv.showLoadMore(false, vo);
            }
        }else if (type == CmsColumnType.TYPE_HEADER_PIC.getCode()){
            if (convertView == null || !(convertView instanceof BannerView)) {
                rt = new BannerView(activity);
            } else {
                rt = convertView;
            }
            BannerView pv = (BannerView) rt;
            pv.bindPromotion((HomePromotionDetailVO) vo.getAds().get(row));
        }else if(type == CmsColumnType.TYPE_TWO_PICS.getCode()){
            if (convertView == null || !(convertView instanceof TwoPicView)) {
                rt = new TwoPicView(activity);
            } else {
                rt = convertView;
            }
            TwoPicView pv = (TwoPicView) rt;
            // Ads pair the same way as products, but this branch has no load-more control.
            if (vo.getAds().size() > row * 2 + 1) {
                pv.bind((HomePromotionDetailVO) vo.getAds().get(row * 2), (HomePromotionDetailVO) vo.getAds().get(row * 2 + 1));
            } else {
                pv.bind((HomePromotionDetailVO) vo.getAds().get(row * 2), null);
            }
        }else if(type == CmsColumnType.TYPE_HTML.getCode()){
            if (convertView == null || !(convertView instanceof TextView)) {
                rt = new TextView(activity);
            } else {
                rt = convertView;
            }
            TextView tv = (TextView) rt;
            // 8dp of side padding, converted to pixels for the screen density.
            int c = DensityUtil.dip2px(activity, 8.0F);
            tv.setPadding(c, 0, c, 0);
            tv.setTextColor(activity.getResources().getColor(NativeCmsResources.Colors.gray_666666));
            tv.setTextSize(14);
            // A null ad or null HTML content shows empty text, and Html.fromHtml is not called for
            // it.
            if(vo.getAds().get(row)!=null && ((HomePromotionDetailVO) vo.getAds().get(row)).getHtmlContent() != null) {
                tv.setText(Html.fromHtml(((HomePromotionDetailVO) vo.getAds().get(row)).getHtmlContent()));
            } else {
                tv.setText("");
            }
        }else{
            rt = new View(activity);
        }
        return rt;
    }

}
