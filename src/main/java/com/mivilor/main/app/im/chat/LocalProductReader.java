/*
 * Reads the locally stored recently browsed products from a content provider, newest first, and
 * returns one page of them holding only the product id and pmId.
 */
package com.mivilor.main.app.im.chat;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.mivilor.main.app.im.vo.ProductVO;
import com.mivilor.main.core.db.ProviderUris;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取本地的最近浏览商品（商品详情页记下的浏览记录）的id，最近的在前；商品信息另向服务器取。
 */
public final class LocalProductReader {

    private final Context context;

    public LocalProductReader(Context context) {
        this.context = context;
    }

    /**
     * At most count products, after skipping the first offset ones.
     */
    public List<ProductVO> queryProducts(int count, int offset) {
        List<ProductVO> products = new ArrayList<ProductVO>();
        Cursor cursor = context.getContentResolver().query(ProviderUris.RecentlyBrowse.CONTENT_URI,
                new String[]{"productid", "pmid"},
                null, null, "modified_date DESC");
        if (cursor == null) {
            return products;
        }
        try {
            int row = 0;
            // With count 2 and offset 3, rows 4 and 5 are returned; skipped rows are still walked,
            // and a count of 0 returns an empty list.
            while (cursor.moveToNext() && products.size() < count) {
                if (row++ < offset) {
                    continue;
                }
                ProductVO product = new ProductVO();
                product.setProductId(toLong(cursor.getString(0)));
                product.setPmId(toLong(cursor.getString(1)));
                products.add(product);
            }
        } finally {
            // The cursor is closed even if toLong throws.
            cursor.close();
        }
        return products;
    }

    private static Long toLong(String value) {
        // Null or empty text gives null; non-numeric text throws NumberFormatException out of
        // queryProducts.
        return TextUtils.isEmpty(value) ? null : Long.valueOf(value);
    }
}
