/*
 * Reads the recently browsed products held by the app's content provider, either counting them or
 * loading one page of them ordered by modification date, newest first. Each row becomes a
 * ProductVO wrapped in a RecentBrowseItem, with text columns parsed into numbers and several
 * absent values replaced by defaults before parsing. A reader keeps the ContentResolver taken from
 * the Context it was built with and shares nothing else between calls.
 */
package com.mivilor.main.app.search.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.mivilor.main.app.search.vo.ProductVO;
import com.mivilor.main.app.search.vo.RecentBrowseItem;
import com.mivilor.main.core.db.ProviderUris;

import java.util.ArrayList;
import java.util.List;

public final class ProductDbReader {
    private ContentResolver resolver;

    public ProductDbReader(Context context) {
        this.resolver = context.getContentResolver();
    }

    /**
     * Counts by running an unfiltered query and reading its row count; a null cursor counts as 0.
     */
    public final int countProducts() {
        Cursor cursor = resolver.query(ProviderUris.RecentlyBrowse.CONTENT_URI, null, null, null, null);
        int num = 0;
        if (cursor != null) {
            num = cursor.getCount();
            cursor.close();
        }
        return num;
    }

    /**
     * page is zero-based: page 2 with pageSize 10 puts "modified_date DESC limit 10 Offset 20" in
     * the sort argument, asking for rows 21 to 30.
     */
    public final List<RecentBrowseItem> loadProducts(int page, int pageSize) {
        List<RecentBrowseItem> list = new ArrayList<RecentBrowseItem>();
        Cursor cursor = resolver.query(ProviderUris.RecentlyBrowse.CONTENT_URI, null, null, null, "modified_date DESC limit "
                + pageSize + " Offset " + (pageSize * page));
        // A null cursor yields an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // product
                ProductVO product = new ProductVO();
                product.setPmId(Long.valueOf(cursor.getString(cursor.getColumnIndex("pmid"))));
                product.setProductId(Long.valueOf(cursor.getString(cursor.getColumnIndex("productid"))));
                product.setMerchantId(Long.valueOf(cursor.getString(cursor.getColumnIndex("merchantid"))));
                product.setCnName(cursor.getString(cursor.getColumnIndex("cnname")));
                String isSeriesProduct = cursor.getString(cursor.getColumnIndex("isseriesproduct"));
                // A null here becomes "0" so Integer.valueOf does not throw; the same pattern
                // covers market price, price, score, experience count, shopping count and the
                // three groupon ids below.
                if (isSeriesProduct == null) {
                    isSeriesProduct = "0";
                }
                Integer integer = Integer.valueOf(isSeriesProduct);
                product.setSeriseProduct(integer);
                product.setMiniDefaultProductUrl(cursor.getString(cursor.getColumnIndex("minidefaultproducturl")));
                String marketprice = cursor.getString(cursor.getColumnIndex("marketprice"));
                if (marketprice == null) {
                    marketprice = "0";
                }
                product.setMaketPrice(Double.valueOf(marketprice));
                String price = cursor.getString(cursor.getColumnIndex("price"));
                if (price == null) {
                    price = "0";
                }
                product.setPrice(Double.valueOf(price));
                // canBuy comes from the same isseriesproduct value parsed above and is true only
                // when it equals 1.
                product.setCanBuy(integer != null && integer.intValue() == 1);
                String score = cursor.getString(cursor.getColumnIndex("score"));
                if (score == null) {
                    score = "0";
                }
                product.setScore(Integer.valueOf(score));
                String experienceCount = cursor.getString(cursor.getColumnIndex("experiencecount"));
                if (experienceCount == null) {
                    experienceCount = "0";
                }
                product.setExperienceCount(Integer.valueOf(experienceCount));
                String shoppingCount = cursor.getString(cursor.getColumnIndex("shoppingcount"));
                if (shoppingCount == null) {
                    shoppingCount = "0";
                }
                product.setShoppingCount(Integer.valueOf(shoppingCount));
                String iSmall = cursor.getString(cursor.getColumnIndex("ismall"));
                // For ismall an empty string falls back as well as null, and the fallback is "1"
                // rather than "0".
                if (TextUtils.isEmpty(iSmall)) {
                    iSmall = "1";
                }
                product.setIsPrinevo(Integer.valueOf(iSmall));
                // recent browse item
                RecentBrowseItem browseItem = new RecentBrowseItem();
                browseItem.setProduct(product);

                String isGroupon = cursor.getString(cursor.getColumnIndex("isgroupon"));
                // isgroupon likewise treats an empty string as absent and falls back to "0".
                if (TextUtils.isEmpty(isGroupon)) {
                    isGroupon = "0";
                }
                int isPhoneExclusive = Integer.valueOf(cursor.getString(cursor.getColumnIndex("isphoneexclusive")));
                int peopleNum = Integer.valueOf(cursor.getString(cursor.getColumnIndex("peoplenumber")));
                browseItem.setIsPhoneExclusive(isPhoneExclusive);
                browseItem.setPeopleNumber(peopleNum);
                browseItem.setIsGroupon(Integer.valueOf(isGroupon));
                String grouponid = cursor.getString(cursor.getColumnIndex("grouponid"));
                String grouponareaid = cursor.getString(cursor.getColumnIndex("grouponareaid"));
                String grouponcategoryid = cursor.getString(cursor.getColumnIndex("grouponcategoryid"));
                if (grouponid == null) {
                    grouponid = "0";
                }
                if (grouponareaid == null) {
                    grouponareaid = "0";
                }
                if (grouponcategoryid == null) {
                    grouponcategoryid = "0";
                }
                browseItem.setGrouponAreaId(Long.valueOf(grouponareaid));
                browseItem.setGrouponId(Long.valueOf(grouponid));
                browseItem.setGrouponCategoryId(Integer.valueOf(grouponcategoryid));
                list.add(browseItem);
            }
            cursor.close();
        }
        return list;
    }
}
