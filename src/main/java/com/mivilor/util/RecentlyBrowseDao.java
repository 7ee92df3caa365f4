package com.mivilor.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.mivilor.main.core.db.ProviderUris;
import com.mivilor.main.model.RecentlyBrowseVO;
import com.prinevo.central.model.ProductDetailVO;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The products and group buys the user has looked at, kept in the app's recently_browse table
 * through its content provider, newest first. A product is one row by its product id, a group buy
 * one row by its group-buy id: looking at it again refreshes the row and moves it to the top. At
 * most MAX_RECORDS rows are kept; a new one beyond that drops the oldest.
 */
public class RecentlyBrowseDao {

    /**
     * dropOldest keeps only the newest MAX_RECORDS - 1 rows before each insert, so inserts through
     * save never grow the table past this count.
     */
    static final int MAX_RECORDS = 50;
    /** Rows in one page of queryPage: one page of the three-column product grid. */
    static final int PAGE_SIZE = 9;

    /**
     * Used as the sort order for every read. modified_date is rewritten on each save, which is
     * what moves a looked-at item to the top.
     */
    private static final String NEWEST_FIRST = "modified_date DESC";

    private final ContentResolver resolver;

    public RecentlyBrowseDao(Context context) {
        resolver = context.getContentResolver();
    }

    /** Records this look at the product or group buy. */
    public void save(RecentlyBrowseVO browse) {
        ProductVO product = browse.getProductVO();
        // A product whose isPrinevo is anything but 1 counts as a mall item. A null isPrinevo
        // counts as not mall. With no product at all, the later save returns without writing.
        Integer isPrinevo = product == null ? null : product.getIsPrinevo();
        save(browse, isPrinevo != null && isPrinevo.intValue() != 1);
    }

    public void add(RecentlyBrowseVO browse) {
        save(browse);
    }

    /** Forgets the product with this product id. */
    public void deleteProduct(String productId) {
        // Matches on productid alone, so group-buy rows carrying that product id are removed too.
        resolver.delete(ProviderUris.RecentlyBrowse.CONTENT_URI, "productid = ?", new String[] { productId });
    }

    public void remove(String productId) {
        deleteProduct(productId);
    }

    /** Forgets every row. */
    public void clear() {
        // A null selection deletes every row of the table.
        resolver.delete(ProviderUris.RecentlyBrowse.CONTENT_URI, null, null);
    }

    /** Records a look at a product's detail page. */
    public void saveDetail(ProductDetailVO detail) {
        // Without a product id there is nothing to key the row by, so the look is not recorded.
        if (detail == null || detail.getProductId() == null) {
            return;
        }
        ProductVO product = new ProductVO();
        product.setPmId(detail.getPmId());
        product.setProductId(detail.getProductId());
        product.setMerchantId(detail.getMerchantId());
        product.setCnName(detail.getCnName());
        // Only the first default picture is kept, as the small image.
        if (detail.getDefaultPictureURL() != null && !detail.getDefaultPictureURL().isEmpty()) {
            product.setMiniDefaultProductUrl(detail.getDefaultPictureURL().get(0));
        }
        // The market price is converted to a double only when present; otherwise ProductVO keeps
        // its own default.
        if (detail.getMaketPrice() != null) {
            product.setMaketPrice(detail.getMaketPrice().doubleValue());
        }
        product.setPrice(detail.getYhdPrice());
        product.setCanBuy(detail.getCanBuy());
        product.setShoppingCount(detail.getShoppingCount());
        // isPrinevo is copied so that save(browse) can decide the mall flag from it.
        product.setIsPrinevo(detail.getIsPrinevo());
        RecentlyBrowseVO browse = new RecentlyBrowseVO();
        browse.setProductVO(product);
        save(browse);
    }

    /** Every row, newest first. */
    public List<RecentlyBrowseVO> queryAll() {
        return read(NEWEST_FIRST);
    }

    /** Page page (from 0) of PAGE_SIZE rows, newest first; past the last row, an empty list. */
    public List<RecentlyBrowseVO> queryPage(int page) {
        // A negative page is read as page 0. For example, page 2 becomes LIMIT 9 OFFSET 18, which
        // is rows 19 to 27. The limit and offset are appended to the sort order string handed to
        // the provider.
        return read(NEWEST_FIRST + " LIMIT " + PAGE_SIZE + " OFFSET " + (PAGE_SIZE * Math.max(page, 0)));
    }

    public int count() {
        // Only the _id column is asked for, since only the row count is needed. A null cursor
        // counts as zero rows.
        Cursor cursor = resolver.query(ProviderUris.RecentlyBrowse.CONTENT_URI, new String[] { "_id" }, null, null, null);
        if (cursor == null) {
            return 0;
        }
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    void save(RecentlyBrowseVO browse, boolean isMall) {
        ProductVO product = browse.getProductVO();
        if (product == null) {
            return;
        }
        // Group buys are keyed by group-buy id and everything else by product id. Each key is
        // paired with the isgroupon flag, so a product row and a group-buy row never match each
        // other.
        boolean groupon = browse.isGroupon() != 0;
        String where = groupon ? "isgroupon = ? AND grouponid = ?" : "isgroupon = ? AND productid = ?";
        String[] args = new String[] { groupon ? "1" : "0",
                String.valueOf(groupon ? browse.getGrouponId() : product.getProductId()) };
        ContentValues values = toValues(browse, product, isMall);
        // Updating first keeps one row per key: a repeat look only rewrites the row with a fresh
        // modified_date and returns without changing the row count.
        if (resolver.update(ProviderUris.RecentlyBrowse.CONTENT_URI, values, where, args) > 0) {
            return;
        }
        // Trimming comes before the insert, so the new row itself is never counted among the
        // oldest.
        dropOldest();
        resolver.insert(ProviderUris.RecentlyBrowse.CONTENT_URI, values);
    }

    /** Makes room for one more row. */
    private void dropOldest() {
        Cursor cursor = resolver.query(ProviderUris.RecentlyBrowse.CONTENT_URI, new String[] { "_id" }, null, null,
                NEWEST_FIRST);
        if (cursor == null) {
            return;
        }
        List<String> old = new ArrayList<String>();
        try {
            // Position MAX_RECORDS - 1 is the 50th newest row, and it and every older row are
            // gathered. With 50 rows, one is deleted and the insert brings the table back to 50.
            // With 49 or fewer, the move fails and nothing is deleted.
            if (cursor.moveToPosition(MAX_RECORDS - 1)) {
                do {
                    old.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        // Ids are collected first and deleted after the cursor is closed, one delete per row.
        for (String id : old) {
            resolver.delete(ProviderUris.RecentlyBrowse.CONTENT_URI, "_id = ?", new String[] { id });
        }
    }

    private static ContentValues toValues(RecentlyBrowseVO browse, ProductVO product, boolean isMall) {
        ContentValues values = new ContentValues();
        values.put("productid", text(product.getProductId()));
        values.put("pmid", text(product.getPmId()));
        values.put("merchantid", text(product.getMerchantId()));
        values.put("cnname", product.getCnName());
        values.put("minidefaultproducturl", product.getMiniDefaultProductUrl());
        values.put("marketprice", text(product.getMaketPrice()));
        values.put("price", text(product.getPrice()));
        // Only Boolean.TRUE gives "1"; false and null both store "0".
        values.put("canbuy", Boolean.TRUE.equals(product.getCanBuy()) ? "1" : "0");
        values.put("score", text(product.getScore()));
        values.put("experiencecount", text(product.getExperienceCount()));
        values.put("shoppingcount", text(product.getShoppingCount()));
        values.put("promotionid", product.getPromotionId());
        values.put("promotionprice", text(product.getPromotionPrice()));
        values.put("isseriesproduct", text(product.getSeriseProduct()));
        values.put("ismall", isMall ? "1" : "0");
        values.put("isgroupon", browse.isGroupon() != 0 ? "1" : "0");
        values.put("isphoneexclusive", String.valueOf(browse.getIsPhoneExclusive()));
        values.put("peoplenumber", String.valueOf(browse.getPeopleNumber()));
        values.put("grouponid", String.valueOf(browse.getGrouponId()));
        values.put("grouponcategoryid", String.valueOf(browse.getCategoryId()));
        values.put("grouponareaid", String.valueOf(browse.getAreaId()));
        // The write time orders the list and decides which rows dropOldest removes.
        values.put("modified_date", System.currentTimeMillis());
        return values;
    }

    private List<RecentlyBrowseVO> read(String sortOrder) {
        List<RecentlyBrowseVO> list = new ArrayList<RecentlyBrowseVO>();
        // A null projection asks for all columns, which read needs since it fetches each one by
        // name.
        Cursor cursor = resolver.query(ProviderUris.RecentlyBrowse.CONTENT_URI, null, null, null, sortOrder);
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                ProductVO product = new ProductVO();
                product.setProductId(toLong(cursor, "productid"));
                product.setPmId(toLong(cursor, "pmid"));
                product.setMerchantId(toLong(cursor, "merchantid"));
                product.setCnName(cursor.getString(cursor.getColumnIndex("cnname")));
                product.setMiniDefaultProductUrl(cursor.getString(cursor.getColumnIndex("minidefaultproducturl")));
                product.setMaketPrice(toDouble(cursor, "marketprice"));
                product.setPrice(toDouble(cursor, "price"));
                // canbuy "1" becomes true; "0" or empty becomes false.
                product.setCanBuy(toLong(cursor, "canbuy") == 1L);
                product.setScore((int) toLong(cursor, "score"));
                product.setExperienceCount((int) toLong(cursor, "experiencecount"));
                product.setShoppingCount((int) toLong(cursor, "shoppingcount"));
                product.setPromotionId(cursor.getString(cursor.getColumnIndex("promotionid")));
                product.setPromotionPrice(toDouble(cursor, "promotionprice"));
                product.setSeriseProduct((int) toLong(cursor, "isseriesproduct"));
                // The mall flag is turned back into isPrinevo: a mall row reads as 0 and any other
                // as 1, matching the rule in save(browse).
                product.setIsPrinevo(toLong(cursor, "ismall") == 1L ? 0 : 1);
                RecentlyBrowseVO browse = new RecentlyBrowseVO();
                browse.setProductVO(product);
                browse.setGroupon((int) toLong(cursor, "isgroupon"));
                browse.setIsPhoneExclusive((int) toLong(cursor, "isphoneexclusive"));
                browse.setPeopleNumber((int) toLong(cursor, "peoplenumber"));
                browse.setGrouponId(toLong(cursor, "grouponid"));
                browse.setCategoryId((int) toLong(cursor, "grouponcategoryid"));
                browse.setAreaId(toLong(cursor, "grouponareaid"));
                list.add(browse);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** The columns are TEXT: an empty or unreadable value counts as 0. */
    private static long toLong(Cursor cursor, String column) {
        String value = cursor.getString(cursor.getColumnIndex(column));
        try {
            // Parsing through Double lets values such as "12.0" be read, and the cast cuts off the
            // fraction, so "3.7" gives 3.
            return value == null || value.length() == 0 ? 0L : (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static double toDouble(Cursor cursor, String column) {
        String value = cursor.getString(cursor.getColumnIndex(column));
        try {
            return value == null || value.length() == 0 ? 0D : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0D;
        }
    }
}
