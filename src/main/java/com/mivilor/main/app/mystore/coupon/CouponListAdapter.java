/*
 * Feeds the coupon list. For each voucher it reuses or creates a CouponView, builds a new
 * CouponViewData from the MyUnusedCouponVo fields, and binds that object both as display data and
 * as the view's tag, which CouponItemClickListener later reads. The name and the suitable-goods
 * flag depend on merchant id, use scope and user type. Amounts become description and summary
 * text, dates become a validity line and a coming-soon flag, and the brand, category and product
 * lists are folded in through MyCoupon helpers. Each row's suitable-goods button gets a
 * CouponGoodsClickListener bound to that row's position and voucher.
 */
package com.mivilor.main.app.mystore.coupon;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mivilor.main.app.mystore.coupon.model.CouponViewData;
import com.mivilor.main.app.mystore.coupon.model.MyUnusedCouponVo;
import com.mivilor.main.app.mystore.coupon.view.CouponView;
import com.mivilor.main.core.log.Logger;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

final class CouponListAdapter extends BaseAdapter {
    /**
     * Activity used to build row views and, through CouponGoodsClickListener, to start searches.
     */
    final MyCoupon coupon;
    /**
     * The constructor takes a raw List, so an element is only treated as MyUnusedCouponVo when
     * getView reads it.
     */
    private List<MyUnusedCouponVo> vouchers;

    public CouponListAdapter(MyCoupon coupon, List vouchers) {
        super();
        this.coupon = coupon;
        this.vouchers = vouchers;
    }

    @Override
    public final int getCount() {
        return vouchers.size();
    }

    @Override
    public final Object getItem(int position) {
        return vouchers.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Row ids are plain positions, so an item's id changes when the items before it change.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CouponView couponView = null;
        // convertView is a row the ListView hands back for reuse; reusing it avoids building a new
        // CouponView, and a new CouponViewData is still built below for every bind.
        if (convertView == null) {
            couponView = new CouponView(coupon);
        } else {
            couponView = (CouponView) convertView;
        }
        MyUnusedCouponVo voucherItem = vouchers.get(position);
        Integer couponType = voucherItem.getCouponUserType();

        Logger.error("couponType", couponType);
        // The suitable-goods button starts hidden, and only the branches below turn it on.
        CouponViewData couponData = new CouponViewData();
        couponData.setShowSuitbleGoodView(false);
        // Platform type 2 shows the wireless symbol; any other value, or null, leaves it off
        // because equals on a null argument is false.
        if (Integer.valueOf(2).equals(voucherItem.getPlatformType())) {
            couponData.setShowWirelessSymbol(true);
        }
        // Merchant id -1 marks a coupon not tied to one shop. With use scope 1 it gets the
        // platform-wide name, and user types 1 to 4 show the suitable-goods button. Types 8 and 6
        // rename it and hide the goods-limited label, and type 6 also fixes the summary. Any other
        // scope gives the shop-wide name.
        if (Long.valueOf(-1).equals(voucherItem.getMerchantId())) {
            if (Integer.valueOf(1).equals(voucherItem.getUseScope())) {
                couponData.setName("1号店通用券");
                // 特殊处理适用商品
                if (Integer.valueOf(1).equals(couponType)) {
                    couponData.setShowSuitbleGoodView(true);
                }
                if (Integer.valueOf(2).equals(couponType)) {
                    couponData.setShowSuitbleGoodView(true);
                }
                if (Integer.valueOf(3).equals(couponType)) {
                    couponData.setShowSuitbleGoodView(true);
                }
                if (Integer.valueOf(4).equals(couponType)) {
                    couponData.setShowSuitbleGoodView(true);
                }
                if (Integer.valueOf(8).equals(couponType)) {
                    couponData.setName("1号店准时达券");
                    couponData.setShowGoodLimitedLable(false);
                }
                if (Integer.valueOf(6).equals(couponType)) {
                    couponData.setName("1号店免邮券");
                    couponData.setSummary("免邮券");
                    couponData.setShowGoodLimitedLable(false);
                }
            } else {
                couponData.setName("店铺通用券");
            }
        } else {
            // For a shop coupon the button shows only for use scope 2 with user type 1. The
            // merchant name becomes the display name, which CouponItemClickListener then treats as
            // a merchant coupon.
            if (Integer.valueOf(2).equals(voucherItem.getUseScope())) {
                if (Integer.valueOf(1).equals(couponType)) {
                    couponData.setShowSuitbleGoodView(true);
                }
            }
            couponData.setName(voucherItem.getMerchantName());
        }

        // A new listener is set on each bind, so a reused view's button always carries the current
        // row's position and voucher.
        couponView.getSuitableGoodView().setOnClickListener(
                new CouponGoodsClickListener(this, position, voucherItem));

        // longValue drops the fraction. For example, threshold 100.50 and amount 20.9 give
        // "满￥100抵￥20". With no threshold, only the amount part is used. The free-shipping
        // coupon keeps the summary it was given above.
        boolean freeShipping = Long.valueOf(-1).equals(voucherItem.getMerchantId())
                && Integer.valueOf(1).equals(voucherItem.getUseScope())
                && Integer.valueOf(6).equals(couponType);
        // compareTo is used rather than equals so that 0 and 0.00 both count as no threshold.
        // Every branch here needs getAmount to be non-null.
        if (voucherItem.getThreshold() != null
                && BigDecimal.ZERO.compareTo(voucherItem.getThreshold()) != 0) {
            couponData.setDescription("满￥"
                    + voucherItem.getThreshold().longValue() + "抵￥"
                    + voucherItem.getAmount().longValue());
            if (!freeShipping) {
                couponData.setSummary("满"
                        + voucherItem.getThreshold().longValue()
                        + "抵"
                        + voucherItem.getAmount().longValue());
            }
        } else {
            couponData.setDescription("抵￥"
                    + voucherItem.getAmount().longValue());
            if (!freeShipping) {
                couponData.setSummary("抵"
                        + voucherItem.getAmount().longValue());
            }
        }
        // Dates print as a four-digit year, two-digit month and two-digit day separated by dots,
        // in the default time zone.
        DateFormat df = new SimpleDateFormat("yyyy.MM.dd");
        // If either date is missing, neither the validity text nor the coming-soon flag is set, so
        // the flag keeps its false default.
        if (voucherItem.getStartDate() != null
                && voucherItem.getEndDate() != null) {
            couponData.setPeriodOfValidity("有效期 : "
                    + df.format(voucherItem.getStartDate()) + "~"
                    + df.format(voucherItem.getEndDate()));
            // Date.getTime gives epoch milliseconds, which is what isComingSoon receives.
            long startTime = voucherItem.getStartDate().getTime();
            if (MyCoupon.isComingSoon(startTime)) {
                couponData.setShowComingSoon(true);
            } else {
                couponData.setShowComingSoon(false);
            }
        }

        // Each of the six rule lists is optional. Each helper runs only for a non-null, non-empty
        // list and returns the data object to continue with, so the results are chained by
        // reassignment. The brand-category rule receives categorynames even when that list is null
        // or empty.
        List<String> brandnames = voucherItem.getBrandCategoryBrands();
        List<String> categorynames = voucherItem.getBrandCategoryCategorys();
        List<String> brandnames2 = voucherItem.getSuitableBrands();
        List<String> categorynames2 = voucherItem.getSuitableCategorys();
        List<String> productnames2 = voucherItem.getSuitableProducts();
        List<String> excludeCategorys = voucherItem.getExcludeCategorys();
        if (!(brandnames == null || brandnames.isEmpty())) {
            couponData = MyCoupon.addBrandCategoryRule(couponData, brandnames, categorynames);
        }
        if (!(brandnames2 == null || brandnames2.isEmpty())) {
            couponData = MyCoupon.addSuitableBrandRule(couponData, brandnames2);
        }
        if (!(categorynames2 == null || categorynames2.isEmpty())) {
            couponData = MyCoupon.addSuitableCategoryRule(couponData, categorynames2);
        }
        if (!(productnames2 == null || productnames2.isEmpty())) {
            couponData = MyCoupon.addSuitableProductRule(couponData, productnames2);
        }

        if (!(excludeCategorys == null || excludeCategorys.isEmpty())) {
            couponData = MyCoupon.addExcludeCategoryRule(couponData, excludeCategorys);
        }
        // The denomination drops the fraction the same way, so an amount of 20.9 shows as "20".
        couponData.setDenomination(String.valueOf(voucherItem.getAmount().longValue()));
        couponData.setCouponRule(voucherItem.getUseRule());
        couponData.setVoucherId(String.valueOf(voucherItem.getActiveId()));
        // A merchant id is required here, since toString is called on it; platform coupons store
        // "-1".
        couponData.setMerchantId(voucherItem.getMerchantId().toString());
        couponData.setProvinceName(voucherItem.getProvinceName());
        couponData.setUnsuitableDiscribe(voucherItem.getUnsuitableDiscribe());
        couponView.setData(couponData);
        // CouponItemClickListener reads this tag and passes it to the detail screen.
        couponView.setTag(couponData);
        return couponView;
    }
}
