/*
 * Records a viewed product in the recently-browsed table of a content provider. saveBrowseRecord
 * looks the product up by id. When the product is absent, it trims the table once it holds 50 rows
 * and then inserts a row built from the ProductDetailVO, the current province setting and fixed
 * zero flags. When the product is present, it issues an update on the matching rows. The
 * constructor takes the ContentResolver from the Context, and every query uses it.
 */
package com.mivilor.main.app.detail.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.db.ProviderUris;

public final class BrowseHistoryDao {
    private ContentResolver contentResolver;

    public BrowseHistoryDao(Context c) {
        contentResolver = c.getContentResolver();
    }

    public final void saveBrowseRecord(ProductDetailVO vo) {
        Long productId = vo.getProductId();

        // A null cursor, or one with no first row, means the product is not yet recorded, so
        // control falls to the insert branch.
        Cursor cursor = contentResolver.query(ProviderUris.RecentlyBrowse.CONTENT_URI, null, "productid = ?", new String[]{String.valueOf(productId)}, null);

        if (cursor == null || !cursor.moveToFirst()) {
            Cursor cursor1 = contentResolver.query(ProviderUris.RecentlyBrowse.CONTENT_URI, null, null, null, null);

            // 记录达到50条时删除最后一条
            if (cursor1.getCount() >= 50 && cursor1.moveToLast()) {
                // The row taken is the last one in the provider's default order. Deleting by its
                // productid removes every row with that id, so a table at 50 rows drops to at most
                // 49 before the insert brings it back to 50.
                String productid = cursor1.getString(cursor1.getColumnIndex("productid"));
                contentResolver.delete(ProviderUris.RecentlyBrowse.CONTENT_URI, "productid = ?", new String[]{productid});
            }
            cursor1.close();

            ContentValues contentValues = new ContentValues();
            contentValues.put("pmid", vo.getPmId());
            contentValues.put("productid", vo.getProductId());
            contentValues.put("merchantid", vo.getMerchantId());
            contentValues.put("cnname", vo.getCnName());

            // Only the first picture URL is stored. With a null or empty list the column is left
            // out of the insert.
            if (vo.getDefaultPictureURL() != null && vo.getDefaultPictureURL().size() > 0) {
                contentValues.put("minidefaultproducturl", vo.getDefaultPictureURL().get(0));
            }

            contentValues.put("marketprice", vo.getMaketPrice().doubleValue());
            contentValues.put("price", vo.getCurrentPrice().doubleValue());
            contentValues.put("canbuy", vo.getCanBuy());
            contentValues.put("score", vo.getScore());
            contentValues.put("experiencecount", vo.getExperienceCount());
            // Any isSeriesProduct value other than 1 is stored as 0.
            contentValues.put("isseriesproduct", vo.getIsSeriesProduct() == 1 ? 1 : 0);
            // ismall is the inverse of isPrinevo: 1 there stores 0, any other value stores 1.
            contentValues.put("ismall", vo.getIsPrinevo().intValue() == 1 ? 0 : 1);
            // Rows inserted here always get 0 in the phone-exclusive, people-number and group-buy
            // columns.
            contentValues.put("isphoneexclusive", 0);
            contentValues.put("peoplenumber", 0);
            contentValues.put("shoppingcount", vo.getShoppingCount());
            contentValues.put("isgroupon", 0);
            contentValues.put("grouponid", 0);
            contentValues.put("grouponareaid", 0);
            contentValues.put("grouponcategoryid", 0);
            contentValues.put("provinceid", AppSettings.CoreSettings.getProvinceId());

            contentResolver.insert(ProviderUris.RecentlyBrowse.CONTENT_URI, contentValues);
        } else {
            ContentValues contentValues = new ContentValues();
            contentResolver.update(ProviderUris.RecentlyBrowse.CONTENT_URI, contentValues, "productid = ?", new String[]{String.valueOf(productId)});
        }

        // The lookup cursor is closed after both branches. The null check covers a provider that
        // returned no cursor.
        if (cursor != null) {
            cursor.close();
        }
    }
}
